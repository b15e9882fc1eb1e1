package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.GameHarness;

/**
 * Actions as the running game carries them out.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsGameTest {

	private static GameHarness game;

	private static void frames(int count) {
		game.run(33L * count);
	}

	@Test
	public void aTimedTaskFiresOnceWhenItsTimeIsUp() {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		BasicSprite sprite = BasicSprite.CreateController(new short[] { 0 });

		// Task 26 sets the sprite's NumProp[2] to 2880.
		Actions.addTimedTask(26, sprite, 100, false);
		frames(2);
		assertEquals(0, sprite.NumProp[2]);
		frames(4);
		assertEquals(2880, sprite.NumProp[2]);
		sprite.NumProp[2] = 0;
		frames(10);
		assertEquals(0, sprite.NumProp[2]);
	}

	@Test
	public void aRunOnceAnimationEndsAndItsEventRuns() {
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		// The leaves effect (86) plays animation 7 once (6 frames of 80 ms); the animation-ended
		// rule for 86 and 7 destroys it.
		BasicSprite leaves = LevelInitData.Instance.createAnimatableSprite(86, 0, 0, 0, false, (short) 400, true);
		// An animation with no rule for 86 (5, 4 frames of 100 ms) ends first; the next one set plays.
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, leaves, 5, true);
		frames(15);
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, leaves, 7, true);
		frames(10);
		assertTrue(leaves.IsAttached);
		assertEquals(7, leaves.myPhysicalSprite.myMovableSprite.getCurrentAnimation());
		frames(8);
		assertFalse(leaves.IsAttached);
	}
}
