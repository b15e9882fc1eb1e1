package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

import java.util.ArrayDeque;

/**
 * Queues the script-ignition events the platform reports and takes them on the next frame. The
 * game has no rule for these events, so taking them is all that happens.
 */
public class ScriptIgnitionEventHandler implements IUpdatable {
	private final ArrayDeque<String> myPendingEvents = new ArrayDeque<String>();

	/**
	 * @param eventName the name of the script event
	 */
	public void enqueueEvent(String eventName) {
		synchronized (myPendingEvents) {
			myPendingEvents.addLast(eventName);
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
