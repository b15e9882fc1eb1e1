package LorlaTro.tools;

import android.graphics.Color;
import android.util.SparseIntArray;

import com.mominis.render.Font;
import com.mominis.render.Graphics;
import com.mominis.render.Render;
import com.mominis.support.MemorySupport;

/**
 * The items a canvas-only sprite draws: filled rectangles (kind 1) and texts (kind 2). Each item
 * has 8 parameters: [0] flags (text: 1 = centred in the item's box, 0 = from its left), [1] x and
 * [2] y from the sprite's top-left, [3] width, [4] height, [5] font size (all precise), [6] colour
 * and [7] second colour (a rectangle's outline; 0 = none), both ARGB.
 * <p>
 * Every item also gets a canvas item id, counted from 0 in each room; sHitboxToCanvasIndex maps
 * such an id back to the item's index in its sprite.
 * <p>
 * An animatable sprite has an empty canvas over its frame. The game writes texts into such sprites
 * by item index; an item written that the canvas does not have yet becomes a text centred on the
 * sprite, in black.
 */
public class CanvasManager {
	private static final int ITEM_RECTANGLE = 1;
	private static final int ITEM_TEXT = 2;
	private static final int PARAM_FLAGS = 0;
	private static final int PARAM_X = 1;
	private static final int PARAM_Y = 2;
	private static final int PARAM_WIDTH = 3;
	private static final int PARAM_HEIGHT = 4;
	private static final int PARAM_COLOR = 6;
	private static final int PARAM_SECOND_COLOR = 7;
	private static final int PARAM_COUNT = 8;
	private static final int FLAG_CENTRED = 1;

	public static SparseIntArray sHitboxToCanvasIndex = new SparseIntArray();
	private static int sNextCanvasItemId = 0;

	private int[] myItemKinds = new int[0];
	private int[][] myParams = new int[0][];
	private String[] myTexts = new String[0];
	private int myFirstCanvasItemId;

	/**
	 * Sets up one item per entry of itemKinds, with all parameters 0 and no text.
	 */
	public void initCanvasManager(int[] itemKinds) {
		myItemKinds = itemKinds;
		myParams = new int[itemKinds.length][PARAM_COUNT];
		myTexts = new String[itemKinds.length];
		myFirstCanvasItemId = sNextCanvasItemId;
		for (int i = 0; i < itemKinds.length; i++) {
			sHitboxToCanvasIndex.put(sNextCanvasItemId++, i);
		}
	}

	/** The canvas item id of the sprite's item at index. */
	public static int getConcreteHitboxId(BasicSprite sprite, int index) {
		return sprite.myCanvasManager.myFirstCanvasItemId + index;
	}

	/** A new room counts its canvas item ids from 0 again. */
	public static void resetCanvasItemIdCount() {
		sNextCanvasItemId = 0;
		sHitboxToCanvasIndex.clear();
	}

	/** rows[i] holds the parameters of item i. */
	public void initParams(int[][] rows) {
		for (int i = 0; i < rows.length && i < myParams.length; i++) {
			System.arraycopy(rows[i], 0, myParams[i], 0, Math.min(rows[i].length, PARAM_COUNT));
		}
	}

	public void setParam(int item, int index, int value, boolean flag) {
		ensureItem(item);
		myParams[item][index] = value;
	}

	/** Sets parameter index to the colour {r, g, b, a} (0..255 each). */
	public void setColor(int item, int index, int[] rgba) {
		ensureItem(item);
		myParams[item][index] = Color.argb(rgba[3], rgba[0], rgba[1], rgba[2]);
	}

	/** Sets the colour and the second colour from {r, g, b, a} arrays. */
	public void setColors(int item, int[] color, int[] secondColor) {
		setColor(item, PARAM_COLOR, color);
		setColor(item, PARAM_SECOND_COLOR, secondColor);
	}

	public void setText(int item, MemorySupport.MutableString text, boolean flag) {
		ensureItem(item);
		myTexts[item] = text.toString();
	}

	/**
	 * Adds centred black text items up to index item when the canvas is shorter.
	 */
	private void ensureItem(int item) {
		int count = myItemKinds.length;
		if (item < count) {
			return;
		}
		myItemKinds = java.util.Arrays.copyOf(myItemKinds, item + 1);
		myParams = java.util.Arrays.copyOf(myParams, item + 1);
		myTexts = java.util.Arrays.copyOf(myTexts, item + 1);
		for (int i = count; i <= item; i++) {
			myItemKinds[i] = ITEM_TEXT;
			myParams[i] = new int[PARAM_COUNT];
			myParams[i][PARAM_FLAGS] = FLAG_CENTRED;
			myParams[i][PARAM_COLOR] = 0xFF000000;
		}
	}

	/**
	 * Draws the items in order from the sprite's top-left (x, y) on screen, in pixels. An item whose
	 * colour is fully transparent is not drawn; an item without a size takes the sprite's
	 * (spriteWidth x spriteHeight pixels).
	 */
	void paint(Graphics g, int x, int y, int spriteWidth, int spriteHeight) {
		int previousColor = g.getColor();
		for (int i = 0; i < myItemKinds.length; i++) {
			int[] params = myParams[i];
			int left = x + PhysicalSprite.toPixels(params[PARAM_X]);
			int top = y + PhysicalSprite.toPixels(params[PARAM_Y]);
			int width = params[PARAM_WIDTH] == 0 ? spriteWidth : PhysicalSprite.toPixels(params[PARAM_WIDTH]);
			int height = params[PARAM_HEIGHT] == 0 ? spriteHeight : PhysicalSprite.toPixels(params[PARAM_HEIGHT]);
			if (myItemKinds[i] == ITEM_RECTANGLE) {
				if (Color.alpha(params[PARAM_COLOR]) != 0) {
					g.setColor(params[PARAM_COLOR]);
					g.fillRect(left, top, width, height);
				}
				if (params[PARAM_SECOND_COLOR] != 0) {
					g.setColor(params[PARAM_SECOND_COLOR]);
					g.drawRect(left, top, width, height);
				}
			} else if (myItemKinds[i] == ITEM_TEXT && myTexts[i] != null && Color.alpha(params[PARAM_COLOR]) != 0) {
				Font font = Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID);
				if ((params[PARAM_FLAGS] & FLAG_CENTRED) != 0) {
					left += (width - font.stringWidth(myTexts[i])) / 2;
					top += (height - font.getHeight()) / 2;
				}
				g.setFont(font);
				g.setColor(params[PARAM_COLOR]);
				g.drawString(myTexts[i], left, top);
			}
		}
		g.setColor(previousColor);
	}
}
