package LorlaTro.menus;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

/**
 * One row of a BasicMenu: a button, or a label that cannot be selected. A button reports each
 * click to its listener with the event it was given (256 for a click or a touch release).
 */
public class MenuItem {
	/** Layout values: where the text sits in its row. 2 is what the canvas gives every item. */
	public static final int LAYOUT_LEFT = 1;
	public static final int LAYOUT_CENTER = 2;
	public static final int LAYOUT_RIGHT = 3;

	/** The event a click or a touch release sends. */
	public static final int EVENT_CLICK = 256;

	protected String myText;
	protected final int myLayout;
	protected final boolean myIsSelectable;
	protected final Font myFont;
	protected final Font myInverseFont;
	protected boolean myUseFontInversing = true;
	protected IMenuItemListener myListener;

	/**
	 * @param selectable false for a plain label (such as the yes/no question)
	 */
	public MenuItem(String text, int layout, boolean selectable, Font font) {
		myText = text;
		myLayout = layout;
		myIsSelectable = selectable;
		myFont = font;
		myInverseFont = null;
	}

	/**
	 * A button. The inverse font (may be null) draws the text while the item is hovered.
	 */
	public MenuItem(String text, int layout, Font font, Font inverseFont) {
		myText = text;
		myLayout = layout;
		myIsSelectable = true;
		myFont = font;
		myInverseFont = inverseFont;
	}

	/**
	 * Reports the event to the listener. A label reports nothing.
	 */
	public void handleClick(int event) {
		if (myIsSelectable && null != myListener) {
			myListener.handleStateChange(this, event);
		}
	}

	public void setButtonListener(IMenuItemListener listener) {
		myListener = listener;
	}

	/**
	 * With inversing on, the hovered item is drawn inverted (light row, dark text, inverse font
	 * when it has one); with it off, the hovered item only gets an outline.
	 */
	public void setUseFontInversing(boolean useFontInversing) {
		myUseFontInversing = useFontInversing;
	}

	public boolean isSelectable() {
		return myIsSelectable;
	}

	/**
	 * The text the item shows.
	 */
	public String getText() {
		return myText;
	}

	/**
	 * Draws the item into its row. A missing font draws no text.
	 */
	void paint(Graphics g, int x, int y, int width, int height, boolean hovered) {
		Font font = myFont;
		int textColor = BasicScreen.TEXT_COLOR;
		if (hovered && myIsSelectable) {
			g.setColor(BasicScreen.TEXT_COLOR);
			if (myUseFontInversing) {
				g.fillRect(x, y, width, height);
				textColor = BasicScreen.BACKGROUND_COLOR;
				if (null != myInverseFont) {
					font = myInverseFont;
				}
			}
			else {
				g.drawRect(x, y, width - 1, height - 1);
			}
		}
		String text = getText();
		if (null == font || null == text) {
			return;
		}
		int textWidth = font.stringWidth(text);
		int textX;
		if (myLayout == LAYOUT_LEFT) {
			textX = x;
		}
		else if (myLayout == LAYOUT_RIGHT) {
			textX = x + width - textWidth;
		}
		else {
			textX = x + (width - textWidth) / 2;
		}
		g.setFont(font);
		g.setColor(textColor);
		g.drawString(text, textX, y + (height - font.getHeight()) / 2);
	}
}
