package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Custom events of the level-selection room (room 3); merged into CustomEventHandler when complete.
 *
 * The slots these events use, beside the ones the rest of the code reads:
 * - Builder (group 44): NumProp[1] gap between columns, NumProp[5] top of the grid, NumProp[9] gap
 *   between rows (precise px); NumProp[11] direction of a page move (CONST_LEFT / CONST_RIGHT, set
 *   by the page arrows), NumProp[12] page-move speed, NumProp[15] page shown (1 = first, as timer
 *   23 reads it), NumProp[16] TRUE while the page moves (timer 23 puts FALSE back).
 * - Level icon (group 146): NumProp[0] level id (2880 = level 1, PositionEventHandler adds or takes
 *   a page on wrapping), NumProp[4] TRUE when the level may be played, NumProp[9] 2880 for a bonus
 *   level still waiting for its video, NumProp[12] the move state shared by all icons (0 in the grid,
 *   NumProp[34] gone out, NumProp[33] flying to the centre, NumProp[36] at the centre, NumProp[35]
 *   going back: timer 25 turns 33 into 36 and 35 into 0), NumProp[13]/[14] the icon's place in the
 *   grid, NumProp[15]/[16] its place at the centre, NumProp[20] how far the other icons and the
 *   buttons travel, NumProp[41] how long a move lasts (seconds), NumProp[23] TRUE on the chosen icon,
 *   NumProp[30]/[31] the Y of the nav (45) and shop (49) buttons before they left.
 *   InstProp[2] its frame (group 149, whose InstProp[1] holds the icon), InstProp[6] its lock,
 *   InstProp[8]/[11]/[22] the play, ninja and back buttons at the centre. Its own texts: 0 the
 *   level's number, 1 its stars, on two lines under it.
 * - Page arrow (group 144, sprites 150): NumProp[1] its place (condition 38 puts it back there),
 *   NumProp[3] its side (2880 right, -2880 left), NumProp[8] TRUE while it is away.
 */
final class CustomEventHandler_LevelSelect {

	/** The level icon's resting look (TouchEventHandler's global END puts it back after 55). */
	private static final short ICON_ANIMATION = 14;
	/** The pressed look every control of the room shares. */
	private static final int PRESSED_ANIMATION = 55;
	/** A button's resting look (the global END and __partialMethod14 put it back after 55). */
	private static final short BUTTON_ANIMATION = 3;
	/** Lock shown on a level not reached yet. */
	private static final int LOCK_TYPE = 148;
	/** Z of the icons (onNewSprite 146), of their frames just behind, and of what is drawn on them. */
	private static final int ICON_Z = 28797120;
	private static final int FRAME_Z = ICON_Z - 2880;
	private static final int OVERLAY_Z = ICON_Z + 2880;
	/** The icon's collections drawn on it or with it, which move with it: its frame and lock. */
	private static final int[] ICON_ATTACHED = { 2, 6 };
	/** The icon's collections of the buttons it has at the centre. */
	private static final int[] ICON_BUTTONS = { 8, 11, 22 };
	/** Page arrows' speed when they leave for a chosen level (TouchEventHandler case 149). */
	private static final int ARROW_AWAY_SPEED = 2304000;
	/** Nav and shop buttons' speed when they leave for a chosen level (TouchEventHandler case 149). */
	private static final int BUTTONS_AWAY_SPEED = 1440000;
	/** Ids of the bonus levels and their lvl_status_N cloud slots (Variables names). */
	private static final int[][] BONUS_LEVELS = { { 5, 3 }, { 10, 4 }, { 15, 5 }, { 20, 6 }, { 25, 21 }, { 30, 28 }, { 35, 29 } };

	private CustomEventHandler_LevelSelect() {
	}

	/**
	 * Builds the page of level icons the builder's NumProp[15] names: one frame (149) and one icon
	 * (146) per cell of the levelsNumColumns x levelsNumRows grid, the icon's state from
	 * _checkState__146, and the page mover (82) that _stop__82 runs on. Timer 23 then sets the page
	 * arrows for this page. World 1 (the only one the code enters) starts at level 1.
	 */
	static void _buildLevelSelection__44(BasicSprite sprite, long worldID) {
		// This is the level-selection room: __partialMethod1 tells it from the game room (5760) by
		// _CURR_ROOM, and the play/ninja/back buttons act only while paused is 0.
		Variables.global_intVolatile[62] = 2880;
		Variables.global_intVolatile[12] = 0;
		createSprite(82, -1, 0, 0, 0);

		final int columns = Variables.global_intVolatile[25] / 2880;
		final int rows = Variables.global_intVolatile[26] / 2880;
		final int firstId = (sprite.NumProp[15] / 2880 - 1) * columns * rows + 1;
		final int canvasWidth = Indicators.getCanvasWidth(BasicCanvas.Canvas);
		for (int cell = 0; cell < columns * rows; cell++) {
			final BasicSprite frame = createSprite(149, -1, 0, 0, FRAME_Z);
			final BasicSprite icon = createSprite(146, ICON_ANIMATION, 0, 0, ICON_Z);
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
	static void _initMoveLevelObjects__44(BasicSprite sprite) {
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
	 * as the level score text 245 uses them).
	 */
	static void _upd__48(BasicSprite sprite) {
		int stars = 0;
		for (int level = 1; level <= Variables.global_intVolatile[24] / 2880; level++) {
			stars += starsOf(level);
		}
		sprite.NumProp[0] = stars * 2880;
		showValue(sprite, stars);
	}

	/**
	 * Shows the player's bucks (_BUCKS) in the text's value lines (1 and 3).
	 */
	static void _upd__51(BasicSprite sprite) {
		sprite.NumProp[0] = Variables.global_intCloud[113];
		showValue(sprite, Variables.global_intCloud[113] / 2880);
	}

	/**
	 * Leaves the ninja-mode high score of level lvl (nscore_N) in _RESULT, where the score text
	 * 245 reads it; 0 for an id outside the levels.
	 */
	static void _get_highscore__77(BasicSprite sprite, int lvl) {
		final int level = lvl / 2880;
		Variables.global_intVolatile[54] = (level >= 1 && level <= 24) ? Variables.global_intCloud[55 + level] : 0;
	}

	/**
	 * Ends a page move (timer 23): every icon in the grid stops on its place, with its frame and
	 * lock put back on it (icons and frames come back from their wrap at slightly different
	 * places).
	 */
	static void _stop__82(BasicSprite sprite) {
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
	static void _initAnimation__144(BasicSprite sprite) {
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
	static void _init__144(BasicSprite sprite) {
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
	static void _checkState__146(BasicSprite sprite) {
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
			final BasicSprite lock = createSprite(LOCK_TYPE, ResourceManager.mySpriteToDefaultAnimationMapping[LOCK_TYPE], 0, 0, OVERLAY_Z);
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
	static void _deselect__146(BasicSprite sprite) {
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, ICON_ANIMATION);
	}

	/**
	 * Sends the chosen level back to its place (the back button 231, or the device's back key):
	 * every icon returns to the grid, the buttons at the centre leave (PositionEventHandler removes
	 * them once off the screen), the page arrows and the nav and shop buttons come back. Timers 24
	 * and 25 end the move. Acts only on the level at the centre and while no dialog pauses the
	 * room.
	 */
	static void _go_back_to_place__146(BasicSprite sprite) {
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
	static void _go_to_center__146(BasicSprite sprite) {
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
		BasicSprite button = createSprite(229, BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
		if (button != null) {
			button.InstProp[1].addSprite(sprite);
			sprite.InstProp[8].addSprite(button);
			setName(button, ResourceManager.Strings[188]);
		}
		if (starsOf(level) > 0) {
			button = createSprite(229, BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
			if (button != null) {
				button.InstProp[1].addSprite(sprite);
				sprite.InstProp[11].addSprite(button);
				// ninja_mode_229 writes the button's two texts ("Play", "Ninja Mode") and puts the
				// level's score under it, so the button is on its way in first.
				placeButton(sprite, button, sideSpeed);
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
			button = createSprite(230, BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
			if (button != null) {
				button.InstProp[1].addSprite(sprite);
				sprite.InstProp[11].addSprite(button);
				setName(button, ResourceManager.Strings[189]);
			}
		}
		button = createSprite(231, BUTTON_ANIMATION, 0, 0, OVERLAY_Z);
		if (button != null) {
			button.InstProp[1].addSprite(sprite);
			sprite.InstProp[22].addSprite(button);
		}
		for (int slot : ICON_BUTTONS) {
			BasicSpriteLinkIterator buttons = sprite.InstProp[slot].getSpriteIterator();
			while (buttons.hasNext()) {
				placeButton(sprite, buttons.next(), sideSpeed);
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
	static void _inactive_go_out__146(BasicSprite sprite, int except_id) {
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
	static void _levelPressed__146(BasicSprite sprite) {
		Actions.playSoundAction(15, 145, 0, false);
	}

	/**
	 * Starts the chosen level (play button 229, after __partialMethod10 set is_ninja_mode): the
	 * level becomes _CURR_LEVEL and the game room (4) is loaded, as the dialogs' play button does
	 * from this room (__partialMethod1, NumProp[52]).
	 */
	static void _moveToLevel__146(BasicSprite sprite) {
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
	static void _nm_stop__146(BasicSprite sprite, long except_id) {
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
						placeButton(sprite, button, 0);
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
	static void _select__146(BasicSprite sprite) {
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, PRESSED_ANIMATION);
	}

	/**
	 * Shows the icon (timer 11 shows the icons an effect sprite 83 was covering).
	 */
	static void _show_icon__146(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
	}

	/**
	 * The arrow leaves its side of the screen at speed v while a level is at the centre.
	 */
	static void _go_away__150(BasicSprite sprite, long v) {
		sprite.NumProp[8] = Variables.global_intVolatile[19];
		Actions.setAccelerationX(sprite, 0);
		Actions.setVelocityX(sprite, (int) (v * sprite.NumProp[3] / 2880L));
	}

	/**
	 * The arrow stops (timer 24); one that is not away stands on its place again.
	 */
	static void _stop__150(BasicSprite sprite) {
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
	static void _go_up__226(BasicSprite sprite) {
		_set_speed__226(sprite, 0L, -(long) sprite.NumProp[4]);
		final int time = sprite.NumProp[4] == 0 ? 0 : (int) ((long) sprite.NumProp[3] * 1000L / sprite.NumProp[4]);
		Actions.addTimedTask(32, sprite, time, false);
	}

	/**
	 * Sets the banner's speed, and that of the sprites linked to it (InstProp[2]).
	 */
	static void _set_speed__226(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[2], (int) x, y);
	}

	/**
	 * Sets the play button's speed, and that of what it shows under it (InstProp[5]).
	 */
	static void _set_speed__229(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[5], (int) x, y);
	}

	/**
	 * Sets the ninja lock button's speed, and that of what it shows (InstProp[4]).
	 */
	static void _set_speed__230(BasicSprite sprite, long x, long y) {
		Actions.setVelocity(sprite, (int) x, y);
		setCollectionSpeed(sprite.InstProp[4], (int) x, y);
	}

	// ---- helpers

	/**
	 * Creates a sprite of the type (animatable with the animation, or canvas-only for animation
	 * -1; type 82 is a controller) and runs its group logic with the caller's sprite as father.
	 */
	private static BasicSprite createSprite(int type, int animation, int x, int y, int z) {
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
	 * is 0, 18 px under the sprite).
	 */
	private static void textLines(BasicSprite sprite, int top, int lines) {
		final int lineHeight = top == 0 ? Indicators.getSpriteHeight(sprite) / lines : 18 * 2880;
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
	private static void placeButton(BasicSprite icon, BasicSprite button, int speed) {
		final BasicSprite builder = firstOf(44);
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

	private static BasicSprite firstOf(int group) {
		BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
		while (it.hasNext()) {
			final BasicSprite member = it.next();
			if (GameManager.isVisibleToLogic(member)) {
				return member;
			}
		}
		return null;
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
		final BasicSprite member = firstOf(group);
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
}
