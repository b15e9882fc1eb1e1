// Stand-in for the engine's runtime type VideoAdEndedEventQueue: a first-in, first-out queue of video-ad results.
package com.mominis.runtime;

import LorlaTro.events.VideoAdEndedEventHandler;

import java.util.ArrayDeque;

public class VideoAdEndedEventQueue {
	private final ArrayDeque<VideoAdEndedEventHandler.VideoAdEndedEvent> myEvents;

	public VideoAdEndedEventQueue(int capacity) {
		myEvents = new ArrayDeque<VideoAdEndedEventHandler.VideoAdEndedEvent>(Math.max(capacity, 1));
	}

	public void pushBack(VideoAdEndedEventHandler.VideoAdEndedEvent event) {
		myEvents.addLast(event);
	}

	/** The oldest event, taken out; null when the queue is empty. */
	public VideoAdEndedEventHandler.VideoAdEndedEvent popFront() {
		return myEvents.pollFirst();
	}

	public int getSize() {
		return myEvents.size();
	}
}
