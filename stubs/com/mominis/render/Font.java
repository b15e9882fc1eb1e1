// Stand-in for the engine's bitmap font: a text Paint with the default typeface.
package com.mominis.render;

import android.graphics.Paint;

public class Font {
	public static final int MENU_FONT_ID = 0;
	public static final int MENU_INVERSE_FONT_ID = 1;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int mAscent;
	private final int mHeight;

	Font(float textSize) {
		mPaint.setTextSize(textSize);
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		int height = (int) Math.ceil(metrics.descent - metrics.ascent);
		// Without real font metrics (Robolectric's legacy graphics) the text size stands in.
		mHeight = height > 0 ? height : (int) Math.ceil(textSize);
		mAscent = height > 0 ? (int) Math.ceil(-metrics.ascent) : mHeight;
	}

	public int getHeight() {
		return mHeight;
	}

	public int stringWidth(String s) {
		return (int) Math.ceil(mPaint.measureText(s));
	}

	Paint getPaint() {
		return mPaint;
	}

	/** Distance from the top of the text to its baseline. */
	int getAscent() {
		return mAscent;
	}
}
