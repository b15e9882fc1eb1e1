package LorlaTro.events;

import java.util.HashMap;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.billing.Billing;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * The game's custom events. Each event is named _name__group and acts on a sprite of that group.
 * Callers put the event's arguments into customEventArgs under their parameter names before the call.
 */
public final class CustomEventHandler {

	/**
	 * The arguments of the event being called, by parameter name.
	 */
	public static final HashMap<String, Number> customEventArgs = new HashMap<String, Number>();

	static BasicCanvas myCanvas;
	static GameManager myManager;

	public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
		myCanvas = canvas;
		myManager = manager;
	}

	// ---------------------------------------------------------------------------------------
	// The loading room, the splash and its Playscape sync, ads, the sound manager and badges.
	// ---------------------------------------------------------------------------------------

	/** 100 % as the game writes it (progress, fill and scale percent). */
	private static final int FULL = 288000;

	/**
	 * The shortest time the splash shows before its counter gets its +10 (task 45), in ms. It is the
	 * same span onNewSprite case 12 gives the sync on iOS (task 46 after 1500).
	 */
	private static final int SPLASH_MIN_MS = 1500;

	/** How long the sync light shows its colour before the sync sprite counts (task 47), in ms. */
	private static final int SYNC_DONE_SHOW_MS = 500;

	/** How long a badge stays up before its parts fade out (task 52), in ms. */
	private static final int BADGE_SHOW_MS = 2500;

	/** The click the game already plays for the page arrows (TouchEventHandler case 144). */
	private static final int SOUND_BUTTON = 145;

	private static final int CHANNEL_BUTTON = 15;

	/**
	 * The code names no id for the impact sounds; these are the game's own ids here (their files,
	 * assets sounds/<id>.wav, may be missing: the resource manager then only logs).
	 */
	private static final int SOUND_IMPACT = 146;

	private static final int SOUND_CACTUS = 147;

	private static final int SOUND_METAL_HIT = 148;

	private static final int SOUND_MINI_FIGHT = 149;

	private static final int CHANNEL_IMPACT = 16;

	// ---------------------------------------------------------------- loading room (groups 1, 5)

	/**
	 * The loader's start. Loader slots: NumProp[0] the progress shown (0..288000), NumProp[1] its
	 * start time (written by onNewSprite after this), NumProp[4] fake progress, NumProp[5] set once
	 * the next room is asked for, InstProp[7] its ad-timer child (group 5). NumProp[2] and [3] are
	 * read by no code.
	 *
	 * NumProp[4] (fake progress): 2880 when the room to load is the splash (room 1) or none. Such a
	 * room has nothing to preload, so the engine's progress (performProgressBarStep) jumps from 0
	 * to 100 % at once; the bar then follows volatile[156] (dbg_progress) that task 51 raises by 5 %
	 * every 70 ms, which is why task 51 passes roomToLoad 0 (the value for the splash). That is the
	 * start of the game: onNewSprite case 1 posts task 51 for it.
	 */
	public static void _init__1(BasicSprite sprite) {
		sprite.NumProp[0] = 0;
		sprite.NumProp[5] = 0;
		if (BasicCanvas.Canvas.myLevelToLoad <= BasicCanvas.LOADING_ROOM + 1) {
			sprite.NumProp[4] = 2880;
			Variables.global_intVolatile[156] = 0;
		} else {
			sprite.NumProp[4] = 0;
		}
		setLoadingFill(0);

		// A commercial while loading: only for players the ad lottery picked (display_ads), when the
		// ad timer counts at least interstitial_time_cap seconds since the last one and one is
		// loaded. The time of this one is kept as last_commercial_hour / last_commercial_sec.
		final BasicSprite adTimer = sprite.InstProp[7].retrieveFirstSprite();
		if (adTimer != null && Variables.global_intPersistent[0] == 2880
				&& adTimer.NumProp[0] >= Variables.global_intCloud[147]
				&& Indicators.getInterstitialLoaded() != 0) {
			final long now = System.currentTimeMillis();
			Variables.global_intPersistent[4] = (int) (now / 3600000L * 2880L);
			Variables.global_intPersistent[5] = (int) (now / 1000L % 3600L * 2880L);
			Actions.displayInterstitial(true, true, MemorySupport.Strings.get().append("Loading"));
		}
	}

	/**
	 * The loading bar follows the progress: every visible fill bar of group 383 is filled to it.
	 * roomToLoad is (room to load - 1) * 2880 (0 for the splash). At 100 % the loader asks once for
	 * that room; with no room to load at all, task 50 takes the player to the menu (room 2).
	 */
	public static void _progressUpdate__1(BasicSprite sprite, int progress, long roomToLoad) {
		int shown = progress;
		if (sprite.NumProp[4] == 2880) {
			// Fake progress: the engine's own steps come all at once, so only task 51's count shows.
			shown = Variables.global_intVolatile[156];
		}
		if (shown < 0) {
			shown = 0;
		}
		if (shown > FULL) {
			shown = FULL;
		}
		sprite.NumProp[0] = shown;
		setLoadingFill(shown);
		if (shown == FULL && sprite.NumProp[5] == 0) {
			sprite.NumProp[5] = 2880;
			if (BasicCanvas.Canvas.myLevelToLoad > BasicCanvas.LOADING_ROOM) {
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(roomToLoad) + 1, false, false);
			} else {
				Actions.addTimedTask(50, sprite, 0, false);
			}
		}
	}

	/** Fills every visible loading bar (group 383) to percent, through its own event. */
	private static void setLoadingFill(int percent) {
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[383].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite bar = iterator.next();
			if (GameManager.isVisibleToLogic(bar)) {
				Variables.groupElementIndex = bar;
				CustomEventHandler.customEventArgs.put("percent_75744", (long) percent);
				CustomEventHandler._set_fill__383(Variables.groupElementIndex, percent);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * The ad timer: NumProp[0] = seconds (precise) since the last commercial, kept as h = hours and
	 * s = seconds within that hour since 1970 (both precise; a seconds count would not fit 2880
	 * units). None yet (both 0) counts as forever.
	 */
	public static void _calc_time_elapsed_since__5(BasicSprite sprite, int h, int s) {
		if (h == 0 && s == 0) {
			sprite.NumProp[0] = Integer.MAX_VALUE;
			return;
		}
		final long now = System.currentTimeMillis();
		long elapsed = (now / 3600000L - Defines.unPrecise(h)) * 3600L + (now / 1000L % 3600L - Defines.unPrecise(s));
		elapsed = Math.max(0L, Math.min(elapsed, Integer.MAX_VALUE / 2880));
		sprite.NumProp[0] = (int) (elapsed * 2880L);
	}

	// ---------------------------------------------------------------- splash room

	/**
	 * The splash counter (status = NumProp[3]). It reaches 11, and the splash leaves for the next
	 * room (BasicCanvas status_10), after the +10 of task 45 posted here (the splash's shortest
	 * time) and the +1 of task 47 that the sync sprite posts when the sync is over.
	 */
	public static void _init__10(BasicSprite sprite) {
		Actions.addTimedTask(45, sprite, SPLASH_MIN_MS, false);
	}

	/**
	 * The sync is over (success, failure, timeout or the iOS timer). PlayscapeInitEventHandler calls
	 * this on every frame while the status stays final, so NumProp[0] marks it done and task 47
	 * (+1 to every splash counter) is posted once.
	 */
	public static void _on_done__12(BasicSprite sprite) {
		if (sprite.NumProp[0] == 0) {
			sprite.NumProp[0] = 2880;
			Actions.addTimedTask(47, sprite, SYNC_DONE_SHOW_MS, false);
		}
	}

	/**
	 * Fill bar: NumProp[4] the fill it heads for (scale percent); its fill parts are InstProp[3]
	 * (condition 5 watches the first one grow), or the bar itself when it has none.
	 */
	public static void _set_fill__14(BasicSprite sprite, long percent) {
		sprite.NumProp[4] = (int) percent;
		fillParts(sprite, sprite.InstProp[3], (int) percent);
	}

	/** The same fill bar as group 14, with the fill in NumProp[0] and the parts in InstProp[4]. */
	public static void _set_fill__383(BasicSprite sprite, long percent) {
		sprite.NumProp[0] = (int) percent;
		fillParts(sprite, sprite.InstProp[4], (int) percent);
	}

	/**
	 * Sets the X scale of the fill parts (or of the bar) to percent at once and stops any scaling,
	 * so the fill is exactly percent of its full width.
	 */
	private static void fillParts(BasicSprite bar, SpriteCollection parts, int percent) {
		if (parts.retrieveFirstSprite() == null) {
			setScaleX(bar, percent);
			return;
		}
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = parts.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				setScaleX(Variables.groupElementIndex, percent);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	private static void setScaleX(BasicSprite part, int percent) {
		if (part.myPhysicalSprite == null) {
			return;
		}
		Actions.setScaleSpeed(part, 0, (int) part.myPhysicalSprite.YScaleSpeed);
		Actions.setScale(part, percent, part.myPhysicalSprite.LogicalBox.ScaleY * 100);
	}

	/**
	 * The ball row: NumProp[0] the time a ball takes (precise ms), NumProp[1] running, NumProp[3]
	 * balls made, NumProp[4] balls per row, NumProp[5] the share of NumProp[0] between two balls.
	 * Timer 48 makes the balls; timer 49 clears them and calls this again.
	 */
	public static void _start__16(BasicSprite sprite) {
		sprite.NumProp[1] = 2880;
		sprite.NumProp[3] = 0;
		Actions.addTimedTask(48, sprite, Defines.unPrecise((long) sprite.NumProp[0] * sprite.NumProp[5] / 2880L), false);
	}

	/**
	 * One more ball (type 380) while the row is not full: it eases out from the starter's x to its
	 * place, one and a half ball widths per ball further right, in NumProp[0] (the frame handler
	 * moves it through _ease_out__380). Ball slots: [0] easing out, [1] easing in, [2] start time,
	 * [3] duration, [4] distance, [5] start x.
	 */
	public static void _create_ball__16(BasicSprite sprite) {
		if (sprite.NumProp[3] >= sprite.NumProp[4]) {
			return;
		}
		BasicSprite created = LevelInitData.Instance.createAnimatableSprite(380, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[380], true);
		sprite.NumProp[3] = sprite.NumProp[3] + 2880;
		if (created == null) {
			return;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = sprite;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
				Indicators.getSpritePositionY(Variables.fatherSprite));
		Variables.firstSprite.NumProp[5] = Indicators.getSpritePositionX(Variables.fatherSprite);
		Variables.firstSprite.NumProp[4] = (int) ((long) Variables.fatherSprite.NumProp[3] / 2880L
				* Indicators.getSpriteWidth(Variables.firstSprite) * 3L / 2L);
		Variables.firstSprite.NumProp[3] = Variables.fatherSprite.NumProp[0];
		Variables.firstSprite.NumProp[2] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		Variables.firstSprite.NumProp[1] = 0;
		Variables.firstSprite.NumProp[0] = 2880;
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
	}

	/** Ease out: x = x0 + dist * (1 - (1 - t/T)^2); at T the ball stops at x0 + dist. */
	public static void _ease_out__380(BasicSprite sprite, int t, int x0, int T, int dist) {
		if (T <= 0 || t >= T) {
			Actions.setPositionX(sprite, x0 + dist);
			sprite.NumProp[0] = 0;
			return;
		}
		final long rest = 2880L - 2880L * Math.max(t, 0) / T;
		Actions.setPositionX(sprite, (int) (x0 + dist - dist * rest * rest / (2880L * 2880L)));
	}

	/** Ease in: x = x0 + dist * (t/T)^2; at T the ball stops at x0 + dist. */
	public static void _ease_in__380(BasicSprite sprite, int t, int x0, int T, int dist) {
		if (T <= 0 || t >= T) {
			Actions.setPositionX(sprite, x0 + dist);
			sprite.NumProp[1] = 0;
			return;
		}
		final long done = 2880L * Math.max(t, 0) / T;
		Actions.setPositionX(sprite, (int) (x0 + dist * done * done / (2880L * 2880L)));
	}

	/** The sync light turns green (tint, precise 0..255). */
	public static void _green__377(BasicSprite sprite) {
		Actions.setTint(sprite, 0, 255 * 2880, 0, 255 * 2880, false, 0);
	}

	/** The sync light turns red. */
	public static void _red__377(BasicSprite sprite) {
		Actions.setTint(sprite, 255 * 2880, 0, 0, 255 * 2880, false, 0);
	}

	// ---------------------------------------------------------------- Playscape popup (group 17)

	/** The popup's buttons, as the touch handlers name them (SubFunctions_1 __partialMethod6..16). */
	private static final short[] POPUP_GROUPS = { 186, 200, 205, 253, 254 }
;

	/** Closes the popup: every visible button of it is destroyed. */
	public static void _CloseAll__17(BasicSprite sprite) {
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		for (int i = 0; i < POPUP_GROUPS.length; i++) {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[POPUP_GROUPS[i]].linkIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
				}
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * Opens the "What's Playscape" page: its install button (205, __partialMethod8) left of the
	 * screen's centre and its close button (253, __partialMethod15) right of it.
	 */
	public static void _WhatsPlayScape__17(BasicSprite sprite) {
		createCentred(205, sprite, -1);
		createCentred(253, sprite, 1);
	}

	private static void createCentred(int type, BasicSprite father, int side) {
		BasicSprite created = LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		if (created == null) {
			return;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		final int width = Indicators.getSpriteWidth(Variables.firstSprite);
		final int x = Indicators.getScreenPositionX() + Indicators.getCanvasWidth(BasicCanvas.Canvas) / 2
				+ (side < 0 ? -width - 14400 : 14400);
		final int y = Indicators.getScreenPositionY() + Indicators.getCanvasHeight(BasicCanvas.Canvas) / 2
				- Indicators.getSpriteHeight(Variables.firstSprite) / 2;
		Actions.setPosition(Variables.firstSprite, x, y);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
	}

	// ---------------------------------------------------------------- ads (groups 18, 58)

	/**
	 * Decides once per player (onNewSprite 18 then sets ads_chance_defined) whether ads are shown:
	 * display_ads is set with the chance interstitial_probability (cloud[146], percent).
	 */
	public static void _ads_lottery__18(BasicSprite sprite) {
		final long draw = Indicators.genRandomPrecision(0, 288000L) + Indicators.getRandomSlotRounded(0);
		Variables.global_intPersistent[0] = draw < Variables.global_intCloud[146] ? 2880 : 0;
	}

	/**
	 * Banner on (2880) or off (0), as conditions 12 to 17 ask when dialogs come and go. It shows only
	 * for players with display_ads and while display_ingame_banners is set; IS_BANNER_VISIBLE
	 * (volatile[150]) follows it.
	 */
	public static void _trigger_banner__58(BasicSprite sprite, long on) {
		if (on == 2880L && Variables.global_intPersistent[0] == 2880 && Variables.global_intVolatile[142] == 2880) {
			Platform.getFactory().getAds().showBanner();
			Variables.global_intVolatile[150] = 2880;
		} else if (on == 0L) {
			Actions.hideBanner();
			Variables.global_intVolatile[150] = 0;
		}
	}

	// ---------------------------------------------------------------- sound manager (group 27)

	/**
	 * Decides the room's sound. NumProp[0] = 2880 in the game room (_CURR_ROOM 5760): onNewSprite 27
	 * then applies the saved volumes and plays sound 27 now and then (task 17); elsewhere sound 27
	 * loops as music, or NumProp[2] marks the music as off.
	 */
	public static void _load_sounds__27(BasicSprite sprite) {
		sprite.NumProp[0] = Variables.global_intVolatile[62] == 5760 ? 2880 : 0;
		sprite.NumProp[2] = 0;
	}

	public static void _button__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_BUTTON, SOUND_BUTTON, 0, false);
	}

	public static void _cactus__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_CACTUS, 0, false);
	}

	public static void _impact__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_IMPACT, 0, false);
	}

	public static void _metal_hit__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_METAL_HIT, 0, false);
	}

	public static void _mini_fight__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_MINI_FIGHT, 0, false);
	}

	// ---------------------------------------------------------------- small ones

	/** Group 20 has no property and no other code: its init has nothing to set. */
	public static void _new_init__20(BasicSprite sprite) {
	}

	/** Group 21 (made with the game controller) holds only NumProp[0], read by no code. */
	public static void _Init__21(BasicSprite sprite) {
	}

	/** The test controller (room 6) starts the test: the obstacle generator made for it goes on. */
	public static void _Act__59(BasicSprite sprite) {
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[68].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler._next_obstacle__68(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/** Shows the value (onNewSprite passes nm_score) as the canvas's first text. */
	public static void _set_value__222(BasicSprite sprite, int v) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(v), false);
		}
	}

	/** Shows the sprite and starts its chain: 34, then 28, then 7 (AnimationEndedEventHandler). */
	public static void _active_animation__234(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 34, true);
	}

	/** Takes the lives count (cloud[115]) into NumProp[0], which condition 20 compares with it. */
	public static void _upd__265(BasicSprite sprite) {
		sprite.NumProp[0] = Variables.global_intCloud[115];
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(sprite.NumProp[0]), false);
		}
	}

	/** No code says what group 295's panel shows; its text stays as its canvas rows give it. */
	public static void _update__295(BasicSprite sprite) {
	}

	/**
	 * No code names group 295's buttons (its destroy handler only clears what InstProp[1] and [3]
	 * hold), so none are made.
	 */
	public static void _create_buttons__295(BasicSprite sprite) {
	}

	// ---------------------------------------------------------------- badges (groups 390 to 396)
	// A badge (391) is numbered by NumProp[5] in the order badges were made (NumProp[14] = the same,
	// copied to all its parts of group 390). NumProp[6] = 0 marks the badge whose turn it is;
	// NumProp[13] = 2880 once its text is written (BasicCanvas BadgeId_391). Condition 1 then starts
	// its bar (394, InstProp[8]); the bar opens (task 53), shows the text parts (392, InstProp[12])
	// and the icons 395/393; 395 brings the popup 396 and _Show__391; task 52 fades 396 and 393;
	// the end of 393 fades the bar, which leaves 397; the end of 397 kills the badge's parts, and the
	// badge's destroy hands the turn to the next one (_Start__391).

	/** Makes the newest badge (the one in InstProp[4]) count after every badge that is up. */
	public static void _GetID__391(BasicSprite sprite) {
		final BasicSprite newest = sprite.InstProp[4].retrieveFirstSprite();
		if (newest != null && newest != sprite && sprite.NumProp[5] > newest.NumProp[5]) {
			newest.NumProp[5] = sprite.NumProp[5];
		}
	}

	/** The badge's parts: its text (392, hidden until shown) and its opening bar (394, hidden). */
	public static void _CreateParts__391(BasicSprite sprite) {
		BasicSprite text = bootCreatePart(392, sprite);
		if (text != null) {
			sprite.InstProp[12].addSprite(text);
		}
		BasicSprite bar = bootCreatePart(394, sprite);
		if (bar != null) {
			sprite.InstProp[8].addSprite(bar);
		}
	}

	private static BasicSprite bootCreatePart(int type, BasicSprite badge) {
		BasicSprite created = LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
		if (created == null) {
			return null;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = badge;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
				Indicators.getSpritePositionY(Variables.fatherSprite));
		Actions.setPositionZ(BasicCanvas.Canvas.Manager, Variables.firstSprite, 14400, true);
		if (Variables.firstSprite.isInGroup((short) 390)) {
			Variables.firstSprite.NumProp[14] = Variables.fatherSprite.NumProp[14];
		}
		Actions.setVisibility(Variables.firstSprite, false);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		return created;
	}

	/** Called on every badge when one is destroyed: the badge numbered id gets its turn. */
	public static void _Start__391(BasicSprite sprite, int id) {
		if (sprite.NumProp[5] == id) {
			sprite.NumProp[6] = 0;
		}
	}

	/** The opened bar of badge id shows that badge's text parts. */
	public static void _ShowText__391(BasicSprite sprite, int id) {
		if (sprite.NumProp[14] != id) {
			return;
		}
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = sprite.InstProp[12].getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVisibility(Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * The popup of badge id is up at (x, y): the badge shows there and, after BADGE_SHOW_MS, task 52
	 * fades the popup and the icon.
	 */
	public static void _Show__391(BasicSprite sprite, int id, int x, int y) {
		if (sprite.NumProp[14] != id) {
			return;
		}
		Actions.setPosition(sprite, x - Indicators.getSpriteWidth(sprite) / 2, y - Indicators.getSpriteHeight(sprite) / 2);
		Actions.setVisibility(sprite, true);
		Actions.addTimedTask(52, sprite, BADGE_SHOW_MS, false);
	}

	/** The bar opens: visible, counted from 0 by task 53 (NumProp[2] steps over NumProp[3] ms). */
	public static void _Start__394(BasicSprite sprite) {
		sprite.NumProp[0] = 0;
		sprite.NumProp[1] = 0;
		Actions.setVisibility(sprite, true);
		Actions.addTimedTask(53, sprite, Defines.unPrecise(2880L * sprite.NumProp[3] / sprite.NumProp[2]), false);
	}

	/** Step of the opening: the bar's width NumProp[1] is step / NumProp[2] of the sprite's width. */
	public static void _Set_w__394(BasicSprite sprite, int step) {
		sprite.NumProp[1] = (int) ((long) Indicators.getSpriteWidth(sprite) * step / sprite.NumProp[2]);
	}

	/** The bar of badge id goes and leaves its closing effect 397 in its place. */
	public static void _FadeOut__394(BasicSprite sprite, int id) {
		if (!sprite.isInGroup((short) 390) || sprite.NumProp[14] != id) {
			return;
		}
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
		BasicSprite created = LevelInitData.Instance.createAnimatableSprite(397, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[397], true);
		if (created == null) {
			return;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = sprite;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
				Indicators.getSpritePositionY(Variables.fatherSprite));
		Variables.firstSprite.NumProp[14] = id;
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
	}

	/** The icon fades (animation 28; its end destroys it and fades the bar). */
	public static void _FadeOut__393(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 28, true);
	}

	/** The popup fades (animation 28; its end destroys it and hides the badges). */
	public static void _FadeOut__396(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 28, true);
	}

	/** Every part of badge id goes; the badge itself also takes its bar and text with it. */
	public static void _kill__390(BasicSprite sprite, int id) {
		if (sprite.NumProp[14] != id) {
			return;
		}
		final GameManager manager = BasicCanvas.Canvas.Manager;
		if (sprite.isInGroup((short) 391)) {
			destroyAll(sprite.InstProp[8]);
			destroyAll(sprite.InstProp[12]);
		}
		Actions.destroySpriteDrawing(manager, sprite, true);
	}

	private static void destroyAll(SpriteCollection collection) {
		final BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	// ---------------------------------------------------------------------------------------
	// The title and menus, dialogs, the back-button candidates and the free videos.
	// ---------------------------------------------------------------------------------------

	private static final int TRUE = 2880;

	/** A button's resting and pressed looks (TouchEventHandler's START and global END). */
	private static final int MENUS_BUTTON_ANIMATION = 3;

	private static final int PRESSED_ANIMATION = 55;

	/** The dialog button type with the labels BasicCanvas type_38__115 gives (groups 115, 38). */
	private static final int DIALOG_BUTTON = 115;

	/** The bonus dialog's "watch video" (312, __partialMethod33) and "yes" (313, __partialMethod34). */
	private static final int WATCH_VIDEO_BUTTON = 312;

	private static final int YES_BUTTON = 313;

	/** The subscription checkbox (onNewSprite 366, SubFunctions_1.__partialMethod49). */
	private static final int SUBSCRIPTION_CHECKBOX = 366;

	/** The Facebook prompt, a dialog 39 (onNewSprite 215 reports it). */
	private static final int FACEBOOK_PROMPT = 215;

	/**
	 * Kinds (slots of NumProp[17]'s constants) of the dialog buttons _Act__38 acts on itself; the
	 * others go to SubFunctions_1.__partialMethod1. They are the items of the engine's own in-game
	 * menu (BasicCanvas initIngameMenu: Resume, Restart Level, Main Menu), and the balloon's next.
	 * Resume is a kind the back button takes (BackButtonEventHandler, NumProp[22]).
	 */
	private static final int KIND_RESTART = 18;

	private static final int KIND_MAIN_MENU = 19;

	private static final int KIND_RESUME = 22;

	/**
	 * The level-complete balloon's "next", a kind no other code reads: the level after the one
	 * completed, or the offer of a locked bonus level (_go_to_next_lvl__71 not from its locked
	 * dialog); __partialMethod1's NumProp[52] passes that offer by.
	 */
	private static final int KIND_NEXT = 25;

	/** Kinds of __partialMethod1 the dialogs below use. */
	private static final int KIND_LIKE = 44;

	private static final int KIND_NINJA_UNLOCKED_RETRY = 47;

	private static final int KIND_CLOSE = 48;

	private static final int KIND_BACK = 51;

	private static final int KIND_PLAY = 52;

	/** A close the back button also takes (BackButtonEventHandler NumProp[54]). */
	private static final int KIND_DISMISS = 54;

	private static final int KIND_REVIVE = 56;

	/**
	 * Speed of a menu button sliding to its place (precise px/s). Condition 49 stops it within 20
	 * px of its place, so it must move less than 40 px in the longest frame (100 ms).
	 */
	private static final int SLIDE_SPEED = 360 * 2880;

	/** After the menu opens the first dog leaps (task 20), then one every DOG_INTERVAL_MS. */
	private static final int FIRST_DOG_MS = 1000;

	private static final int DOG_INTERVAL_MS = 6000;

	/** Space between the dialog's edge and its buttons, in px. */
	private static final int MARGIN_PX = 20;

	/** Ids of the bonus levels and their lvl_status_N cloud slots (Variables names). */
	private static final int[][] BONUS_LEVELS = { { 5, 3 }, { 10, 4 }, { 15, 5 }, { 20, 6 }, { 25, 21 }, { 30, 28 }, { 35, 29 } }
;

	// ------------------------------------------------------------------ pause listeners (2, 3)

	/**
	 * The app was sent to the background in a room without the engine's menu
	 * (GameManager.DispatchPauseEvent). The listener watches group NumProp[0] (6) and conditions 2
	 * and 3 keep NumProp[1] TRUE while one of its sprites exists: unless one is up already, the
	 * game freezes and a pause sprite (6) comes, which opens the in-game dialog while playing and
	 * else thaws the game again (onNewSprite 6, task 35). All that is there but the listener
	 * freezes (the pause sprite and its dialog come after), so the level controller (125) takes no
	 * step under the freeze and counts none of it once the thaw winds the clock back.
	 */
	public static void _on_pause__2(BasicSprite sprite) {
		if (sprite.NumProp[1] != 0) {
			return;
		}
		sprite.NumProp[1] = TRUE;
		BasicCanvas.Canvas.Manager.excludeFromFreeze(sprite);
		Actions.freezeAll(true);
		menusCreatePart(6, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), -1);
	}

	/**
	 * The game pauses (on) or goes on (conditions 59 / 58 on paused). Group 3's own slots start at
	 * NumProp[22], past those of the types it joins: they keep the sprite's motion while it is held.
	 */
	public static void _on_pause__3(BasicSprite sprite, long on) {
		if (on != 0L) {
			sprite.NumProp[22] = Indicators.getSpriteVelocityX(sprite);
			sprite.NumProp[23] = (int) Indicators.getSpriteVelocityY(sprite);
			Actions.setVelocity(sprite, 0, 0);
		} else {
			Actions.setVelocity(sprite, sprite.NumProp[22], sprite.NumProp[23]);
		}
	}

	// ------------------------------------------------------------------ menu buttons (25)

	/**
	 * Condition 49: the button is within reach of its place. It stops there and gets its touch
	 * area (98, which passes its touches to _on_touch_start/_end__25), the size of the button. The
	 * condition starts once per slide, and only _open_menu__29 moves the button, so it gets one.
	 */
	public static void _on_stop__25(BasicSprite sprite) {
		Actions.setVelocity(sprite, 0, 0);
		Actions.setAcceleration(sprite, 0, 0);
		Actions.setPosition(sprite, sprite.NumProp[6], sprite.NumProp[7]);
		BasicSprite area = LevelInitData.Instance.createCanvasOnlySprite(98, Indicators.getSpritePositionX(sprite),
				Indicators.getSpritePositionY(sprite), (int) (Indicators.getSpritePositionZ(sprite) + 2880L),
				sprite.myPhysicalSprite.IsStatic, true);
		if (area == null) {
			return;
		}
		created(area, sprite);
		Actions.setScale(area, (int) (Indicators.getSpriteWidth(sprite) * 288000L / Indicators.getSpriteWidth(area)),
				(int) (Indicators.getSpriteHeight(sprite) * 288000L / Indicators.getSpriteHeight(area)));
		Actions.setPosition(area, Indicators.getSpritePositionX(sprite), Indicators.getSpritePositionY(sprite));
		area.InstProp[1].addSprite(sprite);
	}

	/** A finger went down on the button: it shows pressed and clicks, when enabled. */
	public static void _on_touch_start__25(BasicSprite sprite) {
		if (sprite.NumProp[0] != TRUE) {
			return;
		}
		sprite.NumProp[9] = TRUE;
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, PRESSED_ANIMATION);
		buttonSound();
	}

	/** The finger left the button it went down on: the button acts by its kind. */
	public static void _on_touch_end__25(BasicSprite sprite) {
		if (sprite.NumProp[9] != TRUE) {
			return;
		}
		sprite.NumProp[9] = 0;
		if (sprite.NumProp[0] != TRUE) {
			return;
		}
		menuAction(sprite.NumProp[1] / 2880, sprite);
	}

	// ------------------------------------------------------------------ title and menu (29, 30, 35, 45)

	/**
	 * Opens the main menu: 2.6 s after the title came (task 19), at a tap anywhere (every release
	 * in the room asks, so it acts once), or at once when no_splash was set. The exit button shows,
	 * the title decoration (213) plays its end (AnimationEnded removes it after 129), the menu
	 * buttons (25) slide from where they wait (NumProp[8]) to their places (NumProp[7]), and the
	 * dogs start leaping (task 20).
	 */
	public static void _open_menu__29(BasicSprite sprite) {
		if (sprite.NumProp[0] == TRUE) {
			return;
		}
		sprite.NumProp[0] = TRUE;
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[30].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVisibility(Variables.groupElementIndex, true);
			}
		}
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[213].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, 129, true);
			}
		}
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[25].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				final BasicSprite button = Variables.groupElementIndex;
				if (button.myPhysicalSprite.myMovableSprite == null) {
					// a panel drawn by its canvas has no word of its own (its item 1 is the label)
					button.myCanvasManager.setText(1, MemorySupport.Strings.get().append(menuLabel(button.NumProp[1] / 2880)), false);
				}
				Actions.setAcceleration(button, 0, 0);
				Actions.setVelocity(button, 0, button.NumProp[7] >= button.NumProp[8] ? SLIDE_SPEED : -SLIDE_SPEED);
			}
		}
		Variables.groupElementIndex = savedElement;
		Actions.addTimedTask(20, sprite, FIRST_DOG_MS, false);
	}

	/** Task 20 on the title: a dog leaps up from below (task 21), and the next one comes later. */
	public static void _create_dogs__29(BasicSprite sprite) {
		Actions.addTimedTask(21, sprite, 10, false);
		Actions.addTimedTask(20, sprite, DOG_INTERVAL_MS, false);
	}

	/**
	 * The back button in a room with an enabled exit button: the engine's exit question (Strings
	 * 544, Yes exits the game, BasicCanvas.handleStateChange). A tap on the button exits at once
	 * (TouchEventHandler case 30).
	 */
	public static void _Act__30(BasicSprite sprite) {
		BasicCanvas.Canvas.triggerExitCommand();
	}

	/**
	 * A text button was released: it acts by its type (NumProp[0], constants 1 to 7 in
	 * NumProp[1..7]), as the menu buttons of the same room do for their kinds 1 to 7.
	 */
	public static void _Act__35(BasicSprite sprite) {
		menuAction(sprite.NumProp[0] / 2880, sprite);
	}

	/**
	 * The navigation button (the level selection's "back", or the back key while it shows): back
	 * to the main menu. Stamps the time of the back button's reaction, so nothing else reacts to
	 * the same request.
	 */
	public static void _Act__45(BasicSprite sprite) {
		Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		goToMainMenu();
	}

	// ------------------------------------------------------------------ free videos (36, 37)

	/** The kind of reward the next completed video pays (CONST_FREE_VIDEO_*), NumProp[3]. */
	public static void _set_free_video_type__36(BasicSprite sprite, int free_video_type) {
		sprite.NumProp[3] = free_video_type;
	}

	/**
	 * The free-coins button (a dialog button of kind 59) was released: while it waits for its
	 * video it takes no touch (NumProp[16], active); the free-video controllers keep it (InstProp[2],
	 * VideoAdEndedEventHandler enables it again) and pay coins (CONST_FREE_VIDEO_COINS) for the
	 * video it asks for.
	 */
	public static void _on_click__37(BasicSprite sprite) {
		if (sprite.NumProp[16] != TRUE) {
			return;
		}
		setActive(sprite, 0);
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[36].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Variables.groupElementIndex.InstProp[2].addSprite(sprite);
				CustomEventHandler.customEventArgs.put("free_video_type", Variables.global_intVolatile[154]);
				CustomEventHandler._set_free_video_type__36(Variables.groupElementIndex, Variables.global_intVolatile[154]);
			}
		}
		Variables.groupElementIndex = savedElement;
		Actions.displayIncentivisedVideoAd(MemorySupport.Strings.get().append("Free coins"));
	}

	/** The video the button asked for has ended: it takes touches again, the bucks show what it paid. */
	public static void _enable_free_coins_button__37(BasicSprite sprite) {
		setActive(sprite, TRUE);
		showBucks();
	}

	/** The level selection's bucks (51) show the balance again. */
	private static void showBucks() {
		final BasicSprite bucks = first(51);
		if (bucks != null) {
			_upd__51(bucks);
		}
	}

	// ------------------------------------------------------------------ dialog buttons (38)

	/**
	 * A dialog button was released (or chosen by the back button): Resume, Restart Level, Main
	 * Menu and the balloon's next act here, every other kind in __partialMethod1, which reads the
	 * button from firstSprite. The Facebook prompt's close then goes on to the level's targets, as
	 * its Like does there.
	 */
	public static void _Act__38(BasicSprite sprite) {
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		final int kind = sprite.NumProp[17];
		if (kind == sprite.NumProp[KIND_RESUME]) {
			final BasicSprite savedElement = Variables.groupElementIndex;
			for (BasicSpriteLinkIterator iterator = sprite.InstProp[50].getSpriteIterator(); iterator.hasNext();) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex) && Variables.groupElementIndex.isInGroup((short) 39)) {
					CustomEventHandler._resume__39(Variables.groupElementIndex);
				}
			}
			Variables.groupElementIndex = savedElement;
		}
		if (kind == sprite.NumProp[KIND_RESTART]) {
			Variables.global_intVolatile[12] = 0;
			BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
		}
		if (kind == sprite.NumProp[KIND_MAIN_MENU]) {
			Variables.global_intVolatile[12] = 0;
			goToMainMenu();
		}
		if (kind == sprite.NumProp[KIND_NEXT]) {
			destroyAll(sprite.InstProp[50]);
			Variables.global_intCloud[2] = Variables.global_intCloud[2] - TRUE;
			CustomEventHandler.customEventArgs.put("from_locked_dialog", 0L);
			CustomEventHandler._go_to_next_lvl__71(first(71), 0L);
		}
		final BasicSprite dialog = sprite.InstProp[50].retrieveFirstSprite();
		SubFunctions_1.__partialMethod1();
		if (kind == sprite.NumProp[KIND_DISMISS] && dialog != null && dialog.isInGroup((short) FACEBOOK_PROMPT)) {
			final BasicSprite target = first(69);
			if (target != null) {
				CustomEventHandler._show_lvl_target_dlg__69(target);
			}
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * The back button names this button (a kind that closes or goes back). One button acts per
	 * request: the one in front (highest Z, then the newest) is kept in its InstProp[15], and
	 * FrameEventHandler acts on it at the end of the frame.
	 */
	public static void _add_self_to_back_candidate__38(BasicSprite sprite) {
		addBackCandidate(sprite, 38, 15);
	}

	// ------------------------------------------------------------------ shop buttons (89)

	/**
	 * A shop button was released (or chosen by the back button). "Get more" (NumProp[6]) opens the
	 * bucks store over the shop; close (NumProp[7]) and the other kinds the back button takes
	 * (NumProp[8..10]) close the button's dialog (InstProp[4]), whose destroy case removes its
	 * parts and gives the menu back.
	 */
	public static void _Act__89(BasicSprite sprite) {
		final int kind = sprite.NumProp[5];
		if (kind == sprite.NumProp[6]) {
			final BasicSprite savedElement = Variables.groupElementIndex;
			for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[19].linkIterator(); iterator.hasNext();) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Variables.groupElementIndex.NumProp[2] = Variables.global_intVolatile[118];
				}
			}
			Variables.groupElementIndex = savedElement;
			openShop(sprite, 2880L);
		} else if (kind == sprite.NumProp[7] || kind == sprite.NumProp[8] || kind == sprite.NumProp[9]
				|| kind == sprite.NumProp[10]) {
			destroyAll(sprite.InstProp[4]);
		}
	}

	/** As _add_self_to_back_candidate__38, kept in InstProp[1] (FrameEventHandler shop_but). */
	public static void _add_self_to_back_candidate__89(BasicSprite sprite) {
		addBackCandidate(sprite, 89, 1);
	}

	// ------------------------------------------------------------------ in-game dialog (39)

	/**
	 * The pause dialog: the game holds (paused, condition 59), the chicken too, under the dialog's
	 * Resume, Restart Level and Main Menu (the engine's in-game menu items). ext_trigger is TRUE
	 * when the app's pause opened it (onNewSprite 6), 0 for the pause button (which set paused
	 * itself). It holds the subscription checkbox (366, SubFunctions_1.__partialMethod49):
	 * NumProp[6] and [7] TRUE and NumProp[8] the PSServiceState of the opening make the dialog's
	 * destroy case record and report a changed choice (GameManager destroy case 39).
	 */
	public static void _in_game_menu__39(BasicSprite sprite, long ext_trigger) {
		Variables.global_intVolatile[12] = TRUE;
		pauseChicken(TRUE);
		title(sprite, "Paused");
		dialogButtons(sprite, new int[] { KIND_RESUME, KIND_RESTART, KIND_MAIN_MENU },
				new String[] { ResourceManager.Strings[551], ResourceManager.Strings[552], ResourceManager.Strings[553] });
		sprite.NumProp[6] = TRUE;
		sprite.NumProp[7] = TRUE;
		sprite.NumProp[8] = Variables.global_intCloud[132];
		final BasicSprite checkbox = menusCreatePart(SUBSCRIPTION_CHECKBOX, false, sprite, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), -1);
		if (checkbox != null) {
			Actions.setPosition(checkbox, Indicators.getSpritePositionX(sprite) + (Indicators.getSpriteWidth(sprite) - Indicators.getSpriteWidth(checkbox)) / 2,
					Indicators.getSpritePositionY(sprite) + MARGIN_PX * 2880);
			sprite.InstProp[5].addSprite(checkbox);
		}
	}

	/**
	 * The pause ends: the dialog goes (its destroy case gives the controls back), the game goes on
	 * (paused 0, condition 58) with the chicken and the app-pause sprites (6) go. Under the app's
	 * freeze the game thaws first (on the next frame) and timer 36 on the pause sprite resumes
	 * after the thaw, when the chicken and the level controller are seen again.
	 */
	public static void _resume__39(BasicSprite sprite) {
		final BasicSprite pauseSprite = first(6);
		if (GameManager.getInstance().isCurrentlyFrozen() && pauseSprite != null) {
			Actions.freezeAll(false);
			Actions.addTimedTask(36, pauseSprite, 0, false);
			return;
		}
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
		Variables.global_intVolatile[12] = 0;
		pauseChicken(0L);
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[6].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedElement;
		if (GameManager.getInstance().isCurrentlyFrozen()) {
			Actions.freezeAll(false);
		}
	}

	/**
	 * The level failed with no life left (timer 27, _create_end_lvl_dlg__96): the level again,
	 * a revive (__partialMethod1 NumProp[56], its price is the level controller's), or the menu.
	 */
	public static void _on_lvl_failed__39(BasicSprite sprite) {
		title(sprite, "Level failed");
		dialogButtons(sprite, new int[] { KIND_RESTART, KIND_REVIVE, KIND_MAIN_MENU },
				new String[] { ResourceManager.Strings[552], "Revive", ResourceManager.Strings[553] });
	}

	/**
	 * A bonus level waits for its video. In the level selection (in_lvl_selection_room TRUE) the
	 * tapped level's frame set _CURR_LEVEL one below it, and a completed video adds the one
	 * (VideoAdEndedEventHandler, the bonus dialog's NumProp[4]); in the game room _CURR_LEVEL is on
	 * it already. The bonus dialog (42) holds "watch video" (312, whose InstProp[1] the free-video
	 * controller takes) and the dialog a "no": back (NumProp[51]) in the level selection, next
	 * (NumProp[52], past the bonus level) in the game room, or a plain close when kill_on_NO is set.
	 * Level frames and page arrows take no touch until the bonus dialog goes (its destroy case).
	 */
	public static void _bonus_lvl__39(BasicSprite sprite, long in_lvl_selection_room, long kill_on_NO) {
		Variables.global_intVolatile[12] = TRUE;
		final int level = Variables.global_intCloud[2] / 2880 + (in_lvl_selection_room != 0L ? 1 : 0);
		if (in_lvl_selection_room != 0L) {
			setInGroup(149, 3, 0);
			setInGroup(144, 9, 0);
		}
		final BasicSprite box = menusCreatePart(42, true, sprite, Indicators.getSpritePositionX(sprite),
				Indicators.getSpritePositionY(sprite), -1);
		if (box != null) {
			box.NumProp[4] = (int) in_lvl_selection_room;
			box.InstProp[1].addSprite(sprite);
			sprite.InstProp[5].addSprite(box);
			Actions.setPosition(box, Indicators.getSpritePositionX(sprite) + (Indicators.getSpriteWidth(sprite) - Indicators.getSpriteWidth(box)) / 2,
					Indicators.getSpritePositionY(sprite) + MARGIN_PX * 2880);
			setText(box, MemorySupport.Strings.get().append("Bonus level ").append(level));
			final BasicSprite video = menusPlaceButton(sprite, WATCH_VIDEO_BUTTON, 0, 2);
			if (video != null) {
				video.InstProp[1].addSprite(box);
				box.InstProp[6].addSprite(video);
				setText(video, MemorySupport.Strings.get().append("Watch video"));
			}
		}
		final int no = kill_on_NO != 0L ? KIND_CLOSE : (in_lvl_selection_room != 0L ? KIND_BACK : KIND_PLAY);
		final BasicSprite button = menusPlaceButton(sprite, DIALOG_BUTTON, 1, 2);
		if (button != null) {
			setKind(button, sprite, no, ResourceManager.Strings[556]);
		}
	}

	/**
	 * The level selection's ninja lock (__partialMethod11, paused set, _CURR_LEVEL the level):
	 * ninja mode waits for the level to be completed; the level can be played in normal mode
	 * (NumProp[52]) or the dialog left (NumProp[51]).
	 */
	public static void _on_nm_locked__39(BasicSprite sprite) {
		title(sprite, "Ninja mode locked");
		dialogButtons(sprite, new int[] { KIND_PLAY, KIND_BACK },
				new String[] { ResourceManager.Strings[188], ResourceManager.Strings[538] });
	}

	/**
	 * Ninja mode was unlocked (a dialog button of kind 46): play the level again in ninja mode
	 * (NumProp[47]) or close (NumProp[48]).
	 */
	public static void _on_nm_unlocked__39(BasicSprite sprite) {
		title(sprite, "Ninja mode unlocked");
		dialogButtons(sprite, new int[] { KIND_NINJA_UNLOCKED_RETRY, KIND_CLOSE },
				new String[] { ResourceManager.Strings[189], ResourceManager.Strings[538] });
	}

	/** The chicken (4) holds its motion (on) or gets it back, _on_pause__4. */
	private static void pauseChicken(long on) {
		final BasicSprite chicken = first(4);
		if (chicken != null) {
			CustomEventHandler.customEventArgs.put("on", on);
			CustomEventHandler._on_pause__4(chicken, on);
		}
	}

	/** The back button asks whether an in-game dialog is up: _RESULT (volatile 54) = TRUE. */
	public static void _is_exist__39(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	// ------------------------------------------------------------------ bonus dialog (42)

	/**
	 * The bonus level's video was watched to the end (VideoAdEndedEventHandler; _CURR_LEVEL is the
	 * bonus level now): its lvl_status_N is set, the level selection's icons show it open, and the
	 * dialog offers to play it ("yes", 313) in place of the video.
	 */
	public static void _bonus_level_set__42(BasicSprite sprite) {
		final int level = Variables.global_intCloud[2] / 2880;
		for (int[] bonus : BONUS_LEVELS) {
			if (bonus[0] == level) {
				Variables.global_intCloud[bonus[1]] = TRUE;
			}
		}
		final BasicSprite savedElement = Variables.groupElementIndex;
		if (sprite.NumProp[4] == TRUE) {
			for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[146].linkIterator(); iterator.hasNext();) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					CustomEventHandler._checkState__146(Variables.groupElementIndex);
				}
			}
		}
		for (BasicSpriteLinkIterator iterator = sprite.InstProp[6].getSpriteIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex) && Variables.groupElementIndex.isInGroup((short) WATCH_VIDEO_BUTTON)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedElement;
		setText(sprite, MemorySupport.Strings.get().append("Bonus level ").append(level).append(" unlocked"));
		final BasicSprite dialog = sprite.InstProp[1].retrieveFirstSprite();
		if (dialog != null) {
			final BasicSprite yes = menusPlaceButton(dialog, YES_BUTTON, 0, 2);
			if (yes != null) {
				yes.InstProp[1].addSprite(sprite);
				sprite.InstProp[6].addSprite(yes);
				setText(yes, MemorySupport.Strings.get().append(ResourceManager.Strings[188]));
			}
		}
	}

	/** "Yes" on the unlocked bonus level (313): it is played, in normal mode (_CURR_LEVEL). */
	public static void _on_yes__42(BasicSprite sprite) {
		Variables.global_intVolatile[12] = 0;
		Variables.global_intVolatile[63] = 0;
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4, false, false);
	}

	// ------------------------------------------------------------------ popups and their buttons

	/**
	 * A release on the banner's button. The banner (251) slides in, then this button pumps once
	 * (condition 21) and then 345 (AnimationEnded 181 / 118): they are one prompt, and a tap puts it
	 * away; the code names nothing else for it.
	 */
	public static void _Act__181(BasicSprite sprite) {
		buttonSound();
		destroyGroup(251);
		destroyGroup(181);
		destroyGroup(345);
	}

	/** Plays the button's pump once; its end makes 345 pump (AnimationEnded 181 / 118). */
	public static void _pump_once__181(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 118, true);
	}

	/**
	 * The luck-boost offer was released while enabled (NumProp[0]; its texts say "Luck Boost",
	 * "100%"): when the bucks cover its price (NumProp[1]) they pay it, luck goes to 100 % and the
	 * offer plays its end (80, AnimationEnded then removes it).
	 */
	public static void _Act__286(BasicSprite sprite) {
		if (sprite.NumProp[0] != TRUE || Variables.global_intCloud[113] < sprite.NumProp[1]) {
			return;
		}
		sprite.NumProp[0] = 0;
		Variables.global_intCloud[113] = Variables.global_intCloud[113] - sprite.NumProp[1];
		Variables.global_intCloud[114] = 288000;
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 80, false);
	}

	/**
	 * A toggle button was released (or, for kind 3, the back button): kind 3 (NumProp[0]) closes
	 * its target (InstProp[4]); the code names no action for the other kinds.
	 */
	public static void _execute__297(BasicSprite sprite) {
		if (sprite.NumProp[0] == 3 * 2880) {
			destroyAll(sprite.InstProp[4]);
		}
	}

	/** The popup closes (a dialog button of kind 60, or back); its destroy case removes its parts. */
	public static void _onClose__319(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	/** The popup's OK (a dialog button of kind 61): its dialog (InstProp[50]) closes. */
	public static void _on_click__321(BasicSprite sprite) {
		destroyAll(sprite.InstProp[50]);
	}

	/**
	 * The OK of the "no video" popups (onNewSprite 315 / 316 put their dialog 39 in InstProp[24]):
	 * the dialog closes with its parts.
	 */
	public static void _on_click__322(BasicSprite sprite) {
		destroyAll(sprite.InstProp[24]);
	}

	/** As _Act__181: a tap puts the banner's prompt away. */
	public static void _Act__345(BasicSprite sprite) {
		_Act__181(sprite);
	}

	/** The second part of the prompt pumps once, with the same pump as 181 (118). */
	public static void _pump_once__345(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 118, true);
	}

	/** Removes the popup with all its parts (InstProp[3] and InstProp[5]). */
	public static void _destroy_all__373(BasicSprite sprite) {
		destroyAll(sprite.InstProp[3]);
		destroyAll(sprite.InstProp[5]);
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * What a main-menu button (25) or text button (35) of kind 1 to 7 does. Kind 1 plays: the
	 * level selection (room 3, _CURR_ROOM TRUE), as the engine's "New Game" does; kind 2 is the shop
	 * (the shop's destroy case gives back the main menu's buttons 25 and exit 30 when its caller is
	 * NumProp[25]). The code names no action for the other kinds.
	 */
	private static void menuAction(int kind, BasicSprite source) {
		if (kind == 1) {
			Variables.global_intVolatile[62] = TRUE;
			BasicCanvas.Canvas.setNextLevel(3, false, false);
		} else if (kind == 2) {
			setInGroup(25, 0, 0);
			setInGroup(30, 0, 0);
			Variables.global_intVolatile[109] = Variables.global_intVolatile[110];
			final BasicSprite shop = openShop(source, 0L);
			if (shop != null) {
				shop.NumProp[0] = shop.NumProp[25];
			}
		}
	}

	/** The word a menu button shows for the kind menuAction gives it; the other kinds show none. */
	private static String menuLabel(int kind) {
		return kind == 1 ? "Play" : kind == 2 ? "Shop" : "";
	}

	/** Room 2 again, with the title skipped (no_splash, cleared by onNewSprite 29). */
	private static void goToMainMenu() {
		Variables.global_intPersistent[3] = TRUE;
		BasicCanvas.Canvas.setNextLevel(2, false, false);
	}

	/** Opens a shop dialog (348) over the screen, as the dialog buttons of SubFunctions_1 do. */
	private static BasicSprite openShop(BasicSprite father, long bucksStore) {
		final BasicSprite shop = LevelInitData.Instance.createAnimatableSprite(348, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[348], true);
		if (shop == null) {
			return null;
		}
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = shop;
		LevelInitData.onNewSprite(shop);
		CustomEventHandler.customEventArgs.put("bucks_store", bucksStore);
		CustomEventHandler.customEventArgs.put("caller_id", 0L);
		CustomEventHandler._init__348(Variables.firstSprite, bucksStore, 0L);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
		return shop;
	}

	/**
	 * Creates a sprite of the type (animation -1: its default) with father as fatherSprite while
	 * its creation logic runs (LevelInitData.onNewSprite); null when the data has no such type.
	 */
	private static BasicSprite menusCreatePart(int type, boolean canvasOnly, BasicSprite father, int x, int y, int animation) {
		final BasicSprite part = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, x, y, Integer.MAX_VALUE, false, true)
				: LevelInitData.Instance.createAnimatableSprite(type, x, y, Integer.MAX_VALUE, false,
						animation < 0 ? ResourceManager.mySpriteToDefaultAnimationMapping[type] : (short) animation, true);
		if (part != null) {
			created(part, father);
		}
		return part;
	}

	private static void created(BasicSprite part, BasicSprite father) {
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = part;
		LevelInitData.onNewSprite(part);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
	}

	/** The dialog's buttons of the given kinds, side by side along its bottom, with their labels. */
	private static void dialogButtons(BasicSprite dialog, int[] kinds, String[] labels) {
		for (int i = 0; i < kinds.length; i++) {
			final BasicSprite button = menusPlaceButton(dialog, DIALOG_BUTTON, i, kinds.length);
			if (button != null) {
				setKind(button, dialog, kinds[i], labels[i]);
			}
		}
	}

	/**
	 * A button of the type in the dialog's parts (InstProp[5]), the index-th of count along its
	 * bottom, in the button look.
	 */
	private static BasicSprite menusPlaceButton(BasicSprite dialog, int type, int index, int count) {
		final BasicSprite button = menusCreatePart(type, false, dialog, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), MENUS_BUTTON_ANIMATION);
		if (button == null) {
			return null;
		}
		final long width = Indicators.getSpriteWidth(dialog);
		Actions.setPosition(button,
				(int) (Indicators.getSpritePositionX(dialog) + width * (index + 1) / (count + 1) - Indicators.getSpriteWidth(button) / 2),
				Indicators.getSpritePositionY(dialog) + Indicators.getSpriteHeight(dialog) - Indicators.getSpriteHeight(button)
						- MARGIN_PX * 2880);
		dialog.InstProp[5].addSprite(button);
		return button;
	}

	/**
	 * Gives a dialog button its kind (NumProp[17] = the constant in the slot; change event 28 as
	 * the onNewSprite cases raise it), the dialog it closes (InstProp[50]) and its label.
	 */
	private static void setKind(BasicSprite button, BasicSprite dialog, int kindSlot, String label) {
		final int oldValue = button.NumProp[17];
		button.NumProp[17] = button.NumProp[kindSlot];
		if (oldValue != button.NumProp[17]) {
			BasicCanvas.Canvas.variableChangedEvent(28, button);
		}
		button.InstProp[50].addSprite(dialog);
		setText(button, MemorySupport.Strings.get().append(label));
	}

	/** Group 38's active (NumProp[16]), with its change event (24, active_38). */
	private static void setActive(BasicSprite button, int value) {
		final int oldValue = button.NumProp[16];
		button.NumProp[16] = value;
		if (oldValue != value) {
			BasicCanvas.Canvas.variableChangedEvent(24, button);
		}
	}

	private static void title(BasicSprite dialog, String text) {
		setText(dialog, MemorySupport.Strings.get().append(text));
	}

	private static void setText(BasicSprite sprite, MemorySupport.MutableString text) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, text, false);
		}
	}

	/**
	 * Keeps one back candidate in the slot of the group's sprites: the button in front (Z, then
	 * the newest) replaces the one there.
	 */
	private static void addBackCandidate(BasicSprite sprite, int group, int slot) {
		BasicSprite current = null;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator(); iterator.hasNext() && current == null;) {
			final BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				current = member.InstProp[slot].retrieveFirstSprite();
			}
		}
		if (current != null && current != sprite) {
			final long z = Indicators.getSpritePositionZ(sprite);
			final long currentZ = Indicators.getSpritePositionZ(current);
			if (z < currentZ || (z == currentZ && sprite.myUID < current.myUID)) {
				return;
			}
		}
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Variables.groupElementIndex.InstProp[slot].clear();
			}
		}
		Variables.groupElementIndex = savedElement;
		sprite.InstProp[slot].addSprite(sprite);
	}

	private static void destroyGroup(int group) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedElement;
	}

	/** NumProp[slot] = value on every sprite of the group. */
	private static void setInGroup(int group, int slot, int value) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Variables.groupElementIndex.NumProp[slot] = value;
			}
		}
		Variables.groupElementIndex = savedElement;
	}

	/** The click of the game's buttons (the sound manager, group 27). */
	private static void buttonSound() {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[27].linkIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler._button__27(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedElement;
	}

	// ---------------------------------------------------------------------------------------
	// The level selection.
	// ---------------------------------------------------------------------------------------

	/** The level icon's resting look (TouchEventHandler's global END puts it back after 55). */
	private static final short ICON_ANIMATION = 14;

	/** A button's resting look (the global END and __partialMethod14 put it back after 55). */
	private static final short SELECT_BUTTON_ANIMATION = 3;

	/** Lock shown on a level not reached yet. */
	private static final int LOCK_TYPE = 148;

	/** Z of the icons (onNewSprite 146), of their frames just behind, and of what is drawn on them. */
	private static final int ICON_Z = 28797120;

	private static final int FRAME_Z = ICON_Z - 2880;

	private static final int OVERLAY_Z = ICON_Z + 2880;

	/** The icon's collections drawn on it or with it, which move with it: its frame and lock. */
	private static final int[] ICON_ATTACHED = { 2, 6 }
;

	/** The icon's collections of the buttons it has at the centre. */
	private static final int[] ICON_BUTTONS = { 8, 11, 22 }
;

	/** Page arrows' speed when they leave for a chosen level (TouchEventHandler case 149). */
	private static final int ARROW_AWAY_SPEED = 2304000;

	/** Nav and shop buttons' speed when they leave for a chosen level (TouchEventHandler case 149). */
	private static final int BUTTONS_AWAY_SPEED = 1440000;
;

	/**
	 * Builds the page of level icons the builder's NumProp[15] names: one frame (149) and one icon
	 * (146) per cell of the levelsNumColumns x levelsNumRows grid, the icon's state from
	 * _checkState__146, and the page mover (82) that _stop__82 runs on. Timer 23 then sets the page
	 * arrows for this page. World 1 (the only one the code enters) starts at level 1.
	 */
	public static void _buildLevelSelection__44(BasicSprite sprite, long worldID) {
		// This is the level-selection room: __partialMethod1 tells it from the game room (5760) by
		// _CURR_ROOM, and the play/ninja/back buttons act only while paused is 0.
		Variables.global_intVolatile[62] = 2880;
		Variables.global_intVolatile[12] = 0;
		selectCreateSprite(82, -1, 0, 0, 0);

		final int columns = Variables.global_intVolatile[25] / 2880;
		final int rows = Variables.global_intVolatile[26] / 2880;
		final int firstId = (sprite.NumProp[15] / 2880 - 1) * columns * rows + 1;
		final int canvasWidth = Indicators.getCanvasWidth(BasicCanvas.Canvas);
		for (int cell = 0; cell < columns * rows; cell++) {
			final BasicSprite frame = selectCreateSprite(149, -1, 0, 0, FRAME_Z);
			final BasicSprite icon = selectCreateSprite(146, ICON_ANIMATION, 0, 0, ICON_Z);
			if (frame == null || icon == null) {
				return;
			}
			final int frameWidth = Indicators.getSpriteWidth(frame);
			final int frameHeight = Indicators.getSpriteHeight(frame);
			final int gridLeft = (int) ((canvasWidth - ((long) columns * frameWidth + (columns - 1L) * sprite.NumProp[1])) / 2L);
			final int frameX = gridLeft + (cell % columns) * (frameWidth + sprite.NumProp[1]);
			final int frameY = sprite.NumProp[5] + (cell / columns) * (frameHeight + sprite.NumProp[9]);
			icon.NumProp[0] = (firstId + cell) * 2880;
			icon.NumProp[13] = frameX + frameWidth / 2 - Indicators.getSpriteWidth(icon) / 2;
			icon.NumProp[14] = frameY + frameHeight / 2 - Indicators.getSpriteHeight(icon) / 2;
			// At the centre the icon keeps the height of the first row.
			icon.NumProp[15] = canvasWidth / 2 - Indicators.getSpriteWidth(icon) / 2;
			icon.NumProp[16] = sprite.NumProp[5] + frameHeight / 2 - Indicators.getSpriteHeight(icon) / 2;
			frame.InstProp[1].addSprite(icon);
			icon.InstProp[2].addSprite(frame);
			Actions.setPosition(icon, icon.NumProp[13], icon.NumProp[14]);
			_checkState__146(icon);
		}
		Actions.addTimedTask(23, sprite, 10, false);
	}

	/**
	 * Starts a page move in the direction the arrow left in NumProp[11]: every icon (with its
	 * frame and lock) runs at NumProp[12] until timer 23, which ends the move through _stop__82.
	 * An icon leaving the screen comes back on the other side one page further
	 * (PositionEventHandler), so the move lasts as long as the widest of them needs to go once
	 * around the screen.
	 */
	public static void _initMoveLevelObjects__44(BasicSprite sprite) {
		if (sprite.NumProp[16] == Variables.global_intVolatile[19] || sprite.NumProp[12] == 0) {
			return;
		}
		final int perPage = Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880;
		final int pages = (Variables.global_intVolatile[24] + perPage - 1) / perPage;
		// CONST_LEFT (-2880) moves the icons to the left, towards the next page.
		final int page = sprite.NumProp[15] / 2880 - sprite.NumProp[11] / 2880;
		if (page < 1 || page > pages) {
			return;
		}
		sprite.NumProp[15] = page * 2880;
		sprite.NumProp[16] = Variables.global_intVolatile[19];
		final int velocity = (int) ((long) sprite.NumProp[11] * sprite.NumProp[12] / 2880L);
		int widest = 0;
		final BasicSprite savedElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator it = GameManager.groupsArray[146].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				setMotion(Variables.groupElementIndex, velocity, 0);
				widest = Math.max(widest, Indicators.getSpriteWidth(Variables.groupElementIndex));
				final BasicSprite frame = Variables.groupElementIndex.InstProp[2].retrieveFirstSprite();
				if (frame != null) {
					widest = Math.max(widest, Indicators.getSpriteWidth(frame));
				}
			}
		}
		Variables.groupElementIndex = savedElement;
		final long distance = (long) Indicators.getCanvasWidth(BasicCanvas.Canvas) + widest;
		Actions.addTimedTask(23, sprite, (int) (distance * 1000L / sprite.NumProp[12]), false);
	}

	/**
	 * Shows the stars collected over all levels (stars_lvl_N) in the text's value lines (1 and 3,
	 * as the level score text 245 uses them), under the word in its first line.
	 */
	public static void _upd__48(BasicSprite sprite) {
		title(sprite, "Stars");
		int stars = 0;
		for (int level = 1; level <= Variables.global_intVolatile[24] / 2880; level++) {
			stars += starsOf(level);
		}
		sprite.NumProp[0] = stars * 2880;
		showValue(sprite, stars);
	}

	/**
	 * Shows the player's bucks (_BUCKS) in the text's value lines (1 and 3), under the word in its
	 * first line.
	 */
	public static void _upd__51(BasicSprite sprite) {
		title(sprite, "Bucks");
		sprite.NumProp[0] = Variables.global_intCloud[113];
		showValue(sprite, Variables.global_intCloud[113] / 2880);
	}

	/**
	 * Leaves the ninja-mode high score of level lvl (nscore_N) in _RESULT, where the score text
	 * 245 reads it; 0 for an id outside the levels.
	 */
	public static void _get_highscore__77(BasicSprite sprite, int lvl) {
		final int level = lvl / 2880;
		Variables.global_intVolatile[54] = (level >= 1 && level <= 24) ? Variables.global_intCloud[55 + level] : 0;
	}

	/**
	 * Ends a page move (timer 23): every icon in the grid stops on its place, with its frame and
	 * lock put back on it (icons and frames come back from their wrap at slightly different
	 * places).
	 */
	public static void _stop__82(BasicSprite sprite) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator it = GameManager.groupsArray[146].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex) && Variables.groupElementIndex.NumProp[12] == 0) {
				setMotion(Variables.groupElementIndex, 0, 0);
				Actions.setPosition(Variables.groupElementIndex, Variables.groupElementIndex.NumProp[13], Variables.groupElementIndex.NumProp[14]);
				placeAttached(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedElement;
	}

	/**
	 * A nudge that shows an arrow can be used: it steps out from its place at the speed timer 22
	 * brings it back with; condition 38 stops it on its place (NumProp[1]).
	 */
	public static void _initAnimation__144(BasicSprite sprite) {
		if (sprite.NumProp[8] != 0) {
			return;
		}
		Actions.setPositionX(sprite, sprite.NumProp[1]);
		Actions.setAccelerationX(sprite, 0);
		Actions.setVelocityX(sprite, (int) (1152000L * sprite.NumProp[3] / 2880L));
		Actions.addTimedTask(22, sprite, 100, false);
	}

	/**
	 * Keeps the arrow's place (condition 38 and _stop__150 put it back there) and nudges it.
	 */
	public static void _init__144(BasicSprite sprite) {
		sprite.NumProp[1] = Indicators.getSpritePositionX(sprite);
		sprite.NumProp[8] = 0;
		_initAnimation__144(sprite);
	}

	/**
	 * Sets the icon for the level its NumProp[0] names: hidden past maxLevel; playable (NumProp[4])
	 * once reached (levelReached) or completed (stars_lvl_N); a bonus level waits for its video
	 * (NumProp[9]) until its lvl_status_N is set. It shows the number and stars under it, and a
	 * lock covers a level not reached. Runs again each time the icon wraps to another page.
	 */
	public static void _checkState__146(BasicSprite sprite) {
		destroyCollection(sprite.InstProp[6]);
		final int level = sprite.NumProp[0] / 2880;
		final boolean exists = level >= 1 && level <= Variables.global_intVolatile[24] / 2880;
		Actions.setVisibility(sprite, exists);
		final BasicSprite frame = sprite.InstProp[2].retrieveFirstSprite();
		if (frame != null) {
			Actions.setVisibility(frame, exists);
		}
		if (!exists) {
			sprite.NumProp[4] = Variables.global_intVolatile[20];
			sprite.NumProp[9] = 0;
			return;
		}
		final int stars = starsOf(level);
		final boolean open = level <= Variables.global_intCloud[7] / 2880 || stars > 0;
		sprite.NumProp[4] = open ? Variables.global_intVolatile[19] : Variables.global_intVolatile[20];
		sprite.NumProp[9] = (open && bonusStatusSlot(level) >= 0 && Variables.global_intCloud[bonusStatusSlot(level)] == 0) ? 2880 : 0;

		if (sprite.myCanvasManager != null) {
			MemorySupport.MutableString starsText = MemorySupport.Strings.get();
			for (int i = 0; i < stars; i++) {
				starsText = starsText.append("*");
			}
			textLines(sprite, Indicators.getSpriteHeight(sprite), 2);
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(level), false);
			sprite.myCanvasManager.setText(1, starsText, false);
		}
		if (!open) {
			final BasicSprite lock = selectCreateSprite(LOCK_TYPE, ResourceManager.mySpriteToDefaultAnimationMapping[LOCK_TYPE], 0, 0, OVERLAY_Z);
			if (lock != null) {
				sprite.InstProp[6].addSprite(lock);
			}
		}
		placeAttached(sprite);
		setMotion(sprite, Indicators.getSpriteVelocityX(sprite), (int) Indicators.getSpriteVelocityY(sprite));
	}

	/**
	 * The finger left the level's frame elsewhere: the icon takes its resting look again.
	 */
	public static void _deselect__146(BasicSprite sprite) {
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, ICON_ANIMATION);
	}

	/**
	 * Sends the chosen level back to its place (the back button 231, or the device's back key):
	 * every icon returns to the grid, the buttons at the centre leave (PositionEventHandler removes
	 * them once off the screen), the page arrows and the nav and shop buttons come back. Timers 24
	 * and 25 end the move. Acts only on the level at the centre and while no dialog pauses the
	 * room.
	 */
	public static void _go_back_to_place__146(BasicSprite sprite) {
		if (sprite.NumProp[12] != sprite.NumProp[36] || Variables.global_intVolatile[12] != 0) {
			return;
		}
		final BasicSprite savedElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator it = GameManager.groupsArray[146].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				final BasicSprite icon = Variables.groupElementIndex;
				icon.NumProp[12] = icon.NumProp[35];
				setMotion(icon, speedOver(icon.NumProp[13] - Indicators.getSpritePositionX(icon), sprite.NumProp[41]),
						speedOver(icon.NumProp[14] - Indicators.getSpritePositionY(icon), sprite.NumProp[41]));
			}
		}
		final BasicSprite frame = sprite.InstProp[2].retrieveFirstSprite();
		if (frame != null) {
			frame.NumProp[3] = 2880;
		}

		final int sideSpeed = speedOver(sprite.NumProp[20], sprite.NumProp[41]);
		for (int slot : ICON_BUTTONS) {
			BasicSpriteLinkIterator buttons = sprite.InstProp[slot].getSpriteIterator();
			while (buttons.hasNext()) {
				final BasicSprite button = buttons.next();
				if (GameManager.isVisibleToLogic(button)) {
					setButtonSpeed(button, button.isInGroup((short) 231) ? -sideSpeed : sideSpeed);
				}
			}
		}

		it = GameManager.groupsArray[150].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Variables.groupElementIndex.NumProp[8] = 0;
				Actions.setAccelerationX(Variables.groupElementIndex, 0);
				Actions.setVelocityX(Variables.groupElementIndex, (int) (-(long) ARROW_AWAY_SPEED * Variables.groupElementIndex.NumProp[3] / 2880L));
			}
		}
		moveGroupY(45, -BUTTONS_AWAY_SPEED);
		moveGroupY(49, -BUTTONS_AWAY_SPEED);
		Variables.groupElementIndex = savedElement;

		final int duration = (int) ((long) sprite.NumProp[41] * 1000L / 2880L);
		Actions.addTimedTask(24, sprite, duration, false);
		Actions.addTimedTask(25, sprite, duration, false);
	}

	/**
	 * The chosen level flies to the centre of the screen with its frame, while its play button,
	 * ninja button (the ninja-mode play button once the level is completed, else the ninja lock
	 * 230) and back button 231 come in from the sides. Timers 24 and 25 end the move.
	 */
	public static void _go_to_center__146(BasicSprite sprite) {
		sprite.NumProp[12] = sprite.NumProp[33];
		sprite.NumProp[23] = Variables.global_intVolatile[19];
		sprite.NumProp[30] = firstY(45, sprite.NumProp[30]);
		sprite.NumProp[31] = firstY(49, sprite.NumProp[31]);
		final BasicSprite frame = sprite.InstProp[2].retrieveFirstSprite();
		if (frame != null) {
			// While the level is at the centre its frame takes no touch.
			frame.NumProp[3] = 0;
		}
		setMotion(sprite, speedOver(sprite.NumProp[15] - Indicators.getSpritePositionX(sprite), sprite.NumProp[41]),
				speedOver(sprite.NumProp[16] - Indicators.getSpritePositionY(sprite), sprite.NumProp[41]));

		final int level = sprite.NumProp[0] / 2880;
		final int sideSpeed = speedOver(sprite.NumProp[20], sprite.NumProp[41]);
		BasicSprite button = selectCreateSprite(229, SELECT_BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
		if (button != null) {
			button.InstProp[1].addSprite(sprite);
			sprite.InstProp[8].addSprite(button);
			setName(button, ResourceManager.Strings[188]);
		}
		if (starsOf(level) > 0) {
			button = selectCreateSprite(229, SELECT_BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
			if (button != null) {
				button.InstProp[1].addSprite(sprite);
				sprite.InstProp[11].addSprite(button);
				// ninja_mode_229 writes the button's two texts ("Play", "Ninja Mode") and puts the
				// level's score under it, so the button is on its way in first.
				selectPlaceButton(sprite, button, sideSpeed);
				if (button.myCanvasManager != null) {
					textLines(button, 0, 2);
				}
				final int previousValue = button.NumProp[2];
				button.NumProp[2] = 2880;
				if (previousValue != button.NumProp[2]) {
					BasicCanvas.Canvas.variableChangedEvent(21, button);
				}
			}
		} else {
			button = selectCreateSprite(230, SELECT_BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
			if (button != null) {
				button.InstProp[1].addSprite(sprite);
				sprite.InstProp[11].addSprite(button);
				setName(button, ResourceManager.Strings[189]);
			}
		}
		button = selectCreateSprite(231, SELECT_BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
		if (button != null) {
			button.InstProp[1].addSprite(sprite);
			sprite.InstProp[22].addSprite(button);
		}
		for (int slot : ICON_BUTTONS) {
			BasicSpriteLinkIterator buttons = sprite.InstProp[slot].getSpriteIterator();
			while (buttons.hasNext()) {
				selectPlaceButton(sprite, buttons.next(), sideSpeed);
			}
		}

		final int duration = (int) ((long) sprite.NumProp[41] * 1000L / 2880L);
		Actions.addTimedTask(24, sprite, duration, false);
		Actions.addTimedTask(25, sprite, duration, false);
	}

	/**
	 * Every icon but the chosen one (except_id) leaves the screen sideways, on the side of the
	 * screen it stands on, so the chosen one has the room to itself.
	 */
	public static void _inactive_go_out__146(BasicSprite sprite, int except_id) {
		if (sprite.NumProp[0] == except_id) {
			return;
		}
		sprite.NumProp[12] = sprite.NumProp[34];
		final long centre = (long) Indicators.getSpritePositionX(sprite) + Indicators.getSpriteWidth(sprite) / 2;
		final int speed = speedOver(sprite.NumProp[20], sprite.NumProp[41]);
		setMotion(sprite, centre < Indicators.getCanvasWidth(BasicCanvas.Canvas) / 2 ? -speed : speed, 0);
	}

	/**
	 * The finger went down on the level's frame: the click of the room's controls (the page
	 * arrows play sound 145 the same way).
	 */
	public static void _levelPressed__146(BasicSprite sprite) {
		Actions.playSoundAction(15, 145, 0, false);
	}

	/**
	 * Starts the chosen level (play button 229, after __partialMethod10 set is_ninja_mode): the
	 * level becomes _CURR_LEVEL and the game room (4) is loaded, as the dialogs' play button does
	 * from this room (__partialMethod1, NumProp[52]).
	 */
	public static void _moveToLevel__146(BasicSprite sprite) {
		Variables.global_intCloud[2] = sprite.NumProp[0];
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4, false, false);
	}

	/**
	 * Ends a move of this icon unless it is level except_id: it stops with what moves with it.
	 * The chosen level settles at the centre with its buttons on their places; an icon going back
	 * settles on its place in the grid, and the chosen one also brings the nav and shop buttons
	 * back to where they were.
	 */
	public static void _nm_stop__146(BasicSprite sprite, long except_id) {
		if (sprite.NumProp[0] == except_id) {
			return;
		}
		final int state = sprite.NumProp[12];
		setMotion(sprite, 0, 0);
		if (state == sprite.NumProp[33] || state == sprite.NumProp[36]) {
			Actions.setPosition(sprite, sprite.NumProp[15], sprite.NumProp[16]);
			placeAttached(sprite);
			for (int slot : ICON_BUTTONS) {
				BasicSpriteLinkIterator buttons = sprite.InstProp[slot].getSpriteIterator();
				while (buttons.hasNext()) {
					final BasicSprite button = buttons.next();
					if (GameManager.isVisibleToLogic(button)) {
						selectPlaceButton(sprite, button, 0);
					}
				}
			}
		} else if (state == sprite.NumProp[35] || state == 0) {
			Actions.setPosition(sprite, sprite.NumProp[13], sprite.NumProp[14]);
			placeAttached(sprite);
			if (sprite.NumProp[23] == Variables.global_intVolatile[19]) {
				sprite.NumProp[23] = Variables.global_intVolatile[20];
				placeGroupY(45, sprite.NumProp[30]);
				placeGroupY(49, sprite.NumProp[31]);
			}
		}
	}

	/**
	 * The finger went down on the level's frame: the icon takes the pressed look.
	 */
	public static void _select__146(BasicSprite sprite) {
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, PRESSED_ANIMATION);
	}

	/**
	 * Shows the icon (timer 11 shows the icons an effect sprite 83 was covering).
	 */
	public static void _show_icon__146(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
	}

	/**
	 * The arrow leaves its side of the screen at speed v while a level is at the centre.
	 */
	public static void _go_away__150(BasicSprite sprite, long v) {
		sprite.NumProp[8] = Variables.global_intVolatile[19];
		Actions.setAccelerationX(sprite, 0);
		Actions.setVelocityX(sprite, (int) (v * sprite.NumProp[3] / 2880L));
	}

	/**
	 * The arrow stops (timer 24); one that is not away stands on its place again.
	 */
	public static void _stop__150(BasicSprite sprite) {
		Actions.setVelocityX(sprite, 0);
		Actions.setAccelerationX(sprite, 0);
		if (sprite.NumProp[8] == 0) {
			Actions.setPositionX(sprite, sprite.NumProp[1]);
		}
	}

	/**
	 * The banner that stopped at the centre (condition 26, timer 31) rises at NumProp[4] for as
	 * long as it takes to cover NumProp[3]; timer 32 then sends it down and out of the screen,
	 * where PositionEventHandler removes it.
	 */
	public static void _go_up__226(BasicSprite sprite) {
		_set_speed__226(sprite, 0L, -(long) sprite.NumProp[4]);
		final int time = sprite.NumProp[4] == 0 ? 0 : (int) ((long) sprite.NumProp[3] * 1000L / sprite.NumProp[4]);
		Actions.addTimedTask(32, sprite, time, false);
	}

	/**
	 * Sets the banner's speed, and that of the sprites linked to it (InstProp[2]).
	 */
	public static void _set_speed__226(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[2], (int) x, y);
	}

	/**
	 * Sets the play button's speed, and that of what it shows under it (InstProp[5]).
	 */
	public static void _set_speed__229(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[5], (int) x, y);
	}

	/**
	 * Sets the ninja lock button's speed, and that of what it shows (InstProp[4]).
	 */
	public static void _set_speed__230(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[4], (int) x, y);
	}

	// ---- helpers

	/**
	 * Creates a sprite of the type (animatable with the animation, or canvas-only for animation
	 * -1; type 82 is a controller) and runs its group logic with the caller's sprite as father.
	 */
	private static BasicSprite selectCreateSprite(int type, int animation, int x, int y, int z) {
		final BasicSprite created;
		if (type == 82) {
			created = LevelInitData.Instance.createController(type, true);
		} else if (animation < 0) {
			created = LevelInitData.Instance.createCanvasOnlySprite(type, x, y, z, false, true);
		} else {
			created = LevelInitData.Instance.createAnimatableSprite(type, x, y, z, false, (short) animation, true);
		}
		if (created == null) {
			return null;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		return created;
	}

	/** The stars of the level (stars_lvl_N), 0 to 3. */
	private static int starsOf(int level) {
		if (level < 1 || level > 24) {
			return 0;
		}
		return Math.max(0, Math.min(3, Variables.global_intCloud[79 + level] / 2880));
	}

	/** The lvl_status_N cloud slot of a bonus level, or -1 for a plain level. */
	private static int bonusStatusSlot(int level) {
		for (int[] bonus : BONUS_LEVELS) {
			if (bonus[0] == level) {
				return bonus[1];
			}
		}
		return -1;
	}

	/** The speed (precise px per second) that covers the distance in the time (precise seconds). */
	private static int speedOver(long distance, int seconds) {
		return seconds == 0 ? 0 : (int) (distance * 2880L / seconds);
	}

	/** Gives the icon and everything that moves with it the speed. */
	private static void setMotion(BasicSprite icon, int vx, int vy) {
		Actions.setVelocity(icon, vx, vy);
		for (int slot : ICON_ATTACHED) {
			setCollectionSpeed(icon.InstProp[slot], vx, vy);
		}
	}

	private static void setCollectionSpeed(SpriteCollection collection, int vx, long vy) {
		if (collection == null) {
			return;
		}
		BasicSpriteLinkIterator it = collection.getSpriteIterator();
		while (it.hasNext()) {
			final BasicSprite member = it.next();
			if (GameManager.isVisibleToLogic(member)) {
				Actions.setVelocity(member, vx, vy);
			}
		}
	}

	/** Puts the icon's frame and lock back on the icon: both centred on it. */
	private static void placeAttached(BasicSprite icon) {
		for (int slot : ICON_ATTACHED) {
			BasicSpriteLinkIterator it = icon.InstProp[slot].getSpriteIterator();
			while (it.hasNext()) {
				final BasicSprite member = it.next();
				if (GameManager.isVisibleToLogic(member)) {
					centreOn(member, icon);
				}
			}
		}
	}

	private static void centreOn(BasicSprite sprite, BasicSprite host) {
		Actions.setPosition(sprite,
				Indicators.getSpritePositionX(host) + Indicators.getSpriteWidth(host) / 2 - Indicators.getSpriteWidth(sprite) / 2,
				Indicators.getSpritePositionY(host) + Indicators.getSpriteHeight(host) / 2 - Indicators.getSpriteHeight(sprite) / 2);
	}

	/**
	 * Lays the sprite's first texts out as lines of its width, one under the other from top
	 * (precise, from the sprite's top), each a line high (a part of the sprite's height when top
	 * is 0, 24 px under the sprite).
	 */
	private static void textLines(BasicSprite sprite, int top, int lines) {
		final int lineHeight = top == 0 ? Indicators.getSpriteHeight(sprite) / lines : 24 * 2880;
		for (int line = 0; line < lines; line++) {
			sprite.myCanvasManager.setParam(line, 2, top + line * lineHeight, false);
			sprite.myCanvasManager.setParam(line, 3, Indicators.getSpriteWidth(sprite), false);
			sprite.myCanvasManager.setParam(line, 4, lineHeight, false);
		}
	}

	/** Writes the button's name into its first text. */
	private static void setName(BasicSprite button, String name) {
		if (button.myCanvasManager != null) {
			button.myCanvasManager.setText(0, MemorySupport.Strings.get().append(name), false);
		}
	}

	/**
	 * Puts a button of the centred icon on its place there, or [20] before it (to the right of
	 * it, the back button to the left) moving in at the given speed when speed is not 0. Play and
	 * ninja buttons stand under the icon's frame, the back button where the left page arrow was.
	 */
	private static void selectPlaceButton(BasicSprite icon, BasicSprite button, int speed) {
		final BasicSprite builder = first(44);
		final int gap = builder == null ? 0 : builder.NumProp[9];
		final BasicSprite frame = icon.InstProp[2].retrieveFirstSprite();
		final int frameHeight = frame == null ? Indicators.getSpriteHeight(icon) : Indicators.getSpriteHeight(frame);
		final int frameTop = icon.NumProp[16] + Indicators.getSpriteHeight(icon) / 2 - frameHeight / 2;
		int x;
		int y;
		if (button.isInGroup((short) 231)) {
			// onNewSprite 231 mirrors the button and keeps it on its box by moving it its width:
			// its position is the right side of what is drawn.
			final BasicSprite arrow = leftArrow();
			x = (arrow == null ? 0 : arrow.NumProp[1]) + SuperMath.abs(Indicators.getSpriteWidth(button));
			y = arrow == null ? frameTop : Indicators.getSpritePositionY(arrow);
			if (speed != 0) {
				x -= icon.NumProp[20];
			}
		} else {
			x = Indicators.getCanvasWidth(BasicCanvas.Canvas) / 2 - Indicators.getSpriteWidth(button) / 2;
			y = frameTop + frameHeight + gap;
			if (icon.InstProp[11].retrieveFirstSprite() == button) {
				y += Indicators.getSpriteHeight(button) + gap;
			}
			if (speed != 0) {
				x += icon.NumProp[20];
			}
		}
		final int dx = x - Indicators.getSpritePositionX(button);
		final int dy = y - Indicators.getSpritePositionY(button);
		Actions.setPosition(button, x, y);
		// What the button shows under it (the ninja button's score) keeps its place by it.
		final SpriteCollection shown = button.isInGroup((short) 229) ? button.InstProp[5]
				: button.isInGroup((short) 230) ? button.InstProp[4] : null;
		if (shown != null) {
			BasicSpriteLinkIterator it = shown.getSpriteIterator();
			while (it.hasNext()) {
				final BasicSprite member = it.next();
				if (GameManager.isVisibleToLogic(member)) {
					Actions.move(member, dx, dy);
				}
			}
		}
		setButtonSpeed(button, button.isInGroup((short) 231) ? speed : -speed);
	}

	private static void setButtonSpeed(BasicSprite button, int vx) {
		if (button.isInGroup((short) 229)) {
			_set_speed__229(button, vx, 0L);
		} else if (button.isInGroup((short) 230)) {
			_set_speed__230(button, vx, 0L);
		} else {
			Actions.setVelocityX(button, vx);
		}
	}

	private static BasicSprite leftArrow() {
		BasicSpriteLinkIterator it = GameManager.groupsArray[144].linkIterator();
		while (it.hasNext()) {
			final BasicSprite member = it.next();
			if (GameManager.isVisibleToLogic(member) && member.NumProp[3] == -2880) {
				return member;
			}
		}
		return null;
	}

	/** The Y of the group's first sprite, or the fallback when it has none. */
	private static int firstY(int group, int fallback) {
		final BasicSprite member = first(group);
		return member == null || member.myPhysicalSprite == null ? fallback : Indicators.getSpritePositionY(member);
	}

	private static void moveGroupY(int group, int vy) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVelocityY(Variables.groupElementIndex, vy);
			}
		}
	}

	private static void placeGroupY(int group, int y) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
		while (it.hasNext()) {
			Variables.groupElementIndex = it.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVelocityY(Variables.groupElementIndex, 0);
				Actions.setPositionY(Variables.groupElementIndex, y);
			}
		}
		Variables.groupElementIndex = savedElement;
	}

	private static void destroyCollection(SpriteCollection collection) {
		BasicSpriteLinkIterator it = collection.getSpriteIterator();
		while (it.hasNext()) {
			final BasicSprite member = it.next();
			if (GameManager.isVisibleToLogic(member)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, member, true);
			}
		}
		collection.clear();
	}

	/** Writes the value into the value lines (1 and 3) of a four-line text. */
	private static void showValue(BasicSprite sprite, int value) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(value), true);
			sprite.myCanvasManager.setText(3, MemorySupport.Strings.get().append(value), true);
		}
	}

	// ---------------------------------------------------------------------------------------
	// The shop and the bucks store.
	// ---------------------------------------------------------------------------------------
	/*
	 * The shop is a dialog of group 348 built by _init__348: a bucks counter (355), a close button and,
	 * in the item shop, a "get more" button (both group 89, acted on by _Act__89), and a scrolled list
	 * of rows: item rows (352, each with a name label 347 and a price 361) or, in the bucks store,
	 * bucks packs (363, each with an icon 362 and a text 364). Every part is kept in the dialog's
	 * InstProp[7], so GameManager destroys them with it; the scrolled ones are also in InstProp[14].
	 * Buying an item spends cloud[113] _BUCKS; a bucks pack goes through the store (Billing), whose
	 * answer reaches PurchaseDoneEventHandler and, through a hidden group-296 listener, the shop's
	 * _on_product_purchase__363, which leaves the crediting to timer task 43.
	 */

	// Shop dialog 348 slots: NumProp[0] caller kind (its destroy case compares it with [25]/[26]),
	// [1] bucks_store, [2] caller_id, [4] shop id (onNewSprite 348), [5] lowest scroll offset,
	// [8]/[9] top/bottom of the scrolled area (the drag start test of __partialMethod37),
	// [10] last drag y, [11] drag allowed, [12] scroll offset, [19] dragging (cleared on release).
	private static final int SHOP_PARTS = 7;

	private static final int SHOP_SCROLLED = 14;

	private static final int SHOP_ROWS = 16;

	// Layout of the dialog, in pixels.
	private static final int SHOP_HEADER_PX = 60;

	private static final int SHOP_MARGIN_PX = 10;

	private static final int SHOP_ROW_MIN_PITCH_PX = 44;

	private static final int SHOP_ROW_GAP_PX = 4;

	private static final int SHOP_ROW_TEXT_PX = 50;

	// A row's NumProp[9] holds its price (precise bucks); this value (its initial one, -101)
	// means the row has no price.
	private static final int SHOP_NO_PRICE = -290880;

	// ------------------------------------------------------------------ group 19: shop controller

	/**
	 * Runs when shop_caller (NumProp[1]) takes a value other than -1: the caller then opens the
	 * dialog itself. Keeps where the shop was entered from in shop_src (volatile 109) and reports it.
	 */
	public static void _shop_enter__19(BasicSprite sprite) {
		Variables.global_intVolatile[109] = sprite.NumProp[1];
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/Enter/")
				.append(Defines.unPrecise(sprite.NumProp[1])));
	}

	/**
	 * Timer task 43 calls this after a bucks purchase answered (state = PURCHASE_* constant);
	 * NumProp[3] holds the pack bought, NumProp[2] where the bucks store was called from. A paid
	 * purchase saves the progress at once, so the credited bucks survive the app being closed.
	 */
	public static void _on_bucks_purchase__19(BasicSprite sprite, int purchase_state) {
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/BucksPurchase/")
				.append(Defines.unPrecise(purchase_state)).append("/").append(Defines.unPrecise(sprite.NumProp[3]))
				.append("/").append(Defines.unPrecise(sprite.NumProp[2])));
		if (purchase_state == Variables.global_intVolatile[127]) {
			Variables.savePersistentVariables();
		}
	}

	/**
	 * A dialog's "get more bucks" button (dialog button kind 58) was released; the caller opens the
	 * bucks store next. Notes in NumProp[2] that the bucks store comes from a "not enough bucks"
	 * dialog (BUCKS_SHOP_CALLED_FROM_GET_MORE_IN_NOT_ENOUGH, or its mini-game variant).
	 */
	public static void _on_dlg_getmore__19(BasicSprite sprite) {
		sprite.NumProp[2] = Variables.global_intVolatile[58] == 2880 ? Variables.global_intVolatile[122]
				: Variables.global_intVolatile[119];
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/GetMore/")
				.append(Defines.unPrecise(sprite.NumProp[2])));
	}

	/**
	 * Timer task 8 (which no code schedules). Opens the mail application; the code names no
	 * address, so the message is left blank.
	 */
	public static void _open_mail__19(BasicSprite sprite) {
		Actions.openUrlAction(MemorySupport.Strings.get().append("mailto:"));
	}

	/**
	 * Timer task 7, once per installation (it then sets segment_testing_initialized): puts the
	 * player into one segment of each test, drawn at random among the segment constants the game
	 * names: price_seg (ST_LOW/NORMAL/HIGH_PRICE), buck_seg (ST_LOW/NORMAL/HIGH_INCOME), flow_seg
	 * (ST_SHOW/SKIP_NOT_ENOUGH) and luck_boost_type (ST_LUCK_BOOST_100/MEDIAN).
	 */
	public static void _set_segment_testing_values__19(BasicSprite sprite) {
		Variables.global_intCloud[119] = Variables.global_intVolatile[84 + shopDraw(3)];
		Variables.global_intCloud[123] = Variables.global_intVolatile[104 + shopDraw(3)];
		Variables.global_intCloud[124] = Variables.global_intVolatile[107 + shopDraw(2)];
		Variables.global_intCloud[125] = Variables.global_intVolatile[101 + shopDraw(2)];
	}

	/**
	 * The level-end dialog's shop button (kind 53): shop_caller becomes SRC_LVL_FAILED_* when the
	 * level-failed dialog (group 39) is up, else SRC_LVL_COMPLETED_*, in its ninja-mode variant
	 * while is_ninja_mode is set. A real change raises change event 38 (which enters the shop).
	 */
	public static void _set_src_of_shop_on_lvl_end__19(BasicSprite sprite) {
		boolean failed = false;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[39].linkIterator(); iterator.hasNext();) {
			if (GameManager.isVisibleToLogic(iterator.next())) {
				failed = true;
			}
		}
		final boolean ninja = Variables.global_intVolatile[63] == 2880;
		final int oldValue = sprite.NumProp[1];
		sprite.NumProp[1] = Variables.global_intVolatile[failed ? (ninja ? 114 : 113) : (ninja ? 116 : 115)];
		if (oldValue != sprite.NumProp[1]) BasicCanvas.Canvas.variableChangedEvent(38, sprite);
	}

	// ------------------------------------------------------------------ group 291: purchase box

	/** The back button asks whether a purchase box is up: _RESULT (volatile 54) = TRUE. */
	public static void _is_exists__291(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	// ------------------------------------------------------------------ group 347: label

	/**
	 * Writes the label's text for an item or bucks-pack type: the name the game's constants give
	 * it, with what the player has of it (lives count, skirt owned or worn, luck at its top).
	 */
	public static void _set_text_by_type__347(BasicSprite sprite, int type) {
		final MemorySupport.MutableString text = MemorySupport.Strings.get();
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		if (type == vol[68]) {
			text.append("Lives (").append(Defines.unPrecise(cloud[115])).append(")");
		} else if (type == vol[69] || type == vol[70]) {
			text.append(type == vol[69] ? "Green skirt" : "Blue skirt");
			if (cloud[116] == type) {
				text.append(" (worn)");
			} else if (cloud[type == vol[69] ? 117 : 118] == 2880) {
				text.append(" (owned)");
			}
		} else if (type == vol[71]) {
			text.append("Lucky charm (luck ").append(Defines.unPrecise(cloud[114])).append("%)");
		} else if (type == vol[72]) {
			text.append("Baby chickie");
		} else if (type == vol[73]) {
			text.append("Ninja master");
		} else if (type == vol[74]) {
			text.append("Default character");
		} else if (type == vol[117]) {
			text.append("Revive");
		} else if (shopPackBucks(type) > 0) {
			text.append(shopPackBucks(type)).append(" bucks");
		}
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, text, false);
		}
	}

	// ------------------------------------------------------------------ group 348: shop dialog

	/**
	 * Builds the shop around the new dialog: bucks_store = 2880 opens the bucks store (packs to buy
	 * with money), 0 the item shop (items to buy with bucks). caller_id is kept in NumProp[2].
	 */
	public static void _init__348(BasicSprite sprite, long bucks_store, long caller_id) {
		final BasicSprite dialog = sprite;
		dialog.NumProp[1] = (int) bucks_store;
		dialog.NumProp[2] = (int) caller_id;
		shopCentreOnScreen(dialog);
		final int x = Indicators.getSpritePositionX(dialog);
		final int y = Indicators.getSpritePositionY(dialog);
		final int right = x + Indicators.getSpriteWidth(dialog);
		final int top = y + SHOP_HEADER_PX * 2880;
		dialog.NumProp[8] = top;
		dialog.NumProp[9] = y + Indicators.getSpriteHeight(dialog);
		dialog.NumProp[10] = 0;
		dialog.NumProp[11] = 2880;
		dialog.NumProp[12] = 0;
		dialog.NumProp[19] = 0;

		// The bucks counter: condition 6 runs _init__355 again whenever the balance changes.
		final BasicSprite counter = shopCreatePart(355, true, dialog, x + SHOP_MARGIN_PX * 2880, y + SHOP_MARGIN_PX * 2880);
		if (counter != null) {
			counter.NumProp[0] = x + SHOP_MARGIN_PX * 2880;
			counter.NumProp[1] = y + SHOP_MARGIN_PX * 2880;
			dialog.InstProp[SHOP_PARTS].addSprite(counter);
			CustomEventHandler.customEventArgs.put("x", counter.NumProp[0]);
			CustomEventHandler.customEventArgs.put("y", counter.NumProp[1]);
			CustomEventHandler._init__355(counter, counter.NumProp[0], counter.NumProp[1]);
		}

		// Shop buttons (group 89): the close button (kind NumProp[7], one the back button also
		// takes) and, in the item shop, "get more bucks" (kind NumProp[6]). Each holds the dialog
		// in InstProp[4], the parts its act closes.
		int buttonRight = right - SHOP_MARGIN_PX * 2880;
		buttonRight = shopAddButton(dialog, 7, "Close", buttonRight, y);
		if (bucks_store == 0) {
			shopAddButton(dialog, 6, "Get bucks", buttonRight, y);
		}

		final int[] types;
		final int[] vol = Variables.global_intVolatile;
		if (bucks_store != 0) {
			types = new int[] { vol[149], vol[76], vol[77], vol[78], vol[79] };
		} else {
			// The items that have a price (BasicCanvas type_352 prices only these).
			types = new int[] { vol[68], vol[69], vol[70], vol[71] };
		}
		// Rows one under the other, a small gap apart; the list scrolls when they run past the
		// dialog's bottom, and a row whose middle is outside the list is hidden (shopClipRows).
		int rowY = top;
		for (int i = 0; i < types.length; i++) {
			final BasicSprite row = bucks_store != 0 ? shopAddPackRow(dialog, types[i], x + SHOP_MARGIN_PX * 2880, rowY)
					: shopAddItemRow(dialog, types[i], x + SHOP_MARGIN_PX * 2880, rowY, right);
			rowY += Math.max(SHOP_ROW_MIN_PITCH_PX * 2880, row == null ? 0 : Indicators.getSpriteHeight(row) + SHOP_ROW_GAP_PX * 2880);
		}
		dialog.NumProp[5] = (int) Math.min(0L, (long) dialog.NumProp[9] - rowY);
		shopClipRows(dialog);
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/")
				.append(bucks_store != 0 ? "Shop/BucksStore/" : "Shop/Items/").append(Defines.unPrecise(vol[109])));
	}

	/** The back button asks whether a shop dialog is up: _RESULT (volatile 54) = TRUE. */
	public static void _is_exist__348(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	/**
	 * A touch began inside the list of this dialog: the list follows the finger (NumProp[19]) from
	 * ty, in the top dialog only, so a shop under the bucks store stays still.
	 */
	public static void _on_start_drag__348(BasicSprite sprite, int ty) {
		if (!shopIsTop(sprite)) {
			return;
		}
		sprite.NumProp[19] = 2880;
		sprite.NumProp[10] = ty;
	}

	/**
	 * The finger moved to ty while dragging: the rows and their parts move with it, the list kept
	 * between its top (offset 0) and its end (offset NumProp[5]).
	 */
	public static void _on_drag__348(BasicSprite sprite, int ty) {
		long offset = (long) sprite.NumProp[12] + ty - sprite.NumProp[10];
		offset = Math.max(sprite.NumProp[5], Math.min(0L, offset));
		final int dy = (int) (offset - sprite.NumProp[12]);
		sprite.NumProp[12] = (int) offset;
		sprite.NumProp[10] = ty;
		if (dy == 0) {
			return;
		}
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = sprite.InstProp[SHOP_SCROLLED].getSpriteIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.move(Variables.groupElementIndex, 0, dy);
			}
		}
		Variables.groupElementIndex = savedElement;
		shopClipRows(sprite);
	}

	/**
	 * Timer task 43 (a purchase FAILED), after it put up a new touch blocker (294): the top shop
	 * shows the purchase box in its message form (BasicCanvas type_291 with kind NumProp[3]: the
	 * text Strings[343]), which takes itself and the blocker away after 2 s (timer task 40).
	 */
	public static void _create_purchase_failed_dialog__348(BasicSprite sprite) {
		if (!shopIsTop(sprite)) {
			return;
		}
		final BasicSprite box = shopCreatePart(291, false, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (box == null) {
			return;
		}
		shopCentreOnScreen(box);
		box.NumProp[4] = box.NumProp[3];
		BasicCanvas.Canvas.variableChangedEvent(15, box);
	}

	// ------------------------------------------------------------------ group 352: item rows

	/**
	 * An item row was tapped. An owned skirt is put on; otherwise the item is bought when the
	 * bucks cover its price (NumProp[9]), and the bucks store opens when they do not.
	 */
	public static void _Act__352(BasicSprite sprite) {
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		final int type = sprite.NumProp[8];
		if (sprite.NumProp[3] != 2880) {
			return;
		}
		if ((type == vol[69] && cloud[117] == 2880) || (type == vol[70] && cloud[118] == 2880)) {
			if (cloud[116] != type) {
				cloud[116] = type;
				shopRefreshItemRows();
			}
			return;
		}
		final int price = sprite.NumProp[9];
		if (price < 0) {
			return;
		}
		if (cloud[113] < price) {
			// Not enough bucks: the bucks store opens over the shop.
			shopSetBucksStoreCaller(vol[58] == 2880 ? vol[121] : vol[120]);
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/NotEnoughBucks/")
					.append(Defines.unPrecise(type)));
			shopOpen(sprite, 2880L);
			return;
		}
		cloud[113] = cloud[113] - price;
		if (type == vol[68]) {
			cloud[115] = cloud[115] + 2880;
		} else if (type == vol[69]) {
			cloud[117] = 2880;
			cloud[116] = type;
		} else if (type == vol[70]) {
			cloud[118] = 2880;
			cloud[116] = type;
		} else if (type == vol[71]) {
			// Ten points of luck a charm, up to 100 (the steps luck_353 shows).
			cloud[114] = Math.min(288000, cloud[114] + 28800);
		}
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Shop/Buy/")
				.append(Defines.unPrecise(type)).append("/").append(Defines.unPrecise(price)));
		shopRefreshItemRows();
	}

	/**
	 * Condition 8: this row's skirt is owned but another one is worn. The row is shown again
	 * (owned, not worn, no price), and tapping it puts the skirt on.
	 */
	public static void _on_armor_deactivate__352(BasicSprite sprite) {
		BasicCanvas.Canvas.variableChangedEvent(9, sprite);
	}

	/**
	 * The row's price for its type (BasicCanvas type_352 calls this for the priced items):
	 * NumProp[9] and the price part 361 take it; an owned skirt has none.
	 */
	public static void _set_price__352(BasicSprite sprite, int type) {
		shopShowPrice(sprite, shopItemPrice(type));
	}

	/**
	 * The row's name label (347, in InstProp[7]) shows its type; a lucky charm row at full luck
	 * has no price left.
	 */
	public static void _set_text__352(BasicSprite sprite, int type) {
		final BasicSprite label = sprite.InstProp[7].retrieveFirstSprite();
		if (label != null) {
			label.NumProp[72] = type;
			BasicCanvas.Canvas.variableChangedEvent(10, label);
		}
		if (type == Variables.global_intVolatile[71] && Variables.global_intCloud[114] >= 288000) {
			shopShowPrice(sprite, SHOP_NO_PRICE);
		}
	}

	// ------------------------------------------------------------------ 355, 361, 363, 365

	/**
	 * The bucks counter at (x, y) shows the balance, and so do the level selection's bucks;
	 * NumProp[4] keeps the value shown, so condition 6 calls this again when cloud[113] moves away
	 * from it.
	 */
	public static void _init__355(BasicSprite sprite, int x, int y) {
		Actions.setPosition(sprite, x, y);
		showBucks();
		sprite.NumProp[4] = Variables.global_intCloud[113];
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Bucks: ")
					.append(Defines.unPrecise(sprite.NumProp[4])), false);
		}
	}

	/** The price part shows num (precise) as a whole number. */
	public static void _show_num__361(BasicSprite sprite, int num) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(num)), false);
		}
	}

	/**
	 * A bucks pack was tapped. The free pack plays a rewarded video (the free-video controller,
	 * group 36, pays CONST_FREE_VIDEO_COINS); a paid pack asks the store. Until the store answers,
	 * a touch blocker (294) and the purchase box (291, waiting) cover the shop, and a
	 * hidden listener (296) holds this row: PurchaseDoneEventHandler gives the answer to the rows
	 * that a visible 296 holds.
	 */
	public static void _Act__363(BasicSprite sprite) {
		final int type = sprite.NumProp[3];
		if (sprite.NumProp[7] != 2880) {
			return;
		}
		if (type == Variables.global_intVolatile[149]) {
			final BasicSprite savedElement = Variables.groupElementIndex;
			for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[36].linkIterator(); iterator.hasNext();) {
				final BasicSprite freeVideo = iterator.next();
				if (!GameManager.isVisibleToLogic(freeVideo)) continue;
				Variables.groupElementIndex = freeVideo;
				CustomEventHandler.customEventArgs.put("free_video_type", Variables.global_intVolatile[154]);
				CustomEventHandler._set_free_video_type__36(Variables.groupElementIndex, Variables.global_intVolatile[154]);
			}
			Variables.groupElementIndex = savedElement;
			Actions.displayIncentivisedVideoAd(MemorySupport.Strings.get().append("Free bucks"));
			return;
		}
		final int bucks = shopPackBucks(type);
		if (bucks <= 0) {
			return;
		}
		// One purchase at a time: a listener still up means the store has not answered yet.
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[296].linkIterator(); iterator.hasNext();) {
			if (GameManager.isVisibleToLogic(iterator.next())) {
				return;
			}
		}
		final String productId = bucks + "bucks";
		shopCreatePart(294, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		shopCreatePurchaseBox(sprite);
		final BasicSprite listener = shopCreatePart(296, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (listener != null) {
			listener.InstProp[1].addSprite(sprite);
		}
		Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append(productId).append("/BuyProduct"));
		Platform.getFactory().getBilling().purchase(productId, new Billing.Listener() {
			@Override
			public void onPurchaseResult(String answeredId, int state) {
				BasicCanvas.myPurchaseDoneEventHandler.addToQueue(new PurchaseDoneEventHandler.PurchaseResult(state, answeredId), true);
			}
		});
	}

	/**
	 * The store answered for this row's pack (purchase_state = PURCHASE_* constant, sum = the
	 * pack's bucks, precise). The answer is kept in NumProp[6] and NumProp[5], and timer task 43
	 * takes the purchase box down and credits the bucks only for a PURCHASE_SUCCESSED answer.
	 */
	public static void _on_product_purchase__363(BasicSprite sprite, int purchase_state, long sum) {
		sprite.NumProp[6] = purchase_state;
		sprite.NumProp[5] = (int) sum;
		Actions.addTimedTask(43, sprite, 100, false);
	}

	/** Sets the look of a bucks type (as BasicCanvas type_362 does for the pack icons). */
	public static void _set_animation__365(BasicSprite sprite, int type) {
		final int animation = shopPackAnimation(type);
		if (animation != 0) {
			Actions.setAnimationSequence(GameManager.getInstance(), sprite, animation);
		}
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * Creates a sprite at (x, y) (precise world position) as LevelInitData.onNewSprite expects:
	 * father is fatherSprite and the new sprite firstSprite while its creation logic runs.
	 * Null when the data has no such type.
	 */
	private static BasicSprite shopCreatePart(int type, boolean canvasOnly, BasicSprite father, int x, int y) {
		final BasicSprite created = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true)
				: LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
						ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		if (created == null) {
			return null;
		}
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Actions.setPosition(created, x, y);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
		return created;
	}

	/**
	 * Adds a shop button (group 89) whose kind NumProp[5] is its own constant NumProp[kindSlot],
	 * with its label, ending at buttonRight; returns the x where the next button to its left must end.
	 */
	private static int shopAddButton(BasicSprite dialog, int kindSlot, String label, int buttonRight, int y) {
		final BasicSprite button = shopCreatePart(89, false, dialog, buttonRight, y + SHOP_MARGIN_PX * 2880 / 2);
		if (button == null) {
			return buttonRight;
		}
		final int left = buttonRight - Indicators.getSpriteWidth(button);
		Actions.setPositionX(button, left);
		button.NumProp[5] = button.NumProp[kindSlot];
		setText(button, MemorySupport.Strings.get().append(label));
		button.InstProp[4].addSprite(dialog);
		dialog.InstProp[SHOP_PARTS].addSprite(button);
		return left - SHOP_MARGIN_PX * 2880;
	}

	/** An item row with its name label (InstProp[7]) and price (InstProp[5]). */
	private static BasicSprite shopAddItemRow(BasicSprite dialog, int type, int x, int y, int right) {
		final BasicSprite row = shopCreatePart(352, false, dialog, x, y);
		if (row == null) {
			return null;
		}
		shopAddScrolled(dialog, row);
		dialog.InstProp[SHOP_ROWS].addSprite(row);
		final BasicSprite label = shopCreatePart(347, true, row, x + SHOP_ROW_TEXT_PX * 2880, y);
		if (label != null) {
			shopAddScrolled(dialog, label);
			row.InstProp[1].addSprite(label);
			row.InstProp[7].addSprite(label);
		}
		final BasicSprite price = shopCreatePart(361, true, row, right - SHOP_MARGIN_PX * 2880 - 74 * 2880, y + SHOP_MARGIN_PX * 2880);
		if (price != null) {
			shopAddScrolled(dialog, price);
			row.InstProp[1].addSprite(price);
			row.InstProp[5].addSprite(price);
		}
		row.NumProp[8] = type;
		BasicCanvas.Canvas.variableChangedEvent(9, row);
		return row;
	}

	/** A bucks-pack row (type in NumProp[3]) with its icon (362) and text (364). */
	private static BasicSprite shopAddPackRow(BasicSprite dialog, int type, int x, int y) {
		final BasicSprite row = shopCreatePart(363, false, dialog, x, y);
		if (row == null) {
			return null;
		}
		shopAddScrolled(dialog, row);
		dialog.InstProp[SHOP_ROWS].addSprite(row);
		row.NumProp[3] = type;
		row.NumProp[7] = 2880;
		final BasicSprite icon = shopCreatePart(362, false, row, x, y);
		if (icon != null) {
			shopAddScrolled(dialog, icon);
			row.InstProp[1].addSprite(icon);
			icon.NumProp[0] = type;
			BasicCanvas.Canvas.variableChangedEvent(6, icon);
		}
		final BasicSprite text = shopCreatePart(364, true, row, x + SHOP_ROW_TEXT_PX * 2880, y);
		if (text != null) {
			shopAddScrolled(dialog, text);
			row.InstProp[1].addSprite(text);
			text.NumProp[0] = type;
			BasicCanvas.Canvas.variableChangedEvent(5, text);
		}
		return row;
	}

	private static void shopAddScrolled(BasicSprite dialog, BasicSprite part) {
		dialog.InstProp[SHOP_PARTS].addSprite(part);
		dialog.InstProp[SHOP_SCROLLED].addSprite(part);
	}

	/**
	 * The purchase box (group 291) centred on the screen, in its waiting form (BasicCanvas
	 * type_291 with kind NumProp[2] puts a spinner, 293, under it).
	 */
	private static void shopCreatePurchaseBox(BasicSprite father) {
		final BasicSprite box = shopCreatePart(291, false, father, Indicators.getScreenPositionX(), Indicators.getScreenPositionY());
		if (box == null) {
			return;
		}
		shopCentreOnScreen(box);
		box.NumProp[4] = box.NumProp[2];
		BasicCanvas.Canvas.variableChangedEvent(15, box);
	}

	/** Places the sprite in the middle of the screen, as onNewSprite 291 does for its group. */
	private static void shopCentreOnScreen(BasicSprite sprite) {
		Actions.setPosition(sprite,
				(int) (Indicators.getScreenPositionX() + 2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
						- 2880L * Indicators.getSpriteWidth(sprite) / 5760L),
				(int) (Indicators.getScreenPositionY() + 2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
						- 2880L * Indicators.getSpriteHeight(sprite) / 5760L));
	}

	/** Opens a shop dialog over the current screen, as the dialog buttons of SubFunctions_1 do. */
	private static void shopOpen(BasicSprite father, long bucksStore) {
		final BasicSprite createdSprite = LevelInitData.Instance.createAnimatableSprite(348,
				Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
				ResourceManager.mySpriteToDefaultAnimationMapping[348], true);
		if (createdSprite == null) {
			return;
		}
		final BasicSprite tempSpriteHolder = Variables.firstSprite;
		final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
		Variables.fatherSprite = father;
		Variables.firstSprite = createdSprite;
		LevelInitData.onNewSprite(createdSprite);
		CustomEventHandler.customEventArgs.put("bucks_store", bucksStore);
		CustomEventHandler.customEventArgs.put("caller_id", 0L);
		CustomEventHandler._init__348(Variables.firstSprite, bucksStore, 0L);
		Variables.firstSprite = tempSpriteHolder;
		Variables.fatherSprite = tempSpriteHolderSecond;
	}

	/** Group 19's NumProp[2]: where the bucks store was called from (BUCKS_SHOP_CALLED_FROM_*). */
	private static void shopSetBucksStoreCaller(int caller) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[19].linkIterator(); iterator.hasNext();) {
			final BasicSprite shop = iterator.next();
			if (!GameManager.isVisibleToLogic(shop)) continue;
			Variables.groupElementIndex = shop;
			Variables.groupElementIndex.NumProp[2] = caller;
		}
		Variables.groupElementIndex = savedElement;
	}

	/** Runs every item row's type handler again, so labels and prices show what changed. */
	private static void shopRefreshItemRows() {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[352].linkIterator(); iterator.hasNext();) {
			final BasicSprite row = iterator.next();
			if (!GameManager.isVisibleToLogic(row)) continue;
			Variables.groupElementIndex = row;
			BasicCanvas.Canvas.variableChangedEvent(9, row);
		}
		Variables.groupElementIndex = savedElement;
	}

	/**
	 * Shows the rows whose middle lies in the list (NumProp[8] to NumProp[9]) with their parts, and
	 * hides the others, so that only rows inside the dialog are seen and touched. A price part stays
	 * hidden while its row has no price.
	 */
	private static void shopClipRows(BasicSprite dialog) {
		for (BasicSpriteLinkIterator iterator = dialog.InstProp[SHOP_ROWS].getSpriteIterator(); iterator.hasNext();) {
			final BasicSprite row = iterator.next();
			if (!GameManager.isVisibleToLogic(row)) continue;
			final long middle = Indicators.getSpritePositionY(row) + Indicators.getSpriteHeight(row) / 2L;
			final boolean inside = middle >= dialog.NumProp[8] && middle <= dialog.NumProp[9];
			Actions.setVisibility(row, inside);
			final BasicSprite price = row.isInGroup((short) 352) ? row.InstProp[5].retrieveFirstSprite() : null;
			for (BasicSpriteLinkIterator parts = row.InstProp[1].getSpriteIterator(); parts.hasNext();) {
				final BasicSprite part = parts.next();
				Actions.setVisibility(part, inside && (part != price || row.NumProp[9] >= 0));
			}
		}
	}

	/** Whether no other visible shop dialog was opened after this one (shop id NumProp[4]). */
	private static boolean shopIsTop(BasicSprite dialog) {
		for (BasicSpriteLinkIterator iterator = GameManager.groupsArray[348].linkIterator(); iterator.hasNext();) {
			final BasicSprite other = iterator.next();
			if (GameManager.isVisibleToLogic(other) && other.NumProp[4] > dialog.NumProp[4]) {
				return false;
			}
		}
		return true;
	}

	/** NumProp[9] and the price part of an item row: a price (precise bucks) or SHOP_NO_PRICE. */
	private static void shopShowPrice(BasicSprite row, int price) {
		row.NumProp[9] = price;
		final BasicSprite part = row.InstProp[5].retrieveFirstSprite();
		if (part == null) {
			return;
		}
		Actions.setVisibility(part, price >= 0 && row.myPhysicalSprite != null && row.myPhysicalSprite.IsVisible);
		if (price >= 0) {
			part.NumProp[0] = price;
			BasicCanvas.Canvas.variableChangedEvent(7, part);
		}
	}

	/**
	 * The price of an item in bucks (precise), times price_factor (volatile 75, 2880 = 1); SHOP_NO_PRICE
	 * for an owned skirt and for a type without a price. A life costs revive_price (volatile 83),
	 * what a revive costs; the code names no price for the skirts and the lucky charm, so these are
	 * the shop's own (20 and 10 bucks).
	 */
	private static int shopItemPrice(int type) {
		final int[] vol = Variables.global_intVolatile;
		final int[] cloud = Variables.global_intCloud;
		final long base;
		if (type == vol[68]) {
			base = vol[83];
		} else if (type == vol[69]) {
			base = cloud[117] == 2880 ? -1 : 20 * 2880;
		} else if (type == vol[70]) {
			base = cloud[118] == 2880 ? -1 : 20 * 2880;
		} else if (type == vol[71]) {
			base = 10 * 2880;
		} else {
			base = -1;
		}
		if (base < 0) {
			return SHOP_NO_PRICE;
		}
		return (int) (base * vol[75] / 2880L);
	}

	/** The bucks a pack type holds (ITEM_BUCKS_20/120/350/800), 0 for any other type. */
	private static int shopPackBucks(int type) {
		final int[] vol = Variables.global_intVolatile;
		if (type == vol[76]) return 20;
		if (type == vol[77]) return 120;
		if (type == vol[78]) return 350;
		if (type == vol[79]) return 800;
		return 0;
	}

	/** The look BasicCanvas type_362 gives each bucks type; 0 for other types. */
	private static int shopPackAnimation(int type) {
		final int[] vol = Variables.global_intVolatile;
		if (type == vol[149]) return 138;
		if (type == vol[77]) return 28;
		if (type == vol[78]) return 34;
		if (type == vol[79]) return 137;
		if (type == vol[76]) return 7;
		return 0;
	}

	/** A whole number from 0 to n - 1, drawn at random. */
	private static int shopDraw(int n) {
		return (int) Math.min(n - 1, Indicators.genRandomPrecision(0, n * 2880L) / 2880L);
	}

	// ---------------------------------------------------------------------------------------
	// The chicken, its hit boxes, the pause button and the scrolling layers.
	// ---------------------------------------------------------------------------------------
	/*
	 * The chicken's slots, as the rest of the code uses them: NumProp[0] stop on the next landing
	 * (ConditionsEventHandler handle_53), [1] alive and steerable (cleared by the death collisions,
	 * required by the landing check), [2]/[3]/[4]/[5] where a death happened (GameManager destroy 4),
	 * [10] inAir, [11] animation, [18] the time a jump was asked for in the air (the landing jumps if
	 * it lies within global_intVolatile[8] forgiveness), [19] is_gravity_boost, [22] fell into a pit,
	 * [23] the x the run-in stops at, [26] is_visible, [28] cleared on landing, [29] the jump speed,
	 * [30] the upward speed kept when the jump button is let go early, [31]/[32] the hit-box kinds for
	 * running and sliding (TimerEventHandler 13), [33] the gravity boost. InstProp[7] omega power-ups,
	 * [9] the skirt (group 85), [13] the body hit box, [15] the feet hit box, [17] further hit boxes.
	 * <p>
	 * Slots these events give a meaning of their own (set to 0 by initializeSpriteVariables and read by no
	 * other code): NumProp[20] sliding, [27] motion held by a pause, [24]/[34] the held x/y velocity
	 * and [25]/[35] the held x/y acceleration.
	 */

	/**
	 * Sprite type of each hit-box kind (group 90 NumProp[8]): kind 1 keeps group 90's default offsets
	 * (LevelInitData.initializeSpriteVariables case 90), which fit the 50x62 box of type 93; kind 2
	 * is type 97 (a low wide box: the sliding body) and kind 3 type 122 (the feet), whose offsets
	 * createCanvasOnlySprite writes.
	 */
	private static final int HITBOX_RUN_TYPE = 93;

	private static final int HITBOX_SLIDE_TYPE = 97;

	private static final int HITBOX_FEET_TYPE = 122;

	// ------------------------------------------------------------------------------------- helpers

	/**
	 * Writes a property slot and raises its change event only when the value really changes, the
	 * way the generated handlers do.
	 */
	private static void setProperty(BasicSprite sprite, int slot, int value, int variable) {
		int previousValue = sprite.NumProp[slot];
		sprite.NumProp[slot] = value;
		if (previousValue != value) {
			BasicCanvas.Canvas.variableChangedEvent(variable, sprite);
		}
	}

	/** The chicken's animation (NumProp[11], event 33) from one of the A_* globals. */
	private static void setChickenAnimation(BasicSprite chicken, int animationGlobal) {
		setProperty(chicken, 11, Variables.global_intVolatile[animationGlobal], 33);
	}

	/** inAir (NumProp[10], event 35). */
	private static void setInAir(BasicSprite chicken, boolean inAir) {
		setProperty(chicken, 10, inAir ? 2880 : 0, 35);
	}

	/**
	 * The falling acceleration: gravity scaled by speed_factor, the same product the log exit in
	 * CollisionEventHandler (122/73) gives the chicken.
	 */
	private static int gravity() {
		return (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L);
	}

	private static boolean isGameRunning(BasicSprite chicken) {
		return Variables.global_intVolatile[12] == 0 && chicken.NumProp[27] == 0;
	}

	/**
	 * Creates a sprite of the type at the screen position with the creator as fatherSprite during
	 * its creation logic, the pattern of LevelInitData.onNewSprite case 6.
	 */
	private static BasicSprite playerCreateSprite(int type, boolean canvasOnly, BasicSprite creator) {
		BasicSprite created = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true)
				: LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
						ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		if (created == null) {
			return null;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = creator;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		return created;
	}

	/** A hit box of the chicken: created, linked to its owner (InstProp[5]) and kept in the slot. */
	private static void addHitbox(BasicSprite chicken, int type, int slot) {
		BasicSprite hitbox = playerCreateSprite(type, true, chicken);
		if (hitbox == null) {
			return;
		}
		if (hitbox.isInGroup((short) 90)) {
			hitbox.InstProp[5].addSprite(chicken);
		}
		chicken.InstProp[slot].addSprite(hitbox);
		if (chicken.NumProp[26] == 0) {
			Actions.setVisibility(hitbox, false);
		}
	}

	/** Places a follower on the chicken (plus its offsets) and gives it the chicken's motion. */
	private static void follow(BasicSprite chicken, BasicSprite follower) {
		int offsetX = 0;
		int offsetY = 0;
		if (follower.isInGroup((short) 90)) {
			offsetX = follower.NumProp[6];
			offsetY = follower.NumProp[7];
		}
		Actions.setPosition(follower, Indicators.getSpritePositionX(chicken) + offsetX,
				Indicators.getSpritePositionY(chicken) + offsetY);
		Actions.setVelocity(follower, Indicators.getSpriteVelocityX(chicken), Indicators.getSpriteVelocityY(chicken));
		Actions.setAcceleration(follower, Indicators.getSpriteAccelerationX(chicken),
				Indicators.getSpriteAccelerationY(chicken));
	}

	private static void followAll(BasicSprite chicken, SpriteCollection collection) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				follow(chicken, Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * Holds (on) or gives back the chicken's motion, for a pause, an egg or the mini dog. The held
	 * velocity and acceleration wait in NumProp[24]/[34] and [25]/[35]; NumProp[27] says they do.
	 */
	private static void holdMotion(BasicSprite chicken, boolean on) {
		if (on) {
			if (chicken.NumProp[27] == 0) {
				chicken.NumProp[24] = Indicators.getSpriteVelocityX(chicken);
				chicken.NumProp[34] = (int) Indicators.getSpriteVelocityY(chicken);
				chicken.NumProp[25] = Indicators.getSpriteAccelerationX(chicken);
				chicken.NumProp[35] = Indicators.getSpriteAccelerationY(chicken);
				chicken.NumProp[27] = 2880;
				Actions.setVelocity(chicken, 0, 0);
				Actions.setAcceleration(chicken, 0, 0);
			}
		} else if (chicken.NumProp[27] == 2880) {
			Actions.setVelocity(chicken, chicken.NumProp[24], chicken.NumProp[34]);
			Actions.setAcceleration(chicken, chicken.NumProp[25], chicken.NumProp[35]);
			chicken.NumProp[27] = 0;
		}
		_sync_hb__4(chicken);
	}

	// ------------------------------------------------------------------------------- the chicken

	/**
	 * Falls into a pit: the chicken is airborne under gravity (its NumProp[1] was cleared by the
	 * collision, so it does not land). dont_apply_speed 0 is the fatal fall, where the world stops
	 * and the chicken keeps running into the pit at the world's speed; with armor the world goes on
	 * and the chicken drops straight down.
	 */
	public static void _Fall__4(BasicSprite sprite, long dont_apply_speed) {
		sprite.NumProp[20] = 0;
		sprite.NumProp[28] = 0;
		setInAir(sprite, true);
		setChickenAnimation(sprite, 89);
		if (dont_apply_speed == 0L) {
			Actions.setVelocityX(sprite, Variables.global_intVolatile[1]);
		}
		Actions.setAccelerationY(sprite, gravity());
		_sync_hb__4(sprite);
	}

	/**
	 * The jump button. on: from the ground (alive, game not paused, no egg) the chicken leaves it at
	 * NumProp[29] under gravity; in the air the request is remembered in NumProp[18] for the landing
	 * (handle_53). Off: while the jump still rises, the upward speed drops to NumProp[30], so a
	 * short press gives a low jump and holding it a high one.
	 */
	public static void _Jump__4(BasicSprite sprite, long on) {
		if (on != 0L) {
			if (sprite.NumProp[1] != 2880 || !isGameRunning(sprite) || Variables.global_intVolatile[66] != 0) {
				return;
			}
			if (sprite.NumProp[10] == 0) {
				sprite.NumProp[18] = 0;
				sprite.NumProp[20] = 0;
				sprite.NumProp[28] = 2880;
				setProperty(sprite, 19, 0, 36);
				Variables.global_intVolatile[33] = 0;
				setInAir(sprite, true);
				setChickenAnimation(sprite, 89);
				Actions.setVelocityY(sprite, -(long) sprite.NumProp[29]);
				Actions.setAccelerationY(sprite, gravity());
				_sync_hb__4(sprite);
			} else {
				sprite.NumProp[18] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
			}
		} else {
			if (sprite.NumProp[28] == 2880 && Indicators.getSpriteVelocityY(sprite) < -(long) sprite.NumProp[30]) {
				Actions.setVelocityY(sprite, -(long) sprite.NumProp[30]);
				_sync_hb__4(sprite);
			}
			sprite.NumProp[28] = 0;
		}
	}

	/**
	 * Lands on a nest and lays an egg: the game pauses (global 12) and the layers stop, the chicken's
	 * motion is held, it plays A_EGG, and an egg (group 103) drops from it to nest_floor, where
	 * condition 46 counts it. AnimationEndedEventHandler (animation 92) undoes all of it.
	 */
	public static void _Lay_Egg__4(BasicSprite sprite, Integer nest_floor) {
		if (Variables.global_intVolatile[66] != 0 || sprite.NumProp[1] != 2880) {
			return;
		}
		Variables.global_intVolatile[66] = 2880;
		Variables.global_intVolatile[12] = 2880;
		sprite.NumProp[18] = 0;
		sprite.NumProp[20] = 0;
		moveLayers(0L);
		holdMotion(sprite, true);
		setChickenAnimation(sprite, 92);
		BasicSprite egg = playerCreateSprite(103, false, sprite);
		if (egg != null) {
			egg.NumProp[0] = nest_floor == null ? Variables.global_intVolatile[0] : nest_floor.intValue();
			Actions.setPosition(egg,
					(int) (Indicators.getSpritePositionX(sprite) + 2880L * Indicators.getSpriteWidth(sprite) / 5760L
					- 2880L * Indicators.getSpriteWidth(egg) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(sprite) + Indicators.getSpriteHeight(sprite)
					- Indicators.getSpriteHeight(egg)));
			Actions.setAccelerationY(egg, gravity());
		}
	}

	/**
	 * The slide button. on: on the ground the chicken slides (A_SLIDE, the low hit box of kind
	 * NumProp[32]); in the air it drops with the gravity boost instead. Off: a slide ends and the
	 * running hit box (kind NumProp[31]) comes back.
	 */
	public static void _Slide__4(BasicSprite sprite, long on) {
		if (on != 0L) {
			if (sprite.NumProp[1] != 2880 || !isGameRunning(sprite) || Variables.global_intVolatile[66] != 0) {
				return;
			}
			if (sprite.NumProp[10] == 0) {
				sprite.NumProp[20] = 2880;
				setProperty(sprite, 19, 0, 36);
				Variables.global_intVolatile[33] = 0;
				setChickenAnimation(sprite, 88);
				_set_hitbox__4(sprite, sprite.NumProp[32]);
				_sync_hb__4(sprite);
			} else {
				sprite.NumProp[18] = 0;
				_set_g_boost__4(sprite, 2880L);
			}
		} else if (sprite.NumProp[20] == 2880) {
			sprite.NumProp[20] = 0;
			if (sprite.NumProp[10] == 0 && sprite.NumProp[1] == 2880) {
				setChickenAnimation(sprite, 87);
			}
			_set_hitbox__4(sprite, sprite.NumProp[31]);
			_sync_hb__4(sprite);
		}
	}

	/** Stops on landing (NumProp[0]): no motion, A_STOP. */
	public static void _Stop__4(BasicSprite sprite) {
		sprite.NumProp[20] = 0;
		Actions.setVelocity(sprite, 0, 0);
		Actions.setAcceleration(sprite, 0, 0);
		setChickenAnimation(sprite, 91);
		_sync_hb__4(sprite);
	}

	/**
	 * The level is done (condition 57, no mini-game): the chicken runs off to the right at the
	 * world's speed until condition 51 sees it leave. Called every frame, it writes the same values.
	 */
	public static void _fly_away__4(BasicSprite sprite) {
		Actions.setVelocityX(sprite, Variables.global_intVolatile[1]);
		_sync_hb__4(sprite);
	}

	/** _RESULT (global 54) = 2880 while the chicken is visible (is_visible), else 0. */
	public static void _get_visible__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = sprite.NumProp[26] == 2880 ? 2880 : 0;
	}

	/** _RESULT (global 54) = the chicken's horizontal velocity; 0 means it stands still. */
	public static void _get_x_speed__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Indicators.getSpriteVelocityX(sprite);
	}

	/** _RESULT (global 54) = 2880 while a skirt is worn (armor_variable, cloud 116), else 0. */
	public static void _has_armor__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intCloud[116] != 0 ? 2880 : 0;
	}

	/**
	 * Sets the chicken up: its hit boxes (running body and feet), the skirt when armor is worn,
	 * portals allowed (global 37). At the level start it stands on the ground where the room put it
	 * and runs in while it is left of NumProp[23]; a revived chicken (AnimationEndedEventHandler 284)
	 * appears where the revive sprite (fatherSprite) ended and drops to the ground.
	 */
	public static void _init__4(BasicSprite sprite, long at_level_start) {
		Variables.global_intVolatile[37] = 2880;
		sprite.NumProp[1] = 2880;
		if (sprite.InstProp[15].countValidSprites() == 0) {
			addHitbox(sprite, HITBOX_FEET_TYPE, 15);
		}
		if (sprite.InstProp[9].countValidSprites() == 0 && Variables.global_intCloud[116] != 0) {
			BasicSprite skirt = playerCreateSprite(85, false, sprite);
			if (skirt != null) {
				sprite.InstProp[9].addSprite(skirt);
			}
		}
		if (at_level_start != 0L || Variables.fatherSprite == null || Variables.fatherSprite.myPhysicalSprite == null) {
			Actions.setVelocity(sprite, 0, 0);
			Actions.setAcceleration(sprite, 0, 0);
			Actions.setPositionY(sprite, (int) ((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(sprite)));
			setInAir(sprite, false);
			if ((long) Indicators.getSpritePositionX(sprite) < sprite.NumProp[23]) {
				Actions.setVelocityX(sprite, Variables.global_intVolatile[1]);
			}
			setChickenAnimation(sprite, 87);
		} else {
			Actions.setPosition(sprite, Indicators.getSpritePositionX(Variables.fatherSprite),
					Indicators.getSpritePositionY(Variables.fatherSprite));
			Actions.setVelocity(sprite, 0, 0);
			Actions.setAcceleration(sprite, 0, gravity());
			setInAir(sprite, true);
			setChickenAnimation(sprite, 89);
		}
		// The animation event applies NumProp[11] and passes it to the skirt; at the level start
		// A_RUN is 0, the same as the slot's start value, so it is raised here once.
		BasicCanvas.Canvas.variableChangedEvent(33, sprite);
		_set_hitbox__4(sprite, sprite.NumProp[31]);
		_sync_hb__4(sprite);
	}

	/**
	 * Hit by the mini dog (freez 2880) the chicken stands still (A_STOP) until timer 28 lets it go
	 * (freez 0), when it runs, or falls on, again.
	 */
	public static void _on_mini_dog__4(BasicSprite sprite, long freez) {
		if (freez != 0L) {
			holdMotion(sprite, true);
			setChickenAnimation(sprite, 91);
		} else {
			holdMotion(sprite, false);
			setChickenAnimation(sprite, sprite.NumProp[10] == 2880 ? 89 : 87);
		}
	}

	/**
	 * An omega power-up (79 x 194 start, 79 x 195 end sensor). start: the chicken glides along the
	 * tube (A_GLIDE_START, then A_GLIDE): no gravity, no landing, and a vertical speed that follows
	 * the tube's slope (y2x_ratio) while the world passes at its speed. end_sensor: the glide ends
	 * (A_GLIDE_END; its end chooses slide, jump or run) and gravity takes over again.
	 */
	public static void _on_omega_event__4(BasicSprite sprite, long tube_x, long tube_y, long y2x_ratio, long start, long end_sensor) {
		if (Variables.global_intVolatile[97] != 0) {
			return;
		}
		if (start != 0L && sprite.NumProp[1] == 2880) {
			sprite.NumProp[1] = 0;
			sprite.NumProp[18] = 0;
			sprite.NumProp[20] = 0;
			sprite.NumProp[28] = 0;
			setProperty(sprite, 19, 0, 36);
			setInAir(sprite, true);
			Actions.setVelocityY(sprite, (long) Variables.global_intVolatile[1] * y2x_ratio / 2880L);
			Actions.setAccelerationY(sprite, 0);
			setChickenAnimation(sprite, 95);
			_set_hitbox__4(sprite, sprite.NumProp[31]);
			_sync_hb__4(sprite);
		}
		if (end_sensor != 0L && (sprite.NumProp[11] == Variables.global_intVolatile[95]
				|| sprite.NumProp[11] == Variables.global_intVolatile[90])) {
			sprite.NumProp[1] = 2880;
			Actions.setVelocityY(sprite, 0);
			Actions.setAccelerationY(sprite, gravity());
			setChickenAnimation(sprite, 96);
			_sync_hb__4(sprite);
		}
	}

	/** The chicken's own pause: on holds its motion, off gives it back. */
	public static void _on_pause__4(BasicSprite sprite, long on) {
		holdMotion(sprite, on != 0L);
	}

	/**
	 * Portals. in: the chicken goes into the portal (340): hidden with its hit boxes, no motion, no
	 * landing. Out (conditions 33/34 on the portal logic 185): it shows again with its bottom at
	 * exit_y, leaving in the direction y_dir (2880 = one jump speed downwards, -2880 upwards) under
	 * gravity, and may land again.
	 */
	public static void _on_portal__4(BasicSprite sprite, long in, long exit_y, long y_dir) {
		if (in != 0L) {
			sprite.NumProp[1] = 0;
			sprite.NumProp[20] = 0;
			sprite.NumProp[28] = 0;
			setProperty(sprite, 26, 0, 34);
			Actions.setVelocityY(sprite, 0);
			Actions.setAccelerationY(sprite, 0);
			_sync_hb__4(sprite);
		} else if (sprite.NumProp[26] == 0) {
			sprite.NumProp[1] = 2880;
			setProperty(sprite, 26, 2880, 34);
			Actions.setPositionY(sprite, (int) (exit_y - Indicators.getSpriteHeight(sprite)));
			setInAir(sprite, true);
			setChickenAnimation(sprite, 89);
			Actions.setVelocityY(sprite, y_dir * sprite.NumProp[29] / 2880L);
			Actions.setAccelerationY(sprite, gravity());
			_set_hitbox__4(sprite, sprite.NumProp[31]);
			_sync_hb__4(sprite);
		}
	}

	/**
	 * Armor saved the chicken (on: a blocked hit, or a pit it fell through with armor): a
	 * resurrection (global 97) in which it rises to the top untouchable (condition 50 stops it
	 * there) while the skirt takes one hit; when the skirt has taken all it can (its NumProp[3]),
	 * the armor is gone. Off (condition 42, the next obstacle passed): the resurrection ends, the
	 * chicken falls back under gravity and may land.
	 */
	public static void _revive__4(BasicSprite sprite, long on) {
		if (on != 0L) {
			Variables.global_intVolatile[97] = 2880;
			sprite.NumProp[1] = 0;
			sprite.NumProp[18] = 0;
			sprite.NumProp[20] = 0;
			sprite.NumProp[28] = 0;
			setProperty(sprite, 19, 0, 36);
			Variables.global_intVolatile[33] = 0;
			setInAir(sprite, true);
			setChickenAnimation(sprite, 98);
			Actions.setVelocity(sprite, 0, -(long) sprite.NumProp[29]);
			Actions.setAcceleration(sprite, 0, 0);
			boolean worn = true;
			BasicSprite savedGroupElement = Variables.groupElementIndex;
			BasicSpriteLinkIterator iterator = sprite.InstProp[9].getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Variables.groupElementIndex.NumProp[4] = Variables.groupElementIndex.NumProp[4] + 2880;
					if (Variables.groupElementIndex.NumProp[4] < Variables.groupElementIndex.NumProp[3]) {
						worn = false;
					}
				}
			}
			Variables.groupElementIndex = savedGroupElement;
			if (worn) {
				Variables.global_intCloud[116] = 0;
			}
			_set_hitbox__4(sprite, sprite.NumProp[31]);
			_sync_hb__4(sprite);
		} else if (Variables.global_intVolatile[97] == 2880) {
			Variables.global_intVolatile[97] = 0;
			sprite.NumProp[1] = 2880;
			setInAir(sprite, true);
			setChickenAnimation(sprite, 89);
			Actions.setAccelerationY(sprite, gravity());
			_sync_hb__4(sprite);
		}
	}

	/**
	 * The gravity boost (slide in the air): on adds NumProp[33] to the fall through is_gravity_boost
	 * (BasicCanvas) and plays A_GBOOST; off takes it away. Landing ends it (_sync_hb__4).
	 */
	public static void _set_g_boost__4(BasicSprite sprite, long on) {
		if (on != 0L) {
			if (sprite.NumProp[10] != 2880 || sprite.NumProp[19] != 0 || Variables.global_intVolatile[97] != 0) {
				return;
			}
			sprite.NumProp[28] = 0;
			Variables.global_intVolatile[33] = 2880;
			setProperty(sprite, 19, 2880, 36);
			setChickenAnimation(sprite, 94);
		} else {
			Variables.global_intVolatile[33] = 0;
			setProperty(sprite, 19, 0, 36);
		}
		_sync_hb__4(sprite);
	}

	/**
	 * The body hit box of a kind (group 90 NumProp[8]; NumProp[31] running, NumProp[32] sliding):
	 * the body box in InstProp[13] is replaced by one of that kind, unless it is that kind already.
	 */
	public static void _set_hitbox__4(BasicSprite sprite, int type) {
		int hitboxType = type == 5760 ? HITBOX_SLIDE_TYPE : HITBOX_RUN_TYPE;
		BasicSprite current = sprite.InstProp[13].retrieveFirstSprite();
		if (current != null && current.mySpriteTypeId == hitboxType && sprite.InstProp[13].countValidSprites() == 1) {
			return;
		}
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = sprite.InstProp[13].getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
		}
		Variables.groupElementIndex = savedGroupElement;
		sprite.InstProp[13].clear();
		addHitbox(sprite, hitboxType, 13);
	}

	/**
	 * Brings the hit boxes (InstProp[13], [15], [17]) and the skirt (InstProp[9]) onto the chicken,
	 * with its velocity and acceleration, so they move with it until the next change. On the
	 * ground a gravity boost is over.
	 */
	public static void _sync_hb__4(BasicSprite sprite) {
		if (sprite.NumProp[10] == 0 && sprite.NumProp[19] == 2880) {
			Variables.global_intVolatile[33] = 0;
			setProperty(sprite, 19, 0, 36);
		}
		followAll(sprite, sprite.InstProp[13]);
		followAll(sprite, sprite.InstProp[15]);
		followAll(sprite, sprite.InstProp[17]);
		followAll(sprite, sprite.InstProp[9]);
	}

	// --------------------------------------------------------------------------------- the controls

	/**
	 * The pause button's action: its resting look again, the button sound, the game paused
	 * (global 12; condition 59 stops the world) and the in-game menu (dialog 39) opened, as
	 * LevelInitData.onNewSprite case 6 opens it for an outside pause but with ext_trigger 0.
	 */
	public static void _Act__57(BasicSprite sprite) {
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, 3);
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[27].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				Variables.groupElementIndex = member;
				CustomEventHandler._button__27(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		Variables.global_intVolatile[12] = 2880;
		BasicSprite created = LevelInitData.Instance.createAnimatableSprite(39, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
		if (created != null) {
			final BasicSprite savedFirstSprite = Variables.firstSprite;
			final BasicSprite savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = sprite;
			Variables.firstSprite = created;
			LevelInitData.onNewSprite(created);
			CustomEventHandler.customEventArgs.put("ext_trigger", 0L);
			CustomEventHandler._in_game_menu__39(Variables.firstSprite, 0L);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		}
	}

	// ------------------------------------------------------------------------------------- layers

	/**
	 * A world layer moves left at the game's speed (global 1) times its own factor NumProp[10]
	 * (2880 = 1; the far scenery types 60/62 have 1152), or stops.
	 */
	public static void _move__61(BasicSprite sprite, long on) {
		if (on != 0L) {
			Actions.setVelocityX(sprite, (int) (-(long) Variables.global_intVolatile[1] * sprite.NumProp[10] / 2880L));
		} else {
			Actions.setVelocityX(sprite, 0);
		}
	}

	/** A ground piece moves left at the game's speed, or stops. */
	public static void _move__63(BasicSprite sprite, long on) {
		Actions.setVelocityX(sprite, on != 0L ? -Variables.global_intVolatile[1] : 0);
	}

	/**
	 * A ground piece that left the screen on the left goes back in line behind the rightmost piece
	 * of its type; one alone comes back at the right edge of the screen. The far scenery, which
	 * PositionEventHandler takes once it has left, comes round with it: once its last piece is on
	 * the screen, the other kind follows half a screen behind, as _Init__67 lays them out.
	 */
	public static void _on_exit_screen__63(BasicSprite sprite) {
		long right = Long.MIN_VALUE;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[63].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (member != sprite && member.mySpriteTypeId == sprite.mySpriteTypeId && GameManager.isVisibleToLogic(member)) {
				right = Math.max(right, (long) Indicators.getSpritePositionX(member) + Indicators.getSpriteWidth(member));
			}
		}
		final int edge = Indicators.getScreenPositionX() + Indicators.getCanvasWidth(BasicCanvas.Canvas);
		Actions.setPositionX(sprite, (int) (right == Long.MIN_VALUE ? edge : right));
		BasicSprite last = null;
		iterator = GameManager.groupsArray[61].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if ((member.mySpriteTypeId == FAR_SCENERY || member.mySpriteTypeId == FAR_SCENERY_2) && GameManager.isVisibleToLogic(member)
					&& (last == null || Indicators.getSpritePositionX(member) > Indicators.getSpritePositionX(last))) {
				last = member;
			}
		}
		if (last == null || Indicators.getSpritePositionX(last) < edge) {
			BasicSprite far = createFarPiece(last != null && last.mySpriteTypeId == FAR_SCENERY ? FAR_SCENERY_2 : FAR_SCENERY,
					last == null ? edge : Indicators.getSpritePositionX(last) + Indicators.getCanvasWidth(BasicCanvas.Canvas) / 2, sprite);
			if (far != null) {
				_move__61(far, TRUE);
			}
		}
	}

	/**
	 * Sprites of group 88 move by themselves; the pause (conditions 59/58) holds their velocity in
	 * NumProp[18]/[19] (NumProp[20] says it is held) and gives it back.
	 */
	public static void _move__88(BasicSprite sprite, long on) {
		if (on == 0L) {
			if (sprite.NumProp[20] == 0) {
				sprite.NumProp[18] = Indicators.getSpriteVelocityX(sprite);
				sprite.NumProp[19] = (int) Indicators.getSpriteVelocityY(sprite);
				sprite.NumProp[20] = 2880;
				Actions.setVelocity(sprite, 0, 0);
			}
		} else if (sprite.NumProp[20] == 2880) {
			Actions.setVelocity(sprite, sprite.NumProp[18], sprite.NumProp[19]);
			sprite.NumProp[20] = 0;
		}
	}

	/**
	 * Each frame of the level controller's tick: the game clock (game_time, global 13) advances by
	 * dt while the game runs and is not paused, and the distance run in it is counted (68); the
	 * fire and haystack throwers time their throws on it (conditions 36/37).
	 */
	public static void _onEnterFrame__125(BasicSprite sprite, int dt) {
		if (Variables.global_intVolatile[2] == 2880 && Variables.global_intVolatile[12] == 0) {
			Variables.global_intVolatile[13] = Variables.global_intVolatile[13] + dt;
			final BasicSprite generator = first(68);
			if (generator != null) {
				countDistance(generator);
			}
		}
	}

	// ---------------------------------------------------------------------------------- hit boxes

	/**
	 * The body hit box met an obstacle without armor: the game stops (global 2), the world stops,
	 * and the chicken is destroyed; its destroy event (GameManager case 4) puts the death sprite 96
	 * where it was hit.
	 */
	public static void _on_death__79(BasicSprite sprite) {
		Variables.global_intVolatile[2] = 0;
		moveLayers(0L);
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite chicken = iterator.next();
			if (GameManager.isVisibleToLogic(chicken) && !chicken.isOnRemovalList) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, chicken, true);
			}
		}
	}

	/** The armor took the hit: the chicken's resurrection (_revive__4 on). */
	public static void _revive__79(BasicSprite sprite) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite chicken = iterator.next();
			if (GameManager.isVisibleToLogic(chicken)) {
				Variables.groupElementIndex = chicken;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._revive__4(Variables.groupElementIndex, 2880L);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * The feet hit box was moved (onto a log or a nest): its owner (InstProp[5]) follows, so that
	 * the box sits at its offsets again, and the other boxes come along.
	 */
	public static void _correct_owner_pos__122(BasicSprite sprite) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = sprite.InstProp[5].getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setPosition(Variables.groupElementIndex, Indicators.getSpritePositionX(sprite) - sprite.NumProp[6],
						Indicators.getSpritePositionY(sprite) - sprite.NumProp[7]);
				CustomEventHandler._sync_hb__4(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * The skirt has taken all its hits (condition 54): it falls apart into leaves, an effect sprite
	 * (type 86, which plays once and goes) where the skirt was.
	 */
	public static void _create_leaves__85(BasicSprite sprite) {
		BasicSprite leaves = playerCreateSprite(86, false, sprite);
		if (leaves != null) {
			Actions.setPosition(leaves, Indicators.getSpritePositionX(sprite), Indicators.getSpritePositionY(sprite));
		}
	}

	// ------------------------------------------------------------------------------- death sprite

	/**
	 * No life is left after a death (condition 48): the level's end dialog, as timer 27 makes it: the
	 * level-failed dialog (39) in normal mode, the level's completion (group 69) in ninja mode.
	 */
	public static void _create_end_lvl_dlg__96(BasicSprite sprite) {
		if (Variables.global_intVolatile[63] == 0) {
			BasicSprite created = LevelInitData.Instance.createAnimatableSprite(39, Indicators.getScreenPositionX(),
					Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
			if (created != null) {
				final BasicSprite savedFirstSprite = Variables.firstSprite;
				final BasicSprite savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = sprite;
				Variables.firstSprite = created;
				LevelInitData.onNewSprite(created);
				CustomEventHandler._on_lvl_failed__39(Variables.firstSprite);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
			}
		} else {
			BasicSprite savedGroupElement = Variables.groupElementIndex;
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite member = iterator.next();
				if (GameManager.isVisibleToLogic(member)) {
					Variables.groupElementIndex = member;
					CustomEventHandler.customEventArgs.put("mini_win", 0L);
					CustomEventHandler._on_level_complete__69(Variables.groupElementIndex, 0L);
				}
			}
			Variables.groupElementIndex = savedGroupElement;
		}
	}

	/** The impact sound of the death: timer 16 picks it (cactus or impact) from the death type. */
	public static void _play_impact_sound__96(BasicSprite sprite) {
		Actions.addTimedTask(16, sprite, 1, false);
	}

	/** The death sprite stands with its right edge at the point of impact x, its top at y. */
	public static void _set_pos_on_collision__96(BasicSprite sprite, int x, int y) {
		Actions.setPosition(sprite, (int) ((long) x - Indicators.getSpriteWidth(sprite)), y);
	}

	// ---------------------------------------------------------------------------------------
	// The level controller: level tables, obstacles, targets, level end, lives and stats.
	// ---------------------------------------------------------------------------------------
	/*
	 * Slots the rest of the code reads: 71 NumProp[0] the end of the level is reached (condition 57),
	 * [6] the level ends with the dog mini-game (condition 57, 2880 by default); 69 NumProp[29..32] the
	 * targets eggs, acorns, coins and meters (the level tables of SubFunctions_1); 68 NumProp[0..2] the
	 * measured landing object and [3] the x where obstacles come in (onNewSprite 68), InstProp[24] its
	 * pool of parked haystacks (PositionEventHandler) and [26..32] the pools the pickups' own events
	 * keep; 66 NumProp[0] is_num_visible, [2] the lives shown (condition 19, BasicCanvas).
	 * <p>
	 * Slots these events give a meaning of their own (read by no other code):
	 * 72 (the level's parameters, as the tables write them) NumProp[0] the gap before each obstacle,
	 * [1] the speed step, [2] the distance run between two speed steps, [3] the start speed, [4] the
	 * top speed, [5..12] the weights of obstacle kinds 1 to 8, [13] the distance run since the last
	 * step. 69 NumProp[2] the targets are shown, [3] the result is recorded, [4] revives after a failure,
	 * [5] lives at the start, [19..22] eggs, acorns, coins and meters reached, [23] every target is
	 * reached; InstProp[12]/[14]/[16]/[18] the target lines (114) of eggs, acorns, coins and meters.
	 * 68 NumProp[4] obstacles made, [5] the game time of the last distance count, [7] the distance
	 * run this level (precise px), [8] the kind of the last obstacle, [20] the way from an obstacle to
	 * the pickups after it and [21] the height of its coins over the ground (100 px each, as
	 * initializeSpriteVariables sets them).
	 * 71 NumProp[3] the level has started (_Start__71). 76 NumProp[0..5] this level's dogs passed,
	 * pits passed, spear deaths, spears broken, portals skipped, forced drops on logs.
	 */

	/** Obstacle pieces (types the collision and condition handlers already treat as such). */
	private static final int ROCK = 95;

	private static final int PIT = 84;

	private static final int LOG = 73;

	private static final int DOG = 189;

	private static final int NEST = 108;

	private static final int END_TRIGGER = 117;

	private static final int ACORN = 104;

	private static final int COIN = 105;

	private static final int ACORN_PICKUP = 151;

	/**
	 * No code names the obstacle kinds behind the tables' eight weights (72 NumProp[5..12]); the
	 * tables move their weight to the higher kinds as the levels get harder. Kinds 1 to 4 are the
	 * pieces the collision handlers know, from the easiest; kinds 5 to 8 the same two at a time.
	 */
	private static final int[] KIND_PIECE = { ROCK, PIT, LOG, DOG }
;

	private static final int LIVES_ICON = 66;

	private static final int TARGET_LINE = 114;

	private static final int TARGET_ICON = 113;

	private static final int COUNTDOWN = 234;

	private static final int BALLOON = 338;

	private static final int RESULT_TOKEN = 220;

	private static final int TEXT = 222;

	/** A button's resting look (TouchEventHandler's global END puts it back after the pressed 55). */
	private static final int LEVEL_BUTTON_ANIMATION = 3;

	private static final int MINI_DOG = 337;

	private static final int MINI_DOG_HITBOX = 339;

	private static final int REVIVE = 284;

	/**
	 * Precise pixels run per meter (meters = global 3, the meters target = 69 NumProp[32]). No
	 * code gives the length of a meter; 20 px makes the tables' 150 to 500 m some 8 to 28 seconds.
	 */
	private static final long PX_PER_METER = 20L * 2880L;

	/** Coins in the row over each obstacle, and their spacing (the plainest row: no code gives one). */
	private static final int COIN_ROW = 3;

	private static final int COIN_SPACING = 40 * 2880;

	private static final int HUD_Z = 28828800;

	private static final int BALLOON_Z = 28840000;

	/** The level parameters (72): the group has no list of its own, so the level keeps it here. */
	private static BasicSprite sLevelParams;

	// ------------------------------------------------------------------------------------- helpers

	/** Creates a sprite with the creator as fatherSprite during its creation logic (onNewSprite 6). */
	private static BasicSprite create(int type, boolean canvasOnly, int x, int y, int z, boolean isStatic, BasicSprite creator) {
		return create(type, canvasOnly, x, y, z, isStatic, creator, -1);
	}

	/** As above, an animatable one starting on the animation (-1: its type's default). */
	private static BasicSprite create(int type, boolean canvasOnly, int x, int y, int z, boolean isStatic, BasicSprite creator,
			int animation) {
		BasicSprite created = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, x, y, z, isStatic, true)
				: LevelInitData.Instance.createAnimatableSprite(type, x, y, z, isStatic,
						animation < 0 ? ResourceManager.mySpriteToDefaultAnimationMapping[type] : (short) animation, true);
		if (created == null) {
			return null;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = creator;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		return created;
	}

	private static BasicSprite first(int group) {
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				return member;
			}
		}
		return null;
	}

	private static void destroy(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	/** Runs _move__61 and _move__63 on the world layers, as the pause conditions do. */
	private static void moveLayers(long on) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		for (int group = 61; group <= 63; group += 2) {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					CustomEventHandler.customEventArgs.put("on", on);
					if (group == 61) {
						CustomEventHandler._move__61(Variables.groupElementIndex, on);
					} else {
						CustomEventHandler._move__63(Variables.groupElementIndex, on);
					}
				}
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	private static void forLevelControllers(long on) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[71].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler.customEventArgs.put("on", on);
				CustomEventHandler._in_game_input__71(Variables.groupElementIndex, on);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	private static boolean isNinjaMode() {
		return Variables.global_intVolatile[63] != 0;
	}

	private static int currentLevel() {
		return Variables.global_intCloud[2] / 2880;
	}

	private static boolean isLevelParams(BasicSprite sprite) {
		return sprite != null && GameManager.isVisibleToLogic(sprite);
	}

	// ------------------------------------------------------------------------------- lives (65, 66)

	/**
	 * Condition 11: lives are left and the HUD shows none: a lives counter (66) at the top left,
	 * kept in InstProp[1], showing the lives (cloud 115).
	 */
	public static void _create_lives_hud__65(BasicSprite sprite) {
		BasicSprite icon = create(LIVES_ICON, false, 10 * 2880, 10 * 2880, HUD_Z, true, sprite);
		if (icon == null) {
			return;
		}
		sprite.InstProp[1].addSprite(icon);
		icon.NumProp[2] = Variables.global_intCloud[115];
		BasicCanvas.Canvas.variableChangedEvent(17, icon);
	}

	/**
	 * The revive button of the level-failed dialog (__partialMethod1, NumProp[56]): the revive is
	 * paid with revive_price bucks (global 83) when they are there; otherwise a rewarded video
	 * pays it: the free-video controller (36) takes the revive type (CONST_FREE_VIDEO_REVIVE), and
	 * a completed video revives for free (VideoAdEndedEventHandler, _revive__65).
	 */
	public static void _on_revive__65(BasicSprite sprite) {
		if (Variables.global_intCloud[113] >= Variables.global_intVolatile[83]) {
			Variables.global_intCloud[113] = Variables.global_intCloud[113] - Variables.global_intVolatile[83];
			_revive__65(sprite, 0);
			return;
		}
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[36].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler.customEventArgs.put("free_video_type", Variables.global_intVolatile[153]);
				CustomEventHandler._set_free_video_type__36(Variables.groupElementIndex, Variables.global_intVolatile[153]);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		Actions.displayIncentivisedVideoAd(MemorySupport.Strings.get().append("Revive"));
	}

	/**
	 * The chicken comes back in the same run, after the level failed (is_free: a whole video paid
	 * for it; a bought revive was charged by _on_revive__65): the failed dialog closes and the
	 * revive sprite (284) takes over, as condition 48 starts it when a life is left; its end brings
	 * the chicken back and the game on. The level counts the revive (no "no life spent" star).
	 */
	public static void _revive__65(BasicSprite sprite, int is_free) {
		destroyGroup(39);
		BasicSprite target = first(69);
		if (target != null) {
			target.NumProp[4] = target.NumProp[4] + TRUE;
		}
		create(REVIVE, false, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, sprite);
	}

	/** Shows the counter's number; num -2880 (is_num_visible 0) shows none. */
	public static void _set_value__66(BasicSprite sprite, long num) {
		if (sprite.myCanvasManager != null) {
			MemorySupport.MutableString text = MemorySupport.Strings.get();
			sprite.myCanvasManager.setText(0, num == -2880L ? text : text.appendPrecised((int) num), false);
		}
	}

	/**
	 * Condition 19: the lives changed. The counter shows the new number; with none left it plays
	 * its going-away animation (139), whose end removes it (AnimationEndedEventHandler).
	 */
	public static void _upd_lives__66(BasicSprite sprite) {
		sprite.NumProp[2] = Variables.global_intCloud[115];
		if (Variables.global_intCloud[115] <= 0) {
			Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 139, true);
		} else {
			BasicCanvas.Canvas.variableChangedEvent(17, sprite);
		}
	}

	// ------------------------------------------------------------------- obstacle generator (68)

	/**
	 * The next obstacle of the level (the chicken reached its place, or the end trigger of the last
	 * obstacle came on screen: conditions 52, 43, 42, timer 12). Once every target of the level is
	 * reached (the distance counts frame by frame, _onEnterFrame__125), no obstacle comes any more
	 * and the level's end is marked (71 NumProp[0], condition 57). Otherwise an obstacle of a kind
	 * drawn by the level's weights comes in a gap right of the screen, with a row of coins over it,
	 * an acorn or a nest after it while those targets are open, and its end trigger (117) at its
	 * right edge.
	 */
	public static void _next_obstacle__68(BasicSprite sprite) {
		removePassedObstacles();
		BasicSprite controller = first(71);
		if (controller != null && controller.NumProp[0] == TRUE) {
			return;
		}
		BasicSprite target = first(69);
		if (target != null && target.NumProp[23] == TRUE) {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[71].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite member = iterator.next();
				if (GameManager.isVisibleToLogic(member)) {
					member.NumProp[0] = TRUE;
				}
			}
			return;
		}
		final BasicSprite params = isLevelParams(sLevelParams) ? sLevelParams : null;
		final int gap = params != null && params.NumProp[0] > 0 ? params.NumProp[0] : 2880000;
		final int kind = drawKind(params);
		final int ground = Variables.global_intVolatile[0];
		long x = (long) sprite.NumProp[3] + gap;
		final int pieces = kind > KIND_PIECE.length ? 2 : 1;
		final int piece = KIND_PIECE[(kind - 1) % KIND_PIECE.length];
		for (int i = 0; i < pieces; i++) {
			BasicSprite obstacle = placePiece(piece, (int) x, ground, sprite);
			if (i == 0 && obstacle != null) {
				placeCoins(x + Indicators.getSpriteWidth(obstacle) / 2 - (long) COIN_SPACING * (COIN_ROW - 1) / 2,
						ground - sprite.NumProp[21], sprite);
			}
			x += (obstacle == null ? 144000 : Indicators.getSpriteWidth(obstacle)) + (i + 1 < pieces ? gap / 2 : 0);
		}
		sprite.NumProp[4] = sprite.NumProp[4] + TRUE;
		if (target != null) {
			if (target.NumProp[30] != 0 && target.NumProp[20] < target.NumProp[30]) {
				x += sprite.NumProp[20];
				BasicSprite acorn = reuse(ACORN, sprite);
				if (acorn == null) {
					acorn = create(ACORN, false, 0, 0, Integer.MAX_VALUE, false, sprite);
				}
				if (acorn != null) {
					moveIn(acorn, (int) x, ground - Indicators.getSpriteHeight(acorn) - 28800);
					x += Indicators.getSpriteWidth(acorn);
				}
			}
			if (target.NumProp[29] != 0 && target.NumProp[19] < target.NumProp[29] && sprite.NumProp[4] % 5760 == 0) {
				x += sprite.NumProp[20];
				BasicSprite nest = create(NEST, true, 0, 0, Integer.MAX_VALUE, false, sprite);
				if (nest != null) {
					moveIn(nest, (int) x, 0);
					x += Indicators.getSpriteWidth(nest);
				}
			}
		}
		BasicSprite trigger = create(END_TRIGGER, true, 0, 0, Integer.MAX_VALUE, false, sprite);
		if (trigger != null) {
			moveIn(trigger, (int) x, ground - Indicators.getSpriteHeight(trigger));
		}
		sprite.NumProp[8] = kind * 2880;
	}

	/**
	 * An acorn was picked at (x, y) (CollisionEventHandler 104 x 90): its pickup effect (151)
	 * plays there once, moving with the world; a parked one is used again when the pools hold one.
	 */
	public static void _set_acorn_pickup__68(BasicSprite sprite, Integer x, Integer y) {
		BasicSprite effect = reuse(ACORN_PICKUP, sprite);
		if (effect == null) {
			effect = create(ACORN_PICKUP, false, 0, 0, Integer.MAX_VALUE, false, sprite);
		}
		if (effect == null) {
			return;
		}
		final int px = x == null ? 0 : x.intValue();
		final int py = y == null ? 0 : y.intValue();
		moveIn(effect, px - Indicators.getSpriteWidth(effect) / 2, py - Indicators.getSpriteHeight(effect) / 2);
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, effect, 7, true);
	}

	/** Draws a kind 1..8 by the weights 72 NumProp[5..12]; without weights, kind 1. */
	private static int drawKind(BasicSprite params) {
		long total = 0;
		for (int k = 0; k < 8 && params != null; k++) {
			total += Math.max(0, params.NumProp[5 + k]);
		}
		if (total <= 0) {
			return 1;
		}
		long draw = Indicators.genRandomPrecision(0, total) + Indicators.getRandomSlotRounded(0);
		for (int k = 0; k < 8; k++) {
			draw -= Math.max(0, params.NumProp[5 + k]);
			if (draw < 0) {
				return k + 1;
			}
		}
		for (int k = 7; k >= 0; k--) {
			if (params.NumProp[5 + k] > 0) {
				return k + 1;
			}
		}
		return 1;
	}

	/**
	 * One obstacle piece at x standing on the ground: a rock (95, deadly), a pit (84, its top a pixel
	 * over the ground line, so that the feet box running on the ground meets it and falls in), a log
	 * (73, landed on or broken) or a jumping dog (189, set going as the intro's timer 2 sets its dog).
	 */
	private static BasicSprite placePiece(int type, int x, int ground, BasicSprite generator) {
		BasicSprite piece = create(type, type == ROCK, 0, 0, Integer.MAX_VALUE, false, generator);
		if (piece == null) {
			return null;
		}
		if (type == DOG) {
			CustomEventHandler.customEventArgs.put("x", x);
			CustomEventHandler.customEventArgs.put("y", ground);
			CustomEventHandler.customEventArgs.put("delay", 0L);
			CustomEventHandler.customEventArgs.put("jumpSpeed", 1440000L);
			final BasicSprite savedFirstSprite = Variables.firstSprite;
			Variables.firstSprite = piece;
			CustomEventHandler._init__189(piece, x, ground, 0L, 1440000L);
			CustomEventHandler._jump__189(piece);
			Variables.firstSprite = savedFirstSprite;
			return piece;
		}
		moveIn(piece, x, type == PIT ? ground - 2880 : ground - Indicators.getSpriteHeight(piece));
		return piece;
	}

	private static void placeCoins(long x, int y, BasicSprite generator) {
		for (int i = 0; i < COIN_ROW; i++) {
			BasicSprite coin = reuse(COIN, generator);
			if (coin == null) {
				coin = create(COIN, false, 0, 0, Integer.MAX_VALUE, false, generator);
			}
			if (coin == null) {
				return;
			}
			coin.NumProp[1] = 0;
			coin.NumProp[0] = 0;
			BasicCanvas.Canvas.variableChangedEvent(32, coin);
			moveIn(coin, (int) (x + (long) i * COIN_SPACING - Indicators.getSpriteWidth(coin) / 2),
					y - Indicators.getSpriteHeight(coin));
		}
	}

	/**
	 * Places a piece and gives it the world's motion: a piece of the scrolling layer (61) through
	 * _move__61, still while the game is paused; any other left at the game's speed.
	 */
	private static void moveIn(BasicSprite piece, int x, int y) {
		Actions.setPosition(piece, x, y);
		Actions.setAcceleration(piece, 0, 0);
		final long on = Variables.global_intVolatile[12] == 0 ? TRUE : 0L;
		if (piece.isInGroup((short) 61)) {
			CustomEventHandler.customEventArgs.put("on", on);
			CustomEventHandler._move__61(piece, on);
		} else {
			Actions.setVelocity(piece, on != 0L ? -Variables.global_intVolatile[1] : 0, 0);
		}
	}

	/** A parked pickup of the group from the generator's pools (InstProp[24..32]), taken out. */
	private static BasicSprite reuse(int group, BasicSprite generator) {
		for (int slot = 24; slot <= 32; slot += 2) {
			SpriteCollection pool = generator.InstProp[slot];
			if (pool == null) {
				continue;
			}
			BasicSpriteLinkIterator iterator = pool.getSpriteIterator();
			while (iterator.hasNext()) {
				BasicSprite member = iterator.next();
				if (member.isInGroup((short) group) && GameManager.isVisibleToLogic(member)) {
					pool.remove(member);
					return member;
				}
			}
		}
		return null;
	}

	/**
	 * Dogs far left of the screen go (their destroy event counts them as passed); the other pieces
	 * are in group 61, which PositionEventHandler removes by itself.
	 */
	private static void removePassedObstacles() {
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[DOG].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member) && !member.isOnRemovalList
					&& (long) Indicators.getSpritePositionX(member) + Indicators.getSpriteWidth(member) < -288000L) {
				destroy(member);
			}
		}
	}

	/**
	 * The distance run in the frame (the game's speed times the game time gone, global 13) goes
	 * into the meters (global 3), distance_passed (cloud 144), the meters target and, in ninja
	 * mode, the score (global 64); each 72 NumProp[2] of it the speed goes up by NumProp[1], up to
	 * NumProp[4], for the world (group 61, the obstacles with it) and the pickups on their way.
	 */
	private static void countDistance(BasicSprite generator) {
		final int now = Variables.global_intVolatile[13];
		// The game time is precise milliseconds (2880 = 1 ms), as _onEnterFrame__125 adds them.
		final long run = Math.max(0L, (long) Variables.global_intVolatile[1] * (now - generator.NumProp[5]) / 2880000L);
		generator.NumProp[5] = now;
		final long oldMeters = generator.NumProp[7] / PX_PER_METER;
		generator.NumProp[7] = (int) Math.min(Integer.MAX_VALUE, generator.NumProp[7] + run);
		final int meters = (int) (generator.NumProp[7] / PX_PER_METER);
		final int gained = (int) (meters - oldMeters);
		Variables.global_intVolatile[3] = meters * 2880;
		Variables.global_intCloud[144] = Variables.global_intCloud[144] + gained * 2880;
		if (isNinjaMode()) {
			Variables.global_intVolatile[64] = Variables.global_intVolatile[64] + gained * 2880;
		}
		BasicSprite target = first(69);
		if (target != null) {
			target.NumProp[22] = meters * 2880;
			updateTargets(target);
		}
		BasicSprite params = isLevelParams(sLevelParams) ? sLevelParams : null;
		if (params == null || params.NumProp[2] <= 0) {
			return;
		}
		params.NumProp[13] = (int) Math.min(Integer.MAX_VALUE, params.NumProp[13] + run);
		if (params.NumProp[13] >= params.NumProp[2] && Variables.global_intVolatile[1] < params.NumProp[4]) {
			params.NumProp[13] = 0;
			Variables.global_intVolatile[1] = Math.min(params.NumProp[4], Variables.global_intVolatile[1] + params.NumProp[1]);
			moveLayers(TRUE);
			final int[] groups = { ACORN, COIN };
			for (int group : groups) {
				BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
				while (iterator.hasNext()) {
					BasicSprite member = iterator.next();
					if (GameManager.isVisibleToLogic(member) && Indicators.getSpriteVelocityX(member) < 0) {
						Actions.setVelocityX(member, -Variables.global_intVolatile[1]);
					}
				}
			}
		}
	}

	// ------------------------------------------------------------------------- level target (69)

	/** A new level: nothing reached yet; the lives it starts with are kept for its stars. */
	public static void _init__69(BasicSprite sprite) {
		for (int slot = 19; slot <= 23; slot++) {
			sprite.NumProp[slot] = 0;
		}
		sprite.NumProp[2] = 0;
		sprite.NumProp[3] = 0;
		sprite.NumProp[4] = 0;
		sprite.NumProp[5] = Variables.global_intCloud[115];
	}

	/**
	 * An acorn was picked (CollisionEventHandler 104 x 90): it counts toward the acorns target and
	 * the achievements (ach_acorns_collected, and ach_acorns_collected_with_gboost while the gravity
	 * boost is on); in ninja mode it adds NumProp[42] to the score.
	 */
	public static void _on_acorn_pickup__69(BasicSprite sprite) {
		sprite.NumProp[20] = sprite.NumProp[20] + TRUE;
		Variables.global_intCloud[22] = Variables.global_intCloud[22] + TRUE;
		if (Variables.global_intVolatile[33] == TRUE) {
			Variables.global_intCloud[27] = Variables.global_intCloud[27] + TRUE;
		}
		if (isNinjaMode()) {
			Variables.global_intVolatile[64] = Variables.global_intVolatile[64] + sprite.NumProp[42];
		}
		updateTargets(sprite);
	}

	/**
	 * An egg landed (condition 46): it counts toward the eggs target and ach_eggs_layed; in ninja
	 * mode it adds NumProp[41] to the score.
	 */
	public static void _on_egg_laying__69(BasicSprite sprite) {
		sprite.NumProp[19] = sprite.NumProp[19] + TRUE;
		Variables.global_intCloud[25] = Variables.global_intCloud[25] + TRUE;
		if (isNinjaMode()) {
			Variables.global_intVolatile[64] = Variables.global_intVolatile[64] + sprite.NumProp[41];
		}
		updateTargets(sprite);
	}

	/**
	 * The level is over (the chicken left the screen after its last obstacle, the mini-game ended,
	 * or in ninja mode the last life was lost): once per level the result is recorded. A normal
	 * level: its stars (stars_lvl_N: 1, one more when no life was spent, one more for a won
	 * mini-game), levelReached raised to the next level, a bonus level's lvl_status_N set, a won
	 * mini-game kept (mgN, mini_game_wins_cnt), and _CURR_LEVEL moved on to the next level (the
	 * balloon's "next" button steps back one before _go_to_next_lvl__71). Ninja mode: the score
	 * kept as the level's ninja high score (nscore_N). Then the balloon shows the result; in the
	 * mini-game it comes when the result token has fallen (78).
	 */
	public static void _on_level_complete__69(BasicSprite sprite, long mini_win) {
		if (sprite.NumProp[3] == TRUE) {
			return;
		}
		sprite.NumProp[3] = TRUE;
		Variables.global_intVolatile[2] = 0;
		forLevelControllers(0L);
		final int level = currentLevel();
		if (isNinjaMode()) {
			if (level >= 1 && level <= 24 && Variables.global_intVolatile[64] > Variables.global_intCloud[55 + level]) {
				Variables.global_intCloud[55 + level] = Variables.global_intVolatile[64];
			}
		} else if (level >= 1 && level <= 24) {
			int stars = 1;
			if (sprite.NumProp[4] == 0 && Variables.global_intCloud[115] >= sprite.NumProp[5]) {
				stars++;
			}
			if (mini_win != 0L) {
				stars++;
				Variables.global_intCloud[29 + level] = TRUE;
				Variables.global_intCloud[111] = Variables.global_intCloud[111] + TRUE;
			}
			if (stars * 2880 > Variables.global_intCloud[79 + level]) {
				Variables.global_intCloud[79 + level] = stars * 2880;
			}
			final int maxLevel = Variables.global_intVolatile[24] / 2880;
			final int reached = Math.min(level + 1, maxLevel) * 2880;
			if (reached > Variables.global_intCloud[7]) {
				Variables.global_intCloud[7] = reached;
			}
			if (bonusStatusSlot(level) >= 0) {
				Variables.global_intCloud[bonusStatusSlot(level)] = TRUE;
			}
			if (level <= maxLevel) {
				Variables.global_intCloud[2] = (level + 1) * 2880;
			}
		}
		if (first(78) == null) {
			BasicSprite balloonController = LevelInitData.Instance.createController(78, true);
			if (balloonController != null) {
				_show_level_complete__78(balloonController, TRUE);
			}
		}
	}

	/**
	 * The level's targets (69 NumProp[29..32]): one line (114) each at the top, right of the lives,
	 * two to a row above the dialogs' top (y 83), with its icon (113, by the mission kind), showing
	 * what is reached against the target; then the countdown (234, then 235) whose end starts the
	 * level (_Start__71). Shown once per level.
	 */
	public static void _show_lvl_target_dlg__69(BasicSprite sprite) {
		if (sprite.NumProp[2] == TRUE) {
			return;
		}
		sprite.NumProp[2] = TRUE;
		int row = 0;
		for (int k = 0; k < 4; k++) {
			if (sprite.NumProp[29 + k] == 0) {
				continue;
			}
			final int x = (row % 2) * 340 * 2880;
			final int y = (2 + row / 2 * 40) * 2880;
			BasicSprite line = create(TARGET_LINE, true, 110 * 2880 + x, y, HUD_Z, true, sprite);
			if (line == null) {
				continue;
			}
			line.NumProp[1] = sprite.NumProp[29 + k];
			sprite.InstProp[12 + 2 * k].addSprite(line);
			BasicSprite icon = create(TARGET_ICON, false, 60 * 2880 + x, y, HUD_Z, true, sprite);
			if (icon != null) {
				line.InstProp[3].addSprite(icon);
				setProperty(icon, 4, Variables.global_intVolatile[15 + k], 30);
			}
			row++;
		}
		updateTargets(sprite);
		create(COUNTDOWN, false, 0, 0, HUD_Z, true, sprite);
	}

	/**
	 * What is reached of each target: the coins are those picked this level (_COINS, global 27),
	 * the meters the distance counted. The lines show it, and one whose target is reached is
	 * marked completed (BasicCanvas completed_114). NumProp[23] turns TRUE when every target of
	 * the level is reached (a level without targets, as in ninja mode, has no such end).
	 */
	private static void updateTargets(BasicSprite target) {
		target.NumProp[21] = Variables.global_intVolatile[27];
		boolean any = false;
		boolean all = true;
		for (int k = 0; k < 4; k++) {
			final int goal = target.NumProp[29 + k];
			final boolean done = goal != 0 && target.NumProp[19 + k] >= goal;
			if (goal != 0) {
				any = true;
				all &= done;
			}
			BasicSpriteLinkIterator iterator = target.InstProp[12 + 2 * k].getSpriteIterator();
			while (iterator.hasNext()) {
				BasicSprite line = iterator.next();
				if (!GameManager.isVisibleToLogic(line)) {
					continue;
				}
				if (line.myCanvasManager != null) {
					line.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(Math.min(target.NumProp[19 + k], goal)), false);
					line.myCanvasManager.setText(3, MemorySupport.Strings.get().appendPrecised(goal), false);
				}
				if (done) {
					setProperty(line, 0, TRUE, 29);
				}
			}
		}
		if (any && all && !isNinjaMode()) {
			target.NumProp[23] = TRUE;
		}
	}

	// ---------------------------------------------------------------------- level controller (71)

	/**
	 * The countdown ended (AnimationEndedEventHandler 235): the game runs (paused 0, and condition
	 * 58 sets the world moving), the chicken gets ready on the ground (_init__4 at the level start)
	 * and the controls take touches; the pause button shows (the intro hides it). The chicken reaching its place (condition 52) brings the first
	 * obstacle. Once per level.
	 */
	public static void _Start__71(BasicSprite sprite) {
		if (sprite.NumProp[3] == TRUE) {
			return;
		}
		sprite.NumProp[3] = TRUE;
		Variables.global_intVolatile[12] = 0;
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler.customEventArgs.put("at_level_start", 2880L);
				CustomEventHandler._init__4(Variables.groupElementIndex, 2880L);
			}
		}
		iterator = GameManager.groupsArray[57].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite button = iterator.next();
			if (GameManager.isVisibleToLogic(button)) {
				Actions.setVisibility(button, true);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		_in_game_input__71(sprite, TRUE);
	}

	/**
	 * Goes on to the level after _CURR_LEVEL (the caller has stepped it back first, see
	 * __partialMethod1 NumProp[52] and _Act__38 KIND_NEXT). Past the last level the level
	 * selection (room 3) comes. A bonus level still waiting for its video (lvl_status_N 0): asked
	 * from its locked dialog (from_locked_dialog), the level after it is played instead (and
	 * counts as reached); otherwise that dialog comes (_bonus_lvl__39 in the game room, with
	 * _CURR_LEVEL on the bonus level, as VideoAdEndedEventHandler expects there). Else the game
	 * room loads with the new level.
	 */
	public static void _go_to_next_lvl__71(BasicSprite sprite, long from_locked_dialog) {
		final int maxLevel = Variables.global_intVolatile[24] / 2880;
		int next = currentLevel() + 1;
		if (next <= maxLevel && bonusStatusSlot(next) >= 0 && Variables.global_intCloud[bonusStatusSlot(next)] == 0) {
			if (from_locked_dialog != 0L) {
				next++;
				if (Math.min(next, maxLevel) * 2880 > Variables.global_intCloud[7]) {
					Variables.global_intCloud[7] = Math.min(next, maxLevel) * 2880;
				}
			} else {
				Variables.global_intCloud[2] = next * 2880;
				BasicSprite dialog = create(39, false, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
						Integer.MAX_VALUE, false, sprite);
				if (dialog != null) {
					CustomEventHandler.customEventArgs.put("in_lvl_selection_room", 0L);
					CustomEventHandler.customEventArgs.put("kill_on_NO", 0L);
					CustomEventHandler._bonus_lvl__39(dialog, 0L, 0L);
				}
				return;
			}
		}
		if (next > maxLevel) {
			Variables.global_intCloud[2] = maxLevel * 2880;
			BasicCanvas.Canvas.setNextLevel(3, false, false);
			return;
		}
		Variables.global_intCloud[2] = next * 2880;
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4, false, false);
	}

	/**
	 * The controls (jump 53, slide 54) take touches (on) or not, while a dialog is over the game;
	 * the pause button (57) only while the game runs. Turning off lets go of a held slide.
	 */
	public static void _in_game_input__71(BasicSprite sprite, long on) {
		final int value = on != 0L ? TRUE : 0;
		for (int group = 53; group <= 54; group++) {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite member = iterator.next();
				if (GameManager.isVisibleToLogic(member)) {
					member.NumProp[0] = value;
				}
			}
		}
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[57].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				member.NumProp[0] = value != 0 && Variables.global_intVolatile[2] == TRUE ? TRUE : 0;
			}
		}
		if (value == 0) {
			Variables.global_intVolatile[52] = 0;
		}
	}

	/**
	 * A level begins (onNewSprite 71): the game waits (paused) until the countdown starts it, the
	 * level's counters are cleared (game, mini-game, game time, meters, ninja score, coins, the
	 * resurrection and egg states, end triggers), levelID takes _CURR_LEVEL, plays_cnt counts the
	 * play and replay_cnt counts the plays of the same level in a row.
	 */
	public static void _init_globals__71(BasicSprite sprite) {
		Variables.global_intVolatile[12] = TRUE;
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[58] = 0;
		Variables.global_intVolatile[13] = 0;
		Variables.global_intVolatile[3] = 0;
		Variables.global_intVolatile[64] = 0;
		Variables.global_intVolatile[27] = 0;
		Variables.global_intVolatile[97] = 0;
		Variables.global_intVolatile[66] = 0;
		Variables.global_intVolatile[33] = 0;
		Variables.global_intVolatile[135] = 0;
		Variables.global_intVolatile[30] = TRUE;
		Variables.global_intVolatile[21] = Variables.global_intCloud[2];
		Variables.global_intCloud[15] = Variables.global_intCloud[15] + TRUE;
		if (Variables.global_intVolatile[82] == Variables.global_intCloud[2]) {
			Variables.global_intVolatile[81] = Variables.global_intVolatile[81] + TRUE;
		} else {
			Variables.global_intVolatile[82] = Variables.global_intCloud[2];
			Variables.global_intVolatile[81] = 0;
		}
		sprite.NumProp[0] = 0;
		sprite.NumProp[3] = 0;
	}

	/**
	 * The level's own set-up, after the controllers and the target's init: the level's table
	 * (SubFunctions_1.__partialMethod2..5 for levels 6 to 24, on the parameters 72 and the targets
	 * 69) sets the obstacles, the speeds and the targets; the game takes the start speed. Ninja
	 * mode has no targets and no mini-game: it runs until the last life. Then the targets are shown
	 * and the countdown begins.
	 */
	public static void _init_lvl__71(BasicSprite sprite) {
		final BasicSprite params = isLevelParams(sLevelParams) ? sLevelParams : null;
		if (params != null) {
			final BasicSprite savedFirstSprite = Variables.firstSprite;
			final BasicSprite savedGroupElement = Variables.groupElementIndex;
			Variables.firstSprite = params;
			if (currentLevel() <= 5) {
				plainLevel(params);
			}
			SubFunctions_1.__partialMethod2();
			SubFunctions_1.__partialMethod3();
			SubFunctions_1.__partialMethod4();
			SubFunctions_1.__partialMethod5();
			Variables.firstSprite = savedFirstSprite;
			Variables.groupElementIndex = savedGroupElement;
			if (params.NumProp[3] > 0) {
				Variables.global_intVolatile[1] = params.NumProp[3];
			}
		}
		if (isNinjaMode()) {
			sprite.NumProp[6] = 0;
		}
		// The Facebook prompt comes first at the first level start of each launch (NEW_GAME_LAUNCH, set by the splash) while is_liked is 0.
		final boolean prompt = Variables.global_intCloud[130] == TRUE && Variables.global_intCloud[54] == 0;
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				if (isNinjaMode()) {
					for (int slot = 29; slot <= 32; slot++) {
						Variables.groupElementIndex.NumProp[slot] = 0;
					}
				}
				if (!prompt) {
					CustomEventHandler._show_lvl_target_dlg__69(Variables.groupElementIndex);
				}
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		_in_game_input__71(sprite, 0L);
		if (prompt) {
			Variables.global_intCloud[130] = 0;
			final BasicSprite dialog = create(FACEBOOK_PROMPT, false, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
					Integer.MAX_VALUE, false, sprite);
			if (dialog != null) {
				title(dialog, "Like our page?");
				dialogButtons(dialog, new int[] { KIND_LIKE, KIND_DISMISS }, new String[] { "Like", "Close" });
			}
		}
	}

	/**
	 * Levels 1 to 5 have no table in the code. They get the plainest entry the tables' format
	 * allows: the values every table entry of levels 6 to 10 shares for the gap, speed step,
	 * step distance and speeds, all weight on kind 1 (one rock at a time), and, as their only
	 * target, the smallest meters target the tables give (150 m, level 7).
	 */
	private static void plainLevel(BasicSprite params) {
		params.NumProp[0] = 2880000;
		params.NumProp[1] = 28800;
		params.NumProp[2] = 11520000;
		params.NumProp[3] = 1036800;
		params.NumProp[4] = 1152000;
		params.NumProp[5] = 288000;
		for (int slot = 6; slot <= 12; slot++) {
			params.NumProp[slot] = 0;
		}
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				member.NumProp[32] = 432000;
			}
		}
	}

	/** The level's parameters (72) are made with the level: the level keeps them for the generator. */
	public static void _init__72(BasicSprite sprite) {
		sLevelParams = sprite;
		sprite.NumProp[13] = 0;
	}

	// ------------------------------------------------------------------------------- stats (76)

	/** The chicken broke a log by forcing a drop on it (the gravity boost): force_drop_on_log_cnt. */
	public static void _on_force_drop_on_log__76(BasicSprite sprite) {
		count(sprite, 5, 105);
	}

	/** A jumping dog went by (GameManager destroy 189): passed_dogs_cnt. */
	public static void _on_passed_dog__76(BasicSprite sprite) {
		count(sprite, 0, 110);
	}

	/** A pit went by (GameManager destroy 174): passed_pits_cnt. */
	public static void _on_passed_pit__76(BasicSprite sprite) {
		count(sprite, 1, 112);
	}

	/** A portal was passed by without entering it (condition 34); no cloud counter names it. */
	public static void _on_skip_portal__76(BasicSprite sprite) {
		count(sprite, 4, -1);
	}

	/** A death by spear, pitchfork or jumping dog (onNewSprite 96): ach_spear_death_cnt. */
	public static void _on_spear__76(BasicSprite sprite) {
		count(sprite, 2, 24);
	}

	/** A spear was broken (onNewSprite 160): spear_breaking_cnt. */
	public static void _on_spear_breaking__76(BasicSprite sprite) {
		count(sprite, 3, 106);
	}

	private static void count(BasicSprite stats, int slot, int cloudSlot) {
		stats.NumProp[slot] = stats.NumProp[slot] + TRUE;
		if (cloudSlot >= 0) {
			Variables.global_intCloud[cloudSlot] = Variables.global_intCloud[cloudSlot] + TRUE;
		}
	}

	// --------------------------------------------------------- end balloon and dog mini-game (78)

	/**
	 * The mini-game begins (timer 6, once the chicken stands on the ground): the world stops and a
	 * dog (337) with its hit box (339, which carries the dog in InstProp[1]) comes in from the
	 * right at the game's speed. Condition 10 sees it in (_on_dog_entrance__78).
	 */
	public static void _Init__78(BasicSprite sprite) {
		moveLayers(0L);
		final int ground = Variables.global_intVolatile[0];
		final int x = Indicators.getCanvasWidth(BasicCanvas.Canvas) + 50 * 2880;
		BasicSprite hitbox = create(MINI_DOG_HITBOX, true, 0, 0, Integer.MAX_VALUE, false, sprite);
		BasicSprite dog = create(MINI_DOG, false, 0, 0, Integer.MAX_VALUE, false, sprite);
		if (dog != null) {
			moveIn(dog, x, ground - Indicators.getSpriteHeight(dog));
		}
		if (hitbox != null) {
			moveIn(hitbox, x, ground - Indicators.getSpriteHeight(hitbox));
			if (dog != null) {
				hitbox.InstProp[1].addSprite(dog);
			}
		}
	}

	/**
	 * The balloon has opened (AnimationEndedEventHandler 338): its text, the level's stars in
	 * normal mode or the ninja score, in a text (222) at its middle, over it (onNewSprite 222 puts
	 * it on the HUD's layer, under the balloon).
	 */
	public static void _create_text__78(BasicSprite sprite) {
		BasicSprite balloon = balloonOf(sprite);
		if (balloon == null) {
			return;
		}
		BasicSprite text = create(TEXT, true, 0, 0, BALLOON_Z + 2880, true, sprite);
		if (text == null) {
			return;
		}
		Actions.setPositionZ(BasicCanvas.Canvas.Manager, text, BALLOON_Z + 2880, false);
		Actions.setPosition(text, Indicators.getSpritePositionX(balloon) + (Indicators.getSpriteWidth(balloon) - Indicators.getSpriteWidth(text)) / 2,
				Indicators.getSpritePositionY(balloon) + Indicators.getSpriteHeight(balloon) / 4);
		MemorySupport.MutableString line = MemorySupport.Strings.get();
		if (isNinjaMode()) {
			line.appendPrecised(Variables.global_intVolatile[64]);
		} else {
			final int level = Variables.global_intVolatile[21] / 2880;
			final int stars = level >= 1 && level <= 24 ? Variables.global_intCloud[79 + level] / 2880 : 0;
			for (int i = 0; i < stars; i++) {
				line.append("*");
			}
		}
		text.myCanvasManager.setText(0, line, false);
		sprite.InstProp[1].addSprite(text);
	}

	/**
	 * The balloon's buttons (dialog buttons 115, acted on by _Act__38 through their NumProp[17]):
	 * "next" (NumProp[KIND_NEXT]) in normal mode, "retry" (NumProp[47]) in ninja mode, and
	 * the shop (NumProp[53]); each takes the balloon's parts (InstProp[50]) to close with it.
	 */
	public static void _create_buttons_in_balloon__78(BasicSprite sprite) {
		BasicSprite balloon = balloonOf(sprite);
		if (balloon == null) {
			return;
		}
		final int[] types = { isNinjaMode() ? 47 : KIND_NEXT, 53 };
		final String[] labels = { isNinjaMode() ? "Retry" : "Next", "Shop" };
		for (int i = 0; i < types.length; i++) {
			BasicSprite button = create(DIALOG_BUTTON, false, 0, 0, BALLOON_Z + 5760, true, sprite, LEVEL_BUTTON_ANIMATION);
			if (button == null) {
				continue;
			}
			Actions.setPosition(button, Indicators.getSpritePositionX(balloon) + (i + 1) * Indicators.getSpriteWidth(balloon) / 3
					- Indicators.getSpriteWidth(button) / 2,
					Indicators.getSpritePositionY(balloon) + Indicators.getSpriteHeight(balloon) - Indicators.getSpriteHeight(button) - 14400);
			setProperty(button, 17, button.NumProp[types[i]], 28);
			setText(button, MemorySupport.Strings.get().append(labels[i]));
			sprite.InstProp[1].addSprite(button);
		}
		BasicSpriteLinkIterator parts = sprite.InstProp[1].getSpriteIterator();
		while (parts.hasNext()) {
			BasicSprite button = parts.next();
			if (button.isInGroup((short) 38)) {
				BasicSpriteLinkIterator others = sprite.InstProp[1].getSpriteIterator();
				while (others.hasNext()) {
					button.InstProp[50].addSprite(others.next());
				}
			}
		}
	}

	/**
	 * In the mini-game the chicken left the screen (condition 51): off to the right it got past the
	 * dog, which wins the mini-game. The level's result is recorded with it, and a result token
	 * (220) carrying it drops from the top; when it has fallen out of the screen the balloon shows
	 * (PositionEventHandler, _show_level_complete__78).
	 */
	public static void _on_chicken_exit__78(BasicSprite sprite, int direction) {
		final long victory = direction > 0 ? TRUE : 0L;
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler.customEventArgs.put("mini_win", victory);
				CustomEventHandler._on_level_complete__69(Variables.groupElementIndex, victory);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		BasicSprite token = create(RESULT_TOKEN, false, 0, 0, HUD_Z, false, sprite);
		if (token != null) {
			token.NumProp[0] = (int) victory;
			Actions.setPosition(token, (Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(token)) / 2, 0);
			Actions.setVelocity(token, 0, 1152000);
		}
	}

	/**
	 * The dog is in (condition 10): it stops, and the chicken runs at it (and on past it, unless
	 * the fight of CollisionEventHandler 339 x 79 holds it a while).
	 */
	public static void _on_dog_entrance__78(BasicSprite sprite) {
		for (int group = MINI_DOG; group <= MINI_DOG_HITBOX; group += 2) {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite member = iterator.next();
				if (GameManager.isVisibleToLogic(member)) {
					Actions.setVelocityX(member, 0);
				}
			}
		}
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVelocityX(Variables.groupElementIndex, Variables.global_intVolatile[1]);
				CustomEventHandler._sync_hb__4(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/**
	 * The result is shown: the level-complete balloon (338) in the middle of the screen, kept in
	 * InstProp[1]; its opening (animation 7, onNewSprite 338) ends in its text and buttons.
	 */
	public static void _show_level_complete__78(BasicSprite sprite, int victory) {
		if (balloonOf(sprite) != null) {
			return;
		}
		BasicSprite balloon = create(BALLOON, false, 0, 0, BALLOON_Z, true, sprite);
		if (balloon == null) {
			return;
		}
		Actions.setPosition(balloon, (Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(balloon)) / 2,
				(Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(balloon)) / 2);
		sprite.InstProp[1].addSprite(balloon);
	}

	private static BasicSprite balloonOf(BasicSprite controller) {
		BasicSpriteLinkIterator iterator = controller.InstProp[1].getSpriteIterator();
		while (iterator.hasNext()) {
			BasicSprite part = iterator.next();
			if (part.mySpriteTypeId == BALLOON && GameManager.isVisibleToLogic(part)) {
				return part;
			}
		}
		return null;
	}

	// ---------------------------------------------------------------------------------------
	// The level intro, obstacles and pickups.
	// ---------------------------------------------------------------------------------------
	/*
	 * The slots, as the rest of the code uses them: 52 NumProp[0..2] the intro's times (4000, 1500,
	 * 1500 ms), [3] the time of the first tap of a double tap (TouchEventHandler); 189 NumProp[5] how
	 * far the dog's feet sink below the ground (condition 31), 190 NumProp[2]/[3] the y/x offsets of the
	 * dog's hit box (like 339 NumProp[4]/[3] of the mini dog, handle_9); 100 NumProp[5] 0 = parked for
	 * reuse when it leaves the screen, [8] its parking number, [9] how far it sinks into what it lands
	 * on (PositionEventHandler); 105 NumProp[0] is_gold, [1] picked (CollisionEventHandler 105 x 90);
	 * 157 InstProp[1] the haystacks its landing brings down, NumProp[2] armed (timer 26); 185 NumProp[2]
	 * the chicken went into the portal and [3] the exit's direction (conditions 32 to 34).
	 * <p>
	 * Slots these events give a meaning of their own (read by no other code): 189 NumProp[2] the delay and
	 * [3] the jump speed given to _init__189, [4] the vertical speed held by a pause; 337 NumProp[0]/[1]
	 * the velocity held by the mini dog's fight and [2] that it is held; 104 NumProp[0], 105 NumProp[2],
	 * 106 NumProp[0] and 151 NumProp[0] the parking number (as 100 NumProp[8]); 102 NumProp[2] it was
	 * hit by a shuriken; 109 NumProp[0] the next plant is placed (condition 44 waits for 0).
	 * <p>
	 * Parked pickups wait in the generator's (68) pools for reuse: haystacks in InstProp[24]
	 * (PositionEventHandler), acorns in [26], acorn pickups (151) in [28], coins in [30] and coin
	 * pickups (106) in [32]; their parking numbers count in the last_*_id globals (39, 41, 43, 47, 49),
	 * and taking a haystack out moves first_haystack_id (40) on.
	 */

	private static final int POOL_HAYSTACKS = 24;

	private static final int POOL_ACORNS = 26;

	private static final int POOL_ACORN_PICKUPS = 28;

	private static final int POOL_COINS = 30;

	private static final int POOL_COIN_PICKUPS = 32;

	/** The world's layers: the ground and the far scenery (_Init__67). */
	private static final int GROUND = 63;

	private static final int FAR_SCENERY = 60;

	private static final int FAR_SCENERY_2 = 62;

	/** The flashes whose end shows or blinks the intro pictures (AnimationEndedEventHandler). */
	private static final int FLASH_PICTURE_2 = 332;

	private static final int DOG_HITBOX = 190;

	private static final int HAYSTACK = 100;

	private static final int HAYSTACK_SENSOR = 157;

	private static final int COIN_PICKUP = 106;

	/** The broken spear: its creation counts spear_breaking_cnt (onNewSprite 160). */
	private static final int BROKEN_SPEAR = 160;

	/** Animations: the dogs' jump (123, then 124 by AnimationEndedEventHandler), the title dog's rise. */
	private static final int A_DOG_JUMP = 123;

	private static final int A_DOG_RISE = 125;

	private static final int A_MINI_DOG_JUMP = 26;

	private static final int A_FIRE = 108;

	private static final int A_SILVER = 8;

	private static final int A_GOLD = 11;

	// ------------------------------------------------------------------------------------- helpers

	/**
	 * Creates a sprite with the creator as fatherSprite during its creation logic, the pattern of
	 * LevelInitData.onNewSprite case 6.
	 */
	private static BasicSprite worldCreateSprite(int type, boolean canvasOnly, int z, boolean isStatic, BasicSprite creator) {
		BasicSprite created = canvasOnly
				? LevelInitData.Instance.createCanvasOnlySprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), z, isStatic, true)
				: LevelInitData.Instance.createAnimatableSprite(type, Indicators.getScreenPositionX(),
						Indicators.getScreenPositionY(), z, isStatic, ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		if (created == null) {
			return null;
		}
		final BasicSprite savedFirstSprite = Variables.firstSprite;
		final BasicSprite savedFatherSprite = Variables.fatherSprite;
		Variables.fatherSprite = creator;
		Variables.firstSprite = created;
		LevelInitData.onNewSprite(created);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		return created;
	}

	/** Gives the follower the leader's velocity and acceleration. */
	private static void sameMotion(BasicSprite follower, BasicSprite leader) {
		Actions.setVelocity(follower, Indicators.getSpriteVelocityX(leader), Indicators.getSpriteVelocityY(leader));
		Actions.setAcceleration(follower, Indicators.getSpriteAccelerationX(leader), Indicators.getSpriteAccelerationY(leader));
	}

	/** Shows or hides the members of a collection that logic may act on. */
	private static void setVisibilityAll(SpriteCollection collection, boolean visible) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setVisibility(Variables.groupElementIndex, visible);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	private static boolean inCollection(SpriteCollection collection, BasicSprite sprite) {
		BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			if (iterator.next() == sprite) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Parks a pickup for reuse the way PositionEventHandler parks a haystack (group 100): the
	 * last_*_id global counts it and the sprite keeps the count; it stands still, shown, a canvas
	 * width left of the room, in the pool of every generator (68). One already parked is left as it
	 * is, since moving it off the screen makes it leave the screen once more.
	 */
	private static void park(BasicSprite sprite, int poolSlot, int lastIdGlobal, int idSlot) {
		BasicSprite generator = first(68);
		if (generator != null && inCollection(generator.InstProp[poolSlot], sprite)) {
			return;
		}
		Variables.global_intVolatile[lastIdGlobal] += TRUE;
		sprite.NumProp[idSlot] = Variables.global_intVolatile[lastIdGlobal];
		Actions.setVelocity(sprite, 0, 0);
		Actions.setAcceleration(sprite, 0, 0);
		Actions.setPositionX(sprite, (int) (0L - Indicators.getCanvasWidth(BasicCanvas.Canvas)));
		Actions.setVisibility(sprite, true);
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[68].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				member.InstProp[poolSlot].addSprite(sprite);
			}
		}
	}

	/** A parked sprite of the type taken out of the generator's pool, or null when none waits. */
	private static BasicSprite takeParked(int poolSlot, int type) {
		BasicSprite generator = first(68);
		if (generator == null) {
			return null;
		}
		BasicSpriteLinkIterator iterator = generator.InstProp[poolSlot].getSpriteIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (member.mySpriteTypeId == type && GameManager.isVisibleToLogic(member)) {
				generator.InstProp[poolSlot].remove(member);
				return member;
			}
		}
		return null;
	}

	// -------------------------------------------------------------------------- the level-1 intro

	/**
	 * The level-1 intro begins (onNewSprite 52, the game paused at the intro speed): its times run
	 * on this sprite, so that a double tap, which destroys it, ends them too. The first picture comes
	 * after NumProp[1] (timer 0), the second NumProp[2] later (timer 1) and the jumping dog at
	 * NumProp[0] (timer 2); the dog's landing goes on with timer 3 (_on_landing__189). The end is
	 * controller 71 (timer 5), whose creation destroys this sprite (onNewSprite 71).
	 */
	public static void _init__52(BasicSprite sprite) {
		sprite.NumProp[3] = -TRUE;
		Actions.addTimedTask(0, sprite, sprite.NumProp[1] / TRUE, false);
		Actions.addTimedTask(1, sprite, (sprite.NumProp[1] + sprite.NumProp[2]) / TRUE, false);
		Actions.addTimedTask(2, sprite, sprite.NumProp[0] / TRUE, false);
	}

	/** The intro's banner starts moving: it drifts left at the game's speed, as the world does. */
	public static void _start_moving__52(BasicSprite sprite) {
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * An intro picture blinks (a flash 331 ended): its visibility flips. No line of the code shows
	 * who makes that flash; the pictures' own entrances are _show_intro__55/56.
	 */
	public static void _blink__55(BasicSprite sprite) {
		Actions.setVisibility(sprite, !sprite.myPhysicalSprite.IsVisible);
	}

	/** As _blink__55, for the second picture. */
	public static void _blink__56(BasicSprite sprite) {
		Actions.setVisibility(sprite, !sprite.myPhysicalSprite.IsVisible);
	}

	/**
	 * The first intro picture shows (timer 0) and drifts left at the game's speed: once it has left
	 * the screen PositionEventHandler removes it, and the intro's end or skip (GameManager destroy
	 * 52, group 64) takes it with the intro's other parts.
	 */
	public static void _show_intro__55(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * The second intro picture (timer 1): the first one makes room (hidden), a flash (332) plays
	 * where the second one is, and its end shows it (AnimationEndedEventHandler 332); it drifts left
	 * and goes as the first one does.
	 */
	public static void _show_intro__56(BasicSprite sprite) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[55].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				Variables.groupElementIndex = member;
				Actions.setVisibility(Variables.groupElementIndex, false);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		BasicSprite flash = worldCreateSprite(FLASH_PICTURE_2, false, sprite.myPhysicalSprite.Z + TRUE, sprite.myPhysicalSprite.IsStatic, sprite);
		if (flash != null) {
			centreOn(flash, sprite);
		}
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * The level's first controller (created by onNewSprite 52 for the intro, else by onNewSprite 71)
	 * lays out the world's layers: a row of ground pieces (63) along the ground line (global 0) from
	 * the left edge, enough to cover the screen and one more, so that condition 47 can put the one
	 * that has left on the left behind the rightmost; and a few far pieces (60, 62, group 61) standing
	 * on that line, which pass slower and go once past the left edge. Under the level-1 intro the
	 * layers run at the intro speed while the game stays paused: the intro's timer 3 and its double
	 * tap stop them. Otherwise the level's start moves them (condition 58).
	 */
	public static void _Init__67(BasicSprite sprite) {
		final int ground = Variables.global_intVolatile[0];
		final int screen = Indicators.getCanvasWidth(BasicCanvas.Canvas);
		for (int x = 0; x <= screen; ) {
			BasicSprite piece = create(GROUND, false, x, ground, Integer.MAX_VALUE, false, sprite);
			if (piece == null) {
				break;
			}
			x += Indicators.getSpriteWidth(piece);
		}
		for (int k = 0; k < 4; k++) {
			createFarPiece(k % 2 == 0 ? FAR_SCENERY : FAR_SCENERY_2, k * screen / 2, sprite);
		}
		if (Variables.global_intVolatile[32] == TRUE) {
			moveLayers(TRUE);
		}
	}

	/** A far piece (60, 62) at x, standing on the ground line (global 0). */
	private static BasicSprite createFarPiece(int type, int x, BasicSprite creator) {
		BasicSprite far = create(type, false, x, 0, Integer.MAX_VALUE, false, creator);
		if (far != null) {
			Actions.setPositionY(far, Variables.global_intVolatile[0] - Indicators.getSpriteHeight(far));
		}
		return far;
	}

	// ------------------------------------------------------------------------------ the dogs (189)

	/**
	 * A jumping dog (the intro's timer 2, the generator's dog piece): it stands with its feet on y
	 * (sunk by NumProp[5], as condition 31 lands it) at x and moves with the ground; its hit box
	 * (190, deadly to the chicken by CollisionEventHandler 79 x 190) goes with it.
	 */
	public static void _init__189(BasicSprite sprite, int x, int y, long delay, long jumpSpeed) {
		sprite.NumProp[2] = (int) delay;
		sprite.NumProp[3] = (int) jumpSpeed;
		sprite.NumProp[4] = 0;
		Actions.setPosition(sprite, x, (int) ((long) y + sprite.NumProp[5] - Indicators.getSpriteHeight(sprite)));
		Actions.setVelocity(sprite, -Variables.global_intVolatile[1], 0);
		Actions.setAcceleration(sprite, 0, 0);
		if (sprite.InstProp[1].countValidSprites() == 0) {
			BasicSprite hitbox = worldCreateSprite(DOG_HITBOX, true, Integer.MAX_VALUE, false, sprite);
			if (hitbox != null) {
				hitbox.InstProp[1].addSprite(sprite);
				sprite.InstProp[1].addSprite(hitbox);
			}
		}
		syncDogHitbox(sprite);
	}

	/** The dog jumps at its jump speed under gravity, playing its jump (123, then 124 in the air). */
	public static void _jump__189(BasicSprite sprite) {
		Actions.setVelocityY(sprite, -(long) sprite.NumProp[3]);
		Actions.setAccelerationY(sprite, gravity());
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, A_DOG_JUMP, true);
		syncDogHitbox(sprite);
	}

	/**
	 * The dog is down again (condition 31): it stands on the ground, running with the world. In
	 * the level-1 intro its landing goes on to the intro's end: timer 3 on the intro sprite. The
	 * delay it was given (NumProp[2]) is kept, but no event of the code times a later jump with it.
	 */
	public static void _on_landing__189(BasicSprite sprite) {
		Actions.setVelocity(sprite, -Variables.global_intVolatile[1], 0);
		Actions.setAccelerationY(sprite, 0);
		Actions.setPositionY(sprite, (int) ((long) Variables.global_intVolatile[0] + sprite.NumProp[5]
				- Indicators.getSpriteHeight(sprite)));
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, ResourceManager.mySpriteToDefaultAnimationMapping[189]);
		syncDogHitbox(sprite);
		if (Variables.global_intVolatile[32] == TRUE) {
			BasicSprite intro = first(52);
			if (intro != null) {
				Actions.addTimedTask(3, intro, 1, false);
			}
		}
	}

	/**
	 * The game is paused (on, condition 59) or goes on (condition 58): the dog and its hit box stand
	 * still, its vertical speed held in NumProp[4]; going on it runs with the world again and, when
	 * above the ground, falls on under gravity.
	 */
	public static void _on_pause_animation__189(BasicSprite sprite, long on) {
		if (on != 0L) {
			sprite.NumProp[4] = (int) Indicators.getSpriteVelocityY(sprite);
			Actions.setVelocity(sprite, 0, 0);
			Actions.setAcceleration(sprite, 0, 0);
		} else {
			Actions.setVelocity(sprite, -Variables.global_intVolatile[1], sprite.NumProp[4]);
			boolean inAir = (long) Indicators.getSpritePositionY(sprite) + Indicators.getSpriteHeight(sprite)
					< (long) Variables.global_intVolatile[0] + sprite.NumProp[5];
			Actions.setAcceleration(sprite, 0, inAir ? gravity() : 0);
			sprite.NumProp[4] = 0;
		}
		syncDogHitbox(sprite);
	}

	/** The hit box sits at its offsets on the dog (190 NumProp[3] across, [2] down) with its motion. */
	private static void syncDogHitbox(BasicSprite dog) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = dog.InstProp[1].getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.setPosition(Variables.groupElementIndex,
						Indicators.getSpritePositionX(dog) + Variables.groupElementIndex.NumProp[3],
						Indicators.getSpritePositionY(dog) + Variables.groupElementIndex.NumProp[2]);
				sameMotion(Variables.groupElementIndex, dog);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	// ------------------------------------------------------------------ the title screen's dog (212)

	/**
	 * A dog leaps up from below the title screen (timer 21): at (x, y) it rises at jumpSpeed under
	 * gravity, playing its rise (125; timer 29 turns it to the jump, 123, at the top).
	 */
	public static void _init__212(BasicSprite sprite, long x, int y, long jumpSpeed) {
		Actions.setPosition(sprite, (int) x, y);
		Actions.setVelocity(sprite, 0, -jumpSpeed);
		Actions.setAcceleration(sprite, 0, gravity());
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, A_DOG_RISE);
	}

	/** The title's dog has fallen back out of the screen (condition 27): its leap is over. */
	public static void _on_landing__212(BasicSprite sprite) {
		destroy(sprite);
	}

	// ------------------------------------------------------------------------- the mini dogs (337)

	/**
	 * The intro's dogs leap away (timer 4): up and off to the right at their speed (NumProp[5])
	 * under gravity, playing their jump (26, then 22).
	 */
	public static void _jump_away_in_intro__337(BasicSprite sprite) {
		Actions.setVelocity(sprite, sprite.NumProp[5], -(long) sprite.NumProp[5]);
		Actions.setAcceleration(sprite, 0, gravity());
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, A_MINI_DOG_JUMP, true);
	}

	/**
	 * The mini dog fights the chicken (CollisionEventHandler 339 x 79): it stands still, its velocity
	 * held in NumProp[0]/[1], until timer 28 lets it go.
	 */
	public static void _freez__337(BasicSprite sprite) {
		if (sprite.NumProp[2] == TRUE) {
			return;
		}
		sprite.NumProp[0] = Indicators.getSpriteVelocityX(sprite);
		sprite.NumProp[1] = (int) Indicators.getSpriteVelocityY(sprite);
		sprite.NumProp[2] = TRUE;
		Actions.setVelocity(sprite, 0, 0);
	}

	/** The fight is over (timer 28): the mini dog moves on as before. */
	public static void _unfreez__337(BasicSprite sprite) {
		if (sprite.NumProp[2] != TRUE) {
			return;
		}
		Actions.setVelocity(sprite, sprite.NumProp[0], sprite.NumProp[1]);
		sprite.NumProp[2] = 0;
	}

	// -------------------------------------------------------------------- obstacles and hazards

	/**
	 * The chicken slid into a breakable obstacle (CollisionEventHandler 79 x 70): it breaks. The
	 * broken spear (160) plays where it stood, moving with it, and counts the breaking (onNewSprite
	 * 160); the obstacle and its parts (InstProp[28]) go.
	 */
	public static void _break__70(BasicSprite sprite) {
		BasicSprite broken = worldCreateSprite(BROKEN_SPEAR, false, Integer.MAX_VALUE, false, sprite);
		if (broken != null) {
			centreOn(broken, sprite);
			sameMotion(broken, sprite);
		}
		destroyAll(sprite.InstProp[28]);
		destroy(sprite);
	}

	/**
	 * A log breaks under the chicken's slide or drop (CollisionEventHandler 122 x 73): it goes with
	 * its parts (InstProp[17]), and broken_logs_cnt (cloud 108) counts it.
	 */
	public static void _break__73(BasicSprite sprite) {
		Variables.global_intCloud[108] = Variables.global_intCloud[108] + TRUE;
		destroyAll(sprite.InstProp[17]);
		destroy(sprite);
	}

	/**
	 * A scenery piece's speed relative to the world (n, 2880 = the world's speed; onNewSprite 344
	 * gives 1.25). It is the layer factor of group 61 (NumProp[10], which _move__61 applies), so
	 * only a piece that is a layer can keep it; a moving one takes it at once.
	 */
	public static void _set_speed_factor__74(BasicSprite sprite, long n) {
		if (!sprite.isInGroup((short) 61)) {
			return;
		}
		sprite.NumProp[10] = (int) n;
		if (Indicators.getSpriteVelocityX(sprite) != 0) {
			CustomEventHandler.customEventArgs.put("on", (long) TRUE);
			CustomEventHandler._move__61(sprite, TRUE);
		}
	}

	/**
	 * A thrown haystack lands on floor (the ground, condition 35, or a haystack's top, 157 x 100):
	 * it sits there, sunk by NumProp[9], and moves with the ground.
	 */
	public static void _on_landing__100(BasicSprite sprite, int floor) {
		sprite.NumProp[0] = TRUE;
		Actions.setPositionY(sprite, (int) ((long) floor + sprite.NumProp[9] - Indicators.getSpriteHeight(sprite)));
		Actions.setVelocity(sprite, -Variables.global_intVolatile[1], 0);
		Actions.setAcceleration(sprite, 0, 0);
		_sync_hb__100(sprite);
	}

	/**
	 * A shuriken hit a haystack (168 x 100): it falls apart, hidden with its parts, while it passes
	 * with the world; parked when it leaves the screen, it is shown again (PositionEventHandler).
	 */
	public static void _on_shuriken_collision__100(BasicSprite sprite) {
		Actions.setVisibility(sprite, false);
		_sync_hb__100(sprite);
	}

	/**
	 * The haystack's hit boxes (InstProp[2] and [4], which go with it, GameManager destroy 100) are
	 * centred on it, with its motion and whether it shows.
	 */
	public static void _sync_hb__100(BasicSprite sprite) {
		for (int slot = 2; slot <= 4; slot += 2) {
			BasicSprite savedGroupElement = Variables.groupElementIndex;
			BasicSpriteLinkIterator iterator = sprite.InstProp[slot].getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					centreOn(Variables.groupElementIndex, sprite);
					sameMotion(Variables.groupElementIndex, sprite);
					Actions.setVisibility(Variables.groupElementIndex, sprite.myPhysicalSprite.IsVisible);
				}
			}
			Variables.groupElementIndex = savedGroupElement;
		}
	}

	/** A shuriken hit it (168 x 102): it is hit (NumProp[2]) and gone from sight with its parts. */
	public static void _on_shuriken_collision__102(BasicSprite sprite) {
		sprite.NumProp[2] = TRUE;
		Actions.setVisibility(sprite, false);
		setVisibilityAll(sprite.InstProp[1], false);
	}

	/**
	 * The next plant of a hedge (handle_44 made it at the right edge of fatherSprite): it moves as
	 * the plant before it (or with the world when there is none), and that one has its follower now
	 * (NumProp[0], which condition 44 waits for at 0).
	 */
	public static void _set_plants__109(BasicSprite sprite) {
		BasicSprite before = Variables.fatherSprite;
		if (before != null && before != sprite && before.isInGroup((short) 109) && GameManager.isVisibleToLogic(before)) {
			sameMotion(sprite, before);
			before.NumProp[0] = TRUE;
		} else {
			Actions.setVelocity(sprite, -Variables.global_intVolatile[1], 0);
		}
		sprite.NumProp[0] = 0;
	}

	/** mirrored (NumProp[1], event 31): BasicCanvas flips the plant when it turns 2880. */
	public static void _mirror__109(BasicSprite sprite, long on) {
		int previousValue = sprite.NumProp[1];
		sprite.NumProp[1] = (int) on;
		if (previousValue != (int) on) {
			BasicCanvas.Canvas.variableChangedEvent(31, sprite);
		}
	}

	/**
	 * A piece of a line left the screen on the left (PositionEventHandler): it goes back in line
	 * right behind the head, the rightmost piece of its group; alone it comes back at the right
	 * edge of the screen.
	 */
	public static void _reset_position_by_head__111(BasicSprite sprite) {
		long right = Long.MIN_VALUE;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[111].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (member != sprite && GameManager.isVisibleToLogic(member)) {
				right = Math.max(right, (long) Indicators.getSpritePositionX(member) + Indicators.getSpriteWidth(member));
			}
		}
		if (right == Long.MIN_VALUE) {
			right = Indicators.getScreenPositionX() + (long) Indicators.getCanvasWidth(BasicCanvas.Canvas);
		}
		Actions.setPositionX(sprite, (int) right);
	}

	/**
	 * The fire thrower fires (condition 37, as it comes on screen): its fire burst (108) plays once,
	 * and AnimationEndedEventHandler takes it back to its rest (31).
	 */
	public static void _fire__153(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, A_FIRE, true);
	}

	/**
	 * The haystack thrower throws (condition 36): a parked haystack (first_haystack_id moves on) or
	 * a new one drops from its top under gravity, moving with the world, and a landing sensor (157,
	 * armed by timer 26) falls with it; the sensor brings it down on the ground (condition 35) or on
	 * another haystack (157 x 100).
	 */
	public static void _throw_haystack__156(BasicSprite sprite) {
		BasicSprite haystack = takeParked(POOL_HAYSTACKS, HAYSTACK);
		if (haystack != null) {
			Variables.global_intVolatile[40] += TRUE;
		} else {
			haystack = worldCreateSprite(HAYSTACK, false, Integer.MAX_VALUE, false, sprite);
		}
		if (haystack == null) {
			return;
		}
		haystack.NumProp[0] = 0;
		haystack.NumProp[5] = 0;
		Actions.setVisibility(haystack, true);
		Actions.setPosition(haystack,
				(int) (Indicators.getSpritePositionX(sprite) + 2880L * Indicators.getSpriteWidth(sprite) / 5760L
						- 2880L * Indicators.getSpriteWidth(haystack) / 5760L),
				(int) ((long) Indicators.getSpritePositionY(sprite) - Indicators.getSpriteHeight(haystack)));
		Actions.setVelocity(haystack, -Variables.global_intVolatile[1], 0);
		Actions.setAcceleration(haystack, 0, gravity());
		_sync_hb__100(haystack);
		BasicSprite sensor = worldCreateSprite(HAYSTACK_SENSOR, true, Integer.MAX_VALUE, false, sprite);
		if (sensor != null) {
			sensor.InstProp[1].addSprite(haystack);
			Actions.setPosition(sensor,
					(int) (Indicators.getSpritePositionX(haystack) + 2880L * Indicators.getSpriteWidth(haystack) / 5760L
							- 2880L * Indicators.getSpriteWidth(sensor) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(haystack) + Indicators.getSpriteHeight(haystack)
							- Indicators.getSpriteHeight(sensor)));
			sameMotion(sensor, haystack);
		}
	}

	/**
	 * A portal the chicken did not go into has passed (condition 32): it disappears; its destroy
	 * takes its parts and leaves a puff (196) where it was (GameManager destroy 185).
	 */
	public static void _disappear__185(BasicSprite sprite) {
		destroy(sprite);
	}

	/**
	 * Something of group 258 met the chicken's feet or body (CollisionEventHandler 258 x 122, 258 x
	 * 79): it is taken away. Both pairs may meet it in one pass; the second call finds it going.
	 */
	public static void _on_collsion__258(BasicSprite sprite) {
		destroy(sprite);
	}

	/**
	 * The chicken went into a portal's entrance (CollisionEventHandler 122 x 340, which hides it): the
	 * portal's logic (185, linked either way through InstProp[1]) knows it is inside (NumProp[2]),
	 * so that the chicken comes out at its exit (conditions 33/34); portal_enters_cnt counts it.
	 */
	public static void _on_entrance__340(BasicSprite sprite) {
		Variables.global_intCloud[107] = Variables.global_intCloud[107] + TRUE;
		BasicSpriteLinkIterator iterator = sprite.InstProp[1].getSpriteIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (member.isInGroup((short) 185) && GameManager.isVisibleToLogic(member)) {
				member.NumProp[2] = TRUE;
			}
		}
		iterator = GameManager.groupsArray[185].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member) && inCollection(member.InstProp[1], sprite)) {
				member.NumProp[2] = TRUE;
			}
		}
	}

	// ------------------------------------------------------------------------------------ pickups

	/** An acorn was picked (CollisionEventHandler 104 x 90) or left the screen: it is parked. */
	public static void _save_for_recycling__104(BasicSprite sprite) {
		park(sprite, POOL_ACORNS, 41, 0);
	}

	/**
	 * A coin was picked (CollisionEventHandler 105 x 90): it counts toward the level's coins
	 * (_COINS, global 27, which the level target reads), silver ones toward ach_silver_collected
	 * (and ach_silver_collected_with_gboost while the gravity boost is on), and in ninja mode the
	 * score takes the target's coin points (69 NumProp[43], after the egg and acorn points [41],
	 * [42]). It is picked (NumProp[1]) and hidden until it is parked on leaving the screen; its
	 * pickup (106) plays the coin's look once where it was.
	 */
	public static void _on_pickup__105(BasicSprite sprite) {
		sprite.NumProp[1] = TRUE;
		Variables.global_intVolatile[27] += TRUE;
		boolean gold = sprite.NumProp[0] == TRUE;
		if (!gold) {
			Variables.global_intCloud[23] = Variables.global_intCloud[23] + TRUE;
			if (Variables.global_intVolatile[33] == TRUE) {
				Variables.global_intCloud[26] = Variables.global_intCloud[26] + TRUE;
			}
		}
		if (Variables.global_intVolatile[63] != 0) {
			BasicSprite target = first(69);
			if (target != null) {
				Variables.global_intVolatile[64] += target.NumProp[43];
			}
		}
		BasicSprite pickup = takeParked(POOL_COIN_PICKUPS, COIN_PICKUP);
		if (pickup == null) {
			pickup = worldCreateSprite(COIN_PICKUP, false, Integer.MAX_VALUE, false, sprite);
		}
		if (pickup != null) {
			Actions.setVisibility(pickup, true);
			centreOn(pickup, sprite);
			sameMotion(pickup, sprite);
			Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, pickup, gold ? A_GOLD : A_SILVER, true);
		}
		Actions.setVisibility(sprite, false);
	}

	/** A coin left the screen (PositionEventHandler): it is parked, ready to be picked again. */
	public static void _save_for_recycling__105(BasicSprite sprite) {
		sprite.NumProp[1] = 0;
		park(sprite, POOL_COINS, 47, 2);
	}

	/** A coin's pickup has played (AnimationEndedEventHandler 106): it is parked. */
	public static void _save_for_recycle__106(BasicSprite sprite) {
		park(sprite, POOL_COIN_PICKUPS, 49, 0);
	}

	/** An acorn's pickup has played or left the screen: it is parked. */
	public static void _save_for_recycle__151(BasicSprite sprite) {
		park(sprite, POOL_ACORN_PICKUPS, 43, 0);
	}
}
