package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Custom events of the Menus part; merged into CustomEventHandler when complete: the pause
 * listeners (2, 3), the title and main menu of room 2 (29, its slide-in buttons 25 and their touch
 * areas 98, exit 30, text buttons 35), the navigation buttons (45), the dialog buttons (38) and
 * shop buttons (89) with the back button's candidates, the in-game dialog (39) with the bonus
 * dialog (42), the free videos (36, 37) and the small popups (181, 286, 297, 319, 321, 322, 345,
 * 373). Values are precise (2880 = 1) unless a comment says ms.
 *
 * The slots these events use, beside the ones the rest of the code reads:
 * - Title (29): NumProp[0] TRUE once the menu is open (every tap in room 2 asks to open it).
 * - Menu button (25): NumProp[0] enabled (the shop's destroy case turns it back on), NumProp[1] its
 *   kind (constants 1 to 4 in NumProp[2..5], 5 to 7 in NumProp[10..12]), NumProp[6]/[7] its place,
 *   NumProp[8] where it slides in from, NumProp[9] TRUE while a finger is down on it.
 * - Dialog button (38): NumProp[17] its kind, compared with the constants NumProp[18..61];
 *   InstProp[50] the dialog it closes (timer 18 fills it too), InstProp[15] the back candidate.
 * - Shop button (89): NumProp[5] its kind (constants NumProp[6..11]), InstProp[4] its dialog,
 *   InstProp[1] the back candidate.
 * - In-game dialog (39): InstProp[5] its parts, destroyed with it.
 * - Bonus dialog (42): NumProp[4] TRUE in the level selection, InstProp[1] its dialog 39,
 *   InstProp[6] its parts.
 */
final class CustomEventHandler_Menus {

	private static final int TRUE = 2880;

	/** A button's resting and pressed looks (TouchEventHandler's START and global END). */
	private static final int BUTTON_ANIMATION = 3;
	private static final int PRESSED_ANIMATION = 55;

	/** The dialog button type with the labels BasicCanvas type_38__115 gives (groups 115, 38). */
	private static final int DIALOG_BUTTON = 115;
	/** The bonus dialog's "watch video" (312, __partialMethod33) and "yes" (313, __partialMethod34). */
	private static final int WATCH_VIDEO_BUTTON = 312;
	private static final int YES_BUTTON = 313;

	/**
	 * Kinds (slots of NumProp[17]'s constants) of the dialog buttons this part acts on itself; the
	 * others go to SubFunctions_1.__partialMethod1. They are the items of the engine's own in-game
	 * menu (BasicCanvas initIngameMenu: Resume, Restart Level, Main Menu). Resume is a kind the back
	 * button takes (BackButtonEventHandler, NumProp[22]).
	 */
	private static final int KIND_RESTART = 18;
	private static final int KIND_MAIN_MENU = 19;
	private static final int KIND_RESUME = 22;
	/** Kinds of __partialMethod1 the dialogs below use. */
	private static final int KIND_NINJA_UNLOCKED_RETRY = 47;
	private static final int KIND_CLOSE = 48;
	private static final int KIND_BACK = 51;
	private static final int KIND_PLAY = 52;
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
	private static final int[][] BONUS_LEVELS = { { 5, 3 }, { 10, 4 }, { 15, 5 }, { 20, 6 }, { 25, 21 }, { 30, 28 }, { 35, 29 } };

	private CustomEventHandler_Menus() {
	}

	// ------------------------------------------------------------------ pause listeners (2, 3)

	/**
	 * The app was sent to the background in a room without the engine's menu
	 * (GameManager.DispatchPauseEvent). The listener watches group NumProp[0] (6) and conditions 2
	 * and 3 keep NumProp[1] TRUE while one of its sprites exists: unless one is up already, the
	 * game freezes and a pause sprite (6) comes, which opens the in-game dialog while playing and
	 * else thaws the game again (onNewSprite 6, task 35).
	 */
	static void _on_pause__2(BasicSprite sprite) {
		if (sprite.NumProp[1] != 0) {
			return;
		}
		sprite.NumProp[1] = TRUE;
		Actions.freezeAll(true);
		createPart(6, true, sprite, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), -1);
	}

	/**
	 * The game pauses (on) or goes on (conditions 59 / 58 on paused). Group 3's own slots start at
	 * NumProp[22], past those of the types it joins: they keep the sprite's motion while it is held.
	 */
	static void _on_pause__3(BasicSprite sprite, long on) {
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
	static void _on_stop__25(BasicSprite sprite) {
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
	static void _on_touch_start__25(BasicSprite sprite) {
		if (sprite.NumProp[0] != TRUE) {
			return;
		}
		sprite.NumProp[9] = TRUE;
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, PRESSED_ANIMATION);
		buttonSound();
	}

	/** The finger left the button it went down on: the button acts by its kind. */
	static void _on_touch_end__25(BasicSprite sprite) {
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
	static void _open_menu__29(BasicSprite sprite) {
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
				Actions.setAcceleration(button, 0, 0);
				Actions.setVelocity(button, 0, button.NumProp[7] >= button.NumProp[8] ? SLIDE_SPEED : -SLIDE_SPEED);
			}
		}
		Variables.groupElementIndex = savedElement;
		Actions.addTimedTask(20, sprite, FIRST_DOG_MS, false);
	}

	/** Task 20 on the title: a dog leaps up from below (task 21), and the next one comes later. */
	static void _create_dogs__29(BasicSprite sprite) {
		Actions.addTimedTask(21, sprite, 10, false);
		Actions.addTimedTask(20, sprite, DOG_INTERVAL_MS, false);
	}

	/**
	 * The back button in a room with an enabled exit button: the engine's exit question (Strings
	 * 544, Yes exits the game, BasicCanvas.handleStateChange). A tap on the button exits at once
	 * (TouchEventHandler case 30).
	 */
	static void _Act__30(BasicSprite sprite) {
		BasicCanvas.Canvas.triggerExitCommand();
	}

	/**
	 * A text button was released: it acts by its type (NumProp[0], constants 1 to 7 in
	 * NumProp[1..7]), as the menu buttons of the same room do for their kinds 1 to 7.
	 */
	static void _Act__35(BasicSprite sprite) {
		menuAction(sprite.NumProp[0] / 2880, sprite);
	}

	/**
	 * The navigation button (the level selection's "back", or the back key while it shows): back
	 * to the main menu. Stamps the time of the back button's reaction, so nothing else reacts to
	 * the same request.
	 */
	static void _Act__45(BasicSprite sprite) {
		Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		goToMainMenu();
	}

	// ------------------------------------------------------------------ free videos (36, 37)

	/** The kind of reward the next completed video pays (CONST_FREE_VIDEO_*), NumProp[3]. */
	static void _set_free_video_type__36(BasicSprite sprite, int free_video_type) {
		sprite.NumProp[3] = free_video_type;
	}

	/**
	 * The free-coins button (a dialog button of kind 59) was released: while it waits for its
	 * video it takes no touch (NumProp[16], active); the free-video controllers keep it (InstProp[2],
	 * VideoAdEndedEventHandler enables it again) and pay coins (CONST_FREE_VIDEO_COINS) for the
	 * video it asks for.
	 */
	static void _on_click__37(BasicSprite sprite) {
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

	/** The video the button asked for has ended: it takes touches again. */
	static void _enable_free_coins_button__37(BasicSprite sprite) {
		setActive(sprite, TRUE);
	}

	// ------------------------------------------------------------------ dialog buttons (38)

	/**
	 * A dialog button was released (or chosen by the back button): Resume, Restart Level and Main
	 * Menu act here, every other kind in __partialMethod1, which reads the button from firstSprite.
	 */
	static void _Act__38(BasicSprite sprite) {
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
		SubFunctions_1.__partialMethod1();
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * The back button names this button (a kind that closes or goes back). One button acts per
	 * request: the one in front (highest Z, then the newest) is kept in its InstProp[15], and
	 * FrameEventHandler acts on it at the end of the frame.
	 */
	static void _add_self_to_back_candidate__38(BasicSprite sprite) {
		addBackCandidate(sprite, 38, 15);
	}

	// ------------------------------------------------------------------ shop buttons (89)

	/**
	 * A shop button was released (or chosen by the back button). "Get more" (NumProp[6]) opens the
	 * bucks store over the shop; close (NumProp[7]) and the other kinds the back button takes
	 * (NumProp[8..10]) close the button's dialog (InstProp[4]), whose destroy case removes its
	 * parts and gives the menu back.
	 */
	static void _Act__89(BasicSprite sprite) {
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
			destroyMembers(sprite.InstProp[4]);
		}
	}

	/** As _add_self_to_back_candidate__38, kept in InstProp[1] (FrameEventHandler shop_but). */
	static void _add_self_to_back_candidate__89(BasicSprite sprite) {
		addBackCandidate(sprite, 89, 1);
	}

	// ------------------------------------------------------------------ in-game dialog (39)

	/**
	 * The pause dialog: the game holds (paused, condition 59) under the dialog's Resume, Restart
	 * Level and Main Menu (the engine's in-game menu items). ext_trigger is TRUE when the app's
	 * pause opened it (onNewSprite 6), 0 for the pause button (which set paused itself).
	 */
	static void _in_game_menu__39(BasicSprite sprite, long ext_trigger) {
		Variables.global_intVolatile[12] = TRUE;
		title(sprite, "Paused");
		dialogButtons(sprite, new int[] { KIND_RESUME, KIND_RESTART, KIND_MAIN_MENU },
				new String[] { ResourceManager.Strings[551], ResourceManager.Strings[552], ResourceManager.Strings[553] });
	}

	/**
	 * The pause ends: the dialog goes (its destroy case gives the controls back), the game goes on
	 * (paused 0, condition 58), the app-pause sprites (6) go and a freeze of the app's pause thaws.
	 */
	static void _resume__39(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
		Variables.global_intVolatile[12] = 0;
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
	static void _on_lvl_failed__39(BasicSprite sprite) {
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
	static void _bonus_lvl__39(BasicSprite sprite, long in_lvl_selection_room, long kill_on_NO) {
		Variables.global_intVolatile[12] = TRUE;
		final int level = Variables.global_intCloud[2] / 2880 + (in_lvl_selection_room != 0L ? 1 : 0);
		if (in_lvl_selection_room != 0L) {
			setInGroup(149, 3, 0);
			setInGroup(144, 9, 0);
		}
		final BasicSprite box = createPart(42, true, sprite, Indicators.getSpritePositionX(sprite),
				Indicators.getSpritePositionY(sprite), -1);
		if (box != null) {
			box.NumProp[4] = (int) in_lvl_selection_room;
			box.InstProp[1].addSprite(sprite);
			sprite.InstProp[5].addSprite(box);
			Actions.setPosition(box, Indicators.getSpritePositionX(sprite) + (Indicators.getSpriteWidth(sprite) - Indicators.getSpriteWidth(box)) / 2,
					Indicators.getSpritePositionY(sprite) + MARGIN_PX * 2880);
			setText(box, MemorySupport.Strings.get().append("Bonus level ").append(level));
			final BasicSprite video = placeButton(sprite, WATCH_VIDEO_BUTTON, 0, 2);
			if (video != null) {
				video.InstProp[1].addSprite(box);
				box.InstProp[6].addSprite(video);
				setText(video, MemorySupport.Strings.get().append("Watch video"));
			}
		}
		final int no = kill_on_NO != 0L ? KIND_CLOSE : (in_lvl_selection_room != 0L ? KIND_BACK : KIND_PLAY);
		final BasicSprite button = placeButton(sprite, DIALOG_BUTTON, 1, 2);
		if (button != null) {
			setKind(button, sprite, no, ResourceManager.Strings[556]);
		}
	}

	/**
	 * The level selection's ninja lock (__partialMethod11, paused set, _CURR_LEVEL the level):
	 * ninja mode waits for the level to be completed; the level can be played in normal mode
	 * (NumProp[52]) or the dialog left (NumProp[51]).
	 */
	static void _on_nm_locked__39(BasicSprite sprite) {
		title(sprite, "Ninja mode locked");
		dialogButtons(sprite, new int[] { KIND_PLAY, KIND_BACK },
				new String[] { ResourceManager.Strings[188], ResourceManager.Strings[538] });
	}

	/**
	 * Ninja mode was unlocked (a dialog button of kind 46): play the level again in ninja mode
	 * (NumProp[47]) or close (NumProp[48]).
	 */
	static void _on_nm_unlocked__39(BasicSprite sprite) {
		title(sprite, "Ninja mode unlocked");
		dialogButtons(sprite, new int[] { KIND_NINJA_UNLOCKED_RETRY, KIND_CLOSE },
				new String[] { ResourceManager.Strings[189], ResourceManager.Strings[538] });
	}

	/** The back button asks whether an in-game dialog is up: _RESULT (volatile 54) = TRUE. */
	static void _is_exist__39(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intVolatile[19];
	}

	// ------------------------------------------------------------------ bonus dialog (42)

	/**
	 * The bonus level's video was watched to the end (VideoAdEndedEventHandler; _CURR_LEVEL is the
	 * bonus level now): its lvl_status_N is set, the level selection's icons show it open, and the
	 * dialog offers to play it ("yes", 313) in place of the video.
	 */
	static void _bonus_level_set__42(BasicSprite sprite) {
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
			final BasicSprite yes = placeButton(dialog, YES_BUTTON, 0, 2);
			if (yes != null) {
				yes.InstProp[1].addSprite(sprite);
				sprite.InstProp[6].addSprite(yes);
				setText(yes, MemorySupport.Strings.get().append(ResourceManager.Strings[188]));
			}
		}
	}

	/** "Yes" on the unlocked bonus level (313): it is played, in normal mode (_CURR_LEVEL). */
	static void _on_yes__42(BasicSprite sprite) {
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
	static void _Act__181(BasicSprite sprite) {
		buttonSound();
		destroyGroup(251);
		destroyGroup(181);
		destroyGroup(345);
	}

	/** Plays the button's pump once; its end makes 345 pump (AnimationEnded 181 / 118). */
	static void _pump_once__181(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 118, true);
	}

	/**
	 * The luck-boost offer was released while enabled (NumProp[0]; its texts say "Luck Boost",
	 * "100%"): when the bucks cover its price (NumProp[1]) they pay it, luck goes to 100 % and the
	 * offer plays its end (80, AnimationEnded then removes it).
	 */
	static void _Act__286(BasicSprite sprite) {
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
	static void _execute__297(BasicSprite sprite) {
		if (sprite.NumProp[0] == 3 * 2880) {
			destroyMembers(sprite.InstProp[4]);
		}
	}

	/** The popup closes (a dialog button of kind 60, or back); its destroy case removes its parts. */
	static void _onClose__319(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	/** The popup's OK (a dialog button of kind 61): its dialog (InstProp[50]) closes. */
	static void _on_click__321(BasicSprite sprite) {
		destroyMembers(sprite.InstProp[50]);
	}

	/**
	 * The OK of the "no video" popups (onNewSprite 315 / 316 put their dialog 39 in InstProp[24]):
	 * the dialog closes with its parts.
	 */
	static void _on_click__322(BasicSprite sprite) {
		destroyMembers(sprite.InstProp[24]);
	}

	/** As _Act__181: a tap puts the banner's prompt away. */
	static void _Act__345(BasicSprite sprite) {
		_Act__181(sprite);
	}

	/** The second part of the prompt pumps once, with the same pump as 181 (118). */
	static void _pump_once__345(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, 118, true);
	}

	/** Removes the popup with all its parts (InstProp[3] and InstProp[5]). */
	static void _destroy_all__373(BasicSprite sprite) {
		destroyMembers(sprite.InstProp[3]);
		destroyMembers(sprite.InstProp[5]);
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
	private static BasicSprite createPart(int type, boolean canvasOnly, BasicSprite father, int x, int y, int animation) {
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
			final BasicSprite button = placeButton(dialog, DIALOG_BUTTON, i, kinds.length);
			if (button != null) {
				setKind(button, dialog, kinds[i], labels[i]);
			}
		}
	}

	/**
	 * A button of the type in the dialog's parts (InstProp[5]), the index-th of count along its
	 * bottom, in the button look.
	 */
	private static BasicSprite placeButton(BasicSprite dialog, int type, int index, int count) {
		final BasicSprite button = createPart(type, false, dialog, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), BUTTON_ANIMATION);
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

	private static void destroyMembers(SpriteCollection collection) {
		final BasicSprite savedElement = Variables.groupElementIndex;
		for (BasicSpriteLinkIterator iterator = collection.getSpriteIterator(); iterator.hasNext();) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, Variables.groupElementIndex, true);
			}
		}
		Variables.groupElementIndex = savedElement;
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
}
