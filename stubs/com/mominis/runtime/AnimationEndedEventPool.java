// Stand-in for the engine's runtime type AnimationEndedEventPool: keeps given-back AnimationEndedEventHandler.AnimationEndedEvent objects for reuse.
package com.mominis.runtime;

import LorlaTro.events.AnimationEndedEventHandler;

import java.util.ArrayDeque;

/**
 * get() hands out a kept object, reset with resetToNew(), or a new one when none is kept. An
 * object given to recycle() must not be used any more by whoever gave it.
 */
public class AnimationEndedEventPool {
	private final ArrayDeque<AnimationEndedEventHandler.AnimationEndedEvent> myFree = new ArrayDeque<AnimationEndedEventHandler.AnimationEndedEvent>();
	private final int myMaxKept;

	public AnimationEndedEventPool() {
		myMaxKept = 1000;
	}

	public AnimationEndedEventHandler.AnimationEndedEvent get() {
		AnimationEndedEventHandler.AnimationEndedEvent object = myFree.poll();
		if (object == null) {
			return new AnimationEndedEventHandler.AnimationEndedEvent();
		}
		object.resetToNew();
		return object;
	}

	public void recycle(AnimationEndedEventHandler.AnimationEndedEvent object) {
		if (object != null && myFree.size() < myMaxKept) {
			myFree.push(object);
		}
	}
}
