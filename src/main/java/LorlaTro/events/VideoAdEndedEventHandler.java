/*
 * Buffers video-ad-ended events and, on each update, turns completed, skipped or failed
 * incentivised ones into game reactions. For each visible sprite in group 36, its NumProp[3] is
 * compared with global_intVolatile entries 154, 152 and 153 to choose the reaction, and is then
 * reset to entry 154. An event counts as handled once any visible group 36 sprite is found;
 * otherwise it goes back on the queue for a later update. Variables.firstSprite and
 * Variables.groupElementIndex are shared globals rewritten along the way.
 */
package LorlaTro.events;

import LorlaTro.LevelInitData;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.VideoAdEndedEventQueue;
import com.mominis.support.MemorySupport;

public class VideoAdEndedEventHandler implements IUpdatable
{
	/**
	 * enqueueEvent appends at the back and update pops from the front, so events are handled in
	 * arrival order.
	 */
	private VideoAdEndedEventQueue mVideoAdEventsQueue;
	
	public VideoAdEndedEventHandler()
	{
		mVideoAdEventsQueue = new VideoAdEndedEventQueue(1);
	}

	public void enqueueEvent(VideoAdEndedEvent i_event)
	{
		mVideoAdEventsQueue.pushBack(i_event);
	}
	
	@Override
	public void update(long timeElapsed)
	{
		GameManager.getInstance();
		
		// The size is fixed before the loop, so events pushed back during this pass are not seen
		// again until the next update, and each queued event is examined once per call.
		int size = mVideoAdEventsQueue.getSize();
		for (int i = 0; i < size; i++)
		{
			boolean handledEvent = false;
			VideoAdEndedEvent result = mVideoAdEventsQueue.popFront();
			
			// completed incentivised video
			if (result.getState() == VideoAdEndedEvent.STATE_COMPLETED && result.getType() == VideoAdEndedEvent.INCENTIVISED)
			{
				// Set as soon as a visible group 36 sprite is found, even if none of the three
				// NumProp[3] cases match, so the event is then consumed.
				boolean bHandledEvent_0 = false;
				BasicSpriteLinkIterator iter0_firstSprite= GameManager.groupsArray[36].linkIterator();
				while (iter0_firstSprite.hasNext())
				{
					BasicSprite firstSprite = iter0_firstSprite.next();
					
					if (GameManager.isVisibleToLogic(firstSprite, false))
					{
						Variables.firstSprite = firstSprite;
						bHandledEvent_0 = true;
						
						// The three checks are separate ifs that each reread NumProp[3]; when the
						// three global_intVolatile entries differ, at most one of them runs.
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[154])
						{
							// Adds the sprite's NumProp[0], cast to int, to global_intCloud[113];
							// for example 25 added to 100 leaves 125.
							Variables.global_intCloud[113] = (int) (long) Variables.firstSprite.NumProp[0] + Variables.global_intCloud[113];
							// iterate the sprite's collection while keeping the current group element
							BasicSprite savedGroupElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator iter1_groupElementIndex = collection.getSpriteIterator();
							while (iter1_groupElementIndex.hasNext())
							{
								Variables.groupElementIndex = iter1_groupElementIndex.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								{
									// Each visible sprite in the InstProp[2] collection gets the
									// enable-free-coins handler.
									CustomEventHandler._enable_free_coins_button__37(Variables.groupElementIndex);
								}
							}
							Variables.groupElementIndex = savedGroupElementIndex;
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[152])
						{
							// An empty InstProp[5] collection yields 0, so 2880 is added to
							// global_intCloud[2] only when its first sprite has NumProp[4] equal
							// to 2880; for example 10000 becomes 12880.
							if ((Variables.firstSprite.InstProp[5].retrieveFirstSprite() == null ? 0L
									: Variables.firstSprite.InstProp[5].retrieveFirstSprite().NumProp[4]) == 2880L)
							{
								Variables.global_intCloud[2] = Variables.global_intCloud[2] + 2880;
							}
							BasicSpriteLinkIterator iter2_groupElementIndex= GameManager.groupsArray[42].linkIterator();
							while (iter2_groupElementIndex.hasNext())
							{
								BasicSprite groupElementIndex = iter2_groupElementIndex.next();
								if (GameManager.isVisibleToLogic(groupElementIndex))
								{
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._bonus_level_set__42(Variables.groupElementIndex);
								}
							}
							// The collection is cleared after the check above and the group 42
							// calls, so it is empty when the next event arrives.
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.clear();
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[153])
						{
							BasicSpriteLinkIterator iter3_groupElementIndex= GameManager.groupsArray[65].linkIterator();
							while (iter3_groupElementIndex.hasNext())
							{
								BasicSprite groupElementIndex2 = iter3_groupElementIndex.next();
								if (GameManager.isVisibleToLogic(groupElementIndex2))
								{
									Variables.groupElementIndex = groupElementIndex2;
									// The same global_intVolatile[19] value is stored under
									// "is_free" in customEventArgs and passed to the revive
									// handler.
									CustomEventHandler.customEventArgs.put("is_free", Variables.global_intVolatile[19]);
									CustomEventHandler._revive__65(Variables.groupElementIndex, Variables.global_intVolatile[19]);
								}
							}
						}
						// Whichever case ran, NumProp[3] is set back to the value in
						// global_intVolatile[154].
						Variables.firstSprite.NumProp[3] = Variables.global_intVolatile[154];
					}
				}
				if (bHandledEvent_0) { handledEvent = true; }
			}
			
			// skipped incentivised video
			if (result.getState() == VideoAdEndedEvent.STATE_SKIPPED && result.getType() == VideoAdEndedEvent.INCENTIVISED)
			{
				boolean bHandledEvent_1 = false;
				BasicSpriteLinkIterator iter4_firstSprite= GameManager.groupsArray[36].linkIterator();
				while (iter4_firstSprite.hasNext())
				{
					BasicSprite firstSprite2 = iter4_firstSprite.next();
					
					if (GameManager.isVisibleToLogic(firstSprite2, false))
					{
						Variables.firstSprite = firstSprite2;
						bHandledEvent_1 = true;
						
						// Skipped videos first create a canvas-only sprite of type 315 at the
						// screen position from Indicators and hand it to
						// LevelInitData.onNewSprite; unlike completion they add nothing to
						// global_intCloud.
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[154])
						{
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(315,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
							BasicSprite savedGroupElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator iter5_groupElementIndex = collection.getSpriteIterator();
							while (iter5_groupElementIndex.hasNext())
							{
								Variables.groupElementIndex = iter5_groupElementIndex.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								{
									CustomEventHandler._enable_free_coins_button__37(Variables.groupElementIndex);
								}
							}
							Variables.groupElementIndex = savedGroupElementIndex;
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[152])
						{
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(315,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
							// For the 152 case the InstProp[5] collection is cleared without
							// checking its first sprite and without the group 42 handler.
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.clear();
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[153])
						{
							// The 153 case only creates the sprite; no group 65 sprite is revived.
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(315,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
						}
						Variables.firstSprite.NumProp[3] = Variables.global_intVolatile[154];
					}
				}
				if (bHandledEvent_1) { handledEvent = true; }
			}
			
			// failed incentivised video
			if (result.getState() == VideoAdEndedEvent.STATE_FAILED && result.getType() == VideoAdEndedEvent.INCENTIVISED)
			{
				boolean bHandledEvent_2 = false;
				BasicSpriteLinkIterator iter6_firstSprite= GameManager.groupsArray[36].linkIterator();
				while (iter6_firstSprite.hasNext())
				{
					BasicSprite firstSprite3 = iter6_firstSprite.next();
					
					if (GameManager.isVisibleToLogic(firstSprite3, false))
					{
						Variables.firstSprite = firstSprite3;
						bHandledEvent_2 = true;
						
						// Failed videos follow the skipped branches step for step, except that the
						// created sprite is of type 316 instead of 315.
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[154])
						{
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(316,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
							BasicSprite savedGroupElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator iter7_groupElementIndex = collection.getSpriteIterator();
							while (iter7_groupElementIndex.hasNext())
							{
								Variables.groupElementIndex = iter7_groupElementIndex.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								{
									CustomEventHandler._enable_free_coins_button__37(Variables.groupElementIndex);
								}
							}
							Variables.groupElementIndex = savedGroupElementIndex;
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[152])
						{
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(316,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
							SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.clear();
						}
						if (((long) Variables.firstSprite.NumProp[3]) == Variables.global_intVolatile[153])
						{
							BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(316,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
									false, true);
							LevelInitData.onNewSprite(newSprite);
						}
						Variables.firstSprite.NumProp[3] = Variables.global_intVolatile[154];
					}
				}
				if (bHandledEvent_2) { handledEvent = true; }
			}
			
			// unhandled events are kept for a later update
			if (!handledEvent)
			{
				// NON_INCENTIVISED events match no branch, so they are put back at the end of the
				// queue on every update.
				mVideoAdEventsQueue.pushBack(result);
			}
			else
			{
				// Handled events are passed to MemorySupport.release instead of being kept.
				MemorySupport.release(result);
			}
		}
	}

	@Override
	public boolean isFrozen()
	{
		return false;
	}

	@Override
	public void setFrozen(boolean frozen)
	{
	}

	/**
	 * Immutable pair of ad type and end state; this handler tests type 0 as incentivised and
	 * states 0, 1 and 2 as completed, skipped and failed.
	 */
	public static class VideoAdEndedEvent
	{
		public static final int INCENTIVISED = 0;
		public static final int NON_INCENTIVISED = 1;
		public static final int STATE_COMPLETED = 0;
		public static final int STATE_FAILED = 2;
		public static final int STATE_SKIPPED = 1;
		
		private int mvideoType;
		private int mState;
		
		public VideoAdEndedEvent(int videoType, int state)
		{
			mvideoType = videoType;
			mState = state;
		}
		
		public int getType()
		{
			return mvideoType;
		}
		
		public int getState()
		{
			return mState;
		}
	}
}
