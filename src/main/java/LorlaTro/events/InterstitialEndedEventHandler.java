package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * Queues the end of each interstitial ad the platform reports and takes them on the next frame.
 * The game has no rule for this event, so taking (and logging) them is all that happens.
 */
public class InterstitialEndedEventHandler implements IUpdatable {
	private static final String TAG = "InterstitialEnded";
	private final ArrayDeque<String> myPendingEvents = new ArrayDeque<String>();

	/**
	 * @param placement the placement the ad was shown for
	 */
	public void enqueueEvent(String placement) {
		myPendingEvents.addLast(placement);
	}

	@Override
	public void update(long timeElapsed) {
		while (!myPendingEvents.isEmpty()) {
			Log.i(TAG, "interstitial ended (" + myPendingEvents.pollFirst() + ")");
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
