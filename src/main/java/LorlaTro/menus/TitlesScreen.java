package LorlaTro.menus;

import LorlaTro.BasicCanvas;
import LorlaTro.events.TouchEventHandler;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

/**
 * A full screen of text lines (the about and instructions screens). A scrolling one moves its
 * lines up one pixel per frame and starts over once they have left the screen. A touch release
 * or the back key closes it.
 */
public class TitlesScreen extends BasicScreen {
	private final int myX;
	private final int myY;
	private final int myWidth;
	private final int myHeight;
	private final String[] myLines;
	private final BasicCanvas myCanvas;
	private final Font myFont;
	private final boolean myIsScrolling;
	private int myScrollOffset = 0;

	public TitlesScreen(int x, int y, int width, int height, String[] lines, BasicCanvas canvas, Font font, boolean scrolling) {
		myX = x;
		myY = y;
		myWidth = width;
		myHeight = height;
		myLines = lines;
		myCanvas = canvas;
		myFont = font;
		myIsScrolling = scrolling;
	}

	/**
	 * Called before each showing: the text starts again from its first position.
	 */
	public void initRuntime() {
		myScrollOffset = 0;
	}

	/**
	 * True when no line has any text.
	 */
	public boolean isEmpty() {
		if (null != myLines) {
			for (int i = 0; i < myLines.length; i++) {
				if (null != myLines[i] && myLines[i].length() > 0) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void paint(Graphics g) {
		if (!myIsVisible) {
			return;
		}
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(myX, myY, myWidth, myHeight);
		if (null == myFont || null == myLines) {
			return;
		}
		int lineHeight = myFont.getHeight();
		int top = myY;
		if (myIsScrolling) {
			top = myY + myHeight - myScrollOffset;
			myScrollOffset++;
			if (myScrollOffset > myHeight + lineHeight * myLines.length) {
				myScrollOffset = 0;
			}
		}
		g.setFont(myFont);
		g.setColor(TEXT_COLOR);
		for (int i = 0; i < myLines.length; i++) {
			if (null != myLines[i]) {
				g.drawString(myLines[i], myX + (myWidth - myFont.stringWidth(myLines[i])) / 2, top + i * lineHeight);
			}
		}
	}

	@Override
	public boolean handleTouch(int x, int y, int type) {
		if (!myIsVisible) {
			return false;
		}
		if (type == TouchEventHandler.TOUCH_EVENT_ENDED && null != myCanvas) {
			myCanvas.popScreen();
		}
		return true;
	}

	@Override
	public boolean handleBackKey() {
		if (!myIsVisible) {
			return false;
		}
		if (null != myCanvas) {
			myCanvas.popScreen();
		}
		return true;
	}
}
