// Stand-in for the engine's runtime type TaskDescLinkIterator: a walk over a TaskDescList that can take items out.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler;

public class TaskDescLinkIterator {
	private final TaskDescList myList;
	private final boolean myBackwards;
	private TaskDescList.Node myNext;
	private TaskDescList.Node myCurrent;

	TaskDescLinkIterator(TaskDescList list, TaskDescList.Node first, boolean backwards) {
		myList = list;
		myNext = first;
		myBackwards = backwards;
	}

	public boolean hasNext() {
		return following() != null;
	}

	public TimerEventHandler.TaskDesc next() {
		myCurrent = following();
		myNext = step(myCurrent);
		return myCurrent.task;
	}

	/** Takes the item last returned by next() out of the list. */
	public void remove() {
		myList.unlink(myCurrent);
	}

	/** The item last returned by next(), or null. */
	TaskDescList.Node current() {
		return myCurrent;
	}

	/** The item next() would return, or null; items taken out meanwhile are passed over. */
	TaskDescList.Node following() {
		while (myNext != null && !myNext.linked) {
			myNext = step(myNext);
		}
		return myNext;
	}

	private TaskDescList.Node step(TaskDescList.Node node) {
		return myBackwards ? node.prev : node.next;
	}
}
