package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * Takes the end of an interstitial ad that the platform reports, on the next frame. The game has no rule for this event
 * and the platform here reports none, so a frame has nothing to do.
 */
public class InterstitialEndedEventHandler implements IUpdatable {
	@Override
	public void update(long timeElapsed) {
	}

	@Override
	public void setFrozen(boolean frozen) {
	}

	@Override
	public boolean isFrozen() {
		return false;
	}
}
