// Stand-in for the engine's runtime type BasicSpriteIntMap: a map from sprites to ints.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

import com.mominis.support.BasicSpriteMemoryStrategy;

import java.util.LinkedHashMap;

/**
 * A new key is stored as the strategy's duplicate of it and released when it leaves the map.
 * keys() goes in insertion order.
 */
public class BasicSpriteIntMap {
	private final BasicSpriteMemoryStrategy myStrategy;
	/** Each key to its stored duplicate and value. */
	private final LinkedHashMap<BasicSprite, Entry> myMap = new LinkedHashMap<BasicSprite, Entry>();

	public BasicSpriteIntMap(BasicSpriteMemoryStrategy strategy) {
		myStrategy = strategy;
	}

	public void put(BasicSprite key, int value) {
		Entry entry = myMap.get(key);
		if (entry == null) {
			entry = new Entry(myStrategy.duplicate(key));
			myMap.put(entry.key, entry);
		}
		entry.value = value;
	}

	public void remove(BasicSprite key) {
		Entry entry = myMap.remove(key);
		if (entry != null) {
			myStrategy.release(entry.key);
		}
	}

	public void clear() {
		for (Entry entry : myMap.values()) {
			myStrategy.release(entry.key);
		}
		myMap.clear();
	}

	/** Walks the keys held when it was made; the map may change during the walk. */
	public GenericIterator<BasicSprite> keys() {
		final BasicSprite[] keys = new BasicSprite[myMap.size()];
		int i = 0;
		for (Entry entry : myMap.values()) {
			keys[i++] = entry.key;
		}
		return new GenericIterator<BasicSprite>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < keys.length;
			}

			@Override
			public BasicSprite next() {
				return keys[myNext++];
			}
		};
	}

	private static final class Entry {
		final BasicSprite key;
		int value;

		Entry(BasicSprite key) {
			this.key = key;
		}
	}
}
