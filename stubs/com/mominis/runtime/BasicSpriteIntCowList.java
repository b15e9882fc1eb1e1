// Stand-in for the engine's runtime type BasicSpriteIntCowList: the copy-on-write sprite list of one group.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * linkIterator() walks the sprites the group held when the iterator was made: sprites pushed or
 * unlinked during the walk do not change it, so a walk may meet a sprite that has left the game
 * meanwhile (callers skip those through GameManager.isVisibleToLogic). The links themselves are
 * live: frontLink()/next reach the link of each sprite the group holds now.
 */
public class BasicSpriteIntCowList extends BasicSpriteListBase {
	private static final BasicSprite[] NONE = new BasicSprite[0];
	private final BasicSpriteList myLinks = new BasicSpriteList(0);
	/** The sprites as an array, shared by the walks made since the last change; null when stale. */
	private BasicSprite[] mySnapshot = NONE;

	public BasicSpriteIntCowList(int capacity, int groupId) {
	}

	public void pushBack(BasicSprite sprite) {
		myLinks.pushBack(sprite);
		mySnapshot = null;
	}

	public void unlink(BasicSpriteLink link) {
		int size = myLinks.getSize();
		myLinks.unlink(link);
		if (myLinks.getSize() != size) {
			mySnapshot = null;
		}
	}

	public BasicSpriteLink frontLink() {
		return myLinks.frontLink();
	}

	public int getSize() {
		return myLinks.getSize();
	}

	@Override
	public BasicSpriteLinkIterator linkIterator() {
		if (mySnapshot == null) {
			BasicSprite[] sprites = new BasicSprite[myLinks.getSize()];
			int i = 0;
			for (BasicSpriteLink link = myLinks.frontLink(); link != null; link = link.next) {
				sprites[i++] = link.object;
			}
			mySnapshot = sprites;
		}
		final BasicSprite[] sprites = mySnapshot;
		return new BasicSpriteLinkIterator() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < sprites.length;
			}

			@Override
			public BasicSprite next() {
				return sprites[myNext++];
			}
		};
	}
}
