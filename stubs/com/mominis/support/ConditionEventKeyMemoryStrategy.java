// Stand-in for the engine's support type ConditionEventKeyMemoryStrategy: how a container copies and lets go of its keys.
package com.mominis.support;

import LorlaTro.events.ConditionsEventHandler;

public interface ConditionEventKeyMemoryStrategy {
	ConditionsEventHandler.ConditionEventKey duplicate(ConditionsEventHandler.ConditionEventKey source);

	void release(ConditionsEventHandler.ConditionEventKey object);
}
