// Stand-in for the engine's occurrence trackers (the common part of CollisionOccurringTracker and
// ConditionOccurringTracker): tells per key whether an occurrence starts, goes on or ends.
package com.mominis.runtime;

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
abstract class OccurringTracker<K> {
	private static final int NOT_OCCURRING = 0;
	private static final int STARTED = 1;
	private static final int OCCURRING = 2;
	private static final int ENDED = 4;

	private final LinkedHashMap<K, State<K>> myStates = new LinkedHashMap<K, State<K>>();
	private long myTick;

	/** The occurrence strategy's answer for the key now. */
	abstract boolean isOccurring(K key);

	/** The memory strategy's copy of a key that is kept. */
	abstract K duplicate(K key);

	/** Gives a kept key back to the memory strategy. */
	abstract void release(K key);

	public void update(long timeElapsed) {
		myTick++;
		Iterator<State<K>> iter = myStates.values().iterator();
		while (iter.hasNext()) {
			State<K> state = iter.next();
			if (!state.occurring) {
				iter.remove();
				release(state.key);
			}
		}
	}

	public int getOccuringState(K key) {
		State<K> state = myStates.get(key);
		if (state != null && state.tick == myTick) {
			return state.answer;
		}
		boolean now = isOccurring(key);
		boolean before = state != null && state.occurring;
		int answer = now ? (before ? OCCURRING : STARTED) : (before ? ENDED : NOT_OCCURRING);
		if (state == null) {
			state = new State<K>(duplicate(key));
			myStates.put(state.key, state);
		}
		state.occurring = now;
		state.answer = answer;
		state.tick = myTick;
		return answer;
	}

	/** Walks the keys kept when it was made; removeState during the walk is safe. */
	public GenericIterator<K> eventKeys() {
		final Object[] keys = myStates.keySet().toArray();
		return new GenericIterator<K>() {
			private int myNext;

			@Override
			public boolean hasNext() {
				return myNext < keys.length;
			}

			@Override
			@SuppressWarnings("unchecked")
			public K next() {
				return (K) keys[myNext++];
			}
		};
	}

	/** Forgets the key, so its next query starts from "not occurring". */
	public void removeState(K key) {
		State<K> state = myStates.remove(key);
		if (state != null) {
			release(state.key);
		}
	}

	public void clearStates() {
		for (State<K> state : myStates.values()) {
			release(state.key);
		}
		myStates.clear();
	}

	private static final class State<K> {
		final K key;
		boolean occurring;
		int answer;
		long tick = -1;

		State(K key) {
			this.key = key;
		}
	}
}
