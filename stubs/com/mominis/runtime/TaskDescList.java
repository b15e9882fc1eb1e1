// Stand-in for the engine's runtime type TaskDescList: a doubly linked list of timer tasks.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler;

/**
 * Walks see the list as it is while they go: an item removed meanwhile is passed over, and an
 * item added ahead of the walk is reached. A walk needs no closing, so doneIterating does nothing.
 */
public class TaskDescList implements GenericIterable<TimerEventHandler.TaskDesc> {
	private Node myFront;
	private Node myBack;
	private int mySize;

	public TaskDescList(int capacity) {
	}

	public void pushBack(TimerEventHandler.TaskDesc task) {
		link(new Node(task), null);
	}

	/**
	 * Puts the task right before the item the iterator returned last (before the item it would
	 * return next when that one is gone, or at the back when there is none).
	 */
	public void insertBefore(TaskDescLinkIterator iter, TimerEventHandler.TaskDesc task) {
		Node before = iter.current();
		if (before == null || !before.linked) {
			before = iter.following();
		}
		link(new Node(task), before);
	}

	public void doneIterating(TaskDescLinkIterator iter) {
	}

	public int getSize() {
		return mySize;
	}

	public void clear() {
		for (Node node = myFront; node != null; node = node.next) {
			node.linked = false;
		}
		myFront = null;
		myBack = null;
		mySize = 0;
	}

	/** From front to back; remove() takes out the item last returned. */
	public TaskDescLinkIterator linkIterator() {
		return new TaskDescLinkIterator(this, myFront, false);
	}

	/** From back to front; remove() takes out the item last returned. */
	public TaskDescLinkIterator reverseLinkIterator() {
		return new TaskDescLinkIterator(this, myBack, true);
	}

	/** From front to back; remove() takes out the item last returned. */
	@Override
	public GenericIterator<TimerEventHandler.TaskDesc> iterator() {
		final TaskDescLinkIterator iter = linkIterator();
		return new GenericIterator<TimerEventHandler.TaskDesc>() {
			@Override
			public boolean hasNext() {
				return iter.hasNext();
			}

			@Override
			public TimerEventHandler.TaskDesc next() {
				return iter.next();
			}

			@Override
			public void remove() {
				iter.remove();
			}
		};
	}

	/** Links the node in before the given one, or at the back when that is null. */
	private void link(Node node, Node before) {
		node.next = before;
		node.prev = before == null ? myBack : before.prev;
		if (node.prev == null) {
			myFront = node;
		} else {
			node.prev.next = node;
		}
		if (before == null) {
			myBack = node;
		} else {
			before.prev = node;
		}
		node.linked = true;
		mySize++;
	}

	/** Takes the node out; one the list no longer holds is ignored. It keeps its own links. */
	void unlink(Node node) {
		if (node == null || !node.linked) {
			return;
		}
		if (node.prev == null) {
			myFront = node.next;
		} else {
			node.prev.next = node.next;
		}
		if (node.next == null) {
			myBack = node.prev;
		} else {
			node.next.prev = node.prev;
		}
		node.linked = false;
		mySize--;
	}

	static final class Node {
		final TimerEventHandler.TaskDesc task;
		Node prev;
		Node next;
		boolean linked;

		Node(TimerEventHandler.TaskDesc task) {
			this.task = task;
		}
	}
}
