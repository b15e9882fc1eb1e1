// Stand-in for the engine's runtime type BasicSpriteList: a doubly linked list of sprites.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Walks (frontLink/next, iterator, linkIterator) see the list as it is while they go: a sprite
 * pushed meanwhile is reached, a link taken out meanwhile is passed over.
 */
public class BasicSpriteList {
	private BasicSpriteLink myFront;
	private BasicSpriteLink myBack;
	private int mySize;

	public BasicSpriteList(int capacity) {
	}

	public BasicSpriteLink pushBack(BasicSprite sprite) {
		BasicSpriteLink link = new BasicSpriteLink(this, sprite);
		link.prev = myBack;
		if (myBack == null) {
			myFront = link;
		} else {
			myBack.next = link;
		}
		myBack = link;
		mySize++;
		return link;
	}

	/**
	 * Takes the link out; a null link or one this list no longer holds is ignored.
	 */
	public void unlink(BasicSpriteLink link) {
		if (link == null || link.owner != this) {
			return;
		}
		if (link.prev == null) {
			myFront = link.next;
		} else {
			link.prev.next = link.next;
		}
		if (link.next == null) {
			myBack = link.prev;
		} else {
			link.next.prev = link.prev;
		}
		link.owner = null;
		link.prev = null;
		mySize--;
	}

	public void clear() {
		for (BasicSpriteLink link = myFront; link != null; link = link.next) {
			link.owner = null;
		}
		myFront = null;
		myBack = null;
		mySize = 0;
	}

	public BasicSprite front() {
		return myFront == null ? null : myFront.object;
	}

	public BasicSpriteLink frontLink() {
		return myFront;
	}

	public int getSize() {
		return mySize;
	}

	/** remove() unlinks the sprite last returned by next(). */
	public GenericIterator<BasicSprite> iterator() {
		return new GenericIterator<BasicSprite>() {
			private BasicSpriteLink myNext = myFront;
			private BasicSpriteLink myCurrent;

			@Override
			public boolean hasNext() {
				myNext = firstHeld(myNext);
				return myNext != null;
			}

			@Override
			public BasicSprite next() {
				hasNext();
				myCurrent = myNext;
				myNext = myCurrent.next;
				return myCurrent.object;
			}

			@Override
			public void remove() {
				unlink(myCurrent);
			}
		};
	}

	public BasicSpriteLinkIterator linkIterator() {
		return new BasicSpriteLinkIterator() {
			private BasicSpriteLink myNext = myFront;

			@Override
			public boolean hasNext() {
				myNext = firstHeld(myNext);
				return myNext != null;
			}

			@Override
			public BasicSprite next() {
				hasNext();
				BasicSprite sprite = myNext.object;
				myNext = myNext.next;
				return sprite;
			}
		};
	}

	/** The link itself or the first one after it that the list still holds. */
	private BasicSpriteLink firstHeld(BasicSpriteLink link) {
		while (link != null && link.owner != this) {
			link = link.next;
		}
		return link;
	}
}
