/*
 * Detects, once per update, when sprites in fixed sprite groups newly cross the camera viewport's
 * edges, and runs each group's response: destroying the sprite, recycling it, wrapping it to the
 * other side of the screen, or starting a custom event. Each sprite's position is reduced to a bit
 * mask of "leaving" (partly past an edge) and "left" (wholly past an edge) flags, for both the
 * viewport and the room bounds. A per-sprite context keeps the previous and current masks, and
 * update reacts only to bits that were clear last time, so each crossing fires once. Results and
 * context pass between steps through the shared static fields of Variables, mainly firstSprite,
 * fatherSprite and groupElementIndex. Callers must run onNewSprite on a sprite before update
 * reaches it, because getStatesToExecute reads its PositionContext.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;

import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/**
 * Runs as an IUpdatable that never reports itself frozen, so its update runs whenever the
 * updatable loop drives it.
 */
public final class PositionEventHandler implements IUpdatable {
	/**
	 * Single shared instance, built when the class is first used, so GameManager.getInstance() and
	 * BasicCanvas.Canvas are read at that moment.
	 */
	public static PositionEventHandler Instance = new PositionEventHandler();
	
	/**
	 * Counts calls to update and serves as a per-update token: a sprite whose context already
	 * holds this value has its state for this update, so a sprite in several groups is measured
	 * only once and every group sees the same edge bits.
	 */
	private int mUpdateMark = 0;
	
	/**
	 * Bits 15 to 12 mean partly past a viewport edge, 11 to 8 wholly past it, 7 to 4 partly past a
	 * room edge (0 or room width/height), and 3 to 0 wholly past one; update only tests the
	 * viewport bits.
	 */
	private final int LeavingFromBottom = 1 << 15;
	private final int LeavingFromLeft   = 1 << 14;
	private final int LeavingFromRight  = 1 << 13;
	private final int LeavingFromTop    = 1 << 12;
	private final int LeftFromBottom    = 1 << 11;
	private final int LeftFromLeft      = 1 << 10;
	private final int LeftFromRight     = 1 << 9;
	private final int LeftFromTop       = 1 << 8;
	private final int LeavingRoomFromBottom = 1 << 7;
	private final int LeavingRoomFromLeft   = 1 << 6;
	private final int LeavingRoomFromRight  = 1 << 5;
	private final int LeavingRoomFromTop    = 1 << 4;
	private final int LeftRoomFromBottom    = 1 << 3;
	private final int LeftRoomFromLeft      = 1 << 2;
	private final int LeftRoomFromRight     = 1 << 1;
	private final int LeftRoomFromTop       = 1 << 0;

	/**
	 * Passed to every Actions.destroySpriteDrawing call in update.
	 */
	private GameManager myManager;
	private BasicCanvas myCanvas;

	/**
	 * Private, so Instance is the only object of this type.
	 */
	private PositionEventHandler() {
		myManager = GameManager.getInstance();
		myCanvas = BasicCanvas.Canvas;
	}
	
	@Override
	public void update(long timeElapsed) {
		// Moving the token forward makes each sprite's stored UpdateMark stale, so the first
		// getStatesToExecute call for it in this update takes a new measurement.
		mUpdateMark++;

		// Each block below follows the same pattern: publish the group in Variables.groupElements,
		// walk it, put the sprite in Variables.firstSprite, get only the newly set edge bits, and
		// test the bits that group reacts to.
		Variables.groupElements = GameManager.groupsArray[61];
		BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();
		BasicSprite current;
		int state;
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			// Returns 0 on the first update after onNewSprite, so a sprite spawned off screen does
			// not fire until it crosses an edge again later.
			state = getStatesToExecute(Variables.firstSprite);
			
			// The two bits are tested separately, so a sprite that newly leaves past both the left
			// and the bottom edge in the same update runs both branches; the guard needs both of
			// its NumProp entries and global flag 14 to be zero.
			if ((state & LeftFromLeft) != 0) {
				if (Variables.firstSprite.NumProp[11] == 0 && Variables.firstSprite.NumProp[12] == 0 && Variables.global_intVolatile[14] == 0) {
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				}
				// Called actions can overwrite the shared Variables.firstSprite, so it is set back
				// to the loop's sprite before the next bit test.
				Variables.firstSprite = current;
			}
			if ((state & LeftFromBottom) != 0) {
				if (Variables.firstSprite.NumProp[11] == 0 && Variables.firstSprite.NumProp[12] == 0 && Variables.global_intVolatile[14] == 0) {
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[4];
		loop =  Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromBottom) != 0) {
				// When the cloud flag is zero the sprite is destroyed, and a new sprite may be
				// spawned first; otherwise the sprite is passed to the revive event and stays
				// alive.
				if (Variables.global_intCloud[116] == 0) {
					if (Variables.global_intVolatile[4] == Variables.global_intVolatile[7]) {
						Variables.firstSprite.NumProp[22] = 2880;
						// Creates sprite type 175 at the current screen position with that type's
						// default animation; it is moved straight after, so this first position is
						// only temporary.
						BasicSprite createdSprite = LevelInitData.Instance.createAnimatableSprite(175, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[175], true);
						// The new sprite becomes firstSprite and the leaving sprite becomes
						// fatherSprite while it is set up, because the positioning below reads
						// both from Variables; both old values are saved for restoring.
						BasicSprite savedFirstSprite = Variables.firstSprite;
						BasicSprite savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = createdSprite;
						// Registers the new sprite, which includes giving it a position context
						// before any later update measures it.
						LevelInitData.onNewSprite(createdSprite);
						// Center the new sprite horizontally on its father, at the bottom of the canvas
						Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
						// Puts back the leaving sprite and the earlier father so the destroy call
						// below acts on the sprite that left, not on the one just created.
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
					}
					// Runs whether or not the spawn happened, so in this branch the sprite is
					// always destroyed.
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite,  true);
				} else {
					// The argument is put in the shared args map and also passed directly to the
					// revive event.
					CustomEventHandler.customEventArgs.put("on", 2880L);
					
					CustomEventHandler._revive__4(Variables.firstSprite, 2880L);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[55];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Groups 55 and 56 destroy a sprite with no further condition once it is wholly past
			// the right or left edge of the viewport.
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[100];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromLeft) != 0) {
				// Nothing happens while global flag 14 is nonzero; the bit is then already cleared
				// in PreviousState, so this crossing is not reported again.
				if (Variables.global_intVolatile[14] == 0) {
					// With NumProp[5] zero the sprite is reused instead of destroyed: a global
					// counter goes up by 2880 and is copied into the sprite, it is stopped, moved
					// to x equal to minus the canvas width, made visible, and added to the
					// InstProp[24] collection of each visible group-68 sprite.
					if (Variables.firstSprite.NumProp[5] == 0) {
						Variables.global_intVolatile[39] += 2880;
						Variables.firstSprite.NumProp[13] = 0;
						Variables.firstSprite.NumProp[8] = Variables.global_intVolatile[39];
						Actions.setVelocity(Variables.firstSprite, 0, 0);
						Actions.setPositionX(Variables.firstSprite, (int) (0L - Indicators.getCanvasWidth(BasicCanvas.Canvas)));
						Actions.setVisibility(Variables.firstSprite, true);
						// Each logic-visible member of group 68 is put in
						// Variables.groupElementIndex before its collection is read, and group 68
						// may hold any number of members, including none.
						BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[68].linkIterator();
						while (groupIterator.hasNext()) {
							BasicSprite sprite = groupIterator.next();
							if (!GameManager.isVisibleToLogic(sprite)) continue;
							Variables.groupElementIndex = sprite;
							SpriteCollection spriteCollection = Variables.groupElementIndex.InstProp[24];
							spriteCollection.addSprite(Variables.firstSprite);
						}
						// The sync event runs after the sprite has been added to the collections
						// above.
						CustomEventHandler._sync_hb__100(Variables.firstSprite);
					} else {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
					}
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[104];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Groups 104 and 105 hand the sprite to their recycling events only while global flag
			// 14 is zero.
			if ((state & LeftFromLeft) != 0) {
				if (Variables.global_intVolatile[14] == 0) {
					CustomEventHandler._save_for_recycling__104(Variables.firstSprite);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[105];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromLeft) != 0) {
				if (Variables.global_intVolatile[14] == 0) {
					CustomEventHandler._save_for_recycling__105(Variables.firstSprite);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[111];
		loop =  Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// The reset event runs on each new left-edge exit, with no flag checked.
			if ((state & LeftFromLeft) != 0) {
				CustomEventHandler._reset_position_by_head__111(Variables.firstSprite);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[56];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite,  true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[146];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// With NumProp[12] zero, the sprite's four attached collections (InstProp 6, 25, 27
			// and 29) have their logic-visible members destroyed, then the sprite wraps to the
			// left and its NumProp[0] drops by one step.
			if ((state & LeftFromRight) != 0) {
				if (Variables.firstSprite.NumProp[12] == 0) {
					// groupElementIndex is saved before each collection walk and restored after
					// it, so code that was using it gets its old value back.
					BasicSprite savedElementIndex = Variables.groupElementIndex;
					SpriteCollection spriteCollection = Variables.firstSprite.InstProp[6];
					BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[25];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[27];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[29];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					// New x = old x - width - canvas width + 2880; for x 3000, width 100 and
					// canvas width 1000 this gives 1780 + 2880 = 4780.
					Actions.setPositionX(Variables.firstSprite, (int) (0L - Indicators.getSpriteWidth(Variables.firstSprite) + Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getCanvasWidth(BasicCanvas.Canvas) + 2880L));
					// The product of the two globals is computed in long so the multiply cannot
					// overflow int before the division; globals of 5760 and 2880 give 5760 * 2880
					// / 2880 = 5760, which is taken off NumProp[0].
					Variables.firstSprite.NumProp[0] = (int) (0L - (long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) + Variables.firstSprite.NumProp[0];
					CustomEventHandler._checkState__146(Variables.firstSprite);
				}
				Variables.firstSprite = current;
			}
			// Mirror of the right-edge branch: the same four collections are cleared, the sprite
			// wraps to the right, and NumProp[0] grows by the same step.
			if ((state & LeftFromLeft) != 0) {
				if (Variables.firstSprite.NumProp[12] == 0) {
					BasicSprite savedElementIndex = Variables.groupElementIndex;
					SpriteCollection spriteCollection = Variables.firstSprite.InstProp[6];
					BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[25];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[27];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					savedElementIndex = Variables.groupElementIndex;
					spriteCollection = Variables.firstSprite.InstProp[29];
					spriteIterator = spriteCollection.getSpriteIterator();
					while (spriteIterator.hasNext()) {
						Variables.groupElementIndex = spriteIterator.next();
						if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
						Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
					}
					Variables.groupElementIndex = savedElementIndex;
					// New x = canvas width + old x + width - 2880; for x -500, width 100 and
					// canvas width 1000 this gives 600 - 2880 = -2280.
					Actions.setPositionX(Variables.firstSprite, (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) + ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite)) - 2880L));
					Variables.firstSprite.NumProp[0] = (int) ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26] / 2880L) + Variables.firstSprite.NumProp[0];
					CustomEventHandler._checkState__146(Variables.firstSprite);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[149];
		loop =  Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromRight) != 0) {
				// The wrap only needs the first sprite in InstProp[1] to have NumProp[12] zero; an
				// empty collection gives null, which counts as 0, so the sprite still wraps.
				if ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[12]) == 0) {
					// The same horizontal wrap formula as group 146, but the attached sprites are
					// not destroyed and NumProp[0] stays the same.
					Actions.setPositionX(Variables.firstSprite, (int) (0L - Indicators.getSpriteWidth(Variables.firstSprite) + Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getCanvasWidth(BasicCanvas.Canvas) + 2880L));
				}
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				if ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[12]) == 0) {
					Actions.setPositionX(Variables.firstSprite, (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) + ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite)) - 2880L));
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[151];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// The recycle event gets every new left-edge exit, with no condition.
			if ((state & LeftFromLeft) != 0) {
				CustomEventHandler._save_for_recycle__151(Variables.firstSprite);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[158];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromLeft) != 0) {
				// Logic-visible members of the sprite's InstProp[1] collection are destroyed
				// before the sprite itself, while the sprite still holds that collection.
				BasicSprite savedElementIndex = Variables.groupElementIndex;
				SpriteCollection spriteCollection = Variables.firstSprite.InstProp[1];
				BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
				while (spriteIterator.hasNext()) {
					Variables.groupElementIndex = spriteIterator.next();
					if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) continue;
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
				Variables.groupElementIndex = savedElementIndex;
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);	
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[168];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Destroyed only for the right edge; leaving by the left edge does nothing for this
			// group.
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[220];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// The sprite is destroyed first, then the level-complete event runs once for each
			// logic-visible group-78 sprite, given NumProp[0] of the destroyed sprite read through
			// the same reference.
			if ((state & LeftFromBottom) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				BasicSpriteLinkIterator levelIterator = GameManager.groupsArray[78].linkIterator();
				BasicSprite levelSprite;
				while (levelIterator.hasNext()) {
					levelSprite = levelIterator.next();
					if (!GameManager.isVisibleToLogic(levelSprite)) continue;
					Variables.groupElementIndex = levelSprite;
					// The value is put in the shared args map and also passed directly to the
					// event call.
					CustomEventHandler.customEventArgs.put("victory", (int)(long)Variables.firstSprite.NumProp[0]);
					
					CustomEventHandler._show_level_complete__78(Variables.groupElementIndex, (int)(long)Variables.firstSprite.NumProp[0]);
				}
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[226];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Only a full exit past the bottom of the viewport destroys a sprite in this group.
			if ((state & LeftFromBottom) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[229];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Groups 229, 230 and 231 share the right-or-left destroy rule of groups 55 and 56.
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[230];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;			
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
		
		Variables.groupElements = GameManager.groupsArray[231];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			if ((state & LeftFromRight) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeftFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	
		Variables.groupElements = GameManager.groupsArray[232];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// The only group tested on the "leaving" bits, so a sprite here is destroyed as soon
			// as any part of it crosses the top or left viewport edge, not only when it is wholly
			// out.
			if ((state & LeavingFromTop) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
			if ((state & LeavingFromLeft) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
		
		Variables.groupElements = GameManager.groupsArray[244];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			current = loop.next();
			if (current == null) continue;
			Variables.firstSprite = current;
			if (Variables.firstSprite == null) continue;
			
			state = getStatesToExecute(Variables.firstSprite);
			
			// Destroyed once it is wholly above the viewport.
			if ((state & LeftFromTop) != 0) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				Variables.firstSprite = current;
			}
		}
	}
	
	/**
	 * Never frozen, and setFrozen ignores its argument, so freezing has no effect on this handler.
	 */
	@Override
	public boolean isFrozen() { return false; }
	@Override
	public void setFrozen(boolean isF) { }
	
	/**
	 * Must be called for a sprite before update can reach it; it reuses an existing context by
	 * resetting it, which sets UpdateMark back to -1 so the sprite's first measured update reports
	 * no edges.
	 */
	public void onNewSprite(BasicSprite newSprite) {
		if (newSprite.PositionContext == null) {
			newSprite.PositionContext = new PositionEventHandlerContext();
		} else {
			newSprite.PositionContext.reset();
		}
		
		// Stores the state at spawn time; the next getStatesToExecute call moves it to
		// PreviousState and then measures again.
		newSprite.PositionContext.CurrentState = getCurrentState(newSprite);
	}
	
	// Returns only the state bits that became set since the previous update
	private int getStatesToExecute(BasicSprite sprite) {
		int result = 0;
		// Read before the context is refreshed, so on a fresh context (mark -1) the call still
		// records the state but returns 0.
		boolean hasValidMark = sprite.PositionContext.UpdateMark >= 0;
		// Measured only once per update: later calls for the same sprite in the same update skip
		// this and return the same stored bits.
		if (sprite.PositionContext.UpdateMark != mUpdateMark) {
			sprite.PositionContext.PreviousState = sprite.PositionContext.CurrentState;
			sprite.PositionContext.CurrentState = getCurrentState(sprite);
			sprite.PositionContext.UpdateMark = mUpdateMark;
		}
		
		// Keeps only the bits set now that were clear before; for PreviousState 0x0400
		// (LeftFromLeft) and CurrentState 0x4400 the result is 0x4000, so LeftFromLeft does not
		// fire again while the sprite stays out.
		return hasValidMark ? sprite.PositionContext.CurrentState & ~sprite.PositionContext.PreviousState : result;
	}
	
	/**
	 * Builds the edge mask by comparing the sprite's logical bounding box with the worldspace
	 * viewport and with the room rectangle, whose origin is (0, 0).
	 */
	private int getCurrentState(BasicSprite sprite) {
		int state = 0;

		// Reads the physics box, so the test uses the sprite's logical bounds rather than its
		// drawn image.
		AlignedBox box = sprite.myPhysicalSprite.LogicalBox.getBoundingAABB();
		
		int spriteLeft =   box.Location.X;
		int spriteTop =    box.Location.Y;
		int spriteRight =  box.getRight();
		int spriteBottom = box.getBottom();
		// Normalize boxes with negative extents
		if (spriteRight < spriteLeft) {
			int temp = spriteLeft;
			spriteLeft = spriteRight;
			spriteRight = temp;
		}
		if (spriteBottom < spriteTop) {
			int temp = spriteTop;
			spriteTop = spriteBottom;
			spriteBottom = temp;
		}
		// Viewport edges are in world coordinates, so the tests follow the camera rather than the
		// screen's pixels.
		int screenLeft =   AbstractCanvas.WorldspaceViewport.Location.X;
		int screenTop =    AbstractCanvas.WorldspaceViewport.Location.Y;
		int screenRight =  AbstractCanvas.WorldspaceViewport.getRight();
		int screenBottom = AbstractCanvas.WorldspaceViewport.getBottom();
		int roomWidth =    BasicCanvas.Canvas.myCurrentRoomLogicalWidth;
		int roomHeight =   BasicCanvas.Canvas.myCurrentRoomLogicalHeight;

		// Left and top use a strict less-than on the viewport edge: with screenLeft 100, a box
		// from 90 to 120 gets only LeavingFromLeft, and a box from 90 to 99 gets LeftFromLeft as
		// well.
		if (spriteLeft < screenLeft) {
			state |= LeavingFromLeft;
			if (spriteRight < screenLeft) {
				state |= LeftFromLeft;
			}
		}
		if (spriteTop < screenTop) {
			state |= LeavingFromTop;
			if (spriteBottom < screenTop) {
				state |= LeftFromTop;
			}
		}
		// Right and bottom use greater-or-equal, so a box whose right side equals screenRight
		// already counts as leaving, and one whose left side equals it counts as gone.
		if (spriteRight >= screenRight) {
			state |= LeavingFromRight;
			if (spriteLeft >= screenRight) {
				state |= LeftFromRight;
			}
		}
		if (spriteBottom >= screenBottom) {
			state |= LeavingFromBottom;
			if (spriteTop >= screenBottom) {
				state |= LeftFromBottom;
			}
		}
		// The room checks use the same rules against 0 and the room's logical width and height.
		if (spriteLeft < 0) {
			state |= LeavingRoomFromLeft;
			if (spriteRight < 0) {
				state |= LeftRoomFromLeft;
			}
		}
		if (spriteTop < 0) {
			state |= LeavingRoomFromTop;
			if (spriteBottom < 0) {
				state |= LeftRoomFromTop;
			}
		}
		if (spriteRight >= roomWidth) {
			state |= LeavingRoomFromRight;
			if (spriteLeft >= roomWidth) {
				state |= LeftRoomFromRight;
			}
		}
		if (spriteBottom >= roomHeight) {
			state |= LeavingRoomFromBottom;
			if (spriteTop >= roomHeight) {
				state |= LeftRoomFromBottom;
			}
		}
		return state;
	}
	
	/**
	 * Edge-detection memory kept on each sprite; update keeps PreviousState and CurrentState one
	 * measurement apart.
	 */
	public static final class PositionEventHandlerContext {
		public int PreviousState = 0;
		public int CurrentState = 0;
		/**
		 * -1 marks a context that has never been measured, which getStatesToExecute treats as
		 * having no valid previous state.
		 */
		public int UpdateMark = -1;
		
		/**
		 * Puts the context back into its newly built state so a reused sprite does not carry edge
		 * bits from its earlier use.
		 */
		public void reset() {
			this.PreviousState = 0;
			this.CurrentState = 0;
			this.UpdateMark = (-1);
		}
	}
}
