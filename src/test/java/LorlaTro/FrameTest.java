/*
 * Tests the frame loop, screen stack and data readers by driving a canvas subclass that logs each
 * hook it is called through, stepping frames with Robolectric's main looper clock. Each frame
 * enters the first room once, updates the non-frozen updatables in push order with the elapsed
 * milliseconds, then runs the after-logic hook and paints. Setting the pause or exit flag stops
 * the log from growing, and exiting sets myExitedGame. The screen tests push menus onto the stack
 * and check which one takes touches and the back key. The reader test writes count-prefixed arrays
 * into one buffer and reads them back in the same order.
 */
package LorlaTro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.tools.IUpdatable;

import android.app.Application;
import android.os.Looper;

import com.mominis.render.Canvas;
import com.mominis.render.Graphics;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The frame loop on the main looper, the screen stack's touch routing and the data-file readers.
 * The game's Application is not needed, so a plain one runs these. The LorlaTro classes are
 * instrumented so that System.currentTimeMillis follows Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = { "LorlaTro" })
public class FrameTest {

	/** Records what each frame calls, in order. */
	private static final class RecordingCanvas extends AbstractCanvas {
		/**
		 * Shared by every frame; the tests clear it between phases so each assertion sees only the
		 * frames it ran.
		 */
		final List<String> calls = new ArrayList<String>();

		RecordingCanvas() {
			super(new Canvas(80, 48));
		}

		@Override
		protected void enterFirstRoom() {
			calls.add("room");
		}

		@Override
		protected void afterLogicRun() {
			calls.add("after");
		}

		@Override
		public void paintOnBuffer(Graphics g) {
			calls.add("paint");
		}

		/**
		 * Each update logs the name followed by the elapsed time, so "a33" means updatable a was
		 * handed 33 ms; isFrozen returns the flag given here, and setFrozen does nothing.
		 */
		void pushUpdatable(final String name, final boolean frozen) {
			myUpdatables.push(new IUpdatable() {
				public boolean isFrozen() { return frozen; }
				public void setFrozen(boolean f) {}
				public void update(long timeElapsed) { calls.add(name + timeElapsed); }
			});
		}
	}

	// Moves Robolectric's clock forward by the given time and runs every looper task that falls
	// due in that window.
	private static void runFramesFor(int milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	@Test
	public void framesRunUpdatablesInOrderSkipFrozenOnesAndStopOnPauseAndExit() {
		RecordingCanvas canvas = new RecordingCanvas();
		canvas.pushUpdatable("a", false);
		canvas.pushUpdatable("frozen", true);
		canvas.pushUpdatable("b", false);
		canvas.start();

		// idle runs only the tasks already due, which is the first frame, so it is handed 0 ms.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("room", "a0", "b0", "after", "paint"), canvas.calls);

		// The next frame comes 33 ms later and is handed those 33 ms.
		canvas.calls.clear();
		runFramesFor(AbstractCanvas.FRAME_INTERVAL_MS);
		assertEquals(Arrays.asList("a33", "b33", "after", "paint"), canvas.calls);
		// Two iterations: the first frame plus this one.
		assertEquals(2, canvas.myLogicalIterationsInLevel);
		assertEquals(33, canvas.myTotalTimeElapsed);

		canvas.myIsPaused = true;
		canvas.calls.clear();
		runFramesFor(100);
		assertTrue(canvas.calls.isEmpty());

		// Back from the pause, the paused time is not one long step.
		canvas.myIsPaused = false;
		// substring(1) drops the one-letter name "a" and leaves the milliseconds handed to the
		// first frame after the pause.
		canvas.returnFromPause();
		runFramesFor(AbstractCanvas.FRAME_INTERVAL_MS);
		assertTrue(Integer.parseInt(canvas.calls.get(0).substring(1)) <= AbstractCanvas.FRAME_INTERVAL_MS);

		canvas.myExitingGame = true;
		canvas.calls.clear();
		runFramesFor(100);
		assertTrue(canvas.calls.isEmpty());
		assertTrue(canvas.myExitedGame);
	}

	@Test
	public void onlyAVisibleTopScreenTakesTouchesAndTheBackKey() {
		RecordingCanvas canvas = new RecordingCanvas();
		// With an empty stack, no screen takes the touch.
		assertFalse(canvas.handleScreenTouch(10, 10, TouchEventHandler.TOUCH_EVENT_STARTED));

		BasicMenu invisible = new BasicMenu(0, 0, 80, 48, 3, 2, 0, null, null);
		invisible.setVisible(false);
		// A top screen that is not visible takes neither the touch nor the back key.
		canvas.pushScreen(invisible);
		assertFalse(canvas.handleScreenTouch(10, 10, TouchEventHandler.TOUCH_EVENT_STARTED));
		assertFalse(canvas.handleScreenBack());

		BasicMenu menu = new BasicMenu(0, 0, 80, 48, 2, 1, 7, null, null);
		canvas.pushScreen(menu);
		assertTrue(canvas.handleScreenTouch(10, 10, TouchEventHandler.TOUCH_EVENT_STARTED));

		// Popping the visible menu makes the hidden one the top screen again.
		canvas.popScreen();
		assertEquals(invisible, canvas.getBasicScreen());
	}

	@Test
	public void dataReadersReadTheirLayoutBack() {
		// Each array is an int count followed by its entries, and each row of a nested array
		// carries its own count; for example, 2,1,5,0 reads as two rows, the first of length 1
		// holding 5 and the second empty, giving {{5},{}}.
		ByteBuffer buffer = ByteBuffer.allocate(256);
		buffer.putInt(2).putShort((short) 7).putShort((short) -3);                 // short[]
		buffer.putInt(1).putInt(123456789);                                       // int[]
		buffer.putInt(2).putInt(1).putInt(5).putInt(0);                           // int[][]
		buffer.putInt(1).putInt(1).putInt(2).putInt(8).putInt(-9);                // int[][][]
		buffer.putInt(1).putInt(1).putShort((short) 4);                           // short[][]
		buffer.putInt(2).putInt(0).putInt(1).putInt(1).putShort((short) 6);      // short[][][]
		buffer.flip();

		assertArrayEquals(new short[] { 7, -3 }, AbstractCanvas.getNextShortArray(buffer, null));
		assertArrayEquals(new int[] { 123456789 }, AbstractCanvas.getNextIntArray(buffer, null));
		assertArrayEquals(new int[][] { { 5 }, {} }, AbstractCanvas.getNextInt2DArray(buffer, null));
		assertArrayEquals(new int[][][] { { { 8, -9 } } }, AbstractCanvas.getNextInt3DArray(buffer, null));
		assertArrayEquals(new short[][] { { 4 } }, AbstractCanvas.getNextShort2DArray(buffer, null));
		assertArrayEquals(new short[][][] { {}, { { 6 } } }, AbstractCanvas.getNextShort3DArray(buffer, null));
		// Nothing remaining shows that each reader consumed exactly its own bytes.
		assertEquals(0, buffer.remaining());
	}
}
