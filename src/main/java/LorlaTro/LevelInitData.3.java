package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

public final class LevelInitData implements SpriteFactory
{
	public static SpriteFactory Instance = null;

	// Runs the creation logic of every group the new sprite belongs to.
	// Sprites created on the way are handled with firstSprite pointing at them and
	// fatherSprite pointing at their creator; both are restored afterwards.
	public final static void onNewSprite(final BasicSprite sprite)
	{
        // The method works through shared state in Variables rather than through its argument.
        // firstSprite, groupElementIndex and groupElements are saved here and put back at the end.
        // fatherSprite is saved and restored only by the cases that change it.
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
		final BasicSprite firstSpriteBackupValue = Variables.firstSprite;
		final BasicSprite tempElementGroup = Variables.groupElementIndex;
		final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
		// Every case reads the sprite from Variables.firstSprite, not from the parameter, so this
		// must be set before the loop.
		Variables.firstSprite = sprite;
		// Groups run from the last entry of myGroups to the first. A later-run case can override a
		// position, Z or visibility set by an earlier one. An empty myGroups runs nothing and only
		// restores state.
		for (int j = sprite.myGroups.length - 1; j >= 0; j--)
		{
			final short group = sprite.myGroups[j];
			// Only groups with flag bit 4 set have creation logic; other groups are skipped even
			// when a case exists for them.
			if ((GameManager.groupsFlags[group] & 4) != 0)
			{
				switch (group)
				{
					case 1 :
						{
							// Every spawn here is created at the screen position, with
							// Integer.MAX_VALUE as the fourth argument.
							BasicSprite created = Instance.createCanvasOnlySprite(5, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							// The pattern is save, redirect, recurse, restore. While the child's
							// logic runs, fatherSprite is the sprite being created and firstSprite
							// is the child. Both must be restored before the case continues,
							// because the later lines act on the outer sprite.
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							// The nested call restores firstSprite to its entry value on return,
							// so firstSprite is still the child afterwards, and the next two lines
							// rely on that.
							onNewSprite(created);
							// The child joins its creator's InstProp[7] collection only after the
							// child's own creation logic has run.
							SpriteCollection collection = Variables.fatherSprite.InstProp[7];
							collection.addSprite(Variables.firstSprite);
							// The same two values are placed in customEventArgs and also passed
							// directly to the handler.
							CustomEventHandler.customEventArgs.put("h", Variables.global_intPersistent[4]);
							CustomEventHandler.customEventArgs.put("s", Variables.global_intPersistent[5]);
							CustomEventHandler._calc_time_elapsed_since__5(Variables.firstSprite, Variables.global_intPersistent[4], Variables.global_intPersistent[5]);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// This runs against the outer sprite again, because the restore above
							// has already happened.
							CustomEventHandler._init__1(Variables.firstSprite);
							// NumProp[1] is written after _init__1, so the elapsed time overrides
							// anything the handler put there. The check below sees NumProp[4] as
							// the handler left it.
							Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							if (Variables.firstSprite.NumProp[4] == 2880)
							{
								Actions.addTimedTask(51, Variables.firstSprite, 50, false);
							}
						}
						break;
					case 5 :
						Actions.setVisibility(Variables.firstSprite, false);
						break;
					case 6 :
						Actions.setVisibility(Variables.firstSprite, false);
						// The menu sprite is created only when all three conditions hold;
						// otherwise the sprite schedules task 35 after 10.
						if (Variables.global_intVolatile[62] == 5760 && Variables.global_intVolatile[2] == 2880 && (Variables.global_intVolatile[12] == 0 || Variables.global_intVolatile[66] == 2880))
						{
							BasicSprite created = Instance.createAnimatableSprite(39, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							CustomEventHandler.customEventArgs.put("ext_trigger", 2880L);
							CustomEventHandler._in_game_menu__39(Variables.firstSprite, 2880L);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						else
						{
							Actions.addTimedTask(35, Variables.firstSprite, 10, false);
						}
						break;
					case 9 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2880000, false);
						break;
					case 10 :
						{
							LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
							CustomEventHandler._init__10(LorlaTro.tools.Variables.firstSprite);
							LorlaTro.tools.Variables.global_intCloud[130] = 2880;
						}
						break;
					case 11 :
						Actions.setCrossPromotionSkin(Variables.firstSprite);
						break;
					case 12 :
						Actions.setVisibility(Variables.firstSprite, false);
						// Task 46 is scheduled only when isIOS returns exactly 2880; any other
						// value leaves the hidden sprite without it.
						if (Indicators.isIOS() == 2880)
						{
							Actions.addTimedTask(46, Variables.firstSprite, 1500, false);
						}
						break;
					case 13 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -28800, false);
						Actions.setPositionX(Variables.firstSprite, -14400);
						break;
					case 14 :
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					case 15 :
						// Multiplying by 2880 and dividing by 5760 halves each term, so X centers
						// the box on the canvas and then adds 23040. For a canvas 2880000 wide and
						// a box 576000 wide, X = 1440000 - 288000 + 23040 = 1175040. The products
						// are computed in long.
						Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / 5760L + 23040L));
						// Only when isAmazon() == 2880 does the sprite hide itself and spawn
						// sprite 379 at its position; the X set above stays in both cases.
						if (Indicators.isAmazon() == 2880)
						{
							Actions.setVisibility(Variables.firstSprite, false);
							BasicSprite created = Instance.createAnimatableSprite(379, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[379], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							final BasicSprite savedGroupElement = Variables.groupElementIndex;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							// Unlike most spawning cases, this one also points groupElementIndex
							// at the child and saves and restores it with the others.
							Variables.groupElementIndex = created;
							onNewSprite(created);
							// The position is set after the child's creation logic, so it wins
							// over any position that logic set.
							Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite));
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							Variables.groupElementIndex = savedGroupElement;
						}
						break;
					case 16 :
						LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
						CustomEventHandler._start__16(LorlaTro.tools.Variables.firstSprite);
						break;
					case 17 :
						// myLives is cleared here and also in the cases for groups 29, 44 and 52.
						AbstractCanvas.myLives = 0;
						break;
					case 18 :
						// The lottery runs only while persistent[2] and volatile[57] are both 0.
						// persistent[2] is then set to 2880, so the lottery does not run again
						// until that slot is cleared.
						if (Variables.global_intPersistent[2] == 0 && Variables.global_intVolatile[57] == 0)
						{
							CustomEventHandler._ads_lottery__18(LorlaTro.tools.Variables.firstSprite);
							LorlaTro.tools.Variables.global_intPersistent[2] = 2880;
						}
						break;
					case 19 :
						if (Variables.global_intCloud[121] == 0)
						{
							Actions.addTimedTask(7, Variables.firstSprite, 10, false);
						}
						// volatile[132] is reset here, and group 348 adds 2880 to it for each
						// sprite.
						Variables.global_intVolatile[132] = 0;
						break;
					case 20 :
						CustomEventHandler._new_init__20(Variables.firstSprite);
						break;
					case 21 :
						CustomEventHandler._Init__21(Variables.firstSprite);
						break;
					case 25 :
						// The current Y is stored in NumProp[7] before the move to (NumProp[6],
						// NumProp[8]) replaces it.
						Variables.firstSprite.NumProp[7] = Indicators.getSpritePositionY(Variables.firstSprite);
						Actions.setPosition(Variables.firstSprite, Variables.firstSprite.NumProp[6], Variables.firstSprite.NumProp[8]);
						break;
					case 27 :
						Actions.setVisibility(Variables.firstSprite, false);
						CustomEventHandler._load_sounds__27(Variables.firstSprite);
						// NumProp[0] is checked after _load_sounds__27 has run. At 2880 it sets
						// both volumes and schedules task 17. Otherwise a positive cloud[1] plays
						// sound 27, and anything else sets NumProp[2] to 2880.
						if (Variables.firstSprite.NumProp[0] == 2880)
						{
							// Volumes are cloud[1] and cloud[0] divided by 2880 with integer
							// division, so 8640 gives 3 and anything below 2880 gives 0.
							Configuration.setMusicVolume(Variables.global_intCloud[1] / 2880);
							Configuration.setSoundsVolume(Variables.global_intCloud[0] / 2880);
							Actions.addTimedTask(17, Variables.firstSprite, 300, false);
						}
						else if (Variables.global_intCloud[1] > 0)
						{
							Actions.playSoundAction(0, 27, 1, true);
						}
						else
						{
							Variables.firstSprite.NumProp[2] = 2880;
						}
						break;
					case 29 :
						{
							AbstractCanvas.myLives = 0;
							// Only members accepted by isVisibleToLogic are hidden.
							// groupElementIndex keeps pointing at the last one until the final
							// restore.
							BasicSpriteLinkIterator it = GameManager.groupsArray[30].linkIterator();
							while (it.hasNext())
							{
								final LorlaTro.tools.BasicSprite element = it.next();
								if (GameManager.isVisibleToLogic(element))
								{
									LorlaTro.tools.Variables.groupElementIndex = element;
									LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.groupElementIndex, false);
								}
							}
							LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
							// The choice is made only while cloud[55] is still 0. Once it holds
							// 2880 or -2880, later sprites keep that value. Which of the two it
							// gets depends on a random draw.
							if (LorlaTro.tools.Variables.global_intCloud[55] == 0)
							{
								if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
							{
									LorlaTro.tools.Variables.global_intCloud[55] = 2880;
								}
								else
								{
									LorlaTro.tools.Variables.global_intCloud[55] = -2880;
								}
							}
							// When persistent[3] is 0, sprite 213 is shown and task 19 is
							// scheduled. A nonzero value is cleared to 0 and the menu opens
							// instead, so that path is taken once per setting.
							if (LorlaTro.tools.Variables.global_intPersistent[3] == 0)
							{
								LorlaTro.tools.Actions.addTimedTask(19, LorlaTro.tools.Variables.firstSprite, 2600, false);
								// This sprite is not passed to onNewSprite, so its own group
								// creation logic does not run here; only its Z and position are
								// set.
								BasicSprite created = Instance.createAnimatableSprite(213, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[213], true);
								final BasicSprite savedFirstSprite = Variables.firstSprite;
								final BasicSprite savedFatherSprite = Variables.fatherSprite;
								final BasicSprite savedGroupElement = Variables.groupElementIndex;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = created;
								LorlaTro.tools.Variables.groupElementIndex = created;
								// 2147472000 is 11647 below Integer.MAX_VALUE.
								Actions.setPositionZ(myManager, Variables.firstSprite, 2147472000, false);
								// X is the canvas width minus the box width minus 57600, and Y is
								// 57600. For a canvas 2880000 wide and a box 288000 wide, X =
								// 2534400.
								Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) - 57600L), 57600);
								Variables.firstSprite = savedFirstSprite;
								Variables.fatherSprite = savedFatherSprite;
								Variables.groupElementIndex = savedGroupElement;
							}
							else
							{
								LorlaTro.tools.Variables.global_intPersistent[3] = 0;
								CustomEventHandler._open_menu__29(LorlaTro.tools.Variables.firstSprite);
							}
						}
						break;
					case 30 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 2880000, false);
						break;
					case 31 :
						Actions.setPosition(Variables.firstSprite, Variables.firstSprite.NumProp[6], Variables.firstSprite.NumProp[8]);
						Actions.setPositionZ(myManager, Variables.firstSprite, 28800000, false);
						Actions.addTimedTask(30, Variables.firstSprite, 10, false);
						break;
					case 33 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  288000, false);
						break;
					case 34 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  290880, false);
						break;
					case 35 :
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					case 36 :
						Actions.setVisibility(Variables.firstSprite, false);
						break;
					case 37 :
						{
							{
								// NumProp[59] is copied into NumProp[17], and
								// variableChangedEvent(28) fires only when the value actually
								// changed, so assigning the same value raises no event. Every
								// other case that writes NumProp[17] follows the same rule with a
								// different source slot.
								final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
								final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
								final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[59];
								LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
								if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
							}
						}
						break;
					case 39 :
						{
							// The sprite is centered horizontally at a fixed Y of 239040. Then
							// every visible group 71 member gets _in_game_input__71 with "on" set
							// to 0.
							Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), 239040);
							BasicSpriteLinkIterator it = GameManager.groupsArray[71].linkIterator();
							while (it.hasNext())
							{
								final BasicSprite element = it.next();
								if (GameManager.isVisibleToLogic(element))
								{
									Variables.groupElementIndex = element;
									CustomEventHandler.customEventArgs.put("on", 0L);
									CustomEventHandler._in_game_input__71(Variables.groupElementIndex, 0L);
								}
							}
							Actions.addTimedTask(18, Variables.firstSprite, 10, false);
						}
						break;
					case 42 :
						{
							// Sprite 135 exists only to be measured. Its width goes into the
							// creator's NumProp[2] and its drawing is destroyed right after. It
							// never goes through onNewSprite. Groups 171 and 270 do the same but
							// write NumProp[0].
							LorlaTro.tools.BasicSprite created = Instance.createAnimatableSprite(135, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[135], true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							LorlaTro.tools.Variables.fatherSprite.NumProp[2] = LorlaTro.tools.Indicators.getSpriteWidth(LorlaTro.tools.Variables.firstSprite);
							LorlaTro.tools.Actions.destroySpriteDrawing(myManager, LorlaTro.tools.Variables.firstSprite, true);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 43 :
						LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite,  LorlaTro.tools.Variables.firstSprite.NumProp[6],  LorlaTro.tools.Variables.firstSprite.NumProp[8]);
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  10000*2880, false);
						break;
					case 44 :
						{
							// onNewSprite runs controller 19's group logic without touching
							// fatherSprite. The controller from createController(77) gets no group
							// logic.
							LorlaTro.tools.BasicSprite created = Instance.createController(19, true);
							onNewSprite(created);
							Instance.createController(77, true);
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[48].linkIterator();
								while (it.hasNext())
								{
									final LorlaTro.tools.BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										LorlaTro.tools.Variables.groupElementIndex = element;
										CustomEventHandler._upd__48(LorlaTro.tools.Variables.groupElementIndex);
									}
								}
							}
							AbstractCanvas.myLives = 0;
							// The two sprite-150 copies differ only in position and in the sign of
							// NumProp[3] and NumProp[5]: 2880 for the one at X 2044800 and -2880
							// for the one at X 86400. Neither goes through onNewSprite; _init__144
							// is called directly.
							created = Instance.createAnimatableSprite(150, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[150], true);
							LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, 2044800, 515520);
							LorlaTro.tools.Variables.firstSprite.NumProp[3] = 2880;
							LorlaTro.tools.Variables.firstSprite.NumProp[5] = 2880;
							CustomEventHandler._init__144(LorlaTro.tools.Variables.firstSprite);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							created = Instance.createAnimatableSprite(150, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[150], true);
							savedFirstSprite = Variables.firstSprite;
							savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, 86400, 515520);
							LorlaTro.tools.Variables.firstSprite.NumProp[3] =  -2880;
							LorlaTro.tools.Variables.firstSprite.NumProp[5] =  -2880;
							CustomEventHandler._init__144(LorlaTro.tools.Variables.firstSprite);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// This is called on the outer sprite after both restores.
							CustomEventHandler.customEventArgs.put("worldID", 2880L);
							CustomEventHandler._buildLevelSelection__44(LorlaTro.tools.Variables.firstSprite, 2880L);
						}
						break;
					case 51 :
						CustomEventHandler._upd__51(LorlaTro.tools.Variables.firstSprite);
						break;
					case 52 :
						{
							AbstractCanvas.myLives = 0;
							// volatile[34] is set to 2880 at the end of this branch. While it
							// stays set, every later sprite of this group takes the else branch.
							if (Variables.global_intCloud[2] == 2880 && Variables.global_intVolatile[34] == 0)
							{
								Variables.global_intVolatile[32] = 2880;
								Variables.global_intVolatile[1] = 576000;
								Variables.global_intVolatile[2] = 0;
								Variables.global_intVolatile[12] = 2880;
								BasicSprite controller = Instance.createController(67, true);
								// onNewSprite restores firstSprite on return, so _init__52 below
								// acts on this group's sprite, not on controller 67.
								onNewSprite(controller);
								CustomEventHandler._init__52(Variables.firstSprite);
								{
									BasicSpriteLinkIterator it = GameManager.groupsArray[56].linkIterator();
									while (it.hasNext())
									{
										final BasicSprite element = it.next();
										if (GameManager.isVisibleToLogic(element))
										{
											Variables.groupElementIndex = element;
											Actions.setVisibility(Variables.groupElementIndex, false);
										}
									}
								}
								{
									BasicSpriteLinkIterator it = GameManager.groupsArray[55].linkIterator();
									while (it.hasNext())
									{
										final BasicSprite element = it.next();
										if (GameManager.isVisibleToLogic(element))
										{
											Variables.groupElementIndex = element;
											Actions.setVisibility(Variables.groupElementIndex, false);
										}
									}
								}
								{
									BasicSpriteLinkIterator it = GameManager.groupsArray[57].linkIterator();
									while (it.hasNext())
									{
										final BasicSprite element = it.next();
										if (GameManager.isVisibleToLogic(element))
										{
											Variables.groupElementIndex = element;
											Actions.setVisibility(Variables.groupElementIndex, false);
										}
									}
								}
								Variables.global_intVolatile[34] = 2880;
							}
							else
							{
								BasicSprite controller = Instance.createController(71, true);
								onNewSprite(controller);
								// This sprite's drawing is removed right after its creation, once
								// controller 71 and its creation logic have run.
								Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							}
						}
						break;
					case 53 :
						Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						break;
					case 54 :
						Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						Variables.global_intVolatile[52] = 0;
						break;
					case 55 :
						Actions.setVisibility(Variables.firstSprite, false);
						Actions.setPositionZ(myManager, Variables.firstSprite, 28797120, false);
						break;
					case 56 :
						Actions.setVisibility(Variables.firstSprite, false);
						Actions.setPositionZ(myManager, Variables.firstSprite, 28794240, false);
						break;
					case 57 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 28857600, false);
						break;
					case 58 :
						Actions.setVisibility(Variables.firstSprite, false);
						Variables.global_intVolatile[151] = 0;
						// The interstitial needs all three conditions: persistent[0] at 2880,
						// cloud[144] at 288000 or more, and a loaded interstitial. cloud[144] is
						// set to 0 before the display call.
						if (Variables.global_intPersistent[0] == 2880 && Variables.global_intCloud[144] >= 288000 && Indicators.getInterstitialLoaded() != 0)
						{
							Variables.global_intCloud[144] = 0;
							Actions.displayInterstitial(true, true, MemorySupport.Strings.get().append("In-Game"));
						}
						break;
					case 59 :
						{
							LorlaTro.tools.Variables.global_intVolatile[14] = 2880;
							LorlaTro.tools.BasicSprite created = Instance.createController(68, true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							// Controller 68's creation logic runs with this sprite as
							// fatherSprite. NumProp[22] is set afterwards, so it overrides
							// whatever that logic wrote there.
							onNewSprite(created);
							LorlaTro.tools.Variables.firstSprite.NumProp[22] = 2880;
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// Sprite 140 is created without onNewSprite and without changing
							// firstSprite.
							Instance.createCanvasOnlySprite(140, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							CustomEventHandler._Act__59(LorlaTro.tools.Variables.firstSprite);
						}
						break;
					case 60 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2874240, false);
						// On a random draw, the X scale is set to 288000 and the sprite is then
						// moved right by its box width. The Y argument is derived from the current
						// LogicalBox.ScaleY. NumProp[10] becomes 1152 in both outcomes.
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							Actions.setScale(Variables.firstSprite, 288000, Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
							Actions.move(Variables.firstSprite, SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
						}
						Variables.firstSprite.NumProp[10] = 1152;
						break;
					case 61 :
						if (LorlaTro.tools.Variables.global_intVolatile[12] == 0)
						{
							CustomEventHandler.customEventArgs.put("on", 2880L);
							CustomEventHandler._move__61(LorlaTro.tools.Variables.firstSprite, 2880L);
						}
						break;
					case 62 :
						LorlaTro.tools.Variables.firstSprite.NumProp[10] = 1152;
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2877120, false);
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							// This is the same random shift as in group 60, but with X scale
							// -288000. Here the move comes before the scale, so it uses the box
							// width from before scaling. Groups 74 and 86 use the same order.
							LorlaTro.tools.Actions.move(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.SuperMath.abs(LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
							LorlaTro.tools.Actions.setScale(LorlaTro.tools.Variables.firstSprite,  -288000, LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY*100);
						}
						break;
					case 63 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  28800, false);
						break;
					case 65 :
						Actions.setVisibility(Variables.firstSprite, false);
						break;
					case 67 :
						CustomEventHandler._Init__67(LorlaTro.tools.Variables.firstSprite);
						break;
					case 68 :
						{
							BasicSprite created = Instance.createAnimatableSprite(100, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[100], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							// The creator reads the child's NumProp[9] and size only after the
							// child's creation logic has run.
							onNewSprite(created);
							Variables.fatherSprite.NumProp[0] = Variables.firstSprite.NumProp[9];
							// For a child 288000 wide and 172800 high with NumProp[9] = 28800, the
							// creator gets NumProp[1] = 276480 and NumProp[2] = 135360. The
							// child's drawing is destroyed afterwards, so it serves only as a
							// measurement.
							Variables.fatherSprite.NumProp[1] = (int) (Indicators.getSpriteWidth(Variables.firstSprite) - 11520L);
							Variables.fatherSprite.NumProp[2] = (int) ((long) Indicators.getSpriteHeight(Variables.firstSprite) - Variables.firstSprite.NumProp[9] - 8640L);
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// volatile[14] == 2880 clears volatile[1] and this sprite's
							// NumProp[3]. Group 59 sets volatile[14] to 2880 just before it
							// creates controller 68.
							if (Variables.global_intVolatile[14] == 2880)
							{
								Variables.global_intVolatile[1] = 0;
								Variables.firstSprite.NumProp[3] = 0;
							}
							Instance.createController(77, true);
							// Slots 40, 42, 44, 48 and 50 are set to 2880, and 39, 41, 43, 47 and
							// 49 to 0. Slots 45 and 46 are left untouched.
							Variables.global_intVolatile[40] = 2880;
							Variables.global_intVolatile[39] = 0;
							Variables.global_intVolatile[42] = 2880;
							Variables.global_intVolatile[41] = 0;
							Variables.global_intVolatile[44] = 2880;
							Variables.global_intVolatile[43] = 0;
							Variables.global_intVolatile[48] = 2880;
							Variables.global_intVolatile[47] = 0;
							Variables.global_intVolatile[50] = 2880;
							Variables.global_intVolatile[49] = 0;
						}
						break;
					case 71 :
						{
							// The order of steps here is fixed: controller 67 or the removal of
							// group 52 drawings; then 125, 69, 68 and 72; the group 69 init pass;
							// the level init; then 76, 21, 17, sprite 65 and 19. Controllers 69,
							// 72, 75 and 76 are created without onNewSprite.
							CustomEventHandler._init_globals__71(LorlaTro.tools.Variables.firstSprite);
							// Group 52's first branch sets volatile[32] to 2880. While it is
							// nonzero, the drawings of visible group 52 members are destroyed
							// instead of creating controller 67.
							if (LorlaTro.tools.Variables.global_intVolatile[32] == 0)
							{
								LorlaTro.tools.BasicSprite controller = Instance.createController(67, true);
								onNewSprite(controller);
							}
							else
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[52].linkIterator();
								while (it.hasNext())
								{
									final LorlaTro.tools.BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										LorlaTro.tools.Variables.groupElementIndex = element;
										LorlaTro.tools.Actions.destroySpriteDrawing(myManager, LorlaTro.tools.Variables.groupElementIndex, true);
									}
								}
							}
							LorlaTro.tools.BasicSprite created = Instance.createController(125, true);
							onNewSprite(created);
							Instance.createController(69, true);
							onNewSprite(Instance.createController(68, true));
							created = Instance.createController(72, true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							CustomEventHandler._init__72(LorlaTro.tools.Variables.firstSprite);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[69].linkIterator();
								while (it.hasNext())
								{
									final LorlaTro.tools.BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										LorlaTro.tools.Variables.groupElementIndex = element;
										CustomEventHandler._init__69(LorlaTro.tools.Variables.groupElementIndex);
									}
								}
							}
							CustomEventHandler._init_lvl__71(LorlaTro.tools.Variables.firstSprite);
							Instance.createController(76, true);
							onNewSprite(Instance.createController(21, true));
							onNewSprite(Instance.createController(17, true));
							onNewSprite(Instance.createCanvasOnlySprite(65, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true));
							onNewSprite(Instance.createController(19, true));
							// Controller 75 is created when any of cloud[16] through cloud[19] is
							// 0.
							if (!((LorlaTro.tools.Variables.global_intCloud[18] != 0) && (LorlaTro.tools.Variables.global_intCloud[17] != 0) && (LorlaTro.tools.Variables.global_intCloud[19] != 0) && (LorlaTro.tools.Variables.global_intCloud[16] != 0)))
							{
								Instance.createController(75, true);
							}
						}
						break;
					case 74 :
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							LorlaTro.tools.Actions.move(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.SuperMath.abs(LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
							LorlaTro.tools.Actions.setScale(LorlaTro.tools.Variables.firstSprite,  -288000, LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY*100);
						}
						break;
					case 78 :
						LorlaTro.tools.Actions.addTimedTask(6, LorlaTro.tools.Variables.firstSprite,  10,false);
						break;
					case 86 :
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							// There are two independent random draws. The first picks animation
							// sequence 7 or 28. The second decides whether to shift by the box
							// width and set X scale to -288000.
							Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						}
						else
						{
							Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 28, true);
						}
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							Actions.move(Variables.firstSprite, SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
							Actions.setScale(Variables.firstSprite, -288000, Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
						}
						break;
					case 91 :
						if (Variables.global_intVolatile[10] == 0)
						{
							Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						}
						break;
					case 92 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 93 :
						if (Variables.global_intVolatile[10] == 0)
						{
							Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						}
						break;
					case 94 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 95 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 96 :
						{
							LorlaTro.tools.Variables.global_intVolatile[131] = 0;
							// The page view carries cloud[2] through appendPrecised and is sent
							// only when persistent[0] is 2880.
							if (LorlaTro.tools.Variables.global_intPersistent[0] == 2880)
							{
								LorlaTro.tools.Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("AdDisplay/Failed/Level").appendPrecised(LorlaTro.tools.Variables.global_intCloud[2]));
							}
							LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  100*2880, false);
							// The comparisons run in order and the first match wins, so when
							// volatile[4] equals several of these slots only the first branch
							// runs. Only the first branch sets velocity, acceleration and sequence
							// 97 and notifies group 76. The volatile[36] branch schedules no task
							// 15. When nothing matches, only Z and the page view apply.
							if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[6]) || (LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[55]) || (LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[59]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.setVelocityY(LorlaTro.tools.Variables.firstSprite,  -500*2880);
								LorlaTro.tools.Actions.setAccelerationY(LorlaTro.tools.Variables.firstSprite, 600*2880);
								LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite,  97);
								{
									BasicSpriteLinkIterator it = GameManager.groupsArray[76].linkIterator();
									while (it.hasNext())
									{
										final LorlaTro.tools.BasicSprite element = it.next();
										if (GameManager.isVisibleToLogic(element))
										{
											LorlaTro.tools.Variables.groupElementIndex = element;
											CustomEventHandler._on_spear__76(LorlaTro.tools.Variables.groupElementIndex);
										}
									}
								}
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[7]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[5]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[45]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[46]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[61]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[35]))
							{
								LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite, 98);
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[53]))
							{
								LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite, 98);
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[56]))
							{
								LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite, 98);
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								LorlaTro.tools.Actions.addTimedTask(15, LorlaTro.tools.Variables.firstSprite,  500,false);
							}
							else if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[36]))
							{
								LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite, 99);
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
							}
						}
						break;
					case 97 :
						if (Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 98 :
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						break;
					case 99 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 5, true);
						break;
					case 100 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  115200, false);
						break;
					case 101 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  138240, false);
						break;
					case 102 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  149760, false);
						break;
					case 103 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 141120, false);
						break;
					case 104 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  152640, false);
						break;
					case 105 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  155520, false);
						break;
					case 106 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  207360, false);
						break;
					case 107 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2836800, false);
						break;
					case 108 :
						if (Variables.global_intVolatile[10] == 0)
						{
							Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						}
						break;
					case 109 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2862720, false);
						break;
					case 111 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2868480, false);
						break;
					case 114 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  28828800, false);
						break;
					case 117 :
						if (Variables.global_intVolatile[10] == 0 && Variables.global_intVolatile[14] == 0)
						{
							// Each such sprite adds 2880 to volatile[135], but only while
							// volatile[10] and volatile[14] are both 0.
							Variables.global_intVolatile[135] = Variables.global_intVolatile[135] + 2880;
							Actions.setVisibility(Variables.firstSprite, false);
						}
						break;
					case 122 :
						if (Variables.global_intVolatile[10] == 0)
						{
							Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						}
						break;
					case 125 :
						Variables.global_intVolatile[13] = 0;
						break;
					case 126 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2833920, false);
						break;
					case 136 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[35];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 145 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 290880, false);
						break;
					case 146 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  28797120, false);
						break;
					case 149 :
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						break;
					case 151 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  210240, false);
						break;
					case 152 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 204480, false);
						break;
					case 153 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  216000, false);
						break;
					case 154 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  213120, false);
						break;
					case 155 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 156 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  161280, false);
						break;
					case 157 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						LorlaTro.tools.Actions.addTimedTask(26, LorlaTro.tools.Variables.firstSprite,  10,false);
						break;
					case 158 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 160 :
						{
							Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
							Actions.setPositionZ(myManager, Variables.firstSprite, 218880, false);
							BasicSpriteLinkIterator it = GameManager.groupsArray[76].linkIterator();
							while (it.hasNext())
							{
								final BasicSprite element = it.next();
								if (GameManager.isVisibleToLogic(element))
								{
									Variables.groupElementIndex = element;
									CustomEventHandler._on_spear_breaking__76(Variables.groupElementIndex);
								}
							}
						}
						break;
					case 161 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite, 221760, false);
						break;
					case 162 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 224640, false);
						break;
					case 164 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						Actions.setPositionZ(myManager, Variables.firstSprite, 227520, false);
						break;
					case 165 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 166 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 168 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 6, LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 171 :
						{
							Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Displaying"));
							BasicSprite created = Instance.createAnimatableSprite(135, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[135], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							Variables.fatherSprite.NumProp[0] = Indicators.getSpriteWidth(Variables.firstSprite);
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 173 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2880000, false);
						break;
					case 174 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 31680, false);
						break;
					case 175 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite, 13*2880, false);
						break;
					case 177 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 178 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						break;
					case 179 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  34560, false);
						break;
					case 180 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[36];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 185 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 158400, false);
						break;
					case 189 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 279360, false);
						break;
					case 190 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 192 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  259200, false);
						break;
					case 194 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 195 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 196 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 197 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2865600, false);
						break;
					case 198 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2871360, false);
						break;
					case 199 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2856960, false);
						break;
					case 201 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -2859840, false);
						break;
					case 206 :
						{
							Actions.addTimedTask(28, Variables.firstSprite, 1500, false);
							BasicSpriteLinkIterator it = GameManager.groupsArray[27].linkIterator();
							while (it.hasNext())
							{
								final BasicSprite element = it.next();
								if (GameManager.isVisibleToLogic(element))
								{
									Variables.groupElementIndex = element;
									CustomEventHandler._mini_fight__27(Variables.groupElementIndex);
								}
							}
						}
						break;
					case 208 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						break;
					case 212 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 279360, false);
						Actions.addTimedTask(29, Variables.firstSprite, 10, false);
						break;
					case 215 :
						if (Variables.global_intCloud[55] == 2880)
						{
							Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("FacebookPopUp/Displayed/NinjaChickenPage/").appendPrecised(Variables.global_intCloud[2]));
						}
						else
						{
							Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("FacebookPopUp/Displayed/PlayscapePage/").appendPrecised(Variables.global_intCloud[2]));
						}
						break;
					case 217 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[43];
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 218 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[44];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 221 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  28828800, false);
						break;
					case 222 :
						{
							Actions.setPositionZ(myManager, Variables.firstSprite, 28828800, false);
							CustomEventHandler.customEventArgs.put("v", Variables.global_intVolatile[64]);
							CustomEventHandler._set_value__222(Variables.firstSprite, Variables.global_intVolatile[64]);
						}
						break;
					case 224 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 28828800, false);
						break;
					case 228 :
						// The sprite is centered horizontally. Y is the canvas height minus the
						// sprite height minus 57600. For a canvas 2880000 by 1728000 and a sprite
						// 288000 by 144000, this gives (1296000, 1526400).
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) - 57600L));
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 231 :
						// Here the scale is set before the move, so the shift uses the box width
						// after scaling.
						Actions.setScale(Variables.firstSprite, -288000, Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
						Actions.move(Variables.firstSprite, SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
						break;
					case 232 :
						Actions.setVelocityY(Variables.firstSprite, -864000);
						break;
					case 234 :
						Actions.setVisibility(Variables.firstSprite, false);
						// Both axes are centered: the same canvas and sprite sizes give (1296000,
						// 792000).
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						CustomEventHandler._active_animation__234(Variables.firstSprite);
						break;
					case 235 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						break;
					case 238 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 239 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[46];
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 240 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[47];
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 241 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[48];
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 244 :
						// A Y of minus the sprite height puts the sprite one full height above y =
						// 0. Group 232 uses the opposite velocity.
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (0L - Indicators.getSpriteHeight(Variables.firstSprite)));
						Actions.setVelocityY(Variables.firstSprite, 864000);
						break;
					case 258 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 201600, false);
						break;
					case 262 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  37, true);
						break;
					case 265 :
						CustomEventHandler._upd__265(LorlaTro.tools.Variables.firstSprite);
						break;
					case 270 :
						{
							LorlaTro.tools.Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Displaying"));
							LorlaTro.tools.BasicSprite created = Instance.createAnimatableSprite(135, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[135], true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							LorlaTro.tools.Variables.fatherSprite.NumProp[0] = LorlaTro.tools.Indicators.getSpriteWidth(LorlaTro.tools.Variables.firstSprite);
							LorlaTro.tools.Actions.destroySpriteDrawing(myManager, LorlaTro.tools.Variables.firstSprite, true);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 272 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[54];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 273 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[55];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 284 :
						{
							// volatile[1] is multiplied by 8640/2880 = 3 in long arithmetic before
							// the cast back to int, so 576000 becomes 1728000.
							LorlaTro.tools.Variables.global_intVolatile[1] = (int) (LorlaTro.tools.Variables.global_intVolatile[1] * 8640L / 2880L);
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[61].linkIterator();
								while (it.hasNext())
								{
									final LorlaTro.tools.BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										LorlaTro.tools.Variables.groupElementIndex = element;
										CustomEventHandler.customEventArgs.put("on", 2880L);
										CustomEventHandler._move__61(LorlaTro.tools.Variables.groupElementIndex, 2880L);
									}
								}
							}
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[63].linkIterator();
								while (it.hasNext())
								{
									final LorlaTro.tools.BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										LorlaTro.tools.Variables.groupElementIndex = element;
										CustomEventHandler.customEventArgs.put("on", 2880L);
										CustomEventHandler._move__63(LorlaTro.tools.Variables.groupElementIndex, 2880L);
									}
								}
							}
							// X comes from volatile[99], Y equals the canvas height, and the Y
							// velocity is -150*2880 = -432000.
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.Variables.global_intVolatile[99], LorlaTro.tools.Indicators.getCanvasHeight(BasicCanvas.Canvas));
							LorlaTro.tools.Actions.setVelocityY(LorlaTro.tools.Variables.firstSprite,  -150*2880);
						}
						break;
					case 285 :
						LorlaTro.tools.Variables.firstSprite.NumProp[2] = LorlaTro.tools.Variables.global_intVolatile[69];
						break;
					case 286 :
						// volatile[75] is scaled by 14688/2880 = 5.1, passed through
						// Defines.unPrecise, and multiplied back by 2880. For volatile[75] =
						// 28800, the value handed to unPrecise is 146880.
						Variables.firstSprite.NumProp[1] = (int) (Defines.unPrecise(14688L * Variables.global_intVolatile[75] / 2880L) * 2880L);
						// When volatile[100] equals volatile[101], text slots 2 and 5 are filled.
						// Otherwise slots 0, 1, 3 and 4 are filled, and slots 2 and 5 are left as
						// they were.
						if (Variables.global_intVolatile[100] == Variables.global_intVolatile[101])
						{
							Variables.firstSprite.myCanvasManager.setText(2, MemorySupport.Strings.get().append(ResourceManager.Strings[336]), false);
							Variables.firstSprite.myCanvasManager.setText(5, MemorySupport.Strings.get().append(ResourceManager.Strings[335]), false);
						}
						else
						{
							Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[339]), false);
							Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[337]), false);
							Variables.firstSprite.myCanvasManager.setText(3, MemorySupport.Strings.get().append(ResourceManager.Strings[50]), false);
							Variables.firstSprite.myCanvasManager.setText(4, MemorySupport.Strings.get().append(ResourceManager.Strings[338]), false);
						}
						break;
					case 291 :
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						break;
					case 294 :
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						break;
					case 295 :
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						CustomEventHandler._update__295(Variables.firstSprite);
						CustomEventHandler._create_buttons__295(Variables.firstSprite);
						break;
					case 296 :
						LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
						break;
					case 298 :
						Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[376]), false);
						Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[377]), false);
						break;
					case 300 :
						Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[70];
						break;
					case 302 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[57];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 303 :
						{
							final BasicSprite currentVariableId = Variables.firstSprite;
							final int oldValue = Variables.firstSprite.NumProp[17];
							final int newValue = Variables.firstSprite.NumProp[58];
							Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 304 :
						LorlaTro.tools.Variables.firstSprite.NumProp[5] = (int) LorlaTro.tools.Variables.firstSprite.NumProp[6];
						break;
					case 309 :
						if (Variables.global_intVolatile[10] == 0)
						{
							Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						}
						break;
					case 315 :
						{
							LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
							LorlaTro.tools.BasicSprite created = Instance.createAnimatableSprite(39, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							// The links run both ways. The outer sprite joins created's
							// InstProp[5]. Part 317 is placed at created's position and joins
							// created's InstProp[5]. Part 322 joins created's InstProp[5], and
							// created joins part 322's InstProp[24].
							LorlaTro.tools.SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.addSprite(Variables.fatherSprite);
							LorlaTro.tools.BasicSprite part = Instance.createCanvasOnlySprite(317, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							// These saves capture created and the outer sprite. The part restores
							// bring firstSprite back to created before the second part, and the
							// final two restores return to the outer sprite. Group 316 repeats
							// this with part 314.
							LorlaTro.tools.BasicSprite partSavedFirstSprite = Variables.firstSprite;
							LorlaTro.tools.BasicSprite partSavedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = part;
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.Indicators.getSpritePositionX(LorlaTro.tools.Variables.fatherSprite), LorlaTro.tools.Indicators.getSpritePositionY(LorlaTro.tools.Variables.fatherSprite));
							collection = Variables.fatherSprite.InstProp[5];
							collection.addSprite(Variables.firstSprite);
							Variables.firstSprite = partSavedFirstSprite;
							Variables.fatherSprite = partSavedFatherSprite;
							part = Instance.createAnimatableSprite(322, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[322], true);
							partSavedFirstSprite = Variables.firstSprite;
							partSavedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = part;
							onNewSprite(part);
							// Part 322 is centered horizontally on created, with its bottom 57600
							// above created's bottom. For created at (100000, 0) sized 400000 by
							// 300000 and a part 100000 by 60000, X = 250000 and Y = 182400.
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite) - 57600L));
							collection = Variables.fatherSprite.InstProp[5];
							collection.addSprite(Variables.firstSprite);
							collection = LorlaTro.tools.Variables.firstSprite.InstProp[24];
							collection.addSprite(Variables.fatherSprite);
							Variables.firstSprite = partSavedFirstSprite;
							Variables.fatherSprite = partSavedFatherSprite;
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 316 :
						{
							LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
							LorlaTro.tools.BasicSprite created = Instance.createAnimatableSprite(39, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							LorlaTro.tools.SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.addSprite(Variables.fatherSprite);
							LorlaTro.tools.BasicSprite part = Instance.createCanvasOnlySprite(314, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							LorlaTro.tools.BasicSprite partSavedFirstSprite = Variables.firstSprite;
							LorlaTro.tools.BasicSprite partSavedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = part;
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.Indicators.getSpritePositionX(LorlaTro.tools.Variables.fatherSprite), LorlaTro.tools.Indicators.getSpritePositionY(LorlaTro.tools.Variables.fatherSprite));
							collection = Variables.fatherSprite.InstProp[5];
							collection.addSprite(Variables.firstSprite);
							Variables.firstSprite = partSavedFirstSprite;
							Variables.fatherSprite = partSavedFatherSprite;
							part = Instance.createAnimatableSprite(322, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[322], true);
							partSavedFirstSprite = Variables.firstSprite;
							partSavedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = part;
							onNewSprite(part);
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite) - 57600L));
							collection = Variables.fatherSprite.InstProp[5];
							collection.addSprite(Variables.firstSprite);
							collection = LorlaTro.tools.Variables.firstSprite.InstProp[24];
							collection.addSprite(Variables.fatherSprite);
							Variables.firstSprite = partSavedFirstSprite;
							Variables.fatherSprite = partSavedFatherSprite;
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 319 :
						{
							// The sprite is centered horizontally, with Y 57600 above half the
							// canvas height.
							Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 57600L));
							BasicSpriteLinkIterator it = GameManager.groupsArray[71].linkIterator();
							while (it.hasNext())
							{
								final BasicSprite element = it.next();
								if (GameManager.isVisibleToLogic(element))
								{
									Variables.groupElementIndex = element;
									CustomEventHandler.customEventArgs.put("on", 0L);
									CustomEventHandler._in_game_input__71(Variables.groupElementIndex, 0L);
								}
							}
						}
						break;
					case 321 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							final int newValue = LorlaTro.tools.Variables.firstSprite.NumProp[61];
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 322 :
						{
							final LorlaTro.tools.BasicSprite currentVariableId = LorlaTro.tools.Variables.firstSprite;
							final int oldValue = LorlaTro.tools.Variables.firstSprite.NumProp[17];
							// This follows the same change-event rule as group 37 with 0 as the
							// new value, so the event fires only if NumProp[17] was nonzero.
							final int newValue = 0;
							LorlaTro.tools.Variables.firstSprite.NumProp[17] = newValue;
							if (oldValue != newValue) BasicCanvas.Canvas.variableChangedEvent(28, currentVariableId);
						}
						break;
					case 331 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 332 :
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						break;
					case 338 :
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 339 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 340 :
						if (LorlaTro.tools.Variables.global_intVolatile[10] == 0)
						{
							LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColors(0, LorlaTro.tools.Variables.__arraydataInt[23], LorlaTro.tools.Variables.__arraydataInt[23]);
						}
						break;
					case 341 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 115200, false);
						break;
					case 342 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2854080, false);
						break;
					case 343 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2851200, false);
						break;
					case 344 :
						{
							Actions.setPositionZ(myManager, Variables.firstSprite, 2880000, false);
							// The argument 3600 is 1.25 times 2880.
							CustomEventHandler.customEventArgs.put("n", 3600L);
							CustomEventHandler._set_speed_factor__74(Variables.firstSprite, 3600L);
						}
						break;
					case 347 :
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 5, LorlaTro.tools.Variables.__arraydataInt[23]);
						break;
					case 348 :
						{
							LorlaTro.tools.Variables.global_intVolatile[80] = LorlaTro.tools.Variables.global_intVolatile[80] + 2880;
							// Each sprite in this group gets the running count in NumProp[4]: 2880
							// for the first after volatile[80] was 0, then 5760, and so on.
							LorlaTro.tools.Variables.firstSprite.NumProp[4] = LorlaTro.tools.Variables.global_intVolatile[80];
							LorlaTro.tools.Actions.hideBanner();
							LorlaTro.tools.Variables.global_intVolatile[132] = LorlaTro.tools.Variables.global_intVolatile[132] + 2880;
						}
						break;
					case 366 :
						if (LorlaTro.tools.Variables.global_intCloud[131] == 5760)
						{
							LorlaTro.tools.Variables.firstSprite.NumProp[0] = 2880;
							LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite, 49);
						}
						else
						{
							LorlaTro.tools.Variables.firstSprite.NumProp[0] = 0;
							LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.firstSprite,  152);
						}
						break;
					case 372 :
						// NumProp[2] sets both scale speeds. The timed task delay is NumProp[3]
						// after Defines.unPrecise.
						LorlaTro.tools.Actions.setScaleSpeed(LorlaTro.tools.Variables.firstSprite,  ((int)LorlaTro.tools.Variables.firstSprite.NumProp[2]) + 0,  ((int)LorlaTro.tools.Variables.firstSprite.NumProp[2]) + 0);
						LorlaTro.tools.Actions.addTimedTask(44, LorlaTro.tools.Variables.firstSprite,  Defines.unPrecise(LorlaTro.tools.Variables.firstSprite.NumProp[3]),false);
						break;
					case 373 :
						// The position is 100800 right of and 8640 above the canvas half-width and
						// half-height point.
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 100800L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 8640L));
						break;
					case 379 :
						Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / 5760L + 23040L));
						break;
					case 384 :
						// The nested factors cancel to (int)(2880*(W+115200)/w * 288000/2880),
						// with integer truncation along the way. That makes the X scale, relative
						// to 288000, equal to (W+115200)/w. For W = 2880000 and w = 1440000, the
						// scale is 599000, about 2.08 times 288000. A sprite width of 0 makes the
						// long division throw ArithmeticException.
						LorlaTro.tools.Actions.setScale(LorlaTro.tools.Variables.firstSprite, (int) (2880L * (288000L * (int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + 115200L) / Indicators.getSpriteWidth(Variables.firstSprite) * 288000L / 2880L) / 2880L) / 288000L), LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY*100);
						LorlaTro.tools.Actions.setPositionX(LorlaTro.tools.Variables.firstSprite,  -20*2880);
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -100*2880, false);
						break;
					case 391 :
						{
							{
								// There are three separate passes over group 391: first every
								// visible member's InstProp[4] is cleared, then each member gets
								// this sprite, then _GetID__391 runs on each. This way every
								// member already holds only this sprite when _GetID__391 runs on
								// any of them.
								BasicSpriteLinkIterator it = GameManager.groupsArray[391].linkIterator();
								while (it.hasNext())
								{
									final BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										Variables.groupElementIndex = element;
										SpriteCollection collection = Variables.groupElementIndex.InstProp[4];
										collection.clear();
									}
								}
							}
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[391].linkIterator();
								while (it.hasNext())
								{
									final BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										Variables.groupElementIndex = element;
										SpriteCollection collection = Variables.groupElementIndex.InstProp[4];
										collection.addSprite(Variables.firstSprite);
									}
								}
							}
							{
								BasicSpriteLinkIterator it = GameManager.groupsArray[391].linkIterator();
								while (it.hasNext())
								{
									final BasicSprite element = it.next();
									if (GameManager.isVisibleToLogic(element))
									{
										Variables.groupElementIndex = element;
										CustomEventHandler._GetID__391(Variables.groupElementIndex);
									}
								}
							}
							// NumProp[5] grows by 2880 and is copied into NumProp[14]. NumProp[6]
							// becomes 0 only when NumProp[5] was 0 before the increment, and 2880
							// otherwise.
							Variables.firstSprite.NumProp[5] = Variables.firstSprite.NumProp[5] + 2880;
							Variables.firstSprite.NumProp[14] = Variables.firstSprite.NumProp[5];
							// Unlike most cases, this Z call passes true as its last argument; the
							// cases for groups 393 to 397 do the same.
							Actions.setPositionZ(myManager, Variables.firstSprite, 8640, true);
							CustomEventHandler._CreateParts__391(Variables.firstSprite);
							Actions.setVisibility(Variables.firstSprite, false);
							if (Variables.firstSprite.NumProp[5] == 2880)
							{
								Variables.firstSprite.NumProp[6] = 0;
							}
							else
							{
								Variables.firstSprite.NumProp[6] = 2880;
							}
						}
						break;
					case 393 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite, 8640, true);
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						break;
					case 394 :
						// Param 1 is half the sprite width minus half of NumProp[1], and param 3
						// is NumProp[1]. For a width of 576000 and NumProp[1] = 288000, param 1 is
						// 144000.
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Variables.firstSprite.NumProp[1] / 5760L), false);
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 2, 0, false);
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 3, ((int)LorlaTro.tools.Variables.firstSprite.NumProp[1]), false);
						break;
					case 395 :
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  11520, true);
						LorlaTro.tools.Actions.setAnimationSequenceRunOnce(myManager, LorlaTro.tools.Variables.firstSprite,  7, true);
						break;
					case 396 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 17280, true);
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 397 :
						Actions.setPositionZ(myManager, Variables.firstSprite, 2880, true);
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					default :
						break;
				}
			}
		}
		// This restores the state saved on entry, so the caller sees firstSprite,
		// groupElementIndex and groupElements as before. fatherSprite is not restored here. An
		// exception thrown inside a case skips this restore.
		Variables.firstSprite = firstSpriteBackupValue;
		Variables.groupElementIndex = tempElementGroup;
		Variables.groupElements = tempElementGroupVector;
	}
}
