// Stand-in for the engine's runtime type CollisionOccurringTracker: tells per pair whether a collision starts, goes on or ends.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.mominis.support.CollisionPairMemoryStrategy;

/**
 * The occurrence states of collision pairs; see OccurringTracker.
 */
public class CollisionOccurringTracker extends OccurringTracker<CollisionEventHandler.CollisionPair> {
	private final CollisionOccurrenceStrategy myOccurrence;
	private final CollisionPairMemoryStrategy myMemory;

	public CollisionOccurringTracker(CollisionOccurrenceStrategy occurrence, CollisionPairMemoryStrategy memory) {
		myOccurrence = occurrence;
		myMemory = memory;
	}

	@Override
	boolean isOccurring(CollisionEventHandler.CollisionPair key) {
		return myOccurrence.isOccurring(key);
	}

	@Override
	CollisionEventHandler.CollisionPair duplicate(CollisionEventHandler.CollisionPair key) {
		return myMemory.duplicate(key);
	}

	@Override
	void release(CollisionEventHandler.CollisionPair key) {
		myMemory.release(key);
	}
}
