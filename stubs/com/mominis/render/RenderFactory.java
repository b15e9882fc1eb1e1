// Stand-in for the engine's render factory: the fonts, and the one Graphics, which draws into the
// back buffer of the last screen Canvas made.
package com.mominis.render;

public class RenderFactory {
	private final FontManager mFontManager = new FontManager();
	private final Graphics mGraphics = new Graphics();
	private boolean mHasCanvas;

	/** Called by each new Canvas: the Graphics (also one fetched earlier) now draws into it. */
	void setCanvas(Canvas canvas) {
		mGraphics.setTarget(canvas.getBackBuffer());
		mHasCanvas = true;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	/** The Graphics over the back buffer of the last Canvas made (always the same object). */
	public Graphics getGraphics() {
		if (!mHasCanvas) {
			throw new IllegalStateException("No Canvas has been made");
		}
		return mGraphics;
	}
}
