// Stand-in for the engine's screen canvas: a back buffer the game draws into and the screen
// bitmap it is copied to on each flush (ARGB_8888, internal pixels).
package com.mominis.render;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Canvas {
	private final int mWidth;
	private final int mHeight;
	private final Bitmap mBackBuffer;
	private final Bitmap mScreen;
	private final int[] mPixels;

	public Canvas(int width, int height) {
		mWidth = width;
		mHeight = height;
		mBackBuffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		mScreen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		mPixels = new int[width * height];
		Render.getFactory().setCanvas(this);
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	/** The screen bitmap: what the last flushGraphics copied (the same Bitmap object each time). */
	public Bitmap getScreen() {
		return mScreen;
	}

	Bitmap getBackBuffer() {
		return mBackBuffer;
	}

	/** Clears the back buffer to opaque black. */
	public void clearScreen() {
		mBackBuffer.eraseColor(Color.BLACK);
	}

	/** Copies the back buffer to the screen bitmap. */
	public void flushGraphics() {
		mBackBuffer.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
		mScreen.setPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
	}
}
