package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;

import com.mominis.platform.Platform;

import java.util.Calendar;
import java.util.Random;

/**
 * The values the game logic reads about sprites, the screen, time, chance and the platform.
 * Sizes, positions, speeds and times are precise (2880 = 1); a sprite without a body (a
 * controller) reads 0 for all of them.
 */
public class Indicators {
	/** The logical screen, in precise units. */
	private static final int SCREEN_WIDTH = 800 * 2880;
	private static final int SCREEN_HEIGHT = 480 * 2880;
	private static final Random sRandom = new Random();
	/**
	 * What each random slot's last draw lost by being cut to whole units, in precise units. The
	 * game draws in slot 0 only.
	 */
	private static final long[] sRandomRests = new long[1];

	/**
	 * A random draw from 0 to range (precise), cut down to whole units. The part cut off is kept in
	 * the slot: adding getRandomSlotRounded(slot) next rounds the draw to the nearest whole unit,
	 * so genRandomPrecision(0, 2880) + getRandomSlotRounded(0) is 0 or 2880, as likely each.
	 */
	public static long genRandomPrecision(int slot, long range) {
		long draw = (long) (sRandom.nextDouble() * range);
		sRandomRests[slot] = draw % 2880;
		return draw - sRandomRests[slot];
	}

	/** 2880 when the slot's last draw rounds up to the next whole unit, else 0. */
	public static long getRandomSlotRounded(int slot) {
		long rest = sRandomRests[slot];
		sRandomRests[slot] = 0;
		return rest * 2 >= 2880 ? 2880 : 0;
	}

	public static int getCanvasWidth(BasicCanvas canvas) {
		return SCREEN_WIDTH;
	}

	public static int getCanvasHeight(BasicCanvas canvas) {
		return SCREEN_HEIGHT;
	}

	/** World position of the view's top-left corner. */
	public static int getScreenPositionX() {
		return AbstractCanvas.WorldspaceViewport.Location.X;
	}

	public static int getScreenPositionY() {
		return AbstractCanvas.WorldspaceViewport.Location.Y;
	}

	/** Time spent in the room, in precise milliseconds. */
	public static int getTotalTimeElapsed(BasicCanvas canvas) {
		return (int) (canvas.myTotalTimeElapsed * 2880L);
	}

	/** Today's day of the month. */
	public static int getCalendarDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) * 2880;
	}

	public static int getSpritePositionX(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.LogicalBox.X;
	}

	public static int getSpritePositionY(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.LogicalBox.Y;
	}

	public static long getSpritePositionZ(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.Z;
	}

	/** Scaled width, always positive. */
	public static int getSpriteWidth(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.getLogicalWidth();
	}

	/** Scaled height, always positive. */
	public static int getSpriteHeight(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.getLogicalHeight();
	}

	/** Left of the box along the axes that holds the sprite. */
	public static int getSpriteAABBX(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.getAABB().Location.X;
	}

	/** Top of the box along the axes that holds the sprite. */
	public static int getSpriteAABBY(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.getAABB().Location.Y;
	}

	public static int getSpriteVelocityX(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.XVelocity;
	}

	public static long getSpriteVelocityY(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.YVelocity;
	}

	public static int getSpriteAccelerationX(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.XAcceleration;
	}

	public static int getSpriteAccelerationY(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null ? 0 : sprite.myPhysicalSprite.YAcceleration;
	}

	/** The animation the sprite plays (a plain id); 0 for a sprite without one. */
	public static int getSpriteAnimationId(BasicSprite sprite) {
		return sprite.myPhysicalSprite == null || sprite.myPhysicalSprite.myMovableSprite == null ? 0
				: sprite.myPhysicalSprite.myMovableSprite.getCurrentAnimation();
	}

	/** 2880 when an interstitial ad is ready to show, else 0. */
	public static int getInterstitialLoaded() {
		return Platform.getFactory().getAds().isInterstitialLoaded() ? 2880 : 0;
	}

	/** This is the Android build: never iOS (2880 would mean yes). */
	public static int isIOS() {
		return 0;
	}

	/** Nor the Amazon store build. */
	public static int isAmazon() {
		return 0;
	}

	/** The game's id with the promotions service. */
	public static int getGameId() {
		return Platform.getFactory().getPromotions().getGameId();
	}

	/**
	 * The promotion shown by a cross-promotion sprite: the one promotion the platform serves.
	 */
	public static int getPromotionId(BasicSprite sprite) {
		return Platform.getFactory().getPromotions().getPromotionId();
	}

	public static String getPromotionUrl(BasicSprite sprite) {
		return Platform.getFactory().getPromotions().getPromotionUrl();
	}
}
