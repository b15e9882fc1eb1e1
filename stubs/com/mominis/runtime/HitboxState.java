// Stand-in for the engine's runtime type HitboxState: a cache from hitbox pairs to whether they collide.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.mominis.support.HitboxPairMemoryStrategy;

import java.util.HashMap;

/**
 * A new key is stored as the strategy's duplicate of it (the caller reuses its key object) and
 * released by clear().
 */
public class HitboxState {
	private final HitboxPairMemoryStrategy myStrategy;
	private final HashMap<CollisionEventHandler.HitboxPair, HitboxStateEntry> myEntries;

	/**
	 * @param capacity the number of entries room is made for at first
	 * @param loadFactorPercent how full (in percent) the table gets before it grows
	 */
	public HitboxState(int capacity, int loadFactorPercent, HitboxPairMemoryStrategy strategy) {
		myStrategy = strategy;
		myEntries = new HashMap<CollisionEventHandler.HitboxPair, HitboxStateEntry>(capacity,
				loadFactorPercent / 100f);
	}

	/** The entry cached for the pair, or null. */
	public HitboxStateEntry getEntryByKey(CollisionEventHandler.HitboxPair key) {
		return myEntries.get(key);
	}

	public void put(CollisionEventHandler.HitboxPair key, boolean value) {
		HitboxStateEntry entry = myEntries.get(key);
		if (entry == null) {
			entry = new HitboxStateEntry();
			myEntries.put(myStrategy.duplicate(key), entry);
		}
		entry.value = value;
	}

	public void clear() {
		for (CollisionEventHandler.HitboxPair key : myEntries.keySet()) {
			myStrategy.release(key);
		}
		myEntries.clear();
	}
}
