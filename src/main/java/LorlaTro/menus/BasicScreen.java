package LorlaTro.menus;

import com.mominis.render.Graphics;

/**
 * A screen on the canvas's screen stack (see AbstractCanvas.pushScreen). Only the top screen
 * paints and takes input. A visible screen takes every touch and the back key; an invisible one
 * takes none, so the game below it keeps its input.
 */
public class BasicScreen {
	/** Text and outline colour of the built-in screens. */
	protected static final int TEXT_COLOR = 0xFFFFFF;
	/** Fill colour of the built-in screens. */
	protected static final int BACKGROUND_COLOR = 0x000000;

	protected boolean myIsVisible = true;
	protected boolean myIsSuppressKeys = true;

	/**
	 * True while the game's own touch and key handling must stay off (TouchEventHandler ends the
	 * current touch and ignores new ones).
	 */
	public boolean isSuppressKeys() {
		return myIsSuppressKeys;
	}

	public void setSuppressKeys(boolean suppressKeys) {
		myIsSuppressKeys = suppressKeys;
	}

	public void setVisible(boolean visible) {
		myIsVisible = visible;
	}

	/**
	 * Draws the screen over the game. Called after the game's paint of each frame.
	 */
	public void paint(Graphics g) {
	}

	/**
	 * @param type a TouchEventHandler.TOUCH_EVENT_* type (started, moved or ended)
	 * @return true when the screen consumed the touch (the game must not see it)
	 */
	public boolean handleTouch(int x, int y, int type) {
		return false;
	}

	/**
	 * @return true when the screen consumed the back key
	 */
	public boolean handleBackKey() {
		return false;
	}
}
