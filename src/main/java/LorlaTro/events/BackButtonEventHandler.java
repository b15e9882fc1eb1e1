/*
 * Runs the back-button logic once per request. requestBackButton raises a flag, and the next
 * update walks a fixed sequence of sprite groups, calling CustomEventHandler methods on each
 * visible sprite that meets its group's conditions, and then lowers the flag. The groups pass data
 * through shared static state: Variables.firstSprite holds the outer sprite,
 * Variables.groupElementIndex holds the inner one, global_intVolatile[54] is reset before nested
 * group scans and read after them, and global_intVolatile[136] holds a total-time stamp. Group
 * order matters, because earlier groups can stamp [136] before later groups check it.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

public class BackButtonEventHandler implements IUpdatable
{
	/**
	 * Set by requestBackButton and cleared at the end of update. While it is false, update returns
	 * at once, and several requests made before the next update collapse into a single pass.
	 */
	private boolean mEventRequested = false;
	
	public void update(long timeElapsed)
	{
		GameManager.getInstance();

		if(!mEventRequested)
			return;

		BasicSpriteLinkIterator _it0 = GameManager.groupsArray[38].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				// Reset before the group-348 scan because the test below reads [54] after those
				// calls. Without the reset, a value left by an earlier sprite or group would
				// decide this sprite's outcome.
				Variables.global_intVolatile[54] = 0;
				BasicSpriteLinkIterator _it1 = GameManager.groupsArray[348].linkIterator();
				while(_it1.hasNext())
				{
					BasicSprite iSpr1 = _it1.next();
					if(GameManager.isVisibleToLogic(iSpr1))
					{
						Variables.groupElementIndex = iSpr1;
						CustomEventHandler._is_exist__348(
							Variables.groupElementIndex
						);
					}
				}
				// Each of the following ifs is tested on its own, so a sprite whose NumProp[17]
				// equals several of the compared slots gets _add_self_to_back_candidate__38 once
				// per match. For example, if NumProp[17], NumProp[27] and NumProp[22] are all 7,
				// the first two checks alone call it twice.
				if(
					(Variables.firstSprite.NumProp[16] == 2880)
					&& (Variables.global_intVolatile[54] == 0)
				) {
					if((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[27])) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
					if((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[22])) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
					if(
						((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[41]))
						|| ((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[45]))
						|| ((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[42]))
						|| ((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[33]))
					) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
					if(((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[28]))) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
					if(((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[54]))) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
					if(((Variables.firstSprite.NumProp[17]) == (Variables.firstSprite.NumProp[57]))) {
						CustomEventHandler._add_self_to_back_candidate__38(
							Variables.firstSprite
						);
					}
				}
			}
		}
		
		_it0 = GameManager.groupsArray[89].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				// Group 89 is considered only while global_intVolatile[137] equals
				// global_intVolatile[20]. Otherwise [54] is neither reset nor checked for this
				// sprite.
				if((Variables.global_intVolatile[137]) == (Variables.global_intVolatile[20]))
				{
					Variables.global_intVolatile[54] = 0;
					BasicSpriteLinkIterator _it1 = GameManager.groupsArray[291].linkIterator();
					while(_it1.hasNext())
					{
						BasicSprite iSpr1 = _it1.next();
						if(GameManager.isVisibleToLogic(iSpr1))
						{
							Variables.groupElementIndex = iSpr1;
							CustomEventHandler._is_exists__291(
								Variables.groupElementIndex
							);
						}
					}
					// Both the 2880 check and the [54] check must hold, plus NumProp[5] must match
					// one of NumProp[8], [7], [10] or [9]. Because && binds tighter than ||, the
					// parentheses around the four-way or are what keep the first two checks
					// mandatory.
					if(
						(Variables.firstSprite.NumProp[2] == 2880)
						&& (Variables.global_intVolatile[54] == 0)
						&& (((Variables.firstSprite.NumProp[5]) == (Variables.firstSprite.NumProp[8]))
						|| ((Variables.firstSprite.NumProp[5]) == (Variables.firstSprite.NumProp[7]))
						|| ((Variables.firstSprite.NumProp[5]) == (Variables.firstSprite.NumProp[10]))
						|| ((Variables.firstSprite.NumProp[5]) == (Variables.firstSprite.NumProp[9])))
					) {
						CustomEventHandler._add_self_to_back_candidate__89(
							Variables.firstSprite
						);
					}
				}
			}
		}
		
		_it0 = GameManager.groupsArray[45].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				Variables.global_intVolatile[54] = 0;
				BasicSpriteLinkIterator _it1 = GameManager.groupsArray[348].linkIterator();
				while(_it1.hasNext())
				{
					BasicSprite iSpr1 = _it1.next();
					if(GameManager.isVisibleToLogic(iSpr1))
					{
						Variables.groupElementIndex = iSpr1;
						CustomEventHandler._is_exist__348(
							Variables.groupElementIndex
						);
					}
				}
				// The position test adds the sprite's Y and its height in long arithmetic and
				// requires the sum to be strictly below the canvas height. For example, Y 700,
				// height 100 and canvas height 800 give 800 < 800, which fails.
				if(
					(Variables.global_intVolatile[54] == 0)
					&& (Variables.firstSprite.NumProp[0] == 2880)
					&& (
						(
							(long)(Indicators.getSpritePositionY(Variables.firstSprite))
							+ Indicators.getSpriteHeight(Variables.firstSprite)
						)
						< Indicators.getCanvasHeight(BasicCanvas.Canvas)
					)
				) {
					// Skips _Act__45 when [136] already equals the current total time, meaning a
					// later group stamped it in an earlier pass at this same time. Group 45 only
					// reads the stamp and never sets it.
					if(!(
						(Variables.global_intVolatile[136]) == (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))
					)) {
						CustomEventHandler._Act__45(
							Variables.firstSprite
						);
					}
				}
			}
		}
		
		_it0 = GameManager.groupsArray[30].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				// [136] is stamped right after _Act__30, so with an unchanged total time only the
				// first qualifying group-30 sprite acts. The stamp then blocks groups 57 and 231
				// below in the same pass. For example, with total time 5000 and [136] at 4000, the
				// first match sets [136] to 5000 and every later time check fails.
				if(
					(Variables.firstSprite.NumProp[0] == 2880)
					&& !((Variables.global_intVolatile[136]) == (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)))
					&& ((Variables.global_intVolatile[141]) == 0)
				) {
					CustomEventHandler._Act__30(
						Variables.firstSprite
					);
					Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
				}
			}
		}
		
		_it0 = GameManager.groupsArray[57].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				Variables.global_intVolatile[54] = 0;
				BasicSpriteLinkIterator _it1 = GameManager.groupsArray[39].linkIterator();
				while(_it1.hasNext())
				{
					BasicSprite iSpr1 = _it1.next();
					if(GameManager.isVisibleToLogic(iSpr1))
					{
						Variables.groupElementIndex = iSpr1;
						CustomEventHandler._is_exist__39(
							Variables.groupElementIndex
						);
					}
				}
				if(
					(Variables.global_intVolatile[54] == 0)
					&& (Variables.global_intVolatile[12] == 0)
					&& (Variables.firstSprite.NumProp[0] == 2880)
					&& !((Variables.global_intVolatile[136]) == (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)))
					&& ((Variables.global_intVolatile[58]) == 0)
				) {
					// The group-4 scan reuses [54]. _Act__57 runs only if [54] is still zero after
					// those calls, and the stamp that follows blocks the later time checks in this
					// pass.
					Variables.global_intVolatile[54] = 0;
					BasicSpriteLinkIterator _it2 = GameManager.groupsArray[4].linkIterator();
					while(_it2.hasNext())
					{
						BasicSprite iSpr2 = _it2.next();
						if(GameManager.isVisibleToLogic(iSpr2))
						{
							Variables.groupElementIndex = iSpr2;
							CustomEventHandler._get_x_speed__4(
								Variables.groupElementIndex
							);
						}
					}
					if(((Variables.global_intVolatile[54]) == 0)) {
						CustomEventHandler._Act__57(
							Variables.firstSprite
						);
						Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
					}
				}
			}
		}
		
		_it0 = GameManager.groupsArray[231].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				if(!(
					(Variables.global_intVolatile[136]) == (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))
				)) {
					// groupElementIndex is saved here and restored after the loop, because each
					// element of InstProp[1] is written into that shared field before
					// _go_back_to_place__146 is called. Code after this block sees the value it
					// had before.
					BasicSprite temp0 = Variables.groupElementIndex;
					SpriteCollection collection0 = Variables.firstSprite.InstProp[1];				
					BasicSpriteLinkIterator _it1 = collection0.getSpriteIterator();
					while(_it1.hasNext())
					{
						Variables.groupElementIndex = _it1.next();
						if(
							GameManager.isVisibleToLogic(
								Variables.groupElementIndex
							)
						) {
							CustomEventHandler._go_back_to_place__146(
								Variables.groupElementIndex
							);
						}
					}
					Variables.groupElementIndex = temp0;
				}
			}
		}
		
		_it0 = GameManager.groupsArray[297].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				// Group 297 tests NumProp[0] against a different constant, 8640, and has no [136]
				// guard, so earlier actions in the pass do not hold it back.
				if(
					(Variables.firstSprite.NumProp[0] == 8640)
				) {
					CustomEventHandler._execute__297(
						Variables.firstSprite
					);
				}
			}
		}
		
		_it0 = GameManager.groupsArray[319].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				Variables.global_intVolatile[54] = 0;
				BasicSpriteLinkIterator _it1 = GameManager.groupsArray[348].linkIterator();
				while(_it1.hasNext())
				{
					BasicSprite iSpr1 = _it1.next();
					if(GameManager.isVisibleToLogic(iSpr1))
					{
						Variables.groupElementIndex = iSpr1;
						CustomEventHandler._is_exist__348(
							Variables.groupElementIndex
						);
					}
				}
				if(((Variables.global_intVolatile[54]) == 0)) {
					CustomEventHandler._onClose__319(
						Variables.firstSprite
					);
				}
			}
		}
		
		_it0 = GameManager.groupsArray[322].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				// Groups 322 and 373 have no condition beyond visibility, so every visible sprite
				// in them gets the call on each requested pass.
				CustomEventHandler._on_click__322(
					Variables.firstSprite
				);
			}
		}
		
		_it0 = GameManager.groupsArray[373].linkIterator();
		while(_it0.hasNext())
		{
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false))
			{
				Variables.firstSprite = iSpr;
				CustomEventHandler._destroy_all__373(
					Variables.firstSprite
				);
			}
		}
		
		// Cleared only after all groups have run, so a requestBackButton call made by any handler
		// during this pass is absorbed by it rather than triggering another pass.
		mEventRequested = false;
	}
	
	/**
	 * Always false, and setFrozen ignores its argument, so this handler can never be frozen.
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}
	
	@Override
	public void setFrozen(boolean set) {
		// empty
	}
	
	/**
	 * Only marks the request; the work happens on the next update call.
	 */
	public void requestBackButton() {
		mEventRequested = true;
	}
}
