package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.mominis.render.Graphics;

/**
 * Shared settings of the frame loop and unit conversions. Precise values are pixels times 2880.
 * The internal screen (the render canvas) is 800 x 480 pixels, the same as the logical one.
 */
public class Defines {
	/** Logical pixels per internal pixel, across and down. */
	public static double InternalToLogicalWidthRatio = 1.0;
	public static double InternalToLogicalHeightRatio = 1.0;
	/** Keys held now, and keys pressed since the last frame. */
	public static int KeyMask;
	public static int UpcomingKeyMask;
	/** The back buffer the game draws into. */
	public static Graphics TargetGraphics;
	public static boolean showHighScores = false;

	/** A precise value as whole units, rounded towards zero. */
	public static int unPrecise(long value) {
		return (int) (value / 2880);
	}

	/** An internal x in pixels as a logical x in precise units. */
	public static int internalToLogicalX(int x) {
		return (int) (x * 2880L * InternalToLogicalWidthRatio);
	}

	/** An internal y in pixels as a logical y in precise units. */
	public static int internalToLogicalY(int y) {
		return (int) (y * 2880L * InternalToLogicalHeightRatio);
	}

	/** Internal pixels as density-independent pixels (160 per inch). */
	public static int toDip(int pixels) {
		return AbstractCanvas.DPI > 0 ? pixels * 160 / AbstractCanvas.DPI : pixels;
	}
}
