// Stand-in for the engine's runtime type IntIntArrMap: a map from ints to int arrays.
package com.mominis.runtime;

import com.mominis.support.IntMemoryStrategy;

import java.util.HashMap;

public class IntIntArrMap {
	private final HashMap<Integer, int[]> myMap = new HashMap<Integer, int[]>();

	public IntIntArrMap(IntMemoryStrategy strategy) {
	}

	/** Stores the array itself (not a copy) for the key, replacing any earlier one. */
	public void put(int key, int[] value) {
		myMap.put(key, value);
	}

	/** The array stored for the key, or null. */
	public int[] get(int key) {
		return myMap.get(key);
	}
}
