/*
 * Runs per-frame sprite logic for one phase. An instance built with started true handles the
 * frame-start work, one built with false handles the frame-end work, and update just forwards to
 * that phase. Each group handler is gated by GameManager.canRunLogic with the same group index it
 * then iterates, and handlers pass data through the shared Variables fields. The frame-end
 * handlers for groups 38 and 89 act on collected sprites, empty those collections and stamp
 * global_intVolatile[136] with the total time, which the back-button handler compares against to
 * skip its time-guarded actions.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

public class FrameEventHandler implements IUpdatable
{
	private GameManager myManager;
	private BasicCanvas myCanvas;
	/**
	 * Set only in the constructor, so each instance always dispatches the same phase. Covering
	 * both start and end takes two instances.
	 */
	private boolean myStarted;

	/*
	 * if started is true, dispatch the start event, else - dispatch the end event.
	 */
	public FrameEventHandler(BasicCanvas canvas, GameManager manager, boolean started) {
		myManager = manager;
		myCanvas = canvas;
		myStarted = started;
	}
	
	public void update(long timeElapsed)	{
		if(myStarted) {
			dispatchFrameStarted();
		} else {
			dispatchFrameEnded();
		}
	}
	
	
	private void dispatchFrameStarted() {
		
		if(GameManager.getInstance().canRunLogic(380)) {
			ball_875764fds76f47s_frameStarted();
		}
	}

	private void dispatchFrameEnded() {
		
		// The three groups are checked in this fixed order, each on its own; a false canRunLogic
		// skips only that group.
		if(GameManager.getInstance().canRunLogic(38)) {
			dlg_but_cap_frameEnded();			
		}

		if(GameManager.getInstance().canRunLogic(89)) {
			shop_but_cap_frameEnded();			
		}

		if(GameManager.getInstance().canRunLogic(15)) {
			playscape_logo_353453456_frameEnded();			
		}
	}
	
	
	private void dlg_but_cap_frameEnded() {
		BasicSpriteLinkIterator _it0 = GameManager.groupsArray[38].linkIterator();
		while(_it0.hasNext()) {
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false)) {
				Variables.firstSprite = iSpr;
				// 2880 is positive, so the product is above zero exactly when the collection holds
				// at least one valid sprite, as long as the product does not overflow.
				if(
					((Variables.firstSprite.InstProp[15].countValidSprites()) * 
							(2880)) > 0
				) {
					BasicSprite temp0 = Variables.groupElementIndex;
					SpriteCollection collection0 = Variables.firstSprite.InstProp[15];				
					BasicSpriteLinkIterator _it1 = collection0.getSpriteIterator();
					while(_it1.hasNext()) {
						Variables.groupElementIndex = _it1.next();
						if(
							GameManager.isVisibleToLogic(
								Variables.groupElementIndex
							)
						) {
							CustomEventHandler._Act__38(
								Variables.groupElementIndex
							);
						}
					}
					// Restores the field that was overwritten while walking InstProp[15], before
					// the next loop reuses it.
					Variables.groupElementIndex = temp0;
					// Clears InstProp[15] on every visible group-38 sprite, not only the current
					// one. As a result, later sprites in the outer loop of this same call find an
					// empty collection and skip the block.
					BasicSpriteLinkIterator _it2 = GameManager.groupsArray[38].linkIterator();
					while(_it2.hasNext()) {
						BasicSprite iSpr2 = _it2.next();
						if(GameManager.isVisibleToLogic(iSpr2)) {
							Variables.groupElementIndex = iSpr2;
							Variables.groupElementIndex.InstProp[15].clear();
						}
					}
					// Stamping [136] with the total time makes the back-button handler's
					// time-guarded actions skip while the total time still equals this value.
					Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
				}
			}
		}
	}

	private void shop_but_cap_frameEnded() {
		BasicSpriteLinkIterator _it0 = GameManager.groupsArray[89].linkIterator();
		while(_it0.hasNext()) {
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false)) {
				Variables.firstSprite = iSpr;
				// Same pattern as group 38, using InstProp[1]: _Act__89 runs on each visible
				// collected sprite, every visible group-89 sprite's collection is cleared, and
				// then [136] is stamped.
				if(
					((Variables.firstSprite.InstProp[1].countValidSprites()) * 
							(2880)) > 0
				) {
					BasicSprite temp0 = Variables.groupElementIndex;
					SpriteCollection collection0 = Variables.firstSprite.InstProp[1];				
					BasicSpriteLinkIterator _it1 = collection0.getSpriteIterator();
					while(_it1.hasNext()) {
						Variables.groupElementIndex = _it1.next();
						if(
							GameManager.isVisibleToLogic(
								Variables.groupElementIndex
							)
						) {
							CustomEventHandler._Act__89(
								Variables.groupElementIndex
							);
						}
					}
					Variables.groupElementIndex = temp0;
					BasicSpriteLinkIterator _it2 = GameManager.groupsArray[89].linkIterator();
					while(_it2.hasNext()) {
						BasicSprite iSpr2 = _it2.next();
						if(GameManager.isVisibleToLogic(iSpr2)) {
							Variables.groupElementIndex = iSpr2;
							Variables.groupElementIndex.InstProp[1].clear();
						}
					}
					Variables.global_intVolatile[136] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
				}
			}
		}
	}

	private void playscape_logo_353453456_frameEnded() {
		BasicSpriteLinkIterator _it0 = GameManager.groupsArray[15].linkIterator();
		while(_it0.hasNext()) {
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false)) {
				Variables.firstSprite = iSpr;
				// Moves every visible group-379 sprite to this sprite's X and Y. With several
				// visible group-15 sprites, the last one visited sets the final position.
				BasicSpriteLinkIterator _it1 = GameManager.groupsArray[379].linkIterator();
				while(_it1.hasNext()) {
					BasicSprite iSpr1 = _it1.next();
					if(GameManager.isVisibleToLogic(iSpr1)) {
						Variables.groupElementIndex = iSpr1;
						Actions.setPosition(
								Variables.groupElementIndex,
								Indicators.getSpritePositionX(Variables.firstSprite),
								Indicators.getSpritePositionY(Variables.firstSprite)
								);
					}
				}
			}
		}
	}

	private void ball_875764fds76f47s_frameStarted() {
		BasicSpriteLinkIterator _it0 = GameManager.groupsArray[380].linkIterator();
		while(_it0.hasNext()) {
			BasicSprite iSpr = _it0.next();
			if(GameManager.isVisibleToLogic(iSpr,false)) {
				Variables.firstSprite = iSpr;
				// NumProp[0] selects _ease_out__380 and takes precedence. NumProp[1] is checked
				// only when NumProp[0] is not 2880, so a sprite with both set runs only the
				// ease-out.
				if(
					(Variables.firstSprite.NumProp[0] == 2880)
				) {
					// t is the total time minus NumProp[2], cast to int; for example, total time
					// 12000 and NumProp[2] 11500 give t 500. The same four values go into
					// customEventArgs under t, x0, T and dist and are also passed as direct
					// arguments.
					CustomEventHandler.customEventArgs.put(
						"t", (int)(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - 
									(Variables.firstSprite.NumProp[2]))
					);
					CustomEventHandler.customEventArgs.put(
						"x0", (int)(Variables.firstSprite.NumProp[5])
					);
					CustomEventHandler.customEventArgs.put(
						"T", (int)(Variables.firstSprite.NumProp[3])
					);
					CustomEventHandler.customEventArgs.put(
						"dist", (int)(Variables.firstSprite.NumProp[4])
					);
					CustomEventHandler._ease_out__380(
							Variables.firstSprite,
							(int)(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - 
									(Variables.firstSprite.NumProp[2])),
							(int)(Variables.firstSprite.NumProp[5]),
							(int)(Variables.firstSprite.NumProp[3]),
							(int)(Variables.firstSprite.NumProp[4])
							);
				} else if(
					(Variables.firstSprite.NumProp[1] == 2880)
				) {
					// Mirrors the branch above with _ease_in__380. The map entries are written
					// again so they overwrite whatever a previous sprite left in the shared map.
					CustomEventHandler.customEventArgs.put(
						"t", (int)(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - 
									(Variables.firstSprite.NumProp[2]))
					);
					CustomEventHandler.customEventArgs.put(
						"x0", (int)(Variables.firstSprite.NumProp[5])
					);
					CustomEventHandler.customEventArgs.put(
						"T", (int)(Variables.firstSprite.NumProp[3])
					);
					CustomEventHandler.customEventArgs.put(
						"dist", (int)(Variables.firstSprite.NumProp[4])
					);
					CustomEventHandler._ease_in__380(
							Variables.firstSprite,
							(int)(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - 
									(Variables.firstSprite.NumProp[2])),
							(int)(Variables.firstSprite.NumProp[5]),
							(int)(Variables.firstSprite.NumProp[3]),
							(int)(Variables.firstSprite.NumProp[4])
							);
				}
			}
		}
	}

	@Override
	public boolean isFrozen() {
		return false;
	}

	@Override
	public void setFrozen(boolean set) {
		// Do nothing...
	}

	 public String getProfilingStatistics()
	 {
		return null;
	 }

}
