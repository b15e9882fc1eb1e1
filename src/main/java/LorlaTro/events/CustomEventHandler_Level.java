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
 * Custom events of the Level part: the level controller (71), the obstacle generator (68), the
 * level target (69), the level parameters (72), the lives HUD (65, 66), the stats (76) and the
 * end-of-level balloon with the dog mini-game (78); merged into CustomEventHandler when complete.
 * <p>
 * Slots the rest of the code reads: 71 NumProp[0] the end of the level is reached (condition 57),
 * [6] the level ends with the dog mini-game (condition 57, 2880 by default); 69 NumProp[29..32] the
 * targets eggs, acorns, coins and meters (the level tables of SubFunctions_1); 68 NumProp[0..2] the
 * measured landing object and [3] the x where obstacles come in (onNewSprite 68), InstProp[24] its
 * pool of parked haystacks (PositionEventHandler) and [26..32] the pools the pickups' own events
 * keep; 66 NumProp[0] is_num_visible, [2] the lives shown (condition 19, BasicCanvas).
 * <p>
 * Slots this part gives a meaning of its own (read by no other code):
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
final class CustomEventHandler_Level {

	private static final int TRUE = 2880;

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
	private static final int[] KIND_PIECE = { ROCK, PIT, LOG, DOG };

	private static final int LIVES_ICON = 66;
	private static final int TARGET_LINE = 114;
	private static final int TARGET_ICON = 113;
	private static final int COUNTDOWN = 234;
	private static final int BALLOON = 338;
	private static final int RESULT_TOKEN = 220;
	private static final int TEXT = 222;
	private static final int DIALOG_BUTTON = 115;
	/** A button's resting look (TouchEventHandler's global END puts it back after the pressed 55). */
	private static final int BUTTON_ANIMATION = 3;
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

	private CustomEventHandler_Level() {
	}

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

	private static void setProperty(BasicSprite sprite, int slot, int value, int variable) {
		int previousValue = sprite.NumProp[slot];
		sprite.NumProp[slot] = value;
		if (previousValue != value) {
			BasicCanvas.Canvas.variableChangedEvent(variable, sprite);
		}
	}

	private static void destroy(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	private static void destroyGroup(int group) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[group].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				destroy(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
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

	/** The lvl_status_N cloud slot of a bonus level (lvl_status_5 .. lvl_status_20), or -1. */
	private static int bonusStatusSlot(int level) {
		switch (level) {
			case 5: return 3;
			case 10: return 4;
			case 15: return 5;
			case 20: return 6;
			default: return -1;
		}
	}

	private static boolean isLevelParams(BasicSprite sprite) {
		return sprite != null && GameManager.isVisibleToLogic(sprite);
	}

	// ------------------------------------------------------------------------------- lives (65, 66)

	/**
	 * Condition 11: lives are left and the HUD shows none: a lives counter (66) at the top left,
	 * kept in InstProp[1], showing the lives (cloud 115).
	 */
	static void _create_lives_hud__65(BasicSprite sprite) {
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
	 * paid with revive_price bucks (global 83) when they are there; otherwise the bucks store
	 * opens, as the dialog's "get bucks" button does.
	 */
	static void _on_revive__65(BasicSprite sprite) {
		if (Variables.global_intCloud[113] >= Variables.global_intVolatile[83]) {
			Variables.global_intCloud[113] = Variables.global_intCloud[113] - Variables.global_intVolatile[83];
			_revive__65(sprite, 0);
			return;
		}
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[19].linkIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				CustomEventHandler._on_dlg_getmore__19(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		BasicSprite shop = LevelInitData.Instance.createAnimatableSprite(348, Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[348], true);
		if (shop != null) {
			final BasicSprite savedFirstSprite = Variables.firstSprite;
			final BasicSprite savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = sprite;
			Variables.firstSprite = shop;
			LevelInitData.onNewSprite(shop);
			CustomEventHandler.customEventArgs.put("bucks_store", 2880L);
			CustomEventHandler.customEventArgs.put("caller_id", 0L);
			CustomEventHandler._init__348(Variables.firstSprite, 2880L, 0L);
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		}
	}

	/**
	 * The chicken comes back in the same run, after the level failed (is_free: a whole video paid
	 * for it; a bought revive was charged by _on_revive__65): the failed dialog closes and the
	 * revive sprite (284) takes over, as condition 48 starts it when a life is left; its end brings
	 * the chicken back and the game on. The level counts the revive (no "no life spent" star).
	 */
	static void _revive__65(BasicSprite sprite, int is_free) {
		destroyGroup(39);
		BasicSprite target = first(69);
		if (target != null) {
			target.NumProp[4] = target.NumProp[4] + TRUE;
		}
		create(REVIVE, false, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, sprite);
	}

	/** Shows the counter's number; num -2880 (is_num_visible 0) shows none. */
	static void _set_value__66(BasicSprite sprite, long num) {
		if (sprite.myCanvasManager != null) {
			MemorySupport.MutableString text = MemorySupport.Strings.get();
			sprite.myCanvasManager.setText(0, num == -2880L ? text : text.appendPrecised((int) num), false);
		}
	}

	/**
	 * Condition 19: the lives changed. The counter shows the new number; with none left it plays
	 * its going-away animation (139), whose end removes it (AnimationEndedEventHandler).
	 */
	static void _upd_lives__66(BasicSprite sprite) {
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
	 * obstacle came on screen: conditions 52, 43, 42, timer 12). The distance run is counted and
	 * the speed steps up with it (72); once every target of the level is reached, no obstacle
	 * comes any more and the level's end is marked (71 NumProp[0], condition 57). Otherwise an
	 * obstacle of a kind drawn by the level's weights comes in a gap right of the screen, with a
	 * row of coins over it, an acorn or a nest after it while those targets are open, and its end
	 * trigger (117) at its right edge.
	 */
	static void _next_obstacle__68(BasicSprite sprite) {
		countDistance(sprite);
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
	static void _set_acorn_pickup__68(BasicSprite sprite, Integer x, Integer y) {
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
	 * One obstacle piece at x standing on the ground: a rock (95, deadly), a pit (84, the feet fall
	 * in), a log (73, landed on or broken) or a jumping dog (189, set going as the intro's timer 2
	 * sets its dog).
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
		moveIn(piece, x, type == PIT ? ground : ground - Indicators.getSpriteHeight(piece));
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
		Actions.setVisibility(piece, true);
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
	 * The distance run since the last count (the game's speed times the game time gone, global 13)
	 * goes into the meters (global 3), distance_passed (cloud 144), the meters target and, in ninja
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
	static void _init__69(BasicSprite sprite) {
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
	static void _on_acorn_pickup__69(BasicSprite sprite) {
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
	static void _on_egg_laying__69(BasicSprite sprite) {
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
	static void _on_level_complete__69(BasicSprite sprite, long mini_win) {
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
			if (level < maxLevel) {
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
	 * The level's targets (69 NumProp[29..32]): one line (114) each at the top left, with its
	 * icon (113, by the mission kind), showing what is reached against the target; then the
	 * countdown (234, then 235) whose end starts the level (_Start__71). Shown once per level.
	 */
	static void _show_lvl_target_dlg__69(BasicSprite sprite) {
		if (sprite.NumProp[2] == TRUE) {
			return;
		}
		sprite.NumProp[2] = TRUE;
		int row = 0;
		for (int k = 0; k < 4; k++) {
			if (sprite.NumProp[29 + k] == 0) {
				continue;
			}
			final int y = (60 + row * 55) * 2880;
			BasicSprite line = create(TARGET_LINE, true, 60 * 2880, y, HUD_Z, true, sprite);
			if (line == null) {
				continue;
			}
			line.NumProp[1] = sprite.NumProp[29 + k];
			sprite.InstProp[12 + 2 * k].addSprite(line);
			BasicSprite icon = create(TARGET_ICON, false, 10 * 2880, y, HUD_Z, true, sprite);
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
	static void _Start__71(BasicSprite sprite) {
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
	 * __partialMethod1 NumProp[52]). Past the last level the level selection (room 3) comes. A
	 * bonus level still waiting for its video (lvl_status_N 0): asked from its locked dialog
	 * (from_locked_dialog), the level after it is played instead (and counts as reached);
	 * otherwise that dialog comes
	 * (_bonus_lvl__39 in the game room, with _CURR_LEVEL on the bonus level, as
	 * VideoAdEndedEventHandler expects there). Else the game room loads with the new level.
	 */
	static void _go_to_next_lvl__71(BasicSprite sprite, long from_locked_dialog) {
		final int maxLevel = Variables.global_intVolatile[24] / 2880;
		int next = currentLevel() + 1;
		if (bonusStatusSlot(next) >= 0 && Variables.global_intCloud[bonusStatusSlot(next)] == 0) {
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
	static void _in_game_input__71(BasicSprite sprite, long on) {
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
	static void _init_globals__71(BasicSprite sprite) {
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
	static void _init_lvl__71(BasicSprite sprite) {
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
				CustomEventHandler._show_lvl_target_dlg__69(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
		_in_game_input__71(sprite, 0L);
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
	static void _init__72(BasicSprite sprite) {
		sLevelParams = sprite;
		sprite.NumProp[13] = 0;
	}

	// ------------------------------------------------------------------------------- stats (76)

	/** The chicken broke a log by forcing a drop on it (the gravity boost): force_drop_on_log_cnt. */
	static void _on_force_drop_on_log__76(BasicSprite sprite) {
		count(sprite, 5, 105);
	}

	/** A jumping dog went by (GameManager destroy 189): passed_dogs_cnt. */
	static void _on_passed_dog__76(BasicSprite sprite) {
		count(sprite, 0, 110);
	}

	/** A pit went by (GameManager destroy 174): passed_pits_cnt. */
	static void _on_passed_pit__76(BasicSprite sprite) {
		count(sprite, 1, 112);
	}

	/** A portal was passed by without entering it (condition 34); no cloud counter names it. */
	static void _on_skip_portal__76(BasicSprite sprite) {
		count(sprite, 4, -1);
	}

	/** A death by spear, pitchfork or jumping dog (onNewSprite 96): ach_spear_death_cnt. */
	static void _on_spear__76(BasicSprite sprite) {
		count(sprite, 2, 24);
	}

	/** A spear was broken (onNewSprite 160): spear_breaking_cnt. */
	static void _on_spear_breaking__76(BasicSprite sprite) {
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
	static void _Init__78(BasicSprite sprite) {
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
	 * normal mode or the ninja score, in a text (222) at its middle.
	 */
	static void _create_text__78(BasicSprite sprite) {
		BasicSprite balloon = balloonOf(sprite);
		if (balloon == null) {
			return;
		}
		BasicSprite text = create(TEXT, true, 0, 0, BALLOON_Z + 2880, true, sprite);
		if (text == null) {
			return;
		}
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
	 * The balloon's buttons (dialog buttons 115, acted on by __partialMethod1 through their
	 * NumProp[17]): "next" (NumProp[52]) in normal mode, "retry" (NumProp[47]) in ninja mode, and
	 * the shop (NumProp[53]); each takes the balloon's parts (InstProp[50]) to close with it.
	 */
	static void _create_buttons_in_balloon__78(BasicSprite sprite) {
		BasicSprite balloon = balloonOf(sprite);
		if (balloon == null) {
			return;
		}
		final int[] types = { isNinjaMode() ? 47 : 52, 53 };
		for (int i = 0; i < types.length; i++) {
			BasicSprite button = create(DIALOG_BUTTON, false, 0, 0, BALLOON_Z + 5760, true, sprite, BUTTON_ANIMATION);
			if (button == null) {
				continue;
			}
			Actions.setPosition(button, Indicators.getSpritePositionX(balloon) + (i + 1) * Indicators.getSpriteWidth(balloon) / 3
					- Indicators.getSpriteWidth(button) / 2,
					Indicators.getSpritePositionY(balloon) + Indicators.getSpriteHeight(balloon) - Indicators.getSpriteHeight(button) - 14400);
			setProperty(button, 17, button.NumProp[types[i]], 28);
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
	static void _on_chicken_exit__78(BasicSprite sprite, int direction) {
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
	static void _on_dog_entrance__78(BasicSprite sprite) {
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
	static void _show_level_complete__78(BasicSprite sprite, int victory) {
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
}
