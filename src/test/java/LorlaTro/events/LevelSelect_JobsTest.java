/*
 * Tests level selection (room 3) by starting the game through GameHarness, waiting for room 2,
 * writing the saved progress into cloud variables and then entering room 3. From there the tests
 * act only through touches and the back key. The helpers find level icons in group 146 and arrows
 * in group 144 by matching NumProp values. Game values are held as multiples of 2880, so level 3
 * is stored as 8640 and a position divided by 2880 gives a screen pixel. Every test must call
 * enterLevelSelection first, because it sets the game field the touch helpers use.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.GameHarness;

/**
 * The level-selection room (room 3) as a player uses it: pages of levels, locks, a level chosen
 * and started, the way back from a chosen level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSelect_JobsTest {

	/**
	 * Set by enterLevelSelection, and used by choose and tapDrawn.
	 */
	private GameHarness game;

	/** Starts the game, sets the saved progress once it is loaded, and enters level selection. */
	private void enterLevelSelection(int levelReached, int[] starsByLevel) {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		// Cloud slot 7 holds the level reached; stars for a level go in slot 79 + level, so level
		// 1 uses slot 80.
		Variables.global_intCloud[7] = levelReached * 2880;
		for (int level = 1; level <= starsByLevel.length; level++) {
			Variables.global_intCloud[79 + level] = starsByLevel[level - 1] * 2880;
		}
		BasicCanvas.Canvas.setNextLevel(3);
		assertTrue(game.runUntilRoom(3, 20000));
		// Runs 300 ms of frames in room 3 before the tests read icon positions.
		game.run(300);
	}


	/**
	 * Returns the first icon visible to logic whose NumProp[0] equals level times 2880, or null,
	 * so a caller that dereferences it fails when no such icon is built.
	 */
	private static BasicSprite icon(int level) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[146].linkIterator();
		while (it.hasNext()) {
			BasicSprite icon = it.next();
			if (GameManager.isVisibleToLogic(icon) && icon.NumProp[0] == level * 2880) {
				return icon;
			}
		}
		return null;
	}

	/**
	 * Counts an icon only if it is drawn and its x lies in [0, 2304000), which is 0 to 800 px
	 * times 2880; the sort makes the result independent of the order the group is iterated in.
	 */
	private static List<Integer> levelsShown() {
		List<Integer> levels = new ArrayList<Integer>();
		BasicSpriteLinkIterator it = GameManager.groupsArray[146].linkIterator();
		while (it.hasNext()) {
			BasicSprite icon = it.next();
			if (GameManager.isVisibleToLogic(icon) && icon.myPhysicalSprite.IsVisible
					&& Indicators.getSpritePositionX(icon) >= 0 && Indicators.getSpritePositionX(icon) < 2304000) {
				levels.add(icon.NumProp[0] / 2880);
			}
		}
		java.util.Collections.sort(levels);
		return levels;
	}

	/**
	 * The side is matched as side times 2880: the tests use 1 for the forward arrow and -1 for the
	 * back arrow.
	 */
	private static BasicSprite arrow(int side) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[144].linkIterator();
		while (it.hasNext()) {
			BasicSprite arrow = it.next();
			if (arrow.NumProp[3] == side * 2880) {
				return arrow;
			}
		}
		return null;
	}

	/** Taps the level's frame and waits until it has flown to the centre. */
	private void choose(int level) {
		// InstProp[2] of an icon holds its frame sprite; the 600 ms lets the flight to the centre
		// finish.
		game.touch(icon(level).InstProp[2].retrieveFirstSprite());
		game.run(600);
	}

	/** Taps the middle of the sprite's box as drawn (the back button is drawn mirrored). */
	private void tapDrawn(BasicSprite sprite) {
		// The box corner plus half its size gives the centre in game units, and dividing by 2880
		// turns it into the pixels that touch expects.
		game.touch((Indicators.getSpriteAABBX(sprite) + Indicators.getSpriteWidth(sprite) / 2) / 2880,
				(Indicators.getSpriteAABBY(sprite) + Indicators.getSpriteHeight(sprite) / 2) / 2880, 100);
	}

	private static BasicSprite button(BasicSprite icon, int slot) {
		// Slots the tests use: 6 holds the lock, 8 the play button, 11 the ninja button and 22 the
		// back button. The result is null when the slot is empty.
		return icon.InstProp[slot].retrieveFirstSprite();
	}

	@Test
	public void aChosenLevelFliesToTheCentreAndItsPlayButtonStartsIt() {
		enterLevelSelection(4, new int[0]);
		BasicSprite three = icon(3);
		choose(3);

		// 1152000 is 400 px times 2880, the middle of the 800 px screen; the position is the left
		// edge, so half the width is subtracted.
		assertEquals(1152000 - Indicators.getSpriteWidth(three) / 2, Indicators.getSpritePositionX(three));
		assertEquals(java.util.Arrays.asList(3), levelsShown());
		BasicSprite play = button(three, 8);
		assertNotNull(play);
		assertEquals(0, play.NumProp[2]);
		game.touch(play);
		assertTrue(game.runUntilRoom(4, 20000));
		// Cloud slot 2 holds the level being played, and volatile slot 63 is 0 for normal mode.
		assertEquals(3 * 2880, Variables.global_intCloud[2]);
		assertEquals(0, Variables.global_intVolatile[63]);
	}

	@Test
	public void theArrowsPageThroughTheLevelsAndHideAtTheEnds() {
		enterLevelSelection(4, new int[0]);
		int x1 = Indicators.getSpritePositionX(icon(1));
		assertEquals(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), levelsShown());
		assertFalse(arrow(-1).myPhysicalSprite.IsVisible);

		// A second tap while the page still moves changes nothing.
		game.touch(arrow(1));
		// A second tap while the page is still moving is ignored, so the view moves exactly one
		// page of eight.
		game.touch(arrow(1));
		game.run(1200);
		assertEquals(java.util.Arrays.asList(9, 10, 11, 12, 13, 14, 15, 16), levelsShown());
		// A page turn puts level 9 where level 1 stood.
		assertEquals(x1, Indicators.getSpritePositionX(icon(9)));
		assertTrue(arrow(-1).myPhysicalSprite.IsVisible);

		game.touch(arrow(1));
		game.run(1200);
		assertEquals(java.util.Arrays.asList(17, 18, 19, 20, 21, 22, 23, 24), levelsShown());
		// 24 levels make three pages, so the forward arrow hides on the last one.
		assertFalse(arrow(1).myPhysicalSprite.IsVisible);

		game.touch(arrow(-1));
		game.run(1200);
		assertEquals(java.util.Arrays.asList(9, 10, 11, 12, 13, 14, 15, 16), levelsShown());
		assertTrue(arrow(1).myPhysicalSprite.IsVisible);
	}

	@Test
	public void levelsPastLevelReachedAreLockedButCompletedOnesStayOpen() {
		// Levels are reached up to 4, but level 6 has one star. Level 7 shows a lock, while level
		// 6 does not.
		enterLevelSelection(4, new int[] { 0, 0, 0, 0, 0, 1 });
		assertNotNull(icon(7).InstProp[6].retrieveFirstSprite());
		assertNull(icon(6).InstProp[6].retrieveFirstSprite());

		choose(7);
		assertNull(GameHarness.first(229));
		assertEquals(0, icon(7).NumProp[12]);

		choose(6);
		assertNotNull(button(icon(6), 8));
	}

	@Test
	public void aReachedBonusLevelAsksForItsVideoUntilItsStatusIsSet() {
		enterLevelSelection(5, new int[0]);
		choose(5);
		assertNull(GameHarness.first(229));
		assertNotNull(GameHarness.first(39));
		// While the video is asked for, cloud slot 2 still reads level 4.
		assertEquals(4 * 2880, Variables.global_intCloud[2]);

		// lvl_status_5 set (the video was watched): the room built again lets level 5 be chosen.
		Variables.global_intCloud[3] = 2880;
		// Going through room 2 and back builds room 3 again, so it reads the new status.
		BasicCanvas.Canvas.setNextLevel(2);
		assertTrue(game.runUntilRoom(2, 20000));
		BasicCanvas.Canvas.setNextLevel(3);
		assertTrue(game.runUntilRoom(3, 20000));
		game.run(300);
		choose(5);
		assertNotNull(button(icon(5), 8));
	}

	@Test
	public void backPutsEveryLevelAndButtonBackInPlace() {
		enterLevelSelection(4, new int[0]);
		BasicSprite two = icon(2);
		int x = Indicators.getSpritePositionX(two);
		int y = Indicators.getSpritePositionY(two);
		BasicSprite nav = GameHarness.first(45);
		int navY = Indicators.getSpritePositionY(nav);
		int arrowX = Indicators.getSpritePositionX(arrow(1));

		choose(2);
		// 1382400 is 480 px times 2880, the bottom of the screen: while a level is chosen, the nav
		// bar sits below it.
		assertTrue(Indicators.getSpritePositionY(nav) > 1382400);
		tapDrawn(button(two, 22));
		game.run(800);
		assertEquals(x, Indicators.getSpritePositionX(two));
		assertEquals(y, Indicators.getSpritePositionY(two));
		assertEquals(navY, Indicators.getSpritePositionY(nav));
		assertEquals(arrowX, Indicators.getSpritePositionX(arrow(1)));
		assertEquals(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), levelsShown());
		assertNull(GameHarness.first(229));

		// The device's back key does the same, and another level can be chosen afterwards.
		choose(2);
		game.back();
		game.run(800);
		assertEquals(x, Indicators.getSpritePositionX(two));
		// The back key does not leave room 3.
		assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);
		choose(4);
		assertNotNull(button(icon(4), 8));
	}

	@Test
	public void aCompletedLevelOffersNinjaModeWithItsHighScore() {
		// Level 1 has no stars and level 2 has three. The high score in cloud slot 57 shows up in
		// volatile slot 54 when level 2 is chosen.
		enterLevelSelection(4, new int[] { 0, 3 });
		Variables.global_intCloud[57] = 77 * 2880;
		choose(1);
		// A level with no stars has its slot-11 button in group 230, not in the ninja group 229.
		assertTrue(button(icon(1), 11).isInGroup((short) 230));
		tapDrawn(button(icon(1), 22));
		game.run(800);

		choose(2);
		BasicSprite ninja = button(icon(2), 11);
		assertTrue(ninja.isInGroup((short) 229));
		assertEquals(2880, ninja.NumProp[2]);
		assertEquals(77 * 2880, Variables.global_intVolatile[54]);
		game.touch(ninja);
		assertTrue(game.runUntilRoom(4, 20000));
		assertEquals(2 * 2880, Variables.global_intCloud[2]);
		// Volatile slot 63 set to 2880 marks a ninja run.
		assertEquals(2880, Variables.global_intVolatile[63]);
	}
}
