// Stand-in for the engine's support type Deleters: the garbage collector frees objects here, so a deleter has nothing to do.
package com.mominis.support;

public class Deleters {

	/** Deletes by dropping the reference. */
	public static class DeleteDeleter<T> {
	}
}
