package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Custom events of the Boot part; merged into CustomEventHandler when complete: the loading room's
 * loader (group 1) and its ad timer (5), the splash room's sync, counter and balls (10, 12, 14, 16,
 * 377, 380, 383), the Playscape popup (17), ads (18, 58), the sound manager (27), the badge banner
 * (390 to 396) and a few small groups. Values are precise (2880 = 1) unless a comment says ms.
 */
final class CustomEventHandler_Boot {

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
	 * The code names no id for the impact sounds; these are this part's own ids (their files,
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
	static void _init__1(BasicSprite sprite) {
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
	static void _progressUpdate__1(BasicSprite sprite, int progress, long roomToLoad) {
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
	static void _calc_time_elapsed_since__5(BasicSprite sprite, int h, int s) {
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
	static void _init__10(BasicSprite sprite) {
		Actions.addTimedTask(45, sprite, SPLASH_MIN_MS, false);
	}

	/**
	 * The sync is over (success, failure, timeout or the iOS timer). PlayscapeInitEventHandler calls
	 * this on every frame while the status stays final, so NumProp[0] marks it done and task 47
	 * (+1 to every splash counter) is posted once.
	 */
	static void _on_done__12(BasicSprite sprite) {
		if (sprite.NumProp[0] == 0) {
			sprite.NumProp[0] = 2880;
			Actions.addTimedTask(47, sprite, SYNC_DONE_SHOW_MS, false);
		}
	}

	/**
	 * Fill bar: NumProp[4] the fill it heads for (scale percent); its fill parts are InstProp[3]
	 * (condition 5 watches the first one grow), or the bar itself when it has none.
	 */
	static void _set_fill__14(BasicSprite sprite, long percent) {
		sprite.NumProp[4] = (int) percent;
		fillParts(sprite, sprite.InstProp[3], (int) percent);
	}

	/** The same fill bar as group 14, with the fill in NumProp[0] and the parts in InstProp[4]. */
	static void _set_fill__383(BasicSprite sprite, long percent) {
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
	static void _start__16(BasicSprite sprite) {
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
	static void _create_ball__16(BasicSprite sprite) {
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
	static void _ease_out__380(BasicSprite sprite, int t, int x0, int T, int dist) {
		if (T <= 0 || t >= T) {
			Actions.setPositionX(sprite, x0 + dist);
			sprite.NumProp[0] = 0;
			return;
		}
		final long rest = 2880L - 2880L * Math.max(t, 0) / T;
		Actions.setPositionX(sprite, (int) (x0 + dist - dist * rest * rest / (2880L * 2880L)));
	}

	/** Ease in: x = x0 + dist * (t/T)^2; at T the ball stops at x0 + dist. */
	static void _ease_in__380(BasicSprite sprite, int t, int x0, int T, int dist) {
		if (T <= 0 || t >= T) {
			Actions.setPositionX(sprite, x0 + dist);
			sprite.NumProp[1] = 0;
			return;
		}
		final long done = 2880L * Math.max(t, 0) / T;
		Actions.setPositionX(sprite, (int) (x0 + dist * done * done / (2880L * 2880L)));
	}

	/** The sync light turns green (tint, precise 0..255). */
	static void _green__377(BasicSprite sprite) {
		Actions.setTint(sprite, 0, 255 * 2880, 0, 255 * 2880, false, 0);
	}

	/** The sync light turns red. */
	static void _red__377(BasicSprite sprite) {
		Actions.setTint(sprite, 255 * 2880, 0, 0, 255 * 2880, false, 0);
	}

	// ---------------------------------------------------------------- Playscape popup (group 17)

	/** The popup's buttons, as the touch handlers name them (SubFunctions_1 __partialMethod6..16). */
	private static final short[] POPUP_GROUPS = { 186, 200, 205, 253, 254 };

	/** Closes the popup: every visible button of it is destroyed. */
	static void _CloseAll__17(BasicSprite sprite) {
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
	static void _WhatsPlayScape__17(BasicSprite sprite) {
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
	static void _ads_lottery__18(BasicSprite sprite) {
		final long draw = Indicators.genRandomPrecision(0, 288000L) + Indicators.getRandomSlotRounded(0);
		Variables.global_intPersistent[0] = draw < Variables.global_intCloud[146] ? 2880 : 0;
	}

	/**
	 * Banner on (2880) or off (0), as conditions 12 to 17 ask when dialogs come and go. It shows only
	 * for players with display_ads and while display_ingame_banners is set; IS_BANNER_VISIBLE
	 * (volatile[150]) follows it.
	 */
	static void _trigger_banner__58(BasicSprite sprite, long on) {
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
	static void _load_sounds__27(BasicSprite sprite) {
		sprite.NumProp[0] = Variables.global_intVolatile[62] == 5760 ? 2880 : 0;
		sprite.NumProp[2] = 0;
	}

	static void _button__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_BUTTON, SOUND_BUTTON, 0, false);
	}

	static void _cactus__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_CACTUS, 0, false);
	}

	static void _impact__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_IMPACT, 0, false);
	}

	static void _metal_hit__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_METAL_HIT, 0, false);
	}

	static void _mini_fight__27(BasicSprite sprite) {
		Actions.playSoundAction(CHANNEL_IMPACT, SOUND_MINI_FIGHT, 0, false);
	}

	// ---------------------------------------------------------------- small ones

	/** Group 20 has no property and no other code: its init has nothing to set. */
	static void _new_init__20(BasicSprite sprite) {
	}

	/** Group 21 (made with the game controller) holds only NumProp[0], read by no code. */
	static void _Init__21(BasicSprite sprite) {
	}

	/** The test controller (room 6) starts the test: the obstacle generator made for it goes on. */
	static void _Act__59(BasicSprite sprite) {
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
	static void _set_value__222(BasicSprite sprite, int v) {
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(v), false);
		}
	}

	/** Shows the sprite and starts its chain: 34, then 28, then 7 (AnimationEndedEventHandler). */
	static void _active_animation__234(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 34, true);
	}

	/** Takes the lives count (cloud[115]) into NumProp[0], which condition 20 compares with it. */
	static void _upd__265(BasicSprite sprite) {
		sprite.NumProp[0] = Variables.global_intCloud[115];
		if (sprite.myCanvasManager != null) {
			sprite.myCanvasManager.setText(0, MemorySupport.Strings.get().appendPrecised(sprite.NumProp[0]), false);
		}
	}

	/** No code says what group 295's panel shows; its text stays as its canvas rows give it. */
	static void _update__295(BasicSprite sprite) {
	}

	/**
	 * No code names group 295's buttons (its destroy handler only clears what InstProp[1] and [3]
	 * hold), so none are made.
	 */
	static void _create_buttons__295(BasicSprite sprite) {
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
	static void _GetID__391(BasicSprite sprite) {
		final BasicSprite newest = sprite.InstProp[4].retrieveFirstSprite();
		if (newest != null && newest != sprite && sprite.NumProp[5] > newest.NumProp[5]) {
			newest.NumProp[5] = sprite.NumProp[5];
		}
	}

	/** The badge's parts: its text (392, hidden until shown) and its opening bar (394, hidden). */
	static void _CreateParts__391(BasicSprite sprite) {
		BasicSprite text = createPart(392, sprite);
		if (text != null) {
			sprite.InstProp[12].addSprite(text);
		}
		BasicSprite bar = createPart(394, sprite);
		if (bar != null) {
			sprite.InstProp[8].addSprite(bar);
		}
	}

	private static BasicSprite createPart(int type, BasicSprite badge) {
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
	static void _Start__391(BasicSprite sprite, int id) {
		if (sprite.NumProp[5] == id) {
			sprite.NumProp[6] = 0;
		}
	}

	/** The opened bar of badge id shows that badge's text parts. */
	static void _ShowText__391(BasicSprite sprite, int id) {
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
	static void _Show__391(BasicSprite sprite, int id, int x, int y) {
		if (sprite.NumProp[14] != id) {
			return;
		}
		Actions.setPosition(sprite, x - Indicators.getSpriteWidth(sprite) / 2, y - Indicators.getSpriteHeight(sprite) / 2);
		Actions.setVisibility(sprite, true);
		Actions.addTimedTask(52, sprite, BADGE_SHOW_MS, false);
	}

	/** The bar opens: visible, counted from 0 by task 53 (NumProp[2] steps over NumProp[3] ms). */
	static void _Start__394(BasicSprite sprite) {
		sprite.NumProp[0] = 0;
		sprite.NumProp[1] = 0;
		Actions.setVisibility(sprite, true);
		Actions.addTimedTask(53, sprite, Defines.unPrecise(2880L * sprite.NumProp[3] / sprite.NumProp[2]), false);
	}

	/** Step of the opening: the bar's width NumProp[1] is step / NumProp[2] of the sprite's width. */
	static void _Set_w__394(BasicSprite sprite, int step) {
		sprite.NumProp[1] = (int) ((long) Indicators.getSpriteWidth(sprite) * step / sprite.NumProp[2]);
	}

	/** The bar of badge id goes and leaves its closing effect 397 in its place. */
	static void _FadeOut__394(BasicSprite sprite, int id) {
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
	static void _FadeOut__393(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 28, true);
	}

	/** The popup fades (animation 28; its end destroys it and hides the badges). */
	static void _FadeOut__396(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 28, true);
	}

	/** Every part of badge id goes; the badge itself also takes its bar and text with it. */
	static void _kill__390(BasicSprite sprite, int id) {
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
}
