/*
 * Runs delayed per-sprite actions. Each pending action is a pooled TaskDesc in taskStack, which
 * addTask keeps in descending Time order so the soonest task sits at the back. Each update does
 * three things in order. First it drops stack tasks that share a sprite and TaskId with entries in
 * the canvas's myTimedTasksToAdd list. Then it takes due tasks one at a time through nextTask,
 * dispatches each by TaskId to a triggerTimer method and recycles it. Last, it subtracts the
 * elapsed time from tasks whose sprites can run logic. The trigger methods act through
 * CustomEventHandler, Actions and GameManager.groupsArray and often post follow-up tasks.
 * pauseTimers and resumeTimers park and re-insert the tasks of frozen sprites in myFrozenTasks.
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
import com.mominis.runtime.GenericIterable;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.TaskDescLinkIterator;
import com.mominis.runtime.TaskDescList;
import com.mominis.runtime.TaskDescPool;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * At most one instance is created, by the first getInstance(manager, canvas) call, since the
 * constructor is private; it is driven through the IUpdatable update method.
 */
public final class TimerEventHandler implements IUpdatable
{

    /**
     * Shared pool that every TaskDesc removed from a list here goes back to through recycle, so
     * hold no reference to a task after recycling it.
     */
    public static final TaskDescPool TaskPool = new TaskDescPool(1000);
    /**
     * One pending delayed call: the trigger to run (TaskId), the sprite it runs for, and how much
     * time is left (Time).
     */
    public static final class TaskDesc implements IPoolable
    {
        /**
         * Remaining delay. nextTask treats the task as due once this is at or below the elapsed
         * time passed to update, and update subtracts that elapsed time from tasks that did not
         * run.
         */
        public long Time;

        /**
         * Sprite the trigger runs for; tasks are matched to sprites by reference. A due task with
         * a null Sprite is recycled without running anything.
         */
        public BasicSprite Sprite;
        /**
         * When true, getNextGuarenteedTime can report this task's Time.
         */
        public boolean GuarenteePrecision;
        /**
         * Selects a case 0 to 53 in update's switch; any other value makes update throw a
         * RuntimeException when the task comes due with a non-null sprite.
         */
        public int TaskId;

        /**
         * Clears only Sprite, so Time, GuarenteePrecision and TaskId still hold their previous
         * values and must be set by whoever fills the task.
         */
        public void resetToNew()
        {
            Sprite = null;
        }
    }

    /**
     * Instance of this singleton.
     */
    private static TimerEventHandler myTimerTask = null;

    /**
     * Creates the instance on the first call only; later calls return it and ignore both
     * arguments.
     */
    public static TimerEventHandler getInstance(GameManager manager, BasicCanvas canvas)
    {
        if (myTimerTask == null)
        {
            myTimerTask = new TimerEventHandler(manager, canvas);
        }
        return myTimerTask;
    }
    /**
     * Returns null until the two-argument overload has run once.
     */
    public static TimerEventHandler getInstance()
    {
        return myTimerTask;
    }

    /**
     * Pending tasks in descending Time order, so the soonest task is at the back, where nextTask
     * and getNextGuarenteedTime start their reverse walks. addTask is the only method that inserts
     * here, and it removes duplicates first, so the list holds at most one task per sprite and
     * TaskId.
     */
    private TaskDescList taskStack = new TaskDescList(50);
    /**
     * Tasks of frozen sprites, parked by pauseTimers until resumeTimers re-inserts them.
     */
    private TaskDescList myFrozenTasks = new TaskDescList(50);
    
    /**
     * Passed to the Actions calls that destroy sprites or change their animation.
     */
    private GameManager myManager = null;
    private BasicCanvas myCanvas = null;

    private TimerEventHandler(GameManager manager, BasicCanvas canvas)
    {
        myManager = manager;
        myCanvas = canvas;
    }

    /**
     * The order of the three phases matters: cancellations first, then every due task, and only
     * then the countdown of what is left. This way a task is compared against the full elapsed
     * time before any of it is subtracted.
     */
    public void update(final long timeElapsed)
    {
        TaskDesc task;
        GenericIterator<TimerEventHandler.TaskDesc> iter;
        // Each entry of the canvas's myTimedTasksToAdd list serves here only as a key. The
        // matching stack task is removed and recycled, and this loop neither empties that list nor
        // inserts its entries into the stack.
        iter = BasicCanvas.Canvas.myTimedTasksToAdd.iterator();

        while (iter.hasNext())
        {
            TimerEventHandler.TaskDesc taskToCancel =
                iter.next();

            TaskDescLinkIterator toTriggerIter = taskStack.linkIterator();
            while (toTriggerIter.hasNext())
            {
                TimerEventHandler.TaskDesc toTrigger =
                    toTriggerIter.next();
                // A match needs the same sprite reference and the same TaskId; other fields are
                // not compared.
                if (toTrigger.Sprite == taskToCancel.Sprite &&
                    toTrigger.TaskId == taskToCancel.TaskId)
                {
                    toTriggerIter.remove();
                    TimerEventHandler.TaskPool.recycle(toTrigger);
                    // Each early exit from a link iterator that still has elements is paired with
                    // doneIterating on its list. The same pairing appears in addTask, nextTask and
                    // getNextGuarenteedTime, so keep it on any new early exit.
                    if (toTriggerIter.hasNext())
                    {
                        taskStack.doneIterating(toTriggerIter);
                    }
                    // Only the first match is removed per entry, which is enough because the stack
                    // holds at most one task per sprite and id.
                    break;
                }
            }

        }
        
        // Saved before dispatching, so the countdown below subtracts exactly the time this call
        // was given.
        long handledTime = timeElapsed;

        // Repeats until nextTask finds nothing due. Each returned task is already off the stack
        // before its trigger runs, so every nextTask call sees the list as the previous trigger
        // left it.
        while (true)
        {
            task = nextTask(timeElapsed);
            if (task == null)
            {
                break;
            }
            // A task with a null sprite skips the switch but still falls through to recycle.
            BasicSprite sprite = task.Sprite;
            if (sprite != null)
            {
                // Each case number must match the ids the triggers post through
                // Actions.addTimedTask. For example, triggerTimer3 posts id 4, which lands here on
                // triggerTimer4, and that posts id 5.
                switch (task.TaskId)
                {
                case 0:
                    triggerTimer0(task.Sprite);
                    break;
                case 1:
                    triggerTimer1(task.Sprite);
                    break;
                case 2:
                    triggerTimer2(task.Sprite);
                    break;
                case 3:
                    triggerTimer3(task.Sprite);
                    break;
                case 4:
                    triggerTimer4(task.Sprite);
                    break;
                case 5:
                    triggerTimer5(task.Sprite);
                    break;
                case 6:
                    triggerTimer6(task.Sprite);
                    break;
                case 7:
                    triggerTimer7(task.Sprite);
                    break;
                case 8:
                    triggerTimer8(task.Sprite);
                    break;
                case 9:
                    triggerTimer9(task.Sprite);
                    break;
                case 10:
                    triggerTimer10(task.Sprite);
                    break;
                case 11:
                    triggerTimer11(task.Sprite);
                    break;
                case 12:
                    triggerTimer12(task.Sprite);
                    break;
                case 13:
                    triggerTimer13(task.Sprite);
                    break;
                case 14:
                    triggerTimer14(task.Sprite);
                    break;
                case 15:
                    triggerTimer15(task.Sprite);
                    break;
                case 16:
                    triggerTimer16(task.Sprite);
                    break;
                case 17:
                    triggerTimer17(task.Sprite);
                    break;
                case 18:
                    triggerTimer18(task.Sprite);
                    break;
                case 19:
                    triggerTimer19(task.Sprite);
                    break;
                case 20:
                    triggerTimer20(task.Sprite);
                    break;
                case 21:
                    triggerTimer21(task.Sprite);
                    break;
                case 22:
                    triggerTimer22(task.Sprite);
                    break;
                case 23:
                    triggerTimer23(task.Sprite);
                    break;
                case 24:
                    triggerTimer24(task.Sprite);
                    break;
                case 25:
                    triggerTimer25(task.Sprite);
                    break;
                case 26:
                    triggerTimer26(task.Sprite);
                    break;
                case 27:
                    triggerTimer27(task.Sprite);
                    break;
                case 28:
                    triggerTimer28(task.Sprite);
                    break;
                case 29:
                    triggerTimer29(task.Sprite);
                    break;
                case 30:
                    triggerTimer30(task.Sprite);
                    break;
                case 31:
                    triggerTimer31(task.Sprite);
                    break;
                case 32:
                    triggerTimer32(task.Sprite);
                    break;
                case 33:
                    triggerTimer33(task.Sprite);
                    break;
                case 34:
                    triggerTimer34(task.Sprite);
                    break;
                case 35:
                    triggerTimer35(task.Sprite);
                    break;
                case 36:
                    triggerTimer36(task.Sprite);
                    break;
                case 37:
                    triggerTimer37(task.Sprite);
                    break;
                case 38:
                    triggerTimer38(task.Sprite);
                    break;
                case 39:
                    triggerTimer39(task.Sprite);
                    break;
                case 40:
                    triggerTimer40(task.Sprite);
                    break;
                case 41:
                    triggerTimer41(task.Sprite);
                    break;
                case 42:
                    triggerTimer42(task.Sprite);
                    break;
                case 43:
                    triggerTimer43(task.Sprite);
                    break;
                case 44:
                    triggerTimer44(task.Sprite);
                    break;
                case 45:
                    triggerTimer45(task.Sprite);
                    break;
                case 46:
                    triggerTimer46(task.Sprite);
                    break;
                case 47:
                    triggerTimer47(task.Sprite);
                    break;
                case 48:
                    triggerTimer48(task.Sprite);
                    break;
                case 49:
                    triggerTimer49(task.Sprite);
                    break;
                case 50:
                    triggerTimer50(task.Sprite);
                    break;
                case 51:
                    triggerTimer51(task.Sprite);
                    break;
                case 52:
                    triggerTimer52(task.Sprite);
                    break;
                case 53:
                    triggerTimer53(task.Sprite);
                    break;
                default:
                    // An unknown id throws before the recycle call below, so that task is not
                    // returned to the pool.
                    throw new RuntimeException("Invalid timer exception" +
                        " - no such timer" + task.TaskId);
                }
            }
            // The task goes back to the pool whether or not its trigger ran.
            TaskPool.recycle(task);
        }
        // Only tasks whose sprites pass canRunLogic are counted down, so the others keep their
        // remaining time. Example: a task holding 1000 holds 984 after update(16), while a task
        // holding 10 would already have run in the loop above.
        iter = taskStack.iterator();
        while (iter.hasNext())
        {
            task = iter.next();
            // The same canRunLogic test gates nextTask, so a blocked sprite's task neither fires
            // nor ages.
            if (GameManager.getInstance().canRunLogic(task.Sprite) == true)
            {
                task.Time -= handledTime;
            }
        }
    }

    /**
     * Always answers false; setFrozen below takes a value but stores nothing, so this handler
     * never reports itself frozen.
     */
    public boolean isFrozen()
    {
        return (false);
    }

    public void setFrozen(boolean paused)
    {
    }

    /**
     * Shape shared by every triggerTimer method. The current Variables.firstSprite is saved,
     * replaced by the task's sprite for the body, and restored at the end, so the caller's value
     * survives. Group loops walk GameManager.groupsArray[n] and skip sprites that isVisibleToLogic
     * rejects. They hand the current sprite to handlers through Variables.groupElementIndex. Here
     * group 55 gets _show_intro__55.
     */
    private final void triggerTimer0(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // groupElementIndex is not restored after group loops like this one, so afterwards it
        // holds the last visible sprite visited.
        BasicSpriteLinkIterator spriteIter55 = GameManager.groupsArray[55].linkIterator();
        while (spriteIter55.hasNext())
        {
            BasicSprite tempSprite = spriteIter55.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._show_intro__55
            (
                Variables.groupElementIndex
            );
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Shows group 56's intro and sets global_intVolatile[151] to 2880. It then triggers group 58's
     * banner with that same 2880 as its on argument.
     */
    private final void triggerTimer1(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter56 = GameManager.groupsArray[56].linkIterator();
        while (spriteIter56.hasNext())
        {
            BasicSprite tempSprite = spriteIter56.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._show_intro__56
            (
                Variables.groupElementIndex
            );
        }

        Variables.global_intVolatile[151] = 2880;

        BasicSpriteLinkIterator spriteIter58 = GameManager.groupsArray[58].linkIterator();
        while (spriteIter58.hasNext())
        {
            BasicSprite tempSprite = spriteIter58.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            // Arguments go both into CustomEventHandler.customEventArgs under their names and into
            // the direct call. The map entry is written again before each sprite's call.
            CustomEventHandler.customEventArgs.put("on", 2880L);
            CustomEventHandler._trigger_banner__58
            (
                Variables.groupElementIndex,
                2880L
            );
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Spawns sprite type 189 at the screen position and runs its setup with the timer's sprite as
     * father. It then makes the new sprite jump.
     */
    private final void triggerTimer2(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Create sprite 189 with this sprite as its father

        BasicSprite newSprite =
            LevelInitData.Instance.createAnimatableSprite
            (189,
                Indicators.getScreenPositionX(),
                Indicators.getScreenPositionY()
                , Integer.MAX_VALUE,
                    false,
                ResourceManager.mySpriteToDefaultAnimationMapping[189],
                true);


        // firstSprite and fatherSprite are switched to the new sprite and its father for
        // onNewSprite and the handler calls. They are restored before the method's own final
        // restore.
        BasicSprite savedFirstSprite = Variables.firstSprite;
        BasicSprite savedFatherSprite = Variables.fatherSprite;

        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;

        // Runs while firstSprite already points at the new sprite and fatherSprite at the timer's
        // sprite.
        LevelInitData.onNewSprite(newSprite);

        // x is the canvas width plus 1152000, summed as a long and narrowed to int. y comes from
        // global_intVolatile[0], delay is 0 and jumpSpeed is 1440000.
        CustomEventHandler.customEventArgs.put("x",
            (int)(
            Indicators.getCanvasWidth(BasicCanvas.Canvas)
            + 1152000L ));
        CustomEventHandler.customEventArgs.put("y",
            Variables.global_intVolatile[0]);
        CustomEventHandler.customEventArgs.put("delay",
            0L);
        CustomEventHandler.customEventArgs.put("jumpSpeed",
            1440000L);
        CustomEventHandler._init__189
        (
            Variables.firstSprite,
            (int)(
            Indicators.getCanvasWidth(BasicCanvas.Canvas)
            + 1152000L ),
            Variables.global_intVolatile[0],
            0L,
            1440000L
        );


        // Variables.firstSprite still points at the new sprite here, so the jump applies to it.
        CustomEventHandler._jump__189
        (
            Variables.firstSprite
        );


        // This restores the timer's sprite; the tempValue restore below then returns whatever the
        // caller had.
        Variables.firstSprite = savedFirstSprite;
        Variables.fatherSprite = savedFatherSprite;

        Variables.firstSprite = tempValue;
    }
    /**
     * First link of a chain. It posts task 4 for the same sprite, triggerTimer4 posts task 5, and
     * triggerTimer5 destroys the intro groups and creates controller 71.
     */
    private final void triggerTimer3(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Variables.global_intVolatile[12] = 2880;

        // 5760 * 100.0f is computed in float and cast to int, giving 576000.
        Variables.global_intVolatile[1] =
            (int)(
            5760
            * 100.0f);

        // Groups 61 and 63 each get _move with on = 0.
        BasicSpriteLinkIterator spriteIter61 = GameManager.groupsArray[61].linkIterator();
        while (spriteIter61.hasNext())
        {
            BasicSprite tempSprite = spriteIter61.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("on", 0L);
            CustomEventHandler._move__61
            (
                Variables.groupElementIndex,
                0L
            );
        }

        BasicSpriteLinkIterator spriteIter63 = GameManager.groupsArray[63].linkIterator();
        while (spriteIter63.hasNext())
        {
            BasicSprite tempSprite = spriteIter63.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("on", 0L);
            CustomEventHandler._move__63
            (
                Variables.groupElementIndex,
                0L
            );
        }

        // Add a new timed task

        Actions.addTimedTask(4,
            Variables.firstSprite, // Sprite
            1000, // Time
            false);


        Variables.firstSprite = tempValue;
    }
    /**
     * Runs group 337's jump-away handler, then posts task 5 for the same sprite.
     */
    private final void triggerTimer4(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter337 = GameManager.groupsArray[337].linkIterator();
        while (spriteIter337.hasNext())
        {
            BasicSprite tempSprite = spriteIter337.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._jump_away_in_intro__337
            (
                Variables.groupElementIndex
            );
        }

        // Add a new timed task

        Actions.addTimedTask(5,
            Variables.firstSprite, // Sprite
            1000, // Time
            false);


        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys every visible sprite of groups 189, 190, 339 and 337 through
     * Actions.destroySpriteDrawing. Sprites that isVisibleToLogic rejects are left in place.
     * Controller 71 is then created and passed to onNewSprite.
     */
    private final void triggerTimer5(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter189 = GameManager.groupsArray[189].linkIterator();
        while (spriteIter189.hasNext())
        {
            BasicSprite tempSprite = spriteIter189.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex,
                true);
        }

        BasicSpriteLinkIterator spriteIter190 = GameManager.groupsArray[190].linkIterator();
        while (spriteIter190.hasNext())
        {
            BasicSprite tempSprite = spriteIter190.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex,
                true);
        }

        BasicSpriteLinkIterator spriteIter339 = GameManager.groupsArray[339].linkIterator();
        while (spriteIter339.hasNext())
        {
            BasicSprite tempSprite = spriteIter339.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex,
                true);
        }

        BasicSpriteLinkIterator spriteIter337 = GameManager.groupsArray[337].linkIterator();
        while (spriteIter337.hasNext())
        {
            BasicSprite tempSprite = spriteIter337.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex,
                true);
        }

        // Create controller 71

        BasicSprite newSprite =
            LevelInitData.Instance.createController
            (71, true);


        LevelInitData.onNewSprite(newSprite);


        Variables.firstSprite = tempValue;
    }
    /**
     * Polls global_intVolatile[131]. When it equals 2880, _Init__78 runs once. Otherwise the task
     * posts itself again with time 30 and checks on a later update, repeating until the value
     * matches or the task is removed.
     */
    private final void triggerTimer6(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        if
        (
        Variables.global_intVolatile[131] == 2880L
        )
        {
            CustomEventHandler._Init__78
            (
                Variables.firstSprite
            );


        }
        else
        {
            // Add a new timed task

            Actions.addTimedTask(6,
                Variables.firstSprite, // Sprite
                30, // Time
                false);

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * _set_segment_testing_values__19 runs before global_intCloud[121] is set to 2880, so the
     * handler still sees the earlier value.
     */
    private final void triggerTimer7(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._set_segment_testing_values__19
        (
            Variables.firstSprite
        );


        Variables.global_intCloud[121] = 2880;

        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _open_mail__19 for the task's sprite.
     */
    private final void triggerTimer8(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._open_mail__19
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Writes NumProp[3] directly, without a variableChangedEvent.
     */
    private final void triggerTimer9(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Variables.firstSprite.NumProp[3] = 0;

        Variables.firstSprite = tempValue;
    }
    /**
     * Stops the sprite by setting both velocity components to 0.
     */
    private final void triggerTimer10(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.setVelocity
        (Variables.firstSprite,
            0,
            0);


        Variables.firstSprite = tempValue;
    }
    /**
     * Always stops the sprite. Only when its NumProp[2] is 2880, the value triggerTimer26 writes,
     * does it also destroy the sprite. In that case it calls _show_icon__146 on each visible
     * member of the sprite's InstProp[13] collection.
     */
    private final void triggerTimer11(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.setVelocity
        (Variables.firstSprite,
            0,
            0);


        if (Variables.firstSprite.NumProp[2] == 2880L)
        {

        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        // groupElementIndex is saved before and restored after this collection loop.
        BasicSprite savedGroupElement = Variables.groupElementIndex;

        // The sprite was just passed to destroySpriteDrawing, and its InstProp[13] is still read
        // here through the same reference.
        SpriteCollection loopCollectionElement13 =
            (SpriteCollection)Variables.firstSprite.InstProp[13];

        BasicSpriteLinkIterator loopCollectionIter13 = loopCollectionElement13.getSpriteIterator();
        while (loopCollectionIter13.hasNext())
        {
            Variables.groupElementIndex = loopCollectionIter13.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex) == false)
            {
                continue;
            }

            CustomEventHandler._show_icon__146
            (
                Variables.groupElementIndex
            );


        }
        Variables.groupElementIndex = savedGroupElement;


        }

        Variables.firstSprite = tempValue;
    }
    private final void triggerTimer12(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter68 = GameManager.groupsArray[68].linkIterator();
        while (spriteIter68.hasNext())
        {
            BasicSprite tempSprite = spriteIter68.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._next_obstacle__68
            (
                Variables.groupElementIndex
            );
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Acts only when global_intVolatile[97] is 0. If NumProp[20] is also 0, upward motion is
     * cancelled and the hitbox is set to type NumProp[31] and synced at once. Otherwise the work
     * is deferred to task 14 after 300.
     */
    private final void triggerTimer13(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        if
        (
        Variables.global_intVolatile[97] == 0L
        )
        {
            // NumProp[20] decides between acting now and deferring to task 14.
            if (Variables.firstSprite.NumProp[20] == 0L)
            {
                // Set its velocity to 0 if it's moving upwards

                if (Indicators.getSpriteVelocityY(Variables.firstSprite)
                    < 0L)
                {
                    Actions.setVelocityY(Variables.firstSprite ,
                        0);
                }

                // Init the new hitbox

                CustomEventHandler.customEventArgs.put("type",
                    (int)Variables.firstSprite.NumProp[31]);

                // The type is the sprite's NumProp[31] narrowed to int, passed both under key type
                // and directly.
                CustomEventHandler._set_hitbox__4
                (
                    Variables.firstSprite,
                    (int)Variables.firstSprite.NumProp[31]
                );

                // Sync the hitbox manually
                CustomEventHandler._sync_hb__4
                (
                    Variables.firstSprite
                );

            }
            else
            {
                // The only addTimedTask call here posted with GuarenteePrecision true, so
                // getNextGuarenteedTime can report it.
                Actions.addTimedTask(14,
                    Variables.firstSprite, // Sprite
                    300, // Time
                    true);

            }

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Single deferred retry for triggerTimer13. It repeats both checks and, if they pass, cancels
     * upward motion and syncs the hitbox. It does not call _set_hitbox__4 and does not post itself
     * again, so a still non-zero NumProp[20] ends the matter.
     */
    private final void triggerTimer14(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Both conditions are re-read at fire time, since they may have changed during the 300
        // wait.
        if (Variables.firstSprite.NumProp[20] == 0L &&
            Variables.global_intVolatile[97] == 0L)
        {
            // Set its velocity to 0 if it's moving upwards

            if (Indicators.getSpriteVelocityY(Variables.firstSprite)
                < 0L)
            {
                Actions.setVelocityY(Variables.firstSprite ,
                    0);
            }

            // Sync the hitbox manually
            CustomEventHandler._sync_hb__4
            (
                Variables.firstSprite
            );

        }


        Variables.firstSprite = tempValue;
    }
    /**
     * Group 27 runs _impact__27 when global_intVolatile[4] differs from each of slots 6, 55 and 59
     * and slot 58 is 0. It runs _cactus__27 when slot 4 equals any of those three. If slot 4
     * differs from all three but slot 58 is non-zero, nothing runs.
     */
    private final void triggerTimer16(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        if
        (
            Variables.global_intVolatile[4] !=
            Variables.global_intVolatile[6]
            &&
            Variables.global_intVolatile[4] !=
            Variables.global_intVolatile[55]
            &&
            Variables.global_intVolatile[4] !=
            Variables.global_intVolatile[59]
        )
        {
            if
            (
            Variables.global_intVolatile[58] == 0L
            )
            {
                BasicSpriteLinkIterator spriteIter27 = GameManager.groupsArray[27].linkIterator();
                while (spriteIter27.hasNext())
                {
                    BasicSprite tempSprite = spriteIter27.next();
                    if (GameManager.isVisibleToLogic(tempSprite) == false)
                    {
                        continue;
                    }
                    Variables.groupElementIndex = tempSprite;
                    CustomEventHandler._impact__27
                    (
                        Variables.groupElementIndex
                    );
                }
            }

        }
        else
        {
            BasicSpriteLinkIterator spriteIter27 = GameManager.groupsArray[27].linkIterator();
            while (spriteIter27.hasNext())
            {
                BasicSprite tempSprite = spriteIter27.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                CustomEventHandler._cactus__27
                (
                    Variables.groupElementIndex
                );
            }

        }


        Variables.firstSprite = tempValue;
    }
    /**
     * Sets vertical velocity and vertical acceleration to 864000 each. If the current animation is
     * 98, it switches to sequence 100.
     */
    private final void triggerTimer15(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Init velocity
        Actions.setVelocityY(Variables.firstSprite ,
            864000);

        // Init acceleration
        Actions.setAccelerationY(Variables.firstSprite ,
            864000);

        if (Indicators.getSpriteAnimationId(Variables.firstSprite)
            == 98)
        {
            Actions.setAnimationSequence(
                myManager,
                Variables.firstSprite ,
                100);

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Plays sound 14 with arguments 27, 0 and false, then posts itself again, so it repeats until
     * its task is removed. The delay sums genRandomPrecision(0, 17280000L), a fixed 4320000 and
     * getRandomSlotRounded(0) as longs. Defines.unPrecise turns that total into the time argument,
     * so each repeat gets a fresh random delay.
     */
    private final void triggerTimer17(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.playSoundAction(14,
            27,
            0,
            false);


        // Post this event again after a random delay

        Actions.addTimedTask(17,
            Variables.firstSprite, // Sprite
            Defines.unPrecise(Indicators.genRandomPrecision(0, 17280000L)
            + 4320000L
            + Indicators.getRandomSlotRounded(0)), // Time
            false);


        Variables.firstSprite = tempValue;
    }
    /**
     * Empties the InstProp[50] collection of every visible group 38 sprite, then adds the timer's
     * sprite to each in a second pass. Every collection is cleared before any add happens, so no
     * add from the second pass is undone by a clear from the first.
     */
    private final void triggerTimer18(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter38 = GameManager.groupsArray[38].linkIterator();
        while (spriteIter38.hasNext())
        {
            BasicSprite tempSprite = spriteIter38.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            // The cast assumes InstProp[50] of each group 38 sprite holds a SpriteCollection.
            SpriteCollection loopCollection50 = (SpriteCollection)
                Variables.groupElementIndex.InstProp[50];
            loopCollection50.clear();
        }

        // Same group 38 again, under a second iterator name.
        BasicSpriteLinkIterator spriteIter382 = GameManager.groupsArray[38].linkIterator();
        while (spriteIter382.hasNext())
        {
            BasicSprite tempSprite = spriteIter382.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            SpriteCollection loopCollection50 = (SpriteCollection)
                Variables.groupElementIndex.InstProp[50];
            loopCollection50.addSprite(Variables.firstSprite);
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _open_menu__29.
     */
    private final void triggerTimer19(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._open_menu__29
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Spawns sprite type 212 with the timer's sprite as father. It initialises the new sprite at x
     * 1094400, y equal to canvas height plus 86400 (a long sum narrowed to int) and jumpSpeed
     * 2534400. Unlike triggerTimer2, no jump call follows.
     */
    private final void triggerTimer21(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Create sprite 212 with this sprite as its father

        BasicSprite newSprite =
            LevelInitData.Instance.createAnimatableSprite
            (212,
                Indicators.getScreenPositionX(),
                Indicators.getScreenPositionY()
                , Integer.MAX_VALUE,
                    false,
                ResourceManager.mySpriteToDefaultAnimationMapping[212],
                true);


        BasicSprite savedFirstSprite = Variables.firstSprite;
        BasicSprite savedFatherSprite = Variables.fatherSprite;

        Variables.fatherSprite = Variables.firstSprite;
        Variables.firstSprite = newSprite;

        LevelInitData.onNewSprite(newSprite);

        CustomEventHandler.customEventArgs.put("x",
            1094400L);
        CustomEventHandler.customEventArgs.put("y",
            (int)(
            Indicators.getCanvasHeight(BasicCanvas.Canvas)
            + 86400L ));
        CustomEventHandler.customEventArgs.put("jumpSpeed",
            2534400L);
        CustomEventHandler._init__212
        (
            Variables.firstSprite,
            1094400L,
            (int)(
            Indicators.getCanvasHeight(BasicCanvas.Canvas)
            + 86400L ),
            2534400L
        );



        Variables.firstSprite = savedFirstSprite;
        Variables.fatherSprite = savedFatherSprite;

        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _create_dogs__29.
     */
    private final void triggerTimer20(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._create_dogs__29
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Velocity and acceleration scale linearly with NumProp[3], computed in long with the multiply
     * before the divide. Example: NumProp[3] of 2880 gives velocity -1152000 and acceleration
     * 230400; 5760 gives -2304000 and 460800. The trailing + 0 is added after the int cast.
     */
    private final void triggerTimer22(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Set the desired speed and acceleration in the x axis

        Actions.setVelocityX(Variables.firstSprite ,
            (int)(0L
            - 1152000L *
            Variables.firstSprite.NumProp[3]/2880L)

            + 0);

        Actions.setAccelerationX(Variables.firstSprite ,
            (int)(230400L *
            Variables.firstSprite.NumProp[3]/2880L)

            + 0);


        Variables.firstSprite = tempValue;
    }
    /**
     * Stops group 82 and copies global_intVolatile[20] into the sprite's NumProp[16] and
     * NumProp[18]. It then sets NumProp[2] and NumProp[7] of every visible group 144 sprite to
     * slot 20 or slot 19, depending on two separate tests.
     */
    private final void triggerTimer23(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter82 = GameManager.groupsArray[82].linkIterator();
        while (spriteIter82.hasNext())
        {
            BasicSprite tempSprite = spriteIter82.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._stop__82
            (
                Variables.groupElementIndex
            );


        }

        // Both copies are direct writes with no variableChangedEvent, unlike the group 144 writes
        // below.
        Variables.firstSprite.NumProp[16] = Variables.global_intVolatile[20];

        Variables.firstSprite.NumProp[18] = Variables.global_intVolatile[20];

        // && binds tighter than ||, so this reads (A and B) or (C and D). Let d = slot25 * slot26
        // / 2880 and q = 2880 * slot24 / d, rounded down to a multiple of 2880. NumProp[15] is
        // tested against q when slot24 divides evenly by d, and against q + 2880 otherwise; for
        // non-negative values that is 2880 times the ceiling of slot24 / d. Example: slot24 14400,
        // slot25 2880 and slot26 5760 give d 5760, q 5760 and remainder 2880, so the match is
        // 8640. A d of 0 throws ArithmeticException.
        if

        (Variables.firstSprite.NumProp[15] ==
        2880L * Variables.global_intVolatile[24] /
        ((long)Variables.global_intVolatile[25] *
        Variables.global_intVolatile[26]/2880L)/2880L * 2880L

        &&

        (Variables.global_intVolatile[24] %
         ((long)Variables.global_intVolatile[25] *
          Variables.global_intVolatile[26]/2880L)) == 0L

        ||

        Variables.firstSprite.NumProp[15] ==
        2880L * Variables.global_intVolatile[24] /
        ((long)Variables.global_intVolatile[25] *
        Variables.global_intVolatile[26]/2880L)/2880L * 2880L + 2880L

        &&

        (Variables.global_intVolatile[24] %
         ((long)Variables.global_intVolatile[25] *
          Variables.global_intVolatile[26]/2880L)) != 0L

        )
        {
            // When the test matches, NumProp[2] takes global_intVolatile[20].
            BasicSpriteLinkIterator spriteIter144 = GameManager.groupsArray[144].linkIterator();
            while (spriteIter144.hasNext())
            {
                BasicSprite tempSprite = spriteIter144.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                BasicSprite currentVariableId =
                    Variables.groupElementIndex;
                int oldValue =
                    Variables.groupElementIndex.NumProp[2];

                int newValue =
                    (int)Variables.global_intVolatile[20];
                Variables.groupElementIndex.NumProp[2] = newValue;
                // Event 27 is fired only for sprites whose stored value actually changes.
                if (oldValue != newValue)
                {
                    BasicCanvas.Canvas.variableChangedEvent(27, currentVariableId);
                }
            }

        }
        else
        {
            // When the test fails, NumProp[2] takes global_intVolatile[19].
            BasicSpriteLinkIterator spriteIter144 = GameManager.groupsArray[144].linkIterator();
            while (spriteIter144.hasNext())
            {
                BasicSprite tempSprite = spriteIter144.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                BasicSprite currentVariableId =
                    Variables.groupElementIndex;
                int oldValue =
                    Variables.groupElementIndex.NumProp[2];

                int newValue =
                    (int)Variables.global_intVolatile[19];
                Variables.groupElementIndex.NumProp[2] = newValue;
                if (oldValue != newValue)
                {
                    BasicCanvas.Canvas.variableChangedEvent(27, currentVariableId);
                }
            }

        }

        // A second, independent choice: NumProp[15] equal to 2880 picks slot 20 for NumProp[7],
        // and any other value picks slot 19; changes fire event 26.
        if (Variables.firstSprite.NumProp[15] == 2880L)
        {
            BasicSpriteLinkIterator spriteIter144 = GameManager.groupsArray[144].linkIterator();
            while (spriteIter144.hasNext())
            {
                BasicSprite tempSprite = spriteIter144.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                BasicSprite currentVariableId =
                    Variables.groupElementIndex;
                int oldValue =
                    Variables.groupElementIndex.NumProp[7];

                int newValue =
                    (int)Variables.global_intVolatile[20];
                Variables.groupElementIndex.NumProp[7] = newValue;
                if (oldValue != newValue)
                {
                    BasicCanvas.Canvas.variableChangedEvent(26, currentVariableId);
                }
            }

        }
        else
        {
            BasicSpriteLinkIterator spriteIter144 = GameManager.groupsArray[144].linkIterator();
            while (spriteIter144.hasNext())
            {
                BasicSprite tempSprite = spriteIter144.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                BasicSprite currentVariableId =
                    Variables.groupElementIndex;
                int oldValue =
                    Variables.groupElementIndex.NumProp[7];

                int newValue =
                    (int)Variables.global_intVolatile[19];
                Variables.groupElementIndex.NumProp[7] = newValue;
                if (oldValue != newValue)
                {
                    BasicCanvas.Canvas.variableChangedEvent(26, currentVariableId);
                }
            }

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Halts motion in several groups. The timer's sprite gets _nm_stop__146 with except_id -2880,
     * and groups 229 and 230 get zero speed. Group 150 gets _stop__150, group 231 zero x velocity,
     * and groups 45 and 49 zero y velocity.
     */
    private final void triggerTimer24(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // except_id goes both into customEventArgs and into the direct call.
        CustomEventHandler.customEventArgs.put("except_id",
            -2880L);

        CustomEventHandler._nm_stop__146
        (
            Variables.firstSprite,
            -2880L
        );

        BasicSpriteLinkIterator spriteIter229 = GameManager.groupsArray[229].linkIterator();
        while (spriteIter229.hasNext())
        {
            BasicSprite tempSprite = spriteIter229.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("x",
                0L);
            CustomEventHandler.customEventArgs.put("y",
                0L);

            CustomEventHandler._set_speed__229
            (
                Variables.groupElementIndex,
                0L,
                0L
            );


        }

        BasicSpriteLinkIterator spriteIter150 = GameManager.groupsArray[150].linkIterator();
        while (spriteIter150.hasNext())
        {
            BasicSprite tempSprite = spriteIter150.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._stop__150
            (
                Variables.groupElementIndex
            );


        }

        BasicSpriteLinkIterator spriteIter230 = GameManager.groupsArray[230].linkIterator();
        while (spriteIter230.hasNext())
        {
            BasicSprite tempSprite = spriteIter230.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("x",
                0L);
            CustomEventHandler.customEventArgs.put("y",
                0L);

            CustomEventHandler._set_speed__230
            (
                Variables.groupElementIndex,
                0L,
                0L
            );


        }

        BasicSpriteLinkIterator spriteIter231 = GameManager.groupsArray[231].linkIterator();
        while (spriteIter231.hasNext())
        {
            BasicSprite tempSprite = spriteIter231.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            // Only the x component is zeroed here; groups 45 and 49 below lose only their y
            // component.
            Actions.setVelocityX(Variables.groupElementIndex ,
                0);


        }

        BasicSpriteLinkIterator spriteIter45 = GameManager.groupsArray[45].linkIterator();
        while (spriteIter45.hasNext())
        {
            BasicSprite tempSprite = spriteIter45.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            Actions.setVelocityY(Variables.groupElementIndex ,
                0);


        }

        BasicSpriteLinkIterator spriteIter49 = GameManager.groupsArray[49].linkIterator();
        while (spriteIter49.hasNext())
        {
            BasicSprite tempSprite = spriteIter49.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            Actions.setVelocityY(Variables.groupElementIndex ,
                0);


        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _nm_stop__146 on each visible group 146 sprite, with except_id taken from the timer
     * sprite's NumProp[0]. It then may rewrite NumProp[12] of the whole group.
     */
    private final void triggerTimer25(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter146 = GameManager.groupsArray[146].linkIterator();
        while (spriteIter146.hasNext())
        {
            BasicSprite tempSprite = spriteIter146.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("except_id",
                Variables.firstSprite.NumProp[0]);

            CustomEventHandler._nm_stop__146
            (
                Variables.groupElementIndex,
                Variables.firstSprite.NumProp[0]
            );


        }

        // The test and the new value both come from the timer's sprite. If its NumProp[12] equals
        // its NumProp[33], group members get its NumProp[36]. If it equals its NumProp[35], they
        // get 0, and otherwise nothing changes. The branch is chosen before the loop, and the
        // writes fire no variableChangedEvent.
        if (Variables.firstSprite.NumProp[12] ==
        Variables.firstSprite.NumProp[33])
        {
            BasicSpriteLinkIterator spriteIter1462 = GameManager.groupsArray[146].linkIterator();
            while (spriteIter1462.hasNext())
            {
                BasicSprite tempSprite = spriteIter1462.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                Variables.groupElementIndex.NumProp[12] =
                    (int)Variables.firstSprite.NumProp[36];
            }

        }
        else if (Variables.firstSprite.NumProp[12] ==
        Variables.firstSprite.NumProp[35])
        {
            BasicSpriteLinkIterator spriteIter1463 = GameManager.groupsArray[146].linkIterator();
            while (spriteIter1463.hasNext())
            {
                BasicSprite tempSprite = spriteIter1463.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                Variables.groupElementIndex.NumProp[12] = 0;
            }

        }



        Variables.firstSprite = tempValue;
    }
    /**
     * Sets NumProp[2] to 2880, the value triggerTimer11 checks before destroying a sprite.
     */
    private final void triggerTimer26(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Variables.firstSprite.NumProp[2] = 2880;

        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys the timer's sprite, then branches on global_intVolatile[63]. When it is 0, a new
     * sprite 39 runs _on_lvl_failed__39; otherwise group 69 gets _on_level_complete__69 with
     * mini_win 0.
     */
    private final void triggerTimer27(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        if

        (Variables.global_intVolatile[63] ==
        0L

        )
        {
            // Create sprite 39 with this sprite as its father

            BasicSprite newSprite =
                LevelInitData.Instance.createAnimatableSprite
                (39,
                    Indicators.getScreenPositionX(),
                    Indicators.getScreenPositionY()
                    , Integer.MAX_VALUE,
                        false,
                    ResourceManager.mySpriteToDefaultAnimationMapping[39],
                    true);


            BasicSprite savedFirstSprite = Variables.firstSprite;
            BasicSprite savedFatherSprite = Variables.fatherSprite;

            // The sprite just passed to destroySpriteDrawing becomes fatherSprite while
            // onNewSprite and _on_lvl_failed__39 run.
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = newSprite;

            LevelInitData.onNewSprite(newSprite);

            CustomEventHandler._on_lvl_failed__39
            (
                Variables.firstSprite
            );


            Variables.firstSprite = savedFirstSprite;
            Variables.fatherSprite = savedFatherSprite;





        }
        else
        {

            // Only visible group 69 sprites receive the completion call.
            BasicSpriteLinkIterator spriteIter69 = GameManager.groupsArray[69].linkIterator();
            while (spriteIter69.hasNext())
            {
                BasicSprite tempSprite = spriteIter69.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                CustomEventHandler.customEventArgs.put("mini_win",
                    0L);

                CustomEventHandler._on_level_complete__69
                (
                    Variables.groupElementIndex,
                    0L
                );


            }

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys the timer's sprite, then unfreezes group 337. Last, it calls _on_mini_dog__4 with
     * freez 0 on group 4.
     */
    private final void triggerTimer28(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        BasicSpriteLinkIterator spriteIter337 = GameManager.groupsArray[337].linkIterator();
        while (spriteIter337.hasNext())
        {
            BasicSprite tempSprite = spriteIter337.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._unfreez__337
            (
                Variables.groupElementIndex
            );


        }

        BasicSpriteLinkIterator spriteIter4 = GameManager.groupsArray[4].linkIterator();
        while (spriteIter4.hasNext())
        {
            BasicSprite tempSprite = spriteIter4.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler.customEventArgs.put("freez",
                0L);

            CustomEventHandler._on_mini_dog__4
            (
                Variables.groupElementIndex,
                0L
            );


        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Watches the sprite. While its animation is 125 and its absolute vertical speed is below
     * 57600, it plays sequence 123 once. It re-posts itself with time 10 on every run, whether or
     * not the test passed, so it keeps running until something removes the task.
     */
    private final void triggerTimer29(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // SuperMath.abs makes the speed test symmetric: both -57599 and 57599 pass, and 57600 does
        // not.
        if (Indicators.getSpriteAnimationId(
            Variables.firstSprite ) ==
            125
        &&
        SuperMath.abs(Indicators.getSpriteVelocityY(
            Variables.firstSprite))
            < 57600L
        )
        {
            Actions.setAnimationSequenceRunOnce(myManager , Variables.firstSprite ,
                123, true);

        }

        // Re-post this event
        Actions.addTimedTask(29,
            Variables.firstSprite, // Sprite
            10, // Time
            false);


        Variables.firstSprite = tempValue;
    }
    private final void triggerTimer30(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // A zero sum from genRandomPrecision(0, 2880L) plus getRandomSlotRounded(0) destroys the
        // timer's sprite. Any other result destroys every visible group 43 sprite instead.
        if (
        (long)Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0)
        == 0L)
        {
            Actions.destroySpriteDrawing(
                myManager,
                Variables.firstSprite ,
                true);


        }
        else
        {
            BasicSpriteLinkIterator spriteIter43 = GameManager.groupsArray[43].linkIterator();
            while (spriteIter43.hasNext())
            {
                BasicSprite tempSprite = spriteIter43.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;

                Actions.destroySpriteDrawing(
                    myManager,
                    Variables.groupElementIndex ,
                    true);


            }

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _set_speed__226 with x 0 and y taken from the sprite's NumProp[4].
     */
    private final void triggerTimer32(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler.customEventArgs.put("x",
            0L);
        CustomEventHandler.customEventArgs.put("y",
            Variables.firstSprite.NumProp[4]);

        CustomEventHandler._set_speed__226
        (
            Variables.firstSprite,
            0L,
            Variables.firstSprite.NumProp[4]
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _go_up__226.
     */
    private final void triggerTimer31(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._go_up__226
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Plays animation sequence 133 once.
     */
    private final void triggerTimer33(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.setAnimationSequenceRunOnce(myManager , Variables.firstSprite ,
            133, true);


        Variables.firstSprite = tempValue;
    }
    /**
     * Sets vertical velocity to 576000 and vertical acceleration to 2016000.
     */
    private final void triggerTimer34(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Set its velocity and acceleration
        Actions.setVelocityY(Variables.firstSprite ,
            576000);

        Actions.setAccelerationY(Variables.firstSprite ,
            2016000);


        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _resume__39 on group 39 before destroying the timer's sprite, so the handlers run
     * first.
     */
    private final void triggerTimer36(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter39 = GameManager.groupsArray[39].linkIterator();
        while (spriteIter39.hasNext())
        {
            BasicSprite tempSprite = spriteIter39.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            CustomEventHandler._resume__39
            (
                Variables.groupElementIndex
            );


        }

        // Destroy this sprite
        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        Variables.firstSprite = tempValue;
    }
    /**
     * Calls Actions.freezeAll(false), then destroys the timer's sprite.
     */
    private final void triggerTimer35(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.freezeAll(false);


        // Destroy this sprite
        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        Variables.firstSprite = tempValue;
    }
    /**
     * Only destroys the timer's sprite.
     */
    private final void triggerTimer37(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Destroy this sprite
        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        Variables.firstSprite = tempValue;
    }
    /**
     * Frame counter. While NumProp[1] is below NumProp[3], NumProp[0] flips and NumProp[1] grows
     * by 2880, then the task re-posts itself after 200. Example: NumProp[1] at 0 and NumProp[3] at
     * 8640 give flips on the runs at 0, 2880 and 5760. The run at 8640 posts nothing.
     */
    private final void triggerTimer38(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // If we haven't counted out
        if ((long)Variables.firstSprite.NumProp[1] <
            Variables.firstSprite.NumProp[3])
        {
            // Animate a frame
            BasicSprite currentVariableId =
                Variables.firstSprite;
            int oldValue =
                Variables.firstSprite.NumProp[0];

            // From 0 the flip gives 2880, and from 2880 it gives 0, because 5760 % 5760 is 0.
            int newValue = (int)(
            (Variables.firstSprite.NumProp[0]
            + 2880L)
            % 5760L);
            Variables.firstSprite.NumProp[0] = newValue;
            // The new value can never equal the old one, since that would need 2880 to be a
            // multiple of 5760, so event 17 fires on every flip.
            if (oldValue != newValue)
            {
                BasicCanvas.Canvas.variableChangedEvent(17, currentVariableId);
            }

            // Increment by one
            Variables.firstSprite.NumProp[1] =
                (int)(
                Variables.firstSprite.NumProp[1]
                + 2880);

            // Set the timed task to post again
            Actions.addTimedTask(38,
                Variables.firstSprite, // Sprite
                200, // Time
                false);


        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Zeroes the velocity of the sprite and of each visible member of its InstProp[1] collection.
     */
    private final void triggerTimer39(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        Actions.setVelocity
        (Variables.firstSprite,
            0,
            0);


        // Stop all sprites in the collection
        SpriteCollection loopCollection1 =
            (SpriteCollection)Variables.firstSprite.InstProp[1];

        BasicSpriteLinkIterator loopCollectionIter1 = loopCollection1.getSpriteIterator();

        while (loopCollectionIter1.hasNext())
        {
            // groupElementIndex is saved and restored around every element, including the ones
            // that are skipped.
            BasicSprite savedGroupElement = Variables.groupElementIndex;

            Variables.groupElementIndex =
                (BasicSprite)loopCollectionIter1.next();

            if (GameManager.isVisibleToLogic(Variables.groupElementIndex) == false)
            {
                Variables.groupElementIndex = savedGroupElement;
                continue;
            }


            Actions.setVelocity
            (Variables.groupElementIndex,
                0,
                0);


            Variables.groupElementIndex = savedGroupElement;
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys the timer's sprite and every visible group 294 sprite.
     */
    private final void triggerTimer40(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Destroy this sprite
        Actions.destroySpriteDrawing(
            myManager,
            Variables.firstSprite ,
            true);


        BasicSpriteLinkIterator spriteIter294 = GameManager.groupsArray[294].linkIterator();
        while (spriteIter294.hasNext())
        {
            BasicSprite tempSprite = spriteIter294.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex ,
                true);
        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Plays sequence 55 when the sprite's vertical position is within 28800 of NumProp[2], unless
     * NumProp[2] equals -2237760, which the test excludes. The difference is taken in long before
     * SuperMath.abs.
     */
    private final void triggerTimer41(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        if
        (
        Variables.firstSprite.NumProp[2]
            != -2237760L
        && SuperMath.abs((long)Indicators.getSpritePositionY(
            Variables.firstSprite)
         - Variables.firstSprite.NumProp[2]
        ) <
        28800L
        )
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite ,
                55);

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Same check as triggerTimer41 with a narrower window of 14400.
     */
    private final void triggerTimer42(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        if
        (
        Variables.firstSprite.NumProp[2]
            != -2237760L
        && SuperMath.abs((long)Indicators.getSpritePositionY(
            Variables.firstSprite)
         - Variables.firstSprite.NumProp[2]
        )
            < 14400L )
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite ,
                55);

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys all visible sprites of groups 291, 294 and 296. Then, only when NumProp[6] differs
     * from global_intVolatile[130], it passes the sprite's values on to group 19.
     */
    private final void triggerTimer43(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter291 = GameManager.groupsArray[291].linkIterator();
        while (spriteIter291.hasNext())
        {
            BasicSprite tempSprite = spriteIter291.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex ,
                true);


        }

        BasicSpriteLinkIterator spriteIter294 = GameManager.groupsArray[294].linkIterator();
        while (spriteIter294.hasNext())
        {
            BasicSprite tempSprite = spriteIter294.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex ,
                true);


        }

        BasicSpriteLinkIterator spriteIter296 = GameManager.groupsArray[296].linkIterator();
        while (spriteIter296.hasNext())
        {
            BasicSprite tempSprite = spriteIter296.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex ,
                true);


        }

        // Everything below, including the final _on_bucks_purchase__19 call, is skipped when
        // NumProp[6] equals slot 130.
        if (Variables.firstSprite.NumProp[6] !=
            Variables.global_intVolatile[130])
        {
            BasicSpriteLinkIterator spriteIter19 = GameManager.groupsArray[19].linkIterator();
            while (spriteIter19.hasNext())
            {
                BasicSprite tempSprite = spriteIter19.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                // Group 19 receives the timer sprite's NumProp[3] directly, without a
                // variableChangedEvent.
                Variables.groupElementIndex.NumProp[3] =
                    (int)Variables.firstSprite.NumProp[3];
            }

            // Matching slot 127 adds NumProp[5] to global_intCloud[113]. Matching slot 128,
            // checked separately, builds the dialog below.
            if (
                Variables.firstSprite.NumProp[6]
            == Variables.global_intVolatile[127])
            {
                Variables.global_intCloud[113] = (int)
                    Variables.firstSprite.NumProp[5]
                    + Variables.global_intCloud[113];
            }

            // The canvas-only sprite 294 is created after group 294 was cleared above. Unlike the
            // animatable spawns, it is not made firstSprite or father.
            if (Variables.firstSprite.NumProp[6]
                == Variables.global_intVolatile[128])
            {
                // Create canvas-only sprite 294

                BasicSprite newSprite =
                    LevelInitData.Instance.createCanvasOnlySprite
                    (294, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
                     Integer.MAX_VALUE, false, true);


                LevelInitData.onNewSprite(newSprite);

                BasicSpriteLinkIterator spriteIter348 = GameManager.groupsArray[348].linkIterator();
                while (spriteIter348.hasNext())
                {
                    BasicSprite tempSprite = spriteIter348.next();
                    if (GameManager.isVisibleToLogic(tempSprite) == false)
                    {
                        continue;
                    }
                    Variables.groupElementIndex = tempSprite;

                    CustomEventHandler._create_purchase_failed_dialog__348
                    (
                        Variables.groupElementIndex
                    );


                }

            }
            // Reached for any NumProp[6] other than slot 130, whether or not slots 127 or 128
            // matched.
            BasicSpriteLinkIterator spriteIter192 = GameManager.groupsArray[19].linkIterator();
            while (spriteIter192.hasNext())
            {
                BasicSprite tempSprite = spriteIter192.next();
                if (GameManager.isVisibleToLogic(tempSprite) == false)
                {
                    continue;
                }
                Variables.groupElementIndex = tempSprite;
                CustomEventHandler.customEventArgs.put("purchase_state",
                    (int)Variables.firstSprite.NumProp[6]);

                CustomEventHandler._on_bucks_purchase__19
                (
                    Variables.groupElementIndex,
                    (int)Variables.firstSprite.NumProp[6]
                );


            }

        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Negates both scale speeds and re-posts itself after Defines.unPrecise(NumProp[3]), so the
     * scaling direction reverses every period until the task is removed. A scale speed of 5
     * becomes -5, then 5 again.
     */
    private final void triggerTimer44(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Reverse the scale speed
        Actions.setScaleSpeed(Variables.firstSprite ,

        (int)(0L -
        Variables.firstSprite.myPhysicalSprite.XScaleSpeed)

            + 0,

        (int)(0L -
        Variables.firstSprite.myPhysicalSprite.YScaleSpeed)

            + 0);


        Actions.addTimedTask(44,
            Variables.firstSprite, // Sprite
            Defines.unPrecise(
            Variables.firstSprite.NumProp[3]), // Time
            false);


        Variables.firstSprite = tempValue;
    }
    /**
     * Adds 28800 to NumProp[3]. Because the amount is non-zero, the new value always differs, even
     * after int wraparound, so event 2 always fires.
     */
    private final void triggerTimer45(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Perform increment: Variables.firstSprite.NumProp[3] + 28800
        BasicSprite currentVariableId45 =
            Variables.firstSprite;
        int oldValue45 =
            Variables.firstSprite.NumProp[3];

        int newValue45 =
            Variables.firstSprite.NumProp[3]
            + 28800;
        Variables.firstSprite.NumProp[3] = newValue45;
        if (oldValue45 != newValue45)
        {
            BasicCanvas.Canvas.variableChangedEvent(2, currentVariableId45);
        }


        Variables.firstSprite = tempValue;
    }
    /**
     * Adds 2880 to NumProp[3] of every visible group 10 sprite. Event 2 fires for each one, since
     * a non-zero increment always changes the value.
     */
    private final void triggerTimer47(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter10 = GameManager.groupsArray[10].linkIterator();
        while (spriteIter10.hasNext())
        {
            BasicSprite tempSprite = spriteIter10.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            BasicSprite currentVariableId0_47 =
                Variables.groupElementIndex;
            int oldValue0_47 =
                Variables.groupElementIndex.NumProp[3];

            int newValue0_47 =
                Variables.groupElementIndex.NumProp[3]
                + 2880;
            Variables.groupElementIndex.NumProp[3] =
                newValue0_47;
            if (oldValue0_47 != newValue0_47)
            {
                BasicCanvas.Canvas.variableChangedEvent(2, currentVariableId0_47);
            }
        }


        Variables.firstSprite = tempValue;
    }
    /**
     * Calls _on_done__12.
     */
    private final void triggerTimer46(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._on_done__12
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Each run calls _create_ball__16. While NumProp[1] is 2880, the task also re-posts itself
     * after unPrecise(NumProp[0] * NumProp[5] / 2880).
     */
    private final void triggerTimer48(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        CustomEventHandler._create_ball__16
        (
            Variables.firstSprite
        );


        // NumProp[1] is tested after _create_ball__16 has run, so the value the handler leaves is
        // what decides.
        if (Variables.firstSprite.NumProp[1] ==
            2880L )
        {

        // Post this event again

        Actions.addTimedTask(48,
            Variables.firstSprite, // Sprite
            Defines.unPrecise(
            (long)Variables.firstSprite.NumProp[0] *
            Variables.firstSprite.NumProp[5]/2880L), // Time
            false);


        // If the current X is the destination X
        if

        ((long)Variables.firstSprite.NumProp[3] ==
        Variables.firstSprite.NumProp[4]
            )
        {
            // Clearing NumProp[1] stops the repeat on a later run. The task 48 posted above still
            // fires once more and calls _create_ball__16 before it tests the flag.
            Variables.firstSprite.NumProp[1] = 0;

            // 23040 / 2880 is 8, so the delay value is 8 * NumProp[0] + NumProp[2] before
            // unPrecise.
            Actions.addTimedTask(49,
                Variables.firstSprite, // Sprite
                Defines.unPrecise(
                Variables.firstSprite.NumProp[0] * 23040L/2880L
                + Variables.firstSprite.NumProp[2]), // Time
                false);


        }

        }


        Variables.firstSprite = tempValue;
    }
    /**
     * Destroys all visible group 380 sprites, then calls _start__16 on the timer's sprite.
     */
    private final void triggerTimer49(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter380 = GameManager.groupsArray[380].linkIterator();
        while (spriteIter380.hasNext())
        {
            BasicSprite tempSprite = spriteIter380.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;

            Actions.destroySpriteDrawing(
                myManager,
                Variables.groupElementIndex ,
                true);


        }

        CustomEventHandler._start__16
        (
            Variables.firstSprite
        );


        Variables.firstSprite = tempValue;
    }
    /**
     * Adds 14400 to global_intVolatile[156] and reports it to _progressUpdate__1 with roomToLoad
     * 0. It re-posts itself after 70 while the value is at most 288000. Starting from 0, the
     * twentieth run reaches 288000 and still re-posts, so the last run reports 302400.
     */
    private final void triggerTimer51(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // Increment the loading progress

        Variables.global_intVolatile[156] = Variables.global_intVolatile[156]
            + 14400;

        // progress_563f carries the already increased value.
        CustomEventHandler.customEventArgs.put("progress_563f",
            Variables.global_intVolatile[156]);
        CustomEventHandler.customEventArgs.put("roomToLoad_563f",
            0L);


        CustomEventHandler._progressUpdate__1
        (
            Variables.firstSprite,
            Variables.global_intVolatile[156],
            0L
        );


        // If we haven't yet completed the loading, post this event again

        if (Variables.global_intVolatile[156] <=
        288000L
            )
        {
            Actions.addTimedTask(51,
                Variables.firstSprite, // Sprite
                70, // Time
                false);


        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Requests the next level with Defines.unPrecise(5760L) and both flags false.
     */
    private final void triggerTimer50(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicCanvas.Canvas.setNextLevel(
            Defines.unPrecise(5760L),
            false, false);


        Variables.firstSprite = tempValue;
    }
    /**
     * Fades out group 396, then group 393.
     */
    private final void triggerTimer52(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        BasicSpriteLinkIterator spriteIter396 = GameManager.groupsArray[396].linkIterator();
        while (spriteIter396.hasNext())
        {
            BasicSprite tempSprite = spriteIter396.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._FadeOut__396
            (
                Variables.groupElementIndex
            );


        }

        BasicSpriteLinkIterator spriteIter393 = GameManager.groupsArray[393].linkIterator();
        while (spriteIter393.hasNext())
        {
            BasicSprite tempSprite = spriteIter393.next();
            if (GameManager.isVisibleToLogic(tempSprite) == false)
            {
                continue;
            }
            Variables.groupElementIndex = tempSprite;
            CustomEventHandler._FadeOut__393
            (
                Variables.groupElementIndex
            );


        }

        Variables.firstSprite = tempValue;
    }
    /**
     * Step counter. While NumProp[0] is below NumProp[2], each run posts the next step and adds
     * 2880 to NumProp[0]. It then calls _Set_w__394 and updates canvas params 1 to 3. Each delay
     * value is 2880 * NumProp[3] / NumProp[2], so with NumProp[2] at 8640 and NumProp[3] at 2880,
     * three steps of 960 add up to NumProp[3].
     */
    private final void triggerTimer53(BasicSprite spriteId)
    {
        BasicSprite tempValue = Variables.firstSprite;
                    Variables.firstSprite = spriteId;

        // If we haven't finished the counting, schedule a new step

        if ((long)Variables.firstSprite.NumProp[0] <
            Variables.firstSprite.NumProp[2]
        )
        {
            // Schedule the next count
            Actions.addTimedTask(53,
                Variables.firstSprite, // Sprite
                Defines.unPrecise(
                2880L * Variables.firstSprite.NumProp[3]/
                Variables.firstSprite.NumProp[2]), // Time
                false);


            // Increment the count
            Variables.firstSprite.NumProp[0] =
                (int)(
                Variables.firstSprite.NumProp[0]
                + 2880);


            // step_i400 carries the count after the increment.
            CustomEventHandler.customEventArgs.put("step_i400",
                (int)Variables.firstSprite.NumProp[0]);

            CustomEventHandler._Set_w__394
            (
                Variables.firstSprite,
                (int)Variables.firstSprite.NumProp[0]
            );


            // Param 1 is half the sprite width minus half of NumProp[1], each half truncated.
            // Example: width 57600 and NumProp[1] 11520 give 28800 - 5760 = 23040. Param 2 is 0
            // and param 3 is NumProp[1].
            Variables.firstSprite.myCanvasManager.setParam(0,
                1,
                (int)(
                2880L * Indicators.getSpriteWidth(
                    Variables.firstSprite) /
                5760L
                - 2880L *
                Variables.firstSprite.NumProp[1]/
                5760L), false);

            Variables.firstSprite.myCanvasManager.setParam(0,
                2,
                0,
                false);


            Variables.firstSprite.myCanvasManager.setParam(0,
                3,
                (int)Variables.firstSprite.NumProp[1],
                false);


            // If this is the last step
            if (


            Variables.firstSprite.NumProp[0]
                == Variables.firstSprite.NumProp[2]
                - 2880L
            )
            {
                // Runs on the step that leaves NumProp[0] one 2880 short of NumProp[2]. With
                // NumProp[2] at 8640 and a start of 0, it runs when NumProp[0] becomes 5760. The
                // next step still raises the count to 8640, and the run after that posts nothing.
                BasicSpriteLinkIterator spriteIter391 = GameManager.groupsArray[391].linkIterator();
                while (spriteIter391.hasNext())
                {
                    BasicSprite tempSprite = spriteIter391.next();
                    if (GameManager.isVisibleToLogic(tempSprite) == false)
                    {
                        continue;
                    }
                    Variables.groupElementIndex = tempSprite;
                    CustomEventHandler.customEventArgs.put("id",
                        (int)Variables.firstSprite.NumProp[14]);

                    CustomEventHandler._ShowText__391
                    (
                        Variables.groupElementIndex,
                        (int)Variables.firstSprite.NumProp[14]
                    );


                }

                // Create sprite 395 with this sprite as its father

                BasicSprite newSprite =
                    LevelInitData.Instance.createAnimatableSprite
                    (395,
                        Indicators.getScreenPositionX(),
                        Indicators.getScreenPositionY()
                        , Integer.MAX_VALUE,
                            false,
                        ResourceManager.mySpriteToDefaultAnimationMapping[395],
                        true);


                // Unlike the other spawns here, groupElementIndex is switched to the new sprite as
                // well and restored afterwards.
                BasicSprite savedFirstSprite = Variables.firstSprite;
                BasicSprite savedFatherSprite = Variables.fatherSprite;
                BasicSprite savedGroupElement = Variables.groupElementIndex;

                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                Variables.groupElementIndex = newSprite;

                LevelInitData.onNewSprite(newSprite);

                // Position it relative to the father sprite

                Actions.setPosition(Variables.firstSprite ,
                    (int)(
                    Indicators.getSpritePositionX(
                        Variables.fatherSprite ) -
                    74880L ),

                    (int)(
                    Indicators.getSpritePositionY(
                        Variables.fatherSprite ) +
                    2880L *
                    Indicators.getSpriteHeight(
                        Variables.fatherSprite )/
                    5760L
                    - 2880L *
                    Indicators.getSpriteHeight(
                        Variables.firstSprite)/
                    5760L
                     - 8640L
                    ));


                // Sprite 395 sits 74880 left of its father and is centred vertically on it,
                // shifted by 8640: y = fatherY + fatherH/2 - ownH/2 - 8640, with each half
                // truncated. Its z is 11520.
                Actions.setPositionZ(myManager , Variables.firstSprite ,
                    11520,
                    true);


                // Both spawned sprites copy the father's NumProp[14], the same id passed to
                // _ShowText__391.
                Variables.firstSprite.NumProp[14] =
                    (int)Variables.fatherSprite.NumProp[14];


                // Restored before the second spawn, so sprite 393 also gets the timer's sprite as
                // father.
                Variables.firstSprite = savedFirstSprite;
                Variables.fatherSprite = savedFatherSprite;
                Variables.groupElementIndex = savedGroupElement;

                // Create sprite 393 with this sprite as its father

                newSprite =
                    LevelInitData.Instance.createAnimatableSprite
                    (393,
                        Indicators.getScreenPositionX(),
                        Indicators.getScreenPositionY()
                        , Integer.MAX_VALUE,
                            false,
                        ResourceManager.mySpriteToDefaultAnimationMapping[393],
                        true);


                savedFirstSprite = Variables.firstSprite;
                savedFatherSprite = Variables.fatherSprite;
                savedGroupElement = Variables.groupElementIndex;

                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                Variables.groupElementIndex = newSprite;

                LevelInitData.onNewSprite(newSprite);

                // Position it relative to the father sprite

                Actions.setPosition(Variables.firstSprite ,
                    (int)(
                    (long)Indicators.getSpritePositionX(
                        Variables.fatherSprite )

                    + Indicators.getSpriteWidth(
                        Variables.fatherSprite )

                    - Indicators.getSpriteWidth(
                        Variables.firstSprite)
                     - 57600L ),

                    (int)(
                    Indicators.getSpritePositionY(
                        Variables.fatherSprite )

                    + 2880L *
                    Indicators.getSpriteHeight(
                        Variables.fatherSprite )/
                    5760L
                    - 2880L *
                    Indicators.getSpriteHeight(
                        Variables.firstSprite)/
                    5760L));


                // Sprite 393 is right-aligned inside its father with a 57600 margin: x = fatherX +
                // fatherW - ownW - 57600. It is centred vertically with no offset, at z 20160.
                Actions.setPositionZ(myManager , Variables.firstSprite ,
                    20160,
                    true);


                Variables.firstSprite.NumProp[14] =
                    (int)Variables.fatherSprite.NumProp[14];


                Variables.firstSprite = savedFirstSprite;
                Variables.fatherSprite = savedFatherSprite;
                Variables.groupElementIndex = savedGroupElement;

            }

        }

        Variables.firstSprite = tempValue;
    }

    /**
     * Inserts a task after removing and recycling every pending task with the same TaskId and
     * sprite, so posting again replaces the old countdown rather than adding a second one.
     */
    public void addTask(TaskDesc task)
    {
        TaskDescLinkIterator iter = taskStack.linkIterator();
        while (iter.hasNext())
        {
            TaskDesc taskIter = iter.next();
            if (taskIter.TaskId == task.TaskId &&
                taskIter.Sprite == task.Sprite)
            {
                iter.remove();
                TaskPool.recycle(taskIter);
            }
        }

        // Keep the list ordered by descending time
        iter = taskStack.linkIterator();
        // The insertion point is the first task whose Time is not larger than the new one.
        // Example: times 500, 200, 50 plus a new 200 give 500, new 200, old 200, 50. nextTask
        // walks from the back, so on equal times the older task runs first. An empty list, or one
        // whose times are all larger, takes the task at the back.
        while (iter.hasNext())
        {
            TaskDesc taskIter = iter.next();

            if (task.Time < taskIter.Time)
            {
                continue;
            }
            taskStack.insertBefore(iter, task);
            if (iter.hasNext())
            {
                taskStack.doneIterating(iter);
            }
            return;

        }

        // Reached when no task has a Time at or below the new one, which puts the new task nearest
        // the back as the soonest.
        taskStack.pushBack(task);
    }

    /**
     * Collects the sprite's pending tasks from taskStack only, in stack order. Tasks parked in
     * myFrozenTasks or listed in myTimedTasksToAdd are left out, and each call returns a new list.
     */
    public TaskDescList getSpriteTasks(BasicSprite sprite)
    {
        TaskDescList result = new TaskDescList(10);
        GenericIterator<TaskDesc>  iter = taskStack.iterator();

        while (iter.hasNext())
        {
            TaskDesc task = iter.next();
            if (task.Sprite == sprite)
            {
                result.pushBack(task);
            }
        }

        return result;
    }

    /**
     * Purges the sprite from the stack, the canvas's myTimedTasksToAdd list and myFrozenTasks,
     * recycling every removed task, so none of its pending tasks fire.
     */
    public void removeSpriteTasks(BasicSprite sprite)
    {
        removeSpriteTasks(sprite, taskStack);
        removeSpriteTasks(sprite, BasicCanvas.Canvas.myTimedTasksToAdd);
        removeSpriteTasks(sprite, myFrozenTasks);
    }

    /**
     * Removes every match, not just the first, through the iterator's own remove.
     */
    private static void removeSpriteTasks(BasicSprite sprite,
        GenericIterable<TaskDesc> tasks)
    {
        GenericIterator<TaskDesc>  iter = tasks.iterator();

        while (iter.hasNext())
        {
            TaskDesc task = iter.next();
            if (task.Sprite == sprite)
            {
                iter.remove();
                TaskPool.recycle(task);
            }
        }
    }

    /**
     * Moves each task whose sprite reports isFrozen from the stack into myFrozenTasks, with its
     * Time unchanged, so update neither runs nor counts it down.
     */
    public void pauseTimers()
    {
        GenericIterator<TaskDesc> iter = taskStack.iterator();

        while (iter.hasNext())
        {
            TaskDesc task = iter.next();

            if (task.Sprite.isFrozen() == true)
            {
                // Pushed to the frozen list before removal, which keeps the stack's order there.
                myFrozenTasks.pushBack(task);
                iter.remove();
            }
        }
    }

    /**
     * Re-inserts each parked task through addTask, which re-sorts by Time and drops any task with
     * the same sprite and id posted in the meantime. The parked list is then emptied without
     * recycling, since its tasks now sit in the stack.
     */
    public void resumeTimers()
    {
        GenericIterator<TaskDesc> iter = myFrozenTasks.iterator();
        while (iter.hasNext())
        {
            TaskDesc task = iter.next();
            addTask(task);
        }
        myFrozenTasks.clear();
    }

    /**
     * Recycles and drops every task in the stack; myFrozenTasks and the canvas's myTimedTasksToAdd
     * keep their entries.
     */
    public void clearTasksStack()
    {
        GenericIterator<TaskDesc> iter = taskStack.iterator();
        while (iter.hasNext())
        {
            TaskDesc task = iter.next();
            TaskPool.recycle(task);
        }
        taskStack.clear();
    }
    
    /**
     * Walks from the back, the soonest end, and returns the Time of the first task with
     * GuarenteePrecision set. It returns Long.MAX_VALUE when the stack is empty or has no such
     * task. Example: back-to-front times 30 (not guaranteed) and 120 (guaranteed) give 120.
     */
    public long getNextGuarenteedTime()
    {
        long guaranteedTime = Long.MAX_VALUE;
        if (taskStack.getSize() != 0)
        {
            TaskDescLinkIterator iter = taskStack.reverseLinkIterator();
            TaskDesc next;
            while (iter.hasNext())
            {
                next = iter.next();
                if (next.GuarenteePrecision == true)
                {
                    if (iter.hasNext())
                    {
                        taskStack.doneIterating(iter);
                    }
                    guaranteedTime = next.Time;
                    break;
                }
            }
        }
        return guaranteedTime;
    }

    /**
     * Removes and returns the task nearest the back whose Time is at most timeElapsed and whose
     * sprite passes GameManager.canRunLogic, or returns null. The walk continues past tasks that
     * fail either test, so one call may scan the whole list. The caller recycles the returned
     * task.
     */
    private TaskDesc nextTask(long timeElapsed)
    {
        TaskDesc desc = null;
        TaskDescLinkIterator iter = taskStack.reverseLinkIterator();
        while (iter.hasNext())
        {
            desc = iter.next();
            // Time is compared with the full timeElapsed because update subtracts nothing until
            // every due task has been taken.
            if (desc.Time <= timeElapsed &&
                (GameManager.getInstance().canRunLogic(desc.Sprite)))
            {
                iter.remove();
                if (iter.hasNext())
                {
                    taskStack.doneIterating(iter);
                }
                return desc;
            }
        }

        return null;
    }
}
