package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

import java.util.ArrayDeque;

/**
 * Queues each game-version sync the platform reports and takes them on the next frame. The game
 * has no rule for this event, so taking them is all that happens.
 */
public class SyncGameVersionEventHandler implements IUpdatable {
	private final ArrayDeque<String> myPendingEvents = new ArrayDeque<String>();

	/**
	 * @param version the game version the sync reported
	 */
	public void enqueueEvent(String version) {
		synchronized (myPendingEvents) {
			myPendingEvents.addLast(version);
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
