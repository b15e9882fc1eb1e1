// Stand-in for the engine's runtime type IntIterator: a one-way walk over ints.
package com.mominis.runtime;

public abstract class IntIterator {
	public abstract boolean hasNext();

	public abstract int next();
}
