/*
 * Checks the world's behaviour in the game room (4) by starting a fresh game and entering it at a
 * chosen level. Each case then injects sprites, touches or property values and advances time in
 * fixed steps. The sprite helper creates a sprite and runs onNewSprite with Variables.firstSprite
 * pointing at it, restoring the previous value afterwards, so creation rules see the new sprite.
 * Coordinates use PX units: dividing by PX gives the pixel values the painted rectangles are
 * compared with, and counters step by PX. Lookups through GameHarness.first take the first member
 * of a group, so each case relies on the room holding the sprite it means first.
 */
package LorlaTro.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.render.RecordingGraphics;
import com.mominis.runtime.BasicSpriteLinkIterator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.GameHarness;
import platforms.base.ResourceManager;

/**
 * The world's jobs in the game room (4): the level-1 intro and its skip,
 * obstacles that kill (unless armor), break or carry the chicken, and pickups counted and parked
 * for reuse; driven through the game's timer, touch, collision, condition, position and
 * animation handlers of a started game.
 */
@RunWith(RobolectricTestRunner.class)
public class World_JobsTest {

	/**
	 * Scale between sprite coordinates and painted pixels; position / PX equals the painted
	 * rectangle values.
	 */
	private static final int PX = 2880;
	private GameHarness game;

	/** Starts the game and enters room 4 with the level; true: runs until its countdown has ended. */
	private void enter(int level, boolean untilPlay) {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		// Sets the level to play; level 2 is stored as 5760.
		Variables.global_intCloud[2] = level * PX;
		Variables.global_intCloud[54] = 2880; // is_liked: no Facebook prompt before the level
		// Sets volatile 62 to 2 * PX before the room is entered, so the room starts from that
		// value.
		Variables.global_intVolatile[62] = 2 * PX;
		BasicCanvas.Canvas.setNextLevel(4);
		assertTrue(game.runUntilRoom(4, 10000));
		// Polls every 100 ms, for at most 15000 ms, until volatile 12 reaches 0; when untilPlay is
		// false the loop body never runs.
		for (int t = 0; untilPlay && t < 15000 && Variables.global_intVolatile[12] != 0; t += 100) {
			game.run(100);
		}
		// Always runs one more 100 ms step so handlers triggered by the end of the countdown have
		// acted.
		game.run(100);
	}

	private static boolean exists(int group) {
		return GameHarness.first(group) != null;
	}

	private static boolean shown(int group) {
		return exists(group) && GameHarness.first(group).myPhysicalSprite.IsVisible;
	}

	private void tap() {
		// Pushes a press and a release at (400, 240) with 66 ms of run after each, so one tap
		// spans 132 ms and two calls in a row fall within 264 ms.
		TouchEventHandler.getInstance().pushTouchEvent(400, 240, 1, 0);
		game.run(66);
		TouchEventHandler.getInstance().pushTouchEvent(400, 240, 4, 0);
		game.run(66);
	}

	/** A member of the group shows on the screen. */
	private static boolean onScreen(int group) {
		BasicSprite s = GameHarness.first(group);
		// Position and width are added as long so a large position plus the width cannot wrap
		// around int; the right edge must lie past x = 0.
		return s != null && s.myPhysicalSprite.IsVisible
				&& (long) Indicators.getSpritePositionX(s) + Indicators.getSpriteWidth(s) > 0;
	}

	private static boolean inPool(int slot, int type) {
		// Walks the sprites held in InstProp[slot] of the first group-68 sprite and reports
		// whether any has the given type.
		BasicSpriteLinkIterator it = GameHarness.first(68).InstProp[slot].getSpriteIterator();
		while (it.hasNext()) {
			if (it.next().mySpriteTypeId == type) {
				return true;
			}
		}
		return false;
	}

	private BasicSprite sprite(int type, int x, int y) {
		BasicSprite created = LevelInitData.Instance.createAnimatableSprite(type, x, y, Integer.MAX_VALUE, false,
				ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		// Saves and restores firstSprite around onNewSprite so the creation rules see the new
		// sprite without disturbing the caller's value.
		BasicSprite saved = Variables.firstSprite;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Variables.firstSprite = saved;
		return created;
	}

	@Test
	public void levelOneIntroShowsItsPicturesAndDogThenPlayStarts() {
		enter(1, false);
		assertTrue(exists(52));
		assertFalse(exists(71));
		// At entry to level 1, volatile 12 holds PX, and the play group 71 does not exist yet.
		assertEquals(PX, Variables.global_intVolatile[12]);
		game.run(1700);
		// Picture 55 is shown by 1700 ms and replaced by picture 56 by 3700 ms.
		assertTrue(shown(55));
		game.run(2000);
		assertTrue(shown(56));
		assertFalse(shown(55));
		game.run(500);
		assertTrue(exists(189));
		assertTrue(exists(190));
		// Polls for up to 8000 ms until group 71 appears.
		for (int t = 0; t < 8000 && !exists(71); t += 100) {
			game.run(100);
		}
		assertTrue(exists(71));
		assertFalse(exists(52));
		assertFalse(exists(189));
		assertTrue(shown(57));
		// Once play starts, the intro controller (52) and the dog (189) are gone, 57 is shown and
		// volatile 32 is 0.
		assertEquals(0, Variables.global_intVolatile[32]);
		game.run(3000);
		assertFalse(onScreen(55) || onScreen(56));
		// 3000 ms later neither picture is on screen, and only one group-71 sprite exists.
		assertEquals(1, GameManager.groupsArray[71].getSize());
	}

	@Test
	public void aDoubleTapSkipsTheIntroButASingleOrSlowOneDoesNot() {
		enter(1, false);
		game.run(500);
		// The first tap at 500 ms and the second 1200 ms after it are too far apart, so the intro
		// must go on.
		tap();
		game.run(1200);
		tap();
		game.run(200);
		assertTrue(exists(52));
		assertFalse(exists(71));
		// Two taps back to back, within 264 ms, skip the intro.
		tap();
		tap();
		game.run(200);
		assertTrue(exists(71));
		assertFalse(exists(52));
		assertFalse("the intro's pictures go with it", exists(55) || exists(56));
		assertTrue(shown(57));
		game.run(9000);
		// Nine seconds later there is still only one group-71 sprite, so the skip does not start
		// play twice.
		assertEquals(1, GameManager.groupsArray[71].getSize());
		assertFalse(exists(189));
	}

	@Test
	public void aPickedCoinCountsAndIsParkedForReuseWithItsPickup() {
		enter(2, true);
		BasicSprite body = GameHarness.first(4).InstProp[13].retrieveFirstSprite();
		int coins = Variables.global_intVolatile[27];
		int silver = Variables.global_intCloud[23];
		// The coin starts on the chicken's body and moves left at the world's speed (volatile 1),
		// so it is picked up within 200 ms.
		BasicSprite coin = sprite(105, Indicators.getSpritePositionX(body), Indicators.getSpritePositionY(body));
		Actions.setVelocity(coin, -Variables.global_intVolatile[1], 0);
		game.run(200);
		// Picking it raises the level count (volatile 27) and the saved count (cloud 23) by one
		// step of PX each.
		assertEquals(coins + PX, Variables.global_intVolatile[27]);
		assertEquals(silver + PX, Variables.global_intCloud[23]);
		assertFalse(coin.myPhysicalSprite.IsVisible);
		assertEquals(PX, coin.NumProp[1]);
		// Polls for up to 3000 ms until the coin sits at minus the canvas width, where it is
		// parked.
		for (int t = 0; t < 3000 && Indicators.getSpritePositionX(coin) != -Indicators.getCanvasWidth(BasicCanvas.Canvas); t += 100) {
			game.run(100);
		}
		assertEquals(-Indicators.getCanvasWidth(BasicCanvas.Canvas), Indicators.getSpritePositionX(coin));
		assertEquals(0, coin.NumProp[1]);
		// When parked, NumProp[1] is cleared and NumProp[2] takes volatile 47's value.
		assertEquals(Variables.global_intVolatile[47], coin.NumProp[2]);
		// The coin is in pool slot 30, and its pickup (106) in slot 32.
		assertTrue(inPool(30, 105));
		assertTrue(inPool(32, 106));
		// Parking must not count the coin a second time.
		assertEquals(coins + PX, Variables.global_intVolatile[27]);
	}

	/** A jumping dog set going as the generator does, left of the chicken so that it leaps through it. */
	private void dogAtChicken() {
		BasicSprite chicken = GameHarness.first(4);
		BasicSprite dog = sprite(189, 0, 0);
		// Places the dog 30 px left of the chicken on the ground line (volatile 0), as the
		// generator's init does, then starts its jump.
		CustomEventHandler._init__189(dog, Indicators.getSpritePositionX(chicken) - 30 * PX, Variables.global_intVolatile[0], 0L, 1440000L);
		CustomEventHandler._jump__189(dog);
		game.run(600);
	}

	@Test
	public void aJumpingDogKillsTheChickenUnlessItWearsArmor() {
		// Armor is cleared before the room is entered, so the chicken starts without it.
		Variables.global_intCloud[116] = 0;
		enter(2, true);
		// Lives are zeroed only after entering, so the dog's hit ends the run.
		Variables.global_intCloud[115] = 0;
		dogAtChicken();
		assertNull(GameHarness.first(4));
		// After the kill, group 4 is empty, volatile 4 equals volatile 59, and volatile 2 is 0.
		assertEquals(Variables.global_intVolatile[59], Variables.global_intVolatile[4]);
		assertEquals(0, Variables.global_intVolatile[2]);

		// A second game starts wearing the armor value taken from volatile 69; the dog must leave
		// the chicken attached and set volatile 97 to PX.
		Variables.global_intCloud[116] = Variables.global_intVolatile[69];
		enter(2, true);
		BasicSprite chicken = GameHarness.first(4);
		dogAtChicken();
		assertTrue(chicken.IsAttached);
		assertEquals(PX, Variables.global_intVolatile[97]);
	}

	@Test
	public void slidingIntoABreakableSpearBreaksItAndTheChickenRunsOn() {
		Variables.global_intCloud[116] = 0;
		enter(2, true);
		BasicSprite chicken = GameHarness.first(4);
		int broken = Variables.global_intCloud[106];
		// A press at (600, 300) with no release, so it stays held while the spear arrives.
		TouchEventHandler.getInstance().pushTouchEvent(600, 300, 1, 0);
		game.run(200);
		BasicSprite body = chicken.InstProp[13].retrieveFirstSprite();
		// The spear is placed 20 px ahead of the body, at the body's height, with NumProp[26] set
		// to PX.
		BasicSprite spear = LevelInitData.Instance.createCanvasOnlySprite(95, Indicators.getSpritePositionX(body) + 20 * PX,
				Indicators.getSpritePositionY(body), 0, false, true);
		spear.NumProp[26] = PX;
		game.run(200);
		assertTrue(chicken.IsAttached);
		assertFalse(spear.IsAttached);
		// Breaking it raises cloud 106 by PX, detaches the spear and leaves the chicken attached,
		// with volatile 2 set to PX.
		assertEquals(broken + PX, Variables.global_intCloud[106]);
		assertEquals(PX, Variables.global_intVolatile[2]);
	}

	/** A portal's logic (185) coming from the right at the world's speed, exit upwards. */
	private BasicSprite portal(int x) {
		// Starts 100 px above the ground line; NumProp[3] = -PX gives the upward exit.
		BasicSprite logic = sprite(185, x, Variables.global_intVolatile[0] - 100 * PX);
		logic.NumProp[3] = -PX;
		Actions.setVelocity(logic, -Variables.global_intVolatile[1], 0);
		return logic;
	}

	@Test
	public void aPortalCarriesTheChickenToItsExitAndOneNotEnteredDisappears() {
		enter(2, true);
		BasicSprite chicken = GameHarness.first(4);
		BasicSprite feet = chicken.InstProp[15].retrieveFirstSprite();
		int enters = Variables.global_intCloud[107];
		BasicSprite logic = portal(300 * PX);
		// The entrance is placed at the chicken's feet and linked to the portal logic through
		// InstProp[1], so contact happens on the next step.
		BasicSprite entrance = LevelInitData.Instance.createCanvasOnlySprite(340, Indicators.getSpritePositionX(feet),
				Indicators.getSpritePositionY(feet), 0, false, true);
		entrance.InstProp[1].addSprite(logic);
		game.run(100);
		// On entry, the chicken's NumProp[26] is 0, the portal's NumProp[2] is PX and cloud 107
		// rises by PX.
		assertEquals(0, chicken.NumProp[26]);
		assertEquals(PX, logic.NumProp[2]);
		assertEquals(enters + PX, Variables.global_intCloud[107]);
		// Polls for up to 3000 ms until the chicken leaves the exit, which sets NumProp[26] to PX
		// and a negative, upward y velocity.
		for (int t = 0; t < 3000 && chicken.NumProp[26] == 0; t += 100) {
			game.run(100);
		}
		assertEquals(PX, chicken.NumProp[26]);
		assertTrue(Indicators.getSpriteVelocityY(chicken) < 0);

		// A portal with no linked entrance is never entered; it must be gone 1500 ms later while
		// the chicken stays attached.
		BasicSprite passed = portal(200 * PX);
		game.run(1500);
		assertFalse(passed.IsAttached);
		assertTrue(chicken.IsAttached);
	}

	/** The members of a group that logic can see, left to right. */
	private static List<BasicSprite> row(int group) {
		List<BasicSprite> row = new ArrayList<BasicSprite>();
		BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
		while (it.hasNext()) {
			BasicSprite sprite = it.next();
			if (GameManager.isVisibleToLogic(sprite)) {
				row.add(sprite);
			}
		}
		// Sorted by x so neighbours can be checked edge to edge.
		row.sort(Comparator.comparingInt(Indicators::getSpritePositionX));
		return row;
	}

	@Test
	public void theLevelRunsOnARowOfGroundThatComesBackWithFarSceneryPassingSlower() {
		enter(2, true);
		// Three seconds of run carry the ground farther than its row is long: only pieces that come
		// back on the right keep it side by side on the ground line across the screen.
		for (int t = 0; t < 3000; t += 500) {
			List<BasicSprite> ground = row(63);
			long x = Indicators.getSpritePositionX(ground.get(0));
			// At each 500-ms sample, the leftmost piece starts at or before 0 and each next piece
			// begins where the previous one ends, on the ground line. Coverage must then reach the
			// canvas width.
			assertTrue(x <= 0);
			for (BasicSprite piece : ground) {
				assertEquals(x, Indicators.getSpritePositionX(piece));
				assertEquals(Variables.global_intVolatile[0], Indicators.getSpritePositionY(piece));
				x += Indicators.getSpriteWidth(piece);
			}
			assertTrue(x >= Indicators.getCanvasWidth(BasicCanvas.Canvas));
			game.run(500);
		}
		int groundSpeed = Indicators.getSpriteVelocityX(GameHarness.first(63));
		// The ground moves left at exactly the world's speed.
		assertEquals(-Variables.global_intVolatile[1], groundSpeed);
		int farPieces = 0;
		for (BasicSprite far : row(61)) {
			if (far.mySpriteTypeId == 60 || far.mySpriteTypeId == 62) {
				farPieces++;
				// Far pieces (types 60 and 62 in group 61) also move left, but slower than the
				// ground.
				assertTrue(groundSpeed < Indicators.getSpriteVelocityX(far) && Indicators.getSpriteVelocityX(far) < 0);
			}
		}
		assertTrue(farPieces > 0);
	}

	/** The rectangles the sprite paints on the screen. */
	private static List<int[]> painted(BasicSprite sprite) {
		RecordingGraphics g = new RecordingGraphics();
		// Paints onto a RecordingGraphics, which records each rectangle drawn as {x, y, width,
		// height}.
		sprite.myPhysicalSprite.paint(g);
		return g.rectangles;
	}

	@Test
	public void rocksAndNestsShowWhereTheyAreAndEndTriggersDoNot() {
		enter(2, true);
		// An eggs target: the second obstacle brings a nest.
		GameHarness.first(69).NumProp[29] = 5 * PX;
		for (int t = 0; t < 4000 && !exists(108); t += 100) {
			game.run(100);
		}
		// The rock (95) is the group-70 obstacle, drawn as its box.
		BasicSprite sprite = GameHarness.first(70);
		List<int[]> drawn = painted(sprite);
		assertEquals(1, drawn.size());
		// The rock's single painted rectangle must equal its box in pixels.
		assertArrayEquals(new int[] { Indicators.getSpritePositionX(sprite) / PX, Indicators.getSpritePositionY(sprite) / PX,
				Indicators.getSpriteWidth(sprite) / PX, Indicators.getSpriteHeight(sprite) / PX }, drawn.get(0));
		// The nest (108) keeps its full-height area and is drawn standing on the ground line.
		sprite = GameHarness.first(108);
		drawn = painted(sprite);
		assertEquals(1, drawn.size());
		assertEquals(480, Indicators.getSpriteHeight(sprite) / PX);
		// The nest's painted bottom edge, y + height, must lie on the ground line.
		assertEquals(Variables.global_intVolatile[0] / PX, drawn.get(0)[1] + drawn.get(0)[3]);
		assertTrue(exists(117));
		// Sprite 117 exists but paints nothing.
		assertTrue(painted(GameHarness.first(117)).isEmpty());
	}
}
