// Stand-in for the engine's font manager: the menu font and its inverse (same shape; the colour
// comes from the Graphics).
package com.mominis.render;

public class FontManager {
	private static final float MENU_TEXT_SIZE = 22f;
	private final Font mMenuFont = new Font(MENU_TEXT_SIZE);
	private final Font mMenuInverseFont = new Font(MENU_TEXT_SIZE);

	public Font getFont(int id) {
		switch (id) {
		case Font.MENU_FONT_ID:
			return mMenuFont;
		case Font.MENU_INVERSE_FONT_ID:
			return mMenuInverseFont;
		default:
			throw new IllegalArgumentException("Unknown font " + id);
		}
	}
}
