// Stand-in for the engine's graphics context: draws into a Bitmap through an android.graphics.Canvas
// (J2ME-style: opaque RGB colour, clip replaced by setClip, text placed by its top-left).
package com.mominis.render;

import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class Graphics {
	private android.graphics.Canvas mCanvas;
	private int mBaseSave;
	private final Paint mPaint = new Paint();
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect mDest = new Rect();
	private int mColor;
	private Font mFont;

	Graphics() {
		setColor(0);
	}

	/** Draws from now on into the target bitmap, with no clip. */
	void setTarget(Bitmap target) {
		mCanvas = new android.graphics.Canvas(target);
		mBaseSave = mCanvas.save();
	}

	/** Sets the colour from 0xRRGGBB; any alpha bits are ignored (drawing is opaque). */
	public void setColor(int rgb) {
		mColor = rgb & 0xFFFFFF;
		mPaint.setColor(0xFF000000 | mColor);
	}

	public int getColor() {
		return mColor;
	}

	public void fillRect(int x, int y, int width, int height) {
		mPaint.setStyle(Paint.Style.FILL);
		mCanvas.drawRect(x, y, x + width, y + height, mPaint);
	}

	/** Outline covering width + 1 by height + 1 pixels, as in J2ME. */
	public void drawRect(int x, int y, int width, int height) {
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(1);
		mCanvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, mPaint);
	}

	/** Replaces the clip with the given rectangle. */
	public void setClip(int x, int y, int width, int height) {
		mCanvas.restoreToCount(mBaseSave);
		mCanvas.save();
		mCanvas.clipRect(x, y, x + width, y + height);
	}

	public void setFont(Font font) {
		mFont = font;
	}

	/** Draws s with its top-left at (x, y) in the current font (the menu font if none) and colour. */
	public void drawString(String s, int x, int y) {
		Font font = mFont != null ? mFont : Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID);
		mTextPaint.set(font.getPaint());
		mTextPaint.setColor(0xFF000000 | mColor);
		mCanvas.drawText(s, x, y + font.getAscent(), mTextPaint);
	}

	/** Draws the bitmap scaled into the box. */
	public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height) {
		drawBitmap(bitmap, x, y, width, height, 0xFFFFFFFF);
	}

	/**
	 * Draws the bitmap scaled into the box, its colours multiplied by the tint's and its opacity
	 * by the tint's alpha (0xAARRGGBB; opaque white draws it as it is).
	 */
	public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int tint) {
		mBitmapPaint.setColorFilter((tint | 0xFF000000) == 0xFFFFFFFF ? null : new LightingColorFilter(tint & 0xFFFFFF, 0));
		mBitmapPaint.setAlpha(tint >>> 24);
		mDest.set(x, y, x + width, y + height);
		mCanvas.drawBitmap(bitmap, null, mDest, mBitmapPaint);
	}

	/** Drawing is immediate here. */
	public void flushPendingGraphics() {
	}
}
