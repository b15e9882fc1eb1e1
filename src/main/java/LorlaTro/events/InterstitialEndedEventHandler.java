package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

import java.util.ArrayDeque;

/**
 * Queues the end of each interstitial ad the platform reports and takes them on the next frame.
 * The game has no rule for this event, so taking them is all that happens.
 */
public class InterstitialEndedEventHandler implements IUpdatable {
	private final ArrayDeque<String> myPendingEvents = new ArrayDeque<String>();

	/**
	 * @param placement the placement the ad was shown for
	 */
	public void enqueueEvent(String placement) {
		synchronized (myPendingEvents) {
			myPendingEvents.addLast(placement);
		}
	}

	@Override
	public void update(long timeElapsed) {
		synchronized (myPendingEvents) {
			myPendingEvents.clear();
		}
	}

	@Override
	public void setFrozen(boolean frozen) {
	}

	@Override
	public boolean isFrozen() {
		return false;
	}
}
