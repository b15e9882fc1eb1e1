// Stand-in for the engine's runtime type ConditionOccurringTracker: tells per condition key whether a condition starts, goes on or ends.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler;

import com.mominis.support.ConditionEventKeyMemoryStrategy;

/**
 * The occurrence states of condition keys; see OccurringTracker.
 */
public class ConditionOccurringTracker extends OccurringTracker<ConditionsEventHandler.ConditionEventKey> {
	private final ConditionOccurrenceStrategy myOccurrence;
	private final ConditionEventKeyMemoryStrategy myMemory;

	public ConditionOccurringTracker(ConditionOccurrenceStrategy occurrence, ConditionEventKeyMemoryStrategy memory) {
		myOccurrence = occurrence;
		myMemory = memory;
	}

	@Override
	boolean isOccurring(ConditionsEventHandler.ConditionEventKey key) {
		return myOccurrence.isOccurring(key);
	}

	@Override
	ConditionsEventHandler.ConditionEventKey duplicate(ConditionsEventHandler.ConditionEventKey key) {
		return myMemory.duplicate(key);
	}

	@Override
	void release(ConditionsEventHandler.ConditionEventKey key) {
		myMemory.release(key);
	}
}
