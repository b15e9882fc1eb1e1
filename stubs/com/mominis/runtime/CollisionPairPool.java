// Stand-in for the engine's runtime type CollisionPairPool: keeps given-back CollisionEventHandler.CollisionPair objects for reuse.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

import java.util.ArrayDeque;

/**
 * get() hands out a kept object, reset with resetToNew(), or a new one when none is kept. An
 * object given to recycle() must not be used any more by whoever gave it.
 */
public class CollisionPairPool {
	private final ArrayDeque<CollisionEventHandler.CollisionPair> myFree = new ArrayDeque<CollisionEventHandler.CollisionPair>();
	private final int myMaxKept;

	public CollisionPairPool() {
		myMaxKept = 1000;
	}

	public CollisionEventHandler.CollisionPair get() {
		CollisionEventHandler.CollisionPair object = myFree.poll();
		if (object == null) {
			return new CollisionEventHandler.CollisionPair();
		}
		object.resetToNew();
		return object;
	}

	public void recycle(CollisionEventHandler.CollisionPair object) {
		if (object != null && myFree.size() < myMaxKept) {
			myFree.push(object);
		}
	}
}
