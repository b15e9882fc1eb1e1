/*
 * Robolectric tests of the chicken in room 4. play() starts the harness, sets level 2 and the
 * liked flag, and waits for the run to start unpaused; with stillWorld it also stops the game's
 * speed and every listed group. Each test calls play() first, since it also sets the game field.
 * Tests then push raw touch events through TouchEventHandler, use the harness's touch and back, or
 * place rocks and pits through LevelInitData. The asserts read the chicken's position, its NumProp
 * state slots and the shared Variables arrays.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.GameHarness;

/**
 * The chicken's jobs in the game room (4): jump (held = higher), slide,
 * death by obstacles unless armor, revive, pause; driven through the game's touch, back-key,
 * collision, condition and animation handlers of a started game.
 */
@RunWith(RobolectricTestRunner.class)
public class Player_JobsTest {

	/**
	 * Values are stored scaled by 2880: PX stands for 1 or true, and 40 * PX is a distance of 40.
	 */
	private static final int PX = 2880;
	private GameHarness game;

	/**
	 * Starts the game, enters room 4 with level 2 (level 1 plays the intro first) and waits for the
	 * countdown to start the run. With stillWorld the world then stands still (the game's speed and
	 * whatever the level moves: layers, obstacles, pickups, triggers), so that no obstacle of the
	 * level reaches the chicken: only the ones a test puts there do.
	 */
	private BasicSprite play(boolean stillWorld) {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		Variables.global_intCloud[2] = 2 * PX;
		Variables.global_intCloud[54] = 2880; // is_liked: no Facebook prompt before the level
		Variables.global_intVolatile[62] = 2 * PX;
		BasicCanvas.Canvas.setNextLevel(4);
		assertTrue(game.runUntilRoom(4, 10000));
		// Up to 10 s in 100 ms steps until volatile[2] shows the run started and volatile[12]
		// shows no pause.
		for (int t = 0; t < 10000 && (Variables.global_intVolatile[2] != PX || Variables.global_intVolatile[12] != 0); t += 100) {
			game.run(100);
		}
		assertEquals(PX, Variables.global_intVolatile[2]);
		if (stillWorld) {
			Variables.global_intVolatile[1] = 0;
			// Velocity is zeroed only on sprites already in these groups; anything added later
			// moves as usual.
			for (int group : new int[] { 61, 63, 70, 73, 84, 104, 105, 108, 117, 155, 190, 340 }) {
				BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
				while (it.hasNext()) {
					Actions.setVelocityX(it.next(), 0);
				}
			}
		}
		// One more 100 ms step before the chicken is looked up in group 4.
		game.run(100);
		BasicSprite chicken = GameHarness.first(4);
		assertNotNull(chicken);
		return chicken;
	}

	private void press(int x, int y) {
		// Action 1 is used here as the press and action 4 in release(); each is followed by 33 ms
		// so that the game handles the event.
		TouchEventHandler.getInstance().pushTouchEvent(x, y, 1, 0);
		game.run(33);
	}

	private void release(int x, int y) {
		TouchEventHandler.getInstance().pushTouchEvent(x, y, 4, 0);
		game.run(33);
	}

	private static int y(BasicSprite sprite) {
		return Indicators.getSpritePositionY(sprite);
	}

	/** The highest point (least y) of a jump held for holdMillis, once the chicken is down again. */
	private int apexOfJump(BasicSprite chicken, int holdMillis) {
		int apex = y(chicken);
		press(100, 300);
		// Runs at least 100 ms and then until NumProp[10] returns to 0 on landing, for at most
		// 4000 ms. The release is sent only on the step where t equals holdMillis exactly; every
		// other step runs 33 ms.
		for (int t = 0; t < 4000 && (t < 100 || chicken.NumProp[10] != 0); t += 33) {
			if (t == holdMillis) {
				release(100, 300);
			} else {
				game.run(33);
			}
			apex = Math.min(apex, y(chicken));
		}
		return apex;
	}

	@Test
	public void theJumpButtonMakesTheChickenRise() {
		BasicSprite chicken = play(true);
		int ground = y(chicken);
		game.touch(100, 300, 200);
		// After a 200 ms press the chicken must be more than 40 above its ground y, and
		// NumProp[11] holds the jump state from volatile[89].
		assertTrue(y(chicken) < ground - 40 * PX);
		assertEquals(Variables.global_intVolatile[89], chicken.NumProp[11]);
	}

	@Test
	public void aHeldJumpGoesHigherThanATapAndBothLandOnTheGround() {
		BasicSprite chicken = play(true);
		int ground = y(chicken);
		// Standing means the chicken's top is its height above the ground line in volatile[0].
		assertEquals(Variables.global_intVolatile[0] - Indicators.getSpriteHeight(chicken), ground);
		int low = apexOfJump(chicken, 33);
		assertEquals(ground, y(chicken));
		int high = apexOfJump(chicken, 700);
		assertEquals(ground, y(chicken));
		assertEquals(0, chicken.NumProp[10]);
		assertTrue(ground - low > 10 * PX);
		// The held jump must peak more than 100 higher than the tap.
		assertTrue(ground - high > ground - low + 100 * PX);
		assertEquals(Variables.global_intVolatile[87], chicken.NumProp[11]);
	}

	@Test
	public void theSlideButtonMakesTheChickenSlideUnderALowBoxWhileHeld() {
		BasicSprite chicken = play(true);
		press(600, 300);
		game.run(200);
		assertEquals(Variables.global_intVolatile[88], chicken.NumProp[11]);
		// While the slide is held, the chicken plays animation 47 and its body part in
		// InstProp[13] is type 97; after release the part is type 93 again.
		assertEquals(47, Indicators.getSpriteAnimationId(chicken));
		assertEquals(97, chicken.InstProp[13].retrieveFirstSprite().mySpriteTypeId);
		release(600, 300);
		game.run(100);
		assertEquals(Variables.global_intVolatile[87], chicken.NumProp[11]);
		assertEquals(93, chicken.InstProp[13].retrieveFirstSprite().mySpriteTypeId);
	}

	@Test
	public void thePauseButtonPausesTheGameAndTheChickenNoLongerJumps() {
		BasicSprite chicken = play(false);
		// (765, 35) is where the pause button is touched.
		game.touch(765, 35, 100);
		assertEquals(PX, Variables.global_intVolatile[12]);
		assertNotNull(GameHarness.first(39));
		int before = y(chicken);
		game.touch(100, 300, 200);
		assertEquals(before, y(chicken));
	}

	@Test
	public void pausedInTheAirTheChickenStaysThereAndResumesItsJump() {
		BasicSprite chicken = play(true);
		int ground = y(chicken);
		game.touch(100, 300, 500);
		game.touch(765, 35, 50);
		int held = y(chicken);
		assertTrue(held < ground - 20 * PX);
		game.run(1000);
		// While paused, the chicken holds its height in the air and does not fall.
		assertEquals(held, y(chicken));
		game.back();
		assertNull(GameHarness.first(39));
		game.run(3000);
		assertEquals(ground, y(chicken));
	}

	@Test
	public void backPausesOnlyWhileTheChickenDoesNotRunAcross() {
		BasicSprite chicken = play(true);
		// A sideways velocity makes back do nothing; once it is zero, back pauses.
		Actions.setVelocityX(chicken, 100 * PX);
		game.back();
		assertEquals(0, Variables.global_intVolatile[12]);
		Actions.setVelocityX(chicken, 0);
		game.back();
		assertEquals(PX, Variables.global_intVolatile[12]);
		assertNotNull(GameHarness.first(39));
	}

	/** A rock (type 95, group 70) where the chicken's body is, gone again after the hit. */
	private void rockOnChicken(BasicSprite chicken) {
		// 40 units right of and below the chicken's top-left, so the rock overlaps its body.
		BasicSprite rock = LevelInitData.Instance.createCanvasOnlySprite(95, Indicators.getSpritePositionX(chicken) + 40 * PX,
				y(chicken) + 40 * PX, 0, false, true);
		game.run(200);
		// Removed after the hit so that it cannot touch the revived chicken.
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, rock, true);
	}

	@Test
	public void anObstacleKillsTheChickenAndAnotherOneDropsInWhileLivesRemain() {
		Variables.global_intCloud[116] = 0;
		BasicSprite chicken = play(true);
		// One life (cloud[115]) is set after play(); the revive uses it up, leaving 0.
		Variables.global_intCloud[115] = PX;
		rockOnChicken(chicken);
		assertNull(GameHarness.first(4));
		// Group 96 holds the death sprite that replaces the chicken.
		assertNotNull(GameHarness.first(96));
		assertEquals(0, Variables.global_intVolatile[2]);
		BasicSprite revived = null;
		for (int t = 0; t < 15000 && revived == null; t += 100) {
			game.run(100);
			revived = GameHarness.first(4);
		}
		assertNotNull(revived);
		assertEquals(0, Variables.global_intCloud[115]);
		// The revived chicken drops in at the run's x in volatile[99] and ends on the ground with
		// its feet part.
		assertEquals(Variables.global_intVolatile[99], Indicators.getSpritePositionX(revived));
		game.run(3000);
		assertEquals(0, revived.NumProp[10]);
		assertEquals(Variables.global_intVolatile[0] - Indicators.getSpriteHeight(revived), y(revived));
		assertNotNull(revived.InstProp[15].retrieveFirstSprite());
	}

	@Test
	public void armorTakesTheHitAndTheChickenRisesUntouchable() {
		// cloud[116] holding volatile[69] gives armor, and 0 means none.
		Variables.global_intCloud[116] = Variables.global_intVolatile[69];
		BasicSprite chicken = play(true);
		int ground = y(chicken);
		rockOnChicken(chicken);
		assertTrue(chicken.IsAttached);
		assertNull(GameHarness.first(96));
		// After the armor hit, volatile[97] is set and the chicken is lifted above its ground y.
		assertEquals(PX, Variables.global_intVolatile[97]);
		assertTrue(y(chicken) < ground);
	}

	@Test
	public void aPitUnderTheFeetSwallowsTheChickenWithoutArmor() {
		Variables.global_intCloud[116] = 0;
		BasicSprite chicken = play(true);
		LevelInitData.Instance.createAnimatableSprite(84, Indicators.getSpritePositionX(chicken) + 30 * PX,
				y(chicken) + 80 * PX, 0, false, (short) 400, true);
		game.run(300);
		// On the pit, NumProp[1] clears, NumProp[10] marks it airborne, and volatile[4] takes the
		// value in volatile[7].
		assertEquals(0, chicken.NumProp[1]);
		assertEquals(PX, chicken.NumProp[10]);
		assertEquals(Variables.global_intVolatile[7], Variables.global_intVolatile[4]);
		for (int t = 0; t < 3000 && GameHarness.first(4) != null; t += 33) {
			game.run(33);
		}
		assertNull(GameHarness.first(4));
		// Gone through the bottom as a fall (NumProp[22]: the fall sprite 175, not the death sprite).
		assertEquals(PX, chicken.NumProp[22]);
		assertNull(GameHarness.first(96));
		assertEquals(0, Variables.global_intVolatile[2]);
	}

	@Test
	public void theChickenRunsInPlaceOnTheGroundWithItsFeetUnderIt() {
		BasicSprite chicken = play(false);
		game.run(500);
		assertEquals(Variables.global_intVolatile[99], Indicators.getSpritePositionX(chicken));
		assertEquals(0, Indicators.getSpriteVelocityX(chicken));
		assertEquals(Variables.global_intVolatile[0] - Indicators.getSpriteHeight(chicken), y(chicken));
		assertEquals(1, Indicators.getSpriteAnimationId(chicken));
		BasicSprite feet = chicken.InstProp[15].retrieveFirstSprite();
		// The feet part is kept at the chicken's position plus its own offsets in NumProp[6] and
		// NumProp[7].
		assertEquals(Indicators.getSpritePositionX(chicken) + feet.NumProp[6], Indicators.getSpritePositionX(feet));
		assertEquals(y(chicken) + feet.NumProp[7], y(feet));
	}

	@Test
	public void aJumpAskedForJustBeforeLandingIsMadeOnLanding() {
		BasicSprite chicken = play(true);
		int ground = y(chicken);
		game.touch(100, 300, 100);
		// Steps until the chicken falls and is within 30 of the ground; the press that follows
		// comes just before landing.
		for (int t = 0; t < 3000 && (Indicators.getSpriteVelocityY(chicken) <= 0 || y(chicken) < ground - 30 * PX); t += 33) {
			game.run(33);
		}
		// Still airborne, so the press is remembered and the jump starts on landing.
		assertEquals(PX, chicken.NumProp[10]);
		press(100, 300);
		game.run(300);
		assertTrue(y(chicken) < ground - 40 * PX);
		assertTrue(Indicators.getSpriteVelocityY(chicken) < 0);
	}
}
