// Stand-in for the engine's runtime type IntVector: a growable array of ints.
package com.mominis.runtime;

import java.util.Arrays;

public class IntVector {
	private int[] myValues;
	private int mySize;

	public IntVector() {
		this(10);
	}

	public IntVector(int capacity) {
		myValues = new int[Math.max(capacity, 1)];
	}

	public void push(int value) {
		if (mySize == myValues.length) {
			myValues = Arrays.copyOf(myValues, mySize * 2);
		}
		myValues[mySize++] = value;
	}

	public void clear() {
		mySize = 0;
	}

	public int getSize() {
		return mySize;
	}

	public IntIterator iterator() {
		return new IntIterator() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < mySize;
			}

			@Override
			public int next() {
				return myValues[myNext++];
			}
		};
	}
}
