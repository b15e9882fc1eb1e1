// Stand-in for the engine's runtime type GenericIterable: a container that can be walked with a GenericIterator.
package com.mominis.runtime;

public interface GenericIterable<T> {
	GenericIterator<T> iterator();
}
