// Stand-in for the engine's runtime type TaskDescPool: keeps given-back TimerEventHandler.TaskDesc objects for reuse.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler;

import java.util.ArrayDeque;

/**
 * get() hands out a kept object, reset with resetToNew(), or a new one when none is kept. An
 * object given to recycle() must not be used any more by whoever gave it.
 */
public class TaskDescPool {
	private final ArrayDeque<TimerEventHandler.TaskDesc> myFree = new ArrayDeque<TimerEventHandler.TaskDesc>();
	private final int myMaxKept;

	/** @param capacity the most objects kept for reuse */
	public TaskDescPool(int capacity) {
		myMaxKept = capacity;
	}

	public TimerEventHandler.TaskDesc get() {
		TimerEventHandler.TaskDesc object = myFree.poll();
		if (object == null) {
			return new TimerEventHandler.TaskDesc();
		}
		object.resetToNew();
		return object;
	}

	public void recycle(TimerEventHandler.TaskDesc object) {
		if (object != null && myFree.size() < myMaxKept) {
			myFree.push(object);
		}
	}
}
