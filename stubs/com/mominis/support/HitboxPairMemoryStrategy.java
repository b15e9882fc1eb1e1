// Stand-in for the engine's support type HitboxPairMemoryStrategy: how a container copies and lets go of its keys.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler;

public interface HitboxPairMemoryStrategy {
	CollisionEventHandler.HitboxPair duplicate(CollisionEventHandler.HitboxPair source);

	void release(CollisionEventHandler.HitboxPair object);
}
