// Stand-in for the engine's runtime type HitboxPairPool: keeps given-back CollisionEventHandler.HitboxPair objects for reuse.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

import java.util.ArrayDeque;

/**
 * get() hands out a kept object, reset with resetToNew(), or a new one when none is kept. An
 * object given to recycle() must not be used any more by whoever gave it.
 */
public class HitboxPairPool {
	private final ArrayDeque<CollisionEventHandler.HitboxPair> myFree = new ArrayDeque<CollisionEventHandler.HitboxPair>();
	private final int myMaxKept;

	public HitboxPairPool() {
		myMaxKept = 1000;
	}

	public CollisionEventHandler.HitboxPair get() {
		CollisionEventHandler.HitboxPair object = myFree.poll();
		if (object == null) {
			return new CollisionEventHandler.HitboxPair();
		}
		object.resetToNew();
		return object;
	}

	public void recycle(CollisionEventHandler.HitboxPair object) {
		if (object != null && myFree.size() < myMaxKept) {
			myFree.push(object);
		}
	}
}
