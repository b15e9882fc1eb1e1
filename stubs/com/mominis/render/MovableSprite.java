// Stand-in for the engine's animated sprite: plays an animation whose frames, frame count and
// frame duration come from the game's ResourceManager, driven by the elapsed time given to animate.
package com.mominis.render;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.mominis.platform.Platform;

import platforms.base.ResourceManager;

public class MovableSprite {
	private static final int MISSING_FRAME_SIZE = 32;
	private static final int MISSING_FRAME_COLOR = 0x808080;

	private int mSpriteId;
	private int mAnimation;
	private int mFrameCount = 1;
	private int mFrameDuration = 1;
	private int mFrame;
	private long mTimeInFrame;
	private boolean mRunningOnce;
	private boolean mInterruptible = true;
	private boolean mFinished;
	private int mTint;

	/** Starts the sprite of the type untinted on a looping animation; the listener is not used here. */
	public void initMovableSprite(int spriteId, int animation, Object listener) {
		mSpriteId = spriteId;
		setAnimation(animation);
		mTint = 0xFFFFFFFF;
	}

	/** The colour (0xAARRGGBB) the frames are drawn with: multiplied in, opaque white leaves them. */
	public void setTint(int tint) {
		mTint = tint;
	}

	/** Plays the animation in a loop. */
	public void setAnimation(int animation) {
		start(animation);
		mRunningOnce = false;
		mInterruptible = true;
	}

	/** Plays the animation once; while it plays it can be replaced only when interruptible. */
	public void setAnimationRunOnce(int animation, boolean interruptible) {
		start(animation);
		mRunningOnce = true;
		mInterruptible = interruptible;
	}

	private void start(int animation) {
		ResourceManager resources = Platform.getFactory().getResourceManager();
		mAnimation = animation;
		mFrameCount = Math.max(1, resources.getAnimationFrameCount(animation));
		mFrameDuration = Math.max(1, resources.getAnimationFrameDuration(animation));
		mFrame = 0;
		mTimeInFrame = 0;
		mFinished = false;
	}

	/**
	 * Advances the frames by timeElapsed ms (one frame per frame duration; a loop wraps). Returns
	 * false when a run-once animation ends, that is when its last frame's duration is over; the
	 * sprite then rests on that last frame as a still until a new animation is set.
	 */
	public boolean animate(long timeElapsed) {
		if (mFinished) {
			return true;
		}
		mTimeInFrame += timeElapsed;
		while (mTimeInFrame >= mFrameDuration) {
			mTimeInFrame -= mFrameDuration;
			if (mFrame + 1 < mFrameCount) {
				mFrame++;
			} else if (mRunningOnce) {
				mFinished = true;
				mRunningOnce = false;
				mInterruptible = true;
				mTimeInFrame = 0;
				return false;
			} else {
				mFrame = 0;
			}
		}
		return true;
	}

	public boolean IsInterruptible() {
		return mInterruptible;
	}

	public boolean isRunningOnce() {
		return mRunningOnce;
	}

	/** The frame count of the animation. */
	public int getAnimationLength() {
		return mFrameCount;
	}

	public int getCurrentAnimation() {
		return mAnimation;
	}

	private Bitmap frame() {
		return frame(mAnimation);
	}

	private static Bitmap frame(int animation) {
		return Platform.getFactory().getResourceManager().getAnimationFrame(animation);
	}

	/** Width in px of the frame image (32 for a missing image). */
	public int getFrameWidth() {
		Bitmap frame = frame();
		return frame != null ? frame.getWidth() : MISSING_FRAME_SIZE;
	}

	/** Height in px of the frame image (32 for a missing image). */
	public int getFrameHeight() {
		Bitmap frame = frame();
		return frame != null ? frame.getHeight() : MISSING_FRAME_SIZE;
	}

	/**
	 * Draws the current frame tinted and scaled into the box; a missing image draws as a grey box. A
	 * frame that lets its middle through (the resting and pressed looks the game gives every kind of
	 * control) is laid over the picture of the sprite's own type, its default animation: the control
	 * keeps its word and shape, and only its colour changes.
	 */
	public void paint(Graphics g, int x, int y, int width, int height) {
		Bitmap frame = frame();
		if (frame != null) {
			Bitmap own = Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)) < 255
					? frame(ResourceManager.mySpriteToDefaultAnimationMapping[mSpriteId]) : null;
			if (own != null) {
				g.drawBitmap(own, x, y, width, height, mTint);
			}
			g.drawBitmap(frame, x, y, width, height, mTint);
		} else {
			int color = g.getColor();
			g.setColor(MISSING_FRAME_COLOR);
			g.fillRect(x, y, width, height);
			g.setColor(color);
		}
	}
}
