// Stand-in for the engine's runtime type ConditionEventKeyPool: keeps given-back ConditionsEventHandler.ConditionEventKey objects for reuse.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler;

import java.util.ArrayDeque;

/**
 * get() hands out a kept object, reset with resetToNew(), or a new one when none is kept. An
 * object given to recycle() must not be used any more by whoever gave it.
 */
public class ConditionEventKeyPool {
	private final ArrayDeque<ConditionsEventHandler.ConditionEventKey> myFree = new ArrayDeque<ConditionsEventHandler.ConditionEventKey>();
	private final int myMaxKept;

	/** @param capacity the most objects kept for reuse */
	public ConditionEventKeyPool(int capacity) {
		myMaxKept = capacity;
	}

	public ConditionsEventHandler.ConditionEventKey get() {
		ConditionsEventHandler.ConditionEventKey object = myFree.poll();
		if (object == null) {
			return new ConditionsEventHandler.ConditionEventKey();
		}
		object.resetToNew();
		return object;
	}

	public void recycle(ConditionsEventHandler.ConditionEventKey object) {
		if (object != null && myFree.size() < myMaxKept) {
			myFree.push(object);
		}
	}
}
