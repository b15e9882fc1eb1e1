package LorlaTro;

import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;

import android.os.Handler;
import android.os.Looper;

import com.mominis.platform.Platform;
import com.mominis.render.Canvas;
import com.mominis.render.Graphics;
import com.mominis.render.Render;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.StringIntMap;
import com.mominis.support.MemorySupport;

import java.nio.ByteBuffer;
import java.util.Stack;

/**
 * The frame loop under BasicCanvas. Frames run on the Android main looper, one every
 * FRAME_INTERVAL_MS: each runs every updatable in the order BasicCanvas pushed them, then
 * afterLogicRun, then paints the game and the top screen and flushes the canvas. It also keeps
 * the screen stack of the built-in menus, the score and lives, the view position and the readers
 * of the data files.
 */
public class AbstractCanvas {
	/** Time between two frames, in milliseconds. */
	public static final int FRAME_INTERVAL_MS = 33;
	/** The longest step one frame may take, so a stall does not make the game jump. */
	public static final int MAX_FRAME_TIME_MS = 100;

	public static int DPI = 160;
	public static int InternalWidth;
	public static int InternalHeight;
	/** The world position (top-left) and size of the view, in precise units. */
	public static AlignedBox WorldspaceViewport;

	public static int myLives;
	public static int myScore;

	public Graphics myBackBuffer;
	public Canvas myCanvas;
	public Object myExitMonitor = new Object();
	public Object myPauseMonitor = new Object();
	public boolean myExitedGame;
	public boolean myExitingGame;
	public boolean myIsGainVisibility;
	public boolean myIsPaused;
	public long myLastUpdateTime;
	public int myLogicalIterationsInLevel;
	public int myTotalTimeElapsed;
	public Stack<IUpdatable> myUpdatables = new Stack<IUpdatable>();

	private final Stack<BasicScreen> myScreens = new Stack<BasicScreen>();
	private Handler myFrameHandler;
	private boolean myIsFirstFrameDone = false;
	private final Runnable myFrameRunnable = new Runnable() {
		@Override
		public void run() {
			runFrame();
		}
	};

	public AbstractCanvas(Canvas canvas) {
		WorldspaceViewport = new AlignedBox();
		setCanvas(canvas);
	}

	/**
	 * Takes a new render canvas: the internal size and the view size follow it, and an already
	 * obtained back buffer is fetched again for it.
	 */
	public void setCanvas(Canvas canvas) {
		myCanvas = canvas;
		InternalWidth = canvas.getWidth();
		InternalHeight = canvas.getHeight();
		WorldspaceViewport.Size.Width = InternalWidth * 2880;
		WorldspaceViewport.Size.Height = InternalHeight * 2880;
		if (null != myBackBuffer) {
			myBackBuffer = Render.getFactory().getGraphics();
			Defines.TargetGraphics = myBackBuffer;
		}
	}

	/**
	 * Starts the frames on the main looper (the launcher calls this once, after
	 * BasicCanvas.init). A second call does nothing.
	 */
	public void start() {
		if (null != myFrameHandler) {
			return;
		}
		myFrameHandler = new Handler(Looper.getMainLooper());
		myLastUpdateTime = System.currentTimeMillis();
		myFrameHandler.post(myFrameRunnable);
	}

	/**
	 * One frame. Once the game is exiting it marks the game exited and posts no more frames.
	 * While paused it runs nothing but keeps posting.
	 */
	private void runFrame() {
		synchronized (myExitMonitor) {
			if (myExitingGame) {
				myExitedGame = true;
				myExitMonitor.notifyAll();
				return;
			}
		}
		synchronized (myPauseMonitor) {
			if (!myIsPaused) {
				runLogicAndPaint();
			}
		}
		myFrameHandler.postDelayed(myFrameRunnable, FRAME_INTERVAL_MS);
	}

	private void runLogicAndPaint() {
		// The first frame builds the menu parts and enters the first room; the room change
		// also obtains the back buffer.
		if (!myIsFirstFrameDone) {
			myIsFirstFrameDone = true;
			initMenusCommonComponents();
			enterFirstRoom();
		}
		final long now = System.currentTimeMillis();
		long timeElapsed = now - myLastUpdateTime;
		if (timeElapsed < 0) {
			timeElapsed = 0;
		}
		else if (timeElapsed > MAX_FRAME_TIME_MS) {
			timeElapsed = MAX_FRAME_TIME_MS;
		}
		myLastUpdateTime = now;
		myTotalTimeElapsed += (int) timeElapsed;
		myLogicalIterationsInLevel++;

		for (int i = 0; i < myUpdatables.size(); i++) {
			final IUpdatable updatable = myUpdatables.get(i);
			if (!updatable.isFrozen()) {
				updatable.update(timeElapsed);
			}
		}
		afterLogicRun();

		paintOnBuffer(myBackBuffer);
		final BasicScreen screen = getBasicScreen();
		if (null != screen && null != myBackBuffer) {
			screen.paint(myBackBuffer);
		}
		myCanvas.flushGraphics();
	}

	/**
	 * Entered on the first frame: room 1, which passes through the loading room.
	 */
	protected void enterFirstRoom() {
		Actions.setLevelAction(1);
	}

	/**
	 * Hands a touch to the top screen while it is visible. The launcher calls this for each touch
	 * before the game's touch handler, and skips the game's handler when it returns true.
	 *
	 * @param type TouchEventHandler.TOUCH_EVENT_STARTED, TOUCH_EVENT_MOVED or TOUCH_EVENT_ENDED
	 */
	public boolean handleScreenTouch(int x, int y, int type) {
		final BasicScreen screen = getBasicScreen();
		return null != screen && screen.handleTouch(x, y, type);
	}

	/**
	 * Hands the back key to the top screen while it is visible. When it returns false the
	 * launcher gives the key to the game (BasicCanvas.myBackButtonEventHandler).
	 */
	public boolean handleScreenBack() {
		final BasicScreen screen = getBasicScreen();
		return null != screen && screen.handleBackKey();
	}

	/**
	 * The app went to the background (the launcher's onPause): the game pauses.
	 */
	public void notifyHidden() {
		hideNotify();
	}

	/**
	 * The app came to the foreground (the launcher's onResume): the game resumes, except on the
	 * first showing.
	 */
	public void notifyShown() {
		showNotify();
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
	}

	public BasicScreen getBasicScreen() {
		return myScreens.isEmpty() ? null : myScreens.peek();
	}

	public void pushScreen(BasicMenu screen) {
		pushBasicScreen(screen);
	}

	public void pushScreen(TitlesScreen screen) {
		pushBasicScreen(screen);
	}

	public void pushScreen(Highscores screen) {
		pushBasicScreen(screen);
	}

	private void pushBasicScreen(BasicScreen screen) {
		if (null != screen) {
			myScreens.push(screen);
		}
	}

	/**
	 * Removes the top screen; does nothing when there is none.
	 */
	public void popScreen() {
		if (!myScreens.isEmpty()) {
			myScreens.pop();
		}
	}

	public void clearScreens() {
		myScreens.clear();
	}

	/**
	 * Forgets every key held or pressed, so no key carries over a pause.
	 */
	public void clearKeyPresses() {
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
		if (null != KeyPressEventHandler.getInstance()) {
			KeyPressEventHandler.getInstance().clearState();
		}
	}

	/**
	 * Restarts the frame timing, so the time spent paused or loading is not counted as a step.
	 */
	public void returnFromPause() {
		myLastUpdateTime = System.currentTimeMillis();
	}

	public static void setScore(int score) {
		myScore = score;
	}

	/**
	 * @return the score in whole points
	 */
	public int getUnprecisedScore() {
		return Defines.unPrecise(myScore);
	}

	/**
	 * Sends the notification variables with their current cloud values as push tags.
	 */
	public void sendPushwooshCustomTags() {
		final StringIntMap tags = new StringIntMap(MemorySupport.StringMemory);
		for (GenericIterator<String> it = Variables.notificationGlobalVariables.keys(); it.hasNext();) {
			final String name = it.next();
			tags.put(name, Variables.global_intCloud[Variables.notificationGlobalVariables.get(name)]);
		}
		Platform.getFactory().getPlayscape().setNotificationTags(tags);
	}

	protected void afterLogicRun() {
	}

	public void paintOnBuffer(Graphics g) {
	}

	protected void initMenusCommonComponents() {
	}

	public void gameStarting() {
	}

	public void gameEnteringPause() {
	}

	public void gameReturningFromPause() {
	}

	/*
	 * Layout of the data files (levels.bin, data.bin), big-endian as ByteBuffer reads by default:
	 * a short array is an int32 length L then L int16 values; an int array is an int32 length L
	 * then L int32 values; a 2D array is an int32 length L then L arrays of one dimension less
	 * (each in its own layout), and a 3D array the same over 2D arrays. The second parameter of
	 * each reader (the table being filled) is not used.
	 */

	public static short[] getNextShortArray(ByteBuffer buffer, short[][] unused) {
		final short[] values = new short[buffer.getInt()];
		for (int i = 0; i < values.length; i++) {
			values[i] = buffer.getShort();
		}
		return values;
	}

	public static int[] getNextIntArray(ByteBuffer buffer, int[][] unused) {
		final int[] values = new int[buffer.getInt()];
		for (int i = 0; i < values.length; i++) {
			values[i] = buffer.getInt();
		}
		return values;
	}

	public static int[][] getNextInt2DArray(ByteBuffer buffer, int[][][] unused) {
		final int[][] values = new int[buffer.getInt()][];
		for (int i = 0; i < values.length; i++) {
			values[i] = getNextIntArray(buffer, values);
		}
		return values;
	}

	public static int[][][] getNextInt3DArray(ByteBuffer buffer, int[][][][] unused) {
		final int[][][] values = new int[buffer.getInt()][][];
		for (int i = 0; i < values.length; i++) {
			values[i] = getNextInt2DArray(buffer, values);
		}
		return values;
	}

	public static short[][] getNextShort2DArray(ByteBuffer buffer, short[][][] unused) {
		final short[][] values = new short[buffer.getInt()][];
		for (int i = 0; i < values.length; i++) {
			values[i] = getNextShortArray(buffer, values);
		}
		return values;
	}

	public static short[][][] getNextShort3DArray(ByteBuffer buffer, short[][][][] unused) {
		final short[][][] values = new short[buffer.getInt()][][];
		for (int i = 0; i < values.length; i++) {
			values[i] = getNextShort2DArray(buffer, values);
		}
		return values;
	}
}
