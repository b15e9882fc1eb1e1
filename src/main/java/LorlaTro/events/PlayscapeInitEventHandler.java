/*
 * Polls the platform's Playscape initialization status on every update and turns its end states
 * into game events. Success, failure and timeout each run a routine that visits each sprite in
 * group 12 passing isVisibleToLogic, points Variables.firstSprite at it, notifies the visible
 * sprites of group 377 through Variables.groupElementIndex, and then calls the group 12 done
 * handler. Nothing here records that a routine has run, so it runs again on each update for as
 * long as the platform keeps reporting that status.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;

public class PlayscapeInitEventHandler implements IUpdatable
{
	public static final int INIT_PROGRESS_NO_INIT = 0;
	public static final int INIT_PROGRESS_ONGOING = 1;
	public static final int INIT_PROGRESS_SUCCESS = 2;
	public static final int INIT_PROGRESS_FAILED = 3;
	public static final int INIT_PROGRESS_TIMEOUT = 4;
	
	private GameManager myManager;
	private BasicCanvas myCanvas;
	
// begin custom code	
	//Sync code starts 
	private void sync_master_4645645_initTimeout()	{
		// Variables.firstSprite is left on the last visible group 12 sprite and never restored; if
		// no group 12 sprite is visible, no handler is called at all.
		BasicSpriteLinkIterator iter0_sprite= GameManager.groupsArray[12].linkIterator();
		while (iter0_sprite.hasNext())
		{
			BasicSprite sprite = iter0_sprite.next();
			if ((GameManager.isVisibleToLogic(sprite, false)))
			{
				Variables.firstSprite = sprite;
				BasicSpriteLinkIterator iter1_groupElementIndex= GameManager.groupsArray[377].linkIterator();
				while (iter1_groupElementIndex.hasNext())
				{
					BasicSprite groupElementIndex = iter1_groupElementIndex.next();
					
					if (GameManager.isVisibleToLogic(groupElementIndex))
					{
						Variables.groupElementIndex = groupElementIndex;
						CustomEventHandler._red__377(Variables.groupElementIndex);
					}
				}
				// Runs after the inner loop, so each visible group 12 sprite gets its done call
				// only once every visible group 377 sprite has been turned red.
				CustomEventHandler._on_done__12(Variables.firstSprite);
			}
		}
	}
	/**
	 * Takes the same steps as the timeout routine, red on group 377 and then done on group 12, so
	 * failure and timeout look the same to the handlers.
	 */
	private void sync_master_4645645_initFailure()	{
		BasicSpriteLinkIterator iter2_sprite= GameManager.groupsArray[12].linkIterator();
		while (iter2_sprite.hasNext())
		{
			BasicSprite sprite2 = iter2_sprite.next();
			if ((GameManager.isVisibleToLogic(sprite2, false)))
			{
				Variables.firstSprite = sprite2;
				BasicSpriteLinkIterator iter3_groupElementIndex= GameManager.groupsArray[377].linkIterator();
				while (iter3_groupElementIndex.hasNext())
				{
					BasicSprite groupElementIndex2 = iter3_groupElementIndex.next();
					
					if (GameManager.isVisibleToLogic(groupElementIndex2))
					{
						Variables.groupElementIndex = groupElementIndex2;
						CustomEventHandler._red__377(Variables.groupElementIndex);
					}
				}
				CustomEventHandler._on_done__12(Variables.firstSprite);
			}
		}
	}
	private void sync_master_4645645_initSuccess()	{
		BasicSpriteLinkIterator iter4_sprite= GameManager.groupsArray[12].linkIterator();
		while (iter4_sprite.hasNext())
		{
			BasicSprite sprite3 = iter4_sprite.next();
			if ((GameManager.isVisibleToLogic(sprite3, false)))
			{
				Variables.firstSprite = sprite3;
				BasicSpriteLinkIterator iter5_groupElementIndex= GameManager.groupsArray[14].linkIterator();
				while (iter5_groupElementIndex.hasNext())
				{
					BasicSprite groupElementIndex3 = iter5_groupElementIndex.next();
					
					if (GameManager.isVisibleToLogic(groupElementIndex3))
					{
						Variables.groupElementIndex = groupElementIndex3;
						// The fill value is stored in the shared customEventArgs map under
						// "percent" and is also passed straight to the handler.
						CustomEventHandler.customEventArgs.put("percent", 288000L);
						CustomEventHandler._set_fill__14(Variables.groupElementIndex, 288000L);
					}
				}
				// On success the group 14 fill is set before group 377 turns green, and both
				// happen before the done handler.
				BasicSpriteLinkIterator iter6_groupElementIndex= GameManager.groupsArray[377].linkIterator();
				while (iter6_groupElementIndex.hasNext())
				{
					BasicSprite groupElementIndex4 = iter6_groupElementIndex.next();
					
					if (GameManager.isVisibleToLogic(groupElementIndex4))
					{
						Variables.groupElementIndex = groupElementIndex4;
						CustomEventHandler._green__377(Variables.groupElementIndex);
					}
				}
				CustomEventHandler._on_done__12(Variables.firstSprite);
			}
		}
	}
	//Sync code ends
	
// end custom code
	
	public PlayscapeInitEventHandler(BasicCanvas canvas, GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
	}
	
	public String getProfilingStatistics()
	{
		// No profiling data is kept, so callers always get null.
		return null;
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
	
	@Override
	public void update(final long timeElapsed)
	{
		// The status is read fresh on each call rather than stored.
		int status = Platform.getFactory().getPlayscape().getPlayscapeInitStatus();
		switch (status)
		{
		case INIT_PROGRESS_SUCCESS : 
			dispatchSuccessEvent();
			break;
		case INIT_PROGRESS_FAILED : 
			dispatchFailedEvent();
			break;
		case INIT_PROGRESS_TIMEOUT : 
			dispatchTimeoutEvent();
			break;
		// Ongoing and no-init do nothing, so polling just carries on at the next update.
		case INIT_PROGRESS_ONGOING : 
			break;
		case INIT_PROGRESS_NO_INIT : 
			break;
		default : 
			// Any status outside 0 to 4 throws, ending this update with an exception.
			throw new RuntimeException("Unknown playscape init status: " + status);
		}
	}
	
	private final void dispatchSuccessEvent()
	{
		sync_master_4645645_initSuccess();
	}
	
	private final void dispatchFailedEvent()
	{
		sync_master_4645645_initFailure();
	}
	
	private final void dispatchTimeoutEvent()
	{
		sync_master_4645645_initTimeout();
	}
}
