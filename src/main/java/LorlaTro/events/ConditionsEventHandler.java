/*
 * Checks conditions for each sprite on every update and runs actions when a condition starts or
 * keeps holding. update advances a ConditionOccurringTracker, then calls condition_59 down to
 * condition_1. Each of those walks one sprite group, builds a key from the sprite and a condition
 * id, asks the tracker for that key's occurrence state and calls the matching handle method. The
 * tracker gets this object both to test keys, through isOccurring and the check methods, and to
 * copy and recycle keys through a pool. Check and handle methods share state through the static
 * Variables fields, chiefly firstSprite, which each one saves and restores around its work.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.ConditionEventKeyPool;
import com.mominis.runtime.ConditionOccurrenceStrategy;
import com.mominis.runtime.ConditionOccurringTracker;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.ConditionEventKeyMemoryStrategy;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * A single object holds three things: one reusable lookup key, a pool for the copies the tracker
 * stores, and the tracker itself. It serves as the tracker's key-memory strategy and as its
 * occurrence strategy, so the tracker can call back into duplicate, release and isOccurring while
 * update is running.
 */
public final class ConditionsEventHandler implements IUpdatable, ConditionEventKeyMemoryStrategy, ConditionOccurrenceStrategy {
	/**
	 * Created eagerly when the class loads. The constructor is private, so this is the only
	 * instance, and every caller of getInstance shares one tracker and one key pool.
	 */
	private static final ConditionsEventHandler sInstance = new ConditionsEventHandler();
	/**
	 * Scratch key rewritten by getEventKey on every lookup. This class never stores it, so
	 * anything that must outlive a single lookup has to be copied through duplicate.
	 */
	private final ConditionEventKey myTempKey = new ConditionEventKey();
	/**
	 * Supplies the keys handed out by duplicate and takes them back in release, so storing a
	 * condition state reuses pooled keys rather than allocating new ones.
	 */
	private final ConditionEventKeyPool myKeyPool = new ConditionEventKeyPool(500);
    /**
     * Receives this object twice: as the memory strategy that copies and releases keys, and as the
     * occurrence strategy whose isOccurring tests a key. All started and occurring states the
     * condition methods read come from here.
     */
    private ConditionOccurringTracker myTracker = new ConditionOccurringTracker(this, this);
    /**
     * Passed to the Actions calls that destroy a sprite's drawing or change its animation
     * sequence.
     */
    private GameManager myManager = GameManager.getInstance();
	private BasicCanvas myCanvas = BasicCanvas.getInstance();

    /**
     * Private, so sInstance stays the only object of this class.
     */
    private ConditionsEventHandler() {
	}
	
	/**
	 * Gives access to the shared instance; because the fields are per instance, callers must all
	 * go through this.
	 */
	public static ConditionsEventHandler getInstance() {
		return sInstance;
	}
	
	/**
	 * Returns the shared scratch key, not a new object, so the previous result is overwritten.
	 * Example: getEventKey(s, 59) followed by getEventKey(s, 58) leaves both references pointing
	 * at one key with id 58. Callers therefore pass the key on immediately.
	 */
	private ConditionEventKey getEventKey(BasicSprite sprite, int id) {
		return myTempKey.set(sprite, id);
	}
	
	/**
	 * Advances the tracker with the elapsed time before any condition method asks it for a state.
	 * The conditions then run in fixed descending order from 59 to 1, so writes a higher-numbered
	 * handler makes to shared Variables are in place before any lower-numbered handler runs in the
	 * same call.
	 */
	@Override
	public void update(long timeElapsed) {
		myTracker.update(timeElapsed);
		// Conditions 59, 58 and 57 all walk group 71. Checks 59 and 58 test global_intVolatile[12]
		// for 2880 and 0, so while the slot holds either of those values exactly one of the two
		// holds.
		condition_59();
		condition_58();
		condition_57();
		condition_56();
		condition_55();
		condition_54();
		condition_53();
		condition_52();
		condition_51();
		condition_50();
		condition_49();
		condition_48();
		condition_47();
		condition_46();
		condition_45();
		condition_44();
		condition_43();
		condition_42();
		condition_41();
		condition_40();
		condition_39();
		condition_38();
		condition_37();
		condition_36();
		condition_35();
		condition_34();
		condition_33();
		condition_32();
		condition_31();
		condition_30();
		condition_29();
		condition_28();
		condition_27();
		condition_26();
		condition_25();
		condition_24();
		condition_23();
		condition_22();
		condition_21();
		condition_20();
		condition_19();
		condition_18();
		condition_17();
		condition_16();
		condition_15();
		condition_14();
		condition_13();
		condition_12();
		condition_11();
		condition_10();
		condition_9();
		condition_8();
		condition_7();
		condition_6();
		condition_5();
		condition_4();
		condition_3();
		condition_2();
		condition_1();
	}
	
	/**
	 * Always false. setFrozen below ignores its argument, so the result cannot change.
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}
	
	@Override
	public void setFrozen(boolean isFrozen) {
	}
	
	/**
	 * Walks every key the tracker holds and removes the state of each key whose sprite is the
	 * given one, compared by reference. The key's condition id does not matter, so states under
	 * any id are dropped for that sprite.
	 */
	public void onSpriteDestroy(BasicSprite sprite) {
		GenericIterator<ConditionEventKey> iter = myTracker.eventKeys();
		while (iter.hasNext()) {
			ConditionEventKey eventKey = iter.next();
			// Reference comparison: a different sprite object with equal content keeps its state.
			if (eventKey.sprite == sprite)
				myTracker.removeState(eventKey);
		}
	}

	/**
	 * Decides whether the condition named by the key holds now. It dispatches on eventId to the
	 * check method of the same number and passes the key's sprite. Ids outside 1 to 59 throw a
	 * RuntimeException rather than returning false, so every id used in a condition method needs a
	 * case here.
	 */
	@Override
	public boolean isOccurring(ConditionEventKey eventKey) {
		boolean ret;

		switch (eventKey.eventId) {
			 case 1:
				 ret = check_1(eventKey.sprite);
				 break;
			 case 2:
				 ret = check_2(eventKey.sprite);
				 break;
			 case 3:
				 ret = check_3(eventKey.sprite);
				 break;
			 case 4:
				 ret = check_4(eventKey.sprite);
				 break;
			 case 5:
				 ret = check_5(eventKey.sprite);
				 break;
			 case 6:
				 ret = check_6(eventKey.sprite);
				 break;
			 case 7:
				 ret = check_7(eventKey.sprite);
				 break;
			 case 8:
				 ret = check_8(eventKey.sprite);
				 break;
			 case 9:
				 ret = check_9(eventKey.sprite);
				 break;
			 case 10:
				 ret = check_10(eventKey.sprite);
				 break;
			 case 11:
				 ret = check_11(eventKey.sprite);
				 break;
			 case 12:
				 ret = check_12(eventKey.sprite);
				 break;
			 case 13:
				 ret = check_13(eventKey.sprite);
				 break;
			 case 14:
				 ret = check_14(eventKey.sprite);
				 break;
			 case 15:
				 ret = check_15(eventKey.sprite);
				 break;
			 case 16:
				 ret = check_16(eventKey.sprite);
				 break;
			 case 17:
				 ret = check_17(eventKey.sprite);
				 break;
			 case 18:
				 ret = check_18(eventKey.sprite);
				 break;
			 case 19:
				 ret = check_19(eventKey.sprite);
				 break;
			 case 20:
				 ret = check_20(eventKey.sprite);
				 break;
			 case 21:
				 ret = check_21(eventKey.sprite);
				 break;
			 case 22:
				 ret = check_22(eventKey.sprite);
				 break;
			 case 23:
				 ret = check_23(eventKey.sprite);
				 break;
			 case 24:
				 ret = check_24(eventKey.sprite);
				 break;
			 case 25:
				 ret = check_25(eventKey.sprite);
				 break;
			 case 26:
				 ret = check_26(eventKey.sprite);
				 break;
			 case 27:
				 ret = check_27(eventKey.sprite);
				 break;
			 case 28:
				 ret = check_28(eventKey.sprite);
				 break;
			 case 29:
				 ret = check_29(eventKey.sprite);
				 break;
			 case 30:
				 ret = check_30(eventKey.sprite);
				 break;
			 case 31:
				 ret = check_31(eventKey.sprite);
				 break;
			 case 32:
				 ret = check_32(eventKey.sprite);
				 break;
			 case 33:
				 ret = check_33(eventKey.sprite);
				 break;
			 case 34:
				 ret = check_34(eventKey.sprite);
				 break;
			 case 35:
				 ret = check_35(eventKey.sprite);
				 break;
			 case 36:
				 ret = check_36(eventKey.sprite);
				 break;
			 case 37:
				 ret = check_37(eventKey.sprite);
				 break;
			 case 38:
				 ret = check_38(eventKey.sprite);
				 break;
			 case 39:
				 ret = check_39(eventKey.sprite);
				 break;
			 case 40:
				 ret = check_40(eventKey.sprite);
				 break;
			 case 41:
				 ret = check_41(eventKey.sprite);
				 break;
			 case 42:
				 ret = check_42(eventKey.sprite);
				 break;
			 case 43:
				 ret = check_43(eventKey.sprite);
				 break;
			 case 44:
				 ret = check_44(eventKey.sprite);
				 break;
			 case 45:
				 ret = check_45(eventKey.sprite);
				 break;
			 case 46:
				 ret = check_46(eventKey.sprite);
				 break;
			 case 47:
				 ret = check_47(eventKey.sprite);
				 break;
			 case 48:
				 ret = check_48(eventKey.sprite);
				 break;
			 case 49:
				 ret = check_49(eventKey.sprite);
				 break;
			 case 50:
				 ret = check_50(eventKey.sprite);
				 break;
			 case 51:
				 ret = check_51(eventKey.sprite);
				 break;
			 case 52:
				 ret = check_52(eventKey.sprite);
				 break;
			 case 53:
				 ret = check_53(eventKey.sprite);
				 break;
			 case 54:
				 ret = check_54(eventKey.sprite);
				 break;
			 case 55:
				 ret = check_55(eventKey.sprite);
				 break;
			 case 56:
				 ret = check_56(eventKey.sprite);
				 break;
			 case 57:
				 ret = check_57(eventKey.sprite);
				 break;
			 case 58:
				 ret = check_58(eventKey.sprite);
				 break;
			 case 59:
				 ret = check_59(eventKey.sprite);
				 break;
			 // Reached for 0, negative ids and ids above 59.
			 default:
				 throw new RuntimeException("unknown event id");
		}

		return ret;
	}

	/**
	 * Gives the tracker a pooled key with the same sprite and id, so the scratch key from
	 * getEventKey can be overwritten afterwards without touching stored state. set recomputes the
	 * copy's hash from the sprite's myUID.
	 */
	@Override
	public ConditionEventKey duplicate(ConditionEventKey eventKey) {
		return myKeyPool.get().set(eventKey.sprite, eventKey.eventId);
	}
	/**
	 * Hands a key obtained from duplicate back to the pool; its holder must stop using it, since
	 * the pool can give it out again.
	 */
	@Override
	public void release(ConditionEventKey eventKey) {
		myKeyPool.recycle(eventKey);
	}

	/**
	 * Every check method has this shape: save Variables.firstSprite, point it at the sprite under
	 * test, evaluate, then restore it. The restore means a call to isOccurring leaves the global
	 * as the caller had it. This check ignores the sprite and holds while global_intVolatile[12]
	 * equals 2880, the value handle_18_started writes there.
	 */
	private boolean check_59(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.global_intVolatile[12] == 2880L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Opposite test on the same slot: true while global_intVolatile[12] is 0, the value
	 * handle_18_started does not set.
	 */
	private boolean check_58(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (((Variables.global_intVolatile[12])) == (0));
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Ignores the sprite and holds while group 117 is empty. The product with 2880 is zero when
	 * getSize is zero, so the multiplication does not change that outcome.
	 */
	private boolean check_57(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[117].getSize() * 2880 == 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * True once the sprite's right edge, X plus width, is left of 0. The long cast makes the sum
	 * 64-bit so a large X plus width cannot wrap. Example: X -150000 and width 100000 give -50000,
	 * which is true.
	 */
	private boolean check_56(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Ignores the sprite and holds while global_intVolatile[132] is 0.
	 */
	private boolean check_55(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (((Variables.global_intVolatile[132])) == (0));
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Both parts are needed: NumProp[4] at least NumProp[3], and Y below 432000. Example:
	 * NumProp[3] 5760, NumProp[4] 5760 and Y 100000 give true; Y 432000 gives false because the
	 * bound is strict.
	 */
	private boolean check_54(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Variables.firstSprite.NumProp[4] >= Variables.firstSprite.NumProp[3]
				&& Indicators.getSpritePositionY(Variables.firstSprite) < 432000L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Requires NumProp[1] and NumProp[10] both at 2880, a positive Y velocity, and the bottom edge
	 * of the first sprite in InstProp[15] below global_intVolatile[0] minus 20160. With no first
	 * sprite, both terms fall back to 0, so the last part becomes 0 > global_intVolatile[0] -
	 * 20160. That holds only when the slot is under 20160. Each retrieveFirstSprite result is used
	 * only after its own null test.
	 */
	private boolean check_53(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[1] == 2880L && Variables.firstSprite.NumProp[10] == 2880L
				&& Indicators.getSpriteVelocityY(Variables.firstSprite) > 0L
				&& (long) (Variables.firstSprite.InstProp[15].retrieveFirstSprite() == null ? 0
				: Indicators.getSpritePositionY(Variables.firstSprite.InstProp[15].retrieveFirstSprite()))
				+ (Variables.firstSprite.InstProp[15].retrieveFirstSprite() == null ? 0
				: Indicators.getSpriteHeight(Variables.firstSprite.InstProp[15].retrieveFirstSprite()))
				> Variables.global_intVolatile[0] - 20160L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds when global_intVolatile[58] and [12] are both 0 and X exceeds NumProp[23].
	 * handle_52_started moves the sprite to NumProp[23] and then raises NumProp[23] to twice the
	 * canvas width. The check is then false right after it fires, unless the old threshold was
	 * already above twice the width.
	 */
	private boolean check_52(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.global_intVolatile[58] == 0L && Variables.global_intVolatile[12] == 0L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite) > Variables.firstSprite.NumProp[23];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * && binds tighter than ||, so this reads: X beyond the canvas width plus 288000, or moving
	 * left with the right edge below -288000. A sprite drifting left that is still within 288000
	 * of the left edge matches neither branch.
	 */
	private boolean check_51(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionX(Variables.firstSprite)
				> Indicators.getCanvasWidth(BasicCanvas.Canvas) + 288000L
				|| Indicators.getSpriteVelocityX(Variables.firstSprite) < 0L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < -288000L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Needs global_intVolatile[97] at 2880, a negative Y velocity and Y below 57600.
	 * handle_50_started zeroes the Y velocity, so the second part fails right after it runs.
	 */
	private boolean check_50(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.global_intVolatile[97] == 2880L
				&& Indicators.getSpriteVelocityY(Variables.firstSprite) < 0L
				&& Indicators.getSpritePositionY(Variables.firstSprite) < 57600L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Distance between Y and NumProp[7] under 57600, on either side. Example: Y 100000 with
	 * NumProp[7] 60000 gives 40000, true; with NumProp[7] 200000 it gives 100000, false.
	 */
	private boolean check_49(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = SuperMath.abs((long) Indicators.getSpritePositionY(Variables.firstSprite)
				- Variables.firstSprite.NumProp[7]) < 57600L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Y more than 144000 past the canvas height, or right edge below -144000. Either side alone is
	 * enough.
	 */
	private boolean check_48(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionY(Variables.firstSprite)
				> Indicators.getCanvasHeight(BasicCanvas.Canvas) + 144000L
				|| (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < -144000L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Same right-edge test as check_56. condition_47 uses it for group 63, while check_56 serves
	 * group 73.
	 */
	private boolean check_47(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Bottom edge, Y plus height, at or below NumProp[0]; >= makes touching count.
	 * handle_46_started lifts the sprite 20160 above that line.
	 */
	private boolean check_46(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionY(Variables.firstSprite)
				+ Indicators.getSpriteHeight(Variables.firstSprite) >= Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * 2880 times the width divided by 5760 is half the canvas width, so this holds once X is left
	 * of minus half the width. Multiplying before dividing keeps precision. Example: width 1152000
	 * gives a bound of -576000.
	 */
	private boolean check_45(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionX(Variables.firstSprite)
				< 0L - 2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * 24883200 / 5760 / 2880 is 1.5, so the bound is 1.5 canvas widths plus 2880, with integer
	 * division after the multiply. Example: width 1152000 gives 4976640000 after the first
	 * division, 1728000 after the second, and 1730880 after the addition. NumProp[0] must also be
	 * 0.
	 */
	private boolean check_44(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite)
				< 24883200L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L / 2880L + 2880L
				&& Variables.firstSprite.NumProp[0] == 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * X left of the canvas width, and global_intVolatile[14] at 0.
	 */
	private boolean check_43(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionX(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas)
				&& Variables.global_intVolatile[14] == 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds once X is negative. condition_42 shares group 117 with condition_43.
	 */
	private boolean check_42(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (Indicators.getSpritePositionX(Variables.firstSprite)) < (0);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Ignores the sprite and holds while global_intVolatile[97] equals 2880.
	 */
	private boolean check_41(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.global_intVolatile[97] == 2880L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[0] a multiple of 5760, and NumProp[1] different from the total elapsed time.
	 * check_39 is the same with a non-zero remainder, so at most one of the pair holds for a
	 * sprite. Both handlers set NumProp[1] to the current total time, so neither can hold again
	 * until that time moves on.
	 */
	private boolean check_40(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[0] % 5760L == 0L
				&& (long) Variables.firstSprite.NumProp[1] != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Remainder side of the pair with check_40. handle_39_started adds 2880, which turns a
	 * remainder of 2880 back into a multiple of 5760.
	 */
	private boolean check_39(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[0] % 5760L != 0L
				&& (long) Variables.firstSprite.NumProp[1] != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * && before ||: either NumProp[8] is 0, NumProp[3] is 2880 and X is below NumProp[1], or
	 * NumProp[3] is -2880 and X is above NumProp[1]. The NumProp[8] test applies only to the first
	 * branch. handle_38_started snaps X onto NumProp[1], so neither strict comparison holds
	 * afterwards.
	 */
	private boolean check_38(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[8] == 0L && Variables.firstSprite.NumProp[3] == 2880L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite) < Variables.firstSprite.NumProp[1]
				|| Variables.firstSprite.NumProp[3] == -2880L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite) > Variables.firstSprite.NumProp[1];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Right edge inside the canvas width, with the sum kept in 64 bits.
	 */
	private boolean check_37(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Same edge test as check_37, but only while NumProp[3] is 2880.
	 */
	private boolean check_36(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[3] == 2880L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Bottom edge at or below global_intVolatile[0].
	 */
	private boolean check_35(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionY(Variables.firstSprite)
				+ Indicators.getSpriteHeight(Variables.firstSprite) >= Variables.global_intVolatile[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * 8294400 / 5760 / 2880 is 0.5, so half the width is added to X: the horizontal centre must be
	 * left of 259200. NumProp[2] must be 2880 and NumProp[3] must be neither 2880 nor -2880.
	 * Example: X 200000 and width 100000 give 250000, which is under the bound.
	 */
	private boolean check_34(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[2] == 2880L
				&& SuperMath.abs((long) Variables.firstSprite.NumProp[3]) != 2880L
				&& Indicators.getSpritePositionX(Variables.firstSprite)
				+ 8294400L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L / 2880L < 259200L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Pairs with check_34 on the absolute value of NumProp[3]: here it must be 2880 or -2880, and
	 * the test uses X itself rather than the centre. The two are therefore never true together for
	 * one sprite.
	 */
	private boolean check_33(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[2] == 2880L
				&& SuperMath.abs((long) Variables.firstSprite.NumProp[3]) == 2880L
				&& Indicators.getSpritePositionX(Variables.firstSprite) < 259200L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[2] and NumProp[5] both 0, and X below 28800.
	 */
	private boolean check_32(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[2] == 0L && Variables.firstSprite.NumProp[5] == 0L
				&& Indicators.getSpritePositionX(Variables.firstSprite) < 28800L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Positive Y velocity, with the bottom edge at or below global_intVolatile[0] plus NumProp[5].
	 * The long cast on the slot makes the addition 64-bit.
	 */
	private boolean check_31(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpriteVelocityY(Variables.firstSprite) > 0L
				&& (long) Indicators.getSpritePositionY(Variables.firstSprite)
				+ Indicators.getSpriteHeight(Variables.firstSprite)
				>= (long) Variables.global_intVolatile[0] + Variables.firstSprite.NumProp[5];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Y below 288000. condition_30 shares group 209 with checks 29 and 28, whose bounds are
	 * different.
	 */
	private boolean check_30(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionY(Variables.firstSprite) < 288000L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Absolute Y velocity under 57600, on either side.
	 */
	private boolean check_29(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = SuperMath.abs(Indicators.getSpriteVelocityY(Variables.firstSprite)) < 57600L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Y below 576000, twice the bound in check_30.
	 */
	private boolean check_28(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionY(Variables.firstSprite) < 576000L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Positive Y velocity, with Y at or beyond the canvas height plus 86400.
	 */
	private boolean check_27(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpriteVelocityY(Variables.firstSprite) > 0L
				&& Indicators.getSpritePositionY(Variables.firstSprite)
				>= Indicators.getCanvasHeight(BasicCanvas.Canvas) + 86400L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Two branches on NumProp[0]. At 0 it holds when the centre, X plus half the width, is at or
	 * left of the canvas centre; at 2880 when it is at or right of it. Any other NumProp[0]
	 * matches neither. handle_26_started centres the sprite, which satisfies both comparisons at
	 * once.
	 */
	private boolean check_26(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[0] == 0L && Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) * 2880L / 5760L
				<= Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2880L / 5760L || Variables.firstSprite.NumProp[0]
				== 2880L && Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) * 2880L / 5760L
				>= Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2880L / 5760L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * X below NumProp[0]. handle_25_started snaps X onto NumProp[0], so the strict test fails
	 * right after it runs.
	 */
	private boolean check_25(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionX(Variables.firstSprite) < Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * The vertical centre, Y plus half the height, has reached NumProp[0] or gone past it.
	 * Example: Y 90000 and height 40000 give 110000.
	 */
	private boolean check_24(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionY(Variables.firstSprite)
				+ 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L >= Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Same as check_46, but for group 244.
	 */
	private boolean check_23(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Indicators.getSpritePositionY(Variables.firstSprite)
				+ Indicators.getSpriteHeight(Variables.firstSprite) >= Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * X left of half the canvas minus half the width minus 115200, i.e. more than 115200 left of
	 * the centred position. Example: canvas 1152000 and width 200000 give 576000 - 100000 - 115200
	 * = 360800.
	 */
	private boolean check_22(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionX(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas)
				* 2880L / 5760L - Indicators.getSpriteWidth(Variables.firstSprite) * 2880L / 5760L - 115200L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Positive X velocity, with the right edge past half the canvas plus half the width, which
	 * means the centre is past the canvas centre, up to integer truncation. Example: canvas
	 * 1152000 and width 200000 need X above 476000.
	 */
	private boolean check_21(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpriteVelocityX(Variables.firstSprite) > 0L
				&& (long) Indicators.getSpritePositionX(Variables.firstSprite)
				+ Indicators.getSpriteWidth(Variables.firstSprite) > Indicators.getCanvasWidth(BasicCanvas.Canvas)
				* 2880L / 5760L + Indicators.getSpriteWidth(Variables.firstSprite) * 2880L / 5760L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[0] differs from global_intCloud[115], which handle_48_started lowers by 2880 at a
	 * time.
	 */
	private boolean check_20(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (long) Variables.firstSprite.NumProp[0] != Variables.global_intCloud[115];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Same comparison as check_20, but on NumProp[2].
	 */
	private boolean check_19(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = ((Variables.firstSprite.NumProp[2])) != (Variables.global_intCloud[115]);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Negative Y velocity, with Y above NumProp[0] (numerically below it). handle_18_started pins
	 * Y to NumProp[0] and stops vertical motion.
	 */
	private boolean check_18(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpriteVelocityY(Variables.firstSprite) < 0L
				&& (long) Indicators.getSpritePositionY(Variables.firstSprite) < Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Ignores the sprite and holds while group 256 has members. check_16 is its complement, so for
	 * this group exactly one of the two holds.
	 */
	private boolean check_17(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[256].getSize() * 2880 > 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds while group 256 is empty.
	 */
	private boolean check_16(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[256].getSize() * 2880 == 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds while group 174 has members.
	 */
	private boolean check_15(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[174].getSize() * 2880 > 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds while group 174 is empty.
	 */
	private boolean check_14(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[174].getSize() * 2880 == 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds while group 40 has members.
	 */
	private boolean check_13(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[40].getSize() * 2880 > 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Holds while group 40 is empty.
	 */
	private boolean check_12(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[40].getSize() * 2880 == 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * global_intCloud[115] above 0, and InstProp[1] of this sprite holding no valid sprites.
	 */
	private boolean check_11(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.global_intCloud[115] > 0L
				&& Variables.firstSprite.InstProp[1].countValidSprites() * 2880 == 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * The right edge stays at least 115200 inside the canvas width, i.e. X + width <= width of
	 * canvas - 115200.
	 */
	private boolean check_10(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpritePositionX(Variables.firstSprite)
				<= (long) Indicators.getCanvasWidth(BasicCanvas.Canvas)
				- Indicators.getSpriteWidth(Variables.firstSprite) - 115200L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Positive Y velocity, with the bottom edge more than 20160 below global_intVolatile[0].
	 * check_53 uses the same slot with 20160 subtracted, on a linked sprite.
	 */
	private boolean check_9(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Indicators.getSpriteVelocityY(Variables.firstSprite) > 0L
				&& (long) Indicators.getSpritePositionY(Variables.firstSprite)
				+ Indicators.getSpriteHeight(Variables.firstSprite) > Variables.global_intVolatile[0] + 20160L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * The parentheses group two alternatives: global_intCloud[117] at 2880 with NumProp[8] equal
	 * to global_intVolatile[69], or global_intCloud[118] at 2880 with NumProp[8] equal to
	 * global_intVolatile[70]. In both cases NumProp[8] must also differ from global_intCloud[116].
	 */
	private boolean check_8(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (Variables.global_intCloud[117] == 2880L
				&& (long) Variables.firstSprite.NumProp[8] == Variables.global_intVolatile[69]
				|| Variables.global_intCloud[118] == 2880L
				&& (long) Variables.firstSprite.NumProp[8] == Variables.global_intVolatile[70])
				&& (long) Variables.global_intCloud[116] != Variables.firstSprite.NumProp[8];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[0] differs from global_intCloud[114]. handle_7_started copies the global in, so the
	 * check fails after it runs.
	 */
	private boolean check_7(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = ((Variables.firstSprite.NumProp[0])) != (Variables.global_intCloud[114]);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[4] differs from global_intCloud[113]. handle_6_started does not write NumProp[4].
	 */
	private boolean check_6(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (Variables.firstSprite.NumProp[4]) != (Variables.global_intCloud[113]);
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Reads the first sprite of InstProp[3]: its XScaleSpeed must be positive and its
	 * LogicalBox.ScaleX times 100 must be at least NumProp[4]. An empty collection gives 0 for the
	 * speed, so the first part fails and && never evaluates the second. handle_5_started sets that
	 * scale speed to 0.
	 */
	private boolean check_5(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (Variables.firstSprite.InstProp[3].retrieveFirstSprite() == null ? 0
				: Variables.firstSprite.InstProp[3].retrieveFirstSprite().myPhysicalSprite.XScaleSpeed) > 0L
				&& (long) (Variables.firstSprite.InstProp[3].retrieveFirstSprite() == null ? 0
				: Variables.firstSprite.InstProp[3].retrieveFirstSprite().myPhysicalSprite.LogicalBox.ScaleX * 100)
				>= Variables.firstSprite.NumProp[4];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Same test as check_5, but on the first sprite of InstProp[4], compared with NumProp[0].
	 */
	private boolean check_4(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = (Variables.firstSprite.InstProp[4].retrieveFirstSprite() == null ? 0
				: Variables.firstSprite.InstProp[4].retrieveFirstSprite().myPhysicalSprite.XScaleSpeed) > 0L
				&& (long) (Variables.firstSprite.InstProp[4].retrieveFirstSprite() == null ? 0
				: Variables.firstSprite.InstProp[4].retrieveFirstSprite().myPhysicalSprite.LogicalBox.ScaleX * 100)
				>= Variables.firstSprite.NumProp[0];
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * The group index comes from the sprite's own NumProp[0], and the check holds while that group
	 * is empty. NumProp[0] must be a valid index into groupsArray, or the access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private boolean check_3(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[Variables.firstSprite.NumProp[0]].getSize() * 2880 == 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Complement of check_3 on the same group index: holds while that group has members.
	 */
	private boolean check_2(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = GameManager.groupsArray[Variables.firstSprite.NumProp[0]].getSize() * 2880 > 0;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * NumProp[13] at 2880 and NumProp[6] at 0.
	 */
	private boolean check_1(BasicSprite aFirstSprite) {
		boolean ret;
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		ret = Variables.firstSprite.NumProp[13] == 2880L && Variables.firstSprite.NumProp[6] == 0L;
		Variables.firstSprite = firstSpriteBackup;
		return ret;
	}
	
	/**
	 * Runs as check_59 starts to hold. For each logic-visible member of groups 63, 61, 3, 88 and
	 * 189, in that order, it sends on 0 to both move events and to _move__88, and on 2880 to
	 * _on_pause__3 and _on_pause_animation__189. Each value is stored under "on" in
	 * customEventArgs and is also passed directly.
	 */
	private void handle_59_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[63].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				// groupElementIndex is left pointing at the last visible member once the loop
				// ends.
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._move__63(Variables.groupElementIndex, 0L);
			}
		}
		iter2 = GameManager.groupsArray[61].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._move__61(Variables.groupElementIndex, 0L);
			}
		}
		iter2 = GameManager.groupsArray[3].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._on_pause__3(Variables.groupElementIndex, 2880L);
			}
		}
		iter2 = GameManager.groupsArray[88].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._move__88(Variables.groupElementIndex, 0L);
			}
		}
		iter2 = GameManager.groupsArray[189].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._on_pause_animation__189(Variables.groupElementIndex, 2880L);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Sends each of the five groups the value handle_59_started does not send. The two handlers
	 * start on opposite values of global_intVolatile[12], so whichever started last decides the
	 * state of those groups.
	 */
	private void handle_58_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[63].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._move__63(Variables.groupElementIndex, 2880L);
			}
		}
		iter2 = GameManager.groupsArray[61].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._move__61(Variables.groupElementIndex, 2880L);
			}
		}
		iter2 = GameManager.groupsArray[3].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._on_pause__3(Variables.groupElementIndex, 0L);
			}
		}
		iter2 = GameManager.groupsArray[88].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._move__88(Variables.groupElementIndex, 2880L);
			}
		}
		iter2 = GameManager.groupsArray[189].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._on_pause_animation__189(Variables.groupElementIndex, 0L);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Called for state 2, while group 117 stays empty, so it can run on many updates in a row.
	 * That is why it guards itself on NumProp[0] at 2880 and global_intVolatile[58] at 0. With
	 * NumProp[6] at 2880 it creates controller 78. Otherwise it calls _fly_away__4 for group 4 on
	 * every update the guard holds.
	 */
	private void handle_57_occurring(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if (Variables.firstSprite.NumProp[0] == 2880L && Variables.global_intVolatile[58] == 0L)
		{
			if (Variables.firstSprite.NumProp[6] == 2880L)
			{
				// Set before the controller is created so the guard above fails from now on,
				// giving one controller while the slot stays at 2880. It also makes check_52 false
				// and sends handle_51_started into its first branch.
				Variables.global_intVolatile[58] = 2880;
				BasicSprite s;
				// As with every sprite created in this class, the new sprite goes to
				// LevelInitData.onNewSprite.
				s = LevelInitData.Instance.createController(78, true);
				LevelInitData.onNewSprite(s);
			}
			else
			{
				BasicSpriteLinkIterator iter2;
				iter2 = GameManager.groupsArray[4].linkIterator();
				while (iter2.hasNext()) {
					BasicSprite temp1 = iter2.next();
					if (GameManager.isVisibleToLogic(temp1)) {
						Variables.groupElementIndex = temp1;
						CustomEventHandler._fly_away__4(Variables.groupElementIndex);
					}
				}
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Resets NumProp[14] to 0 once the sprite is fully past the left edge.
	 */
	private void handle_56_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Variables.firstSprite.NumProp[14] = 0;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Sets NumProp[1] to -2880 ((-2) * 1440). variableChangedEvent 38 is raised only when the old
	 * value differed, so repeated starts with the value already set stay silent. The sprite is
	 * captured in evtSprite before the write.
	 */
	private void handle_55_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite evtSprite;
		int saveTemp;
		evtSprite = Variables.firstSprite;
		saveTemp = Variables.firstSprite.NumProp[1];
		Variables.firstSprite.NumProp[1] = (-2) * ((1440));
		if (saveTemp != (-2) * ((1440)))	BasicCanvas.Canvas.variableChangedEvent(38, evtSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * _create_leaves__85 runs before destroySpriteDrawing, while the sprite has not yet been
	 * passed to it.
	 */
	private void handle_54_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._create_leaves__85(Variables.firstSprite);
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Snaps the sprite so its bottom edge sits on global_intVolatile[0] (Y = slot minus height)
	 * and clears NumProp[10]. With NumProp[0] at 2880 it stops acceleration and calls _Stop__4 for
	 * group 4. Otherwise it jumps when NumProp[18] is within global_intVolatile[8] of the total
	 * time. Failing that, it halts vertical motion and either slides or copies
	 * global_intVolatile[87] into NumProp[11].
	 */
	private void handle_53_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setPositionY(Variables.firstSprite,
				(int) ((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(Variables.firstSprite)));
		BasicSprite evtSprite;
		int saveTemp;
		evtSprite = Variables.firstSprite;
		saveTemp = Variables.firstSprite.NumProp[10];
		// Clearing NumProp[10] makes check_53 false at once, since that check needs NumProp[10] at
		// 2880. Event 35 fires only when the value actually changed.
		Variables.firstSprite.NumProp[10] = 0;
		if (saveTemp != 0)	BasicCanvas.Canvas.variableChangedEvent(35, evtSprite);
		if (Variables.firstSprite.NumProp[0] == 2880L)
		{
			Actions.setAcceleration(Variables.firstSprite, 0, 0);
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[4].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler._Stop__4(Variables.groupElementIndex);
				}
			}
		}
		else
		{
			// A NumProp[18] of 0 never triggers the jump, whatever the time. Example: total time
			// 10000, NumProp[18] 9700 and slot 8 at 500 give a difference of 300, which is within
			// 500, so _Jump__4 runs.
			if (Variables.firstSprite.NumProp[18] != 0L
					&& SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
					- Variables.firstSprite.NumProp[18]) <= Variables.global_intVolatile[8])
			{
				CustomEventHandler.customEventArgs.put("on", 2880L);
				CustomEventHandler._Jump__4(Variables.firstSprite, 2880L);
			}
			else
			{
				Actions.setVelocityY(Variables.firstSprite, 0);
				Actions.setAcceleration(Variables.firstSprite, 0, 0);
				if (Variables.global_intVolatile[52] == 2880L)
				{
					CustomEventHandler.customEventArgs.put("on", 2880L);
					CustomEventHandler._Slide__4(Variables.firstSprite, 2880L);
				}
				else
				{
					// NumProp[11] takes the value of global_intVolatile[87]; event 33 is raised
					// only when it differed.
					evtSprite = Variables.firstSprite;
					saveTemp = Variables.firstSprite.NumProp[11];
					Variables.firstSprite.NumProp[11] = Variables.global_intVolatile[87];
					if (saveTemp != Variables.global_intVolatile[87])	BasicCanvas.Canvas.variableChangedEvent(33, evtSprite);
				}
			}
		}
		// Runs after every branch, so _sync_hb__4 sees the final position, velocity and
		// acceleration.
		CustomEventHandler._sync_hb__4(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Clamps X to NumProp[23], stops horizontal motion and syncs, then calls _next_obstacle__68
	 * for group 68. It then moves the threshold out, sets NumProp[0] of group 57 members to 2880,
	 * and sets global_intVolatile[2] to 2880.
	 */
	private void handle_52_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setPositionX(Variables.firstSprite, (int)((Variables.firstSprite.NumProp[23])));
		Actions.setVelocityX(Variables.firstSprite, 0);
		CustomEventHandler._sync_hb__4(Variables.firstSprite);
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[68].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._next_obstacle__68(Variables.groupElementIndex);
			}
		}
		// 5760 / 2880 is 2, so the new threshold is twice the canvas width. Example: width 1152000
		// gives 2304000.
		Variables.firstSprite.NumProp[23] = (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 5760L / 2880L);
		iter2 = GameManager.groupsArray[57].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				Variables.groupElementIndex.NumProp[0] = 2880;
			}
		}
		Variables.global_intVolatile[2] = 2880;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * With global_intVolatile[58] at 2880, each group 78 member gets _on_chicken_exit__78 with
	 * this sprite's X velocity as "direction"; the velocity is then cleared and synced. Otherwise
	 * group 69 gets _on_level_complete__69 with mini_win 0 and the sprite keeps its motion.
	 */
	private void handle_51_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if (Variables.global_intVolatile[58] == 2880L)
		{
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[78].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					// The velocity is read inside the loop, before setVelocity below zeroes it;
					// moving that call earlier would send 0 as the direction.
					CustomEventHandler.customEventArgs.put("direction", Indicators.getSpriteVelocityX(Variables.firstSprite));
					CustomEventHandler._on_chicken_exit__78(Variables.groupElementIndex, Indicators.getSpriteVelocityX(Variables.firstSprite));
				}
			}
			Actions.setVelocity(Variables.firstSprite, 0, 0);
			Actions.setAcceleration(Variables.firstSprite, 0, 0);
			CustomEventHandler._sync_hb__4(Variables.firstSprite);
		}
		else
		{
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[69].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler.customEventArgs.put("mini_win", 0L);
					CustomEventHandler._on_level_complete__69(Variables.groupElementIndex, 0L);
				}
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops vertical motion and syncs. check_50 needs a negative Y velocity, so it fails right
	 * after this.
	 */
	private void handle_50_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocityY(Variables.firstSprite, 0);
		Actions.setAccelerationY(Variables.firstSprite, 0);
		CustomEventHandler._sync_hb__4(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards the start to _on_stop__25 for the same sprite.
	 */
	private void handle_49_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._on_stop__25(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Three outcomes, tried in order. If global_intVolatile[4] equals [7], it creates sprite 175
	 * at the canvas bottom. Otherwise, if global_intCloud[115] is positive, it takes 2880 from it
	 * and creates sprite 284. Failing both, it calls _create_end_lvl_dlg__96. In every case this
	 * sprite's drawing is destroyed at the end.
	 */
	private void handle_48_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if (((Variables.global_intVolatile[4])) == ((Variables.global_intVolatile[7])))
		{
			BasicSprite s;
			// Created at the screen position and then moved. Around onNewSprite and setPosition,
			// firstSprite is the new sprite and fatherSprite is this one; both globals are
			// restored afterwards.
			s = LevelInitData.Instance.createAnimatableSprite(175, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[175], true);
			BasicSprite saveSprite;
			saveSprite = Variables.firstSprite;
			BasicSprite saveFather;
			saveFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = s;
			LevelInitData.onNewSprite(s);
			// Centred on the father, shifted 43200 left, and bottom-aligned with the canvas.
			// Example: father X 100000 and width 200000 with a new width of 60000 give 100000 +
			// 100000 - 30000 - 43200 = 126800.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite)
					+ 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L
					- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 43200L),
					(int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas)
					- Indicators.getSpriteHeight(Variables.firstSprite)));
			Variables.firstSprite = saveSprite;
			Variables.fatherSprite = saveFather;
		}
		else
		{
			if (Variables.global_intCloud[115] > 0L)
			{
				// global_intCloud[115] is also what check_11 tests for being above 0 and what
				// checks 19 and 20 compare sprite values against.
				Variables.global_intCloud[115] = Variables.global_intCloud[115] - 2880;
				BasicSprite s;
				s = LevelInitData.Instance.createAnimatableSprite(284, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[284], true);
				LevelInitData.onNewSprite(s);
			}
			else
			{
				CustomEventHandler._create_end_lvl_dlg__96(Variables.firstSprite);
			}
		}
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _on_exit_screen__63 once the right edge passes 0.
	 */
	private void handle_47_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._on_exit_screen__63(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * NumProp[1] acts as a once-flag. Only while it is 0 does the sprite call _on_egg_laying__69
	 * for group 69, park 20160 above NumProp[0], stop, and set the flag to 2880. Later starts
	 * leave the sprite alone.
	 */
	private void handle_46_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if (((Variables.firstSprite.NumProp[1])) == (0))
		{
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[69].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler._on_egg_laying__69(Variables.groupElementIndex);
				}
			}
			// Y = NumProp[0] - height - 20160 puts the bottom edge above NumProp[0], so check_46
			// fails afterwards.
			Actions.setPositionY(Variables.firstSprite,
					(int) ((long) Variables.firstSprite.NumProp[0] - Indicators.getSpriteHeight(Variables.firstSprite)
					- 20160L));
			Actions.setVelocityY(Variables.firstSprite, 0);
			Actions.setAcceleration(Variables.firstSprite, (int) SuperMath.getVectorX(0L, 0L),
					-(int) SuperMath.getVectorY(0L, 0L));
			Variables.firstSprite.NumProp[1] = 2880;
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Destroys the sprite's drawing once X is left of minus half the canvas width.
	 */
	private void handle_45_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Spawns sprite 109 at this sprite's right edge and Y, then shifts it left. While this
	 * sprite's NumProp[1] is 0 the shift is 20160 and the new sprite is mirrored; otherwise it is
	 * the new sprite's absolute AABB width plus 2880. _set_plants__109 runs while the new sprite
	 * is still firstSprite.
	 */
	private void handle_44_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite s;
		s = LevelInitData.Instance.createAnimatableSprite(109, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[109], true);
		BasicSprite saveSprite;
		saveSprite = Variables.firstSprite;
		BasicSprite saveFather;
		saveFather = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = s;
		LevelInitData.onNewSprite(s);
		Actions.setPosition(Variables.firstSprite,
				(int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite)
				+ Indicators.getSpriteWidth(Variables.fatherSprite)),
				Indicators.getSpritePositionY(Variables.fatherSprite));
		// Reads fatherSprite here because firstSprite now names the new sprite.
		if (((Variables.fatherSprite.NumProp[1])) == (0))
		{
			Actions.move(Variables.firstSprite, -20160, 0);
			CustomEventHandler.customEventArgs.put("on", 2880L);
			CustomEventHandler._mirror__109(Variables.firstSprite, 2880L);
		}
		else
		{
			Actions.move(Variables.firstSprite,
					(int) (0L - SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) - 2880L), 0);
		}
		CustomEventHandler._set_plants__109(Variables.firstSprite);
		// firstSprite is restored twice, first to saveSprite and then to firstSpriteBackup; the
		// second write sets its final value.
		Variables.firstSprite = saveSprite;
		Variables.fatherSprite = saveFather;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Advances group 68 with _next_obstacle__68 only while global_intVolatile[97] and [134] are
	 * both 0.
	 */
	private void handle_43_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if (((Variables.global_intVolatile[97])) == (0) && ((Variables.global_intVolatile[134])) == (0))
		{
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[68].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler._next_obstacle__68(Variables.groupElementIndex);
				}
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Destroys the drawing first. Then, if global_intVolatile[97] is 2880 and [134] is 0, it
	 * advances group 68 and revives group 4 with on 0. handle_43_started shares group 117 and
	 * needs [97] at 0 instead, so the two never both advance group 68 for the same state.
	 */
	private void handle_42_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		if (Variables.global_intVolatile[97] == 2880L && Variables.global_intVolatile[134] == 0L)
		{
			BasicSpriteLinkIterator iter6;
			iter6 = GameManager.groupsArray[68].linkIterator();
			while (iter6.hasNext()) {
				BasicSprite temp1 = iter6.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler._next_obstacle__68(Variables.groupElementIndex);
				}
			}
			BasicSpriteLinkIterator iter2;
			iter2 = GameManager.groupsArray[4].linkIterator();
			while (iter2.hasNext()) {
				BasicSprite temp1 = iter2.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler.customEventArgs.put("on", 0L);
					CustomEventHandler._revive__4(Variables.groupElementIndex, 0L);
				}
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Empties this sprite's InstProp[1] collection.
	 */
	private void handle_41_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		SpriteCollection instanceEvts;
		instanceEvts = Variables.firstSprite.InstProp[1];
		instanceEvts.clear();
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Passes dt, the absolute gap between the total time and NumProp[1], to _onEnterFrame__125. It
	 * then adds 2880 to NumProp[0], stamps NumProp[1] with the current time and wraps NumProp[0]
	 * modulo 288000. Example: 285120 becomes 288000 and wraps to 0.
	 */
	private void handle_40_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("dt",
				(int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
				- Variables.firstSprite.NumProp[1]));
		CustomEventHandler._onEnterFrame__125(Variables.firstSprite,
				(int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
				- Variables.firstSprite.NumProp[1]));
		// From a multiple of 5760, adding 2880 leaves a remainder of 2880, so the next tick comes
		// through check_39. 288000 is 50 times 5760, so the wrap keeps that alternation.
		Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2880;
		Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		Variables.firstSprite.NumProp[0] = (int) (Variables.firstSprite.NumProp[0] % 288000L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Same dt call and stamp as handle_40_started without the modulo, so NumProp[0] wraps only on
	 * the check_40 path, right after this handler has brought it back to a multiple of 5760.
	 */
	private void handle_39_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("dt",
				(int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
				- Variables.firstSprite.NumProp[1]));
		CustomEventHandler._onEnterFrame__125(Variables.firstSprite,
				(int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
				- Variables.firstSprite.NumProp[1]));
		Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2880;
		Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops horizontal motion and snaps X onto NumProp[1], the boundary check_38 compared against,
	 * so neither strict branch holds afterwards.
	 */
	private void handle_38_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocityX(Variables.firstSprite, 0);
		Actions.setAccelerationX(Variables.firstSprite, 0);
		Actions.setPositionX(Variables.firstSprite, (int)((Variables.firstSprite.NumProp[1])));
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * With NumProp[1] at 0 it calls _fire__153 and sets NumProp[0] to -2880; NumProp[3] and
	 * NumProp[4] are then set only if NumProp[2] is positive. A non-zero NumProp[1] skips firing
	 * and uses NumProp[1] in place of NumProp[2]. Example: slot 13 at 50000 with NumProp[1] 8640
	 * gives NumProp[3] 58640.
	 */
	private void handle_37_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if ((Variables.firstSprite.NumProp[1]) == (0))
		{
			CustomEventHandler._fire__153(Variables.firstSprite);
			Variables.firstSprite.NumProp[0] = -2880;
			if (((Variables.firstSprite.NumProp[2])) > (0))
			{
				Variables.firstSprite.NumProp[3] = (int) ((long) Variables.global_intVolatile[13]
						+ Variables.firstSprite.NumProp[2]);
				Variables.firstSprite.NumProp[4] = 2880;
			}
		}
		else
		{
			Variables.firstSprite.NumProp[3] = (int) ((long) Variables.global_intVolatile[13]
					+ Variables.firstSprite.NumProp[1]);
			Variables.firstSprite.NumProp[4] = 2880;
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Same shape as handle_37_started on other slots: _throw_haystack__156 replaces _fire__153,
	 * NumProp[2] takes the -2880, and NumProp[0] feeds NumProp[5] and NumProp[6]. Example: slot 13
	 * at 50000 with NumProp[0] 2880 gives NumProp[5] 52880.
	 */
	private void handle_36_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		if ((Variables.firstSprite.NumProp[1]) == (0))
		{
			CustomEventHandler._throw_haystack__156(Variables.firstSprite);
			Variables.firstSprite.NumProp[2] = -2880;
			if (((Variables.firstSprite.NumProp[0])) > (0))
			{
				Variables.firstSprite.NumProp[5] = (int) ((long) Variables.global_intVolatile[13]
						+ Variables.firstSprite.NumProp[0]);
				Variables.firstSprite.NumProp[6] = 2880;
			}
		}
		else
		{
			Variables.firstSprite.NumProp[5] = (int) ((long) Variables.global_intVolatile[13]
					+ Variables.firstSprite.NumProp[1]);
			Variables.firstSprite.NumProp[6] = 2880;
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Destroys the drawing, then sends global_intVolatile[0] as "floor" to _on_landing__100 for
	 * each logic-visible sprite in InstProp[1]. groupElementIndex is saved before the loop and
	 * restored after, because the loop writes it for every member.
	 */
	private void handle_35_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		BasicSprite saveTempSprite;
		saveTempSprite = Variables.groupElementIndex;
		SpriteCollection collection3;
		collection3 = Variables.firstSprite.InstProp[1];
		BasicSpriteLinkIterator iter2;
		iter2 = collection3.getSpriteIterator();
		while (iter2.hasNext()) {
			Variables.groupElementIndex = iter2.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
			{
				CustomEventHandler.customEventArgs.put("floor", Variables.global_intVolatile[0]);
				CustomEventHandler._on_landing__100(Variables.groupElementIndex, Variables.global_intVolatile[0]);
			}
		}
		Variables.groupElementIndex = saveTempSprite;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * For each group 4 member, calls _on_portal__4 with in 0, exit_y set to this sprite's bottom
	 * edge, and y_dir set to NumProp[3]. Example: Y 300000 and height 60000 give exit_y 360000.
	 */
	private void handle_34_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[4].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("in", 0L);
				CustomEventHandler.customEventArgs.put("exit_y",
						(int) ((long) Indicators.getSpritePositionY(Variables.firstSprite)
						+ Indicators.getSpriteHeight(Variables.firstSprite)));
				CustomEventHandler.customEventArgs.put("y_dir", Variables.firstSprite.NumProp[3]);
				CustomEventHandler._on_portal__4(Variables.groupElementIndex, 0L,
						(int) ((long) Indicators.getSpritePositionY(Variables.firstSprite)
						+ Indicators.getSpriteHeight(Variables.firstSprite)),
						Variables.firstSprite.NumProp[3]);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Same body as handle_34_started. Only the triggering check differs: here NumProp[3] is 2880
	 * or -2880 and the test uses X rather than the centre.
	 */
	private void handle_33_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[4].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("in", 0L);
				CustomEventHandler.customEventArgs.put("exit_y",
						(int) ((long) Indicators.getSpritePositionY(Variables.firstSprite)
						+ Indicators.getSpriteHeight(Variables.firstSprite)));
				CustomEventHandler.customEventArgs.put("y_dir", Variables.firstSprite.NumProp[3]);
				CustomEventHandler._on_portal__4(Variables.groupElementIndex, 0L,
						(int) ((long) Indicators.getSpritePositionY(Variables.firstSprite)
						+ Indicators.getSpriteHeight(Variables.firstSprite)),
						Variables.firstSprite.NumProp[3]);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Calls _get_visible__4 for group 4. When global_intVolatile[54] is 2880 it also calls
	 * _disappear__185 on this sprite and _on_skip_portal__76 for group 76.
	 */
	private void handle_32_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[4].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._get_visible__4(Variables.groupElementIndex);
			}
		}
		if (Variables.global_intVolatile[54] == 2880L)
		{
			CustomEventHandler._disappear__185(Variables.firstSprite);
			BasicSpriteLinkIterator iter10;
			iter10 = GameManager.groupsArray[76].linkIterator();
			while (iter10.hasNext()) {
				BasicSprite temp1 = iter10.next();
				if (GameManager.isVisibleToLogic(temp1)) {
					Variables.groupElementIndex = temp1;
					CustomEventHandler._on_skip_portal__76(Variables.groupElementIndex);
				}
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _on_landing__189 once the sprite falls onto global_intVolatile[0] plus
	 * NumProp[5].
	 */
	private void handle_31_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._on_landing__189(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Triples the Y acceleration, since 8640 / 2880 is 3, using integer division on the long
	 * product. Example: 57600 becomes 172800.
	 */
	private void handle_30_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setAccelerationY(Variables.firstSprite,
				(int) (Indicators.getSpriteAccelerationY(Variables.firstSprite) * 8640L / 2880L) + 0);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Sets the Y acceleration to 57600 once the absolute Y velocity falls under 57600.
	 */
	private void handle_29_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setAccelerationY(Variables.firstSprite, 57600);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Starts group 52 moving, then adds 288000 to the X velocity and sets the X acceleration to
	 * -86400, which works against that boost.
	 */
	private void handle_28_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[52].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._start_moving__52(Variables.groupElementIndex);
			}
		}
		Actions.setVelocityX(Variables.firstSprite, Indicators.getSpriteVelocityX(Variables.firstSprite) + 288000);
		Actions.setAccelerationX(Variables.firstSprite, -86400);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _on_landing__212.
	 */
	private void handle_27_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._on_landing__212(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Zeroes speed through _set_speed__226 and centres the sprite horizontally. While NumProp[0]
	 * is 0, each logic-visible sprite in InstProp[2] is placed at the canvas centre plus half the
	 * width of that collection's first sprite. Example: canvas 1152000 and first width 100000 give
	 * 626000 for every member. Timed task 31 is queued last.
	 */
	private void handle_26_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("x", 0L);
		CustomEventHandler.customEventArgs.put("y", 0L);
		CustomEventHandler._set_speed__226(Variables.firstSprite, 0L, 0L);
		Actions.setPositionX(Variables.firstSprite,
				(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
				- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
		if (((Variables.firstSprite.NumProp[0])) == (0))
		{
			BasicSprite saveTempSprite;
			saveTempSprite = Variables.groupElementIndex;
			SpriteCollection collection3;
			collection3 = Variables.firstSprite.InstProp[2];
			BasicSpriteLinkIterator iter2;
			iter2 = collection3.getSpriteIterator();
			while (iter2.hasNext()) {
				Variables.groupElementIndex = iter2.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex))	Actions.setPositionX(Variables.groupElementIndex,
						(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 2880L
						* (Variables.firstSprite.InstProp[2].retrieveFirstSprite() == null ? 0
						: Indicators.getSpriteWidth(Variables.firstSprite.InstProp[2].retrieveFirstSprite()))
						/ 5760L));
			}
			// groupElementIndex is restored only inside this branch, the only place it was
			// changed.
			Variables.groupElementIndex = saveTempSprite;
		}
		Actions.addTimedTask(31,Variables.firstSprite, (100), false);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Snaps X to NumProp[0], stops all motion, and queues timed task 33 with a delay from
	 * NumProp[1] passed through Defines.unPrecise.
	 */
	private void handle_25_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setPositionX(Variables.firstSprite, (int)((Variables.firstSprite.NumProp[0])));
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Actions.setAcceleration(Variables.firstSprite, 0, 0);
		Actions.addTimedTask(33,Variables.firstSprite, Defines.unPrecise((Variables.firstSprite.NumProp[1])), false);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops, puts the vertical centre on NumProp[0], sets sequence 136, calls _metal_hit__27 for
	 * group 27, and spawns sprite 238. Unlike the spawns in handle_48_started and
	 * handle_44_started, groupElementIndex is also saved and pointed at the new sprite around
	 * onNewSprite.
	 */
	private void handle_24_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Actions.setAcceleration(Variables.firstSprite, 0, 0);
		Actions.setPositionY(Variables.firstSprite,
				(int) (Variables.firstSprite.NumProp[0]
				- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 136);
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[27].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._metal_hit__27(Variables.groupElementIndex);
			}
		}
		BasicSprite s;
		s = LevelInitData.Instance.createAnimatableSprite(238, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[238], true);
		BasicSprite saveSprite;
		saveSprite = Variables.firstSprite;
		BasicSprite saveFather;
		saveFather = Variables.fatherSprite;
		BasicSprite saveElement;
		saveElement = Variables.groupElementIndex;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = s;
		Variables.groupElementIndex = s;
		LevelInitData.onNewSprite(s);
		// Centred on the father and bottom-aligned with it. Example: father X 100000, width
		// 200000, Y 400000 and height 80000, with a new sprite of width 40000 and height 30000,
		// give X 180000 and Y 450000.
		Actions.setPosition(Variables.firstSprite,
				(int) (Indicators.getSpritePositionX(Variables.fatherSprite)
				+ 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L
				- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
				(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite)
				+ Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite)));
		Variables.firstSprite = saveSprite;
		Variables.fatherSprite = saveFather;
		Variables.groupElementIndex = saveElement;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops vertical motion once the bottom edge reaches NumProp[0].
	 */
	private void handle_23_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocityY(Variables.firstSprite, 0);
		Actions.setAccelerationY(Variables.firstSprite, 0);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Reverses the X velocity and scales it by 1920 / 2880, two thirds. Example: 90000 becomes
	 * -60000.
	 */
	private void handle_22_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocityX(Variables.firstSprite,
				(int) (0L - Indicators.getSpriteVelocityX(Variables.firstSprite) * 1920L / 2880L) + 0);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops horizontal motion and places the sprite 57600 left of centre, then pumps group 181
	 * once. With zero velocity check_21 fails, and since the new X is only 57600 left of centre,
	 * check_22's 115200 bound is not met either.
	 */
	private void handle_21_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocityX(Variables.firstSprite, 0);
		Actions.setPositionX(Variables.firstSprite,
				(int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2880L / 5760L
				- Indicators.getSpriteWidth(Variables.firstSprite) * 2880L / 5760L - 57600L));
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[181].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._pump_once__181(Variables.groupElementIndex);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _upd__265 when NumProp[0] no longer matches global_intCloud[115].
	 */
	private void handle_20_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._upd__265(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _upd_lives__66 when NumProp[2] no longer matches global_intCloud[115].
	 */
	private void handle_19_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._upd_lives__66(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Pins Y to NumProp[0], stops vertical motion, plays sequence 140 once, and sends on 0 to
	 * groups 61 and 63. It then sets global_intVolatile[12] to 2880 and [2] to 0. Because
	 * condition_59 has already run in this update, handle_59_started can follow no earlier than
	 * the next one.
	 */
	private void handle_18_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setPositionY(Variables.firstSprite, (int)((Variables.firstSprite.NumProp[0])));
		Actions.setVelocityY(Variables.firstSprite, 0);
		Actions.setAccelerationY(Variables.firstSprite, 0);
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 140, true);
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[61].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._move__61(Variables.groupElementIndex, 0L);
			}
		}
		iter2 = GameManager.groupsArray[63].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler.customEventArgs.put("on", 0L);
				CustomEventHandler._move__63(Variables.groupElementIndex, 0L);
			}
		}
		Variables.global_intVolatile[12] = 2880;
		Variables.global_intVolatile[2] = 0;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 256 has members, so the banner gets on 0. Handlers 12 to 17 form three pairs on group
	 * 58, one pair per watched group (40, 174, 256): a non-empty group sends 0 to
	 * _trigger_banner__58 and an empty one sends 2880.
	 */
	private void handle_17_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 0L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 0L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 256 is empty, so the banner gets on 2880.
	 */
	private void handle_16_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 2880L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 2880L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 174 has members: on 0.
	 */
	private void handle_15_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 0L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 0L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 174 is empty: on 2880.
	 */
	private void handle_14_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 2880L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 2880L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 40 has members: on 0.
	 */
	private void handle_13_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 0L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 0L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Group 40 is empty: on 2880.
	 */
	private void handle_12_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("on", 2880L);
		CustomEventHandler._trigger_banner__58(Variables.firstSprite, 2880L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Calls _create_lives_hud__65 when global_intCloud[115] is positive and InstProp[1] holds no
	 * valid sprites.
	 */
	private void handle_11_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._create_lives_hud__65(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Calls _on_dog_entrance__78 for group 78 once this sprite's right edge is 115200 inside the
	 * canvas.
	 */
	private void handle_10_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSpriteLinkIterator iter2;
		iter2 = GameManager.groupsArray[78].linkIterator();
		while (iter2.hasNext()) {
			BasicSprite temp1 = iter2.next();
			if (GameManager.isVisibleToLogic(temp1)) {
				Variables.groupElementIndex = temp1;
				CustomEventHandler._on_dog_entrance__78(Variables.groupElementIndex);
			}
		}
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops and rests the bottom edge on global_intVolatile[0]. Each logic-visible sprite in
	 * InstProp[1] then copies this sprite's acceleration and velocity, moves to this position
	 * minus NumProp[3] in X and minus NumProp[4] plus 72000 in Y, and plays sequence 46.
	 */
	private void handle_9_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Actions.setAcceleration(Variables.firstSprite, 0, 0);
		Actions.setPositionY(Variables.firstSprite,
				(int) ((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(Variables.firstSprite)));
		BasicSprite saveTempSprite;
		saveTempSprite = Variables.groupElementIndex;
		SpriteCollection collection3;
		collection3 = Variables.firstSprite.InstProp[1];
		BasicSpriteLinkIterator iter2;
		iter2 = collection3.getSpriteIterator();
		while (iter2.hasNext()) {
			Variables.groupElementIndex = iter2.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
			{
				// Motion was zeroed above, so the copied acceleration and velocity are zero.
				Actions.setAcceleration(Variables.groupElementIndex, (Indicators.getSpriteAccelerationX(Variables.firstSprite) + ((0))), Indicators.getSpriteAccelerationY(Variables.firstSprite) + ((0)));
				Actions.setVelocity(Variables.groupElementIndex, (Indicators.getSpriteVelocityX(Variables.firstSprite) + ((0))), Indicators.getSpriteVelocityY(Variables.firstSprite) + ((0)));
				// Example: X 300000 with NumProp[3] 20000 gives 280000; Y 500000 with NumProp[4]
				// 10000 gives 500000 - 10000 - 72000 = 418000.
				Actions.setPosition(Variables.groupElementIndex,
						(int) ((long) Indicators.getSpritePositionX(Variables.firstSprite)
						- Variables.firstSprite.NumProp[3]),
						(int) ((long) Indicators.getSpritePositionY(Variables.firstSprite)
						- Variables.firstSprite.NumProp[4] - 72000L));
				Actions.setAnimationSequence(myManager, Variables.groupElementIndex, 46);
			}
		}
		Variables.groupElementIndex = saveTempSprite;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Forwards to _on_armor_deactivate__352.
	 */
	private void handle_8_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler._on_armor_deactivate__352(Variables.firstSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Copies global_intCloud[114] into NumProp[0], raising event 8 only if the value changed.
	 * check_7 then fails until the global moves again.
	 */
	private void handle_7_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite evtSprite;
		int saveTemp;
		evtSprite = Variables.firstSprite;
		saveTemp = Variables.firstSprite.NumProp[0];
		Variables.firstSprite.NumProp[0] = Variables.global_intCloud[114];
		if (saveTemp != Variables.global_intCloud[114])	BasicCanvas.Canvas.variableChangedEvent(8, evtSprite);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Passes NumProp[0] and NumProp[1] as x and y to _init__355.
	 */
	private void handle_6_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		CustomEventHandler.customEventArgs.put("x", (int)(Variables.firstSprite.NumProp[0]));
		CustomEventHandler.customEventArgs.put("y", (int)(Variables.firstSprite.NumProp[1]));
		CustomEventHandler._init__355(Variables.firstSprite, (int)(Variables.firstSprite.NumProp[0]), (int)(Variables.firstSprite.NumProp[1]));
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Stops X scaling, keeping the Y scale speed, for each logic-visible sprite in InstProp[3] and
	 * for this sprite, then sets the fill with percent 288000. Once the first sprite in
	 * InstProp[3] is stopped, check_5's positive-speed test fails.
	 */
	private void handle_5_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite saveTempSprite;
		saveTempSprite = Variables.groupElementIndex;
		SpriteCollection collection3;
		collection3 = Variables.firstSprite.InstProp[3];
		BasicSpriteLinkIterator iter7;
		iter7 = collection3.getSpriteIterator();
		while (iter7.hasNext()) {
			Variables.groupElementIndex = iter7.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))	Actions.setScaleSpeed(Variables.groupElementIndex, 0, Variables.groupElementIndex.myPhysicalSprite.YScaleSpeed);
		}
		Variables.groupElementIndex = saveTempSprite;
		Actions.setScaleSpeed(Variables.firstSprite, 0, Variables.firstSprite.myPhysicalSprite.YScaleSpeed);
		CustomEventHandler.customEventArgs.put("percent", 288000L);
		CustomEventHandler._set_fill__14(Variables.firstSprite, 288000L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Same as handle_5_started, but on InstProp[4], with 0 passed to _set_fill__383 under the key
	 * percent_75744.
	 */
	private void handle_4_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite saveTempSprite;
		saveTempSprite = Variables.groupElementIndex;
		SpriteCollection collection3;
		collection3 = Variables.firstSprite.InstProp[4];
		BasicSpriteLinkIterator iter5;
		iter5 = collection3.getSpriteIterator();
		while (iter5.hasNext()) {
			Variables.groupElementIndex = iter5.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))	Actions.setScaleSpeed(Variables.groupElementIndex, 0, Variables.groupElementIndex.myPhysicalSprite.YScaleSpeed);
		}
		Variables.groupElementIndex = saveTempSprite;
		Actions.setScaleSpeed(Variables.firstSprite, 0, Variables.firstSprite.myPhysicalSprite.YScaleSpeed);
		CustomEventHandler.customEventArgs.put("percent_75744", 0L);
		CustomEventHandler._set_fill__383(Variables.firstSprite, 0L);
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Called for state 2, while the group named by NumProp[0] stays empty, and writes NumProp[1] =
	 * 0 on each such update. handle_2_occurring writes 2880 while it has members, so NumProp[1]
	 * follows whether that group is populated.
	 */
	private void handle_3_occurring(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Variables.firstSprite.NumProp[1] = 0;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Writes 2880 ((2) * 1440) to NumProp[1] on each update while the group named by NumProp[0]
	 * has members.
	 */
	private void handle_2_occurring(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		Variables.firstSprite.NumProp[1] = (2) * ((1440));
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	/**
	 * Calls _Start__394 for each logic-visible sprite in InstProp[8], saving and restoring
	 * groupElementIndex around the loop.
	 */
	private void handle_1_started(BasicSprite aFirstSprite) {
		BasicSprite firstSpriteBackup;
		firstSpriteBackup = Variables.firstSprite;
		Variables.firstSprite = aFirstSprite;
		BasicSprite saveTempSprite;
		saveTempSprite = Variables.groupElementIndex;
		SpriteCollection collection3;
		collection3 = Variables.firstSprite.InstProp[8];
		BasicSpriteLinkIterator iter2;
		iter2 = collection3.getSpriteIterator();
		while (iter2.hasNext()) {
			Variables.groupElementIndex = iter2.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))	CustomEventHandler._Start__394(Variables.groupElementIndex);
		}
		Variables.groupElementIndex = saveTempSprite;
		Variables.firstSprite = firstSpriteBackup;
		return;
	}
	
	// Occurrence state 1 means the condition has just started, 2 that it is still occurring.
	private void condition_59 () {
		// Walks group 71, skipping sprites that GameManager.isVisibleToLogic rejects with false as
		// its second argument. Each remaining sprite becomes firstSprite, key (sprite, 59) is
		// looked up, and handle_59_started runs for state 1. Every condition method has this
		// shape. The caller's firstSprite is saved and restored because the loop overwrites it.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[71].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					// The scratch key goes straight to the tracker and is not kept here.
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 59);
					final int occurrenceState = myTracker.getOccuringState(key);
					// Any state other than the one listed falls through the switch with no action.
					switch (occurrenceState) {
						case 1: {
							handle_59_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_58 () {
		// Group 71 with id 58; handle_58_started runs on state 1.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[71].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 58);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_58_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_57 () {
		// Group 71 with id 57, but this one acts on state 2, so handle_57_occurring can run on
		// successive updates while group 117 stays empty.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[71].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 57);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 2: {
							handle_57_occurring(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_56 () {
		// Group 73 with id 56; state 1 resets NumProp[14].
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[73].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 56);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_56_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_55 () {
		// Group 19 with id 55; state 1 runs handle_55_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[19].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 55);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_55_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_54 () {
		// Group 85 with id 54; state 1 runs handle_54_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[85].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 54);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_54_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_53 () {
		// Group 4 with id 53. Conditions 53 to 50 all walk group 4, so one sprite in that group
		// can trigger several of them in one update, in that order.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[4].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 53);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_53_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_52 () {
		// Group 4 with id 52; state 1 runs handle_52_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[4].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 52);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_52_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_51 () {
		// Group 4 with id 51; state 1 runs handle_51_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[4].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 51);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_51_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_50 () {
		// Group 4 with id 50; state 1 runs handle_50_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[4].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 50);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_50_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_49 () {
		// Group 25 with id 49; state 1 runs handle_49_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[25].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 49);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_49_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_48 () {
		// Group 96 with id 48. handle_48_started destroys the sprite's drawing while the loop is
		// still walking this group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[96].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 48);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_48_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_47 () {
		// Group 63 with id 47; state 1 runs handle_47_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[63].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 47);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_47_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_46 () {
		// Group 103 with id 46, followed by condition_45 on the same group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[103].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 46);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_46_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_45 () {
		// Group 103 with id 45; state 1 destroys the drawing.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[103].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 45);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_45_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_44 () {
		// Group 109 with id 44; state 1 runs handle_44_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[109].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 44);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_44_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_43 () {
		// Group 117 with id 43, followed by condition_42 on the same group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[117].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 43);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_43_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_42 () {
		// Group 117 with id 42; state 1 runs handle_42_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[117].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 42);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_42_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_41 () {
		// Group 122 with id 41; state 1 clears InstProp[1].
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[122].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 41);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_41_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_40 () {
		// Group 125 with id 40; this condition runs before condition_39 on the same group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[125].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 40);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_40_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_39 () {
		// Group 125 with id 39; state 1 runs handle_39_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[125].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 39);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_39_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_38 () {
		// Group 144 with id 38; state 1 runs handle_38_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[144].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 38);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_38_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_37 () {
		// Group 153 with id 37; state 1 runs handle_37_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[153].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 37);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_37_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_36 () {
		// Group 156 with id 36; state 1 runs handle_36_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[156].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 36);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_36_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_35 () {
		// Group 157 with id 35; state 1 runs handle_35_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[157].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 35);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_35_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_34 () {
		// Group 185 with id 34; conditions 34 to 32 all walk this group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[185].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 34);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_34_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_33 () {
		// Group 185 with id 33; state 1 runs handle_33_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[185].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 33);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_33_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_32 () {
		// Group 185 with id 32; state 1 runs handle_32_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[185].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 32);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_32_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_31 () {
		// Group 189 with id 31; state 1 runs handle_31_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[189].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 31);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_31_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_30 () {
		// Group 209 with id 30; conditions 30 to 28 share this group and act on its acceleration
		// and velocity.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[209].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 30);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_30_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_29 () {
		// Group 209 with id 29; state 1 runs handle_29_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[209].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 29);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_29_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_28 () {
		// Group 209 with id 28; state 1 runs handle_28_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[209].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 28);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_28_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_27 () {
		// Group 212 with id 27; state 1 runs handle_27_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[212].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 27);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_27_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_26 () {
		// Group 226 with id 26; state 1 runs handle_26_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[226].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 26);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_26_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_25 () {
		// Group 227 with id 25; state 1 runs handle_25_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[227].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 25);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_25_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_24 () {
		// Group 237 with id 24; state 1 runs handle_24_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[237].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 24);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_24_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_23 () {
		// Group 244 with id 23; state 1 runs handle_23_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[244].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 23);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_23_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_22 () {
		// Group 251 with id 22, followed by condition_21 on the same group.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[251].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 22);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_22_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_21 () {
		// Group 251 with id 21; state 1 runs handle_21_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[251].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 21);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_21_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_20 () {
		// Group 265 with id 20; state 1 runs handle_20_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[265].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 20);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_20_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_19 () {
		// Group 66 with id 19; state 1 runs handle_19_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[66].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 19);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_19_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_18 () {
		// Group 284 with id 18; state 1 runs handle_18_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[284].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 18);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_18_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_17 () {
		// Group 58 with id 17. Conditions 17 to 12 all walk group 58 and drive the same banner
		// event.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 17);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_17_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_16 () {
		// Group 58 with id 16; state 1 runs handle_16_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 16);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_16_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_15 () {
		// Group 58 with id 15; state 1 runs handle_15_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 15);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_15_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_14 () {
		// Group 58 with id 14; state 1 runs handle_14_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 14);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_14_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_13 () {
		// Group 58 with id 13; state 1 runs handle_13_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 13);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_13_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_12 () {
		// Group 58 with id 12; state 1 runs handle_12_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[58].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 12);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_12_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_11 () {
		// Group 65 with id 11; state 1 runs handle_11_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[65].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 11);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_11_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_10 () {
		// Group 337 with id 10; state 1 runs handle_10_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[337].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 10);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_10_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_9 () {
		// Group 339 with id 9; state 1 runs handle_9_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[339].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 9);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_9_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_8 () {
		// Group 352 with id 8; state 1 runs handle_8_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[352].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 8);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_8_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_7 () {
		// Group 353 with id 7; state 1 runs handle_7_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[353].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 7);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_7_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_6 () {
		// Group 355 with id 6; state 1 runs handle_6_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[355].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 6);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_6_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_5 () {
		// Group 14 with id 5; state 1 runs handle_5_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[14].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 5);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_5_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_4 () {
		// Group 383 with id 4; state 1 runs handle_4_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[383].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 4);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_4_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_3 () {
		// Group 2 with id 3, acting on state 2, so NumProp[1] is rewritten on each update while
		// the condition keeps holding.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[2].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 3);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 2: {
							handle_3_occurring(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_2 () {
		// Group 2 with id 2, also on state 2. It runs last of the group 2 pair, but the checks are
		// complements, so only one of the two writes per sprite.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[2].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 2);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 2: {
							handle_2_occurring(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	private void condition_1 () {
		// Group 391 with id 1; state 1 runs handle_1_started.
		final BasicSprite saveSprite = Variables.firstSprite;
		{
			final BasicSpriteLinkIterator runner = GameManager.groupsArray[391].linkIterator();
			while (runner.hasNext()) {
				final BasicSprite sprite = runner.next();
				if(GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					final ConditionEventKey key = getEventKey(Variables.firstSprite, 1);
					final int occurrenceState = myTracker.getOccuringState(key);
					switch (occurrenceState) {
						case 1: {
							handle_1_started(Variables.firstSprite);
							break;
						}
					}
				}
			}
		}
		Variables.firstSprite = saveSprite;
	}
	
	/**
	 * Identifies one condition for one sprite. Equality uses sprite identity plus id, while the
	 * hash packs the sprite's myUID and the id into a single int.
	 */
	public static class ConditionEventKey implements IPoolable {
		public BasicSprite sprite;
		public int eventId;
		/**
		 * Cached by set, so hashCode costs nothing. Assigning sprite or eventId directly instead
		 * of through set leaves this value behind.
		 */
		private int hash;
	
		/**
		 * The sprite must be non-null, since its myUID is read. Example: myUID 5 with id 3 gives 5
		 * | (3 << 20) = 5 | 3145728 = 3145733. Ids up to 59 occupy bits 20 to 25; a myUID at 2^20
		 * or above shares those bits, so distinct keys can then hash alike, and equals still tells
		 * them apart.
		 */
		public ConditionEventKey set(BasicSprite sprite, int eventId) {
			this.sprite = sprite;
			this.eventId = eventId;
			this.hash = sprite.myUID | (eventId << 20);
			return this;
		}
		
		/**
		 * Null gives false and the same object gives true; anything else is cast and handed to the
		 * typed overload.
		 */
		@Override
		public boolean equals(Object obj) {
			if(obj == null)
				return false;
			if(this == obj)
				return true;
			return equals((ConditionEventKey)obj);
		}
		
		/**
		 * Sprites are compared by reference, not by their own equals, together with eventId; the
		 * cached hash plays no part.
		 */
		public boolean equals(ConditionEventKey eventKey) {
			return this == eventKey || (eventKey != null && sprite == eventKey.sprite && eventId == eventKey.eventId);
		}
		
		/**
		 * Keys that are equal were set from the same sprite and id, so they carry the same hash as
		 * long as that sprite's myUID did not change between the two set calls.
		 */
		@Override
		public int hashCode() {
			return hash;
		}
		
		/**
		 * IPoolable hook for reuse. It clears only the sprite reference, so a pooled key holds no
		 * sprite. eventId and hash keep their old values until the next set rewrites all three.
		 */
		@Override
		public void resetToNew() {
			sprite = null;
		}
	}
	
}
