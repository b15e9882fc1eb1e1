package LorlaTro.menus;

import LorlaTro.BasicCanvas;
import LorlaTro.events.TouchEventHandler;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

import platforms.base.ResourceManager;

/**
 * The built-in high-score screen: its title and the current score. A touch release or the back
 * key closes it.
 */
public class Highscores extends BasicScreen {
	private final int myX;
	private final int myY;
	private final int myWidth;
	private final int myHeight;
	private final BasicCanvas myCanvas;
	private final Font myFont;

	public Highscores(int x, int y, int width, int height, BasicCanvas canvas, Font font) {
		myX = x;
		myY = y;
		myWidth = width;
		myHeight = height;
		myCanvas = canvas;
		myFont = font;
	}

	@Override
	public void paint(Graphics g) {
		if (!myIsVisible) {
			return;
		}
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(myX, myY, myWidth, myHeight);
		if (null == myFont || null == myCanvas) {
			return;
		}
		String title = ResourceManager.Strings[540];
		String score = String.valueOf(myCanvas.getUnprecisedScore());
		int lineHeight = myFont.getHeight();
		int top = myY + (myHeight - 2 * lineHeight) / 2;
		g.setFont(myFont);
		g.setColor(TEXT_COLOR);
		g.drawString(title, myX + (myWidth - myFont.stringWidth(title)) / 2, top);
		g.drawString(score, myX + (myWidth - myFont.stringWidth(score)) / 2, top + lineHeight);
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
