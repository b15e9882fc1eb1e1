package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Touch handlers and level setup that share state through static fields in Variables. Methods
 * without a group loop act on Variables.firstSprite, which the caller must set first. Methods that
 * scan a group assign each visible member to firstSprite in turn and leave it on the last visible
 * one. Collection scans and sprite creation save and restore groupElementIndex,
 * groupElementIndexSecond, firstSprite and fatherSprite around the code that overwrites them.
 */
public class SubFunctions_1 {

	public static final void __partialMethod54(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		// Handles only __fingerId 2880; any other value changes nothing.
		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			// ObjectTouchX and ObjectTouchY hold the touch offset from firstSprite's position,
			// divided by 2880 with int division, which truncates toward zero. An offset of 8640
			// gives 3, and an offset of -4000 gives -1, not -2.
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);

			// The referrer value is percent-encoded (%3D for '=', %26 for '&') so that it stays a
			// single query parameter when appended to the promotion URL.
			Actions.openUrlAction(MemorySupport.Strings.get().append(Indicators.getPromotionUrl(Variables.firstSprite)).append("&referrer=utm_source%3D").append(Indicators.getGameId()).append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DSplashScreen%26utm_campaign%3D").append(Indicators.getPromotionId(Variables.firstSprite)));

			// The analytics path ends with the same promotion id that goes into the URL.
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("SpalshScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)));
		}

	}
	public static final void __partialMethod53(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);

			// Animation 43 is set before the _destroy_all__373 handlers run on the visible
			// InstProp[1] members.
			Actions.setAnimationSequence(myManager , Variables.firstSprite,43);

			// groupElementIndex is saved and restored because the loop overwrites it on every
			// member.
			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[1];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					CustomEventHandler._destroy_all__373(Variables.groupElementIndex);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
		}

	}
	public static final void __partialMethod52(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);

			// Sets only animation 143. The touch offsets are stored first.
			Actions.setAnimationSequence(myManager , Variables.firstSprite,143);
		}

	}
	public static final void __partialMethod51(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[371].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			// Example: AABB x of 100000, width 50000 and NumProp[5] of 2880 accept touch x
			// strictly between 97120 and 152880. The long casts keep these sums from wrapping in
			// int. Every visible member is tested, so one touch can toggle several overlapping
			// sprites.
			Variables.firstSprite=sprite;
			//touch inside the bounding box, widened by the click distance in NumProp[5]
			if(__fingerId==2880
					&& __worldTouchX > (long) Indicators.getSpriteAABBX(Variables.firstSprite) - Variables.firstSprite.NumProp[5]
					&& __worldTouchX < (long) Indicators.getSpriteAABBX(Variables.firstSprite) + SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) + Variables.firstSprite.NumProp[5]
					&& __worldTouchY > (long) Indicators.getSpriteAABBY(Variables.firstSprite) - Variables.firstSprite.NumProp[5]
					&& __worldTouchY < (long) Indicators.getSpriteAABBY(Variables.firstSprite) + SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height) + Variables.firstSprite.NumProp[5]){
				// Toggle: 0 becomes 2880, and any other value becomes 0. Either way the value
				// differs, so variableChangedEvent(3, ...) fires on every hit.
				if(Variables.firstSprite.NumProp[0]==0){
					final BasicSprite _script_variable_currentVariableId=Variables.firstSprite;
					final int _script_variable_currentVariableOldValue=(Variables.firstSprite.NumProp[0]);
					(Variables.firstSprite.NumProp[0])=2880;
					//notify only when the value really changed
					if(_script_variable_currentVariableOldValue!=(Variables.firstSprite.NumProp[0]))	BasicCanvas.Canvas.variableChangedEvent(3, _script_variable_currentVariableId);
				}else{
					final BasicSprite _script_variable_currentVariableId=Variables.firstSprite;
					final int _script_variable_currentVariableOldValue=(Variables.firstSprite.NumProp[0]);
					(Variables.firstSprite.NumProp[0])=0;
					if(_script_variable_currentVariableOldValue!=(Variables.firstSprite.NumProp[0]))	BasicCanvas.Canvas.variableChangedEvent(3, _script_variable_currentVariableId);
				}
			}
		}

	}
	public static final void __partialMethod50(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
		}

	}
	public static final void __partialMethod49(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[366].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// The bounds are strict and have no margin, so a touch exactly on the box edge misses.
			if(__fingerId==2880
					&& __worldTouchX > Indicators.getSpriteAABBX(Variables.firstSprite)
					&& __worldTouchX < (long) Indicators.getSpriteAABBX(Variables.firstSprite) + SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width)
					&& __worldTouchY > Indicators.getSpriteAABBY(Variables.firstSprite)
					&& __worldTouchY < (long) Indicators.getSpriteAABBY(Variables.firstSprite) + SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height)){
				// Toggle on NumProp[0]: 2880 goes to 0, and anything else goes to 2880. Cloud
				// slots 131 and 132 and the animation are set in both branches, so they always
				// match the toggle state. No change event is raised here, unlike in
				// __partialMethod51.
				if(Variables.firstSprite.NumProp[0]==2880){
					((Variables.global_intCloud)[ 131 ])=2880;
					((Variables.global_intCloud)[ 132 ])=604800;
					(Variables.firstSprite.NumProp[0])=0;
					Actions.setAnimationSequence(myManager , Variables.firstSprite,152);
				}else{
					((Variables.global_intCloud)[ 131 ])=5760;
					(Variables.firstSprite.NumProp[0])=2880;
					((Variables.global_intCloud)[ 132 ])=345600;
					Actions.setAnimationSequence(myManager , Variables.firstSprite,49);
				}
			}
		}

	}
	public static final void __partialMethod48(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[363].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// -2237760 marks NumProp[2] as holding no recorded Y. Sprites carrying it are skipped,
			// and it is written back after acting, so each recorded Y is acted on at most once.
			if(__fingerId==2880 && Indicators.getSpriteAnimationId(Variables.firstSprite)==55
					&& Variables.firstSprite.NumProp[2]!=-2237760
					&& SuperMath.abs((long) Indicators.getSpritePositionY(Variables.firstSprite) - Variables.firstSprite.NumProp[2]) < 14400L){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				(Variables.firstSprite.NumProp[2])=-2237760;
			}
		}

	}
	public static final void __partialMethod47(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// The -2237760 marker is written before _Act__363 runs, so the handler already sees no
			// recorded Y.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				(Variables.firstSprite.NumProp[2])=-2237760;
				CustomEventHandler._Act__363(Variables.firstSprite);
			}
		}

	}
	public static final void __partialMethod46(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[363].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Every visible member has its recorded Y cleared on any handled touch, whatever its
			// animation. Only members at animation 55 are switched to 3.
			if(__fingerId==2880){
				(Variables.firstSprite.NumProp[2])=-2237760;
				if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
					Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				}
			}
		}

	}
	public static final void __partialMethod45(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Records the current Y in NumProp[2], replacing the -2237760 marker, before
			// scheduling timed task 42 with 50. Runs only when NumProp[7] is 2880.
			if(Variables.firstSprite.NumProp[7]==2880){
				(Variables.firstSprite.NumProp[2])=Indicators.getSpritePositionY(Variables.firstSprite);
				Actions.addTimedTask(42, Variables.firstSprite, 50, false);
			}
		}

	}
	public static final void __partialMethod44(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[352].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Acts only when the sprite is more than 14400 from the recorded Y. A distance of
			// exactly 14400 does nothing. Sprites carrying the -2237760 marker are skipped.
			if(__fingerId==2880 && Indicators.getSpriteAnimationId(Variables.firstSprite)==55
					&& Variables.firstSprite.NumProp[2]!=-2237760
					&& SuperMath.abs((long) Indicators.getSpritePositionY(Variables.firstSprite) - Variables.firstSprite.NumProp[2]) > 14400L){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				(Variables.firstSprite.NumProp[2])=-2237760;
			}
		}

	}
	public static final void __partialMethod43(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// The -2237760 marker is written before _Act__352 runs, so the handler already sees no
			// recorded Y.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				(Variables.firstSprite.NumProp[2])=-2237760;
				CustomEventHandler._Act__352(Variables.firstSprite);
			}
		}

	}
	public static final void __partialMethod42(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[352].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Every visible member has its recorded Y cleared on any handled touch. Only members
			// at animation 55 are switched to 3.
			if(__fingerId==2880){
				(Variables.firstSprite.NumProp[2])=-2237760;
				if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
					Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				}
			}
		}

	}
	public static final void __partialMethod41(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Records the current Y in NumProp[2] before scheduling timed task 41 with 100. Runs
			// only when NumProp[3] is 2880.
			if(Variables.firstSprite.NumProp[3]==2880){
				(Variables.firstSprite.NumProp[2])=Indicators.getSpritePositionY(Variables.firstSprite);
				Actions.addTimedTask(41, Variables.firstSprite, 100, false);
			}
		}

	}
	public static final void __partialMethod40(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			((Variables.global_intVolatile)[ 9 ])=((Variables.global_intVolatile)[ 9 ]);
		}

	}
	public static final void __partialMethod39(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[348].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Clears NumProp[19] only where it is exactly 2880. Other values are left as they are.
			if(__fingerId==2880 && Variables.firstSprite.NumProp[19]==2880){
				(Variables.firstSprite.NumProp[19])=0;
			}
		}

	}
	public static final void __partialMethod38(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[348].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Follows the drag only while NumProp[19] is 2880. __partialMethod39 clears that flag
			// for every visible member at once.
			if(__fingerId==2880 && Variables.firstSprite.NumProp[19]==2880){
				CustomEventHandler.customEventArgs.put("ty", __worldTouchY);
				CustomEventHandler._on_drag__348(Variables.firstSprite, __worldTouchY);
			}
		}

	}
	public static final void __partialMethod37(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[348].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Starts a drag only when NumProp[11] is 2880 and the touch lies strictly inside a
			// box. In x the box runs from the position to the position plus width × 2 (5760/2880);
			// for width 10000 that reaches 20000 past the position. In y it runs strictly between
			// NumProp[8] and NumProp[9].
			if(__fingerId==2880 && Variables.firstSprite.NumProp[11]==2880
					&& __worldTouchX > Indicators.getSpritePositionX(Variables.firstSprite)
					&& __worldTouchX < Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) * 5760L / 2880L
					&& __worldTouchY > Variables.firstSprite.NumProp[8]
					&& __worldTouchY < Variables.firstSprite.NumProp[9]){
				// ty is stored in customEventArgs and also passed as the argument. Keep the two
				// values in step.
				CustomEventHandler.customEventArgs.put("ty", __worldTouchY);
				CustomEventHandler._on_start_drag__348(Variables.firstSprite, __worldTouchY);
			}
		}

	}
	public static final void __partialMethod36(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// _Act__345 runs after the touch offsets are stored.
			CustomEventHandler._Act__345(Variables.firstSprite);
		}

	}
	public static final void __partialMethod35(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// _on_click__322 runs after the touch offsets are stored.
			CustomEventHandler._on_click__322(Variables.firstSprite);
		}

	}
	public static final void __partialMethod34(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Runs _on_yes__42 on each visible member of group 42.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[42].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._on_yes__42(Variables.groupElementIndex);
			}
		}

	}
	/**
	 * Order matters here. First, each visible group 36 sprite has firstSprite's visible
	 * InstProp[1] members added to its InstProp[5]. Then every group 36 sprite gets the video type
	 * from volatile slot 152. Only after both loops is the ad shown.
	 */
	public static final void __partialMethod33(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[36].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				// groupElementIndexSecond is saved and restored because the inner loop overwrites
				// it while groupElementIndex holds the outer sprite.
				final BasicSprite tempSpriteHolder=Variables.groupElementIndexSecond;
				final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[1];
				for(BasicSpriteLinkIterator collectionIterator=collectionHolder.getSpriteIterator();collectionIterator.hasNext();){
					Variables.groupElementIndexSecond=collectionIterator.next();
					if(GameManager.isVisibleToLogic(Variables.groupElementIndexSecond)){
						((Variables.groupElementIndex.InstProp[5])).addSprite(Variables.groupElementIndexSecond);
					}
				}
				Variables.groupElementIndexSecond=tempSpriteHolder;
			}
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[36].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				// free_video_type is stored in customEventArgs and also passed as the argument.
				CustomEventHandler.customEventArgs.put("free_video_type", ((Variables.global_intVolatile)[ 152 ]));
				CustomEventHandler._set_free_video_type__36(Variables.groupElementIndex, ((Variables.global_intVolatile)[ 152 ]));
			}
			Actions.displayIncentivisedVideoAd(MemorySupport.Strings.get().append("Bonus level reached"));
		}

	}
	public static final void __partialMethod32(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);

			// Same steps as __partialMethod53: animation 43 is set first, then destroy_all runs on
			// the visible InstProp[1] members.
			Actions.setAnimationSequence(myManager , Variables.firstSprite,43);

			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[1];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					CustomEventHandler._destroy_all__373(Variables.groupElementIndex);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
		}

	}
	public static final void __partialMethod31(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);

			// Sets only animation 143, after storing the touch offsets.
			Actions.setAnimationSequence(myManager , Variables.firstSprite,143);
		}

	}
	public static final void __partialMethod30(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[297].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// NumProp[2] flips from the value in volatile slot 19 to the value in slot 20 on every
			// visible member that holds it. If both slots hold the same value, the test always
			// passes and the flip changes nothing.
			if(__fingerId==2880 && Variables.firstSprite.NumProp[2]==((Variables.global_intVolatile)[ 19 ])){
				(Variables.firstSprite.NumProp[2])=((Variables.global_intVolatile)[ 20 ]);
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
			}
		}

	}
	public static final void __partialMethod29(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Same flip as __partialMethod30 but only for firstSprite, followed by _execute__297
			// once the new value and animation are in place.
			if(Variables.firstSprite.NumProp[2]==((Variables.global_intVolatile)[ 19 ])){
				(Variables.firstSprite.NumProp[2])=((Variables.global_intVolatile)[ 20 ]);
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
				CustomEventHandler._execute__297(Variables.firstSprite);
			}
		}

	}
	public static final void __partialMethod28(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// The reverse flip, from slot 20 back to slot 19, which restores animation 55.
			if(Variables.firstSprite.NumProp[2]==((Variables.global_intVolatile)[ 20 ])){
				(Variables.firstSprite.NumProp[2])=((Variables.global_intVolatile)[ 19 ]);
				Actions.setAnimationSequence(myManager , Variables.firstSprite,55);
			}
		}

	}
	public static final void __partialMethod27(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// _Act__35 runs after the touch offsets are stored.
			CustomEventHandler._Act__35(Variables.firstSprite);
		}

	}
	public static final void __partialMethod26(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[35].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Every visible member of group 35 is recolored on any handled touch, without a hit
			// test. __partialMethod25 does the same for firstSprite alone, using entry 28.
			if(__fingerId==2880){
				Variables.firstSprite.myCanvasManager.setColor(0, 6,(Variables.__arraydataInt[29]));
			}
		}

	}
	public static final void __partialMethod25(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			Variables.firstSprite.myCanvasManager.setColor(0, 6,(Variables.__arraydataInt[28]));
		}

	}
	public static final void __partialMethod24(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
		}

	}
	public static final void __partialMethod23(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
		}

	}
	public static final void __partialMethod22(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[286].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Any visible member still at animation 55 returns to 3 on any handled touch, without
			// a hit test.
			if(__fingerId==2880 && Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
			}
		}

	}
	public static final void __partialMethod21(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// _Act__286 runs only when firstSprite is at animation 55.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				CustomEventHandler._Act__286(Variables.firstSprite);
			}
		}

	}
	public static final void __partialMethod20(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Animation 55 is set only when NumProp[0] is exactly 2880.
			if(Variables.firstSprite.NumProp[0]==2880){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,55);
			}
		}

	}
	public static final void __partialMethod19(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Everything below runs only while firstSprite is at animation 55.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[150].linkIterator();iterator.hasNext();){
					final BasicSprite sprite=iterator.next();
					if(!GameManager.isVisibleToLogic(sprite))continue;
					Variables.groupElementIndex=sprite;
					(Variables.groupElementIndex.NumProp[9])=0;
				}
				// Group 19 NumProp[1] takes volatile slot 112. Change event 38 fires only for
				// sprites whose value actually changed.
				for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[19].linkIterator();iterator.hasNext();){
					final BasicSprite sprite=iterator.next();
					if(!GameManager.isVisibleToLogic(sprite))continue;
					Variables.groupElementIndex=sprite;
					final BasicSprite _script_variable_currentVariableId=Variables.groupElementIndex;
					final int _script_variable_currentVariableOldValue=(Variables.groupElementIndex.NumProp[1]);
					(Variables.groupElementIndex.NumProp[1])=((Variables.global_intVolatile)[ 112 ]);
					//notify only when the value really changed
					if(_script_variable_currentVariableOldValue!=(Variables.groupElementIndex.NumProp[1]))	BasicCanvas.Canvas.variableChangedEvent(38, _script_variable_currentVariableId);
				}
				// Sprite 348 is placed at the current screen position.
				final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(348,
					Indicators.getScreenPositionX(),
					Indicators.getScreenPositionY(),
					Integer.MAX_VALUE,
					false,
					ResourceManager.mySpriteToDefaultAnimationMapping[348],
					true);
				// The tapped sprite becomes fatherSprite and the new sprite becomes firstSprite
				// for onNewSprite and _init__348. Both globals are restored afterwards. After
				// init, the new sprite's NumProp[0] takes its own NumProp[26].
				final BasicSprite tempSpriteHolder = Variables.firstSprite;
				final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				LevelInitData.onNewSprite(createdSprite);
				CustomEventHandler.customEventArgs.put("bucks_store", 0L);
				CustomEventHandler.customEventArgs.put("caller_id", 0L);
				// bucks_store and caller_id are 0 both in customEventArgs and as arguments.
				CustomEventHandler._init__348(Variables.firstSprite, 0L, 0L);
				(Variables.firstSprite.NumProp[0])=(int) (Variables.firstSprite.NumProp[26]);
				Variables.firstSprite = tempSpriteHolder;
				Variables.fatherSprite = tempSpriteHolderSecond;
			}
		}

	}
	public static final void __partialMethod18(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// The group 27 handlers run before firstSprite's animation changes to 55, and only
			// when NumProp[0] is 2880.
			if(Variables.firstSprite.NumProp[0]==2880){
				for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[27].linkIterator();iterator.hasNext();){
					final BasicSprite sprite=iterator.next();
					if(!GameManager.isVisibleToLogic(sprite))continue;
					Variables.groupElementIndex=sprite;
					CustomEventHandler._button__27(Variables.groupElementIndex);
				}
				Actions.setAnimationSequence(myManager , Variables.firstSprite,55);
			}
		}

	}
	public static final void __partialMethod17(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[49].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Any visible member of group 49 at animation 55 returns to 3 on any handled touch,
			// without a hit test.
			if(__fingerId==2880 && Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
			}
		}

	}
	public static final void __partialMethod16(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// All visible group 17 sprites run _CloseAll__17 before any of them runs
			// _WhatsPlayScape__17, because the two calls are in separate loops.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._CloseAll__17(Variables.groupElementIndex);
			}
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._WhatsPlayScape__17(Variables.groupElementIndex);
			}
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("PlayscapeDownload/WhatsPlayscape"));
		}

	}
	public static final void __partialMethod15(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Closes every visible group 17 sprite and reports the cancel path.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._CloseAll__17(Variables.groupElementIndex);
			}
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("PlayscapeDownload/Cancel/WhatsPlayscape"));
		}

	}
	public static final void __partialMethod14(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[231].linkIterator();iterator.hasNext();){
			final BasicSprite sprite=iterator.next();
			if(!GameManager.isVisibleToLogic(sprite, false))continue;
			Variables.firstSprite=sprite;
			// Any visible member of group 231 at animation 55 returns to 3 on any handled touch,
			// without a hit test.
			if(__fingerId==2880 && Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,3);
			}
		}

	}
	public static final void __partialMethod13(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Animation 55 is set only while volatile slot 12 is 0, the slot that
			// __partialMethod11 sets to 2880.
			if(((Variables.global_intVolatile)[ 12 ])==0){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,55);
			}
		}

	}
	public static final void __partialMethod12(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Sends the visible InstProp[1] members back to place only while firstSprite is at
			// animation 55. groupElementIndex is restored afterwards.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
				final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[1];
				for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
					Variables.groupElementIndex=iterator.next();
					if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
						CustomEventHandler._go_back_to_place__146(Variables.groupElementIndex);
					}
				}
				Variables.groupElementIndex=tempSpriteHolder;
			}
		}

	}
	public static final void __partialMethod11(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// If InstProp[1] is empty, retrieveFirstSprite is null on both sides, both sides read
			// 0, and the test passes. An empty collection therefore counts as equal. Volatile slot
			// 12 must also be 0.
			if(((Variables.firstSprite.InstProp[1].retrieveFirstSprite()==null) ? 0 : (Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[12])) == ((Variables.firstSprite.InstProp[1].retrieveFirstSprite()==null) ? 0 : (Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[36]))
					&& ((Variables.global_intVolatile)[ 12 ])==0){
				((Variables.global_intVolatile)[ 12 ])=2880;
				((Variables.global_intCloud)[ 2 ])=(int) ((Variables.firstSprite.InstProp[1].retrieveFirstSprite()==null) ? 0 : (Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[0]));
				// Volatile slot 12 is set to 2880 in the same step that passed its 0 check, so a
				// repeat tap does nothing until something clears it, such as the NumProp[51]
				// branch of __partialMethod1. Cloud slot 2 takes the first member's NumProp[0], or
				// 0 when the collection is empty; 0 matches none of the level tables.
				final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(39,
					Indicators.getScreenPositionX(),
					Indicators.getScreenPositionY(),
					Integer.MAX_VALUE,
					false,
					ResourceManager.mySpriteToDefaultAnimationMapping[39],
					true);
				// Sprite 39 is created with the tapped sprite as fatherSprite. Both globals are
				// restored afterwards so the caller still sees the tapped sprite in firstSprite.
				final BasicSprite tempSpriteHolder = Variables.firstSprite;
				final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = createdSprite;
				LevelInitData.onNewSprite(createdSprite);
				CustomEventHandler._on_nm_locked__39(Variables.firstSprite);
				Variables.firstSprite = tempSpriteHolder;
				Variables.fatherSprite = tempSpriteHolderSecond;
			}
		}

	}
	public static final void __partialMethod10(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Volatile slot 63 takes firstSprite's NumProp[2] before the loop, so it already holds
			// that value when the _moveToLevel__146 handlers run.
			if(Indicators.getSpriteAnimationId(Variables.firstSprite)==55){
				((Variables.global_intVolatile)[ 63 ])=(int) (Variables.firstSprite.NumProp[2]);
				// groupElementIndex is saved and restored because the loop overwrites it on every
				// member of InstProp[1].
				final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
				final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[1];
				for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
					Variables.groupElementIndex=iterator.next();
					if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
						CustomEventHandler._moveToLevel__146(Variables.groupElementIndex);
					}
				}
				Variables.groupElementIndex=tempSpriteHolder;
			}
		}

	}
	public static final void __partialMethod9(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Same test as __partialMethod11. An empty InstProp[1] passes, but this method only
			// sets animation 55 and leaves volatile slot 12 as it is.
			if(((Variables.firstSprite.InstProp[1].retrieveFirstSprite()==null) ? 0 : (Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[12])) == ((Variables.firstSprite.InstProp[1].retrieveFirstSprite()==null) ? 0 : (Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[36]))
					&& ((Variables.global_intVolatile)[ 12 ])==0){
				Actions.setAnimationSequence(myManager , Variables.firstSprite,55);
			}
		}

	}
	public static final void __partialMethod8(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// The store page is opened only after every visible group 17 sprite has run
			// _CloseAll__17. The analytics path marks this as the install choice.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._CloseAll__17(Variables.groupElementIndex);
			}
			Actions.openUrlAction(MemorySupport.Strings.get().append("market://details?id=com.example.gameconsole&referrer=utm_source%3DExampleGame%26utm_medium%3Dgame%26utm_content%3Dloadingscreen%26utm_campaign%3DInGamePromo"));

			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("PlayscapeDownload/Install/WhatsPlayscape"));
		}

	}
	public static final void __partialMethod7(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Closes every visible group 17 sprite and reports the cancel choice, without opening
			// a page.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._CloseAll__17(Variables.groupElementIndex);
			}
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("PlayscapeDownload/Cancel"));
		}

	}
	public static final void __partialMethod6(final int __screenTouchX, final int __screenTouchY, final int __worldTouchX, final int __worldTouchY, final int __fingerId) {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(__fingerId==2880){
			//Hold local touch variables
			Variables.localIndicators.put("ObjectTouchX", (__worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite)) / 2880);
			Variables.localIndicators.put("ObjectTouchY", (__worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite)) / 2880);
			// Same order as __partialMethod8: close everything first, then open the store page and
			// report the install choice.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[17].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._CloseAll__17(Variables.groupElementIndex);
			}
			Actions.openUrlAction(MemorySupport.Strings.get().append("market://details?id=com.example.gameconsole&referrer=utm_source%3DExampleGame%26utm_medium%3Dgame%26utm_content%3Dloadingscreen%26utm_campaign%3DInGamePromo"));

			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("PlayscapeDownload/Install"));
		}

	}
	/**
	 * Same layout for cloud slot 2 values 60480 to 69120. This table has four entries, not five.
	 */
	public static final void __partialMethod5() {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(((Variables.global_intCloud)[ 2 ])==60480){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=2880000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[29])=31680;
				(Variables.groupElementIndex.NumProp[30])=144000;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=28800;
			(Variables.firstSprite.NumProp[10])=57600;
			(Variables.firstSprite.NumProp[11])=144000;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==63360){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=2880000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=1152000;
				(Variables.groupElementIndex.NumProp[31])=576000;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=28800;
			(Variables.firstSprite.NumProp[10])=57600;
			(Variables.firstSprite.NumProp[11])=115200;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==66240){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=2880000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=1440000;
				(Variables.groupElementIndex.NumProp[31])=662400;
				(Variables.groupElementIndex.NumProp[30])=129600;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=57600;
			(Variables.firstSprite.NumProp[10])=57600;
			(Variables.firstSprite.NumProp[11])=115200;
			(Variables.firstSprite.NumProp[12])=0;
		}
		// In this entry NumProp[3] and NumProp[4] are written after the group loop. That gives the
		// same result, because the loop writes only NumProp[29] to NumProp[31].
		if(((Variables.global_intCloud)[ 2 ])==69120){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=2880000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[29])=34560;
				(Variables.groupElementIndex.NumProp[30])=115200;
				(Variables.groupElementIndex.NumProp[31])=1008000;
			}
			(Variables.firstSprite.NumProp[3])=1152000;
			(Variables.firstSprite.NumProp[4])=1152000;
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=0;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=28800;
			(Variables.firstSprite.NumProp[10])=57600;
			(Variables.firstSprite.NumProp[11])=172800;
			(Variables.firstSprite.NumProp[12])=0;
		}
	}
	/**
	 * Same layout for cloud slot 2 values 46080 to 57600.
	 */
	public static final void __partialMethod4() {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(((Variables.global_intCloud)[ 2 ])==46080){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=5760000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[31])=374400;
				(Variables.groupElementIndex.NumProp[29])=20160;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=57600;
			(Variables.firstSprite.NumProp[10])=144000;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==48960){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=5760000;
			(Variables.firstSprite.NumProp[3])=1152000;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=576000;
				(Variables.groupElementIndex.NumProp[30])=115200;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=57600;
			(Variables.firstSprite.NumProp[8])=57600;
			(Variables.firstSprite.NumProp[9])=57600;
			(Variables.firstSprite.NumProp[10])=115200;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==51840){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=5760000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[30])=129600;
				(Variables.groupElementIndex.NumProp[31])=518400;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=86400;
			(Variables.firstSprite.NumProp[10])=115200;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==54720){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=5760000;
			(Variables.firstSprite.NumProp[3])=1152000;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[30])=115200;
				(Variables.groupElementIndex.NumProp[31])=518400;
				(Variables.groupElementIndex.NumProp[29])=28800;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=28800;
			(Variables.firstSprite.NumProp[9])=57600;
			(Variables.firstSprite.NumProp[10])=172800;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==57600){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=5760000;
			(Variables.firstSprite.NumProp[3])=1094400;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=576000;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=0;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=86400;
			(Variables.firstSprite.NumProp[9])=86400;
			(Variables.firstSprite.NumProp[10])=86400;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
	}
	/**
	 * Same layout for cloud slot 2 values 31680 to 43200. The 2880 steps continue directly from
	 * the __partialMethod2 table.
	 */
	public static final void __partialMethod3() {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(((Variables.global_intCloud)[ 2 ])==31680){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=8640000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=720000;
				(Variables.groupElementIndex.NumProp[31])=288000;
			}
			(Variables.firstSprite.NumProp[5])=28800;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=57600;
			(Variables.firstSprite.NumProp[9])=144000;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==34560){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=8640000;
			(Variables.firstSprite.NumProp[3])=1152000;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[31])=345600;
				(Variables.groupElementIndex.NumProp[29])=11520;
			}
			(Variables.firstSprite.NumProp[5])=28800;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=57600;
			(Variables.firstSprite.NumProp[8])=57600;
			(Variables.firstSprite.NumProp[9])=115200;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==37440){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=8640000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[30])=57600;
				(Variables.groupElementIndex.NumProp[32])=720000;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=57600;
			(Variables.firstSprite.NumProp[8])=86400;
			(Variables.firstSprite.NumProp[9])=115200;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==40320){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=8640000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[29])=14400;
				(Variables.groupElementIndex.NumProp[31])=345600;
				(Variables.groupElementIndex.NumProp[30])=57600;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=28800;
			(Variables.firstSprite.NumProp[8])=69120;
			(Variables.firstSprite.NumProp[9])=187200;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==43200){
			(Variables.firstSprite.NumProp[0])=2304000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=8640000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=432000;
			}
			(Variables.firstSprite.NumProp[5])=0;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=86400;
			(Variables.firstSprite.NumProp[8])=86400;
			(Variables.firstSprite.NumProp[9])=86400;
			(Variables.firstSprite.NumProp[10])=14400;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
	}
	/**
	 * Level table for cloud slot 2 values 17280 to 28800, in steps of 2880 (6 × 2880 to 10 ×
	 * 2880). Only an exact match writes anything. Any other value, including one that is not a
	 * multiple of 2880, leaves firstSprite and group 69 untouched. firstSprite must be set before
	 * the call.
	 */
	public static final void __partialMethod2() {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		// Each branch writes firstSprite NumProp[0] through NumProp[12], but sets only some of
		// NumProp[29] to NumProp[32] on group 69. The ones a branch skips keep whatever an earlier
		// table entry wrote.
		if(((Variables.global_intCloud)[ 2 ])==17280){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=11520000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[31])=144000;
				(Variables.groupElementIndex.NumProp[30])=34560;
			}
			(Variables.firstSprite.NumProp[5])=57600;
			(Variables.firstSprite.NumProp[6])=115200;
			(Variables.firstSprite.NumProp[7])=115200;
			(Variables.firstSprite.NumProp[8])=0;
			(Variables.firstSprite.NumProp[9])=0;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==20160){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=11520000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[29])=8640;
				(Variables.groupElementIndex.NumProp[32])=432000;
			}
			(Variables.firstSprite.NumProp[5])=57600;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=57600;
			(Variables.firstSprite.NumProp[8])=144000;
			(Variables.firstSprite.NumProp[9])=0;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==23040){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=11520000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[31])=230400;
			}
			(Variables.firstSprite.NumProp[5])=28800;
			(Variables.firstSprite.NumProp[6])=57600;
			(Variables.firstSprite.NumProp[7])=57600;
			(Variables.firstSprite.NumProp[8])=115200;
			(Variables.firstSprite.NumProp[9])=0;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==25920){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=11520000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[30])=34560;
				(Variables.groupElementIndex.NumProp[31])=230400;
				(Variables.groupElementIndex.NumProp[29])=11520;
			}
			(Variables.firstSprite.NumProp[5])=28800;
			(Variables.firstSprite.NumProp[6])=28800;
			(Variables.firstSprite.NumProp[7])=115200;
			(Variables.firstSprite.NumProp[8])=115200;
			(Variables.firstSprite.NumProp[9])=0;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
		if(((Variables.global_intCloud)[ 2 ])==28800){
			(Variables.firstSprite.NumProp[0])=2880000;
			(Variables.firstSprite.NumProp[1])=28800;
			(Variables.firstSprite.NumProp[2])=11520000;
			(Variables.firstSprite.NumProp[3])=1036800;
			(Variables.firstSprite.NumProp[4])=1152000;
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				(Variables.groupElementIndex.NumProp[32])=432000;
			}
			(Variables.firstSprite.NumProp[5])=28800;
			(Variables.firstSprite.NumProp[6])=86400;
			(Variables.firstSprite.NumProp[7])=86400;
			(Variables.firstSprite.NumProp[8])=86400;
			(Variables.firstSprite.NumProp[9])=0;
			(Variables.firstSprite.NumProp[10])=0;
			(Variables.firstSprite.NumProp[11])=0;
			(Variables.firstSprite.NumProp[12])=0;
		}
	}
	/**
	 * Dispatches on NumProp[17] by comparing it with NumProp[44] through NumProp[61]. The tests
	 * are separate ifs, not else-ifs. When several of those properties hold the same value, every
	 * matching branch runs, in the order written. The NumProp[61] branch is tested before the
	 * NumProp[60] branch.
	 */
	public static final void __partialMethod1() {

		//declares
		final BasicCanvas myCanvas=BasicCanvas.Canvas;
		final GameManager myManager=myCanvas.Manager;

		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[44]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[39].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
			}
			// Cloud slot 55 equal to 2880 picks the first page. Any other value, including 0,
			// picks the second. The analytics path ends with cloud slot 2 written through
			// appendPrecised.
			if(((Variables.global_intCloud)[ 55 ])==2880)
			{
				Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("FacebookPopUp/Yes/NinjaChickenPage/").appendPrecised(((Variables.global_intCloud)[ 2 ])));

				Actions.openUrlAction(MemorySupport.Strings.get().append("http://social.example/pages/example-game"));
			}
			else
			{
				Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("FacebookPopUp/Yes/PlayscapePage/").appendPrecised(((Variables.global_intCloud)[ 2 ])));

				Actions.openUrlAction(MemorySupport.Strings.get().append("http://social.example/example-console"));
			}
			// The level target dialog is shown only after group 39's drawings are removed and the
			// page has been opened.
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[69].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._show_lvl_target_dlg__69(Variables.groupElementIndex);
			}
		}
		// Creates sprite 39 and runs its unlock handler with the dialog as fatherSprite.
		// __partialMethod11 creates the same sprite type but runs the locked handler.
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[46]){
			final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(39,
				Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(),
				Integer.MAX_VALUE,
				false,
				ResourceManager.mySpriteToDefaultAnimationMapping[39],
				true);
			final BasicSprite tempSpriteHolder = Variables.firstSprite;
			final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = createdSprite;
			LevelInitData.onNewSprite(createdSprite);
			CustomEventHandler._on_nm_unlocked__39(Variables.firstSprite);
			Variables.firstSprite = tempSpriteHolder;
			Variables.fatherSprite = tempSpriteHolderSecond;
		}
		// groupElementIndex is saved and restored around this loop because the loop overwrites it
		// on every member.
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[48]){
			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[47]){
			BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel,false,false);
			((Variables.global_intVolatile)[ 63 ])=2880;
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[45]){
			BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel,false,false);
			((Variables.global_intVolatile)[ 63 ])=2880;
		}
		// If volatile slot 62 is 5760, cloud slot 2 steps back one 2880 table step; for example,
		// 34560 becomes 31680. Otherwise volatile slot 12 returns to 0, which reopens the guard
		// tested by __partialMethod9, __partialMethod11 and __partialMethod13.
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[51]){
			if(((Variables.global_intVolatile)[ 62 ])==5760)
			{
				((Variables.global_intCloud)[ 2 ]) = (((Variables.global_intCloud)[ 2 ]) - 2880);
			}
			else
			{
				((Variables.global_intVolatile)[ 12 ])=(0);
			}
			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
		}
		// Volatile slot 63 is cleared whichever way the slot 62 test goes.
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[52]){
			((Variables.global_intVolatile)[ 63 ])=(0);
			if(((Variables.global_intVolatile)[ 62 ])==5760)
			{
				((Variables.global_intCloud)[ 2 ]) = (((Variables.global_intCloud)[ 2 ]) - 2880);
				// from_locked_dialog is stored in customEventArgs and also passed as the argument.
				// Keep the two values in step.
				for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[71].linkIterator();iterator.hasNext();){
					final BasicSprite sprite=iterator.next();
					if(!GameManager.isVisibleToLogic(sprite))continue;
					Variables.groupElementIndex=sprite;
					CustomEventHandler.customEventArgs.put("from_locked_dialog",2880L);
					CustomEventHandler._go_to_next_lvl__71(Variables.groupElementIndex,2880L);
				}
			}
			else
			{
				((Variables.global_intVolatile)[ 62 ])=5760;

				// Volatile slot 62 was set to 5760 just above, so this call always receives
				// unPrecise(11520L). The sum is computed in long.
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(((Variables.global_intVolatile)[ 62 ])+5760L),false,false);
			}
		}
		// Group 19 handlers run before sprite 348 is created. The new sprite takes NumProp[0] from
		// its NumProp[27].
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[53]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[19].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._set_src_of_shop_on_lvl_end__19(Variables.groupElementIndex);
			}
			final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(348,
				Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(),
				Integer.MAX_VALUE,
				false,
				ResourceManager.mySpriteToDefaultAnimationMapping[348],
				true);
			// The new sprite becomes firstSprite and this dialog becomes fatherSprite while
			// onNewSprite and _init__348 run. Both globals are put back afterwards, so the later
			// ifs still compare this dialog's NumProp[17] and not the new sprite's.
			final BasicSprite tempSpriteHolder = Variables.firstSprite;
			final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = createdSprite;
			LevelInitData.onNewSprite(createdSprite);
			CustomEventHandler.customEventArgs.put("bucks_store", 0L);
			CustomEventHandler.customEventArgs.put("caller_id", 0L);
			// After init returns, the new sprite's NumProp[0] is overwritten with its own
			// NumProp[27]. Keep this step after the call so it reads NumProp[27] as init left it.
			CustomEventHandler._init__348(Variables.firstSprite, 0L, 0L);
			(Variables.firstSprite.NumProp[0])=(int) (Variables.firstSprite.NumProp[27]);
			Variables.firstSprite = tempSpriteHolder;
			Variables.fatherSprite = tempSpriteHolderSecond;
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[54]){
			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
		}
		// Group 19 NumProp[1] takes volatile slot 111 here; __partialMethod19 uses slot 112.
		// Change event 38 fires only for sprites whose value actually changed.
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[55]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[19].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				final BasicSprite _script_variable_currentVariableId=Variables.groupElementIndex;
				final int _script_variable_currentVariableOldValue=(Variables.groupElementIndex.NumProp[1]);
				(Variables.groupElementIndex.NumProp[1])=((Variables.global_intVolatile)[ 111 ]);
				//notify only when the value really changed
				if(_script_variable_currentVariableOldValue!=(Variables.groupElementIndex.NumProp[1]))	BasicCanvas.Canvas.variableChangedEvent(38, _script_variable_currentVariableId);
			}
			final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(348,
				Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(),
				Integer.MAX_VALUE,
				false,
				ResourceManager.mySpriteToDefaultAnimationMapping[348],
				true);
			final BasicSprite tempSpriteHolder = Variables.firstSprite;
			final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = createdSprite;
			LevelInitData.onNewSprite(createdSprite);
			CustomEventHandler.customEventArgs.put("bucks_store", 0L);
			CustomEventHandler.customEventArgs.put("caller_id", 0L);
			CustomEventHandler._init__348(Variables.firstSprite, 0L, 0L);
			(Variables.firstSprite.NumProp[0])=(int) (Variables.firstSprite.NumProp[28]);
			Variables.firstSprite = tempSpriteHolder;
			Variables.fatherSprite = tempSpriteHolderSecond;
			// firstSprite has already been restored here, so InstProp[50] is the dialog's own
			// collection, not the new sprite's. This loop must stay after the restore.
			final BasicSprite elementHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=elementHolder;
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[56]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[65].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._on_revive__65(Variables.groupElementIndex);
			}
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[57]){
			final BasicSprite tempSpriteHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=tempSpriteHolder;
			// The banner is hidden only after the collection's drawings have been destroyed.
			Actions.hideBanner();
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[58]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[19].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._on_dlg_getmore__19(Variables.groupElementIndex);
			}
			// The dialog's InstProp[50] drawings are destroyed before sprite 348 is created with
			// bucks_store 2880. Unlike the other 348 branches, NumProp[0] is not overridden
			// afterwards.
			final BasicSprite elementHolder=Variables.groupElementIndex;
			final SpriteCollection collectionHolder=Variables.firstSprite.InstProp[50];
			for(BasicSpriteLinkIterator iterator=collectionHolder.getSpriteIterator();iterator.hasNext();){
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager , Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=elementHolder;
			final BasicSprite createdSprite=LevelInitData.Instance.createAnimatableSprite(348,
				Indicators.getScreenPositionX(),
				Indicators.getScreenPositionY(),
				Integer.MAX_VALUE,
				false,
				ResourceManager.mySpriteToDefaultAnimationMapping[348],
				true);
			final BasicSprite tempSpriteHolder = Variables.firstSprite;
			final BasicSprite tempSpriteHolderSecond = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = createdSprite;
			LevelInitData.onNewSprite(createdSprite);
			CustomEventHandler.customEventArgs.put("bucks_store", 2880L);
			CustomEventHandler.customEventArgs.put("caller_id", 0L);
			CustomEventHandler._init__348(Variables.firstSprite, 2880L, 0L);
			Variables.firstSprite = tempSpriteHolder;
			Variables.fatherSprite = tempSpriteHolderSecond;
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[59]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[37].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._on_click__37(Variables.groupElementIndex);
			}
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[61]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[321].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._on_click__321(Variables.groupElementIndex);
			}
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[60]){
			for(BasicSpriteLinkIterator iterator=GameManager.groupsArray[319].linkIterator();iterator.hasNext();){
				final BasicSprite sprite=iterator.next();
				if(!GameManager.isVisibleToLogic(sprite))continue;
				Variables.groupElementIndex=sprite;
				CustomEventHandler._onClose__319(Variables.groupElementIndex);
			}
		}

	}
}
