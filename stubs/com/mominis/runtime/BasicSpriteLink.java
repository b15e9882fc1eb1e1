// Stand-in for the engine's runtime type BasicSpriteLink: one place of a sprite in a linked sprite list.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * An unlinked link keeps its next, so a walk that stands on it when it is taken out goes on into
 * the list.
 */
public class BasicSpriteLink {
	public BasicSpriteLink next;
	public BasicSprite object;
	BasicSpriteLink prev;
	/** The list holding the link, or null once it is unlinked. */
	Object owner;

	BasicSpriteLink(Object owner, BasicSprite object) {
		this.owner = owner;
		this.object = object;
	}
}
