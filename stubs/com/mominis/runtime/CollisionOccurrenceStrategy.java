// Stand-in for the engine's runtime type CollisionOccurrenceStrategy: answers whether a tracked collision is happening now.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler;

public interface CollisionOccurrenceStrategy {
	boolean isOccurring(CollisionEventHandler.CollisionPair key);
}
