// Stand-in for the engine's runtime type ConditionOccurringTracker: tells per condition key whether a condition starts, goes on or ends.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler;

import com.mominis.support.ConditionEventKeyMemoryStrategy;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * update() opens a new tick. The first getOccuringState of a key in a tick asks the occurrence
 * strategy once and compares with what the key did when it was last asked; later calls in the
 * same tick answer the same state without asking again. The states:
 * NOT_OCCURRING 0 (not then, not now), STARTED 1 (not then, now), OCCURRING 2 (then and now),
 * ENDED 4 (then, not now).
 * A key is kept (as the memory strategy's duplicate, released when dropped) while it occurs,
 * and until the next update() after it stops.
 */
public class ConditionOccurringTracker {
	private static final int NOT_OCCURRING = 0;
	private static final int STARTED = 1;
	private static final int OCCURRING = 2;
	private static final int ENDED = 4;

	private final ConditionOccurrenceStrategy myOccurrence;
	private final ConditionEventKeyMemoryStrategy myMemory;
	private final LinkedHashMap<ConditionsEventHandler.ConditionEventKey, State> myStates =
			new LinkedHashMap<ConditionsEventHandler.ConditionEventKey, State>();
	private long myTick;

	public ConditionOccurringTracker(ConditionOccurrenceStrategy occurrence, ConditionEventKeyMemoryStrategy memory) {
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

	public int getOccuringState(ConditionsEventHandler.ConditionEventKey key) {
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

	/** Walks the keys kept when it was made; removeState during the walk is safe. */
	public GenericIterator<ConditionsEventHandler.ConditionEventKey> eventKeys() {
		final ConditionsEventHandler.ConditionEventKey[] keys =
				myStates.keySet().toArray(new ConditionsEventHandler.ConditionEventKey[0]);
		return new GenericIterator<ConditionsEventHandler.ConditionEventKey>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < keys.length;
			}

			@Override
			public ConditionsEventHandler.ConditionEventKey next() {
				return keys[myNext++];
			}
		};
	}

	/** Forgets the key, so its next query starts from "not occurring". */
	public void removeState(ConditionsEventHandler.ConditionEventKey key) {
		State state = myStates.remove(key);
		if (state != null) {
			myMemory.release(state.key);
		}
	}

	private static final class State {
		final ConditionsEventHandler.ConditionEventKey key;
		boolean occurring;
		int answer;
		long tick = -1;

		State(ConditionsEventHandler.ConditionEventKey key) {
			this.key = key;
		}
	}
}
