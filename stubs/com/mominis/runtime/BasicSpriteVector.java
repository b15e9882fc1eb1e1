// Stand-in for the engine's runtime type BasicSpriteVector: a growable array of sprites.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

import java.util.ArrayList;

public class BasicSpriteVector {
	private final ArrayList<BasicSprite> mySprites;

	public BasicSpriteVector(int capacity) {
		mySprites = new ArrayList<BasicSprite>(capacity);
	}

	public void push(BasicSprite sprite) {
		mySprites.add(sprite);
	}

	public void clear() {
		mySprites.clear();
	}

	/**
	 * Walks by index up to the current size, so a sprite pushed during the walk is reached too
	 * (a destroy handler may queue more sprites while the queue is being flushed).
	 */
	public GenericIterator<BasicSprite> iterator() {
		return new GenericIterator<BasicSprite>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < mySprites.size();
			}

			@Override
			public BasicSprite next() {
				return mySprites.get(myNext++);
			}
		};
	}
}
