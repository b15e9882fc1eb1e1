package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import platforms.Android.GameHarness;

/**
 * The level's jobs in the game room (4): starting a level, its obstacles, its
 * target, its end (complete and failed) and the lives, through the handlers of a started game.
 */
@RunWith(RobolectricTestRunner.class)
public class Level_JobsTest {

	private GameHarness game;

	/** Starts the game and enters the game room with the level in normal mode, with the lives. */
	private void enterLevel(int level, int lives) {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		Variables.global_intCloud[2] = level * 2880;
		Variables.global_intCloud[115] = lives * 2880;
		Variables.global_intCloud[54] = 2880; // is_liked: no Facebook prompt before the level
		Variables.global_intVolatile[62] = 5760;
		Variables.global_intVolatile[63] = 0;
		BasicCanvas.Canvas.setNextLevel(4);
		assertTrue(game.runUntilRoom(4, 10000));
	}

	/**
	 * Plays until the condition holds, jumping the chicken over each rock on its way with a tap of
	 * the jump area as the start command gives it (100 ms): a low jump, made as the rock comes
	 * within 50 to 90 px of the chicken's front.
	 */
	private boolean playUntil(java.util.function.BooleanSupplier done, long maxMillis) {
		for (long t = 0; t < maxMillis; t += 33) {
			if (done.getAsBoolean()) {
				return true;
			}
			BasicSprite chicken = GameHarness.first(4);
			if (chicken != null && chicken.NumProp[10] == 0 && rockAhead(chicken)) {
				game.touch(100, 300, 100);
			} else {
				game.run(33);
			}
		}
		return done.getAsBoolean();
	}

	private boolean runUntil(java.util.function.BooleanSupplier done, long maxMillis) {
		for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 33) {
			game.run(33);
		}
		return done.getAsBoolean();
	}

	private static boolean rockAhead(BasicSprite chicken) {
		int x = Indicators.getSpritePositionX(chicken) / 2880;
		BasicSpriteLinkIterator it = GameManager.groupsArray[70].linkIterator();
		while (it.hasNext()) {
			int rock = Indicators.getSpritePositionX(it.next()) / 2880;
			if (rock > x + 150 && rock < x + 190) {
				return true;
			}
		}
		return false;
	}

	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	private static int size(int group) {
		return GameManager.groupsArray[group].getSize();
	}

	/** Presses a dialog button of the type (a group-38 NumProp slot), as the dialogs' buttons act. */
	private static void pressDialogButton(BasicSprite button) {
		BasicSprite saved = Variables.firstSprite;
		Variables.firstSprite = button;
		SubFunctions_1.__partialMethod1();
		Variables.firstSprite = saved;
	}

	/** A dialog button on screen of the kind (a group-38 NumProp slot), or (ofKind false) of another. */
	private static BasicSprite dialogButtonOfKind(int typeSlot, boolean ofKind) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[38].linkIterator();
		while (it.hasNext()) {
			BasicSprite button = it.next();
			if (GameManager.isVisibleToLogic(button) && (button.NumProp[17] == button.NumProp[typeSlot]) == ofKind) {
				return button;
			}
		}
		throw new AssertionError("no dialog button for kind " + typeSlot);
	}

	private static BasicSprite dialogButton(int typeSlot) {
		BasicSprite button = LevelInitData.Instance.createAnimatableSprite(115, 0, 0, 0, true, (short) 400, true);
		button.NumProp[17] = button.NumProp[typeSlot];
		return button;
	}

	@Test
	public void startingLevelOneBuildsTheControllersAndBeginsTheObstacleSequence() {
		enterLevel(1, 0);
		game.run(300);
		assertNull(GameHarness.first(71));
		// Level 1 opens with its intro; a double tap skips it and the level controller comes.
		for (int i = 0; i < 3 && GameHarness.first(71) == null; i++) {
			game.touch(400, 240, 50);
		}
		for (int group : new int[] { 71, 68, 69, 76, 65 }) {
			assertNotNull("controller " + group, GameHarness.first(group));
		}
		assertEquals(2880, Variables.global_intVolatile[12]);
		// Level 1 has no table: the plain entry, one rock at a time toward a 150 m target.
		BasicSprite target = GameHarness.first(69);
		assertEquals(432000, target.NumProp[32]);
		assertEquals(0, target.NumProp[29] + target.NumProp[30] + target.NumProp[31]);
		assertEquals(1, target.InstProp[18].countValidSprites());
		// The countdown ends in the start: the game runs and the first obstacle comes.
		game.run(3000);
		assertEquals(0, Variables.global_intVolatile[12]);
		assertEquals(2880, Variables.global_intVolatile[2]);
		BasicSprite rock = GameHarness.first(70);
		assertNotNull(rock);
		assertEquals(-Variables.global_intVolatile[1], Indicators.getSpriteVelocityX(rock));
		assertEquals(1, size(117));
		assertEquals(2880, GameHarness.first(57).NumProp[0]);
	}

	@Test
	public void aPlayerShownAdsGetsAnInterstitialAtTheLevelAfterAHundredMetres() {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		Variables.global_intPersistent[0] = 2880;
		Variables.global_intCloud[144] = 100 * 2880;
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4);
		assertTrue(game.runUntilRoom(4, 10000));
		game.run(100);
		assertEquals("the distance counts again", 0, Variables.global_intCloud[144]);
		assertTrue("shown", logged("Ads", "interstitial shown (In-Game)"));
		assertTrue("and ended", logged("InterstitialEnded", "interstitial ended (In-Game)"));
	}

	@Test
	public void completingALevelRaisesLevelReachedAndRecordsItsStatus() {
		enterLevel(4, 0);
		// Won by jump taps alone, without a life to spare: its 150 m target met, the last obstacle
		// passes, the dog mini-game ends and the balloon shows.
		assertTrue(playUntil(() -> size(38) > 0, 40000));
		assertEquals(0, Variables.global_intVolatile[4]);
		assertEquals(5 * 2880, Variables.global_intCloud[7]);
		assertTrue(Variables.global_intCloud[83] >= 2880);
		assertEquals(5 * 2880, Variables.global_intCloud[2]);
		assertEquals(0, Variables.global_intVolatile[2]);
		// Its stars (222) show over the balloon (338), its parts in the controller's InstProp[1].
		int[] z = new int[339];
		for (BasicSpriteLinkIterator it = GameHarness.first(78).InstProp[1].getSpriteIterator(); it.hasNext();) {
			BasicSprite part = it.next();
			z[part.mySpriteTypeId] = part.myPhysicalSprite.Z;
		}
		assertTrue(z[222] > z[338]);
		// The balloon's "next" (its button besides the shop): level 5, a bonus level whose video was
		// never watched, is offered.
		game.touch(dialogButtonOfKind(53, false));
		game.run(500);
		assertNotNull(GameHarness.first(42));
		assertEquals(4, BasicCanvas.Canvas.myCurrentLevel);
		assertEquals(5 * 2880, Variables.global_intCloud[2]);
		// The offer's "no" passes it by.
		game.touch(dialogButtonOfKind(52, true));
		game.run(3000);
		assertEquals(4, BasicCanvas.Canvas.myCurrentLevel);
		assertEquals(6 * 2880, Variables.global_intCloud[2]);
		assertEquals(6 * 2880, Variables.global_intCloud[7]);
		// Level 6 takes its targets from its table: 12 acorns and 50 coins, one line each.
		BasicSprite target = GameHarness.first(69);
		assertEquals(34560, target.NumProp[30]);
		assertEquals(144000, target.NumProp[31]);
		assertEquals(0, target.NumProp[32]);
		assertEquals(1, target.InstProp[14].countValidSprites());
		assertEquals(1, target.InstProp[16].countValidSprites());
	}

	@Test
	public void theLastLevelsNextOpensTheLevelSelection() {
		enterLevel(24, 0);
		game.run(1000);
		CustomEventHandler._on_level_complete__69(GameHarness.first(69), 0L);
		assertTrue(runUntil(() -> size(38) > 0, 3000));
		game.touch(dialogButtonOfKind(53, false));
		assertTrue(game.runUntilRoom(3, 10000));
		assertEquals(24 * 2880, Variables.global_intCloud[2]);
	}

	@Test
	public void completingABonusLevelRecordsItsStatusAndANinjaRunItsScore() {
		enterLevel(5, 0);
		GameHarness.first(69).NumProp[32] = 2880;
		assertTrue(playUntil(() -> size(38) > 0, 40000));
		assertEquals(2880, Variables.global_intCloud[3]);
		assertEquals(6 * 2880, Variables.global_intCloud[7]);

		// Ninja mode: no target, the run ends with the last life; its score is kept, nothing opens.
		Variables.global_intCloud[2] = 3 * 2880;
		Variables.global_intVolatile[63] = 2880;
		BasicCanvas.Canvas.setNextLevel(4);
		game.run(3000);
		assertEquals(0, GameHarness.first(71).NumProp[6]);
		assertTrue(playUntil(() -> Variables.global_intVolatile[64] > 0, 20000));
		game.run(15000);
		assertNull(GameHarness.first(4));
		assertTrue(Variables.global_intCloud[58] > 0);
		assertEquals(6 * 2880, Variables.global_intCloud[7]);
		assertEquals(3 * 2880, Variables.global_intCloud[2]);
		assertTrue(size(38) > 0);
	}

	@Test
	public void farSceneryKeepsComingForAsLongAsTheLevelRuns() {
		enterLevel(4, 0);
		GameHarness.first(69).NumProp[32] = 1000 * 2880; // a target farther than 20 s of run
		playUntil(() -> false, 20000);
		assertNotNull("the chicken still runs", GameHarness.first(4));
		int shown = 0;
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[61].linkIterator(); it.hasNext();) {
			BasicSprite far = it.next();
			int x = Indicators.getSpritePositionX(far);
			shown += (far.mySpriteTypeId == 60 || far.mySpriteTypeId == 62) && x < Indicators.getCanvasWidth(BasicCanvas.Canvas)
					&& x + Indicators.getSpriteWidth(far) > 0 ? 1 : 0;
		}
		assertTrue(shown > 0);
	}

	@Test
	public void losingAllLivesBringsTheLevelFailedDialog() {
		enterLevel(2, 0);
		game.run(15000);
		assertNull(GameHarness.first(4));
		assertNotNull(GameHarness.first(39));
		assertEquals(0, Variables.global_intVolatile[2]);
	}

	@Test
	public void runningOntoAPitFailsTheLevel() {
		enterLevel(6, 0);
		// Level 6 has pits; the chicken jumps only at rocks and runs onto the first pit.
		assertTrue(playUntil(() -> GameHarness.first(39) != null, 30000));
		assertNull(GameHarness.first(4));
		assertTrue(size(84) > 0);
	}

	@Test
	public void aSpareLifeRevivesTheChickenAndTheLivesHudFollows() {
		enterLevel(2, 2);
		game.run(500);
		BasicSprite counter = GameHarness.first(66);
		assertNotNull(counter);
		assertEquals(5760, counter.NumProp[2]);
		assertTrue(runUntil(() -> GameHarness.first(284) != null, 15000));
		assertTrue(runUntil(() -> GameHarness.first(4) != null, 8000));
		assertNull(GameHarness.first(39));
		assertNotNull(GameHarness.first(4));
		assertEquals(2880, Variables.global_intCloud[115]);
		assertEquals(2880, counter.NumProp[2]);
		assertEquals(2880, Variables.global_intVolatile[2]);
	}

	@Test
	public void theMetersGrowWithTheDistanceRunAndNotDuringARevive() {
		enterLevel(2, 2);
		// The speed times the game clock, frame by frame, until 2 s after the revived chicken is back.
		long run = 0;
		boolean revived = false;
		int back = 0;
		for (int t = 0; t < 25000 && back < 2000; t += 33) {
			final int clock = Variables.global_intVolatile[13];
			game.run(33);
			run += (long) Variables.global_intVolatile[1] * (Variables.global_intVolatile[13] - clock) / 2880000L;
			revived |= GameHarness.first(284) != null;
			back += revived && GameHarness.first(4) != null ? 33 : 0;
		}
		assertTrue(back >= 2000);
		assertEquals(run / (20 * 2880), Variables.global_intVolatile[3] / 2880, 1);
	}

	@Test
	public void theReviveButtonRevivesByAWholeVideoOrForBucks() {
		enterLevel(2, 0);
		game.run(15000);
		assertNotNull(GameHarness.first(39));
		Variables.global_intCloud[113] = 2 * 2880;
		pressDialogButton(dialogButton(56));
		assertTrue(runUntil(() -> GameHarness.first(4) != null, 8000));
		assertNull(GameHarness.first(39));
		assertEquals(2 * 2880, Variables.global_intCloud[113]);
		assertEquals(2880, Variables.global_intVolatile[2]);

		assertTrue(runUntil(() -> GameHarness.first(39) != null, 15000));
		Variables.global_intCloud[113] = 10 * 2880;
		pressDialogButton(dialogButton(56));
		assertTrue(runUntil(() -> GameHarness.first(4) != null, 8000));
		assertEquals(10 * 2880 - Variables.global_intVolatile[83], Variables.global_intCloud[113]);
		assertNull(GameHarness.first(39));
		assertNotNull(GameHarness.first(4));
		assertEquals(2880, Variables.global_intVolatile[2]);
	}
}
