// Stand-in for the engine's support type CollisionPairMemoryStrategy: how a container copies and lets go of its keys.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler;

public interface CollisionPairMemoryStrategy {
	CollisionEventHandler.CollisionPair duplicate(CollisionEventHandler.CollisionPair source);

	void release(CollisionEventHandler.CollisionPair object);
}
