// Stand-in for the engine's runtime type ConditionOccurrenceStrategy: answers whether a tracked condition holds now.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler;

public interface ConditionOccurrenceStrategy {
	boolean isOccurring(ConditionsEventHandler.ConditionEventKey key);
}
