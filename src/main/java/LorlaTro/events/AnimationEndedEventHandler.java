/*
 * Collects animation-finished notifications and reacts to them once per update. enqueueEvent takes
 * an event object from a static pool, records the sprite and the animation number, and pushes it
 * onto the dispatch queue. update then walks the queue in order. For each event it points the
 * shared Variables sprite slots at that sprite and tests a fixed list of group and animation rules
 * one after another. Matching rules switch animations, destroy or hide the sprite, spawn new
 * sprites, or call CustomEventHandler handlers on group members. Each event goes back to the pool
 * after its rules have run, and the queue is cleared at the end of the pass.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.AnimationEndedEventPool;
import com.mominis.runtime.AnimationEndedEventVector;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * Animation finished event handler
 */
public class AnimationEndedEventHandler implements IUpdatable
{
    /**
     * Only instance, since the constructor is private. The queue below belongs to it, while the
     * pool is static and shared.
     */
    public static final AnimationEndedEventHandler Instance = new AnimationEndedEventHandler(); 
    
    /**
     * Supplies the AnimationEndedEvent objects used by enqueueEvent, and takes them back at the
     * end of each dispatch in update.
     */
    private static final AnimationEndedEventPool sPool = new AnimationEndedEventPool();
    
    /**
     * Pooled record of one finished animation: the sprite whose animation ended and the number of
     * that animation. The objects are reused, so no code should keep a reference after update has
     * recycled it.
     */
    public final static class AnimationEndedEvent implements IPoolable
    {
        /**
         * Sprite whose animation ended. update reads it without a null check and makes it the
         * current sprite for the actions it runs.
         */
        public BasicSprite Sprite;
        /**
         * Number of the animation that ended. update compares it against the fixed animation
         * numbers in its rules.
         */
        public int Animation;

        
        /**
         * Clears a reused event. The sprite reference is dropped and Animation becomes -1, which
         * is none of the animation numbers tested in update.
         */
        @Override
        public void resetToNew()
        {
            Sprite = null;
            Animation = -1;
        }    
    }
    
    /**
     * Events waiting for the next update call. update iterates them, recycles each into sPool, and
     * then clears this vector.
     */
    private final AnimationEndedEventVector mDispatchQueue = new AnimationEndedEventVector();
    
    // Singleton: clients use Instance
    private AnimationEndedEventHandler()
    {        
    }

    /**
     * Records that a sprite's animation ended. No rule runs here; reactions are deferred until
     * update processes the queue. The same sprite can be queued more than once, and each entry is
     * dispatched separately.
     */
    public void enqueueEvent(BasicSprite sprite, int animation)
    {
        GameManager manager = BasicCanvas.Canvas.Manager;
        AnimationEndedEvent e = sPool.get();
        e.Sprite = sprite;
        e.Animation = animation;
        
        mDispatchQueue.push(e);
    }
    
    /**
     * Dispatches every queued event. Every rule below is a separate if statement, so one event can
     * trigger several rules. The tests read the local sprite and animation, not the sprite's
     * current animation. Because of that, an animation started by one rule is not matched by a
     * later rule in the same pass. For example, group 234 ending animation 34 starts animation 28,
     * but the animation == 28 rule only fires when that animation ends in a later event.
     */
    @Override
    public void update(long timeElapsed)
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        GenericIterator<AnimationEndedEvent> iter = mDispatchQueue.iterator();

        while(iter.hasNext())
        {
            AnimationEndedEvent e = iter.next();
            
            // The event's sprite is the current sprite for the actions below
            Variables.groupElementIndex = e.Sprite;
            // Handlers write Variables.groupElementIndex while looping over groups, so rules act
            // on firstSprite, which stays on the event sprite.
            Variables.firstSprite = Variables.groupElementIndex;

            int animation = e.Animation;
            // Captured once so that every rule test uses the event's own sprite, even after
            // actions have moved the shared Variables slots.
            final BasicSprite sprite = e.Sprite;

            // Reused by every rule: each test recomputes it from scratch, so a true result from
            // one rule has no effect on the next.
            boolean testCondition;

            // Groups 81 and 83 share one chain: when animation 37 ends the sprite switches to 81,
            // and when 80 ends it switches to 33.
            if ((sprite.isInGroup((short)81)&&(animation == 37)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,81 );

            

            } 
            if ((sprite.isInGroup((short)81)&&(animation == 80)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,33 );

            

            } 
            if ((sprite.isInGroup((short)83)&&(animation == 37)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,81 );

            

            } 
            if ((sprite.isInGroup((short)83)&&(animation == 80)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,33 );

            

            } 
            // Group 85 and group 4 both switch to animation 41 when animation 84 ends.
            if ((sprite.isInGroup((short)85)&&(animation == 84)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,41 );

            

            } 
            // Group 86 destroys its sprite when either animation 7 or animation 28 ends.
            if ((sprite.isInGroup((short)86)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)86)&&(animation == 28)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 4, animation 92. This rule zeroes global slot 66, calls _move__61 and
            // _move__63 on the logic-visible members of those groups, and updates NumProp[11]. It
            // then calls _on_pause__4, zeroes slot 12, and conditionally calls _set_g_boost__4.
            if ((sprite.isInGroup((short)4)&&(animation == 92)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Variables.global_intVolatile[66] = 0;


                // Only members that pass GameManager.isVisibleToLogic are handled. Each one
                // becomes groupElementIndex for the handler call. The value 2880 goes into
                // customEventArgs under "on" and is also passed directly to _move__61.
                BasicSpriteLinkIterator group61Iterator = GameManager.groupsArray[61].linkIterator();
                while (group61Iterator.hasNext()) {
                    BasicSprite member = group61Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("on",
                                2880L);

                        CustomEventHandler._move__61(Variables.groupElementIndex, 2880L);
                    }
                }


                // Same pattern as the loop above, applied to group 63 after all of group 61 has
                // been processed.
                BasicSpriteLinkIterator group63Iterator = GameManager.groupsArray[63].linkIterator();
                while (group63Iterator.hasNext()) {
                    BasicSprite member = group63Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("on",
                                2880L);

                        CustomEventHandler._move__63(Variables.groupElementIndex, 2880L);
                    }
                }


                {
                    // Copies global slot 89 into NumProp[11]. variableChangedEvent(33) is raised
                    // only if the value actually changes, so assigning the value already held
                    // raises nothing. The same pattern appears in the other NumProp[11] updates
                    // below.
                    final BasicSprite changedSprite = Variables.firstSprite;
                    final int oldValue = Variables.firstSprite.NumProp[11], newValue = Variables.global_intVolatile[89];
                    Variables.firstSprite.NumProp[11] = newValue;
                    if (oldValue != newValue)
                        BasicCanvas.Canvas.variableChangedEvent(33,
                                changedSprite);

                }

                CustomEventHandler.customEventArgs.put("on",
                        0L);

                CustomEventHandler._on_pause__4(Variables.firstSprite, 0L);

                Variables.global_intVolatile[12] = 0;

                // The int global is widened to long for this comparison. When it equals 2880,
                // NumProp[18] is zeroed before _set_g_boost__4 is called, so the handler sees the
                // cleared value.
                if (Variables.global_intVolatile[52] == 2880L) {

                    Variables.firstSprite.NumProp[18] = (int) (0L);
                    CustomEventHandler.customEventArgs.put("on",
                            2880L);

                    CustomEventHandler._set_g_boost__4(Variables.firstSprite, 2880L);
                }

            

            } 
            // Group 4, animation 94: same changed-only update of NumProp[11] as above, but taken
            // from global slot 90.
            if ((sprite.isInGroup((short)4)&&(animation == 94)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                {
                    final BasicSprite changedSprite = Variables.firstSprite;
                    final int oldValue = Variables.firstSprite.NumProp[11], newValue = Variables.global_intVolatile[90];
                    Variables.firstSprite.NumProp[11] = newValue;
                    if (oldValue != newValue)
                        BasicCanvas.Canvas.variableChangedEvent(33,
                                changedSprite);

                }

            

            } 
            // Group 4, animation 95 empties the sprite's InstProp[7] collection. It then takes
            // exactly one branch. If global slot 52 is 2880 it calls _Slide__4. Otherwise, if
            // NumProp[10] is 2880, NumProp[11] comes from slot 89. In any other case NumProp[11]
            // comes from slot 87.
            if ((sprite.isInGroup((short)4)&&(animation == 95)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                {
                    // Relies on InstProp[7] being non-null for sprites in group 4; clear() is
                    // called on it directly.
                    SpriteCollection collection = Variables.firstSprite.InstProp[7];

                    collection.clear();
                }


                if (Variables.global_intVolatile[52] == 2880L) {

                    CustomEventHandler.customEventArgs.put("on",
                            2880L);

                    CustomEventHandler._Slide__4(Variables.firstSprite, 2880L);
                } else if (Variables.firstSprite.NumProp[10] == 2880L) {
                    {
                        final BasicSprite changedSprite = Variables.firstSprite;
                        final int oldValue = Variables.firstSprite.NumProp[11], newValue = Variables.global_intVolatile[89];
                        Variables.firstSprite.NumProp[11] = newValue;
                        if (oldValue != newValue)
                            BasicCanvas.Canvas.variableChangedEvent(33,
                                    changedSprite);

                    }

                } else {
                    {
                        final BasicSprite changedSprite = Variables.firstSprite;
                        final int oldValue = Variables.firstSprite.NumProp[11], newValue = Variables.global_intVolatile[87];
                        Variables.firstSprite.NumProp[11] = newValue;
                        if (oldValue != newValue)
                            BasicCanvas.Canvas.variableChangedEvent(33,
                                    changedSprite);

                    }

                }

            

            } 
            if ((sprite.isInGroup((short)4)&&(animation == 84)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,41 );

            

            } 
            // Group 99 switches to animation 101 when animation 5 ends.
            if ((sprite.isInGroup((short)99)&&(animation == 5)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,101 );

            

            } 
            // Group 106 calls _save_for_recycle__106 on the sprite when animation 11 or animation
            // 8 ends. Group 151 does the same with its own handler for animation 7.
            if ((sprite.isInGroup((short)106)&&(animation == 11)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                CustomEventHandler._save_for_recycle__106(Variables.firstSprite);

            

            } 
            if ((sprite.isInGroup((short)106)&&(animation == 8)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                CustomEventHandler._save_for_recycle__106(Variables.firstSprite);

            

            } 
            if ((sprite.isInGroup((short)151)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                CustomEventHandler._save_for_recycle__151(Variables.firstSprite);

            

            } 
            // Group 153 switches to animation 31 when animation 108 ends.
            if ((sprite.isInGroup((short)153)&&(animation == 108)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,31 );

            

            } 
            // Groups 160, 161, 164, 165 and 166 each destroy the sprite's drawing when animation 7
            // ends.
            if ((sprite.isInGroup((short)160)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)161)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)164)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)165)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)166)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 175 hides the sprite instead of destroying it, and schedules timed task 27 on
            // that same sprite with arguments 500 and false.
            if ((sprite.isInGroup((short)175)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setVisibility(Variables.firstSprite,false );


                Actions.addTimedTask(27,
                        Variables.firstSprite,
                        500, false);

            

            } 
            // Groups 177 and 178 destroy the sprite when animation 7 ends. They then make every
            // logic-visible member of group 55 visible again.
            if ((sprite.isInGroup((short)177)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group55Iterator = GameManager.groupsArray[55].linkIterator();
                while (group55Iterator.hasNext()) {
                    BasicSprite member = group55Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        Actions.setVisibility(Variables.groupElementIndex,true );
                    }
                }

            

            } 
            if ((sprite.isInGroup((short)178)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group55Iterator = GameManager.groupsArray[55].linkIterator();
                while (group55Iterator.hasNext()) {
                    BasicSprite member = group55Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        Actions.setVisibility(Variables.groupElementIndex,true );
                    }
                }

            

            } 
            // Group 181, animation 118, calls _pump_once__345 on each logic-visible member of
            // group 345. The event sprite itself is not changed.
            if ((sprite.isInGroup((short)181)&&(animation == 118)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                BasicSpriteLinkIterator group345Iterator = GameManager.groupsArray[345].linkIterator();
                while (group345Iterator.hasNext()) {
                    BasicSprite member = group345Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._pump_once__345(Variables.groupElementIndex);
                    }
                }

            

            } 
            // Groups 189 and 212 both move from animation 123 to 124.
            if ((sprite.isInGroup((short)189)&&(animation == 123)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,124 );

            

            } 
            // The rules from here on for groups 191, 196, 208, 213, 227, 228 and 232 only destroy
            // the sprite. Group 232 does so for any of animations 32, 134 or 135.
            if ((sprite.isInGroup((short)191)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)196)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)208)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)212)&&(animation == 123)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,124 );

            

            } 
            if ((sprite.isInGroup((short)213)&&(animation == 129)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 225 switches to animation 131 when animation 132 ends.
            if ((sprite.isInGroup((short)225)&&(animation == 132)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,131 );

            

            } 
            if ((sprite.isInGroup((short)227)&&(animation == 133)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)228)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)232)&&(animation == 32)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)232)&&(animation == 134)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)232)&&(animation == 135)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 234 runs a chain across separate events: animation 34 ends and run-once 28
            // starts; 28 ends and run-once 7 starts; 7 ends and the sprite is destroyed and
            // replaced by a new type-235 sprite.
            if ((sprite.isInGroup((short)234)&&(animation == 34)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite,28,true );

            

            } 
            if ((sprite.isInGroup((short)234)&&(animation == 28)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite,7,true );

            

            } 
            if ((sprite.isInGroup((short)234)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                // The new sprite uses the default animation listed for index 235 in
                // mySpriteToDefaultAnimationMapping and the current screen position from
                // Indicators. onNewSprite is called afterwards so the level logic knows about it.
                BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(235, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
                        false, ResourceManager.mySpriteToDefaultAnimationMapping[235], true);
                LevelInitData.onNewSprite(newSprite);
            

            } 
            // Group 235, animation 7 ends the chain started by group 234: it destroys the sprite
            // and calls _Start__71 on each logic-visible member of group 71.
            if ((sprite.isInGroup((short)235)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group71Iterator = GameManager.groupsArray[71].linkIterator();
                while (group71Iterator.hasNext()) {
                    BasicSprite member = group71Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._Start__71(Variables.groupElementIndex);
                    }
                }

            

            } 
            if ((sprite.isInGroup((short)238)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 262 first runs animation 80 once after 37. When 80 ends, the sprite is
            // destroyed. Group 286 also destroys on 80.
            if ((sprite.isInGroup((short)262)&&(animation == 37)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite,80,true );

            

            } 
            if ((sprite.isInGroup((short)262)&&(animation == 80)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 66 destroys the sprite when animation 139 ends.
            if ((sprite.isInGroup((short)66)&&(animation == 139)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 284, animation 140. This rule destroys the sprite, scales global slot 1, and
            // moves groups 61 and 63. It then resets slot 12, sets slot 2, and spawns and
            // initialises a new type-4 sprite.
            if ((sprite.isInGroup((short)284)&&(animation == 140)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                // Multiplying by 2880 and dividing by 8640 is integer one third, rounded toward
                // zero: a value of 10 becomes 28800 / 8640 = 3. The long product keeps the
                // multiplication from overflowing int before the division.
                Variables.global_intVolatile[1] = (int) ((2880L *
                        Variables.global_intVolatile[1]) / 8640L);


                BasicSpriteLinkIterator group61Iterator = GameManager.groupsArray[61].linkIterator();
                while (group61Iterator.hasNext()) {
                    BasicSprite member = group61Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("on",
                                2880L);

                        CustomEventHandler._move__61(Variables.groupElementIndex, 2880L);
                    }
                }


                BasicSpriteLinkIterator group63Iterator = GameManager.groupsArray[63].linkIterator();
                while (group63Iterator.hasNext()) {
                    BasicSprite member = group63Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("on",
                                2880L);

                        CustomEventHandler._move__63(Variables.groupElementIndex, 2880L);
                    }
                }


                Variables.global_intVolatile[12] = 0;

                Variables.global_intVolatile[2] = (int) (2880L);


                // Shared slots are saved before the new sprite is made firstSprite, and the
                // destroyed event sprite is made fatherSprite. This way onNewSprite and _init__4
                // see the new sprite as current. Both slots are restored afterwards so later rules
                // in this pass act on the event sprite again.
                BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(4, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
                        false, ResourceManager.mySpriteToDefaultAnimationMapping[4], true);
                final BasicSprite savedFirst = Variables.firstSprite, savedFather = Variables.fatherSprite;
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;

                LevelInitData.onNewSprite(newSprite);

                CustomEventHandler.customEventArgs.put("at_level_start",
                        0L);

                CustomEventHandler._init__4(Variables.firstSprite, 0L);
                Variables.firstSprite = savedFirst;
                Variables.fatherSprite = savedFather;
            

            } 
            if ((sprite.isInGroup((short)286)&&(animation == 80)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 287 switches to animation 81 when animation 37 ends.
            if ((sprite.isInGroup((short)287)&&(animation == 37)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,81 );

            

            } 
            // Group 310 destroys the sprite when any of animations 42, 142, 104 or 9 ends.
            if ((sprite.isInGroup((short)310)&&(animation == 42)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)310)&&(animation == 142)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)310)&&(animation == 104)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            if ((sprite.isInGroup((short)310)&&(animation == 9)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );

            

            } 
            // Group 331 destroys the sprite, then calls _blink__56 on every logic-visible member
            // of group 56. Only after that does it call _blink__55 on group 55.
            if ((sprite.isInGroup((short)331)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group56Iterator = GameManager.groupsArray[56].linkIterator();
                while (group56Iterator.hasNext()) {
                    BasicSprite member = group56Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._blink__56(Variables.groupElementIndex);
                    }
                }


                BasicSpriteLinkIterator group55Iterator = GameManager.groupsArray[55].linkIterator();
                while (group55Iterator.hasNext()) {
                    BasicSprite member = group55Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._blink__55(Variables.groupElementIndex);
                    }
                }

            

            } 
            // Group 332 destroys the sprite and makes the logic-visible members of group 56
            // visible, without blinking them.
            if ((sprite.isInGroup((short)332)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group56Iterator = GameManager.groupsArray[56].linkIterator();
                while (group56Iterator.hasNext()) {
                    BasicSprite member = group56Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        Actions.setVisibility(Variables.groupElementIndex,true );
                    }
                }

            

            } 
            // Group 337 switches to animation 22 after 26, and to 47 after 144.
            if ((sprite.isInGroup((short)337)&&(animation == 26)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,22 );

            

            } 
            if ((sprite.isInGroup((short)337)&&(animation == 144)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,47 );

            

            } 
            // Group 338, animation 7, makes two full passes over group 78. Every member gets
            // _create_text__78 before any member gets _create_buttons_in_balloon__78. After both
            // passes the event sprite switches to animation 81.
            if ((sprite.isInGroup((short)338)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                BasicSpriteLinkIterator textIterator = GameManager.groupsArray[78].linkIterator();
                while (textIterator.hasNext()) {
                    BasicSprite member = textIterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._create_text__78(Variables.groupElementIndex);
                    }
                }


                BasicSpriteLinkIterator buttonsIterator = GameManager.groupsArray[78].linkIterator();
                while (buttonsIterator.hasNext()) {
                    BasicSprite member = buttonsIterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler._create_buttons_in_balloon__78(Variables.groupElementIndex);
                    }
                }


                Actions.setAnimationSequence(myManager, Variables.firstSprite,81 );

            

            } 
            // Group 393 only hides the sprite when animation 7 ends. Destruction happens on
            // animation 28.
            if ((sprite.isInGroup((short)393)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setVisibility(Variables.firstSprite,false );

            

            } 
            if ((sprite.isInGroup((short)393)&&(animation == 28)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group394Iterator = GameManager.groupsArray[394].linkIterator();
                while (group394Iterator.hasNext()) {
                    BasicSprite member = group394Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        // The int NumProp[14] is widened to long and cast back to int, so the
                        // value is unchanged. It is stored under "id" and also passed directly to
                        // _FadeOut__394 for each logic-visible member of group 394.
                        CustomEventHandler.customEventArgs.put("id",
                                (int) (long) Variables.firstSprite.NumProp[14]);

                        CustomEventHandler._FadeOut__394(Variables.groupElementIndex,
                                (int) (long) Variables.firstSprite.NumProp[14]);
                    }
                }

            

            } 
            // Group 395, animation 7. The sprite switches to animation 136 and spawns a type-396
            // child placed relative to it. The child is given the same NumProp[14] value, and each
            // logic-visible member of group 391 is then shown with that id and a point derived
            // from the event sprite.
            if ((sprite.isInGroup((short)395)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setAnimationSequence(myManager, Variables.firstSprite,136 );


                BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(396, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,
                        false, ResourceManager.mySpriteToDefaultAnimationMapping[396], true);
                // groupElementIndex is saved here as well, because the next lines point it at the
                // new sprite. All three slots are restored once the child is set up.
                final BasicSprite savedFirst = Variables.firstSprite, savedFather = Variables.fatherSprite, savedGroupElement = Variables.groupElementIndex;
                Variables.fatherSprite = Variables.firstSprite;
                Variables.firstSprite = newSprite;
                Variables.groupElementIndex = newSprite;

                LevelInitData.onNewSprite(newSprite);

                // Multiplying by 2880 and dividing by 5760 halves a size, so the child is centred
                // on the father and then offset by 2880 on each axis. For example, a father at x
                // 100 with width 40 and a child of width 20 give 100 + 20 - 10 + 2880 = 2990.
                Actions.setPosition(Variables.firstSprite,
                        (int) ((Indicators.getSpritePositionX(Variables.fatherSprite) +
                                ((2880L * Indicators.getSpriteWidth(Variables.fatherSprite)) / 5760L)) -
                                ((2880L * Indicators.getSpriteWidth(Variables.firstSprite)) / 5760L) + 2880L),
                        (int) ((Indicators.getSpritePositionY(Variables.fatherSprite) +
                                ((2880L * Indicators.getSpriteHeight(Variables.fatherSprite)) / 5760L)) -
                                ((2880L * Indicators.getSpriteHeight(Variables.firstSprite)) / 5760L) + 2880L));

                // The child is placed 2880 above the father's Z value.
                Actions.setPositionZ(myManager, Variables.firstSprite,
                        (int) (Indicators.getSpritePositionZ(Variables.fatherSprite) + 2880L),
                        true);

                {
                    // Records the child in the father's InstProp[1] collection. addSprite is
                    // called directly, so the father must already have this collection.
                    SpriteCollection collection = Variables.fatherSprite.InstProp[1];

                    collection.addSprite(Variables.firstSprite);
                }


                // Giving the child the father's NumProp[14] value links them: after the slots are
                // restored, the group 391 calls below read the same id from the event sprite.
                Variables.firstSprite.NumProp[14] = (int) (long) Variables.fatherSprite.NumProp[14];
                Variables.firstSprite = savedFirst;
                Variables.fatherSprite = savedFather;
                Variables.groupElementIndex = savedGroupElement;


                BasicSpriteLinkIterator group391Iterator = GameManager.groupsArray[391].linkIterator();
                while (group391Iterator.hasNext()) {
                    BasicSprite member = group391Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("id",
                                (int) (long) Variables.firstSprite.NumProp[14]);

                        // Because firstSprite has been restored to the event sprite, x and y are
                        // its centre plus 2880. For example, x 100 and width 40 give 100 + 20 +
                        // 2880 = 3000. The same values go into customEventArgs and are passed
                        // directly to _Show__391.
                        CustomEventHandler.customEventArgs.put("x_someXValue",
                                (int) ((Indicators.getSpritePositionX(Variables.firstSprite) +
                                        ((2880L * Indicators.getSpriteWidth(Variables.firstSprite)) / 5760L)) +
                                        2880L));

                        CustomEventHandler.customEventArgs.put("y_someXValue",
                                (int) ((Indicators.getSpritePositionY(Variables.firstSprite) +
                                        ((2880L * Indicators.getSpriteHeight(Variables.firstSprite)) / 5760L)) +
                                        2880L));

                        CustomEventHandler._Show__391(Variables.groupElementIndex,
                                (int) (long) Variables.firstSprite.NumProp[14],
                                (int) ((Indicators.getSpritePositionX(Variables.firstSprite) +
                                        ((2880L * Indicators.getSpriteWidth(Variables.firstSprite)) / 5760L)) +
                                        2880L),
                                (int) ((Indicators.getSpritePositionY(Variables.firstSprite) +
                                        ((2880L * Indicators.getSpriteHeight(Variables.firstSprite)) / 5760L)) +
                                        2880L));
                    }
                }

            

            } 
            // Group 396 follows the same pattern as 393: animation 7 hides the sprite. On
            // animation 28 the sprite is destroyed and every logic-visible member of group 391 is
            // hidden.
            if ((sprite.isInGroup((short)396)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.setVisibility(Variables.firstSprite,false );

            

            } 
            if ((sprite.isInGroup((short)396)&&(animation == 28)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                Actions.destroySpriteDrawing(myManager, Variables.firstSprite,true );


                BasicSpriteLinkIterator group391Iterator = GameManager.groupsArray[391].linkIterator();
                while (group391Iterator.hasNext()) {
                    BasicSprite member = group391Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        Actions.setVisibility(Variables.groupElementIndex,false );
                    }
                }

            

            } 
            // Group 397, animation 7, calls _kill__390 on each logic-visible member of group 390,
            // passing the event sprite's NumProp[14] as "id".
            if ((sprite.isInGroup((short)397)&&(animation == 7)))
                testCondition = true;
            else
                testCondition = false;


        
            if (testCondition) {

            

                BasicSpriteLinkIterator group390Iterator = GameManager.groupsArray[390].linkIterator();
                while (group390Iterator.hasNext()) {
                    BasicSprite member = group390Iterator.next();
                    if (GameManager.isVisibleToLogic(member)) {
                        Variables.groupElementIndex = member;
                        CustomEventHandler.customEventArgs.put("id",
                                (int) (long) Variables.firstSprite.NumProp[14]);

                        CustomEventHandler._kill__390(Variables.groupElementIndex,
                                (int) (long) Variables.firstSprite.NumProp[14]);
                    }
                }

            

            } 
            
            
            
            // Returned to the pool only after every rule has run, because the rules read e's
            // sprite and animation through the locals.
            sPool.recycle(e);     
            
        }

        // Emptied after the whole pass, so each queued event is handled exactly once per update.
        mDispatchQueue.clear();
    }

    /**
     * Always reports not frozen; setFrozen below ignores its argument, so this handler cannot be
     * paused through that interface.
     */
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
     * Supplies no profiling data and returns null.
     */
    public String getProfilingStatistics()
    {
        return null;
    }
}
