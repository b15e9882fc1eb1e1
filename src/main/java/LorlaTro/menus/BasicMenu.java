package LorlaTro.menus;

import LorlaTro.BasicCanvas;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

import java.util.ArrayList;

/**
 * A list of menu items, one per row, drawn with the menu font. A touch released on the item it
 * started on clicks that item; the back key fires the left command (or, when the menu has none,
 * the canvas's back command, which closes the menu).
 */
public class BasicMenu extends BasicScreen {
	/** Row height used when the font gives none. */
	private static final int DEFAULT_FONT_HEIGHT = 22;

	private int myX;
	private int myY;
	private final int myWidth;
	private final int myMaxHeight;
	private final int myItemSpacing;
	private final int myBorderWidth;
	private final int myVisibleRows;
	private final BasicCanvas myCanvas;
	private final Font myFont;

	private final ArrayList<MenuItem> myItems = new ArrayList<MenuItem>();
	private int myHoveredIndex = -1;
	private int myPressedIndex = -1;
	private boolean myHasBackground = false;

	private CommandListener myCommandListener;
	private Command myLeftCommand;
	private Command myRightCommand;

	/**
	 * @param width width of the menu
	 * @param height the most height the menu may take; getHeight gives what its rows need
	 * @param itemSpacing extra row height, in quarter font heights (2 makes a row one and a half
	 *        font heights high)
	 * @param borderWidth outline width in pixels, drawn with the background
	 * @param visibleRows the most rows shown at once (0 = no limit); items past them are not shown
	 */
	public BasicMenu(int x, int y, int width, int height, int itemSpacing, int borderWidth, int visibleRows, BasicCanvas canvas, Font font) {
		myX = x;
		myY = y;
		myWidth = width;
		myMaxHeight = height;
		myItemSpacing = itemSpacing;
		myBorderWidth = borderWidth;
		myVisibleRows = visibleRows;
		myCanvas = canvas;
		myFont = font;
	}

	public void appendItem(MenuItem item) {
		myItems.add(item);
		if (myHoveredIndex < 0 && item.isSelectable()) {
			myHoveredIndex = myItems.size() - 1;
		}
	}

	public void clearItems() {
		myItems.clear();
		invalidate();
	}

	public void enableBackground() {
		myHasBackground = true;
	}

	/**
	 * The height the shown rows and the outline take, never more than the height given.
	 */
	public int getHeight() {
		return getShownRows() * getRowHeight() + 2 * myBorderWidth;
	}

	public int getWidth() {
		return myWidth;
	}

	public MenuItem getHoveredItem() {
		return (myHoveredIndex >= 0 && myHoveredIndex < myItems.size()) ? myItems.get(myHoveredIndex) : null;
	}

	public int getItemCount() {
		return myItems.size();
	}

	/**
	 * Forgets the touch in progress and hovers the first selectable item again.
	 */
	public void invalidate() {
		myPressedIndex = -1;
		myHoveredIndex = -1;
		for (int i = 0; i < myItems.size(); i++) {
			if (myItems.get(i).isSelectable()) {
				myHoveredIndex = i;
				break;
			}
		}
	}

	public void setCommandListener(CommandListener listener) {
		myCommandListener = listener;
	}

	public void setLeftCommand(Command command) {
		myLeftCommand = command;
	}

	/**
	 * Kept for the soft keys; the back key uses the left command only.
	 */
	public void setRightCommand(Command command) {
		myRightCommand = command;
	}

	public void setX(int x) {
		myX = x;
	}

	public void setY(int y) {
		myY = y;
	}

	@Override
	public void paint(Graphics g) {
		if (!myIsVisible) {
			return;
		}
		int height = getHeight();
		if (myHasBackground) {
			g.setColor(BACKGROUND_COLOR);
			g.fillRect(myX, myY, myWidth, height);
			g.setColor(TEXT_COLOR);
			for (int i = 0; i < myBorderWidth; i++) {
				g.drawRect(myX + i, myY + i, myWidth - 1 - 2 * i, height - 1 - 2 * i);
			}
		}
		int rowHeight = getRowHeight();
		int rows = getShownRows();
		for (int row = 0; row < rows; row++) {
			myItems.get(row).paint(g, myX + myBorderWidth, myY + myBorderWidth + row * rowHeight,
					myWidth - 2 * myBorderWidth, rowHeight, row == myHoveredIndex);
		}
	}

	/**
	 * A visible menu takes every touch. The start hovers the item under the finger; the release
	 * clicks it (event 256) when it is the item the touch started on.
	 */
	@Override
	public boolean handleTouch(int x, int y, int type) {
		if (!myIsVisible) {
			return false;
		}
		int index = getItemAt(x, y);
		boolean selectable = index >= 0 && myItems.get(index).isSelectable();
		if (type == TouchEventHandler.TOUCH_EVENT_STARTED) {
			myPressedIndex = index;
			if (selectable) {
				myHoveredIndex = index;
			}
		}
		else if (type == TouchEventHandler.TOUCH_EVENT_MOVED) {
			if (selectable) {
				myHoveredIndex = index;
			}
		}
		else if (type == TouchEventHandler.TOUCH_EVENT_ENDED) {
			int pressed = myPressedIndex;
			myPressedIndex = -1;
			if (selectable && index == pressed) {
				myItems.get(index).handleClick(MenuItem.EVENT_CLICK);
			}
		}
		return true;
	}

	@Override
	public boolean handleBackKey() {
		if (!myIsVisible) {
			return false;
		}
		if (null != myLeftCommand && null != myCommandListener) {
			myCommandListener.commandAction(myLeftCommand, this);
		}
		else if (null != myCanvas) {
			myCanvas.triggerBackCommand();
		}
		return true;
	}

	private int getRowHeight() {
		int fontHeight = (null != myFont && myFont.getHeight() > 0) ? myFont.getHeight() : DEFAULT_FONT_HEIGHT;
		return fontHeight + fontHeight * myItemSpacing / 4;
	}

	private int getShownRows() {
		int rows = myItems.size();
		if (myVisibleRows > 0 && rows > myVisibleRows) {
			rows = myVisibleRows;
		}
		int fitting = (myMaxHeight - 2 * myBorderWidth) / getRowHeight();
		return Math.max(0, Math.min(rows, fitting));
	}

	/**
	 * @return the index of the item shown at (x, y), or -1
	 */
	private int getItemAt(int x, int y) {
		int top = myY + myBorderWidth;
		if (x < myX || x >= myX + myWidth || y < top) {
			return -1;
		}
		int row = (y - top) / getRowHeight();
		return row < getShownRows() ? row : -1;
	}
}
