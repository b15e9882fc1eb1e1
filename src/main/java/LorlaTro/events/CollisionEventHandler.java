/*
 * Finds overlaps between pairs of sprite groups on each update and runs game reactions when the
 * occurrence tracker reports a state for a pair. update first advances the tracker. It then calls
 * each pair handler whose first group may run logic and whose two groups are both non-empty, and
 * it ends by emptying the hitbox cache. Each handler walks the pairs of logic-visible sprites,
 * puts them in the shared Variables.firstSprite and secondSprite slots, and turns them into a key
 * held in one reused CollisionPair. The class also supplies the tracker's collision test
 * (isOccurring, which memoizes hitbox results in a HitboxState) and pooled copies of keys.
 * Handlers talk to each other only through globals, sprite properties and static scratch fields,
 * so the fixed call order in update decides what each later handler sees.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.CollisionOccurrenceStrategy;
import com.mominis.runtime.CollisionOccurringTracker;
import com.mominis.runtime.CollisionPairPool;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.HitboxPairPool;
import com.mominis.runtime.HitboxState;
import com.mominis.runtime.HitboxStateEntry;
import com.mominis.support.CollisionPairMemoryStrategy;
import com.mominis.support.HitboxPairMemoryStrategy;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * A single shared instance, reached through getInstance. It plays four roles: per-frame updatable,
 * collision test for the tracker, and copy/recycle strategy for both HitboxPair and CollisionPair
 * keys.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, HitboxPairMemoryStrategy,
		CollisionPairMemoryStrategy {

	/**
	 * Scratch iterator and collection used when a handler walks a sprite collection stored in an
	 * InstProp slot. They are static and shared by every handler, so they are only meaningful
	 * inside the loop that just assigned them.
	 */
	private static BasicSpriteLinkIterator spriteIterator;
	private static SpriteCollection spriteCollection;
	/**
	 * Holds Variables.groupElementIndex while a collection loop overwrites it, so the loop can
	 * restore it afterwards. The 339/79 handler also uses it to hold the newly created sprite.
	 * savedElementB plays the same role where a second save slot is used.
	 */
	private static BasicSprite savedElementA;
	/**
	 * Hold the Variables.firstSprite and fatherSprite globals while the 339/79 handler points them
	 * at a newly created sprite, so they can be restored once that sprite is set up.
	 */
	private static BasicSprite savedFirstSprite;
	private static BasicSprite savedFatherSprite;
	private static BasicSprite savedElementB;
	/**
	 * Old and new value of a NumProp slot. Comparing them lets a handler call variableChangedEvent
	 * only when the stored value actually changes.
	 */
	private static int previousValue;
	private static int newValue;

	/**
	 * Created eagerly at class load. getInstance always returns this one object, so the tracker
	 * state and the caches are global to the game.
	 */
	private static final CollisionEventHandler sInstance = new CollisionEventHandler();
	/**
	 * Reusable boxes passed to getHitbox so each hitbox test fills existing objects instead of
	 * allocating new ones. Their contents only hold until the next checkHitboxCollisionPair call.
	 */
	private final OrientedBox myTempBox1 = new OrientedBox();
	private final OrientedBox myTempBox2 = new OrientedBox();
	/**
	 * Reusable lookup key for the hitbox cache. It is refilled by set before every lookup and put,
	 * so its contents only mean something during one checkHitboxCollisionPair call.
	 */
	private final HitboxPair checkPair = new HitboxPair();
	/**
	 * The one CollisionPair that getTempPair refills and returns. Each call overwrites the
	 * previous key, so a handler must finish with a pair before it asks for the next one.
	 */
	private final CollisionPair myTempPair = new CollisionPair();
	/**
	 * Memo of hitbox-versus-hitbox results keyed by HitboxPair. It is emptied at the end of every
	 * update and in clearState, so a cached answer never outlives one update pass. This object is
	 * passed in as the HitboxPair copy strategy.
	 */
	private HitboxState myHitboxesState = new HitboxState(100, 75, this);
	/**
	 * Keeps per-pair occurrence state across frames. This object is passed for both arguments; the
	 * class implements isOccurring as well as the CollisionPair duplicate/release pair.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);

	/**
	 * Pools behind duplicate and release. Pooled copies are reused instead of allocating a new key
	 * for every stored pair.
	 */
	private final CollisionPairPool myCollisionPairPool = new CollisionPairPool();
	private final HitboxPairPool myHitboxPairPool = new HitboxPairPool();

	/**
	 * Captured once at construction. Every handler declares locals with the same names, taken from
	 * BasicCanvas.Canvas and its Manager, and these shadow both fields.
	 */
	private GameManager myManager = GameManager.getInstance();
	private BasicCanvas myCanvas = BasicCanvas.Canvas;

	/**
	 * Runs once per frame. It advances the tracker, then calls the handlers in a fixed order, then
	 * empties the hitbox cache. Changing that order changes which globals and sprite properties
	 * each handler reads, because earlier handlers write state that later ones test.
	 */
	@Override
	public void update(long timeElapsed) {
		// Advanced before any handler runs, so the getOccuringState calls below read states for
		// the current elapsed time.
		myTracker.update(timeElapsed);
		GameManager gameManager = GameManager.getInstance();

		// Each guard asks canRunLogic for the handler's first group and needs both groups
		// non-empty. For example, with group 70 empty the 79/70 handler is skipped entirely and no
		// pair for it is queried this frame.
		if (gameManager.canRunLogic(79) && GameManager.groupsArray[70].getSize() > 0
				&& GameManager.groupsArray[79].getSize() > 0) {
			handleCollision_79_70_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(79) && GameManager.groupsArray[190].getSize() > 0
				&& GameManager.groupsArray[79].getSize() > 0) {
			handleCollision_79_190_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(79) && GameManager.groupsArray[155].getSize() > 0
				&& GameManager.groupsArray[79].getSize() > 0) {
			handleCollision_79_155_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(79) && GameManager.groupsArray[194].getSize() > 0
				&& GameManager.groupsArray[79].getSize() > 0) {
			handleCollision_79_194_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(79) && GameManager.groupsArray[195].getSize() > 0
				&& GameManager.groupsArray[79].getSize() > 0) {
			handleCollision_79_195_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(104) && GameManager.groupsArray[90].getSize() > 0
				&& GameManager.groupsArray[104].getSize() > 0) {
			handleCollision_104_90_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(105) && GameManager.groupsArray[90].getSize() > 0
				&& GameManager.groupsArray[105].getSize() > 0) {
			handleCollision_105_90_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(122) && GameManager.groupsArray[84].getSize() > 0
				&& GameManager.groupsArray[122].getSize() > 0) {
			handleCollision_122_84_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(122) && GameManager.groupsArray[73].getSize() > 0
				&& GameManager.groupsArray[122].getSize() > 0) {
			handleCollision_122_73_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(122) && GameManager.groupsArray[108].getSize() > 0
				&& GameManager.groupsArray[122].getSize() > 0) {
			handleCollision_122_108_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(122) && GameManager.groupsArray[340].getSize() > 0
				&& GameManager.groupsArray[122].getSize() > 0) {
			handleCollision_122_340_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(157) && GameManager.groupsArray[100].getSize() > 0
				&& GameManager.groupsArray[157].getSize() > 0) {
			handleCollision_157_100_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(168) && GameManager.groupsArray[100].getSize() > 0
				&& GameManager.groupsArray[168].getSize() > 0) {
			handleCollision_168_100_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(168) && GameManager.groupsArray[102].getSize() > 0
				&& GameManager.groupsArray[168].getSize() > 0) {
			handleCollision_168_102_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(258) && GameManager.groupsArray[122].getSize() > 0
				&& GameManager.groupsArray[258].getSize() > 0) {
			handleCollision_258_122_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(258) && GameManager.groupsArray[79].getSize() > 0
				&& GameManager.groupsArray[258].getSize() > 0) {
			handleCollision_258_79_boundingbox_boundingbox();
		}

		if (gameManager.canRunLogic(339) && GameManager.groupsArray[79].getSize() > 0
				&& GameManager.groupsArray[339].getSize() > 0) {
			handleCollision_339_79_boundingbox_boundingbox();
		}

		// Runs after all handlers, so hitbox results are shared between handlers within one frame
		// and never reused in the next frame, when sprites may have moved.
		clearHitboxesCache();
	}

	/**
	 * Always false, so callers that check this flag never treat the collision pass as frozen.
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}

	/**
	 * Ignores the argument, so freezing has no effect and isFrozen keeps returning false.
	 */
	@Override
	public void setFrozen(boolean frozen) {
	}

	/**
	 * For each logic-visible sprite in group 79 against each in group 70, reads the tracker state
	 * of the pair. On state 1 it runs a chain of group-4 events and global updates that ends in
	 * _on_death__79, _revive__79 or _break__70 on the group-70 sprite. Every other handler below
	 * uses the same pair walk, self and dying filters, key building and flush remapping; only the
	 * reaction differs.
	 */
	public void handleCollision_79_70_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		// The outer walk is always over the group named first in the method name. That sprite
		// becomes Variables.firstSprite, so the reaction code always sees the groups in that
		// order.
		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[79].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			// Set before the inner loop and not reset afterwards, so after the method returns the
			// global still holds the last visible group-79 sprite.
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[70].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				// Written to the global before the filters below, so a skipped pair still leaves
				// its sprite in Variables.secondSprite.
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				// Resolution 0 leaves the -3 index untouched in getTempPair, and set stores hitbox
				// id -1 for both sides. The key therefore identifies the pair of sprites, ordered
				// by UID, rather than particular hitboxes.
				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				// The returned state drives everything below. Only 1 gets a reaction in this
				// handler; other handlers also react to 4.
				int occurState = myTracker.getOccuringState(pair);
				// Trace while flushing: state 1 with the first sprite dying becomes 4. State 1
				// with neither sprite dying becomes 0. State 4 with one sprite dying becomes 0,
				// because the test keeps 4 only by turning a non-4 state into 4.
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				// Only state 1 reacts here, so a remapped 4 during flushing produces nothing for
				// this pair.
				if (occurState == 1) {
					// Runs _get_visible__4 on every logic-visible group-4 sprite before any global
					// is tested, so the test below reads whatever those calls leave behind.
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						CustomEventHandler._get_visible__4(Variables.groupElementIndex);
					}
					// The reaction continues only when global 54 equals 2880 and global 97 is
					// zero.
					if (Variables.global_intVolatile[54] == 2880
							&& Variables.global_intVolatile[97] == 0) {
						// _has_armor__4 runs on group 4 before global 54 is read again, so the
						// value copied next may differ from the 2880 tested above.
						BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator2.hasNext()) {
							BasicSprite groupElement2 = myGroupIterator2.next();
							if (!(GameManager.isVisibleToLogic(groupElement2)))
								continue;
							Variables.groupElementIndex = groupElement2;
							CustomEventHandler._has_armor__4(Variables.groupElementIndex);
						}
						// NumProp[2] of the group-79 sprite takes the current global 54, and the
						// branch below tests that copy rather than the global.
						Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[54];
						// Both NumProp[26] of the group-70 sprite and global 52 equal to 2880 send
						// control to _break__70. Any other combination goes to the death or revive
						// choice.
						if (!((Variables.secondSprite.NumProp[26] == 2880
								&& Variables.global_intVolatile[52] == 2880))) {
							// A zero copy leads to the death path, which rewrites global 4 and
							// group-4 properties before _on_death__79. Any other value calls
							// _revive__79 only.
							if ((Variables.firstSprite.NumProp[2] == 0)) {
								// Global 4 is loaded from the group-70 sprite's NumProp[24], and
								// the tests below compare it with other globals. Clearing global
								// 37 disables the portal branch of the 122/340 handler until
								// something sets it back to 2880.
								Variables.global_intVolatile[4] = Variables.secondSprite.NumProp[24];
								Variables.global_intVolatile[37] = 0;
								// Clears NumProp[1] on every logic-visible group-4 sprite before
								// their other properties are written.
								BasicSpriteLinkIterator myGroupIterator3 = GameManager.groupsArray[4].linkIterator();
								while (myGroupIterator3.hasNext()) {
									BasicSprite groupElement3 = myGroupIterator3.next();
									if (!(GameManager.isVisibleToLogic(groupElement3)))
										continue;
									Variables.groupElementIndex = groupElement3;
									Variables.groupElementIndex.NumProp[1] = 0;
								}
								// True when global 4 equals any one of globals 5, 45, 46 or 61.
								// The chain uses short-circuit OR, so it stops at the first match.
								if (((Variables.global_intVolatile[4] == Variables.global_intVolatile[5])
										|| ((Variables.global_intVolatile[4] == Variables.global_intVolatile[45])
												|| ((Variables.global_intVolatile[4] == Variables.global_intVolatile[46])
														|| (Variables.global_intVolatile[4] == Variables.global_intVolatile[61]))))) {
									// Needs the group-70 sprite above the group-79 sprite (smaller
									// Y) and the right edge of the group-79 sprite past the
									// horizontal middle of the group-70 sprite. Example: X 1000
									// and width 400 give 1000 + 2880*400/5760 = 1200, so a
									// group-79 sprite at X 900, width 400 (right edge 1300)
									// passes. The long casts keep 2880*width and X+width from
									// overflowing int.
									if (((Indicators.getSpritePositionY(Variables.secondSprite) < Indicators.getSpritePositionY(Variables.firstSprite))
											&& (((long) Indicators.getSpritePositionX(Variables.firstSprite)
													+ Indicators.getSpriteWidth(Variables.firstSprite)) > (Indicators
													.getSpritePositionX(Variables.secondSprite)
													+ (((2880L * Indicators.getSpriteWidth(Variables.secondSprite)) / (5760L)))))))
										{
										BasicSpriteLinkIterator myGroupIterator4 = GameManager.groupsArray[4]
												.linkIterator();
										while (myGroupIterator4.hasNext()) {
											BasicSprite groupElement4 = myGroupIterator4.next();
											if (!(GameManager.isVisibleToLogic(groupElement4)))
												continue;
											Variables.groupElementIndex = groupElement4;
											// Stores the group-70 sprite's bottom edge minus
											// 19*2880 = 54720. Example: Y 100000 and height 20000
											// give 65280.
											Variables.groupElementIndex.NumProp[2] = (int) ((((Indicators
													.getSpritePositionY(Variables.secondSprite) + Indicators
													.getSpriteHeight(Variables.secondSprite)) - (19 * 2880))));
										}
										// The three remaps run one after another against the
										// updated global 4, so if the new value matches a later
										// test it is remapped again. Global 61, although accepted
										// above, is never remapped.
										if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[5])) {
											Variables.global_intVolatile[4] = Variables.global_intVolatile[35];
										}
										if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[46])) {
											Variables.global_intVolatile[4] = Variables.global_intVolatile[53];
										}
										if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[45])) {
											Variables.global_intVolatile[4] = Variables.global_intVolatile[56];
										}
									} else {
										// When the position test fails, group 4 keeps only the X
										// of the group-70 sprite, in NumProp[3].
										BasicSpriteLinkIterator myGroupIterator5 = GameManager.groupsArray[4]
												.linkIterator();
										while (myGroupIterator5.hasNext()) {
											BasicSprite groupElement5 = myGroupIterator5.next();
											if (!(GameManager.isVisibleToLogic(groupElement5)))
												continue;
											Variables.groupElementIndex = groupElement5;
											Variables.groupElementIndex.NumProp[3] = Indicators
													.getSpritePositionX(Variables.secondSprite);
										}
									}
								}
								// Runs whether or not global 4 was remapped above. After a remap
								// from global 5 it matches, so NumProp[2] is written again with
								// the same value.
								if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[35])) {
									BasicSpriteLinkIterator myGroupIterator6 = GameManager.groupsArray[4]
											.linkIterator();
									while (myGroupIterator6.hasNext()) {
										BasicSprite groupElement6 = myGroupIterator6.next();
										if (!(GameManager.isVisibleToLogic(groupElement6)))
											continue;
										Variables.groupElementIndex = groupElement6;
										Variables.groupElementIndex.NumProp[2] = (int) ((((Indicators
												.getSpritePositionY(Variables.secondSprite) + Indicators
												.getSpriteHeight(Variables.secondSprite)) - (19 * 2880))));
									}
								}
								// Separate check that can also match when the membership test
								// above failed, since global 7 is not in that list.
								if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[7])) {
									BasicSpriteLinkIterator myGroupIterator7 = GameManager.groupsArray[4]
											.linkIterator();
									while (myGroupIterator7.hasNext()) {
										BasicSprite groupElement7 = myGroupIterator7.next();
										if (!(GameManager.isVisibleToLogic(groupElement7)))
											continue;
										Variables.groupElementIndex = groupElement7;
										Variables.groupElementIndex.NumProp[3] = Indicators
												.getSpritePositionX(Variables.secondSprite);
									}
								}
								// Copies the group-70 sprite's vertical velocity to each group-4
								// sprite; the added 0*0 contributes nothing.
								BasicSpriteLinkIterator myGroupIterator8 = GameManager.groupsArray[4].linkIterator();
								while (myGroupIterator8.hasNext()) {
									BasicSprite groupElement8 = myGroupIterator8.next();
									if (!(GameManager.isVisibleToLogic(groupElement8)))
										continue;
									Variables.groupElementIndex = groupElement8;
									Actions.setVelocityY(Variables.groupElementIndex,
											(Indicators.getSpriteVelocityY(Variables.secondSprite)
													+ (0 * (0))));
								}
								// Called only after every global and group-4 write above, so the
								// death handler sees the updated state.
								CustomEventHandler._on_death__79(Variables.firstSprite);
							} else {
								// Reached when the copied NumProp[2] is non-zero, with no global
								// changes on this path.
								CustomEventHandler._revive__79(Variables.firstSprite);
							}
						} else {
							// Runs instead of the death or revive choice, so in this case
							// NumProp[2] has been overwritten but neither _on_death__79 nor
							// _revive__79 is called.
							CustomEventHandler._break__70(Variables.secondSprite);
						}
					}
				}

			}
		}
	}

	/**
	 * Group 79 against group 190. On state 1 it uses the same visibility, armor and global-54
	 * sequence as the 79/70 handler. A zero copy sets global 4 from global 59, clears group-4
	 * NumProp[1] and calls _on_death__79; any other copy calls _revive__79. There is no position
	 * test and no break event.
	 */
	public void handleCollision_79_190_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[79].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[190].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						CustomEventHandler._get_visible__4(Variables.groupElementIndex);
					}
					// Same double condition as the 79/70 handler. If it fails, the group-79
					// sprite's NumProp[2] is left untouched.
					if (Variables.global_intVolatile[54] == 2880
							&& Variables.global_intVolatile[97] == 0) {
						BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator2.hasNext()) {
							BasicSprite groupElement2 = myGroupIterator2.next();
							if (!(GameManager.isVisibleToLogic(groupElement2)))
								continue;
							Variables.groupElementIndex = groupElement2;
							CustomEventHandler._has_armor__4(Variables.groupElementIndex);
						}
						// Global 54 is read after the _has_armor__4 calls, so the copy reflects
						// their effect.
						Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[54];
						if ((Variables.firstSprite.NumProp[2] == 0)) {
							// Global 4 takes global 59 here, a value that none of the 79/70 remap
							// tests use.
							Variables.global_intVolatile[4] = Variables.global_intVolatile[59];
							BasicSpriteLinkIterator myGroupIterator3 = GameManager.groupsArray[4].linkIterator();
							while (myGroupIterator3.hasNext()) {
								BasicSprite groupElement3 = myGroupIterator3.next();
								if (!(GameManager.isVisibleToLogic(groupElement3)))
									continue;
								Variables.groupElementIndex = groupElement3;
								Variables.groupElementIndex.NumProp[1] = 0;
							}
							// All group-4 sprites already have NumProp[1] cleared before the death
							// event fires.
							CustomEventHandler._on_death__79(Variables.firstSprite);
						} else {
							CustomEventHandler._revive__79(Variables.firstSprite);
						}
					}
				}

			}
		}
	}

	/**
	 * Group 79 against group 155. Unlike the 79/70 and 79/190 handlers, it skips _get_visible__4
	 * and the global 54/97 guard, so every state-1 pair reaches _has_armor__4 and the death or
	 * revive choice. The death path copies positions and speed from the group-155 sprite and from
	 * the first sprite in its InstProp[1] collection.
	 */
	public void handleCollision_79_155_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[79].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[155].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// Runs on every state-1 pair here, because no global guard precedes it.
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						CustomEventHandler._has_armor__4(Variables.groupElementIndex);
					}
					// The copy decides death or revive, as in the other group-79 handlers.
					Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[54];
					if ((Variables.firstSprite.NumProp[2] == 0)) {
						// Global 4 takes global 36 before the group-4 writes below.
						Variables.global_intVolatile[4] = Variables.global_intVolatile[36];
						BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator2.hasNext()) {
							BasicSprite groupElement2 = myGroupIterator2.next();
							if (!(GameManager.isVisibleToLogic(groupElement2)))
								continue;
							Variables.groupElementIndex = groupElement2;
							// NumProp[3] gets the group-155 sprite's X, and NumProp[1] is cleared
							// as in the other death paths.
							Variables.groupElementIndex.NumProp[3] = Indicators
									.getSpritePositionX(Variables.secondSprite);
							Variables.groupElementIndex.NumProp[1] = 0;
							// An empty InstProp[1] collection gives 0 for both NumProp[4] (Y) and
							// NumProp[5] (X). retrieveFirstSprite is called again for the value,
							// so both calls must return the same sprite.
							Variables.groupElementIndex.NumProp[4] = (Variables.secondSprite.InstProp[1]
									.retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionY(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite()));
							Variables.groupElementIndex.NumProp[5] = (Variables.secondSprite.InstProp[1]
									.retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionX(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite()));
							// Copies horizontal speed this time, where the 79/70 path copies
							// vertical speed.
							Actions.setVelocityX(Variables.groupElementIndex,
									(Indicators.getSpriteVelocityX(Variables.secondSprite)
											+ (0 * (0))));
						}
						CustomEventHandler._on_death__79(Variables.firstSprite);
					} else {
						CustomEventHandler._revive__79(Variables.firstSprite);
					}
				}

			}
		}
	}

	/**
	 * Group 79 against group 194. This is the only group-79 handler that reacts to both states.
	 * State 1 fires _on_omega_event__4 and adds the group-194 sprite to each group-4 sprite's
	 * InstProp[7] collection. State 4 removes it again, so the collection follows which group-194
	 * sprites are paired in the tracker.
	 */
	public void handleCollision_79_194_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[79].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[194].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// The group-79 sprite's NumProp[3] must be zero. The 79/195 handler sets it to
					// 2880, which blocks this branch from the next update on, because 79/195 runs
					// after this handler within a frame.
					if (Variables.firstSprite.NumProp[3] == 0) {
						BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator2.hasNext()) {
							BasicSprite groupElement2 = myGroupIterator2.next();
							if (!(GameManager.isVisibleToLogic(groupElement2)))
								continue;
							Variables.groupElementIndex = groupElement2;
							// The same five values go into customEventArgs by name and then as
							// arguments to _on_omega_event__4, so changes must keep the map keys
							// and the call arguments in step. An empty InstProp[1] collection
							// gives 0 for tube_x and tube_y.
							CustomEventHandler.customEventArgs.put("tube_x", (Variables.secondSprite.InstProp[1]
									.retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionX(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite())));
							CustomEventHandler.customEventArgs.put("tube_y", (Variables.secondSprite.InstProp[1]
									.retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionY(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite())));
							CustomEventHandler.customEventArgs.put("y2x_ratio", Variables.secondSprite.NumProp[2]);
							CustomEventHandler.customEventArgs.put("start", 2880L);
							CustomEventHandler.customEventArgs.put("end_sensor", 0L);
							// y2x_ratio is the group-194 sprite's NumProp[2], widened to long and
							// cast back to int for the call. start is 2880 and end_sensor is 0,
							// the opposite of the 79/195 handler.
							CustomEventHandler._on_omega_event__4(Variables.groupElementIndex,
									(Variables.secondSprite.InstProp[1].retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionX(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite())),
									(Variables.secondSprite.InstProp[1].retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionY(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite())),
									(int) (long) Variables.secondSprite.NumProp[2], 2880L,
									0L);
						}
						// Adds the group-194 sprite to the InstProp[7] collection of every
						// logic-visible group-4 sprite. The state-4 branch below undoes this.
						BasicSpriteLinkIterator myGroupIterator3 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator3.hasNext()) {
							BasicSprite groupElement3 = myGroupIterator3.next();
							if (!(GameManager.isVisibleToLogic(groupElement3)))
								continue;
							Variables.groupElementIndex = groupElement3;
							spriteCollection = (SpriteCollection) (Variables.groupElementIndex.InstProp[7]);
							spriteCollection.addSprite(Variables.secondSprite);
						}
					} else {
						Variables.global_intVolatile[9] = Variables.global_intVolatile[9];
					}
				}
				// Removal runs whatever NumProp[3] held at entry. A sprite that was never added
				// because of the NumProp[3] gate is still passed to remove.
				if (occurState == 4) {
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						spriteCollection = (SpriteCollection) (Variables.groupElementIndex.InstProp[7]);
						spriteCollection.remove(Variables.secondSprite);
					}
				}

			}
		}
	}

	/**
	 * Group 79 against group 195. On state 1 it fires _on_omega_event__4 with end_sensor 2880 and
	 * all other values 0, marks the group-79 sprite through NumProp[3], and schedules timed task 9
	 * on it.
	 */
	public void handleCollision_79_195_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[79].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[195].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						// Map entries and call arguments carry the same values: only end_sensor is
						// non-zero.
						CustomEventHandler.customEventArgs.put("tube_x", 0L);
						CustomEventHandler.customEventArgs.put("tube_y", 0L);
						CustomEventHandler.customEventArgs.put("y2x_ratio", 0L);
						CustomEventHandler.customEventArgs.put("start", 0L);
						CustomEventHandler.customEventArgs.put("end_sensor", 2880L);
						CustomEventHandler._on_omega_event__4(Variables.groupElementIndex, 0L, 0L, 0L,
								0L, 2880L);
					}
					// Setting NumProp[3] to 2880 shuts the omega and collection branch of the
					// 79/194 handler for this sprite until something clears it.
					Variables.firstSprite.NumProp[3] = 2880;
					// Schedules timed task 9 for the group-79 sprite with arguments 1 and false.
					// Its effect lies in Actions.
					Actions.addTimedTask(9, Variables.firstSprite, 1, false);
				}

			}
		}
	}

	/**
	 * Group 104 against group 90. On state 1 it notifies every group-69 sprite, gives every
	 * group-68 sprite the center of the group-104 sprite, and then calls _save_for_recycling__104
	 * on that sprite.
	 */
	public void handleCollision_104_90_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[104].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[90].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// Each logic-visible group-69 sprite gets _on_acorn_pickup__69 before the
					// group-68 events.
					BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[69].linkIterator();
					while (myGroupIterator1.hasNext()) {
						BasicSprite groupElement1 = myGroupIterator1.next();
						if (!(GameManager.isVisibleToLogic(groupElement1)))
							continue;
						Variables.groupElementIndex = groupElement1;
						CustomEventHandler._on_acorn_pickup__69(Variables.groupElementIndex);
					}
					// x and y are the center of the group-104 sprite: position plus
					// 2880*size/5760, that is half the size rounded down. Example: X 10000, width
					// 4001 gives 10000 + 2000 = 12000. The long arithmetic keeps the product from
					// overflowing before the int cast.
					BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[68].linkIterator();
					while (myGroupIterator2.hasNext()) {
						BasicSprite groupElement2 = myGroupIterator2.next();
						if (!(GameManager.isVisibleToLogic(groupElement2)))
							continue;
						Variables.groupElementIndex = groupElement2;
						CustomEventHandler.customEventArgs.put("x",
								(Integer) ((int) ((Indicators.getSpritePositionX(Variables.firstSprite)
										+ ((2880L * Indicators.getSpriteWidth(Variables.firstSprite))
												/ (5760L))))));
						CustomEventHandler.customEventArgs.put("y",
								(Integer) ((int) ((Indicators.getSpritePositionY(Variables.firstSprite)
										+ ((2880L * Indicators.getSpriteHeight(Variables.firstSprite))
												/ (5760L))))));
						CustomEventHandler._set_acorn_pickup__68(Variables.groupElementIndex,
								(Integer) ((int) ((Indicators.getSpritePositionX(Variables.firstSprite)
										+ ((2880L * Indicators.getSpriteWidth(Variables.firstSprite))
												/ (5760L))))),
								(Integer) ((int) ((Indicators.getSpritePositionY(Variables.firstSprite)
										+ ((2880L * Indicators.getSpriteHeight(Variables.firstSprite))
												/ (5760L))))));
					}
					// Runs last, after the center has been read from the sprite.
					CustomEventHandler._save_for_recycling__104(Variables.firstSprite);
				}

			}
		}
	}

	/**
	 * Group 105 against group 90. On state 1 it calls _on_pickup__105 only while the group-105
	 * sprite's NumProp[1] is zero.
	 */
	public void handleCollision_105_90_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[105].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[90].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// A non-zero NumProp[1] suppresses the pickup for every later state-1 report
					// on this sprite.
					if (Variables.firstSprite.NumProp[1] == 0) {
						CustomEventHandler._on_pickup__105(Variables.firstSprite);
					}
				}

			}
		}
	}

	/**
	 * Group 122 against group 84. On state 1 every sprite in the group-122 sprite's InstProp[5]
	 * collection gets _Fall__4. Cloud flag 116 chooses between a full reset (globals 4 and 2,
	 * group-61 move off, group-63 horizontal stop) with dont_apply_speed 0, and only clearing
	 * group-4 NumProp[1] with dont_apply_speed 2880.
	 */
	public void handleCollision_122_84_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[122].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[84].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// global_intCloud is read rather than global_intVolatile, and zero selects the
					// branch with the full reset.
					if (Variables.global_intCloud[116] == 0) {
						// Global 4 takes global 7. The 79/70 handler tests that same value when it
						// writes the group-4 X position.
						Variables.global_intVolatile[4] = Variables.global_intVolatile[7];
						BasicSpriteLinkIterator myGroupIterator1 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator1.hasNext()) {
							BasicSprite groupElement1 = myGroupIterator1.next();
							if (!(GameManager.isVisibleToLogic(groupElement1)))
								continue;
							Variables.groupElementIndex = groupElement1;
							Variables.groupElementIndex.NumProp[1] = 0;
						}
						Variables.global_intVolatile[2] = 0;
						// Each logic-visible group-61 sprite gets _move__61 with on 0, both in the
						// map and as the argument.
						BasicSpriteLinkIterator myGroupIterator2 = GameManager.groupsArray[61].linkIterator();
						while (myGroupIterator2.hasNext()) {
							BasicSprite groupElement2 = myGroupIterator2.next();
							if (!(GameManager.isVisibleToLogic(groupElement2)))
								continue;
							Variables.groupElementIndex = groupElement2;
							CustomEventHandler.customEventArgs.put("on", 0L);
							CustomEventHandler._move__61(Variables.groupElementIndex, 0L);
						}
						// Stops horizontal motion of every logic-visible group-63 sprite.
						BasicSpriteLinkIterator myGroupIterator3 = GameManager.groupsArray[63].linkIterator();
						while (myGroupIterator3.hasNext()) {
							BasicSprite groupElement3 = myGroupIterator3.next();
							if (!(GameManager.isVisibleToLogic(groupElement3)))
								continue;
							Variables.groupElementIndex = groupElement3;
							Actions.setVelocityX(Variables.groupElementIndex, (0));
						}
						// Saved after the group loops, so the value restored below is whatever the
						// last group loop left in Variables.groupElementIndex.
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
						spriteIterator = spriteCollection.getSpriteIterator();
						// The collection in InstProp[5] of the group-122 sprite is walked; skipped
						// sprites still pass through Variables.groupElementIndex.
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							CustomEventHandler.customEventArgs.put("dont_apply_speed", 0L);
							CustomEventHandler._Fall__4(Variables.groupElementIndex, 0L);
						}
						Variables.groupElementIndex = savedElementA;
					} else {
						// Same group-4 reset as the other branch, without the changes to globals
						// and groups 61 and 63.
						BasicSpriteLinkIterator myGroupIterator4 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator4.hasNext()) {
							BasicSprite groupElement4 = myGroupIterator4.next();
							if (!(GameManager.isVisibleToLogic(groupElement4)))
								continue;
							Variables.groupElementIndex = groupElement4;
							Variables.groupElementIndex.NumProp[1] = 0;
						}
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							// The only difference from the other _Fall__4 loop is dont_apply_speed
							// 2880 instead of 0.
							CustomEventHandler.customEventArgs.put("dont_apply_speed", 2880L);
							CustomEventHandler._Fall__4(Variables.groupElementIndex, 2880L);
						}
						Variables.groupElementIndex = savedElementA;
					}
				}

			}
		}
	}

	/**
	 * Group 122 against group 73. State 1 either breaks the group-73 sprite or records it in the
	 * group-122 sprite's InstProp[1] collection and, when landing on it, stops and snaps the
	 * group-122 sprite and chooses jump, slide or NumProp[11] for its InstProp[5] owners. State 4
	 * undoes the record and, once no records remain, restores fall settings.
	 */
	public void handleCollision_122_73_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[122].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[73].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// Global 97 must be zero for any state-1 reaction. The state-4 branch checks
					// the same global.
					if ((Variables.global_intVolatile[97] == 0)) {
						// Breaks only when NumProp[15] and global 52 are both 2880 and the
						// group-122 sprite either moves down or has its bottom within 5*2880 =
						// 14400 of the group-73 top. Example: bottom 200000, top 190000 gives a
						// gap of 10000, which passes.
						if (((Variables.secondSprite.NumProp[15] == 2880
								&& Variables.global_intVolatile[52] == 2880)
								&& ((SuperMath.abs((long) Indicators.getSpritePositionY(Variables.firstSprite)
										+ Indicators.getSpriteHeight(Variables.firstSprite)
										- Indicators.getSpritePositionY(Variables.secondSprite)) < (5 * 2880)
										|| Indicators
												.getSpriteVelocityY(Variables.firstSprite) > 0)))) {
							// After the break, group-76 sprites get _on_force_drop_on_log__76 only
							// if global 33 is 2880.
							CustomEventHandler._break__73(Variables.secondSprite);
							if (Variables.global_intVolatile[33] == 2880) {
								BasicSpriteLinkIterator myGroupIterator9 = GameManager.groupsArray[76]
										.linkIterator();
								while (myGroupIterator9.hasNext()) {
									BasicSprite groupElement9 = myGroupIterator9.next();
									if (!(GameManager.isVisibleToLogic(groupElement9)))
										continue;
									Variables.groupElementIndex = groupElement9;
									CustomEventHandler._on_force_drop_on_log__76(Variables.groupElementIndex);
								}
							}
						} else {
							// Records the contact: the group-73 sprite joins InstProp[1] and is
							// marked by NumProp[14] = 2880. The state-4 branch acts only on
							// sprites carrying that mark.
							spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[1]);
							spriteCollection.addSprite(Variables.secondSprite);
							Variables.secondSprite.NumProp[14] = 2880;
							// Landing needs downward speed and the first InstProp[5] owner's
							// NumProp[10] equal to 2880. An empty collection gives 0, so no
							// landing.
							if (((Indicators
									.getSpriteVelocityY(Variables.firstSprite) > 0) && (((Variables.firstSprite.InstProp[5]
											.retrieveFirstSprite() == null
													? 0
													: Variables.firstSprite.InstProp[5].retrieveFirstSprite().NumProp[10])) == 2880))) {
								// The new Y puts the sprite's bottom 2*2880 below the group-73
								// top. Example: top 500000, height 60000 gives 500000 - 60000 +
								// 5760 = 445760.
								Actions.setPositionY(Variables.firstSprite,
										(int) (((Indicators.getSpritePositionY(Variables.secondSprite)
												- Indicators.getSpriteHeight(Variables.firstSprite)) + (2 * 2880))));
								// Speed is zeroed for the group-122 sprite and for every
								// InstProp[5] owner, then acceleration the same way, so none of
								// them keeps falling after the snap.
								Actions.setVelocityY(Variables.firstSprite, (0));
								savedElementA = Variables.groupElementIndex;
								spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
								spriteIterator = spriteCollection.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator.next();
									if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
										continue;
									Actions.setVelocityY(Variables.groupElementIndex, (0));
								}
								Variables.groupElementIndex = savedElementA;
								Actions.setAccelerationY(Variables.firstSprite, (0));
								savedElementA = Variables.groupElementIndex;
								spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
								spriteIterator = spriteCollection.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator.next();
									if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
										continue;
									Actions.setAccelerationY(Variables.groupElementIndex, (0));
								}
								Variables.groupElementIndex = savedElementA;
								// Runs after the snap and stop, so the owner position is corrected
								// from the final Y.
								CustomEventHandler._correct_owner_pos__122(Variables.firstSprite);
								savedElementA = Variables.groupElementIndex;
								spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
								spriteIterator = spriteCollection.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator.next();
									if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
										continue;
									// Owners' NumProp[10] drops to 0. Event 35 fires only for
									// owners whose value was not already 0, so the state-4 branch
									// is the one that sets it back to 2880.
									previousValue = Variables.groupElementIndex.NumProp[10];
									newValue = 0;
									Variables.groupElementIndex.NumProp[10] = newValue;
									if (previousValue != newValue) {
										BasicCanvas.Canvas.variableChangedEvent(35, Variables.groupElementIndex);
									}
								}
								Variables.groupElementIndex = savedElementA;
								// Jumps only when the first owner's NumProp[18] is non-zero and
								// within global 8 of the total elapsed time. Example: time 10000,
								// NumProp[18] 9500, global 8 1000 gives 500 <= 1000, so a jump.
								// NumProp[18] of 0, or an empty collection, goes to the
								// slide/NumProp[11] choice instead.
								if (!
								((((Variables.firstSprite.InstProp[5]
										.retrieveFirstSprite() == null
												? 0
												: Variables.firstSprite.InstProp[5].retrieveFirstSprite().NumProp[18])) == 0) || ((SuperMath.abs(Indicators
														.getTotalTimeElapsed(BasicCanvas.Canvas) - (Variables.firstSprite.InstProp[5]
																.retrieveFirstSprite() == null
																		? 0L
																		: Variables.firstSprite.InstProp[5].retrieveFirstSprite().NumProp[18]))) > Variables.global_intVolatile[8]))) {
									savedElementA = Variables.groupElementIndex;
									spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
									spriteIterator = spriteCollection.getSpriteIterator();
									while (spriteIterator.hasNext()) {
										Variables.groupElementIndex = spriteIterator.next();
										if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
											continue;
										CustomEventHandler.customEventArgs.put("on", 2880L);
										CustomEventHandler._Jump__4(Variables.groupElementIndex, 2880L);
									}
									Variables.groupElementIndex = savedElementA;
								} else {
									// Global 52 at 2880 slides the owners. Any other value gives
									// NumProp[11] the value of global 87, with event 33 only on
									// change.
									if ((Variables.global_intVolatile[52] == 2880)) {
										savedElementB = Variables.groupElementIndex;
										spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
										spriteIterator = spriteCollection.getSpriteIterator();
										while (spriteIterator.hasNext()) {
											Variables.groupElementIndex = spriteIterator.next();
											if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
												continue;
											CustomEventHandler.customEventArgs.put("on", 2880L);
											CustomEventHandler._Slide__4(Variables.groupElementIndex, 2880L);
										}
										Variables.groupElementIndex = savedElementB;
									} else {
										savedElementB = Variables.groupElementIndex;
										spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
										spriteIterator = spriteCollection.getSpriteIterator();
										while (spriteIterator.hasNext()) {
											Variables.groupElementIndex = spriteIterator.next();
											if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
												continue;
											previousValue = Variables.groupElementIndex.NumProp[11];
											newValue = Variables.global_intVolatile[87];
											Variables.groupElementIndex.NumProp[11] = newValue;
											if (previousValue != newValue) {
												BasicCanvas.Canvas.variableChangedEvent(33, Variables.groupElementIndex);
											}
										}
										Variables.groupElementIndex = savedElementB;
									}
								}
							}
							// Runs on every non-break contact, whether or not the landing block
							// ran, so hitboxes are resynced after any position change above.
							savedElementB = Variables.groupElementIndex;
							spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
							spriteIterator = spriteCollection.getSpriteIterator();
							while (spriteIterator.hasNext()) {
								Variables.groupElementIndex = spriteIterator.next();
								if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
									continue;
								CustomEventHandler._sync_hb__4(Variables.groupElementIndex);
							}
							Variables.groupElementIndex = savedElementB;
						}
					}
				}
				// Acts only on sprites marked by the state-1 branch and only while global 97 is
				// zero, so an exit for an unrecorded or broken sprite changes nothing.
				if (occurState == 4) {
					if (((Variables.secondSprite.NumProp[14] == 2880)
							&& (Variables.global_intVolatile[97] == 0))) {
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[1]);
						spriteCollection.remove(Variables.secondSprite);
						Variables.secondSprite.NumProp[14] = 0;
						// The product is zero when no valid sprites remain in InstProp[1], that is
						// when the last recorded contact has just ended.
						if (((Variables.firstSprite.InstProp[1].countValidSprites()
								* 2880) == 0)) {
							savedElementA = Variables.groupElementIndex;
							spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
							spriteIterator = spriteCollection.getSpriteIterator();
							while (spriteIterator.hasNext()) {
								Variables.groupElementIndex = spriteIterator.next();
								if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
									continue;
								// NumProp[10] goes back to 2880, the value the landing test
								// checks, with event 35 only on change.
								previousValue = Variables.groupElementIndex.NumProp[10];
								newValue = 2880;
								Variables.groupElementIndex.NumProp[10] = newValue;
								if (previousValue != newValue) {
									BasicCanvas.Canvas.variableChangedEvent(35, Variables.groupElementIndex);
								}
							}
							Variables.groupElementIndex = savedElementA;
							savedElementB = Variables.groupElementIndex;
							spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
							spriteIterator = spriteCollection.getSpriteIterator();
							while (spriteIterator.hasNext()) {
								Variables.groupElementIndex = spriteIterator.next();
								if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
									continue;
								// Acceleration is global 11 times global 30 divided by 2880, in
								// long. Example: 5760 * 1440 / 2880 = 2880.
								Actions.setAccelerationY(Variables.groupElementIndex, ((int) ((long) Variables.global_intVolatile[11]
										* Variables.global_intVolatile[30]
										/ 2880L)) + (0 * (0)));
							}
							Variables.groupElementIndex = savedElementB;
							// A non-zero global 52 triggers _set_g_boost__4 on group 4; zero sets
							// the owners' NumProp[11] to global 89 instead.
							if (!((Variables.global_intVolatile[52] == 0))) {
								BasicSpriteLinkIterator myGroupIterator13 = GameManager.groupsArray[4].linkIterator();
								while (myGroupIterator13.hasNext()) {
									BasicSprite groupElement13 = myGroupIterator13.next();
									if (!(GameManager.isVisibleToLogic(groupElement13)))
										continue;
									Variables.groupElementIndex = groupElement13;
									CustomEventHandler.customEventArgs.put("on", 2880L);
									CustomEventHandler._set_g_boost__4(Variables.groupElementIndex, 2880L);
								}
							} else {
								savedElementB = Variables.groupElementIndex;
								spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
								spriteIterator = spriteCollection.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator.next();
									if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
										continue;
									previousValue = Variables.groupElementIndex.NumProp[11];
									newValue = Variables.global_intVolatile[89];
									Variables.groupElementIndex.NumProp[11] = newValue;
									if (previousValue != newValue) {
										BasicCanvas.Canvas.variableChangedEvent(33, Variables.groupElementIndex);
									}
								}
								Variables.groupElementIndex = savedElementB;
							}
						}
						// Resyncs hitboxes after any exit of a marked sprite, even when other
						// contacts remain.
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							CustomEventHandler._sync_hb__4(Variables.groupElementIndex);
						}
						Variables.groupElementIndex = savedElementA;
					}
				}

			}
		}
	}

	/**
	 * Group 122 against group 108. On state 1 the first InstProp[5] owner's NumProp[10] must be
	 * 2880 and the group-122 bottom must be above the group-108 bottom. A bottom that falls within
	 * the lowest 50*2880 is pulled up to that limit; then every owner gets _Lay_Egg__4 with a nest
	 * floor taken from the group-108 sprite's InstProp[1] collection.
	 */
	public void handleCollision_122_108_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[122].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[108].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// An empty InstProp[5] collection gives 0, so NumProp[10] fails the 2880 test
					// and nothing happens.
					if (((Variables.firstSprite.InstProp[5].retrieveFirstSprite() == null
							? 0
							: Variables.firstSprite.InstProp[5].retrieveFirstSprite().NumProp[10]) == 2880)
							&& ((((long) Indicators.getSpritePositionY(Variables.firstSprite)
									+ Indicators.getSpriteHeight(Variables.firstSprite)) < ((long) Indicators
											.getSpritePositionY(Variables.secondSprite)
											+ Indicators.getSpriteHeight(Variables.secondSprite))))) {
						// 50*2880 = 144000. Example: a group-108 bottom at 1000000 moves any
						// group-122 bottom between 856000 and 1000000, both exclusive.
						if ((((long) Indicators.getSpritePositionY(Variables.firstSprite)
								+ Indicators.getSpriteHeight(Variables.firstSprite)) > ((Indicators
										.getSpritePositionY(Variables.secondSprite)
										+ Indicators.getSpriteHeight(Variables.secondSprite)) - (50 * 2880L)))) {
							// Y is set so the bottom lands exactly 144000 above the group-108
							// bottom. Example: height 100000 gives Y 756000 and bottom 856000.
							Actions.setPositionY(Variables.firstSprite,
									(int) (((Indicators.getSpritePositionY(Variables.secondSprite)
											+ Indicators.getSpriteHeight(Variables.secondSprite))
											- ((50 * 2880) + Indicators
													.getSpriteHeight(Variables.firstSprite)))));
							CustomEventHandler._correct_owner_pos__122(Variables.firstSprite);
						}
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							// nest_floor is the bottom edge of the first sprite in the group-108
							// sprite's InstProp[1] collection. An empty collection makes each term
							// 0, so the floor is 0.
							CustomEventHandler.customEventArgs.put("nest_floor",
									(int) (((long) (Variables.secondSprite.InstProp[1].retrieveFirstSprite() == null
											? 0
											: Indicators.getSpritePositionY(
													Variables.secondSprite.InstProp[1].retrieveFirstSprite()))
											+ (Variables.secondSprite.InstProp[1]
													.retrieveFirstSprite() == null
															? 0
															: Indicators.getSpriteHeight(Variables.secondSprite.InstProp[1].retrieveFirstSprite())))));
							CustomEventHandler._Lay_Egg__4(Variables.groupElementIndex,
									(Integer) ((int) (((long) (Variables.secondSprite.InstProp[1]
											.retrieveFirstSprite() == null
													? 0
													: Indicators.getSpritePositionY(
															Variables.secondSprite.InstProp[1]
																	.retrieveFirstSprite()))
											+ (Variables.secondSprite.InstProp[1]
													.retrieveFirstSprite() == null
															? 0
															: Indicators.getSpriteHeight(Variables.secondSprite.InstProp[1].retrieveFirstSprite()))))));
						}
						Variables.groupElementIndex = savedElementA;
					}
				}

			}
		}
	}

	/**
	 * Group 122 against group 340. On state 1, and only while global 37 is 2880, every InstProp[5]
	 * owner gets _on_portal__4 with in 2880 and zero exit_y and y_dir. Then _on_entrance__340 runs
	 * on the group-340 sprite.
	 */
	public void handleCollision_122_340_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[122].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[340].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// The 79/70 death path clears global 37, which disables this branch until 2880
					// is stored there again.
					if ((Variables.global_intVolatile[37] == 2880)) {
						savedElementB = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[5]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							CustomEventHandler.customEventArgs.put("in", 2880L);
							CustomEventHandler.customEventArgs.put("exit_y", 0L);
							CustomEventHandler.customEventArgs.put("y_dir", 0L);
							CustomEventHandler._on_portal__4(Variables.groupElementIndex, 2880L, 0L, 0L);
						}
						Variables.groupElementIndex = savedElementB;
						// Called once per pair after all owners are notified, and only when the
						// global test passed.
						CustomEventHandler._on_entrance__340(Variables.secondSprite);
					}
				}

			}
		}
	}

	/**
	 * Group 157 against group 100. On state 1, and only when the group-157 sprite's NumProp[2] is
	 * 2880, it destroys that sprite's drawing and gives each sprite in its InstProp[1] collection
	 * _on_landing__100 with the group-100 top as floor.
	 */
	public void handleCollision_157_100_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[157].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[100].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					if ((Variables.firstSprite.NumProp[2] == 2880)) {
						// The destroy call comes first; the InstProp[1] collection is still read
						// from the same sprite afterwards.
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[1]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							// floor is the group-100 sprite's Y, both in the map and as the
							// argument.
							CustomEventHandler.customEventArgs.put("floor",
									Indicators.getSpritePositionY(Variables.secondSprite));
							CustomEventHandler._on_landing__100(Variables.groupElementIndex,
									Indicators.getSpritePositionY(Variables.secondSprite));
						}
						Variables.groupElementIndex = savedElementA;
					}
				}

			}
		}
	}

	/**
	 * Group 168 against group 100. On state 1 it destroys the group-168 sprite's drawing and then
	 * calls _on_shuriken_collision__100 on the group-100 sprite.
	 */
	public void handleCollision_168_100_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[168].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[100].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// The destroy runs before the group-100 event, so that event runs after the
					// group-168 drawing has been destroyed.
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
					CustomEventHandler._on_shuriken_collision__100(Variables.secondSprite);
				}

			}
		}
	}

	/**
	 * Group 168 against group 102. On state 1 it only calls _on_shuriken_collision__102 on the
	 * group-102 sprite; unlike the 168/100 handler, nothing is destroyed here.
	 */
	public void handleCollision_168_102_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[168].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[102].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					CustomEventHandler._on_shuriken_collision__102(Variables.secondSprite);
				}

			}
		}
	}

	/**
	 * Group 258 against group 122. On state 1 it calls _on_collsion__258 on the group-258 sprite,
	 * the same event the 258/79 handler sends, so that event cannot tell which group was hit.
	 */
	public void handleCollision_258_122_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[258].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[122].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					CustomEventHandler._on_collsion__258(Variables.firstSprite);
				}

			}
		}
	}

	/**
	 * Group 258 against group 79, with the same reaction as the 258/122 handler. Both run in the
	 * same update, so one group-258 sprite can get the event twice in a frame.
	 */
	public void handleCollision_258_79_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[258].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[79].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					CustomEventHandler._on_collsion__258(Variables.firstSprite);
				}

			}
		}
	}

	/**
	 * Group 339 against group 79. On its first state-1 contact (NumProp[2] zero) it freezes the
	 * sprites in InstProp[1], sets NumProp[2] to 2880 so later contacts are ignored, tells group 4
	 * through _on_mini_dog__4, and creates a type-206 sprite centered on the group-339 sprite.
	 */
	public void handleCollision_339_79_boundingbox_boundingbox() {
		// cache screen and manager locally
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;

		BasicSpriteLinkIterator myGroupIterator = GameManager.groupsArray[339].linkIterator();
		while (myGroupIterator.hasNext()) {
			BasicSprite groupElement = myGroupIterator.next();
			if (!(GameManager.isVisibleToLogic(groupElement, false)))
				continue;
			Variables.firstSprite = groupElement;
			BasicSpriteLinkIterator outerGroupIterator = GameManager.groupsArray[79].linkIterator();
			while (outerGroupIterator.hasNext()) {
				BasicSprite otherGroupElement = outerGroupIterator.next();
				if (!(GameManager.isVisibleToLogic(otherGroupElement, false)))
					continue;
				Variables.secondSprite = otherGroupElement;
				// do not handle self collisions
				if (Variables.secondSprite == Variables.firstSprite) {
					continue;
				}

				// skip pairs where both sprites are dying while the destroyed queue is flushed
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying
						&& Variables.firstSprite.IsDying) {
					continue;
				}

				CollisionPair pair = getTempPair(Variables.firstSprite, 0, -3, Variables.secondSprite, 0, -3, true);
				int occurState = myTracker.getOccuringState(pair);
				if (myManager.myFlushingDestroyedEventQueue && occurState != 0) {
					// while flushing, only a pair with a dying sprite reports a collision exit
					if (!(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) || occurState == 4) {
						occurState = 0;
					} else {
						occurState = 4;
					}
				}
				if (occurState == 1) {
					// NumProp[2] works as a once-only flag: the branch sets it to 2880 below, so
					// the block runs once until something clears it.
					if ((Variables.firstSprite.NumProp[2] == 0)) {
						savedElementA = Variables.groupElementIndex;
						spriteCollection = (SpriteCollection) (Variables.firstSprite.InstProp[1]);
						spriteIterator = spriteCollection.getSpriteIterator();
						while (spriteIterator.hasNext()) {
							Variables.groupElementIndex = spriteIterator.next();
							if (!(GameManager.isVisibleToLogic(Variables.groupElementIndex)))
								continue;
							// Each logic-visible sprite in the group-339 sprite's InstProp[1]
							// collection gets _freez__337.
							CustomEventHandler._freez__337(Variables.groupElementIndex);
						}
						Variables.groupElementIndex = savedElementA;
						Variables.firstSprite.NumProp[2] = 2880;
						BasicSpriteLinkIterator myGroupIterator3 = GameManager.groupsArray[4].linkIterator();
						while (myGroupIterator3.hasNext()) {
							BasicSprite groupElement3 = myGroupIterator3.next();
							if (!(GameManager.isVisibleToLogic(groupElement3)))
								continue;
							Variables.groupElementIndex = groupElement3;
							CustomEventHandler.customEventArgs.put("freez", 2880L);
							// freez is 2880 both in the map and in the argument.
							CustomEventHandler._on_mini_dog__4(Variables.groupElementIndex, 2880L);
						}
						// Created at the screen position with default animation 206 from
						// ResourceManager. The position is replaced below once the sprite's size
						// is known.
						savedElementA = LevelInitData.Instance.createAnimatableSprite(
								206, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
								Integer.MAX_VALUE, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[206], true);
						// The three globals are saved because the new sprite is about to take the
						// firstSprite and groupElementIndex slots and the group-339 sprite the
						// fatherSprite slot. Everything must be restored before the outer loops
						// continue.
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						savedElementB = Variables.groupElementIndex;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = savedElementA;
						Variables.groupElementIndex = savedElementA;
						// Called while the globals point at the new sprite and its father, so
						// set-up logic reading those globals sees this pair.
						LevelInitData.onNewSprite(savedElementA);
						// Centers the new sprite on its father: father X + fatherW/2 - newW/2,
						// with each half rounded down separately. Example: X 100000, father width
						// 40000, new width 10000 gives 100000 + 20000 - 5000 = 115000. Y is
						// computed the same way.
						Actions.setPosition(Variables.firstSprite,
								(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + ((((2880L
										* Indicators.getSpriteWidth(Variables.fatherSprite)) / (5760L))
										- (2880L * Indicators.getSpriteWidth(Variables.firstSprite)
												/ (5760L))))),
								(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + ((((2880L
										* Indicators.getSpriteHeight(Variables.fatherSprite)) / (5760L))
										- (2880L * Indicators.getSpriteHeight(Variables.firstSprite)
												/ (5760L))))));
						// The threshold is global 0 minus 70*2880 = 201600. Example: global 0 at
						// 1000000 means a father bottom below 798400 sets the new sprite's
						// NumProp[0] to 2880.
						if ((((long) Indicators.getSpritePositionY(Variables.fatherSprite)
								+ Indicators.getSpriteHeight(Variables.fatherSprite)) < (Variables.global_intVolatile[0]
										- (70 * 2880L)))) {
							Variables.firstSprite.NumProp[0] = 2880;
						}
						// Restores all three globals, so the loops and later handlers see the
						// group-339 sprite again as first.
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						Variables.groupElementIndex = savedElementB;
					}
				}

			}
		}
	}

	/**
	 * Drops every tracker state whose key holds the sprite on either side, so a removed sprite
	 * leaves no stored pair behind. The match is by reference, so only this exact sprite object is
	 * matched.
	 */
	public void removeSprite(BasicSprite sp) {
		GenericIterator<CollisionPair> i = myTracker.eventKeys();
		while (i.hasNext()) {
			CollisionPair pair = i.next();
			if ((sp == pair.first) || (sp == pair.second))
				myTracker.removeState(pair);
		}
	}

	/**
	 * Tests one hitbox of each sprite. If either sprite is invisible the answer is false and the
	 * cache is neither read nor written. With caching, the key holds only the two runtime hitbox
	 * ids, not the sprites, and a hit returns the stored value without building boxes.
	 */
	private boolean checkHitboxCollisionPair(PhysicalSprite someSprite, int someRuntimeHitboxId, int someRuntimeHitboxIndex, PhysicalSprite otherSprite, int otherRuntimeHitboxId, int otherRuntimeHitboxIndex, boolean withCache) {
		boolean collidesWith;
		if ((someSprite.IsVisible && otherSprite.IsVisible)) {
			if (withCache) {
				// set sorts the ids, so checking (a, b) and then (b, a) finds the same entry.
				checkPair.set(someRuntimeHitboxId, otherRuntimeHitboxId);
				HitboxStateEntry entry = myHitboxesState.getEntryByKey(checkPair);
				if (entry != null) {
					return entry.value;
				}
			}
			// Both boxes are filled into the shared scratch objects, so their geometry is valid
			// only until the next call.
			OrientedBox tempBox1 = someSprite.getHitbox(myTempBox1, someRuntimeHitboxId, someRuntimeHitboxIndex);
			OrientedBox tempBox2 = otherSprite.getHitbox(myTempBox2, otherRuntimeHitboxId, otherRuntimeHitboxIndex);
			collidesWith = tempBox1.collidesWith(tempBox2);
			if (withCache) {
				// Stored under checkPair, which was filled before the lookup and has not changed
				// since.
				myHitboxesState.put(checkPair, collidesWith);
			}
		} else {
			collidesWith = false;
		}
		return collidesWith;
	}

	/**
	 * Delegates to PhysicalSprite.pixelLevelCollidesWith; isOccurring takes this path when either
	 * side uses resolution 3.
	 */
	private boolean checkPixelCollision(PhysicalSprite first, PhysicalSprite second) {
		return first.pixelLevelCollidesWith(second);
	}

	/**
	 * ORs the results for each hitbox of the first sprite against the hitboxes of the second. With
	 * caching every pair is tested, even after a hit, so all results land in the cache. Without
	 * caching the inner loop stops after the first index of the second sprite, so each
	 * first-sprite hitbox is compared against one second-sprite hitbox.
	 */
	private boolean checkHitboxCollision(PhysicalSprite first, int firstResolution, int firstHitboxIndex,
			PhysicalSprite second, int secondResolution,
			int secondHitboxIndex, boolean withCache) {
		boolean collides = false;
		// The iterator is chosen by resolution and the requested hitbox index. Pairs from
		// getTempPair in this class always pass resolution 0 and index -3.
		PhysicalSprite.HitboxIndexIterator firstIter = first.getHitboxIterator(firstResolution, firstHitboxIndex);
		while (firstIter.hasNext()) {
			int firstIterHitboxIndex = firstIter.next();
			int firstIterHitboxId = first.getHitboxId(firstResolution, firstIterHitboxIndex);
			// A new iterator for the second sprite is made for each first-sprite hitbox, so every
			// outer step starts again from its first index.
			PhysicalSprite.HitboxIndexIterator secondIter = second.getHitboxIterator(secondResolution, secondHitboxIndex);
			while (secondIter.hasNext()) {
				int secondIterHitboxIndex = secondIter.next();
				int secondIterHitboxId = second.getHitboxId(secondResolution, secondIterHitboxIndex);
				boolean boxesCollides = checkHitboxCollisionPair(first, firstIterHitboxId, firstIterHitboxIndex, second,
						secondIterHitboxId, secondIterHitboxIndex, withCache);
				// Testing boxesCollides after collides means the OR never skips a check that has
				// already run.
				collides = collides || boxesCollides;
				if (!withCache) {
					break;
				}
			}
		}
		return collides;
	}

	/**
	 * Builds the key handed to the tracker. Only resolution 1 turns the hitbox index into a canvas
	 * index before the key is filled.
	 */
	private CollisionPair getTempPair(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex, boolean withCache) {
		// hitbox resolution maps the hitbox index to its canvas index
		if (firstResolution == 1) {
			firstHitboxIndex = CanvasManager.sHitboxToCanvasIndex.get(CanvasManager.getConcreteHitboxId(first, firstHitboxIndex));
		}
		if (secondResolution == 1) {
			secondHitboxIndex = CanvasManager.sHitboxToCanvasIndex.get(CanvasManager.getConcreteHitboxId(second, secondHitboxIndex));
		}
		// Always returns the shared myTempPair, so two calls return the same object and the second
		// overwrites the first.
		return myTempPair.set(first, firstResolution, firstHitboxIndex, second, secondResolution, secondHitboxIndex, withCache);
	}

	/**
	 * The only instance; the constructor is never called again elsewhere in this class.
	 */
	public static CollisionEventHandler getInstance() {
		return sInstance;
	}

	/**
	 * Forgets all pair states and cached hitbox results, so the next update starts every pair from
	 * a blank tracker.
	 */
	public void clearState() {
		myTracker.clearStates();
		clearHitboxesCache();
	}

	/**
	 * Called at the end of every update as well as from clearState.
	 */
	private void clearHitboxesCache() {
		myHitboxesState.clear();
	}

	/**
	 * The collision test the tracker uses for a key. It picks pixel or hitbox testing from the
	 * resolutions and stores the answer on the key itself.
	 */
	@Override
	public boolean isOccurring(CollisionPair eventKey) {
		boolean result;
		// A single side at resolution 3 is enough to switch the whole pair to the pixel test.
		if (eventKey.firstResolution == 3 || eventKey.secondResolution == 3) {
			result = checkPixelCollision(eventKey.first.myPhysicalSprite, eventKey.second.myPhysicalSprite);
		} else {
			result = checkHitboxCollision(eventKey.first.myPhysicalSprite, eventKey.firstResolution, eventKey.firstHitboxIndex, eventKey.second.myPhysicalSprite,
					eventKey.secondResolution, eventKey.secondHitboxIndex, eventKey.withCache);
		}
		// doesCollideValid is set here and cleared by CollisionPair.set, so it marks whether
		// doesCollide belongs to the key's current contents.
		eventKey.doesCollide = result;
		eventKey.doesCollideValid = true;
		return result;
	}

	/**
	 * Makes a pooled copy of a key with sprites, resolutions, indices, ids, withCache and the
	 * cached hash. doesCollide and doesCollideValid are not copied.
	 */
	@Override
	public CollisionPair duplicate(CollisionPair source) {
		CollisionPair result = myCollisionPairPool.get();
		result.first = source.first;
		result.firstResolution = source.firstResolution;
		result.firstHitboxIndex = source.firstHitboxIndex;
		result.firstHitboxId = source.firstHitboxId;
		result.second = source.second;
		result.secondResolution = source.secondResolution;
		result.secondHitboxId = source.secondHitboxId;
		result.secondHitboxIndex = source.secondHitboxIndex;
		result.withCache = source.withCache;
		// Copying the hash keeps hashCode of the copy equal to the source's without recomputing
		// it.
		result.hash = source.hash;
		return result;
	}

	/**
	 * Returns a key to the pool; the caller must not use it after this.
	 */
	@Override
	public void release(CollisionPair obj) {
		myCollisionPairPool.recycle(obj);
	}

	/**
	 * Pooled copy of a hitbox cache key, with both ids copied as already sorted.
	 */
	@Override
	public HitboxPair duplicate(HitboxPair source) {
		HitboxPair result = myHitboxPairPool.get();
		result.higherHitbox = source.higherHitbox;
		result.lowerHitbox = source.lowerHitbox;
		return result;
	}

	/**
	 * Returns the hitbox key to its pool.
	 */
	@Override
	public void release(HitboxPair obj) {
		myHitboxPairPool.recycle(obj);
	}

	/**
	 * Key for the tracker: two sprites, each with a resolution, a hitbox index and a hitbox id,
	 * plus the cache flag. The sprites are stored ordered by UID, so the same two sprites give
	 * equal keys whichever order a handler passes them in.
	 */
	public static final class CollisionPair implements IPoolable {
		/**
		 * Stored as the hitbox id whenever a side's resolution is not 1.
		 */
		private static final int NO_HITBOX_ID = -1;

		/**
		 * Last result from isOccurring, valid only while doesCollideValid is true.
		 */
		public boolean doesCollide;
		public boolean doesCollideValid;
		public BasicSprite first, second;
		public int firstResolution;
		public int firstHitboxIndex;
		public int firstHitboxId;
		public int secondResolution;
		public int secondHitboxIndex;
		public int secondHitboxId;
		public boolean withCache;
		/**
		 * Zero means the hash is not yet computed. A real hash of 0 is just computed again on each
		 * call.
		 */
		public int hash = 0;

		/**
		 * Drops the sprite references so a pooled key keeps no sprites alive; the other fields are
		 * overwritten by set or duplicate.
		 */
		@Override
		public void resetToNew() {
			first = null;
			second = null;
		}

		/**
		 * Refills the key in place and returns it. The caller's arguments are swapped as a group
		 * when the second sprite has the lower or equal UID, so each side keeps its own resolution
		 * and index.
		 */
		public CollisionPair set(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex, boolean withCache) {
			// Forces hashCode to recompute from the new fields.
			hash = 0;
			this.withCache = withCache;
			this.doesCollideValid = false;
			// the sprite with the lower UID is always stored first
			if (first.myUID < second.myUID) {
				this.first = first;
				this.firstResolution = firstResolution;
				this.firstHitboxIndex = firstHitboxIndex;
				this.second = second;
				this.secondResolution = secondResolution;
				this.secondHitboxIndex = secondHitboxIndex;
				// A hitbox id is looked up only for resolution 1; any other resolution stores
				// NO_HITBOX_ID.
				if (firstResolution == 1) {
					this.firstHitboxId = first.myPhysicalSprite.getHitboxId(firstResolution, firstHitboxIndex);
				} else {
					this.firstHitboxId = NO_HITBOX_ID;
				}
				if (secondResolution == 1) {
					this.secondHitboxId = second.myPhysicalSprite.getHitboxId(secondResolution, secondHitboxIndex);
				} else {
					this.secondHitboxId = NO_HITBOX_ID;
				}
			} else {
				// Equal UIDs also take this branch, which then stores the arguments in reverse
				// order.
				this.first = second;
				this.firstResolution = secondResolution;
				this.firstHitboxIndex = secondHitboxIndex;
				this.second = first;
				this.secondResolution = firstResolution;
				this.secondHitboxIndex = firstHitboxIndex;
				if (secondResolution == 1) {
					this.firstHitboxId = second.myPhysicalSprite.getHitboxId(secondResolution, secondHitboxIndex);
				} else {
					this.firstHitboxId = NO_HITBOX_ID;
				}
				if (firstResolution == 1) {
					this.secondHitboxId = first.myPhysicalSprite.getHitboxId(firstResolution, firstHitboxIndex);
				} else {
					this.secondHitboxId = NO_HITBOX_ID;
				}
			}
			return this;
		}

		/**
		 * Mixes both UIDs, hitbox ids and resolutions with shifts and XOR. Example: UIDs 5 and 9,
		 * ids -1 and -1, resolutions 0 and 0: 0x00090005 ^ 0xFFFFFFFE ^ 0xFFFE0000 = 0x0008FFFB.
		 * withCache and the indices are left out, so keys differing only there share a hash
		 * bucket.
		 */
		@Override
		public int hashCode() {
			if (hash == 0) {
				hash = first.myUID;
				hash ^= second.myUID << 16;
				hash ^= firstHitboxId << 1;
				hash ^= secondHitboxId << 17;
				hash ^= firstResolution << 2;
				hash ^= secondResolution << 18;
			}
			return hash;
		}

		/**
		 * Callers must pass null or a CollisionPair; any other type makes the cast throw
		 * ClassCastException.
		 */
		@Override
		public boolean equals(Object obj) {
			boolean z;
			if (obj == null)
				z = false;
			else if (this == obj)
				z = true;
			else {
				CollisionPair other = (CollisionPair) obj;
				z = equals(other);
			}
			return z;
		}

		/**
		 * Compares sprites by reference plus resolutions, hitbox ids and withCache. Hitbox indices
		 * are not compared, so two keys with resolution 0 and different indices are equal, since
		 * both store id -1.
		 */
		public boolean equals(CollisionPair other) {
			return this == other || (other != null
					&& first == other.first
					&& firstResolution == other.firstResolution
					&& firstHitboxId == other.firstHitboxId
					&& second == other.second
					&& secondResolution == other.secondResolution
					&& secondHitboxId == other.secondHitboxId
					&& withCache == other.withCache);
		}

	}

	/**
	 * Cache key for two runtime hitbox ids, stored sorted so the order of arguments does not
	 * matter.
	 */
	public static final class HitboxPair implements IPoolable {
		public int higherHitbox, lowerHitbox;

		/**
		 * Sorts the ids. Example: set(7, 3) stores lowerHitbox 3 and higherHitbox 7, the same as
		 * set(3, 7).
		 */
		public HitboxPair set(int someHitbox, int otherHitbox) {
			this.lowerHitbox = Math.min(someHitbox, otherHitbox);
			this.higherHitbox = Math.max(someHitbox, otherHitbox);
			return this;
		}

		@Override
		public boolean equals(Object obj) {
			boolean z;
			if (obj == null)
				z = false;
			else if (this == obj)
				z = true;
			else {
				HitboxPair other = (HitboxPair) obj;
				z = equals(other);
			}
			return z;
		}

		/**
		 * Compares both sorted ids, so equality does not depend on the order given to set.
		 */
		public boolean equals(HitboxPair other) {
			return this == other
					|| (other != null
							&& higherHitbox == other.higherHitbox
							&& lowerHitbox == other.lowerHitbox);
		}

		/**
		 * XOR of the two ids. Example: 7 ^ 3 = 4. Equal ids give 0, and different pairs can share
		 * a hash, which equals then separates.
		 */
		@Override
		public int hashCode() {
			return higherHitbox ^ lowerHitbox;
		}

		/**
		 * Nothing to clear: set overwrites both ids before a pooled pair is used again.
		 */
		@Override
		public void resetToNew() {
		}
	}
}
