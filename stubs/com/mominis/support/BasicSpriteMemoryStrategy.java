// Stand-in for the engine's support type BasicSpriteMemoryStrategy: how a container copies and lets go of its keys.
package com.mominis.support;

import LorlaTro.tools.BasicSprite;

public interface BasicSpriteMemoryStrategy {
	BasicSprite duplicate(BasicSprite source);

	void release(BasicSprite object);
}
