package com.mominis.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;
import LorlaTro.tools.BasicSprite;

import com.mominis.support.ConditionEventKeyMemoryStrategy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The rules the event handlers rest on: a condition or collision reports 1 when it starts, 2 while
 * it goes on, 4 when it ends and 0 otherwise, asking once per tick; a group walk is not disturbed
 * by sprites joining or leaving the group meanwhile.
 */
public class RuntimeRulesTest {
	private final BasicSprite mySprite = sprite(7);
	private boolean myHolds;
	private int myAsked;
	private int myKept;

	@Test
	public void occurrenceStatesFollowTheConditionFromTickToTick() {
		ConditionOccurringTracker tracker = new ConditionOccurringTracker(key -> {
			myAsked++;
			return myHolds;
		}, new ConditionEventKeyMemoryStrategy() {
			@Override
			public ConditionEventKey duplicate(ConditionEventKey source) {
				myKept++;
				return new ConditionEventKey().set(source.sprite, source.eventId);
			}

			@Override
			public void release(ConditionEventKey key) {
				myKept--;
			}
		});
		ConditionEventKey temp = new ConditionEventKey();
		boolean[] holds = { false, true, true, false, false, true };
		int[] expected = { 0, 1, 2, 4, 0, 1 };
		int[] states = new int[holds.length];
		for (int tick = 0; tick < holds.length; tick++) {
			tracker.update(33);
			myHolds = holds[tick];
			states[tick] = tracker.getOccuringState(temp.set(mySprite, 3));
			// a second query in the same tick answers the same state and does not ask again
			myHolds = !myHolds;
			assertEquals(states[tick], tracker.getOccuringState(temp.set(mySprite, 3)));
		}
		assertArrayEquals(expected, states);
		assertEquals(holds.length, myAsked);

		// the key given is the caller's temporary; the tracker kept its own copy, which a
		// destroyed sprite's clean-up finds and drops
		temp.set(sprite(8), 1);
		GenericIterator<ConditionEventKey> keys = tracker.eventKeys();
		while (keys.hasNext()) {
			ConditionEventKey key = keys.next();
			if (key.sprite == mySprite) {
				tracker.removeState(key);
			}
		}
		assertEquals(0, myKept);
		tracker.update(33);
		myHolds = true;
		assertEquals(1, tracker.getOccuringState(temp.set(mySprite, 3)));
	}

	@Test
	public void groupWalkSeesTheGroupAsItWasWhenItStarted() {
		BasicSpriteIntCowList group = new BasicSpriteIntCowList(10, 4);
		BasicSprite a = sprite(1);
		BasicSprite b = sprite(2);
		BasicSprite c = sprite(3);
		group.pushBack(a);
		group.pushBack(b);

		List<BasicSprite> seen = new ArrayList<BasicSprite>();
		BasicSpriteLinkIterator walk = group.linkIterator();
		while (walk.hasNext()) {
			BasicSprite sp = walk.next();
			seen.add(sp);
			if (sp == a) {
				group.pushBack(c);
				group.unlink(linkOf(group, b));
			}
		}
		assertEquals(List.of(a, b), seen);
		assertEquals(2, group.getSize());

		seen.clear();
		for (walk = group.linkIterator(); walk.hasNext();) {
			seen.add(walk.next());
		}
		assertEquals(List.of(a, c), seen);
	}

	private static BasicSpriteLink linkOf(BasicSpriteIntCowList group, BasicSprite sp) {
		for (BasicSpriteLink link = group.frontLink(); link != null; link = link.next) {
			if (link.object == sp) {
				return link;
			}
		}
		return null;
	}

	private static BasicSprite sprite(int uid) {
		BasicSprite sp = new BasicSprite();
		sp.myUID = uid;
		return sp;
	}
}
