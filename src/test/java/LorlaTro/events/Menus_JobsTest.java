/*
 * Robolectric tests that drive a started game through GameHarness: @Before brings every test to
 * room 2, the menu, and each test then touches sprites, presses back, hides and shows the app or
 * runs the clock, and asserts on the room number, on which sprites exist and on the static
 * Variables arrays. The helpers find sprites by walking GameManager.groupsArray groups and
 * matching NumProp slots, where values are scaled by 2880, so 2880 stands for 1 and 5760 for 2.
 * toLevel and toPlay write cloud and volatile variables before setNextLevel so that room 4 builds
 * level 2. All of this state is global, so a value has to be written before the room that reads it
 * is entered.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import android.content.Intent;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import platforms.Android.GameHarness;

/**
 * The menus as a player meets them: the title and main menu,
 * the back button, the pause dialog in play with its subscription checkbox, the Facebook prompt and
 * the rewarded videos.
 */
@RunWith(RobolectricTestRunner.class)
public class Menus_JobsTest {

	/**
	 * Kinds for menuButton, which scales them by 2880 to compare with a button's NumProp[1].
	 */
	private static final int PLAY = 1, SHOP = 2;
	private GameHarness game;

	@Before
	public void toTheTitle() {
		// Game time, not wall time: runUntilRoom fails the test if room 2 is not reached within
		// 20000 ms.
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
	}

	@Test
	public void theTitleOpensTheMenuAfterItsTimeAndPlayLoadsTheLevelSelection() {
		// Taken before the slide ends, so that its resting y in NumProp[7] can be compared once
		// the menu shows.
		BasicSprite play = menuButton(PLAY);
		// At 2 s the exit button is still hidden and by 4 s it shows, so the title's delay ends
		// between the two.
		game.run(2000);
		assertFalse("the title shows alone first", exitButton().myPhysicalSprite.IsVisible);
		game.run(2000);
		assertTrue(exitButton().myPhysicalSprite.IsVisible);
		assertEquals("the button slid to its place", play.NumProp[7], Indicators.getSpritePositionY(play));
		game.touch(play);
		assertTrue(game.runUntilRoom(3, 10000));
	}

	@Test
	public void aTapOpensTheMenuAtOnceAndLaterTapsLeaveItAsItIs() {
		// touch(x, y, ms) presses a point that holds no button for 50 ms; the menu then shows at
		// once, with no waiting for the title.
		game.touch(100, 300, 50);
		assertTrue(exitButton().myPhysicalSprite.IsVisible);
		game.run(1500);
		BasicSprite shop = menuButton(SHOP);
		assertEquals(shop.NumProp[7], Indicators.getSpritePositionY(shop));
		// The buttons are already in place, so the assertion below checks that a second tap does
		// not move them back to start another slide.
		game.touch(100, 300, 50);
		game.run(500);
		assertEquals("a second tap starts no slide", shop.NumProp[7], Indicators.getSpritePositionY(shop));
		assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);
	}

	@Test
	public void theBackButtonOnTheMenuAsksAndTheExitButtonExits() {
		// The first back opens the exit question and the second closes it; myExitingGame stays
		// false through both.
		game.back();
		assertTrue("the exit question shows", BasicCanvas.Canvas.isUserScreenVisible());
		assertFalse(BasicCanvas.Canvas.myExitingGame);
		game.back();
		assertFalse("back answers the question with no", BasicCanvas.Canvas.isUserScreenVisible());
		assertFalse(BasicCanvas.Canvas.myExitingGame);
		// Waits for the menu to show so that the exit button is visible and takes the touch.
		game.run(3000);
		game.touch(exitButton());
		assertTrue(BasicCanvas.Canvas.myExitingGame);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void theMenuShopHoldsTheMenuUntilTheBackButtonClosesIt() {
		game.run(4000);
		game.touch(menuButton(SHOP));
		// Group 348 holds the shop only while it is open, so the shop is gone whenever first(348)
		// is null.
		BasicSprite shop = GameHarness.first(348);
		assertNotNull("the shop button opens the shop", shop);
		assertEquals(Variables.global_intVolatile[110], Variables.global_intVolatile[109]);
		game.touch(menuButton(PLAY));
		game.run(300);
		assertEquals("the menu takes no touch under the shop", 2, BasicCanvas.Canvas.myCurrentLevel);
		game.back();
		assertNull("back closes the shop", GameHarness.first(348));
		assertFalse("and does not ask to exit", BasicCanvas.Canvas.isUserScreenVisible());
		game.touch(menuButton(SHOP));
		// shopButton(7) is the shop sprite whose NumProp[5] equals its NumProp[7]; here that is
		// the close button.
		game.touch(shopButton(7));
		assertNull("its close button closes it too", GameHarness.first(348));
		game.touch(menuButton(PLAY));
		assertTrue(game.runUntilRoom(3, 10000));
	}

	@Test
	public void theLevelSelectionsBackGoesToTheMenuWithoutTheTitle() {
		toLevelSelection();
		game.back();
		assertTrue(game.runUntilRoom(2, 5000));
		game.run(300);
		assertTrue("the menu opens at once", exitButton().myPhysicalSprite.IsVisible);
		assertEquals("no_splash is spent", 0, Variables.global_intPersistent[3]);
		toLevelSelection();
		// Group 45 is the back button drawn on the level selection.
		game.touch(GameHarness.first(45));
		assertTrue("the back button on screen does the same", game.runUntilRoom(2, 5000));
	}

	@Test
	public void pausingInPlayShowsTheDialogAndResumeGoesOn() {
		toPlay();
		game.touch(GameHarness.first(57));
		assertNotNull("the pause button opens the dialog", GameHarness.first(39));
		// volatile[12] reads 2880 while paused and 0 while running, as the resume steps below
		// show.
		assertEquals(2880, Variables.global_intVolatile[12]);
		// dialogButton(22) is resume and dialogButton(19) is Main Menu, each matched by
		// NumProp[17] against the slot given.
		game.touch(dialogButton(22));
		assertNull(GameHarness.first(39));
		assertEquals("the game goes on", 0, Variables.global_intVolatile[12]);
		game.back();
		assertNotNull("back pauses", GameHarness.first(39));
		game.back();
		assertNull("and back resumes", GameHarness.first(39));
		assertEquals(0, Variables.global_intVolatile[12]);
		game.touch(GameHarness.first(57));
		game.touch(dialogButton(19));
		assertTrue("Main Menu leaves the level", game.runUntilRoom(2, 5000));
	}

	@Test
	public void thePauseDialogsCheckboxSetsTheSubscriptionAndClosingReportsIt() {
		toPlay();
		game.touch(GameHarness.first(57));
		BasicSprite checkbox = GameHarness.first(366);
		assertNotNull("the pause dialog holds the checkbox", checkbox);
		// The checkbox's animation shows its state: 152 when unchecked and 49 when checked.
		assertEquals("unchecked", 152, Indicators.getSpriteAnimationId(checkbox));
		game.touch(checkbox);
		assertEquals(49, Indicators.getSpriteAnimationId(checkbox));
		assertEquals("PSGamesService", 5760, Variables.global_intCloud[131]);
		// State 120, scaled by 2880, matches the "State:120" page view reported when the dialog
		// closes.
		assertEquals("PSServiceState", 120 * 2880, Variables.global_intCloud[132]);
		game.touch(dialogButton(22));
		assertNull(GameHarness.first(366));
		assertTrue(reported("SubscriptionService/State:120"));
		// Unchecked again: the first unsubscribing also asks for the reminder (SHOW_REMINDER).
		game.touch(GameHarness.first(57));
		game.touch(GameHarness.first(366));
		// Unchecking puts cloud[131] back to 2880; closing the dialog then sets cloud[135] and
		// reports state 210.
		assertEquals(2880, Variables.global_intCloud[131]);
		game.touch(dialogButton(22));
		assertEquals(2880, Variables.global_intCloud[135]);
		assertTrue(reported("SubscriptionService/State:210"));
	}

	@Test
	public void aLaunchsFirstLevelStartShowsTheFacebookPromptWhoseLikeOrCloseGoesOnToTheTargets() {
		// Two rounds: slot 44 answers the prompt with Like and slot 54 closes it; the targets must
		// appear either way.
		for (int kindSlot : new int[] { 44, 54 }) {
			toLevel();
			BasicSprite prompt = GameHarness.first(39);
			assertTrue("the prompt, kind " + kindSlot, prompt != null && prompt.isInGroup((short) 215));
			BasicSprite target = GameHarness.first(69);
			// Target NumProp[2] reads 0 while the prompt holds the targets back and 2880 once they
			// show.
			assertEquals("the targets wait", 0, target.NumProp[2]);
			game.touch(dialogButton(kindSlot));
			assertNull(GameHarness.first(39));
			assertEquals("then show", 2880, target.NumProp[2]);
			// Null unless something started an activity, so only the Like round finds an intent
			// with the page.
			Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals("Like opens the page", kindSlot == 44, page != null && page.getDataString().startsWith("http://social.example/"));
			toLevel();
			// A different target sprite shows that the level was built anew, and the prompt stays
			// away on this second entry.
			assertNotSame(target, GameHarness.first(69));
			assertNull("once a launch", GameHarness.first(39));
			Variables.global_intCloud[130] = 2880; // the next launch: its splash sets NEW_GAME_LAUNCH
		}
	}

	@Test
	public void theAppsPauseFreezesThePlayUnderTheDialogUntilResume() {
		toPlay();
		for (int round = 0; round < 2; round++) {
			// volatile[13] is the run clock and volatile[3] the distance; both are taken before
			// the pause so the gain can be measured.
			final int clock = Variables.global_intVolatile[13], meters = Variables.global_intVolatile[3];
			// Pausing and resuming the activity controller sends the app to the background and
			// brings it back, which has to open the pause dialog.
			game.controller.pause();
			game.controller.resume();
			game.run(1000);
			assertNotNull("round " + round, GameHarness.first(39));
			assertTrue(GameManager.getInstance().isCurrentlyFrozen());
			assertEquals(2880, Variables.global_intVolatile[12]);
			game.touch(dialogButton(22));
			assertNull(GameHarness.first(39));
			assertNull("the pause sprite goes with it", GameHarness.first(6));
			assertFalse(GameManager.getInstance().isCurrentlyFrozen());
			assertEquals(0, Variables.global_intVolatile[12]);
			// A resumed run counts only the time run, some 200 ms of the touch, not the pause's second.
			assertTrue(Variables.global_intVolatile[13] - clock < 500 * 2880);
			// The distance may grow by no more than the speed in volatile[1] divided by 40, plus
			// one scaled unit.
			assertTrue(Variables.global_intVolatile[3] - meters <= (long) Variables.global_intVolatile[1] / 2 / 20 + 2880);
		}
		// The chicken is no longer held and its controls are back: a jump press makes it jump.
		final BasicSprite chicken = GameHarness.first(4);
		// The run sets the chicken's ground y; after a 100 ms press its y has to be above it.
		final int ground = Indicators.getSpritePositionY(chicken);
		game.touch(100, 300, 100);
		assertTrue(Indicators.getSpritePositionY(chicken) < ground);
	}

	@Test
	public void theAppComingBackToTheMenuShowsTheBuiltInMenuWhoseMusicChoiceIsStored() {
		// Set first so that the menu's second row reads "Music: 100", and one touch steps it to 0.
		Configuration.setMusicVolume(100);
		// Hiding and showing the app on the menu brings up the built-in menu instead of the game's
		// pause dialog.
		game.hide();
		game.show();
		assertTrue("the built-in menu shows", BasicCanvas.Canvas.isIngameMenuVisible());
		// "Music: 100", the menu's second row, steps on to 0.
		game.touch(400, 181, 100);
		assertEquals(0, Configuration.getMusicVolume());
		// One change has to reach three places: the sound category's volume, the stored
		// "Configuration" property and cloud[1].
		assertEquals("the music plays at it", 0, Platform.getFactory().getResourceManager().getCategoryVolume(1));
		assertEquals("and it is stored", 0, Platform.getFactory().getStorage().getProperty("Configuration")[1]);
		assertEquals("and the game room's music volume follows it", 0, Variables.global_intCloud[1]);
	}

	@Test
	public void aCompletedFreeVideoCreditsTheCoinsAndGivesTheButtonBack() {
		toLevelSelection();
		// Cleared so that each completed video shows as exactly 5 * 2880 bucks: 5 after one and 10
		// after two.
		Variables.global_intCloud[113] = 0;
		BasicSprite coins = GameHarness.first(37);
		game.touch(coins);
		// 200 ms lets the harness's video finish and credit the coins before the checks.
		game.run(200);
		assertEquals(5 * 2880, Variables.global_intCloud[113]);
		// NumProp[16] back at 2880 lets the button take the second touch.
		assertEquals("the button takes touches again", 2880, coins.NumProp[16]);
		game.touch(coins);
		game.run(200);
		assertEquals(10 * 2880, Variables.global_intCloud[113]);
		assertEquals("the level selection's bucks show it", 10 * 2880, GameHarness.first(51).NumProp[0]);
	}

	@Test
	public void aBonusLevelOpensWithAWholeVideoAndYesPlaysIt() {
		// Written before the level selection is built so that it shows icon 5 with lvl_status_5
		// (cloud[3]) still at 0.
		Variables.global_intCloud[7] = 8 * 2880;
		Variables.global_intCloud[3] = 0;
		toLevelSelection();
		// levelIcon(5) is the group 146 sprite whose NumProp[0] is 5 * 2880.
		game.touch(levelIcon(5));
		BasicSprite box = GameHarness.first(42);
		assertNotNull("the bonus dialog", box);
		assertEquals(2880, Variables.global_intVolatile[12]);
		// Part 312 plays the video; once the video is done it is detached, and part 313 (Yes)
		// enters room 4 at level 5.
		game.touch(part(box, 312));
		game.run(200);
		assertEquals("lvl_status_5 is set", 2880, Variables.global_intCloud[3]);
		assertNull(part(box, 312));
		game.touch(part(box, 313));
		assertTrue(game.runUntilRoom(4, 5000));
		assertEquals(5 * 2880, Variables.global_intCloud[2]);
	}

	@Test
	public void sayingNoToABonusLevelGivesTheLevelSelectionBack() {
		Variables.global_intCloud[7] = 8 * 2880;
		Variables.global_intCloud[3] = 0;
		toLevelSelection();
		game.touch(levelIcon(5));
		assertNotNull(GameHarness.first(42));
		// dialogButton(51) is No; it closes both the dialog (group 39) and the bonus box (group
		// 42) and ends the pause.
		game.touch(dialogButton(51));
		game.run(200);
		assertNull(GameHarness.first(39));
		assertNull(GameHarness.first(42));
		assertEquals(0, Variables.global_intVolatile[12]);
		assertEquals("no video, no bonus level", 0, Variables.global_intCloud[3]);
		// The icon's frame, first in InstProp[2], gets NumProp[3] back at 2880 so it takes touches
		// again.
		assertEquals("its frame takes touches again", 2880, levelIcon(5).InstProp[2].retrieveFirstSprite().NumProp[3]);
	}

	// ------------------------------------------------------------------ helpers

	private void toLevelSelection() {
		// Jumps straight to room 3, then runs 500 ms so that the room's sprites exist before a
		// test looks them up.
		BasicCanvas.Canvas.setNextLevel(3, false, false);
		assertTrue(game.runUntilRoom(3, 10000));
		game.run(500);
	}

	/** Level 2 in the game room, once the chicken runs (game is TRUE); liked, so no Facebook prompt. */
	private void toPlay() {
		Variables.global_intCloud[54] = 2880;
		toLevel();
		// Polls in 100 ms steps, at most 100 of them, for volatile[2] to turn 2880 when the
		// countdown ends.
		for (int t = 0; t < 100 && Variables.global_intVolatile[2] != 2880; t++) {
			game.run(100);
		}
		assertEquals("the level starts", 2880, Variables.global_intVolatile[2]);
	}

	/** Level 2 (again) in the game room, its start set up. */
	private void toLevel() {
		Variables.global_intCloud[2] = 2 * 2880;
		// Written with cloud[2] before setNextLevel, because room 4 reads them as it builds the
		// level.
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4, false, false);
		assertTrue(game.runUntilRoom(4, 10000));
		game.run(500);
	}

	private static boolean reported(String page) {
		// Matches the whole message "page view /custom/" plus the page, so "State:120" does not
		// match "State:1200".
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
			if (item.msg.equals("page view /custom/" + page)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Group 30 holds the exit button; the tests read its visibility to tell whether the menu is
	 * showing.
	 */
	private static BasicSprite exitButton() {
		return GameHarness.first(30);
	}

	/** The main menu's slide-in button of the kind (NumProp[1], 2880 = kind 1). */
	private static BasicSprite menuButton(int kind) {
		return find(25, 1, kind * 2880);
	}

	private static BasicSprite shopButton(int kindSlot) {
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[89].linkIterator(); it.hasNext();) {
			BasicSprite sprite = it.next();
			if (sprite.NumProp[5] == sprite.NumProp[kindSlot]) {
				return sprite;
			}
		}
		return null;
	}

	/** The dialog button whose kind is the constant in NumProp[kindSlot]. */
	private static BasicSprite dialogButton(int kindSlot) {
		// Detached sprites can stay in group 38, so IsAttached keeps a closed dialog's buttons
		// from matching.
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[38].linkIterator(); it.hasNext();) {
			BasicSprite sprite = it.next();
			if (sprite.IsAttached && sprite.NumProp[17] == sprite.NumProp[kindSlot]) {
				return sprite;
			}
		}
		return null;
	}

	private static BasicSprite levelIcon(int level) {
		return find(146, 0, level * 2880);
	}

	/**
	 * Returns the first sprite of the group whose NumProp[slot] equals value, or null; the callers
	 * here use the result without checking for null.
	 */
	private static BasicSprite find(int group, int slot, int value) {
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext();) {
			BasicSprite sprite = it.next();
			if (sprite.NumProp[slot] == value) {
				return sprite;
			}
		}
		return null;
	}

	/** The bonus dialog's button of the type (its parts, InstProp[6]). */
	private static BasicSprite part(BasicSprite box, int type) {
		// Walks the box's parts and skips detached ones, so a used part such as 312 reads as null.
		for (BasicSpriteLinkIterator it = box.InstProp[6].getSpriteIterator(); it.hasNext();) {
			BasicSprite sprite = it.next();
			if (sprite.mySpriteTypeId == type && sprite.IsAttached) {
				return sprite;
			}
		}
		return null;
	}
}
