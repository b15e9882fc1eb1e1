package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mominis.runtime.BasicSpriteLinkIterator;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric as a phone would (the application, then the launcher activity
 * through its lifecycle) and drives it: frames on Robolectric's clock, touches through the
 * activity's view in the game's 800 x 480 screen coordinates, the back key.
 */
public final class GameHarness {

	public final ActivityController<LorlaTro_2> controller;
	public final LorlaTro_2 activity;
	private final View view;

	private GameHarness(ActivityController<LorlaTro_2> controller) {
		this.controller = controller;
		this.activity = controller.get();
		this.view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Launches the activity. The game keeps its singletons in statics, which outlive one test in
	 * Robolectric's sandbox: the ones the canvas builds are dropped first, and the handlers built
	 * once per process are pointed at the new canvas and manager afterwards.
	 */
	public static GameHarness start() {
		clearStatic(BasicCanvas.class, "Canvas");
		clearStatic(GameManager.class, "_instance");
		clearStatic(TimerEventHandler.class, "myTimerTask");
		GameHarness game = new GameHarness(Robolectric.buildActivity(LorlaTro_2.class).setup());
		for (Object handler : new Object[] { PositionEventHandler.Instance, CollisionEventHandler.getInstance(),
				ConditionsEventHandler.getInstance() }) {
			for (Field field : handler.getClass().getDeclaredFields()) {
				if (field.getType() == GameManager.class || field.getType() == BasicCanvas.class) {
					field.setAccessible(true);
					try {
						field.set(handler, field.getType() == GameManager.class ? GameManager.getInstance() : BasicCanvas.Canvas);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return game;
	}

	private static void clearStatic(Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the frames run for the given time of Robolectric's clock. */
	public void run(long millis) {
		for (long t = 0; t < millis; t += AbstractCanvas.FRAME_INTERVAL_MS) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AbstractCanvas.FRAME_INTERVAL_MS));
		}
	}

	/** Runs frames until the given room is current, for at most maxMillis; true when it is reached. */
	public boolean runUntilRoom(int room, long maxMillis) {
		for (long t = 0; t <= maxMillis; t += AbstractCanvas.FRAME_INTERVAL_MS) {
			if (BasicCanvas.Canvas.myCurrentLevel == room) {
				return true;
			}
			run(AbstractCanvas.FRAME_INTERVAL_MS);
		}
		return BasicCanvas.Canvas.myCurrentLevel == room;
	}

	/** Presses at a screen point, holds for holdMillis of frames and lifts. */
	public void touch(int x, int y, long holdMillis) {
		press(MotionEvent.ACTION_DOWN, x, y);
		run(holdMillis);
		press(MotionEvent.ACTION_UP, x, y);
		run(100);
	}

	/** Drags from one screen point to another in steps, then lifts. */
	public void drag(int fromX, int fromY, int toX, int toY) {
		press(MotionEvent.ACTION_DOWN, fromX, fromY);
		run(66);
		for (int i = 1; i <= 5; i++) {
			press(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
			run(66);
		}
		press(MotionEvent.ACTION_UP, toX, toY);
		run(100);
	}

	/** Taps the centre of a sprite as it shows on screen. */
	public void touch(BasicSprite sprite) {
		int[] p = screenCentre(sprite);
		touch(p[0], p[1], 100);
	}

	/** The centre of a sprite on screen, in the game's screen pixels. */
	public static int[] screenCentre(BasicSprite sprite) {
		int x = Indicators.getSpritePositionX(sprite) + Indicators.getSpriteWidth(sprite) / 2;
		int y = Indicators.getSpritePositionY(sprite) + Indicators.getSpriteHeight(sprite) / 2;
		if (!sprite.myPhysicalSprite.IsStatic) {
			x -= AbstractCanvas.WorldspaceViewport.Location.X;
			y -= AbstractCanvas.WorldspaceViewport.Location.Y;
		}
		return new int[] { x / 2880, y / 2880 };
	}

	/** Presses and releases the back key. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(100);
	}

	/** The app goes to the background (the activity is paused and stopped), frames run on. */
	public void hide() {
		controller.pause().stop();
		run(100);
	}

	/** The app comes back to the foreground (the activity restarts and resumes). */
	public void show() {
		controller.restart().start().resume();
		run(100);
	}

	private void press(int action, int x, int y) {
		float sx = view.getWidth() > 0 ? x * (float) view.getWidth() / 800 : x;
		float sy = view.getHeight() > 0 ? y * (float) view.getHeight() / 480 : y;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The first sprite of a group that logic can see, or null. */
	public static BasicSprite first(int group) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
		while (it.hasNext()) {
			BasicSprite sprite = it.next();
			if (GameManager.isVisibleToLogic(sprite)) {
				return sprite;
			}
		}
		return null;
	}
}
