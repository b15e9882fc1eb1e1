/*
 * Turns raw per-finger touch input into game touch events that run sprite handlers. Platform code
 * pushes positions into one queue per finger, and each update pops at most one queued event per
 * finger. TouchEventHandler owns eight TouchEventManager instances indexed by finger, and each
 * keeps a small ring buffer guarded by its own lock. For each start, move or end,
 * handleLocalEvents hit-tests visible sprites front to back and runs per-group handlers through
 * dispatchLocalEvent; dispatchGlobalEvent then runs group-wide handlers. clearState builds the
 * touch-tester sprite and circle that the hit tests read.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.Circle;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Routes touches to per-finger managers and holds the touch-tester sprite those managers share for
 * hit testing; the constructor also publishes the instance through getInstance.
 */
public class TouchEventHandler implements IUpdatable
{
/////////////////////////////////////////////
// touch event public constants
	public static final int TOUCH_EVENT_STARTED = 1;
	/**
	 * Event types are single bits, so a set of them can be ORed into one mask; the low 16 bits of
	 * a sprite's touch flags use these same bits.
	 */
	public static final int TOUCH_EVENT_MOVED = 2;
	public static final int TOUCH_EVENT_ENDED = 4;	
	public static final int TOUCH_EVENT_DRAGGED = 8;
	public static final int TOUCH_EVENT_DROPPED = 16;
	
	/**
	 * Covers all 16 low bits, so it matches every event type above when ANDed with a flag word.
	 */
	public static final int ALL_TOUCH_EVENTS = 0xFFFF;
	/**
	 * These values are tested against the accuracy bits taken from the high half of a sprite's
	 * touch flags, never against the event type itself.
	 */
	private static final int COLLISION_BOX = 1;
	private static final int COLLISION_CIRCLE = 2;
	private static final int COLLISION_PIXEL = 4;

    /**
     * Keys of the per-dispatch local indicator map; dispatch methods fill them before running
     * handlers and clear the map afterwards.
     */
    public static final String TOUCH_X_LOCAL_INDICATOR = "TouchX";
	public static final String TOUCH_Y_LOCAL_INDICATOR = "TouchY";
	public static final String OBJECT_TOUCH_X_LOCAL_INDICATOR = "ObjectTouchX";
	public static final String OBJECT_TOUCH_Y_LOCAL_INDICATOR = "ObjectTouchY";
	public static final String FINGER_ID_LOCAL_INDICATOR = "FingerId";

	/**
	 * Column indexes into each row of the touch-tester descriptor table read by
	 * initPointerChecker.
	 */
	private static final int TOUCH_TESTER_DPI = 0;
	private static final int TOUCH_TESTER_SPRITE_ID = 1;
	private static final int TOUCH_TESTER_ANIMATION_ID = 2;
	private static final int TOUCH_TESTER_LOGICAL_WIDTH = 3;
	private static final int TOUCH_TESTER_LOGICAL_HEIGHT = 4;
	private static final int TOUCH_TESTER_TARGET_SCREEN_WIDTH = 5;
	private static final int TOUCH_TESTER_TARGET_SCREEN_HEIGHT = 6;
	/**
	 * initPointerChecker compares each descriptor's real width and height against twice this
	 * value, 690, to pick the closest tester size.
	 */
	private static final int TOUCH_TESTER_RADIUS = 345;

	/**
	 * One row per touch-tester variant; columns are addressed with the TOUCH_TESTER_ constants
	 * above.
	 */
	private static final int[][] mTouchTesterDescriptors = Variables.__arraydataInt2D[141];
	/**
	 * Indexed by a sprite's first group minus 11; each entry packs accepted event types in the low
	 * 16 bits and accuracy bits in the high 16 bits.
	 */
	private static int[] SPRITE_TOUCH_FLAGS = Variables.__arraydataInt[27];
	/**
	 * Set by the constructor, so getInstance returns the most recently constructed handler, or
	 * null before any exists.
	 */
	private static TouchEventHandler myInstance;

// Touch tester sprite
	private PhysicalSprite myCursorSprite;
	/**
	 * Box hit tests use this circle; its center is moved to the touch point on each test and its
	 * radius comes from the chosen descriptor.
	 */
	private Circle myCursorCircle = new Circle(0,0,0);
	/**
	 * Half of the chosen descriptor's logical size, used to center the cursor sprite on the touch
	 * for pixel tests.
	 */
	private int myHalfTouchWidth;
	private int myHalfTouchHeight;

	PhysicalSprite myPhysicalSpriteToTest;
	BasicSprite mySpriteToDrop;
	int mySpriteToDropUid;
	
	/**
	 * With 2 events per sequence, MAX_TOUCH_EVENTS is 4, and each manager's ring buffer gets 5
	 * slots (MAX_TOUCH_EVENTS + 1).
	 */
	private final int MAX_TOUCH_EVENTS_PER_SEQUENCE = 2;
	private final int MAX_TOUCH_EVENTS = (MAX_TOUCH_EVENTS_PER_SEQUENCE * 2);
	
	// one event manager per finger
	private TouchEventManager[] mTouchEventManagers = new TouchEventManager[8];
	
/////////////////////////////////////////////
// singleton related
	public static TouchEventHandler getInstance() { return myInstance; }

	/**
	 * Builds one manager per array slot, with finger ids 0 to 7; the cursor sprite is not created
	 * here but in clearState.
	 */
	public TouchEventHandler(BasicCanvas canvas, GameManager manager)
	{
		this.myManager = manager;
		this.myCanvas = canvas;
		myInstance = this;
		
		// The manager index doubles as its finger id, which later becomes the handler-visible
		// finger value (id + 1) * 2880.
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i] = new TouchEventManager(i);
		}
	}

    /**
     * Picks the descriptor whose on-device size best matches the target tester size, then replaces
     * any previous cursor sprite with a fresh pooled one of that size.
     */
    private void initPointerChecker()
	{
		// search for the better dpi descriptor
		int[] selectedDescriptor = mTouchTesterDescriptors[0];
		// Starting from MAX_VALUE guarantees the first descriptor is taken; a later one wins only
		// if strictly closer, so ties keep the earlier row.
		int selectedFactor = Integer.MAX_VALUE;
		int canvasDPI = AbstractCanvas.DPI;
		
		for (int i = 0; i < mTouchTesterDescriptors.length; i++)
		{
			// Converts the descriptor's logical size to device units using the internal-to-logical
			// ratio and the canvas DPI; integer division truncates toward zero.
			int realWidth =  Defines.unPrecise(mTouchTesterDescriptors[i][TOUCH_TESTER_LOGICAL_WIDTH]) * (int)Defines.InternalToLogicalWidthRatio / canvasDPI;
			int realHeight =  Defines.unPrecise(mTouchTesterDescriptors[i][TOUCH_TESTER_LOGICAL_HEIGHT]) * (int)Defines.InternalToLogicalHeightRatio / canvasDPI;		

			// Scores a descriptor by whichever dimension is closer to 690; for example real sizes
			// 700 by 900 give min(10, 210) = 10.
			int factor = Math.min(SuperMath.abs(2 * TOUCH_TESTER_RADIUS - realWidth), SuperMath.abs(2 * TOUCH_TESTER_RADIUS - realHeight));
			if (factor < selectedFactor)
			{
				selectedFactor = factor;
				selectedDescriptor = mTouchTesterDescriptors[i];
			}				
		}

		// Returns the previous cursor sprite and its movable sprite to their pools before taking
		// new ones, so repeated clearState calls do not grow pool usage.
		if (myCursorSprite != null)
		{
			if (myCursorSprite.myMovableSprite != null)
			{
				MemorySupport.Game.MovableSprites.recycle(myCursorSprite.myMovableSprite);
			}
			MemorySupport.Game.PhysicalSprites.recycle(myCursorSprite);
			myCursorSprite = null;
		}
		// The movable sprite is created with the descriptor's sprite and animation ids, then
		// wrapped in a physical sprite sized by the descriptor's logical width and height.
		MovableSprite movableSprite = MemorySupport.Game.MovableSprites.get();
		movableSprite.initMovableSprite(selectedDescriptor[TOUCH_TESTER_SPRITE_ID], selectedDescriptor[TOUCH_TESTER_ANIMATION_ID], null);
		myCursorSprite = MemorySupport.Game.PhysicalSprites.get();
		myCursorSprite.initPhysicalSprite(movableSprite, selectedDescriptor[TOUCH_TESTER_LOGICAL_WIDTH], selectedDescriptor[TOUCH_TESTER_LOGICAL_HEIGHT], 0, 0, null, false);
		// Integer halves: an odd width such as 101 gives 50, shifting the centered cursor left by
		// half a unit.
		myHalfTouchWidth = selectedDescriptor[TOUCH_TESTER_LOGICAL_WIDTH] / 2;
		myHalfTouchHeight = selectedDescriptor[TOUCH_TESTER_LOGICAL_HEIGHT] / 2;
		// Uses the larger half-size so the circle covers the tester's longer side.
		myCursorCircle.Radius = Math.max(myHalfTouchWidth, myHalfTouchHeight);
	}

	/**
	 * Returns null; there are no statistics to report.
	 */
	public final String getProfilingStatistics() 
	{
		return null;
	}

/////////////////////////////////////////////
// private data
	private GameManager myManager;
	private BasicCanvas myCanvas;

	/**
	 * Rebuilds the touch tester first, then empties every finger's queue and drag state; both the
	 * box radius and the pixel cursor depend on the rebuild.
	 */
	public void clearState()
	{
		initPointerChecker();	
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].clearState();
		}
	}
/////////////////////////////////////////////
//  events handling
	public final void prepareToFlushOnUnfreeze() {
		// Each manager snapshots its current touch state so a following flushOnFreeze can restore
		// it.
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].prepareToFlushOnUnfreeze();
		}
	}
	
	/**
	 * Must follow prepareToFlushOnUnfreeze: each manager restores the snapshot taken there and
	 * schedules a synthetic touch end on its next update.
	 */
	public final void flushOnFreeze() {
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].flushOnFreeze();
		}
	}

	/**
	 * Each finger is processed in index order, so finger 0's handlers run before finger 1's within
	 * one frame.
	 */
	public final void update(long timeElapsed) {
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].update(timeElapsed);	
		}
	}
	
	/**
	 * Always reports not frozen, and setFrozen ignores its argument, so the freeze machinery never
	 * pauses this updatable.
	 */
	public boolean isFrozen() { return false;	}
	public void setFrozen(boolean freeze) {}
	
	/**
	 * A group below 11 or past the table gives 0, which callers treat as a sprite that accepts no
	 * touch events.
	 */
	private final static int getTouchFlags(BasicSprite bs) {
		int index = bs.myGroups[0] - 11;
		return (index < SPRITE_TOUCH_FLAGS.length && index >= 0) ? SPRITE_TOUCH_FLAGS[index] : 0;
	}	

	/**
	 * Finger indexes of 8 or more are dropped; the event goes only to that finger's manager.
	 */
	public void pushTouchEvent(int x, int y, int touchType, int fingerIndex)
	{
		if (fingerIndex < mTouchEventManagers.length) {
			mTouchEventManagers[fingerIndex].pushTouchEvent(x, y, touchType);
		}
	}

	/**
	 * Scans every finger's current drag target by UID, so a sprite already held by one finger
	 * cannot be picked up by another.
	 */
	private boolean isSpriteDragged(BasicSprite bs)
	{
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			if (mTouchEventManagers[i].mySpriteToDropUid == bs.myUID) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Mutable event record; buffer slots are reused by set, so a reference to one stays valid only
	 * until the ring wraps round to it.
	 */
	static class TouchEvent
	{
		public int X;
		public int Y;
		public int Type;
		
		public void set(int x, int y, int type) { X = x; Y = y; Type = type; } 
	}
	
	/**
	 * Per-finger state machine: queues raw events under mSyncObject, turns them into at most one
	 * dispatched start, move or end per update, and tracks the sprite this finger drags.
	 */
	class TouchEventManager {
		/**
		 * Guards the queue, indexes and counters shared between the pushing thread and update;
		 * popPendingEvent re-enters it from update, which Java monitors allow.
		 */
		private final Object mSyncObject = new Object();
	    
	    /**
	     * Set by flushOnFreeze and consumed by the next update, which then queues a synthetic end.
	     */
	    private boolean mStartFlushing = false;
	    
	    /**
	     * mLastHandledEvent is the event update last popped and keeps being re-examined every
	     * frame; mPreviousTouchEvent is the last one written and drives the merge rules in
	     * pushTouchEvent.
	     */
	    private TouchEvent mLastHandledEvent;
	    private TouchEvent mPreviousTouchEvent;
	    /**
	     * While true, pushTouchEvent discards input; update clears it only once the queue has
	     * fully drained.
	     */
	    private boolean mPauseFlushMode;
	    
	    /**
	     * Snapshot taken by prepareToFlushOnUnfreeze and restored by flushOnFreeze.
	     */
	    private TouchEvent mBackupLastHandledEvent = null;
	    private TouchEvent mBackupPreviousTouchEvent = null;
	    private boolean mBackupProcessedStart = false;
	    
		/**
		 * These inner fields shadow the outer class's fields of the same names, so each finger
		 * keeps its own drag target and hit-test sprite.
		 */
		PhysicalSprite myPhysicalSpriteToTest;
		BasicSprite mySpriteToDrop;
		int mySpriteToDropUid;
		
		/**
		 * myTouchX/Y are clamped logical screen coordinates; the world pair adds the viewport
		 * offset; the last pair is rewritten both by pushes (raw values) and by update (logical
		 * values).
		 */
		private int myTouchX;
		private int myTouchY;
		private int myWorldTouchX;
		private int myWorldTouchY;
		private int myLastTouchX; 
		private int myLastTouchY;
		/**
		 * Per-sprite cache of which collision kinds were computed and which of them hit;
		 * setSpriteForCollisionTest resets both to 0.
		 */
		private int myCheckedFlags = 0;
		private int myCheckedCollisionResults = 0;

		// specifies whether finger is currently on the screen (e.g. pressed) or not   	
	    private boolean mProcessedStart = false;
	    private boolean mTextBubbleProcessedStart = false;
	    
	    /**
	     * Both indexes start at -1 so the first advance lands on slot 0.
	     */
	    private int mCurrentTouchEventWriteIndex = -1;
	    private int mCurrentTouchEventReadIndex = -1;
	    
	    /**
	     * Count of written but not yet popped events; pushes increment it and popPendingEvent
	     * decrements it.
	     */
	    private int mPendingTouchEvents = 0;
	    // number of queued touch sequences, counted by their start events
	    private int mPendingSequences = 0;
	    
	    // protected by mSyncObject
	    private long mLastTouchTime = 0;
	    
	    // protected by mSyncObject
	    private TouchEvent[] mTouchEventBuffer = new TouchEvent[MAX_TOUCH_EVENTS + 1];
	    /**
	     * Holds the position of the latest queued start, updated also when a start is merged with
	     * a newer position.
	     */
	    private TouchEvent mCurrentSequenceStartEvent = new TouchEvent();
	    
	    // indicates, how much time passed from last event of current type
	    private long[] mEventTime = new long[2];
	    // event last position for event of current type
	    private int[] mEventPosition = new int[4];
	    
	    private int mFingerId;
	    
	    /**
	     * Preallocates every buffer slot so pushes only overwrite fields and never allocate.
	     */
	    public TouchEventManager(int fingerId) {
	    	mFingerId = fingerId;	    	
	    	for (int i = 0; i < mTouchEventBuffer.length; i++) {
	    		mTouchEventBuffer[i] = new TouchEvent();
	    	}
	    }
		
	    /**
	     * Empties the queue and the start flag under the lock; the pause and flush flags, timers
	     * and backups are left as they are.
	     */
	    public void clearState() {
	    	synchronized (mSyncObject) {
	    		mProcessedStart = false;
	    		mLastHandledEvent = null;
	    		mPreviousTouchEvent = null;
	    		mCurrentTouchEventWriteIndex = -1;
	    		mCurrentTouchEventReadIndex = -1;
	    		mPendingSequences = 0;
	    		mPendingTouchEvents = 0;
	    		mPreviousTouchEvent = null;
	    		setDraggedObject(null);
	    		setSpriteForCollisionTest(null);
	    	}
	    }	    
	    
		/**
		 * Copies references only; the saved events are ring buffer slots and can change if new
		 * pushes overwrite them before the restore.
		 */
		public final void prepareToFlushOnUnfreeze() {
			synchronized (mSyncObject) {
				mBackupLastHandledEvent = mLastHandledEvent;
				mBackupPreviousTouchEvent = mPreviousTouchEvent;
				mBackupProcessedStart = mProcessedStart;
			}
		}
		
		/**
		 * Restores the snapshot and arms mStartFlushing; the processed-start backup is not
		 * cleared, so a second call without a new prepare reuses it with null events.
		 */
		public final void flushOnFreeze() {
			synchronized (mSyncObject) {
				// tell update to flush on next update 
				mStartFlushing = true;
				
				mLastHandledEvent = mBackupLastHandledEvent;
				mPreviousTouchEvent = mBackupPreviousTouchEvent;
				mProcessedStart = mBackupProcessedStart;
				mBackupLastHandledEvent = null;
				mBackupPreviousTouchEvent = null;
			}
		}
		
		/**
		 * Runs once per frame: pops at most one queued event, decides under the lock whether a
		 * start, move or end should fire, then runs handlers outside the lock so handler code
		 * cannot block pushing.
		 */
		public final void update(long timeElapsed) {

			// Stays 0 when nothing should fire this frame, which ends the update before any
			// handler runs.
			int touchEventToProcess = 0;
			
			synchronized (mSyncObject) {
				
				// if input is suppressed or a flush was requested, end the current touch
				if ((myCanvas.getBasicScreen() != null && myCanvas.getBasicScreen().isSuppressKeys()) || mStartFlushing) {
					
					// Only the first suppressed frame, or an explicit flush, queues the end; later
					// suppressed frames see mPauseFlushMode set and push nothing.
					if (!mPauseFlushMode || mStartFlushing) {
				    	if (mLastHandledEvent != null) {
							pushTouchEvent(mLastHandledEvent.X, mLastHandledEvent.Y, TOUCH_EVENT_ENDED);
				    	}
				    }
					// The flush request is consumed here, so one flushOnFreeze yields at most one
					// synthetic end.
					mStartFlushing = false;
					// to prevent any pushed events to be processed
					mPauseFlushMode = true;
					
					// Returning here leaves the queued end unpopped; it is handled on the first
					// frame after suppression lifts, and the pause lasts until that pop empties
					// the queue.
					return;
				} else if (mPauseFlushMode && mPendingTouchEvents == 0) {
					// Pause lifts only when the queue is empty, so input pushed after the
					// synthetic end is never merged into it.
					mPauseFlushMode = false;
				}
				// When no new event is pending, mLastHandledEvent stays the previous one, so the
				// checks below see the same type again.
				updateTouchState();
				
				// Before the first event arrives there is nothing to re-evaluate.
				if (mLastHandledEvent == null) {
					return;
				}
				
				
				// A start fires once: mProcessedStart stops a start that is re-examined on later
				// frames from firing again.
				if (mLastHandledEvent.Type == TOUCH_EVENT_STARTED) {
					if (!mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_STARTED;
						mProcessedStart = true;
						resetRepeatingEvents();
					}
				}
				else if (mLastHandledEvent.Type == TOUCH_EVENT_MOVED) {
					// Move timers grow on every frame whose last event is a move, even with no new
					// input, and the move handlers fire each such frame as long as the start was
					// handled.
					updateRepeatingEvents(timeElapsed);
					if (mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_MOVED;
					}
				}
				// A plain if rather than else-if, but the type is exclusive, so only one branch
				// applies; clearing mProcessedStart makes the end fire once and makes later moves
				// wait for a fresh start.
				if (mLastHandledEvent.Type == TOUCH_EVENT_ENDED) {
					if (mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_ENDED;
					}
					mProcessedStart = false;
				}
				// Nothing to dispatch: for example a move or end whose start was never handled, or
				// a start already handled.
				if (touchEventToProcess == 0) {
					return;
				}
			}			
				
			// Local handlers run before global ones; global end handlers reset animations that
			// local end handlers test, so swapping these two calls changes which handlers act.
			handleLocalEvents(touchEventToProcess);
			dispatchGlobalEvent(touchEventToProcess);
			
			
			// The move handlers above compare against sample positions and timers, and only after
			// they ran are those samples refreshed here.
			synchronized (mSyncObject) {
				// automatic events
				
				if (touchEventToProcess == TOUCH_EVENT_MOVED) {
					
			        // Example: with 20 per frame, the timer reads 20, then 40; at 40 the gated
			        // handlers fire, then it becomes 10 and the position sample moves to the
			        // current touch.
			        if (mEventTime[0] >= 30) {
			        	mEventTime[0] %= 30;
			            mEventPosition[0] = myTouchX;
			            mEventPosition[1] = myTouchY;
			        }
	
			        // The second timer has a period of 16; its sample is what the group 187 move
			        // check compares against.
			        if (mEventTime[1] >= 16) {
			        	mEventTime[1] %= 16;
			            mEventPosition[2] = myTouchX;
			            mEventPosition[3] = myTouchY;
			        }
				}
				
				// Records the logical position of the dispatched event.
				myLastTouchX = myTouchX;
				myLastTouchY = myTouchY;			
			}
		}
			
		/**
		 * Restarts both timers at 0 and samples the current touch into both position pairs, so the
		 * first move after a start compares against the start point.
		 */
		private void resetRepeatingEvents() {
			for (int i = 0; i < mEventTime.length; i++) {
	        	mEventTime[i] = 0;
	            mEventPosition[i * 2] = myTouchX;
	            mEventPosition[i * 2 + 1] = myTouchY;
			}
		}
			
		/**
		 * The timers are only reduced by the periodic modulo in update, so large frame times
		 * accumulate until the next dispatched move.
		 */
		private void updateRepeatingEvents(long timeElapsed) {
			for (int i = 0; i < mEventTime.length; i++) {
	        	mEventTime[i] += timeElapsed;
			}
		}
			
		/**
		 * Updates touch state variables from the next pending event
		 */	
		private void updateTouchState()
		{
			// The popped slot is only read here; a later push that wraps the ring onto this slot
			// would change the event mLastHandledEvent points to.
			TouchEvent event = popPendingEvent();
			if (event != null)
			{
				// Converted to logical coordinates and clamped to 0..2304000 horizontally and
				// 0..1382400 vertically, so off-screen touches land on the edge.
				myTouchX = Math.min(2304000, Math.max(Defines.internalToLogicalX(event.X), 0));
				myTouchY = Math.min(1382400, Math.max(Defines.internalToLogicalY(event.Y), 0));
				mLastHandledEvent = event;
			}
			// World coordinates are recomputed every frame even without a new event, so they
			// follow a moving viewport while the finger stays still.
			myWorldTouchX = myTouchX + AbstractCanvas.WorldspaceViewport.Location.X;
			myWorldTouchY = myTouchY + AbstractCanvas.WorldspaceViewport.Location.Y;
		}
		/**
		 * Runs the group-wide handlers for this event: each block walks one group's sprites that
		 * are visible to logic, sets Variables.firstSprite to each, and acts if the event type and
		 * filters match.
		 */
		private void dispatchGlobalEvent(int touchEvent)
		{
			int __screenTouchX = myTouchX;
			int __screenTouchY = myTouchY;
			int __worldTouchX = myWorldTouchX;
			int __worldTouchY = myWorldTouchY;
			// Finger 0 gives 2880 and finger 1 gives 5760, so handlers filtering on 2880 react
			// only to the first finger.
			int __fingerId = (mFingerId + 1) * 2880;
			
			// TouchX and TouchY are exposed through unPrecise, while FingerId is the plain index
			// plus one.
			Variables.localIndicators.put(TOUCH_X_LOCAL_INDICATOR, Defines.unPrecise(myTouchX)); 
			Variables.localIndicators.put(TOUCH_Y_LOCAL_INDICATOR, Defines.unPrecise(myTouchY));
			Variables.localIndicators.put(FINGER_ID_LOCAL_INDICATOR, mFingerId + 1);
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// On end, first-finger touches move group 38 sprites that are in sequence 55 to
				// sequence 3; local end handlers for that group already ran and tested for 55.
				BasicSpriteLinkIterator it_38 = GameManager.groupsArray[38].linkIterator();
				while (it_38.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_38.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_touched
			if (touchEvent == TOUCH_EVENT_STARTED)
			{
				// On start, group 52 sprites compare the current total elapsed time with a stored
				// one in NumProp[3] to detect a quick second touch.
				BasicSpriteLinkIterator it_52 = GameManager.groupsArray[52].linkIterator();
				while (it_52.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_52.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						// Touch Finger Filter 
						if (__fingerId == 2880) 
						{
							// -2880 marks no pending first touch; the first touch stores the
							// current time.
							if (Variables.firstSprite.NumProp[3] == -2880) 
							{
								Variables.firstSprite.NumProp[3] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							}
							else 
							{
								// A second touch within 2592000 of the stored time triggers the
								// action below; a slower one clears NumProp[3] to -2880, so the
								// next touch starts timing again.
								if (SuperMath.abs(((long)Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)) - Variables.firstSprite.NumProp[3]) < 2592000L) 
								{
									//Variable:Set to value
									Variables.global_intVolatile[12] = 2880;
									
									{
										// Each custom event gets its "on" argument both in
										// customEventArgs and as a parameter; handlers may read
										// either.
										BasicSpriteLinkIterator it_61 = GameManager.groupsArray[61].linkIterator();
										while (it_61.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_61.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 0L);
												CustomEventHandler._move__61(Variables.groupElementIndex, 0L);
											}
										}
									}
									
									{
										BasicSpriteLinkIterator it_63 = GameManager.groupsArray[63].linkIterator();
										while (it_63.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_63.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 0L);
												CustomEventHandler._move__63(Variables.groupElementIndex, 0L);
											}
										}
									}
									
									{
										// Destroys all visible group 125 sprites and then the
										// touched sprite itself before creating controller 71.
										BasicSpriteLinkIterator it_125 = GameManager.groupsArray[125].linkIterator();
										while (it_125.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_125.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												//Draw:Destroy sprite
												Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
											}
										}
									}
									
									//Draw:Destroy sprite
									Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
									
									// The new controller is created, then announced through
									// onNewSprite.
									BasicSprite controllerFirstSprite = LevelInitData.Instance.createController(71, true);
									LevelInitData.onNewSprite(controllerFirstSprite);
								}
								else 
								{
									// Resets the timestamp to the no-pending sentinel when the
									// second touch came too late.
									Variables.firstSprite.NumProp[3] = -2880;
								}
								
							}
							
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Touched Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Same end pattern as group 38: sequence 55 becomes 3 for first-finger touches.
				BasicSpriteLinkIterator it_89 = GameManager.groupsArray[89].linkIterator();
				while (it_89.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_89.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				BasicSpriteLinkIterator it_25 = GameManager.groupsArray[25].linkIterator();
				while (it_25.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_25.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Matches only sprites whose NumProp[1] holds this finger's id, which the group 54
				// start handler in dispatchLocalEvent stored, so only the finger that pressed it
				// releases it.
				BasicSpriteLinkIterator it_54 = GameManager.groupsArray[54].linkIterator();
				while (it_54.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_54.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						// NumProp[0] == 2880 is the enable check also used at start; a sprite
						// disabled in between keeps NumProp[1] unchanged.
						if ((Variables.firstSprite.NumProp[0] == 2880) && __fingerId == Variables.firstSprite.NumProp[1]) 
						{
							{
								BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
								while (it_4.hasNext()) 
								{
									BasicSprite gs_1 = (BasicSprite) it_4.next();
									if (GameManager.isVisibleToLogic(gs_1))
									{
										Variables.groupElementIndex = gs_1;
										CustomEventHandler.customEventArgs.put("on", 0L);
										CustomEventHandler._Slide__4(Variables.groupElementIndex, 0L);
									}
								}
								
							} //All Sprites Filter 
							
							// Undoes the 2880 that the group 54 start handler wrote to
							// global_intVolatile[52], then clears the finger id to -2880.
							Variables.global_intVolatile[52] = 0;
							Variables.firstSprite.NumProp[1] = -2880;
						}
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Release counterpart of the group 53 start handler: sends Jump with 0 to group 4
				// and clears the recorded finger.
				BasicSpriteLinkIterator it_53 = GameManager.groupsArray[53].linkIterator();
				while (it_53.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_53.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((Variables.firstSprite.NumProp[0] == 2880) && __fingerId == Variables.firstSprite.NumProp[1]) 
						{
							{
								BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
								while (it_4.hasNext()) 
								{
									BasicSprite gs_1 = (BasicSprite) it_4.next();
									if (GameManager.isVisibleToLogic(gs_1))
									{
										Variables.groupElementIndex = gs_1;
										CustomEventHandler.customEventArgs.put("on", 0L);
										CustomEventHandler._Jump__4(Variables.groupElementIndex, 0L);
									}
								}
								
							} //All Sprites Filter 
							
							Variables.firstSprite.NumProp[1] = -2880;
						}
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Only points firstSprite at each visible sprite; no other action follows.
				BasicSpriteLinkIterator it_119 = GameManager.groupsArray[119].linkIterator();
				while (it_119.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_119.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Every visible group 29 sprite gets open_menu on a first-finger end, regardless
				// of where the touch ended.
				BasicSpriteLinkIterator it_29 = GameManager.groupsArray[29].linkIterator();
				while (it_29.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_29.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if (__fingerId == 2880) 
						{
							CustomEventHandler._open_menu__29(Variables.firstSprite);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				BasicSpriteLinkIterator it_45 = GameManager.groupsArray[45].linkIterator();
				while (it_45.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_45.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Uses the same level-match condition as the local group 144 handlers: NumProp[2]
				// matches global 19 while NumProp[3] is 2880, or NumProp[7] matches while
				// NumProp[3] is -2880.
				BasicSpriteLinkIterator it_144 = GameManager.groupsArray[144].linkIterator();
				while (it_144.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_144.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && ((Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == 2880) || (Variables.firstSprite.NumProp[7] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == -2880))) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Like the other end resets, but sequence 55 becomes 14 instead of 3.
				BasicSpriteLinkIterator it_146 = GameManager.groupsArray[146].linkIterator();
				while (it_146.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_146.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// The local group 149 end handler ran first and may already have rewritten
				// NumProp[2], so this condition tests the updated value.
				BasicSpriteLinkIterator it_149 = GameManager.groupsArray[149].linkIterator();
				while (it_149.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_149.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						// A missing first sprite in InstProp[1] counts as 0 rather than failing.
						if ((__fingerId == 2880) && Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19] && (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[4]) == Variables.global_intVolatile[19]) 
						{
							Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
							
							//Unselect level 
							{
								//Memorize current object
								BasicSprite tmpParentObject = Variables.groupElementIndex;
								
								// groupElementIndex is saved and restored around this loop because
								// the deselect handlers are called with it set to each collection
								// member.
								SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
								
								BasicSpriteLinkIterator it_sc_146 = tmpFatherCollection.getSpriteIterator() ;
								while(it_sc_146.hasNext())
								{
									Variables.groupElementIndex = (BasicSprite)it_sc_146.next() ;
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
									{
										CustomEventHandler._deselect__146(Variables.groupElementIndex);
									}
								}
								//Restore current object
								Variables.groupElementIndex = tmpParentObject;
							}
							
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Group 57 end reset; its local start handler sets 55 only under extra global
				// conditions.
				BasicSpriteLinkIterator it_57 = GameManager.groupsArray[57].linkIterator();
				while (it_57.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_57.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			//sprite_touchmove
			if (touchEvent == TOUCH_EVENT_MOVED)
			{
				// Runs only when the touch has left the position sampled by the 16-period timer,
				// so a still finger leaves the sprites untouched.
				if (mEventPosition[2]!=__screenTouchX || mEventPosition[3]!=__screenTouchY) 
				{
					BasicSpriteLinkIterator it_187 = GameManager.groupsArray[187].linkIterator();
					while (it_187.hasNext())
					{
						BasicSprite gs = (BasicSprite) it_187.next();
						if (GameManager.isVisibleToLogic(gs, false) == true)
						{
							Variables.firstSprite = gs;
							// The long casts keep position plus width from overflowing int before
							// the bounds comparison.
							if ((__fingerId == 2880) && Variables.firstSprite.NumProp[1] == 2880 && Variables.firstSprite.NumProp[2] == 0) 
							{
								// touch is inside the sprite bounds
								if (__worldTouchX >= Indicators.getSpritePositionX(Variables.firstSprite) && __worldTouchX <= (long)Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) && __worldTouchY >= Indicators.getSpritePositionY(Variables.firstSprite) && __worldTouchY <= (long)Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite)) 
								{
									//Animation: Set Animation Sequence 
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 128);
								}
								else 
								{
									//Animation: Set Animation Sequence 
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 23);
								}
							} //Touch Finger Filter 
							
						} //Visible Controller Filter Object 
						
					}
					
				} //Sprite Touchmove Filter
				
			} //Filter for: touch_move event 
			
			//sprite_dropped
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				// Same end reset as group 38, applied to group 229.
				BasicSpriteLinkIterator it_229 = GameManager.groupsArray[229].linkIterator();
				while (it_229.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_229.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
						if ((__fingerId == 2880) && Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
						{
							//Animation: Set Animation Sequence 
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						} //Touch Finger Filter 
						
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Dropped Filter 
			
			// Partial methods receive the captured screen, world and finger values rather than
			// reading the fields, so they see the values of this event.
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod14(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod17(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod22(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod26(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod30(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_STARTED)
			{
				SubFunctions_1.__partialMethod37(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			// Move partial methods fire only when the 30-period timer is due and the finger has
			// left the last sampled position; update refreshes that sample right after this
			// dispatch.
			if (touchEvent == TOUCH_EVENT_MOVED && (mEventTime[0] >= 30) && (mEventPosition[0]!=__screenTouchX || mEventPosition[1]!=__screenTouchY) ) 
			{
				SubFunctions_1.__partialMethod38(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod39(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod42(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_MOVED && (mEventTime[0] >= 30) && (mEventPosition[0]!=__screenTouchX || mEventPosition[1]!=__screenTouchY) ) 
			{
				SubFunctions_1.__partialMethod44(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod46(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_MOVED && (mEventTime[0] >= 30) && (mEventPosition[0]!=__screenTouchX || mEventPosition[1]!=__screenTouchY) ) 
			{
				SubFunctions_1.__partialMethod48(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_STARTED)
			{
				SubFunctions_1.__partialMethod49(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			if (touchEvent == TOUCH_EVENT_ENDED)
			{
				SubFunctions_1.__partialMethod51(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			
			//on_any_touch_start
			if (touchEvent == TOUCH_EVENT_STARTED)
			{
				// Only points firstSprite at each visible group 373 sprite on every start.
				BasicSpriteLinkIterator it_373 = GameManager.groupsArray[373].linkIterator();
				while (it_373.hasNext())
				{
					BasicSprite gs = (BasicSprite) it_373.next();
					if (GameManager.isVisibleToLogic(gs, false) == true)
					{
						Variables.firstSprite = gs;
					} //Visible Controller Filter Object 
					
				}
				
			} //Sprite Touched Filter 
			
			//Local indicators cleanup
			Variables.localIndicators.clear();
		}
		/**
		 * Runs the handlers of every group a touched sprite belongs to, for one event type; frozen
		 * sprites are skipped and get no indicators.
		 */
		private void dispatchLocalEvent(BasicSprite gs, int touchEvent)
		{
			// A frozen sprite skips everything, including the indicator cleanup at the end, which
			// is inside this block.
			if (!gs.isFrozen()) {
			
				int __screenTouchX = myTouchX;
				int __screenTouchY = myTouchY;
				int __worldTouchX = myWorldTouchX;
				int __worldTouchY = myWorldTouchY;
				int __fingerId = (mFingerId + 1) * 2880;
				
				Variables.localIndicators.put(TOUCH_X_LOCAL_INDICATOR, Defines.unPrecise(myTouchX)); 
				Variables.localIndicators.put(TOUCH_Y_LOCAL_INDICATOR, Defines.unPrecise(myTouchY));
				Variables.localIndicators.put(FINGER_ID_LOCAL_INDICATOR, mFingerId + 1);
				
				
				//Check for ability to trigger touch
				boolean isAllowSpriteTouch = true;
				// The flag is set just above and never changed, so this block always runs for
				// unfrozen sprites.
				if (isAllowSpriteTouch)
				{
					// firstSprite is the touched sprite for all cases; handlers that temporarily
					// replace it restore it before returning here.
					Variables.firstSprite = gs;
					//Candidates to process
					for (int i = gs.myGroups.length - 1; i >= 0; i--) {
						// Groups are visited from last to first, so a sprite in several groups
						// runs its later-listed groups' handlers first; a break inside a case
						// leaves only the switch, not this loop.
						short group = gs.myGroups[i];
						switch(group)
						{
							// Group ids with no case fall to default and do nothing.
							case 11 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod54(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							break;
							// Releasing the first finger on an enabled group 30 sprite ends the
							// game.
							case 30 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									// Touch point relative to the sprite's position, divided by
									// 2880: world 57600 against position 28800 gives an
									// ObjectTouchX of 10.
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Variables.firstSprite.NumProp[0] == 2880) 
									{
										//Exit
										Actions.exitGame();
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							case 35 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod25(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod27(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							// Group 38: a first-finger start on an enabled sprite sets sequence 55
							// and notifies group 27; the end handler acts only if the sprite still
							// reports 55.
							case 38 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									// NumProp[16] is the enable check for this group; when it is
									// not 2880 the touch sets no sequence and the release does
									// nothing.
									if (Variables.firstSprite.NumProp[16] == 2880) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 55);
										
										{
											BasicSpriteLinkIterator it_27 = GameManager.groupsArray[27].linkIterator();
											while (it_27.hasNext()) 
											{
												BasicSprite gs_1 = (BasicSprite) it_27.next();
												if (GameManager.isVisibleToLogic(gs_1))
												{
													Variables.groupElementIndex = gs_1;
													CustomEventHandler._button__27(Variables.groupElementIndex);
												}
											}
											
										} //All Sprites Filter 
										
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									// Reads the sequence left by the start handler; the global end
									// pass sets it to 3 only after this check.
									if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
									{
										//act
										CustomEventHandler._Act__38(Variables.firstSprite);
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							case 39 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							break;
							// Group 45 follows the press-then-act pattern of group 38, enabled by
							// NumProp[0] instead.
							case 45 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Variables.firstSprite.NumProp[0] == 2880) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 55);
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
									{
										//act
										CustomEventHandler._Act__45(Variables.firstSprite);
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							case 49 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod18(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod19(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							// Group 53 reacts to any finger: it records the finger id in
							// NumProp[1] for the matching global end handler.
							case 53 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								//Local indicators update
								int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								
								if (Variables.firstSprite.NumProp[0] == 2880) 
								{
									// Stores the full finger value, such as 5760 for finger 1,
									// which the global end pass compares against.
									Variables.firstSprite.NumProp[1] = __fingerId ;
									
									{
										BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
										while (it_4.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_4.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 0L);
												CustomEventHandler._Slide__4(Variables.groupElementIndex, 0L);
											}
										}
										
									} //All Sprites Filter 
									
									{
										// Slide with 0 is sent to group 4 before Jump with 2880;
										// group 54 below sends the same pair with the values
										// swapped.
										BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
										while (it_4.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_4.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 2880L);
												CustomEventHandler._Jump__4(Variables.groupElementIndex, 2880L);
											}
										}
										
									} //All Sprites Filter 
									
								}
							} //Sprite Touched Filter 
							
							break;
							// Group 54 mirrors group 53 and also raises global_intVolatile[52],
							// which the global end pass resets to 0.
							case 54 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								//Local indicators update
								int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								
								if (Variables.firstSprite.NumProp[0] == 2880) 
								{
									Variables.firstSprite.NumProp[1] = __fingerId ;
									
									Variables.global_intVolatile[52] = 2880;
									
									{
										BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
										while (it_4.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_4.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 2880L);
												CustomEventHandler._Slide__4(Variables.groupElementIndex, 2880L);
											}
										}
										
									} //All Sprites Filter 
									
									{
										BasicSpriteLinkIterator it_4 = GameManager.groupsArray[4].linkIterator();
										while (it_4.hasNext()) 
										{
											BasicSprite gs_1 = (BasicSprite) it_4.next();
											if (GameManager.isVisibleToLogic(gs_1))
											{
												Variables.groupElementIndex = gs_1;
												CustomEventHandler.customEventArgs.put("on", 0L);
												CustomEventHandler._Jump__4(Variables.groupElementIndex, 0L);
											}
										}
										
									} //All Sprites Filter 
									
								}
							} //Sprite Touched Filter 
							
							break;
							// Group 57 presses only when four global values match, such as
							// global_intVolatile[12] being 0; the group 52 double touch sets it to
							// 2880, but that runs in the global pass after this.
							case 57 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (((Variables.global_intVolatile[12] == 0) && (Variables.global_intVolatile[2] == 2880)) && ((Variables.global_intVolatile[66] == 0) && (Variables.global_intVolatile[58] == 0))) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 55);
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
									{
										//act
										CustomEventHandler._Act__57(Variables.firstSprite);
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// Group 89 follows the group 38 pattern with NumProp[2] as the enable
							// check.
							case 89 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Variables.firstSprite.NumProp[2] == 2880) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 55);
										
										{
											BasicSpriteLinkIterator it_27 = GameManager.groupsArray[27].linkIterator();
											while (it_27.hasNext()) 
											{
												BasicSprite gs_1 = (BasicSprite) it_27.next();
												if (GameManager.isVisibleToLogic(gs_1))
												{
													Variables.groupElementIndex = gs_1;
													CustomEventHandler._button__27(Variables.groupElementIndex);
												}
											}
											
										} //All Sprites Filter 
										
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) 
									{
										//act
										CustomEventHandler._Act__89(Variables.firstSprite);
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// Group 98 forwards start and end to every visible member of its
							// InstProp[1] collection as group 25 events.
							case 98 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								
									{
										//Memorize current object
										BasicSprite tmpParentObject = Variables.groupElementIndex;
										
										// groupElementIndex is saved and restored because the
										// forwarded handlers are run with it set to each
										// collection member.
										SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
										
										BasicSpriteLinkIterator it_sc_25 = tmpFatherCollection.getSpriteIterator() ;
										while(it_sc_25.hasNext())
										{
											Variables.groupElementIndex = (BasicSprite)it_sc_25.next() ;
											if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
											{
												CustomEventHandler._on_touch_start__25(Variables.groupElementIndex);
											}
										}
										//Restore current object
										Variables.groupElementIndex = tmpParentObject;
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									{
										//Memorize current object
										BasicSprite tmpParentObject = Variables.groupElementIndex;
										
										SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
										
										BasicSpriteLinkIterator it_sc_26 = tmpFatherCollection.getSpriteIterator() ;
										while(it_sc_26.hasNext())
										{
											Variables.groupElementIndex = (BasicSprite)it_sc_26.next() ;
											if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
											{
												CustomEventHandler._on_touch_end__25(Variables.groupElementIndex);
											}
										}
										//Restore current object
										Variables.groupElementIndex = tmpParentObject;
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// Group 119 is a horizontal slider dragged by the first finger; drag
							// events reach it only after it was picked up on a start.
							case 119 :
							
							//sprite_moved
							if (touchEvent == TOUCH_EVENT_DRAGGED)
							{
								// Throttled by the 30-period timer and the sampled position, like
								// the global move handlers.
								if ((mEventTime[0] >= 30) && (mEventPosition[0]!=__screenTouchX || mEventPosition[1]!=__screenTouchY) && (__fingerId == 2880)) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								
									// center the sprite horizontally on the touch
									Actions.setPositionX(Variables.firstSprite, (int) (__worldTouchX - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
									
									// clamp the sprite center to the [NumProp[0], NumProp[1]] range
									if (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L < Variables.firstSprite.NumProp[0]) 
									{
										// 2880 * width / 5760 is half the width, so the center is
										// pinned to NumProp[0] when dragged left of it; the next
										// check pins it to NumProp[1] on the right.
										Actions.setPositionX(Variables.firstSprite, (int) (Variables.firstSprite.NumProp[0] - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
									}
									
									if (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L > Variables.firstSprite.NumProp[1]) 
									{
										Actions.setPositionX(Variables.firstSprite, (int) (Variables.firstSprite.NumProp[1] - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
									}
									
									// Maps the center's position between NumProp[0] and NumProp[1]
									// to 0..288000: the midpoint gives 144000, so the volume set
									// is 144000 / 2880 = 50; the ends give 0 and 100.
									if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 10) 
									{
										//Numeric:Set value
										Variables.global_intCloud[0] = (int) (829440000L * (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - Variables.firstSprite.NumProp[0]) / ((long) Variables.firstSprite.NumProp[1] - Variables.firstSprite.NumProp[0]) / 2880L);
										
										//SetSoundsVolume 
										Configuration.setSoundsVolume((int) Variables.global_intCloud[0]/2880);
		
									}
									else 
									{
										//Numeric:Set value
										Variables.global_intCloud[1] = (int) (829440000L * (Indicators.getSpritePositionX(Variables.firstSprite) + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - Variables.firstSprite.NumProp[0]) / ((long) Variables.firstSprite.NumProp[1] - Variables.firstSprite.NumProp[0]) / 2880L);
										
										//SetMusicVolume 
										Configuration.setMusicVolume((int) Variables.global_intCloud[1]/2880);
									}
								} //Touch Finger Filter 
								
							} //Sprite Moved Filter 
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							break;
							// Group 144 presses with sequence 55 and a sound when NumProp[9] is
							// 2880 and the level-match condition holds; release re-checks the same
							// condition.
							case 144 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if ((Variables.firstSprite.NumProp[9] == 2880) && ((Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == 2880) || (Variables.firstSprite.NumProp[7] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == -2880))) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 55);
										
										//Sound
										Actions.playSoundAction(15, 145, 0, false);
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if ((Indicators.getSpriteAnimationId(Variables.firstSprite) == 55) && ((Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == 2880) || (Variables.firstSprite.NumProp[7] == Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[3] == -2880))) 
									{
										// Picks which global value group 44 sprites copy into
										// NumProp[11] before initMoveLevelObjects runs on them.
										if (Variables.firstSprite.NumProp[5] == 2880) 
										{
											{
												BasicSpriteLinkIterator group_control_it_44 = GameManager.groupsArray[44].linkIterator();
												while (group_control_it_44.hasNext()) 
												{
													BasicSprite group_control_gs_1 = (BasicSprite) group_control_it_44.next();
													if (GameManager.isVisibleToLogic(group_control_gs_1))
													{
														Variables.groupElementIndex = group_control_gs_1;
														Variables.groupElementIndex.NumProp[11]  = Variables.global_intVolatile[23];
													}
												}
												
											} //All Sprites Filter
											
										}
										else 
										{
											{
												BasicSpriteLinkIterator group_control_it_44_1 = GameManager.groupsArray[44].linkIterator();
												while (group_control_it_44_1.hasNext()) 
												{
													BasicSprite group_control_gs_1 = (BasicSprite) group_control_it_44_1.next();
													if (GameManager.isVisibleToLogic(group_control_gs_1))
													{
														Variables.groupElementIndex = group_control_gs_1;
														Variables.groupElementIndex.NumProp[11]  = Variables.global_intVolatile[22];
													}
												}
												
											} //All Sprites Filter
										}
										
										{
											BasicSpriteLinkIterator group_control_it_44_2 = GameManager.groupsArray[44].linkIterator();
											while (group_control_it_44_2.hasNext()) 
											{
												BasicSprite group_control_gs_1 = (BasicSprite) group_control_it_44_2.next();
												if (GameManager.isVisibleToLogic(group_control_gs_1))
												{
													Variables.groupElementIndex = group_control_gs_1;
													CustomEventHandler._initMoveLevelObjects__44(Variables.groupElementIndex);
												}
											}
											
										} //All Sprites Filter
										
									}
									
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// Group 149: a start selects the level entry, and the end either
							// starts the transition or creates a bonus sprite.
							case 149 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									// Requires the sprite to be nearly still: velocity vector
									// length under 2880, besides the state checks.
									if ((Variables.firstSprite.NumProp[3] == 2880) && (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[4]) == Variables.global_intVolatile[19] && SuperMath.vectorLength((Indicators.getSpriteVelocityX(Variables.firstSprite)-0L),(Indicators.getSpriteVelocityY(Variables.firstSprite)-0L)) < 2880L) 
									{
										{
											//Memorize current object
											BasicSprite tmpParentObject = Variables.groupElementIndex;
											
											SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
											
											BasicSpriteLinkIterator it_sc_146 = tmpFatherCollection.getSpriteIterator() ;
											while(it_sc_146.hasNext())
											{
												Variables.groupElementIndex = (BasicSprite)it_sc_146.next() ;
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
												{
													CustomEventHandler._levelPressed__146(Variables.groupElementIndex);
												}
											}
											//Restore current object
											Variables.groupElementIndex = tmpParentObject;
										}
										
										// Marks the entry pressed before the select handlers run,
										// so they see NumProp[2] already set to 2880.
										Variables.firstSprite.NumProp[2] = 2880;
										
										//Select level 
										{
											//Memorize current object
											BasicSprite tmpParentObject = Variables.groupElementIndex;
											
											SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
											
											BasicSpriteLinkIterator it_sc_146 = tmpFatherCollection.getSpriteIterator() ;
											while(it_sc_146.hasNext())
											{
												Variables.groupElementIndex = (BasicSprite)it_sc_146.next() ;
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
												{
													CustomEventHandler._select__146(Variables.groupElementIndex);
												}
											}
											//Restore current object
											Variables.groupElementIndex = tmpParentObject;
										}
										
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									// Runs before the global end pass, which tests this same
									// condition for group 149 against the NumProp[2] written next.
									if (Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19] && (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[4]) == Variables.global_intVolatile[19]) 
									{
										Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
										
										// Missing collection members read as 0 here, which takes
										// the transition path below.
										if ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[12]) == 0) 
										{
											if ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[9]) == 0) 
											{
												{
													BasicSpriteLinkIterator it_146 = GameManager.groupsArray[146].linkIterator();
													while (it_146.hasNext()) 
													{
														BasicSprite gs_1 = (BasicSprite) it_146.next();
														if (GameManager.isVisibleToLogic(gs_1))
														{
															Variables.groupElementIndex = gs_1;
															// except_id carries the first collection member's
															// NumProp[0], or 0 when the collection is empty.
															CustomEventHandler.customEventArgs.put("except_id", (int) (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[0]));
															CustomEventHandler._inactive_go_out__146(Variables.groupElementIndex, (int) (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[0]));
														}
													}
													
												} //Global Filter
												
												//Memorize current object
												BasicSprite tmpParentObject = Variables.groupElementIndex;
												
												SpriteCollection tmpFatherCollection = Variables.firstSprite.InstProp[1] ;
												
												BasicSpriteLinkIterator it_sc_146 = tmpFatherCollection.getSpriteIterator() ;
												while(it_sc_146.hasNext())
												{
													Variables.groupElementIndex = (BasicSprite)it_sc_146.next() ;
													if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
													{
														CustomEventHandler._go_to_center__146(Variables.groupElementIndex);
													}
												}
												//Restore current object
												Variables.groupElementIndex = tmpParentObject;
												
												{
													BasicSpriteLinkIterator it_150 = GameManager.groupsArray[150].linkIterator();
													while (it_150.hasNext()) 
													{
														BasicSprite gs_1 = (BasicSprite) it_150.next();
														if (GameManager.isVisibleToLogic(gs_1))
														{
															Variables.groupElementIndex = gs_1;
															CustomEventHandler.customEventArgs.put("v", 2304000L);
															CustomEventHandler._go_away__150(Variables.groupElementIndex, 2304000L);
														}
													}
													
												} //Global Filter
												
												{
													BasicSpriteLinkIterator it_45 = GameManager.groupsArray[45].linkIterator();
													while (it_45.hasNext()) 
													{
														BasicSprite gs_1 = (BasicSprite) it_45.next();
														if (GameManager.isVisibleToLogic(gs_1))
														{
															Variables.groupElementIndex = gs_1;
															Actions.setVelocityY(Variables.groupElementIndex, 1440000);
														}
													}
													
												} //All Sprites Filter 
												
												{
													BasicSpriteLinkIterator it_49_1 = GameManager.groupsArray[49].linkIterator();
													while (it_49_1.hasNext()) 
													{
														BasicSprite gs_1 = (BasicSprite) it_49_1.next();
														if (GameManager.isVisibleToLogic(gs_1))
														{
															Variables.groupElementIndex = gs_1;
															Actions.setVelocityY(Variables.groupElementIndex, 1440000);
														}
													}
													
												} //All Sprites Filter 
												
												// Exits the switch, so the bonus-sprite code after
												// this if is skipped; the loop still goes on to the
												// sprite's remaining groups.
												break;
											}
											
											//Numeric:Set value
											Variables.global_intCloud[2] = (int) ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L : Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[0]) - 2880L);
											
											//Create sprite 
											BasicSprite createdSprite = LevelInitData.Instance.createAnimatableSprite(39, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
											
											{
												//Memorize current object
												BasicSprite tmpParentObject = Variables.firstSprite;
												// firstSprite and fatherSprite are swapped to the
												// new sprite and its creator for onNewSprite and
												// bonus_lvl, then restored for the remaining
												// handlers.
												BasicSprite tmpFatherObject = Variables.fatherSprite;
												
												Variables.fatherSprite = Variables.firstSprite;
												Variables.firstSprite = createdSprite;
												LevelInitData.onNewSprite(createdSprite);
												
												CustomEventHandler.customEventArgs.put("in_lvl_selection_room", 2880L);
												CustomEventHandler.customEventArgs.put("kill_on_NO", 0L);
												CustomEventHandler._bonus_lvl__39(Variables.firstSprite, 2880L, 0L);
												//Restore current object 
												Variables.firstSprite = tmpParentObject;
												Variables.fatherSprite = tmpFatherObject;
											}
										}
									}
									
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// Every first-finger release on group 181 runs its act event, without
							// the press check other groups use.
							case 181 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									//act
									CustomEventHandler._Act__181(Variables.firstSprite);
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							case 186 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod6(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							// Group 187 toggles NumProp[0] between 0 and 2880 by adding 2880
							// modulo 5760: 0 becomes 2880 and 2880 becomes 0.
							case 187 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									// NumProp[1] enables the option; a disabled sprite ignores
									// both press and release.
									if (Variables.firstSprite.NumProp[1] == 2880) 
									{
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 128);
										
										// toggle the option state
										Variables.firstSprite.NumProp[0] = (int) ((Variables.firstSprite.NumProp[0] + 2880L) % 5760L);
										
										{
											BasicSpriteLinkIterator it_27 = GameManager.groupsArray[27].linkIterator();
											while (it_27.hasNext()) 
											{
												BasicSprite gs_1 = (BasicSprite) it_27.next();
												if (GameManager.isVisibleToLogic(gs_1))
												{
													Variables.groupElementIndex = gs_1;
													CustomEventHandler._button__27(Variables.groupElementIndex);
												}
											}
											
										} //All Sprites Filter 
									}
								} //Touch Finger Filter 
								
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								if (__fingerId == 2880) 
								{
									//Local indicators update
									int ___ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
									int ___ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
									Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, ___ObjectTouchX / 2880 ); 
									Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, ___ObjectTouchY / 2880 ); 
									
									if (Variables.firstSprite.NumProp[1] == 2880) 
									{
										// With NumProp[2] at 0 the option is momentary: release
										// toggles NumProp[0] back, so a press and release leave it
										// unchanged.
										if (Variables.firstSprite.NumProp[2] == 0) 
										{
											//Animation: Set Animation Sequence 
											Actions.setAnimationSequence(myManager, Variables.firstSprite, 23);
											
											// toggle the option state
											Variables.firstSprite.NumProp[0] = (int) ((Variables.firstSprite.NumProp[0] + 2880L) % 5760L);
											// Leaves the switch so the state-based sequence choice
											// below is skipped.
											break;
										}
										
										// For a latching option the sequence follows the stored
										// state: 2880 shows 128, anything else falls through to
										// 23.
										if (Variables.firstSprite.NumProp[0] == 2880) 
										{
											//Animation: Set Animation Sequence 
											Actions.setAnimationSequence(myManager, Variables.firstSprite, 128);
											break;
										}
										
										//Animation: Set Animation Sequence 
										Actions.setAnimationSequence(myManager, Variables.firstSprite, 23);
									}
								} //Touch Finger Filter 
								
							} //Sprite Dropped Filter 
							
							break;
							// The remaining cases forward the captured coordinates and finger
							// value to partial methods, per event type.
							case 200 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod7(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 205 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod8(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 229 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod9(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod10(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 230 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod11(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							break;
							case 231 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod12(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod13(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							break;
							case 253 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod15(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 254 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod16(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 286 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod20(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod21(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 294 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod23(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod24(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 297 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod28(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod29(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 311 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod31(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod32(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 312 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod33(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 313 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod34(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 322 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod35(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 345 :
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod36(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 348 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod40(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							break;
							case 352 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod41(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod43(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 363 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod45(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod47(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							case 369 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod50(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							break;
							case 372 :
							
							//sprite_touched
							if (touchEvent == TOUCH_EVENT_STARTED)
							{
								SubFunctions_1.__partialMethod52(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Touched Filter 
							
							//sprite_dropped
							if (touchEvent == TOUCH_EVENT_ENDED)
							{
								SubFunctions_1.__partialMethod53(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							} //Sprite Dropped Filter 
							
							break;
							// Sprites in groups without a case get no local handling for that
							// group.
							default:
							break;
						}
					}
				}
				
				//Local indicators cleanup
				Variables.localIndicators.clear();
				
			} 
		}
		/**
		 * Finds which sprite this finger's event belongs to: tests visible touchable sprites front
		 * to back and stops at the first hit, also driving drag and drop.
		 */
		private void handleLocalEvents(int touchEvent)
		{
			// Iterated front to back, so a sprite drawn in front wins the touch over one behind
			// it.
			FixedPointZCollection sprites = myManager.mySprites;
			
			int flagsToTest = 0;
			if (touchEvent == TOUCH_EVENT_STARTED)
			{ 
				// A start may both fire a touch and pick the sprite up for dragging, so both bits
				// are tested.
				flagsToTest = TOUCH_EVENT_STARTED | TOUCH_EVENT_DRAGGED; 
			} 
			else if (touchEvent == TOUCH_EVENT_MOVED)
			{ 
				// A move never hit-tests; it only sends drags to the sprite picked up at start,
				// and drops it if it died or its UID slot was reused.
				if (mySpriteToDrop != null) {
					if (mySpriteToDropUid == mySpriteToDrop.myUID) {
						if (!mySpriteToDrop.IsDying) {
							dispatchLocalEvent(mySpriteToDrop, TOUCH_EVENT_DRAGGED);
						} else {
							mySpriteToDrop = null;
						}
					} else {
						mySpriteToDrop = null;
					}
				}
			} 
			else if (touchEvent == TOUCH_EVENT_ENDED)
			{ 
				// The drop is sent before the end hit test, so the dragged sprite gets its drop
				// even if the finger ends elsewhere.
				dispatchDroppedEvent();
				flagsToTest = TOUCH_EVENT_ENDED; 
			} 
			if (flagsToTest != 0)
			{
				// With flagsToTest at 0 no iteration happens, which is the case for every move.
				GenericIterator<BasicSprite> iter = sprites.frontToBackIterator();
				while(iter.hasNext())
				{
					BasicSprite bs = iter.next();
					PhysicalSprite ps = bs.myPhysicalSprite;
					// Sprites without a physical sprite, dying, hidden or off screen cannot be
					// touched.
					if ((ps != null) &&
					   (!bs.IsDying) && ps.IsVisible && ps.isVisibleOnScreen())
					{
						//Check whether this sprite has touches
						int spriteTouchFlags = getTouchFlags(bs);
						// High half selects the collision kind per test; the low half lists the
						// events the sprite accepts.
						int accuracyFlags = spriteTouchFlags >> 16;
						spriteTouchFlags &= 0xFFFF;
						if (spriteTouchFlags != 0)
						{
							
							//Check for touch
							int spriteFlagToTest = spriteTouchFlags & flagsToTest;
							
							// Resets the hit-test cache for each new candidate so one sprite's
							// result is never reused for another.
							setSpriteForCollisionTest(ps);
							
							boolean isTouchHandled = false;
							if (touchEvent == TOUCH_EVENT_STARTED) 
							{
								// A non-zero masked accuracy bit asks for a pixel test; a zero one
								// uses the cheaper box test, cached for the drag check below.
								if (checkCollision(accuracyFlags & COLLISION_BOX)) 
								{
									if ((spriteFlagToTest & TOUCH_EVENT_STARTED) != 0)
									{
										dispatchLocalEvent(bs, TOUCH_EVENT_STARTED);
									
										// Clearing the bit has no effect on the loop, since a hit
										// also sets isTouchHandled and ends it.
										flagsToTest &= ~TOUCH_EVENT_STARTED;
									}
									// Any hit ends the search, even when the sprite does not
									// accept starts, so it shields sprites behind it.
									isTouchHandled = true;
								}
								// Masking with TOUCH_EVENT_DRAGGED, bit 8, chooses box or pixel
								// testing for pick-up just like the bits used above.
								if (checkCollision(accuracyFlags & TOUCH_EVENT_DRAGGED)) 
								{
									// A sprite already held by any finger is skipped here and,
									// unless its start test hit, does not end the search.
									if (!isSpriteDragged(bs))
									{
										if ((spriteFlagToTest & TOUCH_EVENT_DRAGGED) != 0)
										{
											flagsToTest &= ~TOUCH_EVENT_DRAGGED;
											setDraggedObject(bs);
										}
										isTouchHandled = true;
									}
								} 
							}
							else if (touchEvent == TOUCH_EVENT_MOVED) 
							{
								
							}
							else if (touchEvent == TOUCH_EVENT_ENDED) 
							{
								// End hit testing uses the COLLISION_PIXEL bit to choose its test
								// kind.
								if (checkCollision(accuracyFlags & COLLISION_PIXEL)) 
								{
									if ((spriteFlagToTest & TOUCH_EVENT_ENDED) != 0)
									{
										dispatchLocalEvent(bs, TOUCH_EVENT_ENDED);
									
										flagsToTest &= ~TOUCH_EVENT_ENDED;
									}
									isTouchHandled = true;
								}
							}
							// doneIterating is called only on this early exit, before leaving the
							// loop.
							if (isTouchHandled) 
							{
								sprites.doneIterating();
								break;
							}
						}
					}
				}
			}
			// Cleared so no sprite remains cached as the hit-test target between events.
			setSpriteForCollisionTest(null);
		}
		
		/**
		 * Tests the current touch against myPhysicalSpriteToTest; a zero accuracy argument means a
		 * box test against the cursor circle, a non-zero one a pixel test with the cursor sprite.
		 */
		private boolean checkCollision(int accuracy) 
		{
			boolean result = true;
			// Only zero versus non-zero matters, so any accuracy bit value selects pixel testing.
			boolean pixelLevel = (accuracy != 0);
			if (!pixelLevel) 
			{
				// A box test already run for this sprite returns its cached result: a start checks
				// the box twice, and the second call costs nothing.
				if ((myCheckedFlags & COLLISION_BOX) != 0)
				{
					if ((myCheckedCollisionResults & COLLISION_BOX) == 0)
					{
						result = false;
					}
				}
				else 
				{
					// Static sprites are tested in screen coordinates and others in world
					// coordinates, so the circle center follows the sprite's space.
					if (myPhysicalSpriteToTest.IsStatic)
					{
						myCursorCircle.Center.assign(myTouchX, myTouchY);
					}
					else 
					{
						myCursorCircle.Center.assign(myTouchX + AbstractCanvas.WorldspaceViewport.Location.X, 
											         myTouchY + AbstractCanvas.WorldspaceViewport.Location.Y);
					}
					// The circle radius, set by initPointerChecker, gives touches some tolerance
					// around the sprite's logical box.
					result = myPhysicalSpriteToTest.LogicalBox.collidesWith(myCursorCircle);
					myCheckedFlags |= COLLISION_BOX;
					if (result)
					{
						myCheckedCollisionResults |= COLLISION_BOX;
					}
				}
			}		
			else 
			{
				if ((myCheckedFlags & COLLISION_PIXEL) != 0)
				{
					if ((myCheckedCollisionResults & COLLISION_PIXEL) == 0)
					{
						result = false;
					}
				}
				else 
				{
					myCheckedCollisionResults |= COLLISION_PIXEL;
					// Offsets by the half sizes so the cursor sprite is centered on the world
					// touch point before the pixel comparison.
					myCursorSprite.setPositionPrecise(myWorldTouchX - myHalfTouchWidth, 
												 	  myWorldTouchY - myHalfTouchHeight);
									
					result = myPhysicalSpriteToTest.pixelLevelCollidesWith(myCursorSprite);
					if (result) 
					{
						myCheckedCollisionResults |= COLLISION_PIXEL;
					}
				}
			}		
			
			return result;
		}
		
		/**
		 * Sends a drop to the dragged sprite if it is the same, living object that was picked up,
		 * then forgets it.
		 */
		private void dispatchDroppedEvent()
		{
			//if sprite supposed to be dropped is not sprite that received last start event, then we don't need to drop it
			if ((mySpriteToDrop != null) && 
				(mySpriteToDrop.myUID == mySpriteToDropUid) &&
			    (!mySpriteToDrop.IsDying))
			{
				// Dispatching TOUCH_EVENT_DROPPED runs only the cases that test for that value;
				// the local indicators are still set and cleared.
				dispatchLocalEvent(mySpriteToDrop, TOUCH_EVENT_DROPPED);
			
				//clean object data
				mySpriteToDrop = null;
				mySpriteToDropUid = -1;
			}
		}
		
		/**
		 * Same lookup as the outer static version; this one hides it inside the manager.
		 */
		private int getTouchFlags(BasicSprite bs) 
		{
			int index = bs.myGroups[0] - 11;
			return (index < SPRITE_TOUCH_FLAGS.length && index >= 0) ? SPRITE_TOUCH_FLAGS[index] : 0;
		}
		
		/**
		 * Clearing uses -1 as the UID so the UID comparisons do not match an old drag target.
		 */
		private void setDraggedObject(BasicSprite bs)
		{
			mySpriteToDrop = bs;
			if (bs != null)
			{
				mySpriteToDropUid = bs.myUID;
			}
			else
			{
				mySpriteToDropUid = -1;
			}
		}
		
		/**
		 * Any change of the test sprite empties both cache masks.
		 */
		private void setSpriteForCollisionTest(PhysicalSprite ps)
		{
			myPhysicalSpriteToTest = ps;
			myCheckedCollisionResults = 0;
			myCheckedFlags = 0;
		}

	    /**
	     * Called by the input thread: filters and merges raw events so the queue holds at most a
	     * short, consistent start-move-end stream for this finger.
	     */
	    public void pushTouchEvent(int x, int y, int touchType)
	    {
			synchronized (mSyncObject) {
				// The interval since the previous push is computed, and only the new time stamp is
				// kept.
				long currTime = System.currentTimeMillis();
				long l = currTime - mLastTouchTime;
				mLastTouchTime = currTime;

				// do not accept new events if max number of sequences is already reached
				if (mPendingSequences <= 1 || mPreviousTouchEvent == null ||
					mPreviousTouchEvent.Type != TOUCH_EVENT_ENDED) {
					// Input during a pause is dropped entirely, including starts, so a flush
					// cannot be followed by half-sequences.
					if (mPauseFlushMode) {
						return;
					}
		        
					// A start after a move is neither queued nor merged; a repeated start only
					// updates the queued start's position, keeping its type.
					if (touchType == TOUCH_EVENT_STARTED) {
						if (mPreviousTouchEvent == null) {
							// if this is first event, just add it to queue
							internalPushNewEvent(x, y, touchType);
						}
						else if (mPreviousTouchEvent.Type == TOUCH_EVENT_ENDED) {
							// if last event type was end, new touch sequence can start
							internalPushNewEvent(x, y, touchType);
						}
						else if (mPreviousTouchEvent.Type == TOUCH_EVENT_STARTED) {
							// a repeated start just moves the finger
							internalPushMergableEvent(x, y, TOUCH_EVENT_MOVED, false);		
						}
					}
					else if (mPreviousTouchEvent != null) {
						// Moves and ends with no previous event are ignored, since a sequence must
						// begin with a start.
						if (touchType == TOUCH_EVENT_MOVED) {
							// in case when event queue is not overload we may check previous event type 
							// and start new sequence if needed
							if (mPreviousTouchEvent.Type <= TOUCH_EVENT_MOVED) {
								// The split into end plus start applies only with a single manager
								// and at least two free slots out of 4.
								int freeSlots = MAX_TOUCH_EVENTS - mPendingTouchEvents;
								// for single finger devices
								if (mTouchEventManagers.length == 1 && freeSlots >= 2) { 
									// and if we are far enough from previous position 
									if (getDistanceFromEventInDip(x, y, mPreviousTouchEvent) > 57600) {
										// dispatch up with last event position
										internalPushMergableEvent(mPreviousTouchEvent.X, mPreviousTouchEvent.Y, TOUCH_EVENT_ENDED, true);
										// and down with new position
										internalPushNewEvent(x, y, TOUCH_EVENT_STARTED);
										// The jump turned the previous event into an end at its
										// old position and queued a fresh start, so nothing more
										// is queued.
										return;
									}
								}
								
								// otherwise just move finger if previous event is also move event
								if (mPreviousTouchEvent.Type == TOUCH_EVENT_MOVED) {
									// Consecutive moves collapse into one queued move at the
									// newest position.
									internalPushMergableEvent(x, y, touchType, false);
								}
								else		
								{
									internalPushNewEvent(x, y, TOUCH_EVENT_MOVED);
								}
							}
							else if (mPreviousTouchEvent.Type == TOUCH_EVENT_ENDED) {
								if (mPreviousTouchEvent.Type == TOUCH_EVENT_MOVED) {
									internalPushMergableEvent(x, y, touchType, false);
								}
								else		
								{
									// A move after an end is queued as a new move; update
									// dispatches it only if a later start is handled first.
									internalPushNewEvent(x, y, TOUCH_EVENT_MOVED);
								}
							}
						}
						else if (touchType == TOUCH_EVENT_ENDED && mPreviousTouchEvent.Type < TOUCH_EVENT_ENDED) {
							// An ENDED after a START or MOVED is queued as a new event.
							internalPushNewEvent(x, y, TOUCH_EVENT_ENDED);
						}
					}
				}	    
			}	    
	    }
	    
	    /**
	     * Returns the squared distance, avoiding a square root; 57600 in the caller equals a
	     * distance of 240 in toDip's units.
	     */
	    private int getDistanceFromEventInDip(int x, int y, TouchEvent event) {
	    	int dx = Defines.toDip(SuperMath.abs(event.X - x));
	    	int dy = Defines.toDip(SuperMath.abs(event.Y - y));
	    	
	    	// dx and dy are ints, so very large jumps can overflow the squares.
	    	return dx*dx + dy*dy; 
	    }
	    
	    // Should be always called with synchronizing on mSyncObject 
	    private void internalPushNewEvent(int x, int y, int touchType) {
			// Stores the raw pushed values; update overwrites these with logical coordinates after
			// each dispatch.
			myLastTouchX = x;
			myLastTouchY = y;
			
			// move to next write index
			mCurrentTouchEventWriteIndex = (mCurrentTouchEventWriteIndex + 1) % mTouchEventBuffer.length;
			
			// Advances the write index modulo 5: from -1 to 0, and from 4 back to 0.
			mPreviousTouchEvent = mTouchEventBuffer[mCurrentTouchEventWriteIndex];
			mPreviousTouchEvent.set(x, y, touchType);

			// Keeps the latest start position for the sequence.
			if (touchType == TOUCH_EVENT_STARTED) {
				mCurrentSequenceStartEvent.X = x;
				mCurrentSequenceStartEvent.Y = y;			
			}
			
			// check if we have started new sequence
			mPendingTouchEvents++;
			// Each queued start counts as a sequence until its end is popped.
			if (touchType == TOUCH_EVENT_STARTED) {
				mPendingSequences++;
			}
	    }
	    
	    // Should be always called with synchronizing on mSyncObject 
	    private void internalPushMergableEvent(int x, int y, int touchType, boolean forceTypeOverride) {
	    	// merge into the last queued event if there is one
	        if (mPendingTouchEvents > 0) {
	        	// Overwrites the last queued, unpopped event in place, so merging never uses a
	        	// buffer slot.
	        	mPreviousTouchEvent.X = x;
	        	mPreviousTouchEvent.Y = y;
	        	if (forceTypeOverride) {
	        		mPreviousTouchEvent.Type = touchType;
	        	}
				// Keeps the sequence start position in step when a queued start is moved.
				if (mPreviousTouchEvent.Type == TOUCH_EVENT_STARTED) {
					mCurrentSequenceStartEvent.X = mPreviousTouchEvent.X;
					mCurrentSequenceStartEvent.Y = mPreviousTouchEvent.Y;			
				}
	        }
	        else {
	        	// otherwise just push a brand new event to update current position
	        	internalPushNewEvent(x, y, touchType);
	        }
	    }

	    /**
	     * Takes the oldest queued event, or null when the queue is empty; it re-enters
	     * mSyncObject, which update already holds.
	     */
	    private TouchEvent popPendingEvent()
	    {
			synchronized (mSyncObject) {
				if (mPendingTouchEvents == 0) {
					return null;
				}
				
				// Reads follow the same modulo-5 order as writes, so events come out in push
				// order.
				mCurrentTouchEventReadIndex = (mCurrentTouchEventReadIndex + 1) % mTouchEventBuffer.length;
				
				TouchEvent event = mTouchEventBuffer[mCurrentTouchEventReadIndex];
				mPendingTouchEvents--;
					
				// Popping an end closes a queued sequence and lowers the count that pushTouchEvent
				// uses to refuse input.
				if (event.Type == TOUCH_EVENT_ENDED) {
					mPendingSequences--;
				}	
				
				return mTouchEventBuffer[mCurrentTouchEventReadIndex];
			}
	    }
	}
}
