package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.mominis.platform.Platform;
import com.mominis.platform.Playscape;
import com.mominis.support.MemorySupport;

import platforms.Android.AdsManagerHelper;
import platforms.Android.LorlaTro_2;

/**
 * The actions the game logic performs on sprites, the GameManager, the canvas and the platform.
 * Positions, speeds, sizes and z are precise (2880 = 1); times are milliseconds. Actions on the
 * body of a sprite do nothing to a sprite without one (a controller).
 */
public class Actions {
	private static final String TAG = "Actions";

	// ---------------------------------------------------------------- rooms and the world

	/**
	 * Enters a room. Every room change passes through the loading room: a request for another
	 * room from outside it enters the loading room, noting the room to load and the room left;
	 * the loading room's logic then asks for the room to load.
	 */
	public static void setLevelAction(int level) {
		BasicCanvas canvas = BasicCanvas.Canvas;
		int previousLevel = canvas.myCurrentLevel;
		if (level != BasicCanvas.LOADING_ROOM && previousLevel != BasicCanvas.LOADING_ROOM) {
			canvas.myLevelWeCameFrom = previousLevel;
			canvas.myLevelToLoad = level;
			level = BasicCanvas.LOADING_ROOM;
		}
		canvas.myCurrentLevel = level;
		canvas.levelChanged(level, previousLevel);
	}

	/** The room's size, in pixels. */
	public static void setRoomSizeAction(int width, int height) {
		BasicCanvas.Canvas.myCurrentRoomLogicalWidth = width * 2880;
		BasicCanvas.Canvas.myCurrentRoomLogicalHeight = height * 2880;
	}

	/** The colour (ARGB) behind a room without a background image. */
	public static void setBackgroundColor(int color) {
		BasicCanvas.Canvas.myCurrentBackColor = color;
	}

	public static void setWorldPositionX(GameManager manager, int x) {
		manager.setWorldPositionX(x);
	}

	public static void setWorldPositionY(GameManager manager, int y) {
		manager.setWorldPositionY(y);
	}

	public static void setScoreAction(int score) {
		AbstractCanvas.setScore(score);
	}

	/**
	 * Freezes (true) or thaws (false) the game; the GameManager carries it out at the start of its
	 * next update.
	 */
	public static void freezeAll(boolean freeze) {
		GameManager.getInstance().FreezeState = freeze ? GameManager.FREEZE_FREEZING : GameManager.FREEZE_THAWING;
	}

	// ---------------------------------------------------------------- sprite life

	/**
	 * Destroys the sprite at the end of this logic pass. With events, its destroy (and collision
	 * exit) events run first: afterLogicRun flushes the destroyed-event queue before the removal
	 * queue, so the sprite leaves the scene only after its events ran. A sprite already out of the
	 * game is left alone.
	 */
	public static void destroySpriteDrawing(GameManager manager, BasicSprite sprite, boolean withEvents) {
		if (sprite == null || !sprite.IsAttached) {
			return;
		}
		if (withEvents) {
			manager.addToDestroyedEventQueue(sprite);
		}
		manager.addToRemoveQueue(sprite);
	}

	/**
	 * Runs timer task taskId for the sprite after time ms. The task waits in the canvas's list and
	 * joins the timer in afterLogicRun, so the timer's list never changes while it runs; a task
	 * posted again for the same sprite and id replaces the earlier one.
	 */
	public static void addTimedTask(int taskId, BasicSprite sprite, int time, boolean guaranteePrecision) {
		TimerEventHandler.TaskDesc task = TimerEventHandler.TaskPool.get();
		task.TaskId = taskId;
		task.Sprite = sprite;
		task.Time = time;
		task.GuarenteePrecision = guaranteePrecision;
		BasicCanvas.Canvas.myTimedTasksToAdd.pushBack(task);
	}

	// ---------------------------------------------------------------- position, motion, look

	public static void setPosition(BasicSprite sprite, int x, int y) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.setPositionPrecise(x, y);
		}
	}

	public static void setPositionX(BasicSprite sprite, int x) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.setPositionPrecise(x, sprite.myPhysicalSprite.getLogicalY());
		}
	}

	public static void setPositionY(BasicSprite sprite, int y) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.setPositionPrecise(sprite.myPhysicalSprite.getLogicalX(), y);
		}
	}

	public static void move(BasicSprite sprite, int dx, int dy) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.movePrecise(dx, dy);
		}
	}

	/**
	 * Sets the sprite's z and sorts it again, into the overlay list (drawn over every regular
	 * sprite) or the regular one.
	 */
	public static void setPositionZ(GameManager manager, BasicSprite sprite, int z, boolean intoOverlay) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.Z = z;
			if (sprite.IsAttached) {
				manager.replaceSpriteInSortedList(sprite, intoOverlay);
			}
		}
	}

	public static void setVelocity(BasicSprite sprite, int vx, long vy) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.XVelocity = vx;
			sprite.myPhysicalSprite.YVelocity = (int) vy;
		}
	}

	public static void setVelocityX(BasicSprite sprite, int vx) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.XVelocity = vx;
		}
	}

	public static void setVelocityY(BasicSprite sprite, long vy) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.YVelocity = (int) vy;
		}
	}

	public static void setAcceleration(BasicSprite sprite, int ax, int ay) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.XAcceleration = ax;
			sprite.myPhysicalSprite.YAcceleration = ay;
		}
	}

	public static void setAccelerationX(BasicSprite sprite, int ax) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.XAcceleration = ax;
		}
	}

	public static void setAccelerationY(BasicSprite sprite, int ay) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.YAcceleration = ay;
		}
	}

	/**
	 * The scale in precise percent (288000 = 100 %); a negative scale mirrors the sprite about its
	 * hotspot.
	 */
	public static void setScale(BasicSprite sprite, int scaleX, int scaleY) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.LogicalBox.ScaleX = scaleX / 100;
			sprite.myPhysicalSprite.LogicalBox.ScaleY = scaleY / 100;
		}
	}

	/** Scale speeds in precise percent per second. */
	public static void setScaleSpeed(BasicSprite sprite, int speedX, int speedY) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.XScaleSpeed = speedX;
			sprite.myPhysicalSprite.YScaleSpeed = speedY;
		}
	}

	public static void setVisibility(BasicSprite sprite, boolean visible) {
		if (sprite.myPhysicalSprite != null) {
			sprite.myPhysicalSprite.IsVisible = visible;
		}
	}

	/** Keeps the tint (precise, 255 * 2880 = full) on the sprite, whose frames are drawn with it. */
	public static void setTint(BasicSprite sprite, int red, int green, int blue, int alpha, boolean fade, long duration) {
		sprite.TintRed = red;
		sprite.TintGreen = green;
		sprite.TintBlue = blue;
		sprite.TintAlpha = alpha;
		if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null) {
			sprite.myPhysicalSprite.myMovableSprite.setTint(alpha / 2880 << 24 | red / 2880 << 16 | green / 2880 << 8 | blue / 2880);
		}
	}

	/** Plays the animation in a loop, if the current one may be interrupted. */
	public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int animation) {
		if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null) {
			manager.setAnimation(sprite, animation, false, true);
		}
	}

	/**
	 * Plays the animation once, if the current one may be interrupted. When it ends, the
	 * GameManager's animateAll raises the animation-ended event.
	 */
	public static void setAnimationSequenceRunOnce(GameManager manager, BasicSprite sprite, int animation,
			boolean interruptible) {
		if (sprite.myPhysicalSprite != null && sprite.myPhysicalSprite.myMovableSprite != null) {
			manager.setAnimation(sprite, animation, true, interruptible);
		}
	}

	/**
	 * Gives a cross-promotion sprite the served promotion's look (its own placeholder here). With
	 * no promotion served the sprite is hidden and cannot be touched.
	 */
	public static void setCrossPromotionSkin(BasicSprite sprite) {
		setVisibility(sprite, !Platform.getFactory().getPromotions().getPromotionUrl().isEmpty());
	}

	// ---------------------------------------------------------------- platform

	/** Plays a sound on a channel; category 0 = sounds, 1 = music. */
	public static void playSoundAction(int channel, int sound, int category, boolean loop) {
		Platform.getFactory().getResourceManager().playSound(channel, sound, category, loop);
	}

	public static void reportAnalyticsPageView(MemorySupport.MutableString page) {
		Platform.getFactory().getAnalytics().reportGameAnalyticsPageView(page.toString());
	}

	/**
	 * Copies cloud value index of the given version ("<name>@<version>") from Playscape into the
	 * game's cloud values, when Playscape has it.
	 */
	public static void retrieveCloudValue(int index, int version) {
		Playscape playscape = Platform.getFactory().getPlayscape();
		String key = Variables.CloudVarNames[index] + "@" + version;
		if (playscape.hasCloudVariable(key)) {
			Variables.global_intCloud[index] = playscape.getCloudVariable(key);
		}
	}

	/** Opens the address in the browser, as a new task of the application. */
	public static void openUrlAction(MemorySupport.MutableString url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			Platform.getFactory().getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.w(TAG, "nothing can open " + url, e);
		}
	}

	public static void hideBanner() {
		Platform.getFactory().getAds().hideBanner();
	}

	/**
	 * Shows an interstitial ad at the placement, when the ads service has one. The two options of
	 * the game's call (both true) have no counterpart in the ads service here.
	 */
	public static void displayInterstitial(boolean option1, boolean option2, MemorySupport.MutableString placement) {
		Platform.getFactory().getAds().displayInterstitial(placement.toString());
	}

	/**
	 * Plays a rewarded video; a completed one reaches the game as a VideoAdEnded event.
	 */
	public static void displayIncentivisedVideoAd(MemorySupport.MutableString placement) {
		Log.d(TAG, "rewarded video for " + placement);
		AdsManagerHelper.playAd();
	}

	public static void exitGame() {
		if (LorlaTro_2.Instance != null) {
			LorlaTro_2.Instance.exitGame();
		}
	}
}
