/*
 * Holds every scene sprite in an update list plus derived indexes: two z-ordered render queues, an
 * animation list, per-group member lists and a UID cache, with each sprite keeping its own links
 * so it can be unlinked directly. Sprites join through append and leave through remove, either at
 * once or through the deferred removal queue. Destroy events are queued apart and run by
 * flushDestroyedEventQueue while the sprites are still attached. Each frame, update dispatches a
 * pending pause event, applies a freeze or thaw, clears just-born marks, then updates and
 * animates. The camera follows myRelativeSprite, and event code shares state through Variables.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.mominis.platform.Platform;
import com.mominis.render.Graphics;
import com.mominis.runtime.BasicSpriteIntCowList;
import com.mominis.runtime.BasicSpriteIntMap;
import com.mominis.runtime.BasicSpriteLink;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteList;
import com.mominis.runtime.BasicSpriteVector;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntBasicSpriteMap;
import com.mominis.support.BasicSpriteMemoryStrategy;
import com.mominis.support.Deleters;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Manages logical entities of the {@link BasicSprite} and maintains queues and
 * indexes of them according to their logical and rendering attributes: (e.g. visual order, specific behaviors).
 * <p>
 * Provides renderScene, animation and physics updateAll operations, as well as the ability to
 * add and remove physical items to and from its queues.
 */
public final class GameManager implements IUpdatable, GameLogicFilter {

	/**
	 * Bit flags combined per group in groupsFlags and tested with a bitwise AND. In this class
	 * append and remove read TARGET, CONTAINS_PROPERTIES, HAS_POSITION, HAS_COLLISION and
	 * HAS_CONDITION, and flushDestroyedEventQueue reads HAS_DESTROY. For example, a group whose
	 * flags are 1 | 2 = 3 both gets its sprite variables initialized and keeps a member list in
	 * groupsArray.
	 */
	public static final int CONST_FLAG_CONTAINS_PROPERTIES = 1;
	public static final int CONST_FLAG_TARGET = 2;
	public static final int CONST_FLAG_HAS_CREATE = 4;
	public static final int CONST_FLAG_HAS_DESTROY = 8;
	public static final int CONST_FLAG_HAS_COLLISION = 16;
	public static final int CONST_FLAG_HAS_CONDITION = 32;
	public static final int CONST_FLAG_HAS_POSITION = 64;
	public static final int CONST_FLAG_HAS_DISTANCE = 128;

	/**
	 * The singleton instance of the game manager
	 */
	private static GameManager _instance = null;

	/**
	 * Fallback filter that lets every sprite and every group run its logic. It is the initial
	 * value of mLogicFilter and the one restoreDefaultLogicFilter puts back.
	 */
	private static final GameLogicFilter defaultLogicFilter = new GameLogicFilter() {
		@Override
		public boolean canRunLogic(BasicSprite sprite) {
			return true;
		}

		@Override
		public boolean canRunLogic(int groupIds) {
			return true;
		}
	};

	/**
	 * Consulted by canRunLogic, which updateAll and animateAll call for each sprite. Replacing it
	 * can therefore stop the updates and animation of chosen sprites without marking them frozen.
	 */
	private GameLogicFilter mLogicFilter = defaultLogicFilter;

	/**
	 * The array that holds the different groups
	 */
	public static BasicSpriteIntCowList[] groupsArray = new BasicSpriteIntCowList[398];

	private static final Deleters.DeleteDeleter<BasicSprite> SPRITE_DELETER = new Deleters.DeleteDeleter<>();

	/**
	 * No freeze transition is pending
	 */
	public static final int FREEZE_NONE = 1;
	/**
	 * The game logic should be frozen on the next update
	 */
	public static final int FREEZE_FREEZING = 2;
	/**
	 * The game logic should be resumed on the next update
	 */
	public static final int FREEZE_THAWING = 4;

	/**
	 * The current freeze state of the game logic
	 */
	public int FreezeState = FREEZE_NONE;

	/**
	 * Per-group flags (CONST_FLAG_*) describing which features each group uses
	 */
	public static final int[] groupsFlags = Variables.__arraydataInt[30];

	/**
	 * Index of the update list link in {@link BasicSprite} list of sprite links to {@link GameManager} lists.
	 */
	public static final int SPRITE_UPDATE_LINK_INDEX = 0;
	/**
	 * Index of the z-order in {@link BasicSprite} list of sprite links to {@link GameManager} lists.
	 */
	public static final int SPRITE_ZORDER_LINK_INDEX = 1;
	/**
	 * Index of the overlay in {@link BasicSprite} list of sprite links to {@link GameManager} lists.
	 */
	public static final int SPRITE_OVERLAY_ZORDER_LINK_INDEX = 2;
	/**
	 * Index of the animation link in {@link BasicSprite} list of sprite links to {@link GameManager} lists.
	 */
	public static final int SPRITE_ANIMATION_LINK_INDEX = 3;
	/**
	 * Number of links to {@link GameManager} data structures of overall {@link BasicSprite} data structures.
	 */
	public static final int SPRITE_NUM_LINKS = 5;

	/**
	 * Incremented whenever the world viewport position changes.
	 */
	public static int WorldStateNumber = 0;

	/**
	 * X offset of the tracking area within the viewport.
	 */
	public static int TrackedInstancePositionX = 0;
	/**
	 * Y offset of the tracking area within the viewport.
	 */
	public static int TrackedInstancePositionY = 0;

	/**
	 * Width of the horizontal tracking band. The band starts TrackedInstancePositionX into the
	 * viewport, and the tracked sprite can move inside it without the viewport scrolling.
	 */
	public static int TrackedInstancePositionWidth = 0;

	/**
	 * Height of the vertical tracking band. It is measured from TrackedInstancePositionY and used
	 * the same way by getUpdatedScreenPositionY.
	 */
	public static int TrackedInstancePositionHeight = 0;

	/**
	 * Canvas myTotalTimeElapsed as captured when the outermost freeze began. A thaw writes it
	 * back, so the total resumes from that value.
	 */
	private int mFrozenTime;

	/**
	 * Optional callback used only by remove. It stays null until
	 * setOnTheFlyAnimationDisposedListener sets it, and remove skips the notification while it is
	 * null.
	 */
	private OnTheFlyAnimationDisposedListener mOnTheFlyAnimationDisposedListener;

	/**
	 * The sprite tracked by the camera
	 */
	public static BasicSprite myRelativeSprite = null;

	/**
	 * Camera tracking mode.
	 */
	public static boolean TrackInfinite = true;

	/**
	 * Checks whether the sprite is visible to the logic code
	 *
	 * @param sp The sprite to check
	 * @return true if logic may act on the sprite, otherwise false.
	 */
	public static boolean isVisibleToLogic(BasicSprite sp) {
		// Passes ignoreJustBorn = true, so a sprite appended during this frame already counts as
		// visible. Within this class, only the pause dispatch in update uses the stricter
		// two-argument form with false.
		return isVisibleToLogic(sp, true);
	}

	/**
	 * Visible means non-null, attached, not frozen, and not dying unless destroy events are being
	 * flushed. When ignoreJustBorn is false it also means not appended since the last update. For
	 * example, a sprite queued by addToDestroyedEventQueue is marked IsDying during the flush, yet
	 * the handlers running in that flush still see it. After the flush it fails this test until it
	 * is removed.
	 */
	public static boolean isVisibleToLogic(BasicSprite sp, boolean ignoreJustBorn) {
		return sp != null && sp.IsAttached && (!sp.IsDying || getInstance().myFlushingDestroyedEventQueue) && (ignoreJustBorn || !sp.isJustBorn) && !sp.isFrozen();
	}

	/**
	 * Gets the reference to GameManager singleton.
	 *
	 * @return singleton instance of the game manager.
	 */
	public static GameManager getInstance() {
		// Created lazily on first access. The constructor builds all group lists, so the first
		// call also allocates every one of them.
		if (_instance == null) {
			_instance = new GameManager();
		}

		return _instance;
	}

	/**
	 * Default constructor
	 */
	private GameManager() {
		// initialize the groups array
		for (int i = 0; i < groupsArray.length; i++) {
			// One list for every slot of groupsArray, each built with 10 and its own index i.
			// Groups flagged TARGET are filled by append and emptied by remove.
			groupsArray[i] = new BasicSpriteIntCowList(10, i);
		}

		// On a fresh instance there is no background and the update list is empty. This call
		// therefore only clears the UID cache, the animation list and the removal queue.
		removeAll();
	}

	/**
	 * True while destroy events are being dispatched; dying sprites stay visible to logic meanwhile.
	 */
	public boolean myFlushingDestroyedEventQueue = false;

	/**
	 * The spritesvector on which the zordering is performed
	 */
	public FixedPointZCollection mySprites = new FixedPointZCollection(SPRITE_ZORDER_LINK_INDEX);
	/**
	 * Overlay queue. renderSceneFully paints it after mySprites, so its sprites appear above every
	 * regular sprite whatever their z values. replaceSpriteInSortedList moves sprites between the
	 * two queues and keeps each sprite's myIsOverlay flag in step.
	 */
	public FixedPointZCollection myOverlaySprites = new FixedPointZCollection(SPRITE_OVERLAY_ZORDER_LINK_INDEX);

	/**
	 * Sprites with Animatable properties vector.
	 */
	private BasicSpriteList myAnimVector = new BasicSpriteList(100);

	/**
	 * Map whose contents are mirroring myUpdateVector for instances' UIDs.
	 */
	private IntBasicSpriteMap mySpritesUidsToBasicSprite = new IntBasicSpriteMap(MemorySupport.IntMemory);

	/**
	 * A null filter is ignored and the current one stays in place. Use restoreDefaultLogicFilter
	 * to go back to running everything.
	 */
	public void setLogicFilter(GameLogicFilter filter) {
		if (filter != null) {
			mLogicFilter = filter;
		}
	}

	/**
	 * Reinstates the filter that admits every sprite and every group.
	 */
	public void restoreDefaultLogicFilter() {
		mLogicFilter = defaultLogicFilter;
	}

	/**
	 * Last seen logical y position of the relative sprite.
	 */
	private int myLastUpdatedRelativeSpriteY;
	/**
	 * All sprites
	 */
	public BasicSpriteList myUpdateVector = new BasicSpriteList(100);
	/**
	 * Sprites waiting for flushRemovalQueue. addToRemoveQueue checks each sprite's isOnRemovalList
	 * flag, so a sprite is queued at most once.
	 */
	private BasicSpriteVector mySpritesToRemoveQueue = new BasicSpriteVector(128);
	/**
	 * Sprites whose destroy events run in the next flushDestroyedEventQueue. isOnRemovalEventList
	 * keeps duplicates out in the same way.
	 */
	private BasicSpriteVector mySpritesToRemoveWithEvent = new BasicSpriteVector(128);

	/**The velocity of the world*/
	private int myWorldVelocityX = 0;
	/**
	 * Within this class both velocities are only reset to 0, by updateWorldPosition when no sprite
	 * is tracked. Otherwise they hold whatever setWorldVelocityX and setWorldVelocityY last
	 * stored.
	 */
	private int myWorldVelocityY = 0;
	/**Last seen logical x position of the relative sprite.*/
	private int myLastUpdatedRelativeSpriteX;
	/**
	 * Sprites that will be frozen on the next freeze; sprites excluded from the freeze are removed from it.
	 */
	private BasicSpriteIntMap mInstancesToFreeze = new BasicSpriteIntMap(new BasicSpriteMemoryStrategy() {
		// The map's memory strategy returns the sprite itself from duplicate and does nothing on
		// release. Entries therefore refer to the live sprites, and dropping an entry leaves its
		// sprite untouched. The int stored with each key is always 0 here.
		@Override
		public void release(BasicSprite object) {
		}

		@Override
		public BasicSprite duplicate(BasicSprite source) {
			return source;
		}
	});

	/**
	 * Null when the scene has no tiled background. Rendering then fills the whole surface with the
	 * back color, and updateAll skips the background step.
	 */
	private TiledBackground myBackground = null;

	/**A reference to myself used by the event code*/
	private GameManager myManager = this;
	/**
	 * Number of freezes applied since the last thaw. handleFreezeTransition raises it by one per
	 * freeze and resets it to 0 on thaw. isCurrentlyFrozen reports whether it is above 0.
	 */
	private int mNestedFreezeCount = 0;


	/**
	 * Renders the current background, as well as the current set of sprites into the current surface managed by the {@link Graphics} object.
	 *
	 * @param g
	 */
	public void renderScene(Graphics g, int backColor) {
		// Clips to the full internal canvas before drawing, so anything painted outside the
		// internal resolution is cut off.
		g.setClip(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		renderSceneFully(g, backColor);
	}

	/**
	 * Renders the scene fully, by rendering the background first and then
	 * the regular and overlay sprite queues back to front.
	 *
	 * @param g The current {@link Graphics} object.
	 */
	public void renderSceneFully(Graphics g, int backColor) {
		// paint background layer
		if (myBackground == null ||
				myBackground.hasEmptyTiles()) {

			// The fill runs when there is no background at all, or when the background reports
			// empty tiles. When the background has no empty tiles, the fill is skipped and only
			// the tiled layer is painted.
			g.setColor(backColor);

			g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		}
		if (myBackground != null) {
			myBackground.getTiledLayer().paint(g);
		}
		// Regular sprites are drawn first and overlay sprites second, so the overlay queue always
		// ends up on top. Pending graphics are flushed once, after both queues.
		renderSpriteQueue(g, mySprites);
		renderSpriteQueue(g, myOverlaySprites);
		g.flushPendingGraphics();
	}

	/**
	 * Renders a sprite queue back to front (ascending z order).
	 *
	 * @param g           The current {@link Graphics} object.
	 * @param spriteQueue The {@link FixedPointZCollection} to render.
	 */
	private static final void renderSpriteQueue(Graphics g, FixedPointZCollection spriteQueue) {
		// Queue members are expected to have a physical sprite, and the cast and paint below
		// depend on it. append only inserts sprites whose myPhysicalSprite is set.
		GenericIterator<BasicSprite> iter = spriteQueue.backToFrontIterator();
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			PhysicalSprite ps = ((PhysicalSprite) sp.myPhysicalSprite);

			ps.paint(g);
		}
	}

	/**
	 * Moves a sprite between the regular and overlay sorted lists, or re-sorts it in its current list
	 *
	 * @param sprite    Sprite to change z order
	 * @param intoFront Place the sprite in the overlay list?
	 */
	public void replaceSpriteInSortedList(BasicSprite sprite, boolean intoFront) {
		// There are four cases, by current queue and target. Overlay to overlay and regular to
		// regular re-sort the sprite in place through change. The two crossing cases remove the
		// sprite from one queue and add it to the other. The flag is written last, so the branch
		// reads the sprite's queue before the move.
		if (sprite.myPhysicalSprite.myIsOverlay) {
			if (intoFront) {
				myOverlaySprites.change(sprite);
			} else {
				myOverlaySprites.remove(sprite);
				mySprites.add(sprite);
			}
		} else {
			if (intoFront) {
				mySprites.remove(sprite);
				myOverlaySprites.add(sprite);
			} else {
				mySprites.change(sprite);
			}
		}

		sprite.myPhysicalSprite.myIsOverlay = intoFront;
	}

	/**
	 * Adds a sprite to the sorted sprite list according to its z order.
	 */
	private final void addSpriteToSortedList(FixedPointZCollection spriteQueue, BasicSprite item) {
		spriteQueue.add(item);
	}

	/**
	 * Sets a {@link BasicSprite} to play a new animation.
	 *
	 * @param sprite The {@link BasicSprite} to play the new animation.
	 * @param runOnce True if the animation should run only once
	 * @param interruptable can the animation be interrupted when a new animation is requested
	 */
	public void setAnimation(BasicSprite sprite, int resAnimId, boolean runOnce, boolean interruptable) {
		// When the movable sprite reports it is not interruptible, nothing changes: neither the
		// animation nor the animation-list membership.
		if (sprite.myPhysicalSprite.myMovableSprite.IsInterruptible()) {
			// Current membership in myAnimVector is read from the stored link. That same link is
			// what gets unlinked below.
			boolean animatableBefore = sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] != null;
			boolean animatableAfter;
			if (runOnce) {
				sprite.myPhysicalSprite.myMovableSprite.setAnimationRunOnce(resAnimId, interruptable);

				// A run-once animation is kept in the animation list even with a single frame.
				// animateAll then keeps calling animate on it until animate returns false.
				animatableAfter = true;//isRuningOnce == true
			} else {
				sprite.myPhysicalSprite.myMovableSprite.setAnimation(resAnimId);

				// A looping animation needs ticking only when it has more than one frame. For
				// example, a length of 1 leaves animatableAfter false, and an already listed
				// sprite is unlinked below.
				animatableAfter = sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1;
			}

			// Only the two transitions touch the list. A listed sprite that stays animatable keeps
			// its link, so it is never pushed twice, and an unlisted one that stays static is
			// never added.
			if (animatableBefore && !animatableAfter) {
				BasicSpriteLink link =
						(BasicSpriteLink) sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX];
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;

				if (link != null)
					myAnimVector.unlink(link);
			} else if (!animatableBefore && animatableAfter)
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = myAnimVector.pushBack(sprite);
		}
	}

	/**
	 * Adds an existing sprite at the end of the update, animation and sorted sprite lists
	 *
	 * @param sprite The {@link BasicSprite} to add.
	 * @return The {@link BasicSprite} object added to the lists.
	 */
	public BasicSprite append(BasicSprite sprite) {
		// The update link is stored on the sprite, so remove can unlink it directly and removeAll
		// can shrink the list one sprite at a time.
		sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX] =
				myUpdateVector.pushBack(sprite);
		sprite.IsAttached = true;

		// Sprites without a physical sprite are updated but never placed in a render queue or the
		// animation list.
		if (sprite.myPhysicalSprite != null) {
			addSpriteToSortedList(mySprites, sprite);

			// Same rule as setAnimation uses for looping animations: only animations longer than
			// one frame join the animation list.
			if ((sprite.myPhysicalSprite.myMovableSprite != null)
					&& (sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1)) {
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] =
						myAnimVector.pushBack(sprite);
			}
		}

		boolean positionRegistered = false;
		// Groups are walked from last to first, the same order remove uses when it undoes each
		// step.
		for (int i = sprite.myGroups.length - 1; i >= 0; i--) {
			short group = sprite.myGroups[i];

			// Only TARGET groups keep a member list. Event code iterates these lists through
			// groupsArray[group], and remove finds this sprite's link in them again with
			// getGroupLink.
			if ((groupsFlags[group] & CONST_FLAG_TARGET) != 0) {
				groupsArray[group].pushBack(sprite);
			}

			// Variables are set up for each group carrying properties. A sprite in two such groups
			// is therefore initialized twice, once per group, and remove disposes them per group
			// in the same way.
			if ((groupsFlags[group] & CONST_FLAG_CONTAINS_PROPERTIES) != 0) {
				LevelInitData.initializeSpriteVariables(group, sprite);
			}

			// Position tracking is registered once per sprite, even when several of its groups ask
			// for it.
			if (!positionRegistered && (groupsFlags[group] & CONST_FLAG_HAS_POSITION) != 0) {
				PositionEventHandler.Instance.onNewSprite(sprite);
				positionRegistered = true;
			}
		}

		// Marks the sprite as new until the next update clears it. Until then, isVisibleToLogic
		// with ignoreJustBorn false, as used for the pause event, skips it.
		sprite.isJustBorn = true;

		// Returns its argument, so a caller can chain the call.
		return sprite;
	}

	/**
	 * The first exclusion since the last freezeAll fills mInstancesToFreeze with every sprite in
	 * the update list. Each exclusion then removes one sprite. For example, with sprites A, B and
	 * C, excluding B leaves {A, C}, and the next freezeAll(true) freezes only A and C.
	 */
	public final void excludeFromFreeze(BasicSprite sprite) {
		if (mFirstTimeExcludeInThisIteration) {
			populateInstancesToFreezeWithAllInstances();
			mFirstTimeExcludeInThisIteration = false;
		}
		mInstancesToFreeze.remove(sprite);
	}

	/**
	 * True until an exclusion fills the freeze map. freezeAll sets it back, so each freeze cycle
	 * starts again from the full sprite list.
	 */
	private boolean mFirstTimeExcludeInThisIteration = true;

	/**
	 * Sets freeze / unfreeze state for all contained objects.
	 *
	 * @param freezeStatus True to freeze; False to unfreeze all.
	 */
	public void freezeAll(boolean freezeStatus) {
		// The background is frozen or unfrozen together with the sprites. updateAll skips it while
		// it is frozen.
		if (myBackground != null) {
			myBackground.setFrozen(freezeStatus);
		}
		// freezing affects only the selected instances; unfreezing affects every instance
		GenericIterator<BasicSprite> iter;
		// Freezing applies only to the sprites in the freeze map. If excludeFromFreeze has not
		// been called since the last freezeAll, the map is first filled with every current
		// sprite. Unfreezing walks every sprite in the update list.
		if (freezeStatus) {
			if (mFirstTimeExcludeInThisIteration) {
				populateInstancesToFreezeWithAllInstances();
			}
			iter = mInstancesToFreeze.keys();
		} else {
			iter = myUpdateVector.iterator();
		}
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			// Each selected sprite gets the requested state. Sprites left out of the freeze map
			// keep whatever state they already had.
			if (sp != null) {
				sp.setFrozen(freezeStatus);
			}
		}
		// The selection is used up by either direction: the map is emptied, and the next exclusion
		// or freeze will repopulate it from scratch.
		mInstancesToFreeze.clear();
		mFirstTimeExcludeInThisIteration = true;
	}

	/**
	 * Removes all items from visuals and updateVector queues
	 */
	public void removeAll() {
		// The background is disposed and released before the sprites. The field is then nulled, so
		// renderSceneFully falls back to the back-color fill.
		if (myBackground != null) {
			myBackground.dispose();
			MemorySupport.release(myBackground);
			myBackground = null;
		}
		// The UID cache is emptied up front, because remove only drops the entries of the sprites
		// it actually visits.
		mySpritesUidsToBasicSprite.clear();

		// Each remove unlinks the front sprite from myUpdateVector, so the size falls by one per
		// pass and the loop ends when the list is empty. remove also takes the sprite out of the
		// render queues, the groups and the other handlers, and recycles it.
		while (myUpdateVector.getSize() > 0)
			remove(myUpdateVector.front());

		// Clearing the removal queue keeps a later flushRemovalQueue from calling remove again on
		// sprites already removed and recycled here.
		myAnimVector.clear();
		mySpritesToRemoveQueue.clear();
	}

	/**
	 * Marks a sprite to be removed from the game manager instead of removing it instantly
	 *
	 * @param element BasicSprite to remove from environment
	 */
	public void addToRemoveQueue(BasicSprite element) {
		// The actual remove happens in flushRemovalQueue. Setting the flag here makes any further
		// request for the same sprite a no-op.
		if (!element.isOnRemovalList) {
			element.isOnRemovalList = true;
			mySpritesToRemoveQueue.push(element);
		}
	}

	/**
	 * Queues a sprite so that its destroy events are dispatched on the next flush
	 *
	 * @param element BasicSprite being destroyed
	 */
	public void addToDestroyedEventQueue(BasicSprite element) {
		// Queued sprites stay attached until their events run. Any further request for the same
		// sprite is ignored through isOnRemovalEventList.
		if (!element.isOnRemovalEventList) {
			element.isOnRemovalEventList = true;
			mySpritesToRemoveWithEvent.push(element);
		}
	}

	/**
	 * Removes marked sprites from the game
	 */
	public void flushRemovalQueue() {
		// Every queued sprite goes through remove, which recycles it. The queue is then cleared,
		// so no sprite is removed twice on the next flush.
		GenericIterator<BasicSprite> iter = mySpritesToRemoveQueue.iterator();
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			remove(sp);
		}
		mySpritesToRemoveQueue.clear();
	}

	/**
	 * Dispatches the collision and destroy events of all queued dying sprites.
	 */
	public void flushDestroyedEventQueue() {
		// Set before anything else, so isVisibleToLogic keeps accepting dying sprites while the
		// handlers below run.
		myFlushingDestroyedEventQueue = true;
		// The first pass marks every queued sprite as dying before any handler runs. A handler for
		// one sprite therefore already finds the others flagged as dying.
		GenericIterator<BasicSprite> iter = mySpritesToRemoveWithEvent.iterator();
		while (iter.hasNext()) {
			iter.next().IsDying = true;
		}
		// Variables.firstSprite is the shared current sprite read by the event code. It is saved
		// here and restored after the loop, so the caller's context survives the flush.
		BasicSprite tempFirstSpriteVariable = Variables.firstSprite;
		iter = mySpritesToRemoveWithEvent.iterator();
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			sp.IsDying = true;
			// First loop: a dying sprite in group 73 or 194 dispatches the matching collision
			// handler, with the dying sprite as Variables.firstSprite.
			for (int j = sp.myGroups.length - 1; j >= 0; j--) {
				// Reset for every group, because the handler for the previous group may have
				// changed Variables.firstSprite.
				Variables.firstSprite = sp;
				short group = sp.myGroups[j];
				switch (group) {
					case 73: {
						CollisionEventHandler.getInstance().handleCollision_122_73_boundingbox_boundingbox();
						break;
					}
					case 194: {
						CollisionEventHandler.getInstance().handleCollision_79_194_boundingbox_boundingbox();
						break;
					}
				}
			}
			// Second loop: each group whose flags include HAS_DESTROY runs that group's destroy
			// actions. Most cases follow one pattern: save Variables.groupElementIndex, walk a
			// SpriteCollection held in one of the dying sprite's InstProp slots, destroy every
			// member visible to logic through Actions.destroySpriteDrawing, then restore
			// groupElementIndex.
			for (int j = sp.myGroups.length - 1; j >= 0; j--) {
				Variables.firstSprite = sp;
				short group = sp.myGroups[j];
				// Group destroy
				if ((groupsFlags[group] & CONST_FLAG_HAS_DESTROY) != 0) {
					switch (group) {
						case 1: {
							// Group 1: every visible sprite in group 5 is destroyed.
							BasicSpriteLinkIterator group5Iterator = groupsArray[5].linkIterator();
							while (group5Iterator.hasNext()) {
								BasicSprite group5Sprite = group5Iterator.next();
								if (GameManager.isVisibleToLogic(group5Sprite)) {
									Variables.groupElementIndex = group5Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							break;
						}
						case 4: {
							// Group 4 always resets global_intVolatile[37] to 0. The block below
							// runs only when the dying sprite's NumProp[22] is 0.
							Variables.global_intVolatile[37] = 0;
							if (Variables.firstSprite.NumProp[22] == 0) {

								BasicSprite savedElement = Variables.groupElementIndex;
								SpriteCollection collection = Variables.firstSprite.InstProp[9];
								BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
								while (collectionIterator.hasNext()) {
									Variables.groupElementIndex = collectionIterator.next();
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								Variables.groupElementIndex = savedElement;

								// Creates a type-96 sprite at the current screen position. It then
								// runs the new sprite's creation logic with the dying sprite as
								// Variables.fatherSprite and the new one as firstSprite and
								// groupElementIndex. All three globals are restored at the end of
								// the block.
								BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(96, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[96], true);
								BasicSprite previousFirstSprite = Variables.firstSprite;
								BasicSprite previousFatherSprite = Variables.fatherSprite;
								savedElement = Variables.groupElementIndex;

								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = newSprite;
								Variables.groupElementIndex = newSprite;
								LevelInitData.onNewSprite(newSprite);
								// The spawn point comes from the first nonzero of NumProp[3] and
								// NumProp[2]. With NumProp[3] = 5000 it is (5000, father y). With
								// NumProp[3] = 0 and NumProp[2] = 7000 it is (father right edge -
								// 37440, 7000). With both at 0 it is (father x + width, father y).
								// The same values go into customEventArgs and to
								// _set_pos_on_collision__96.
								if (Variables.fatherSprite.NumProp[3] != 0) {
									CustomEventHandler.customEventArgs.put("x", (int) Variables.fatherSprite.NumProp[3]);
									CustomEventHandler.customEventArgs.put("y", Indicators.getSpritePositionY(Variables.fatherSprite));
									CustomEventHandler._set_pos_on_collision__96(Variables.firstSprite, (int) Variables.fatherSprite.NumProp[3], Indicators.getSpritePositionY(Variables.fatherSprite));
								} else if (Variables.fatherSprite.NumProp[2] != 0) {
									// The sums are formed in long and narrowed to int only at the
									// end.
									CustomEventHandler.customEventArgs.put("x", (int)( Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) - 37440L ));
									CustomEventHandler.customEventArgs.put("y", (int) Variables.fatherSprite.NumProp[2]);
									CustomEventHandler._set_pos_on_collision__96(Variables.firstSprite, (int)( Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) - 37440L ), (int) Variables.fatherSprite.NumProp[2]);
								} else {
									CustomEventHandler.customEventArgs.put("x", (int)( (long) Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) ));
									CustomEventHandler.customEventArgs.put("y", Indicators.getSpritePositionY(Variables.fatherSprite));
									CustomEventHandler._set_pos_on_collision__96(Variables.firstSprite, (int)( (long) Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) ), Indicators.getSpritePositionY(Variables.fatherSprite));
								}
								// When global_intVolatile[4] equals global_intVolatile[36], the
								// new sprite also takes the father's X velocity. It is then placed
								// at (NumProp[5] - 146880, NumProp[4] - 92160) of the father.
								if (Variables.global_intVolatile[4] == Variables.global_intVolatile[36]) {
									Actions.setVelocityX(Variables.firstSprite, Indicators.getSpriteVelocityX(Variables.fatherSprite) + 0);
									Actions.setPosition(Variables.firstSprite, (int) (Variables.fatherSprite.NumProp[5] - 146880L), (int) (Variables.fatherSprite.NumProp[4] - 92160L));
								}
								Variables.firstSprite = previousFirstSprite;
								Variables.fatherSprite = previousFatherSprite;
								Variables.groupElementIndex = savedElement;
							}

							// Independent of NumProp[22]: the members of InstProp[13], [17] and
							// [15] are destroyed, in that order.
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[13];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[17].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[15].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 14: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 14: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 39: {
							// Group 39: when NumProp[7] equals 2880, it is reset to 0 together
							// with global_intVolatile[141]. The cloud counters and the analytics
							// report below run only if NumProp[6] also equals 2880.
							if (Variables.firstSprite.NumProp[7] == 2880L) {
								Variables.firstSprite.NumProp[7] =  0;
								Variables.global_intVolatile[141] =  0;
								if (Variables.firstSprite.NumProp[6] == 2880L) {
									// If global_intCloud[137] is 0 and global_intCloud[131] equals
									// 2880, slots 135, 136, 133 and 137 are set, slot 133 to the
									// calendar day of month. One page view is then reported, its
									// path ending in global_intCloud[132].
									if (Variables.global_intCloud[137] == 0 && Variables.global_intCloud[131] == 2880L) {
										Variables.global_intCloud[135] =  2880;
										Variables.global_intCloud[136] =  20160;
										Variables.global_intCloud[133] = Indicators.getCalendarDayOfMonth();
										Variables.global_intCloud[137] = 2880;
										Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("SubscriptionService/State:").appendPrecised(Variables.global_intCloud[132]));
									} else {
										// Otherwise, slot 135 is zeroed when slot 131 is 5760. The
										// page view is reported only when the sprite's NumProp[8]
										// differs from global_intCloud[132].
										if (Variables.global_intCloud[131] == 5760L) Variables.global_intCloud[135] =  0;
										if ((long)Variables.firstSprite.NumProp[8] != Variables.global_intCloud[132]) {
											Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("SubscriptionService/State:").appendPrecised(Variables.global_intCloud[132]));
										}
									}
								}
							}
							// Whatever the branches above did, the members of InstProp[5] are
							// destroyed. Every visible group-71 sprite then receives
							// _in_game_input__71 with 2880, which is also stored under "on" in
							// customEventArgs.
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							for (BasicSpriteLinkIterator group71Iterator = groupsArray[71].linkIterator(); group71Iterator.hasNext();) {
								BasicSprite group71Sprite = group71Iterator.next();
								if (GameManager.isVisibleToLogic(group71Sprite)) {
									Variables.groupElementIndex = group71Sprite;
									CustomEventHandler.customEventArgs.put("on", 2880L);
									CustomEventHandler._in_game_input__71(Variables.groupElementIndex, 2880L);
								}
							}
							break;
						}
						case 42: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 42: the members of InstProp[6] are destroyed first.
							SpriteCollection collection = Variables.firstSprite.InstProp[6];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							// If NumProp[4] equals 2880, every visible group-149 sprite gets
							// NumProp[3] = 2880, and every visible group-144 sprite gets
							// NumProp[9] = 2880.
							if (Variables.firstSprite.NumProp[4] == 2880L) {
								for (BasicSpriteLinkIterator group149Iterator = groupsArray[149].linkIterator(); group149Iterator.hasNext();) {
									BasicSprite group149Sprite = group149Iterator.next();
									if (GameManager.isVisibleToLogic(group149Sprite)) {
										Variables.groupElementIndex = group149Sprite;
										Variables.groupElementIndex.NumProp[3] =  2880;
									}
								}
								for (BasicSpriteLinkIterator group144Iterator = groupsArray[144].linkIterator(); group144Iterator.hasNext();) {
									BasicSprite group144Sprite = group144Iterator.next();
									if (GameManager.isVisibleToLogic(group144Sprite)) {
										Variables.groupElementIndex = group144Sprite;
										Variables.groupElementIndex.NumProp[9] =  2880;
									}
								}
							}
							break;
						}
						case 52: {
							// Group 52: global_intVolatile[32] is zeroed. Every visible sprite of
							// groups 337, 189, 190, 64, 209 and 339 is destroyed, in that order,
							// and the visible group-57 sprites are made visible.
							Variables.global_intVolatile[32] =  0;

							for (BasicSpriteLinkIterator group337Iterator = groupsArray[337].linkIterator(); group337Iterator.hasNext();) {
								BasicSprite group337Sprite = group337Iterator.next();
								if (GameManager.isVisibleToLogic(group337Sprite)) {
									Variables.groupElementIndex = group337Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group189Iterator = groupsArray[189].linkIterator(); group189Iterator.hasNext();) {
								BasicSprite group189Sprite = group189Iterator.next();
								if (GameManager.isVisibleToLogic(group189Sprite)) {
									Variables.groupElementIndex = group189Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group190Iterator = groupsArray[190].linkIterator(); group190Iterator.hasNext();) {
								BasicSprite group190Sprite = group190Iterator.next();
								if (GameManager.isVisibleToLogic(group190Sprite)) {
									Variables.groupElementIndex = group190Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group64Iterator = groupsArray[64].linkIterator(); group64Iterator.hasNext();) {
								BasicSprite group64Sprite = group64Iterator.next();
								if (GameManager.isVisibleToLogic(group64Sprite)) {
									Variables.groupElementIndex = group64Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group209Iterator = groupsArray[209].linkIterator(); group209Iterator.hasNext();) {
								BasicSprite group209Sprite = group209Iterator.next();
								if (GameManager.isVisibleToLogic(group209Sprite)) {
									Variables.groupElementIndex = group209Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group339Iterator = groupsArray[339].linkIterator(); group339Iterator.hasNext();) {
								BasicSprite group339Sprite = group339Iterator.next();
								if (GameManager.isVisibleToLogic(group339Sprite)) {
									Variables.groupElementIndex = group339Sprite;
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							for (BasicSpriteLinkIterator group57Iterator = groupsArray[57].linkIterator(); group57Iterator.hasNext();) {
								BasicSprite group57Sprite = group57Iterator.next();
								if (GameManager.isVisibleToLogic(group57Sprite)) {
									Variables.groupElementIndex = group57Sprite;
									Actions.setVisibility(Variables.groupElementIndex, true);
								}
							}
							break;
						}
						case 64: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 64: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 71: {
							// Group 71 only clears global_intVolatile[151].
							Variables.global_intVolatile[151] =  0;
							break;
						}
						case 100: {
							// Group 100: the members of InstProp[2] are destroyed, then those of
							// InstProp[4].
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[4].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 101: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 101: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 102: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 102: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 114: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 114: the members of InstProp[3] are destroyed, then those of
							// InstProp[5].
							SpriteCollection collection = Variables.firstSprite.InstProp[3];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[5].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 117: {
							// Group 117 lowers global_intVolatile[135] by 2880 for each dying
							// sprite. Two group-117 sprites in one flush therefore lower it by
							// 5760.
							Variables.global_intVolatile[135] =  Variables.global_intVolatile[135] - 2880;
							break;
						}
						case 118: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 118: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 127: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 127: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 130: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 130: the members of InstProp[2] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 131: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 131: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 133: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 133: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 139: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 139: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 163: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 163: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 164: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 164 departs from the pattern: the visible members of
							// InstProp[1] are made visible instead of destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.setVisibility(Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 167: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 167: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 168: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 168: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 171: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 171: the members of InstProp[2] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 174: {
							// Group 174: when NumProp[0] equals 2880 and the sprite's right edge
							// (x + width, summed in long) is below 28800, every visible group-76
							// sprite gets _on_passed_pit__76. For example, x = 20000 with width
							// 5000 gives 25000, which fires. x = 25000 with the same width gives
							// 30000, which does not.
							if (Variables.firstSprite.NumProp[0] == 2880L) {
								if ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < 28800L) {
									for (BasicSpriteLinkIterator group76Iterator = groupsArray[76].linkIterator(); group76Iterator.hasNext();) {
										BasicSprite group76Sprite = group76Iterator.next();
										if (GameManager.isVisibleToLogic(group76Sprite)) {
											Variables.groupElementIndex = group76Sprite;
											CustomEventHandler._on_passed_pit__76(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						}
						case 185: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 185: the members of InstProp[7] are destroyed, then those of
							// InstProp[9]. A type-196 sprite is then created and initialized with
							// the dying sprite as father.
							SpriteCollection collection = Variables.firstSprite.InstProp[7];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[9].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[196], true);
							BasicSprite previousFirstSprite = Variables.firstSprite;
							BasicSprite previousFatherSprite = Variables.fatherSprite;
							BasicSprite previousGroupElement = Variables.groupElementIndex;

							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = newSprite;
							Variables.groupElementIndex = newSprite;
							LevelInitData.onNewSprite(newSprite);
							// The new sprite is placed at father x - 161280 and father y - 89280.
							// For a father at (500000, 300000), that is (338720, 210720).
							Actions.setPosition(Variables.firstSprite, (int)( Indicators.getSpritePositionX(Variables.fatherSprite) - 161280L ), (int)( Indicators.getSpritePositionY(Variables.fatherSprite) - 89280L ));
							Variables.firstSprite = previousFirstSprite;
							Variables.fatherSprite = previousFatherSprite;
							Variables.groupElementIndex = previousGroupElement;
							break;
						}
						case 189: {
							// Group 189 uses the same right-edge test as group 174, but without
							// the NumProp[0] check. It fires _on_passed_dog__76 on group 76.
							if ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < 28800L) {
								for (BasicSpriteLinkIterator group76Iterator = groupsArray[76].linkIterator(); group76Iterator.hasNext();) {
									BasicSprite group76Sprite = group76Iterator.next();
									if (GameManager.isVisibleToLogic(group76Sprite)) {
										Variables.groupElementIndex = group76Sprite;
										CustomEventHandler._on_passed_dog__76(Variables.groupElementIndex);
									}
								}
							}
							break;
						}
						case 204: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 204: the members of InstProp[1] are destroyed. Groups 214,
							// 215, 217, 218, 221 and 222 below do the same.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 214: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 215: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 217: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 218: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 221: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 222: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 224: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 224: the members of InstProp[8], [6] and [4] are destroyed, in
							// that order.
							SpriteCollection collection = Variables.firstSprite.InstProp[8];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[6].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[4].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 229: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 229: the members of InstProp[5] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 230: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 230: the members of InstProp[4] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[4];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 236: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 236: the members of InstProp[1] are destroyed. Groups 242,
							// 243, 256, 259, 260, 261 and 263 below do the same.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 242: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 243: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 256: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 259: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 260: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 261: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 263: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 266: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 266 uses InstProp[65], a much higher slot than the other
							// groups.
							SpriteCollection collection = Variables.firstSprite.InstProp[65];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 270: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 270: the members of InstProp[2] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 274: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 274: the members of InstProp[3] are destroyed, then those of
							// InstProp[1].
							SpriteCollection collection = Variables.firstSprite.InstProp[3];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[1].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 281: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 281: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 286: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 286: the members of InstProp[5] are destroyed. Groups 287, 289
							// and 291 below do the same with InstProp[1].
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 287: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 289: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 291: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 295: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 295: the members of InstProp[1] are destroyed first.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							// Each visible member of InstProp[3] is then moved by 0 horizontally
							// and by minus the canvas height vertically. For example, a canvas
							// height of 960000 moves each member by (0, -960000).
							collectionIterator = Variables.firstSprite.InstProp[3].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.move(Variables.groupElementIndex, 0, (int) (0L - Indicators.getCanvasHeight(BasicCanvas.Canvas)));
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 305: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 305: the members of InstProp[1] are destroyed. Groups 306, 307
							// and 313 do the same, and group 310 uses InstProp[2].
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 306: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 307: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 310: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 313: {
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 319: {
							// Group 319 first sends _in_game_input__71 with 2880 to group 71, as
							// group 39 does. It then destroys the members of InstProp[1].
							for (BasicSpriteLinkIterator group71Iterator = groupsArray[71].linkIterator(); group71Iterator.hasNext();) {
								BasicSprite group71Sprite = group71Iterator.next();
								if (GameManager.isVisibleToLogic(group71Sprite)) {
									Variables.groupElementIndex = group71Sprite;
									CustomEventHandler.customEventArgs.put("on", 2880L);
									CustomEventHandler._in_game_input__71(Variables.groupElementIndex, 2880L);
								}
							}
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 333: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 333: the members of InstProp[1] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 341: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 341: the members of InstProp[2] are destroyed, then those of
							// InstProp[4].
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							savedElement = Variables.groupElementIndex;
							collectionIterator = Variables.firstSprite.InstProp[4].getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 346: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 346 uses InstProp[74].
							SpriteCollection collection = Variables.firstSprite.InstProp[74];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 348: {
							// Group 348: global_intVolatile[132] drops by 2880, and the members of
							// InstProp[7] are destroyed. NumProp[0] is then compared with
							// NumProp[25] and, separately, with NumProp[26]. Both checks fire when
							// slots 25 and 26 hold the same value.
							Variables.global_intVolatile[132] =  Variables.global_intVolatile[132] - 2880;
							BasicSprite savedElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[7];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							if ((long)Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[25]) {
								// A match with NumProp[25] sets NumProp[0] = 2880 on every visible
								// sprite of groups 25 and 30.
								for (BasicSpriteLinkIterator group25Iterator = groupsArray[25].linkIterator(); group25Iterator.hasNext();) {
									BasicSprite group25Sprite = group25Iterator.next();
									if (GameManager.isVisibleToLogic(group25Sprite)) {
										Variables.groupElementIndex = group25Sprite;
										Variables.groupElementIndex.NumProp[0] =  2880;
									}
								}
								for (BasicSpriteLinkIterator group30Iterator = groupsArray[30].linkIterator(); group30Iterator.hasNext();) {
									BasicSprite group30Sprite = group30Iterator.next();
									if (GameManager.isVisibleToLogic(group30Sprite)) {
										Variables.groupElementIndex = group30Sprite;
										Variables.groupElementIndex.NumProp[0] =  2880;
									}
								}
							}
							if ((long)Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[26]) {
								// A match with NumProp[26] sets NumProp[9] = 2880 on every visible
								// group-150 sprite.
								for (BasicSpriteLinkIterator group150Iterator = groupsArray[150].linkIterator(); group150Iterator.hasNext();) {
									BasicSprite group150Sprite = group150Iterator.next();
									if (GameManager.isVisibleToLogic(group150Sprite)) {
										Variables.groupElementIndex = group150Sprite;
										Variables.groupElementIndex.NumProp[9] =  2880;
									}
								}
							}
							break;
						}
						case 355: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 355: the members of InstProp[3] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[3];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 371: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 371: the members of InstProp[4] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[4];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 383: {
							BasicSprite savedElement = Variables.groupElementIndex;
							// Group 383: the members of InstProp[2] are destroyed.
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext()) {
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedElement;
							break;
						}
						case 391: {
							// Group 391: each visible group-391 sprite receives _Start__391 with
							// the dying sprite's NumProp[5] + 2880; NumProp[5] = 100 sends id
							// 2980. The dying sprite is still attached and counts as visible
							// during the flush, so it can be among the receivers.
							for (BasicSpriteLinkIterator group391Iterator = groupsArray[391].linkIterator(); group391Iterator.hasNext();) {
								BasicSprite group391Sprite = group391Iterator.next();
								if (GameManager.isVisibleToLogic(group391Sprite)) {
									Variables.groupElementIndex = group391Sprite;
									CustomEventHandler.customEventArgs.put("id", (int) (Variables.firstSprite.NumProp[5] + 2880L));
									CustomEventHandler._Start__391(Variables.groupElementIndex, (int) (Variables.firstSprite.NumProp[5] + 2880L));
								}
							}
							break;
						}
					}
				}
			}
		}
		// Restores the caller's current sprite and drops the processed entries. Ending the flush
		// makes the dying sprites fail isVisibleToLogic again, though they stay attached until
		// they are removed.
		Variables.firstSprite = tempFirstSpriteVariable;
		mySpritesToRemoveWithEvent.clear();
		myFlushingDestroyedEventQueue = false;
	}

	/**
	 * Discards the queued sprites without running any of their events.
	 */
	public void clearDestoryedEventQueue() {
		mySpritesToRemoveWithEvent.clear();
	}

	/**
	 * Passing null stops the notifications from remove.
	 */
	public void setOnTheFlyAnimationDisposedListener(OnTheFlyAnimationDisposedListener listener) {
		mOnTheFlyAnimationDisposedListener = listener;
	}

	/**
	 * Removes a sprite from the current scene, removing it from the animation, sorted renderer lists and world position lists.
	 *
	 * @param sprite The {@link BasicSprite} to remove.
	 */
	public void remove(BasicSprite sprite) {
		// A null sprite is rejected before any list is touched.
		if (sprite == null) {
			throw new IllegalArgumentException("element does not exist in sprite vector");
		}

		// The UID cache entry goes first, so findSprite cannot hand out this sprite once it is
		// torn down.
		mySpritesUidsToBasicSprite.remove(sprite.myUID);

		// The animation link is cleared on the sprite even when there is no movable sprite, so the
		// sprite never keeps a stale link.
		BasicSpriteLink link =
				(BasicSpriteLink) sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX];
		sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;

		if ((sprite.myPhysicalSprite != null) && (sprite.myPhysicalSprite.myMovableSprite != null) && (link != null))
			myAnimVector.unlink(link);

		if (sprite.myPhysicalSprite != null) {
			// The current animation id is read here, before the physical sprite is disposed and
			// recycled below.
			if (sprite.myPhysicalSprite.myMovableSprite != null && mOnTheFlyAnimationDisposedListener != null) {
				final int currentAnimation = sprite.myPhysicalSprite.myMovableSprite.getCurrentAnimation();
				// animations at or beyond this id were created on the fly
				if (currentAnimation  >= 31659) {
					mOnTheFlyAnimationDisposedListener.onOnTheFlyAnimationDisposed(currentAnimation);
				}
			}
			sprite.myPhysicalSprite.dispose();
		}

		// Pooled parts are returned in order: the movable sprite, then the physical sprite, then
		// the canvas manager.
		if (sprite.myPhysicalSprite != null) {
			if (sprite.myPhysicalSprite.myMovableSprite != null)
				MemorySupport.Game.MovableSprites.recycle(sprite.myPhysicalSprite.myMovableSprite);
			MemorySupport.Game.PhysicalSprites.recycle(sprite.myPhysicalSprite);
		}
		if (sprite.myCanvasManager != null) {
			MemorySupport.Game.CanvasManagers.recycle(sprite.myCanvasManager);
		}

		// Removing from both queues covers a sprite in either one.
		mySprites.remove(sprite);
		myOverlaySprites.remove(sprite);

		// Removing the tracked sprite stops camera tracking, and through setRelativeSprite it also
		// sets TrackInfinite to false.
		if (myRelativeSprite == sprite) {
			setRelativeSprite(null, false);
		}

		// removeAll depends on this unlink, which shrinks myUpdateVector on every call.
		link = (BasicSpriteLink) sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX];
		sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX] = null;

		myUpdateVector.unlink(link);

		sprite.IsAttached = false;

		// Timer tasks owned by the sprite are dropped, so none of them runs for a recycled sprite.
		TimerEventHandler.getInstance().removeSpriteTasks(sprite);

		// unlink sprite from all related groups
		short[] groups = sprite.myGroups;
		if (groups != null) {
			boolean collisionRegistered = false;
			for (int i = groups.length - 1; i >= 0; i--) {
				short group = groups[i];

				// A TARGET group must hold a link for this sprite. A missing link raises a
				// RuntimeException naming the sprite's first group.
				if ((groupsFlags[group] & CONST_FLAG_TARGET) != 0) {
					link = sprite.getGroupLink(group);

					if (link == null) {
						throw new RuntimeException("Diamond inheritance detected in group: " + sprite.myGroups[0]);
					} else {
						groupsArray[group].unlink(link);
					}
				}

				if ((groupsFlags[group] & CONST_FLAG_CONTAINS_PROPERTIES) != 0) {
					LevelInitData.disposeOfSpriteVariables(group, sprite);
				}

				// Collision bookkeeping is removed once, even when several groups carry
				// HAS_COLLISION. Condition handlers, by contrast, are told once for each flagged
				// group.
				if (!collisionRegistered && (groupsFlags[group] & CONST_FLAG_HAS_COLLISION) != 0) {
					CollisionEventHandler.getInstance().removeSprite(sprite);
					collisionRegistered = true;
				}

				if ((groupsFlags[group] & CONST_FLAG_HAS_CONDITION) != 0) {
					ConditionsEventHandler.getInstance().onSpriteDestroy(sprite);
				}
			}
		}

		// The sprite leaves any SpriteCollection that holds it, so the destroy loops in
		// flushDestroyedEventQueue no longer reach it.
		sprite.removeFromSpriteCollections();

		// Dropped from the freeze selection, so a later freezeAll(true) cannot freeze a recycled
		// object.
		mInstancesToFreeze.remove(sprite);

		// Recycling is the last step. Any reference the caller still holds points to a pooled
		// object afterwards.
		MemorySupport.Game.BasicSprites.recycle(sprite);
	}

	/**
	 * Updates the all animation running at the sprite at the animVector.
	 *
	 * @param timeElapsed The time elapsed since the last updateAll in milliseconds.
	 */
	public void animateAll(long timeElapsed) {
		// Only listed sprites are animated. Frozen sprites and those refused by the logic filter
		// keep their current frame.
		GenericIterator<BasicSprite> iter = myAnimVector.iterator();
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			if (!sp.isFrozen() && canRunLogic(sp)) {
				// When animate returns false, the sprite leaves the list through the iterator, and
				// its link is cleared so setAnimation and remove treat it as not animatable. An
				// animation-ended event is then queued with the current animation id.
				if (!sp.myPhysicalSprite.myMovableSprite.animate(timeElapsed)) {
					sp.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;
					iter.remove();
					AnimationEndedEventHandler.Instance.enqueueEvent(sp, sp.myPhysicalSprite.myMovableSprite.getCurrentAnimation());
				}
			}
		}
	}

	/**
	 * Get new X position of the world viewport when tracking a relative sprite.
	 *
	 * @return X position of the world viewport.
	 */
	public static int getUpdatedScreenPositionX() {
		// With no tracked sprite, the viewport stays where it is. Otherwise the sprite must lie
		// between viewport X + TrackedInstancePositionX and that plus
		// TrackedInstancePositionWidth. With the viewport at 1000, an offset of 100 and a width of
		// 200, the band is 1100 to 1300. A sprite at x = 1050 gives 950, one spanning 1400 to 1450
		// gives 1150, and one inside the band leaves 1000.
		int newWorldPositionX;

		if (myRelativeSprite == null) {
			newWorldPositionX = AbstractCanvas.WorldspaceViewport.Location.X;
		} else {

			BasicCanvas canvas = BasicCanvas.Canvas;
			PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
			int x = ps.getLogicalX();
			int zx = x + ps.getLogicalWidth();
			int zzx = AbstractCanvas.WorldspaceViewport.Location.X + TrackedInstancePositionX;
			int zzxw = AbstractCanvas.WorldspaceViewport.Location.X + TrackedInstancePositionX + TrackedInstancePositionWidth;
			newWorldPositionX = AbstractCanvas.WorldspaceViewport.Location.X;
			if (x < zzx) {
				newWorldPositionX = x - TrackedInstancePositionX;
			} else if (zx > zzxw) {
				newWorldPositionX = zx - TrackedInstancePositionX - TrackedInstancePositionWidth;
			}
			// In bounded mode, and only for rooms at least 2304000 wide, the result is clamped to
			// 0 .. roomWidth - 2304000. For a room 3000000 wide, 1000000 becomes 696000 and -5000
			// becomes 0.
			if (!TrackInfinite && canvas.myCurrentRoomLogicalWidth >= 2304000) {
				if (newWorldPositionX + 2304000 > canvas.myCurrentRoomLogicalWidth) {
					newWorldPositionX = canvas.myCurrentRoomLogicalWidth - 2304000;
				}
				if (newWorldPositionX < 0) {
					newWorldPositionX = 0;
				}
			}
		}
		return newWorldPositionX;
	}

	/**
	 * Get new Y position of the world viewport when tracking a relative sprite.
	 *
	 * @return Y position of the world viewport.
	 */
	public static int getUpdatedScreenPositionY() {
		// Same band logic as the X version, on the vertical axis, using TrackedInstancePositionY
		// and TrackedInstancePositionHeight.
		int newWorldPositionY;

		if (myRelativeSprite == null) {
			newWorldPositionY = AbstractCanvas.WorldspaceViewport.Location.Y;
		} else {
			BasicCanvas canvas = BasicCanvas.Canvas;

			PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
			int y = ps.getLogicalY();
			int zy = y + ps.getLogicalHeight();
			int zzy = AbstractCanvas.WorldspaceViewport.Location.Y + TrackedInstancePositionY;
			int zzyh = AbstractCanvas.WorldspaceViewport.Location.Y + TrackedInstancePositionY + TrackedInstancePositionHeight;

			newWorldPositionY = AbstractCanvas.WorldspaceViewport.Location.Y;
			if (y < zzy) {
				newWorldPositionY = y - TrackedInstancePositionY;
			} else if (zy > zzyh) {
				newWorldPositionY = zy - TrackedInstancePositionY - TrackedInstancePositionHeight;
			}
			// Bounded vertical clamp to 0 .. roomHeight - 1382400, applied only when the room is
			// at least 1382400 high. A room 2000000 high clamps 700000 to 617600.
			if (!TrackInfinite && canvas.myCurrentRoomLogicalHeight >= 1382400) {
				if (newWorldPositionY + 1382400 > canvas.myCurrentRoomLogicalHeight) {
					newWorldPositionY = canvas.myCurrentRoomLogicalHeight - 1382400;
				}
				if (newWorldPositionY < 0) {
					newWorldPositionY = 0;
				}
			}
		}
		return newWorldPositionY;
	}

	/**
	 * Moves the world viewport to follow the relative sprite.
	 */
	public void updateWorldPosition() {
		// Work is done only when the tracked sprite's logical position differs from the last one
		// seen. setRelativeSprite stores Integer.MAX_VALUE there, so the first call after it
		// always recomputes.
		if (myRelativeSprite != null) {
			if ((myLastUpdatedRelativeSpriteX != myRelativeSprite.myPhysicalSprite.getLogicalX()) ||
					(myLastUpdatedRelativeSpriteY != myRelativeSprite.myPhysicalSprite.getLogicalY())) {
				myLastUpdatedRelativeSpriteX = myRelativeSprite.myPhysicalSprite.getLogicalX();
				myLastUpdatedRelativeSpriteY = myRelativeSprite.myPhysicalSprite.getLogicalY();

				int newWorldPositionX = getUpdatedScreenPositionX();
				int newWorldPositionY = getUpdatedScreenPositionY();

				// The viewport is moved, and the other sprites resynced, only when the computed
				// position actually differs.
				if (AbstractCanvas.WorldspaceViewport.Location.X != newWorldPositionX
						|| AbstractCanvas.WorldspaceViewport.Location.Y != newWorldPositionY) {
					setWorldPosition(newWorldPositionX, newWorldPositionY);
				}
				// syncObjectsWithWorld skips the tracked sprite, so movePrecise(0, 0) refreshes it
				// here, after any viewport move.
				myRelativeSprite.myPhysicalSprite.movePrecise(0, 0);
			}
		} else {
			// Without a tracked sprite, both world velocities are zeroed on every call.
			setWorldVelocityX(0);
			setWorldVelocityY(0);
		}
	}

	/**
	 * Updates the background and all items contained in the updateVector that are not frozen.
	 *
	 * @param timeElapsed The time elapsed since the last updateAll in milliseconds.
	 */
	public void updateAll(long timeElapsed) {
		if (myBackground != null) {
			if (!myBackground.isFrozen()) {
				myBackground.update(timeElapsed);
			}
		}

		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			BasicSprite sp = current.object;
			// Frozen sprites and those refused by the logic filter are skipped, and null entries
			// are tolerated.
			if ((sp != null) && (!sp.isFrozen()) && canRunLogic(sp)) {
				sp.update(timeElapsed);
			}
		}
	}

	/**
	 * synchronizing all objects with the position of the world!!!
	 */
	private void syncObjectsWithWorld() {
		// Calls movePrecise(0, 0) on the background and on every physical sprite except the
		// tracked one. While no sprite is tracked, only the background is resynced.
		if (myBackground != null) {
			myBackground.movePrecise(0, 0);
		}
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			BasicSprite sp = current.object;

			if ((sp != null) && (sp != myRelativeSprite) && (myRelativeSprite != null)) {
				PhysicalSprite ps = (PhysicalSprite) sp.myPhysicalSprite;
				if (ps != null) {
					//Moves the sprite with the world
					ps.movePrecise(0, 0);
				}
			}
		}
	}

	/**
	 * Sets the world viewport position
	 *
	 * @param x New X position of the viewport.
	 * @param y New Y position of the viewport.
	 */
	public void setWorldPosition(int x, int y) {
		// setWorldPositionX returns false, so the else branch always runs and both axes are set
		// without syncing. syncObjectsWithWorld then runs once for the combined move.
		if (setWorldPositionX(x, false)) {
		} else if (setWorldPositionY(y, false)) {
		}

		syncObjectsWithWorld();
	}

	/**
	 * Sets the world viewport X position
	 *
	 * @param x New X position of the viewport.
	 */
	public void setWorldPositionX(int x) {
		// The public single-axis setters resync all sprites immediately.
		setWorldPositionX(x, true);
	}

	/**
	 * Sets the world viewport Y position
	 *
	 * @param y New Y position of the viewport.
	 */
	public void setWorldPositionY(int y) {
		setWorldPositionY(y, true);
	}

	/**
	 * Each axis that actually changes bumps WorldStateNumber, so moving both axes through
	 * setWorldPosition raises it by 2. An unchanged value neither bumps the counter nor syncs, and
	 * the method always returns false.
	 */
	private boolean setWorldPositionX(int x, boolean sync) {
		if (AbstractCanvas.WorldspaceViewport.Location.X != x) {
			AbstractCanvas.WorldspaceViewport.Location.X = x;
			WorldStateNumber++;
			if (sync) {
				syncObjectsWithWorld();
			}
		}
		return false;
	}

	private boolean setWorldPositionY(int y, boolean sync) {
		if (AbstractCanvas.WorldspaceViewport.Location.Y != y) {
			AbstractCanvas.WorldspaceViewport.Location.Y = y;
			WorldStateNumber++;
			if (sync) {
				syncObjectsWithWorld();
			}
		}
		return false;
	}


	/**
	 * Dispatches the main logic for the current scene.
	 *
	 * @param timeElapsed The elapsed time since the last updateAll in millisecons.
	 */
	@Override
	public void update(long timeElapsed) {
		// A pending pause event is dropped while the platform overlay is showing.
		if (Platform.getFactory().getOverlayManager().isDisplayingOverlay()) {
			DispatchPauseEvent = false;
		}

		if (DispatchPauseEvent) {
			DispatchPauseEvent = false;

			// The pause event goes to group-2 sprites with ignoreJustBorn false, so sprites
			// appended since the last update are left out. firstSprite is restored afterwards.
			BasicSprite savedFirstSprite = Variables.firstSprite;
			for (BasicSpriteLinkIterator group2Iterator = groupsArray[2].linkIterator(); group2Iterator.hasNext();) {
				BasicSprite group2Sprite = group2Iterator.next();
				if (isVisibleToLogic(group2Sprite, false)) {
					Variables.firstSprite = group2Sprite;
					CustomEventHandler._on_pause__2(Variables.firstSprite);
				}
			}
			Variables.firstSprite = savedFirstSprite;
		}

		// Freeze and thaw requests are applied before any sprite updates. A freeze requested
		// during the previous frame therefore already stops this frame's updates.
		handleFreezeTransition();

		// Just-born marks are cleared before updateAll. Every sprite appended during the previous
		// frame is thus updated, and counts as visible to strict logic checks, from this frame on.
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			BasicSprite sp = current.object;
			if (sp.isJustBorn) {
				sp.isJustBorn = false;
			}
		}
		// Logic updates run before animation, so animation-ended events from this frame are queued
		// after all sprite updates.
		updateAll(timeElapsed);
		animateAll(timeElapsed);
	}


	/**
	 * The game manager itself is never frozen.
	 *
	 * @return always false
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}

	/**
	 * Has no effect on the game manager.
	 *
	 * @param isFrozen
	 */
	@Override
	public void setFrozen(boolean isFrozen) {
	}

	/**
	 * True from a freeze transition until the next thaw.
	 */
	public boolean isCurrentlyFrozen() {
		return mNestedFreezeCount > 0;
	}

	private void handleFreezeTransition() {
		// Freezing freezes the selected sprites. Only the outermost freeze records the elapsed
		// time and prepares touch flushing, while every freeze flushes touches and pauses timers.
		// For example, two freezes in a row give a count of 2, with the time taken at the first.
		if (FreezeState == FREEZE_FREEZING) {
			freezeAll(true);

			if (mNestedFreezeCount == 0) {
				mFrozenTime = BasicCanvas.Canvas.myTotalTimeElapsed;
				TouchEventHandler.getInstance().prepareToFlushOnUnfreeze();
			}

			mNestedFreezeCount++;

			TouchEventHandler.getInstance().flushOnFreeze();
			TimerEventHandler.getInstance().pauseTimers();

			FreezeState = FREEZE_NONE;
		} else if (FreezeState == FREEZE_THAWING) {
			// Thawing unfreezes every sprite at once and resets the count to 0 rather than
			// decrementing it, so one thaw ends any number of nested freezes. The canvas total
			// time goes back to the value saved at the first freeze.
			freezeAll(false);

			TimerEventHandler.getInstance().resumeTimers();

			BasicCanvas.Canvas.myTotalTimeElapsed = mFrozenTime;

			mNestedFreezeCount = 0;

			FreezeState = FREEZE_NONE;
		}
	}

	/**
	 * After this, a thaw without a fresh freeze sets the canvas total time to 0.
	 */
	public void clearFrozenTime() {
		mFrozenTime = 0;
	}

	public void clearFreezeState() {
		// Forces a thaw and applies it at once, instead of waiting for the next update.
		if ( getInstance().FreezeState!= FREEZE_THAWING) {
			getInstance().FreezeState = FREEZE_THAWING;
		}

		handleFreezeTransition();
	}

	/**
	 * One-shot request consumed by the next update. That update clears the flag either after
	 * dispatching or, while an overlay is displayed, without dispatching.
	 */
	public boolean DispatchPauseEvent = false;

	/**
	 * Sets the tiled background layer for the scene
	 *
	 * @param layer The {@link TiledBackground} to use as background.
	 */
	public void setBackground(TiledBackground layer) {
		// The old layer is disposed before it is replaced. The new layer is taken as given.
		if (myBackground != null)
			myBackground.dispose();
		MemorySupport.release(myBackground);
		myBackground = layer;
	}

	/**
	 * Accessor for the background layer
	 *
	 * @return The current background used by the scene.
	 */
	public TiledBackground getBackground() {
		return myBackground;
	}

	/**
	 * Sets the current horizontal velocity of the world.
	 *
	 * @param velocityX New current horizontal velocity of the world.
	 */
	public void setWorldVelocityX(int velocityX) {
		myWorldVelocityX = velocityX;
	}

	/**
	 * Sets the current vertical velocity of the world.
	 *
	 * @param velocityY New current vertical velocity of the world.
	 */
	public void setWorldVelocityY(int velocityY) {
		myWorldVelocityY = velocityY;
	}

	/**
	 * Get horizontal velocity of the world.
	 *
	 * @return Horizontal velocity of the world.
	 */
	public int getWorldVelocityX() {
		return myWorldVelocityX;
	}

	/**
	 * Get vertical velocity of the world.
	 *
	 * @return Vertical velocity of the world.
	 */
	public int getWorldVelocityY() {
		return myWorldVelocityY;
	}

	/**
	 * Sets relative sprite that tracks the world.
	 *
	 * @param sprite             New Relative sprite.
	 * @param trackInfiniteWorld When false, the camera is kept inside the room bounds.
	 */
	public void setRelativeSprite(BasicSprite sprite, boolean trackInfiniteWorld) {
		// Set sprite and reset the last seen position so the next update recomputes the viewport
		myRelativeSprite = sprite;
		// TrackInfinite is static and is read by the static getUpdatedScreenPosition methods.
		// False there keeps the viewport inside the room bounds.
		TrackInfinite = trackInfiniteWorld;
		myLastUpdatedRelativeSpriteX = Integer.MAX_VALUE;
		myLastUpdatedRelativeSpriteY = Integer.MAX_VALUE;
	}

	/**
	 * Populates freezing map with all current instances.
	 */
	private void populateInstancesToFreezeWithAllInstances() {
		// Every sprite in the update list is put with the value 0.
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			mInstancesToFreeze.put(current.object, 0);
		}
	}

	/**
	 * Finds logical object of sprite from its serial ID.
	 *
	 * @param spriteID Serial ID of sprite whose logical Java object is is searched for.
	 * @return Logical Java object of sprite from its serial ID.
	 */
	public BasicSprite findSprite(int spriteID) {
		// Try to find sprite in map of ID to object
		BasicSprite foundSprite = mySpritesUidsToBasicSprite.get(spriteID);

		// Search at the slow way if not found in map
		if (foundSprite == null)
			for (BasicSpriteLinkIterator iter = myUpdateVector.linkIterator(); iter.hasNext(); ) {
				BasicSprite sprite = iter.next();

				// Found it in the traversal?
				if (sprite.myUID == spriteID) {
					// A hit from the scan is cached, so the next lookup of the same id comes
					// straight from the map. An id not present returns null after a full scan.
					mySpritesUidsToBasicSprite.put(spriteID, sprite);
					foundSprite = sprite;
					break;
				}
			}

		return foundSprite;
	}

	@Override
	public boolean canRunLogic(BasicSprite sprite) {
		// Both overloads delegate to the active filter. The default filter answers true every
		// time.
		return mLogicFilter.canRunLogic(sprite);
	}

	@Override
	public boolean canRunLogic(int groupIds) {
		return mLogicFilter.canRunLogic(groupIds);
	}

	/**
	 * remove calls this with the id of a sprite's current animation, but only when that id is
	 * 31659 or more.
	 */
	public interface OnTheFlyAnimationDisposedListener {
		void onOnTheFlyAnimationDisposed(int animationResourceId);
	}

}
