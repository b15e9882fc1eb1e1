package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;

import android.view.KeyEvent;

import java.util.ArrayDeque;

/**
 * Queues the key presses and releases the launcher forwards and applies them on the next frame to
 * the key masks: Defines.KeyMask holds the keys held, or pressed since the last frame, during
 * this frame's logic. The game has no key rules of its own, so the masks are all that changes.
 */
public class KeyPressEventHandler implements IUpdatable {
	/** Mask bits of the keys the game knows (the direction pad and its centre). */
	public static final int UP_PRESSED = 1 << 1;
	public static final int LEFT_PRESSED = 1 << 2;
	public static final int RIGHT_PRESSED = 1 << 5;
	public static final int DOWN_PRESSED = 1 << 6;
	public static final int FIRE_PRESSED = 1 << 8;

	private static KeyPressEventHandler myInstance;

	/** Pending events: the key's mask bit, negative for a release. */
	private final ArrayDeque<Integer> myPendingKeys = new ArrayDeque<Integer>();
	private int myHeldKeys = 0;

	/**
	 * The canvas and the manager are not needed: no game rule reacts to keys.
	 */
	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager) {
		// The most recently built handler is the one getInstance returns.
		myInstance = this;
	}

	public static KeyPressEventHandler getInstance() {
		return myInstance;
	}

	/**
	 * Queues an Android key event (KeyEvent key codes). Keys without a mask bit are
	 * dropped.
	 */
	public void pushKeyEvent(int keyCode, boolean pressed) {
		final int bit = getKeyBit(keyCode);
		if (0 != bit) {
			synchronized (myPendingKeys) {
				myPendingKeys.addLast(pressed ? bit : -bit);
			}
		}
	}

	/**
	 * Drops the queued events and forgets the keys held.
	 */
	public void clearState() {
		synchronized (myPendingKeys) {
			myPendingKeys.clear();
			myHeldKeys = 0;
		}
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
	}

	@Override
	public void update(long timeElapsed) {
		synchronized (myPendingKeys) {
			while (!myPendingKeys.isEmpty()) {
				final int event = myPendingKeys.pollFirst();
				if (event > 0) {
					myHeldKeys |= event;
					Defines.UpcomingKeyMask |= event;
				}
				else {
					myHeldKeys &= ~(-event);
				}
			}
		}
		// A key pressed and released between two frames still counts for one frame.
		Defines.KeyMask = myHeldKeys | Defines.UpcomingKeyMask;
		Defines.UpcomingKeyMask = 0;
	}

	@Override
	public void setFrozen(boolean frozen) {
	}

	@Override
	public boolean isFrozen() {
		return false;
	}

	private static int getKeyBit(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP: return UP_PRESSED;
			case KeyEvent.KEYCODE_DPAD_DOWN: return DOWN_PRESSED;
			case KeyEvent.KEYCODE_DPAD_LEFT: return LEFT_PRESSED;
			case KeyEvent.KEYCODE_DPAD_RIGHT: return RIGHT_PRESSED;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER: return FIRE_PRESSED;
			default: return 0;
		}
	}
}
