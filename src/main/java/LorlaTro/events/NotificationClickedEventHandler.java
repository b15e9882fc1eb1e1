package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

import java.util.ArrayDeque;

/**
 * Queues each notification the player opens, as the platform reports it, and takes them on the
 * next frame. The game has no rule for this event, so taking them is all that happens.
 */
public class NotificationClickedEventHandler implements IUpdatable {
	private final ArrayDeque<String> myPendingEvents = new ArrayDeque<String>();

	/**
	 * @param notification the notification's data
	 */
	public void enqueueEvent(String notification) {
		synchronized (myPendingEvents) {
			myPendingEvents.addLast(notification);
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
