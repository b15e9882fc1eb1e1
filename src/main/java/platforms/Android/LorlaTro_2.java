package platforms.Android;

import LorlaTro.BasicCanvas;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.tools.Variables;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.mominis.render.Canvas;
import com.mominis.runtime.StringIntMap;

/**
 * The launcher activity: shows the game's screen, starts its frames and hands it the player's
 * touches, keys, the back key and the pause and resume of the app.
 */
public class LorlaTro_2 extends Activity {

	/**
	 * The running activity, or null when none is.
	 */
	public static LorlaTro_2 Instance;

	private static final int SCREEN_WIDTH = 800;
	private static final int SCREEN_HEIGHT = 480;

	private Canvas mCanvas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Instance = this;
		GameApplication.sSharedPreferences.putLong(GameApplication.LAST_LAUNCH_TIME_KEY, System.currentTimeMillis());
		mCanvas = new Canvas(SCREEN_WIDTH, SCREEN_HEIGHT);
		setContentView(new ScreenView(this));
		BasicCanvas.init(mCanvas);
		AdsManagerHelper.initSdks(this);
		BasicCanvas.Canvas.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BasicCanvas.Canvas.notifyShown();
	}

	/**
	 * The app goes to the background or closes: the game pauses and the persistent and cloud values
	 * are saved, so nothing made since the last room change is lost if the app is not come back to.
	 */
	@Override
	protected void onPause() {
		BasicCanvas.Canvas.notifyHidden();
		Variables.savePersistentVariables();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (Instance == this) {
			Instance = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!BasicCanvas.Canvas.handleScreenBack()) {
				BasicCanvas.myBackButtonEventHandler.requestBackButton();
			}
			return true;
		}
		KeyPressEventHandler.getInstance().pushKeyEvent(keyCode, true);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			KeyPressEventHandler.getInstance().pushKeyEvent(keyCode, false);
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Ends the game's frames and closes the activity.
	 */
	public void exitGame() {
		BasicCanvas.Canvas.onExitGame();
		finish();
	}

	/**
	 * The cloud variables the notifications service reads.
	 */
	public static StringIntMap getNotificationVariablesMap() {
		return Variables.notificationGlobalVariables;
	}

	/**
	 * Draws the last flushed screen scaled to the view and turns its touches into the game's
	 * internal coordinates.
	 */
	private final class ScreenView extends View {
		private final Rect mSource = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		private final Rect mTarget = new Rect();

		ScreenView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(android.graphics.Canvas canvas) {
			Bitmap screen = mCanvas.getScreen();
			if (screen != null) {
				mTarget.set(0, 0, getWidth(), getHeight());
				canvas.drawBitmap(screen, mSource, mTarget, null);
			}
			postInvalidateDelayed(33);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int type;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					type = TouchEventHandler.TOUCH_EVENT_STARTED;
					break;
				case MotionEvent.ACTION_MOVE:
					type = TouchEventHandler.TOUCH_EVENT_MOVED;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_CANCEL:
					type = TouchEventHandler.TOUCH_EVENT_ENDED;
					break;
				default:
					return false;
			}
			int first = 0;
			int last = event.getPointerCount() - 1;
			if (type != TouchEventHandler.TOUCH_EVENT_MOVED) {
				first = last = event.getActionIndex();
			}
			for (int i = first; i <= last; i++) {
				int x = getWidth() > 0 ? (int) (event.getX(i) * SCREEN_WIDTH / getWidth()) : (int) event.getX(i);
				int y = getHeight() > 0 ? (int) (event.getY(i) * SCREEN_HEIGHT / getHeight()) : (int) event.getY(i);
				if (!BasicCanvas.Canvas.handleScreenTouch(x, y, type)) {
					TouchEventHandler.getInstance().pushTouchEvent(x, y, type, event.getPointerId(i));
				}
			}
			return true;
		}
	}
}
