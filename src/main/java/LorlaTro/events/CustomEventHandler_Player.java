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
 * Custom events of the Player part: the chicken (group 4), its hit boxes (79 body, 122 feet, both
 * in the hit-box group 90), the pause button (57), the scrolling layers (61, 63, 88), the frame
 * tick controller (125), the skirt's leaves (85) and the death sprite (96).
 * <p>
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
 * Slots this part gives a meaning of its own (set to 0 by initializeSpriteVariables and read by no
 * other code): NumProp[20] sliding, [27] motion held by a pause, [24]/[34] the held x/y velocity
 * and [25]/[35] the held x/y acceleration.
 */
final class CustomEventHandler_Player {

	/**
	 * Sprite type of each hit-box kind (group 90 NumProp[8]): kind 1 keeps group 90's default offsets
	 * (LevelInitData.initializeSpriteVariables case 90), which fit the 50x62 box of type 93; kind 2
	 * is type 97 (a low wide box: the sliding body) and kind 3 type 122 (the feet), whose offsets
	 * createCanvasOnlySprite writes.
	 */
	private static final int HITBOX_RUN_TYPE = 93;
	private static final int HITBOX_SLIDE_TYPE = 97;
	private static final int HITBOX_FEET_TYPE = 122;

	private CustomEventHandler_Player() {
	}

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

	/** Runs _move__61 (group 61) and _move__63 (group 63) with on, as the handlers around do. */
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

	/**
	 * Creates a sprite of the type at the screen position with the creator as fatherSprite during
	 * its creation logic, the pattern of LevelInitData.onNewSprite case 6.
	 */
	private static BasicSprite createSprite(int type, boolean canvasOnly, BasicSprite creator) {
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
		BasicSprite hitbox = createSprite(type, true, chicken);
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
	static void _Fall__4(BasicSprite sprite, long dont_apply_speed) {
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
	static void _Jump__4(BasicSprite sprite, long on) {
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
	static void _Lay_Egg__4(BasicSprite sprite, Integer nest_floor) {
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
		BasicSprite egg = createSprite(103, false, sprite);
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
	static void _Slide__4(BasicSprite sprite, long on) {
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
	static void _Stop__4(BasicSprite sprite) {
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
	static void _fly_away__4(BasicSprite sprite) {
		Actions.setVelocityX(sprite, Variables.global_intVolatile[1]);
		_sync_hb__4(sprite);
	}

	/** _RESULT (global 54) = 2880 while the chicken is visible (is_visible), else 0. */
	static void _get_visible__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = sprite.NumProp[26] == 2880 ? 2880 : 0;
	}

	/** _RESULT (global 54) = the chicken's horizontal velocity; 0 means it stands still. */
	static void _get_x_speed__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Indicators.getSpriteVelocityX(sprite);
	}

	/** _RESULT (global 54) = 2880 while a skirt is worn (armor_variable, cloud 116), else 0. */
	static void _has_armor__4(BasicSprite sprite) {
		Variables.global_intVolatile[54] = Variables.global_intCloud[116] != 0 ? 2880 : 0;
	}

	/**
	 * Sets the chicken up: its hit boxes (running body and feet), the skirt when armor is worn,
	 * portals allowed (global 37). At the level start it stands on the ground where the room put it
	 * and runs in while it is left of NumProp[23]; a revived chicken (AnimationEndedEventHandler 284)
	 * appears where the revive sprite (fatherSprite) ended and drops to the ground.
	 */
	static void _init__4(BasicSprite sprite, long at_level_start) {
		Variables.global_intVolatile[37] = 2880;
		sprite.NumProp[1] = 2880;
		if (sprite.InstProp[15].countValidSprites() == 0) {
			addHitbox(sprite, HITBOX_FEET_TYPE, 15);
		}
		if (sprite.InstProp[9].countValidSprites() == 0 && Variables.global_intCloud[116] != 0) {
			BasicSprite skirt = createSprite(85, false, sprite);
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
	static void _on_mini_dog__4(BasicSprite sprite, long freez) {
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
	static void _on_omega_event__4(BasicSprite sprite, long tube_x, long tube_y, long y2x_ratio, long start, long end_sensor) {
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
	static void _on_pause__4(BasicSprite sprite, long on) {
		holdMotion(sprite, on != 0L);
	}

	/**
	 * Portals. in: the chicken goes into the portal (340): hidden with its hit boxes, no motion, no
	 * landing. Out (conditions 33/34 on the portal logic 185): it shows again with its bottom at
	 * exit_y, leaving in the direction y_dir (2880 = one jump speed downwards, -2880 upwards) under
	 * gravity, and may land again.
	 */
	static void _on_portal__4(BasicSprite sprite, long in, long exit_y, long y_dir) {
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
	static void _revive__4(BasicSprite sprite, long on) {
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
	static void _set_g_boost__4(BasicSprite sprite, long on) {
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
	static void _set_hitbox__4(BasicSprite sprite, int type) {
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
	static void _sync_hb__4(BasicSprite sprite) {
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
	static void _Act__57(BasicSprite sprite) {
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
	static void _move__61(BasicSprite sprite, long on) {
		if (on != 0L) {
			Actions.setVelocityX(sprite, (int) (-(long) Variables.global_intVolatile[1] * sprite.NumProp[10] / 2880L));
		} else {
			Actions.setVelocityX(sprite, 0);
		}
	}

	/** A ground piece moves left at the game's speed, or stops. */
	static void _move__63(BasicSprite sprite, long on) {
		Actions.setVelocityX(sprite, on != 0L ? -Variables.global_intVolatile[1] : 0);
	}

	/**
	 * A ground piece that left the screen on the left goes back in line behind the rightmost piece
	 * of its type; one alone comes back at the right edge of the screen.
	 */
	static void _on_exit_screen__63(BasicSprite sprite) {
		long right = Long.MIN_VALUE;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[63].linkIterator();
		while (iterator.hasNext()) {
			BasicSprite member = iterator.next();
			if (member != sprite && member.mySpriteTypeId == sprite.mySpriteTypeId && GameManager.isVisibleToLogic(member)) {
				right = Math.max(right, (long) Indicators.getSpritePositionX(member) + Indicators.getSpriteWidth(member));
			}
		}
		if (right == Long.MIN_VALUE) {
			right = Indicators.getScreenPositionX() + (long) Indicators.getCanvasWidth(BasicCanvas.Canvas);
		}
		Actions.setPositionX(sprite, (int) right);
	}

	/**
	 * Sprites of group 88 move by themselves; the pause (conditions 59/58) holds their velocity in
	 * NumProp[18]/[19] (NumProp[20] says it is held) and gives it back.
	 */
	static void _move__88(BasicSprite sprite, long on) {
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
	 * dt while the game runs and is not paused; the fire and haystack throwers time their throws on
	 * it (conditions 36/37).
	 */
	static void _onEnterFrame__125(BasicSprite sprite, int dt) {
		if (Variables.global_intVolatile[2] == 2880 && Variables.global_intVolatile[12] == 0) {
			Variables.global_intVolatile[13] = Variables.global_intVolatile[13] + dt;
		}
	}

	// ---------------------------------------------------------------------------------- hit boxes

	/**
	 * The body hit box met an obstacle without armor: the game stops (global 2), the world stops,
	 * and the chicken is destroyed; its destroy event (GameManager case 4) puts the death sprite 96
	 * where it was hit.
	 */
	static void _on_death__79(BasicSprite sprite) {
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
	static void _revive__79(BasicSprite sprite) {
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
	static void _correct_owner_pos__122(BasicSprite sprite) {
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
	static void _create_leaves__85(BasicSprite sprite) {
		BasicSprite leaves = createSprite(86, false, sprite);
		if (leaves != null) {
			Actions.setPosition(leaves, Indicators.getSpritePositionX(sprite), Indicators.getSpritePositionY(sprite));
		}
	}

	// ------------------------------------------------------------------------------- death sprite

	/**
	 * No life is left after a death (condition 48): the level's end dialog, as timer 27 makes it: the
	 * level-failed dialog (39) in normal mode, the level's completion (group 69) in ninja mode.
	 */
	static void _create_end_lvl_dlg__96(BasicSprite sprite) {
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
	static void _play_impact_sound__96(BasicSprite sprite) {
		Actions.addTimedTask(16, sprite, 1, false);
	}

	/** The death sprite stands with its right edge at the point of impact x, its top at y. */
	static void _set_pos_on_collision__96(BasicSprite sprite, int x, int y) {
		Actions.setPosition(sprite, (int) ((long) x - Indicators.getSpriteWidth(sprite)), y);
	}
}
