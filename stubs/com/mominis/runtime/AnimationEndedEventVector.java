// Stand-in for the engine's runtime type AnimationEndedEventVector: a growable array of animation-ended events.
package com.mominis.runtime;

import LorlaTro.events.AnimationEndedEventHandler;

import java.util.ArrayList;

public class AnimationEndedEventVector {
	private final ArrayList<AnimationEndedEventHandler.AnimationEndedEvent> myEvents =
			new ArrayList<AnimationEndedEventHandler.AnimationEndedEvent>();

	public void push(AnimationEndedEventHandler.AnimationEndedEvent event) {
		myEvents.add(event);
	}

	public void clear() {
		myEvents.clear();
	}

	/** Walks by index up to the current size, so an event pushed during the walk is reached too. */
	public GenericIterator<AnimationEndedEventHandler.AnimationEndedEvent> iterator() {
		return new GenericIterator<AnimationEndedEventHandler.AnimationEndedEvent>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < myEvents.size();
			}

			@Override
			public AnimationEndedEventHandler.AnimationEndedEvent next() {
				return myEvents.get(myNext++);
			}
		};
	}
}
