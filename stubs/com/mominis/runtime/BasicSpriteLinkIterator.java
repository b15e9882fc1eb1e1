// Stand-in for the engine's runtime type BasicSpriteLinkIterator: a one-way walk over the sprites of a list.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

public abstract class BasicSpriteLinkIterator {
	public abstract boolean hasNext();

	public abstract BasicSprite next();
}
