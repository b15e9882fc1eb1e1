// Stand-in for the engine's runtime type GenericIterator: a typed one-way walk over a container.
package com.mominis.runtime;

public abstract class GenericIterator<T> {
	public abstract boolean hasNext();

	public abstract T next();

	/** Takes the element last returned by next() out of the container, where the container allows it. */
	public void remove() {
		throw new UnsupportedOperationException("this container does not remove through its iterator");
	}
}
