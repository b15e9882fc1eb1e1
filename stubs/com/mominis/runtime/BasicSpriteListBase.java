// Stand-in for the engine's runtime type BasicSpriteListBase: what every sprite list offers, a walk over its sprites.
package com.mominis.runtime;

public abstract class BasicSpriteListBase {
	public abstract BasicSpriteLinkIterator linkIterator();
}
