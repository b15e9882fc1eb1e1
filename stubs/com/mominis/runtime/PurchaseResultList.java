// Stand-in for the engine's runtime type PurchaseResultList: a double-ended list of purchase results.
package com.mominis.runtime;

import LorlaTro.events.PurchaseDoneEventHandler;

import java.util.ArrayDeque;

public class PurchaseResultList {
	private final ArrayDeque<PurchaseDoneEventHandler.PurchaseResult> myResults;

	public PurchaseResultList(int capacity) {
		myResults = new ArrayDeque<PurchaseDoneEventHandler.PurchaseResult>(Math.max(capacity, 1));
	}

	public void pushFront(PurchaseDoneEventHandler.PurchaseResult result) {
		myResults.addFirst(result);
	}

	/** The result at the back, taken out; null when the list is empty. */
	public PurchaseDoneEventHandler.PurchaseResult popBack() {
		return myResults.pollLast();
	}

	public int getSize() {
		return myResults.size();
	}
}
