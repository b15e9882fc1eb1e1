// Stand-in for the engine's runtime type CollisionOccurringTracker: tells per pair whether a collision starts, goes on or ends.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.mominis.support.CollisionPairMemoryStrategy;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * update() opens a new tick. The first getOccuringState of a pair in a tick asks the occurrence
 * strategy once and compares with what the pair did when it was last asked; later calls in the
 * same tick answer the same state without asking again. The states:
 * NOT_OCCURRING 0 (not then, not now), STARTED 1 (not then, now), OCCURRING 2 (then and now),
 * ENDED 4 (then, not now).
 * A pair is kept (as the memory strategy's duplicate, released when dropped) while it occurs,
 * and until the next update() after it stops.
 */
public class CollisionOccurringTracker {
	private static final int NOT_OCCURRING = 0;
	private static final int STARTED = 1;
	private static final int OCCURRING = 2;
	private static final int ENDED = 4;

	private final CollisionOccurrenceStrategy myOccurrence;
	private final CollisionPairMemoryStrategy myMemory;
	private final LinkedHashMap<CollisionEventHandler.CollisionPair, State> myStates =
			new LinkedHashMap<CollisionEventHandler.CollisionPair, State>();
	private long myTick;

	public CollisionOccurringTracker(CollisionOccurrenceStrategy occurrence, CollisionPairMemoryStrategy memory) {
		myOccurrence = occurrence;
		myMemory = memory;
	}

	public void update(long timeElapsed) {
		myTick++;
		Iterator<State> iter = myStates.values().iterator();
		while (iter.hasNext()) {
			State state = iter.next();
			if (!state.occurring) {
				iter.remove();
				myMemory.release(state.key);
			}
		}
	}

	public int getOccuringState(CollisionEventHandler.CollisionPair key) {
		State state = myStates.get(key);
		if (state != null && state.tick == myTick) {
			return state.answer;
		}
		boolean now = myOccurrence.isOccurring(key);
		boolean before = state != null && state.occurring;
		int answer = now ? (before ? OCCURRING : STARTED) : (before ? ENDED : NOT_OCCURRING);
		if (state == null) {
			state = new State(myMemory.duplicate(key));
			myStates.put(state.key, state);
		}
		state.occurring = now;
		state.answer = answer;
		state.tick = myTick;
		return answer;
	}

	/** Walks the pairs kept when it was made; removeState during the walk is safe. */
	public GenericIterator<CollisionEventHandler.CollisionPair> eventKeys() {
		final CollisionEventHandler.CollisionPair[] keys =
				myStates.keySet().toArray(new CollisionEventHandler.CollisionPair[0]);
		return new GenericIterator<CollisionEventHandler.CollisionPair>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < keys.length;
			}

			@Override
			public CollisionEventHandler.CollisionPair next() {
				return keys[myNext++];
			}
		};
	}

	/** Forgets the pair, so its next query starts from "not occurring". */
	public void removeState(CollisionEventHandler.CollisionPair key) {
		State state = myStates.remove(key);
		if (state != null) {
			myMemory.release(state.key);
		}
	}

	public void clearStates() {
		for (State state : myStates.values()) {
			myMemory.release(state.key);
		}
		myStates.clear();
	}

	private static final class State {
		final CollisionEventHandler.CollisionPair key;
		boolean occurring;
		int answer;
		long tick = -1;

		State(CollisionEventHandler.CollisionPair key) {
			this.key = key;
		}
	}
}
