// Stand-in for the engine's runtime type StringIntMap: a map from strings to ints.
package com.mominis.runtime;

import com.mominis.support.StringMemoryStrategy;

import java.util.LinkedHashMap;

/** keys() goes in insertion order. */
public class StringIntMap {
	private final LinkedHashMap<String, Integer> myMap;

	public StringIntMap(StringMemoryStrategy strategy) {
		myMap = new LinkedHashMap<String, Integer>();
	}

	/** A copy of the other map's entries, in the same order. */
	public StringIntMap(StringIntMap other) {
		myMap = new LinkedHashMap<String, Integer>(other.myMap);
	}

	public void put(String key, int value) {
		myMap.put(key, value);
	}

	/** The value stored for the key, or 0 when there is none. */
	public int get(String key) {
		Integer value = myMap.get(key);
		return value == null ? 0 : value;
	}

	public boolean containsKey(String key) {
		return myMap.containsKey(key);
	}

	public void clear() {
		myMap.clear();
	}

	/** Walks the keys held when it was made; the map may change during the walk. */
	public GenericIterator<String> keys() {
		final String[] keys = myMap.keySet().toArray(new String[0]);
		return new GenericIterator<String>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < keys.length;
			}

			@Override
			public String next() {
				return keys[myNext++];
			}
		};
	}
}
