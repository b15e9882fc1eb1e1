// Stand-in for the engine's runtime type IntBasicSpriteMap: a map from ints to sprites.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

import com.mominis.support.IntMemoryStrategy;

import java.util.HashMap;

public class IntBasicSpriteMap {
	private final HashMap<Integer, BasicSprite> myMap = new HashMap<Integer, BasicSprite>();

	public IntBasicSpriteMap(IntMemoryStrategy strategy) {
	}

	public void put(int key, BasicSprite value) {
		myMap.put(key, value);
	}

	/** The sprite stored for the key, or null. */
	public BasicSprite get(int key) {
		return myMap.get(key);
	}

	public void remove(int key) {
		myMap.remove(key);
	}

	public void clear() {
		myMap.clear();
	}
}
