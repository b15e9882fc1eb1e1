package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import LorlaTro.BasicCanvas;

import android.os.Looper;

import com.mominis.render.Canvas;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Actions as the running game carries them out. The game's classes are instrumented so that
 * its frame clock follows the looper's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = { "LorlaTro" })
public class ToolsGameTest {

	private static void frames(int count) {
		for (int i = 0; i < count; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
	}

	private static void startInTitleRoom() {
		BasicCanvas.init(new Canvas(800, 480));
		BasicCanvas.Canvas.start();
		for (int i = 0; i < 600 && BasicCanvas.Canvas.myCurrentLevel != 2; i++) {
			frames(1);
		}
		assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);
	}

	@Test
	public void aTimedTaskFiresOnceWhenItsTimeIsUp() {
		startInTitleRoom();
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
}
