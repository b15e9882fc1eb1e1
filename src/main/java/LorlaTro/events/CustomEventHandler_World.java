package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/**
 * Custom events of the World part: the level-1 intro (52, its pictures 55/56, the level's first
 * controller 67, the dogs 189 and 337, the title's dog 212), the obstacles and hazards (70, 73, 74,
 * 100/102, 109, 111, 153, 156, 185, 258, 340) and the pickups (acorns 104, coins 105 and their
 * pickup effects 151 and 106); merged into CustomEventHandler when complete.
 * <p>
 * The slots, as the rest of the code uses them: 52 NumProp[0..2] the intro's times (4000, 1500,
 * 1500 ms), [3] the time of the first tap of a double tap (TouchEventHandler); 189 NumProp[5] how
 * far the dog's feet sink below the ground (condition 31), 190 NumProp[2]/[3] the y/x offsets of the
 * dog's hit box (like 339 NumProp[4]/[3] of the mini dog, handle_9); 100 NumProp[5] 0 = parked for
 * reuse when it leaves the screen, [8] its parking number, [9] how far it sinks into what it lands
 * on (PositionEventHandler); 105 NumProp[0] is_gold, [1] picked (CollisionEventHandler 105 x 90);
 * 157 InstProp[1] the haystacks its landing brings down, NumProp[2] armed (timer 26); 185 NumProp[2]
 * the chicken went into the portal and [3] the exit's direction (conditions 32 to 34).
 * <p>
 * Slots this part gives a meaning of its own (read by no other code): 189 NumProp[2] the delay and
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
final class CustomEventHandler_World {

	private static final int TRUE = 2880;

	private static final int POOL_HAYSTACKS = 24;
	private static final int POOL_ACORNS = 26;
	private static final int POOL_ACORN_PICKUPS = 28;
	private static final int POOL_COINS = 30;
	private static final int POOL_COIN_PICKUPS = 32;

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

	private CustomEventHandler_World() {
	}

	// ------------------------------------------------------------------------------------- helpers

	/**
	 * Creates a sprite with the creator as fatherSprite during its creation logic, the pattern of
	 * LevelInitData.onNewSprite case 6.
	 */
	private static BasicSprite createSprite(int type, boolean canvasOnly, int z, boolean isStatic, BasicSprite creator) {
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

	/** The falling acceleration: gravity scaled by speed_factor, as the chicken falls. */
	private static int gravity() {
		return (int) ((long) Variables.global_intVolatile[11] * Variables.global_intVolatile[30] / 2880L);
	}

	/** The first member of a group that logic may act on, or null. */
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

	/** Puts the sprite's centre on the other's centre. */
	private static void centreOn(BasicSprite sprite, BasicSprite on) {
		Actions.setPosition(sprite,
				(int) (Indicators.getSpritePositionX(on) + 2880L * Indicators.getSpriteWidth(on) / 5760L
						- 2880L * Indicators.getSpriteWidth(sprite) / 5760L),
				(int) (Indicators.getSpritePositionY(on) + 2880L * Indicators.getSpriteHeight(on) / 5760L
						- 2880L * Indicators.getSpriteHeight(sprite) / 5760L));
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

	private static void destroy(BasicSprite sprite) {
		Actions.destroySpriteDrawing(BasicCanvas.Canvas.Manager, sprite, true);
	}

	private static void destroyAll(SpriteCollection collection) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex = iterator.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				destroy(Variables.groupElementIndex);
			}
		}
		Variables.groupElementIndex = savedGroupElement;
	}

	/** Runs _move__61 and _move__63 on the world's layers, as the intro's timer 3 does with 0. */
	private static void moveLayers(long on) {
		BasicSprite savedGroupElement = Variables.groupElementIndex;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[61].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				Variables.groupElementIndex = member;
				CustomEventHandler.customEventArgs.put("on", on);
				CustomEventHandler._move__61(Variables.groupElementIndex, on);
			}
		}
		iterator = GameManager.groupsArray[63].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (GameManager.isVisibleToLogic(member)) {
				Variables.groupElementIndex = member;
				CustomEventHandler.customEventArgs.put("on", on);
				CustomEventHandler._move__63(Variables.groupElementIndex, on);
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
	static void _init__52(BasicSprite sprite) {
		sprite.NumProp[3] = -TRUE;
		Actions.addTimedTask(0, sprite, sprite.NumProp[1] / TRUE, false);
		Actions.addTimedTask(1, sprite, (sprite.NumProp[1] + sprite.NumProp[2]) / TRUE, false);
		Actions.addTimedTask(2, sprite, sprite.NumProp[0] / TRUE, false);
	}

	/** The intro's banner starts moving: it drifts left at the game's speed, as the world does. */
	static void _start_moving__52(BasicSprite sprite) {
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * An intro picture blinks (a flash 331 ended): its visibility flips. No line of the code shows
	 * who makes that flash; the pictures' own entrances are _show_intro__55/56.
	 */
	static void _blink__55(BasicSprite sprite) {
		Actions.setVisibility(sprite, !sprite.myPhysicalSprite.IsVisible);
	}

	/** As _blink__55, for the second picture. */
	static void _blink__56(BasicSprite sprite) {
		Actions.setVisibility(sprite, !sprite.myPhysicalSprite.IsVisible);
	}

	/**
	 * The first intro picture shows (timer 0) and drifts left at the game's speed: once it has left
	 * the screen PositionEventHandler removes it, so that it is gone whether the intro plays on or
	 * is skipped.
	 */
	static void _show_intro__55(BasicSprite sprite) {
		Actions.setVisibility(sprite, true);
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * The second intro picture (timer 1): the first one makes room (hidden), a flash (332) plays
	 * where the second one is, and its end shows it (AnimationEndedEventHandler 332); it drifts left
	 * and goes as the first one does.
	 */
	static void _show_intro__56(BasicSprite sprite) {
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
		BasicSprite flash = createSprite(FLASH_PICTURE_2, false, sprite.myPhysicalSprite.Z + TRUE, sprite.myPhysicalSprite.IsStatic, sprite);
		if (flash != null) {
			centreOn(flash, sprite);
		}
		Actions.setVelocityX(sprite, -Variables.global_intVolatile[1]);
	}

	/**
	 * The level's first controller (created by onNewSprite 52 for the intro, else by onNewSprite
	 * 71). Under the level-1 intro the world's layers run at the intro speed while the game stays
	 * paused: the intro's timer 3 and its double tap stop them. Otherwise the level's start moves
	 * them (condition 58), and nothing is left to do here.
	 */
	static void _Init__67(BasicSprite sprite) {
		if (Variables.global_intVolatile[32] == TRUE) {
			moveLayers(TRUE);
		}
	}

	// ------------------------------------------------------------------------------ the dogs (189)

	/**
	 * A jumping dog (the intro's timer 2, the generator's dog piece): it stands with its feet on y
	 * (sunk by NumProp[5], as condition 31 lands it) at x and moves with the ground; its hit box
	 * (190, deadly to the chicken by CollisionEventHandler 79 x 190) goes with it.
	 */
	static void _init__189(BasicSprite sprite, int x, int y, long delay, long jumpSpeed) {
		sprite.NumProp[2] = (int) delay;
		sprite.NumProp[3] = (int) jumpSpeed;
		sprite.NumProp[4] = 0;
		Actions.setPosition(sprite, x, (int) ((long) y + sprite.NumProp[5] - Indicators.getSpriteHeight(sprite)));
		Actions.setVelocity(sprite, -Variables.global_intVolatile[1], 0);
		Actions.setAcceleration(sprite, 0, 0);
		if (sprite.InstProp[1].countValidSprites() == 0) {
			BasicSprite hitbox = createSprite(DOG_HITBOX, true, Integer.MAX_VALUE, false, sprite);
			if (hitbox != null) {
				hitbox.InstProp[1].addSprite(sprite);
				sprite.InstProp[1].addSprite(hitbox);
			}
		}
		syncDogHitbox(sprite);
	}

	/** The dog jumps at its jump speed under gravity, playing its jump (123, then 124 in the air). */
	static void _jump__189(BasicSprite sprite) {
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
	static void _on_landing__189(BasicSprite sprite) {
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
	static void _on_pause_animation__189(BasicSprite sprite, long on) {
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
	static void _init__212(BasicSprite sprite, long x, int y, long jumpSpeed) {
		Actions.setPosition(sprite, (int) x, y);
		Actions.setVelocity(sprite, 0, -jumpSpeed);
		Actions.setAcceleration(sprite, 0, gravity());
		Actions.setAnimationSequence(BasicCanvas.Canvas.Manager, sprite, A_DOG_RISE);
	}

	/** The title's dog has fallen back out of the screen (condition 27): its leap is over. */
	static void _on_landing__212(BasicSprite sprite) {
		destroy(sprite);
	}

	// ------------------------------------------------------------------------- the mini dogs (337)

	/**
	 * The intro's dogs leap away (timer 4): up and off to the right at their speed (NumProp[5])
	 * under gravity, playing their jump (26, then 22).
	 */
	static void _jump_away_in_intro__337(BasicSprite sprite) {
		Actions.setVelocity(sprite, sprite.NumProp[5], -(long) sprite.NumProp[5]);
		Actions.setAcceleration(sprite, 0, gravity());
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, A_MINI_DOG_JUMP, true);
	}

	/**
	 * The mini dog fights the chicken (CollisionEventHandler 339 x 79): it stands still, its velocity
	 * held in NumProp[0]/[1], until timer 28 lets it go.
	 */
	static void _freez__337(BasicSprite sprite) {
		if (sprite.NumProp[2] == TRUE) {
			return;
		}
		sprite.NumProp[0] = Indicators.getSpriteVelocityX(sprite);
		sprite.NumProp[1] = (int) Indicators.getSpriteVelocityY(sprite);
		sprite.NumProp[2] = TRUE;
		Actions.setVelocity(sprite, 0, 0);
	}

	/** The fight is over (timer 28): the mini dog moves on as before. */
	static void _unfreez__337(BasicSprite sprite) {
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
	static void _break__70(BasicSprite sprite) {
		BasicSprite broken = createSprite(BROKEN_SPEAR, false, Integer.MAX_VALUE, false, sprite);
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
	static void _break__73(BasicSprite sprite) {
		Variables.global_intCloud[108] = Variables.global_intCloud[108] + TRUE;
		destroyAll(sprite.InstProp[17]);
		destroy(sprite);
	}

	/**
	 * A scenery piece's speed relative to the world (n, 2880 = the world's speed; onNewSprite 344
	 * gives 1.25). It is the layer factor of group 61 (NumProp[10], which _move__61 applies), so
	 * only a piece that is a layer can keep it; a moving one takes it at once.
	 */
	static void _set_speed_factor__74(BasicSprite sprite, long n) {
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
	static void _on_landing__100(BasicSprite sprite, int floor) {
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
	static void _on_shuriken_collision__100(BasicSprite sprite) {
		Actions.setVisibility(sprite, false);
		_sync_hb__100(sprite);
	}

	/**
	 * The haystack's hit boxes (InstProp[2] and [4], which go with it, GameManager destroy 100) are
	 * centred on it, with its motion and whether it shows.
	 */
	static void _sync_hb__100(BasicSprite sprite) {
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
	static void _on_shuriken_collision__102(BasicSprite sprite) {
		sprite.NumProp[2] = TRUE;
		Actions.setVisibility(sprite, false);
		setVisibilityAll(sprite.InstProp[1], false);
	}

	/**
	 * The next plant of a hedge (handle_44 made it at the right edge of fatherSprite): it moves as
	 * the plant before it (or with the world when there is none), and that one has its follower now
	 * (NumProp[0], which condition 44 waits for at 0).
	 */
	static void _set_plants__109(BasicSprite sprite) {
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
	static void _mirror__109(BasicSprite sprite, long on) {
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
	static void _reset_position_by_head__111(BasicSprite sprite) {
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
	static void _fire__153(BasicSprite sprite) {
		Actions.setAnimationSequenceRunOnce(BasicCanvas.Canvas.Manager, sprite, A_FIRE, true);
	}

	/**
	 * The haystack thrower throws (condition 36): a parked haystack (first_haystack_id moves on) or
	 * a new one drops from its top under gravity, moving with the world, and a landing sensor (157,
	 * armed by timer 26) falls with it; the sensor brings it down on the ground (condition 35) or on
	 * another haystack (157 x 100).
	 */
	static void _throw_haystack__156(BasicSprite sprite) {
		BasicSprite haystack = takeParked(POOL_HAYSTACKS, HAYSTACK);
		if (haystack != null) {
			Variables.global_intVolatile[40] += TRUE;
		} else {
			haystack = createSprite(HAYSTACK, false, Integer.MAX_VALUE, false, sprite);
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
		BasicSprite sensor = createSprite(HAYSTACK_SENSOR, true, Integer.MAX_VALUE, false, sprite);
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
	static void _disappear__185(BasicSprite sprite) {
		destroy(sprite);
	}

	/**
	 * Something of group 258 met the chicken's feet or body (CollisionEventHandler 258 x 122, 258 x
	 * 79): it is taken away. Both pairs may meet it in one pass; the second call finds it going.
	 */
	static void _on_collsion__258(BasicSprite sprite) {
		destroy(sprite);
	}

	/**
	 * The chicken went into a portal's entrance (CollisionEventHandler 122 x 340, which hides it): the
	 * portal's logic (185, linked either way through InstProp[1]) knows it is inside (NumProp[2]),
	 * so that the chicken comes out at its exit (conditions 33/34); portal_enters_cnt counts it.
	 */
	static void _on_entrance__340(BasicSprite sprite) {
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
	static void _save_for_recycling__104(BasicSprite sprite) {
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
	static void _on_pickup__105(BasicSprite sprite) {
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
			pickup = createSprite(COIN_PICKUP, false, Integer.MAX_VALUE, false, sprite);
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
	static void _save_for_recycling__105(BasicSprite sprite) {
		sprite.NumProp[1] = 0;
		park(sprite, POOL_COINS, 47, 2);
	}

	/** A coin's pickup has played (AnimationEndedEventHandler 106): it is parked. */
	static void _save_for_recycle__106(BasicSprite sprite) {
		park(sprite, POOL_COIN_PICKUPS, 49, 0);
	}

	/** An acorn's pickup has played or left the screen: it is parked. */
	static void _save_for_recycle__151(BasicSprite sprite) {
		park(sprite, POOL_ACORN_PICKUPS, 43, 0);
	}
}
