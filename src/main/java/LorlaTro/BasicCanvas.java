/*
 * Runs the game's room lifecycle and its built-in menus on top of AbstractCanvas. A singleton made
 * by init registers the game manager and every event handler as updatables. Room switches are
 * requested through setNextLevel and carried out only at the end of a logic pass in afterLogicRun,
 * which also snapshots the global variable arrays so Restart Level can put them back. Sprite
 * property changes reach the game through variableChangedEvent, which routes each variable id to
 * one handler; the handlers work on the shared Variables cursors (firstSprite, groupElementIndex,
 * fatherSprite) and those cursors are restored afterwards. Pause, the in-game menu, the options
 * menu and the yes/no dialog are screens pushed onto and popped off the canvas screen stack;
 * button changes arrive in handleStateChange and soft-key commands in commandAction.
 */
package LorlaTro;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.BackButtonEventHandler;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.FrameEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.InterstitialEndedEventHandler;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.NotificationClickedEventHandler;
import LorlaTro.events.PlayscapeInitEventHandler;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.PriceReceivedEventHandler;
import LorlaTro.events.PurchaseDoneEventHandler;
import LorlaTro.events.ScriptIgnitionEventHandler;
import LorlaTro.events.SyncGameVersionEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.events.VideoAdEndedEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.IMenuItemListener;
import LorlaTro.menus.MenuItem;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.render.Canvas;
import com.mominis.render.Font;
import com.mominis.render.Graphics;
import com.mominis.render.Render;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntIterator;
import com.mominis.runtime.IntVector;
import com.mominis.runtime.TaskDescList;
import com.mominis.scripting.ScriptIgnitionAbstract;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Acts as both the menu item listener and the command listener for every menu it builds, so clicks
 * and soft-key commands from all of its screens come back to handleStateChange and commandAction
 * on this one object.
 */
public final class BasicCanvas extends AbstractCanvas implements IMenuItemListener, CommandListener
{
/* MAIN GAME CONTROLLER */

	//platform event
	public static PurchaseDoneEventHandler myPurchaseDoneEventHandler = new PurchaseDoneEventHandler();
	/**
	 * These platform-event handlers are created statically, before any canvas exists, and the
	 * constructor pushes each one into myUpdatables. Because init never rebuilds the singleton,
	 * the same handler objects stay in use for the whole run.
	 */
	public static PriceReceivedEventHandler myPriceReceivedEventHandler = new PriceReceivedEventHandler();
	public static BackButtonEventHandler myBackButtonEventHandler = new BackButtonEventHandler();
	public static NotificationClickedEventHandler myNotificationClickedEventHandler = new NotificationClickedEventHandler();
	public static VideoAdEndedEventHandler mVideoAdEndedHandler = new VideoAdEndedEventHandler();
	public static InterstitialEndedEventHandler mInterstitialEndedEventHandler = new InterstitialEndedEventHandler();
	public static ScriptIgnitionEventHandler myScriptIgnitionEventHandler = new ScriptIgnitionEventHandler();
	public static SyncGameVersionEventHandler mySyncGameVersionEventHandler = new SyncGameVersionEventHandler();

	//objects for frame events
	public static FrameEventHandler FrameEndedHandler;
	/**
	 * Assigned in the constructor, with true for the start handler and false for the end handler;
	 * in myUpdatables they come right after the manager and at the very end, bracketing all the
	 * other handlers.
	 */
	public static FrameEventHandler FrameStartedHandler;


	//this is canvas singleton
	public static BasicCanvas Canvas;

	/**
	 * Level index of the loading room. levelChanged purges caches and preloads atlases only for
	 * this level, and afterLogicRun backs up the global context when a switch is requested while
	 * in it.
	 */
	public static int LOADING_ROOM = 0;
	/**
	 * A value of -1 means not yet computed. It is set lazily to a fifth of InternalHeight the
	 * first time the in-game menu is built or painted. For example, InternalHeight 800 gives 160,
	 * and the in-game menu is then built 800 - 2 * 160 = 480 high.
	 */
	public static int INGAME_STRIPE_HEIGHT = -1;

	/** Offset of the area on screen where game is drawn */
	public static int ScreenDrawingOffsetX = 0;

	/** Offset of the area on screen where game is drawn */
	public static int ScreenDrawingOffsetY = 0;

	public static int ScreenDrawingScaleRatioX = 2880;
	public static int ScreenDrawingScaleRatioY = 2880;

	/**
	 * Lives and score saved by backupGlobalContext and written back by restoreGlobalContext when
	 * Restart Level is chosen.
	 */
	private static int myLivesBackup = 0;

	private static int myScoreBackup = 0;

	/**
	 * Obtained once from the platform factory when the class loads. Every use checks it for null,
	 * so the game also runs when the platform returns no script ignition.
	 */
	private static final ScriptIgnitionAbstract myScriptIgnition;
	static {
		myScriptIgnition = Platform.getFactory().getScriptIgnition();
	}
	/**
	 * True only while levelChanged is running; it is set at the start of that method and cleared
	 * at its end.
	 */
	private static boolean myIsLoading = false;

	/**
	 * Settings that should be restored when re-loading the game at the point
	 * where the user pressed the 'Restart Level' event
	 */
	private static int[] global_intPersistentBackup = new int[6];
	/**
	 * Each backup array must be at least as long as the live array it mirrors, because both copy
	 * methods use the live array's full length and System.arraycopy throws otherwise. The volatile
	 * backup holds 157 entries, matching slots 0 to 156 written in gameStarting.
	 */
	private static int[] global_intCloudBackup = new int[148];
	private static int[] global_intVolatileBackup = new int[157];

	private final int MENU_BACKGROUND_COLOR = 0xFF000000;

	/**
	 * Commands are matched by identity in commandAction. cmdShowIngameMenu is both soft-key
	 * command of the invisible menu, so either soft key pressed during play opens the in-game
	 * menu.
	 */
	private Command cmdShowIngameMenu = new Command(ResourceManager.Strings[564], 8, 1);
	private Command cmdExit = new Command(ResourceManager.Strings[565], 7, 1);
	private Command cmdSelect = new Command(ResourceManager.Strings[566], 8, 1);
	private Command cmdBack = new Command(ResourceManager.Strings[538], 2, 1);
	private Command cmdChange = new Command(ResourceManager.Strings[567], 8, 1);

	private TiledBackground myInGameMenuBackground = null;

	private GameManager myManager;
	/**
	 * Built in the constructor as a LevelInitData bound to this canvas and the manager.
	 */
	public SpriteFactory myLevelInitData;

	/**
	 * Private, so the only instance comes from init. The updatable list is filled in a fixed
	 * order: the manager, then the frame-start handler, then the script, animation, input,
	 * condition, collision, position, timer and init handlers, then the platform-event handlers,
	 * and the frame-end handler last.
	 */
	private BasicCanvas(Canvas canvas) {
		super(canvas);
		Manager = GameManager.getInstance();
		myManager = Manager;
		myUpdatables.push(Manager);
		myLevelInitData = new LevelInitData(this, Manager);
		// Called with the manager and this canvas before the no-argument getInstance() further
		// down adds the timer handler to the list.
		TimerEventHandler.getInstance(Manager, this);

		FrameStartedHandler = new FrameEventHandler(this, myManager, true);
		myUpdatables.push(FrameStartedHandler);

		myUpdatables.push(myScriptIgnitionEventHandler);

		myUpdatables.push(AnimationEndedEventHandler.Instance);

		myUpdatables.push(new TouchEventHandler(this, myManager));
		myUpdatables.push(new KeyPressEventHandler(this, myManager));
		myUpdatables.push(ConditionsEventHandler.getInstance());
		myUpdatables.push(CollisionEventHandler.getInstance());
		myUpdatables.push(PositionEventHandler.Instance);
		myUpdatables.push(TimerEventHandler.getInstance());
		myUpdatables.push(new PlayscapeInitEventHandler(this, myManager));
		new CustomEventHandler(this, myManager);
		myUpdatables.push(myPurchaseDoneEventHandler);
		myUpdatables.push(myBackButtonEventHandler);
		myUpdatables.push(myNotificationClickedEventHandler);
		myUpdatables.push(myPriceReceivedEventHandler);
		myUpdatables.push(mVideoAdEndedHandler);
		myUpdatables.push(mInterstitialEndedEventHandler);
		myUpdatables.push(mySyncGameVersionEventHandler);

		FrameEndedHandler = new FrameEventHandler(this, myManager, false);
		myUpdatables.push(FrameEndedHandler);
	}


	/**
	 * Returns null until init has run at least once.
	 */
	public static final BasicCanvas getInstance() {
		return Canvas;
	}

	/**
	 * Initializes the canvas singleton, or hands it the given canvas if it already exists.
	 *
	 * @param myCanvas the render canvas
	 */
	public static void init(Canvas myCanvas) {
		// A second call keeps the existing controller with all its state and only swaps in the new
		// render canvas.
		if (null == Canvas) {
			Canvas = new BasicCanvas(myCanvas);
		}
		else {
			Canvas.setCanvas(myCanvas);
		}
	}

	/**
	 * While this is false, initMainMenu never adds the get-more-games button.
	 */
	private boolean myDisplayGetMoreGames = false;

	@Override
	public final void gameStarting() {

		Actions.setScoreAction(0);
		AbstractCanvas.myLives = 0;

		myHasRestarted = false;

		// Writes the starting value of every volatile slot from 0 to 156. The handlers in this
		// class compare sprite properties against several of these slots: 87 to 98 in the
		// animation handlers, 76 to 79 and 149 in the type handlers, 19 in the enable and active
		// handlers, and 71 and 72 as the bounds in the type_352 price check. Changing a value here
		// therefore changes which branch those handlers take.
		Variables.global_intVolatile[0] = 1149120;
		Variables.global_intVolatile[1] = 1036800;
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[3] = 0;
		Variables.global_intVolatile[4] = 0;
		Variables.global_intVolatile[5] = 20160;
		Variables.global_intVolatile[6] = 2880;
		Variables.global_intVolatile[7] = 5760;
		Variables.global_intVolatile[8] = 3456000;
		Variables.global_intVolatile[9] = 0;
		Variables.global_intVolatile[10] = 0;
		Variables.global_intVolatile[11] = 1728000;
		Variables.global_intVolatile[12] = 0;
		Variables.global_intVolatile[13] = 0;
		Variables.global_intVolatile[14] = 0;
		Variables.global_intVolatile[15] = 2880;
		Variables.global_intVolatile[16] = 5760;
		Variables.global_intVolatile[17] = 8640;
		Variables.global_intVolatile[18] = 11520;
		Variables.global_intVolatile[19] = 2880;
		Variables.global_intVolatile[20] = 0;
		Variables.global_intVolatile[21] = 0;
		Variables.global_intVolatile[22] = 2880;
		Variables.global_intVolatile[23] = -2880;
		Variables.global_intVolatile[24] = 69120;
		Variables.global_intVolatile[25] = 11520;
		Variables.global_intVolatile[26] = 5760;
		Variables.global_intVolatile[27] = 0;
		Variables.global_intVolatile[28] = 0;
		Variables.global_intVolatile[29] = 0;
		Variables.global_intVolatile[30] = 2880;
		Variables.global_intVolatile[31] = 0;
		Variables.global_intVolatile[32] = 0;
		Variables.global_intVolatile[33] = 0;
		Variables.global_intVolatile[34] = 0;
		Variables.global_intVolatile[35] = 8640;
		Variables.global_intVolatile[36] = 11520;
		Variables.global_intVolatile[37] = 0;
		Variables.global_intVolatile[38] = 0;
		Variables.global_intVolatile[39] = 0;
		Variables.global_intVolatile[40] = 2880;
		Variables.global_intVolatile[41] = 0;
		Variables.global_intVolatile[42] = 2880;
		Variables.global_intVolatile[43] = 0;
		Variables.global_intVolatile[44] = 2880;
		Variables.global_intVolatile[45] = 14400;
		Variables.global_intVolatile[46] = 17280;
		Variables.global_intVolatile[47] = 0;
		Variables.global_intVolatile[48] = 2880;
		Variables.global_intVolatile[49] = 0;
		Variables.global_intVolatile[50] = 2880;
		Variables.global_intVolatile[51] = 0;
		Variables.global_intVolatile[52] = 0;
		Variables.global_intVolatile[53] = 23040;
		Variables.global_intVolatile[54] = 0;
		Variables.global_intVolatile[55] = 25920;
		Variables.global_intVolatile[56] = 28800;
		Variables.global_intVolatile[57] = 0;
		Variables.global_intVolatile[58] = 0;
		Variables.global_intVolatile[59] = 31680;
		Variables.global_intVolatile[60] = 74880;
		Variables.global_intVolatile[61] = 28800;
		Variables.global_intVolatile[62] = 0;
		Variables.global_intVolatile[63] = 2880;
		Variables.global_intVolatile[64] = 0;
		Variables.global_intVolatile[65] = 0;
		Variables.global_intVolatile[66] = 0;
		Variables.global_intVolatile[67] = 0;
		Variables.global_intVolatile[68] = 2880;
		Variables.global_intVolatile[69] = 5760;
		Variables.global_intVolatile[70] = 8640;
		Variables.global_intVolatile[71] = 5760000;
		Variables.global_intVolatile[72] = 14400;
		Variables.global_intVolatile[73] = 17280;
		Variables.global_intVolatile[74] = 20160;
		Variables.global_intVolatile[75] = 2880;
		Variables.global_intVolatile[76] = 60480;
		Variables.global_intVolatile[77] = 63360;
		Variables.global_intVolatile[78] = 66240;
		Variables.global_intVolatile[79] = 69120;
		Variables.global_intVolatile[80] = 0;
		Variables.global_intVolatile[81] = 0;
		Variables.global_intVolatile[82] = 0;
		Variables.global_intVolatile[83] = 14400;
		Variables.global_intVolatile[84] = 0;
		Variables.global_intVolatile[85] = 2880;
		Variables.global_intVolatile[86] = 5760;
		Variables.global_intVolatile[87] = 0;
		Variables.global_intVolatile[88] = 2880;
		Variables.global_intVolatile[89] = 5760;
		Variables.global_intVolatile[90] = 8640;
		Variables.global_intVolatile[91] = 11520;
		Variables.global_intVolatile[92] = 14400;
		Variables.global_intVolatile[93] = 17280;
		Variables.global_intVolatile[94] = 20160;
		Variables.global_intVolatile[95] = 23040;
		Variables.global_intVolatile[96] = 25920;
		Variables.global_intVolatile[97] = 0;
		Variables.global_intVolatile[98] = 28800;
		Variables.global_intVolatile[99] = 256320;
		Variables.global_intVolatile[100] = 0;
		Variables.global_intVolatile[101] = 5757120;
		Variables.global_intVolatile[102] = 5754240;
		Variables.global_intVolatile[103] = 0;
		Variables.global_intVolatile[104] = 0;
		Variables.global_intVolatile[105] = 2880;
		Variables.global_intVolatile[106] = 5760;
		Variables.global_intVolatile[107] = 0;
		Variables.global_intVolatile[108] = 0;
		Variables.global_intVolatile[109] = 0;
		Variables.global_intVolatile[110] = 2880000;
		Variables.global_intVolatile[111] = 2882880;
		Variables.global_intVolatile[112] = 2885760;
		Variables.global_intVolatile[113] = 2888640;
		Variables.global_intVolatile[114] = 2891520;
		Variables.global_intVolatile[115] = 2894400;
		Variables.global_intVolatile[116] = 2897280;
		Variables.global_intVolatile[117] = 23040;
		Variables.global_intVolatile[118] = 2880;
		Variables.global_intVolatile[119] = 5760;
		Variables.global_intVolatile[120] = 8640;
		Variables.global_intVolatile[121] = 11520;
		Variables.global_intVolatile[122] = 14400;
		Variables.global_intVolatile[123] = 23040;
		Variables.global_intVolatile[124] = 46080;
		Variables.global_intVolatile[125] = 86400;
		Variables.global_intVolatile[126] = 172800;
		Variables.global_intVolatile[127] = 2880;
		Variables.global_intVolatile[128] = 8640;
		Variables.global_intVolatile[129] = 5760;
		Variables.global_intVolatile[130] = 14400;
		Variables.global_intVolatile[131] = 0;
		Variables.global_intVolatile[132] = 0;
		Variables.global_intVolatile[133] = 11520;
		Variables.global_intVolatile[134] = 0;
		Variables.global_intVolatile[135] = 0;
		Variables.global_intVolatile[136] = 0;
		Variables.global_intVolatile[137] = 0;
		Variables.global_intVolatile[138] = 0;
		Variables.global_intVolatile[139] = 0;
		Variables.global_intVolatile[140] = 0;
		Variables.global_intVolatile[141] = 0;
		Variables.global_intVolatile[142] = 2880;
		Variables.global_intVolatile[143] = 0;
		Variables.global_intVolatile[144] = 0;
		Variables.global_intVolatile[145] = 0;
		Variables.global_intVolatile[146] = 2880;
		Variables.global_intVolatile[147] = 5760;
		Variables.global_intVolatile[148] = 8640;
		Variables.global_intVolatile[149] = 57600;
		Variables.global_intVolatile[150] = 0;
		Variables.global_intVolatile[151] = 0;
		Variables.global_intVolatile[152] = 5760;
		Variables.global_intVolatile[153] = 2880;
		Variables.global_intVolatile[154] = 0;
		Variables.global_intVolatile[155] = 2880;
		Variables.global_intVolatile[156] = 0;
	}

	/** True until the canvas is shown for the first time (to prevent auto-resume) */
	private boolean myFirstShow = true;

	/**
	 * Losing visibility is treated exactly like an explicit pause.
	 */
	protected final void hideNotify() {
		gameEnteringPause();
	}

	/**
	 * The first show is skipped, so the game is never resumed before it was ever paused. Every
	 * later show resumes the game.
	 */
	protected final void showNotify() {
		if (!myFirstShow) {
			gameReturningFromPause();
		}
		else {
			myFirstShow = false;
		}
	}

	@Override
	public final void gameEnteringPause() {

		if (null != myScriptIgnition) {
			myScriptIgnition.onPause();
		}
		synchronized(myPauseMonitor) {
			Platform.getFactory().getResourceManager().onGameEnteringPause();
			onEnterMenuEvent();
			myIsPaused = true;
			synchronized(myExitMonitor) {
				Platform.getFactory().getResourceManager().pauseAll();
				Platform.getFactory().getResourceManager().purgeAllSounds();
			}
			clearKeyPresses();
		}
	}

	@Override
	public final void gameReturningFromPause() {
		synchronized(myPauseMonitor) {
			if (null != myScriptIgnition) {
				myScriptIgnition.onResume();
			}
			Platform.getFactory().getResourceManager().onGameReturningFromPause();
			returnFromPause();

			synchronized(myExitMonitor) {
				Platform.getFactory().getResourceManager().resumeAll();
			}
			clearKeyPresses();
			myIsPaused = false;
			myIsGainVisibility = true;
			myPauseMonitor.notifyAll();
		}
	}

	/**
	 * Does nothing once myExitedGame is set. If the current room allows the in-game menu and the
	 * menu is not already on top, it is opened. Otherwise, which includes the case where the menu
	 * is already showing, the manager's DispatchPauseEvent flag is raised instead.
	 */
	public final void onEnterMenuEvent() {
		if(!myExitedGame) {
			if(isIngameMenuAllowed() && !isIngameMenuVisible()){
				showInGameMenu();
			}
			else{
				GameManager.getInstance().DispatchPauseEvent = true;
			}
		}
	}

	/**
	 * <b>Method : </b> showInGameMenu<br>
	 * <b>Description : </b> Show the the in game menu
	 */
	public final void showInGameMenu() {
		// Goes through commandAction so that the room check and the enable flag apply. In a room
		// listed in myRoomsWithDisableInGameMenu, nothing is pushed.
		commandAction(cmdShowIngameMenu, null);
	}

	/**
	 * <b>Method : </b> hideInGameMenu<br>
	 * <b>Description : </b> Hide the in game menu
	 */
	public final void hideInGameMenu() {
		// No screen is popped here. afterLogicRun sees myMenuEnded at the end of the next logic
		// pass and pops the menu there. The banner is shown again only if commandAction recorded
		// that it was visible when the menu opened.
		myMenuEnded = true;
		
		Platform.getFactory().getResourceManager().resumeAll();
		if(myShowBannerOnResume) {
			Platform.getFactory().getAds().reshowBanner(null);
		}
	}

	//variableChangedEvent
	public final void variableChangedEvent(int variable,BasicSprite spriteObject) {
		//save important references
		BasicSprite tempFirstSpriteVariable = Variables.firstSprite;
		// Handlers overwrite the shared cursors firstSprite, groupElementIndex and groupElements,
		// and some of them call back into this method for child sprites. All three cursors are
		// therefore saved here and restored at the end, so a nested call cannot leave its caller's
		// loop pointing at another sprite.
		BasicSprite tempElementGroup = Variables.groupElementIndex;
		BasicSpriteListBase tempElementGroupVector = Variables.groupElements;

		//Setting first sprite for logic check
		Variables.firstSprite = spriteObject;

		// Each variable id from 1 to 38 appears in exactly one test, so at most one handler runs
		// per call, and only when the sprite belongs to that handler's group. Because &&
		// short-circuits, spriteObject is dereferenced only for ids 1 to 38; any other id does
		// nothing and may even pass null.
		if(variable==38 && spriteObject.isInGroup((short)19)) {
			varHandler_property_shop_caller_19__19();
		}
		if(variable==37 && spriteObject.isInGroup((short)85)) {
			varHandler_property_animation_85__85();
		}
		if(variable==36 && spriteObject.isInGroup((short)4)) {
			varHandler_property_is_gravity_boost_4__4();
		}
		if(variable==35 && spriteObject.isInGroup((short)4)) {
			varHandler_property_inAir_4__4();
		}
		if(variable==34 && spriteObject.isInGroup((short)4)) {
			varHandler_property_is_visible_4__4();
		}
		if(variable==33 && spriteObject.isInGroup((short)4)) {
			varHandler_property_animation_4__4();
		}
		if(variable==32 && spriteObject.isInGroup((short)105)) {
			varHandler_property_is_gold_105__105();
		}
		if(variable==31 && spriteObject.isInGroup((short)109)) {
			varHandler_property_mirrored_109__109();
		}
		if(variable==30 && spriteObject.isInGroup((short)113)) {
			varHandler_property_type_113__113();
		}
		if(variable==29 && spriteObject.isInGroup((short)114)) {
			varHandler_property_completed_114__114();
		}
		if(variable==28 && spriteObject.isInGroup((short)115)) {
			varHandler_property_type_38__115();
		}
		if(variable==27 && spriteObject.isInGroup((short)144)) {
			varHandler_property_enable_right_144__144();
		}
		if(variable==26 && spriteObject.isInGroup((short)144)) {
			varHandler_property_enable_left_144__144();
		}
		if(variable==25 && spriteObject.isInGroup((short)167)) {
			varHandler_property_type_167__167();
		}
		if(variable==24 && spriteObject.isInGroup((short)169)) {
			varHandler_property_active_38__169();
		}
		if(variable==23 && spriteObject.isInGroup((short)173)) {
			varHandler_property_skin_173__173();
		}
		if(variable==22 && spriteObject.isInGroup((short)174)) {
			varHandler_property_right_174__174();
		}
		if(variable==21 && spriteObject.isInGroup((short)229)) {
			varHandler_property_ninja_mode_229__229();
		}
		if(variable==20 && spriteObject.isInGroup((short)232)) {
			varHandler_property_value_232__232();
		}
		if(variable==19 && spriteObject.isInGroup((short)245)) {
			varHandler_property_id_245__245();
		}
		if(variable==18 && spriteObject.isInGroup((short)266)) {
			varHandler_property_is_visible_266__266();
		}
		if(variable==17 && spriteObject.isInGroup((short)66)) {
			varHandler_property_is_num_visible_66__66();
		}
		if(variable==16 && spriteObject.isInGroup((short)290)) {
			varHandler_property_type_290__290();
		}
		if(variable==15 && spriteObject.isInGroup((short)291)) {
			varHandler_property_type_291__291();
		}
		if(variable==14 && spriteObject.isInGroup((short)35)) {
			varHandler_property_type_35__35();
		}
		if(variable==13 && spriteObject.isInGroup((short)299)) {
			varHandler_property_type_299__299();
		}
		if(variable==12 && spriteObject.isInGroup((short)301)) {
			varHandler_property_type_301__301();
		}
		if(variable==11 && spriteObject.isInGroup((short)310)) {
			varHandler_property_type_310__310();
		}
		if(variable==10 && spriteObject.isInGroup((short)347)) {
			varHandler_property_type_346__347();
		}
		if(variable==9 && spriteObject.isInGroup((short)352)) {
			varHandler_property_type_352__352();
		}
		if(variable==8 && spriteObject.isInGroup((short)353)) {
			varHandler_property_luck_353__353();
		}
		if(variable==7 && spriteObject.isInGroup((short)361)) {
			varHandler_property_price_361__361();
		}
		if(variable==6 && spriteObject.isInGroup((short)362)) {
			varHandler_property_type_362__362();
		}
		if(variable==5 && spriteObject.isInGroup((short)364)) {
			varHandler_property_type_364__364();
		}
		if(variable==4 && spriteObject.isInGroup((short)365)) {
			varHandler_property_type_365__365();
		}
		if(variable==3 && spriteObject.isInGroup((short)371)) {
			varHandler_property_is_checked_371__371();
		}
		if(variable==2 && spriteObject.isInGroup((short)10)) {
			varHandler_property_status_10__10();
		}
		if(variable==1 && spriteObject.isInGroup((short)391)) {
			varHandler_property_BadgeId_391__391();
		}


		//Restoring important references
		Variables.firstSprite = tempFirstSpriteVariable;
		Variables.groupElementIndex = tempElementGroup;
		Variables.groupElements = tempElementGroupVector;

	}

	/**
	 * Fires the shop-enter custom event for this sprite unless NumProp[1] is -2880.
	 */
	private final void varHandler_property_shop_caller_19__19() {
		//_shop_caller_19
		if(Variables.firstSprite.NumProp[1]!=-(2880L)) {
			CustomEventHandler._shop_enter__19(Variables.firstSprite);
		}
	}

	/**
	 * Reached for children of group-4 sprites through variable 37, which the animation_4 handler
	 * fires. Picks an animation by comparing NumProp[1] against volatile slots 87 to 98; with the
	 * gameStarting defaults, a value of 5760 matches slot 89 and selects sequence 22. The later
	 * slots start run-once sequences, and slots 95 and 96 both select sequence 85.
	 */
	private final void varHandler_property_animation_85__85() {
		//_animation_85
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[87]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,1);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[88]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,47);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[89]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,22);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[90]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,82);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[91]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,13);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[92]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,42);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[94]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,83,true);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[98]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,84,true);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[96]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,85,true);
		}
		if(Variables.firstSprite.NumProp[1]==Variables.global_intVolatile[95]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,85,true);
		}
	}

	/**
	 * Acts only when NumProp[10] and NumProp[26] are both 2880. NumProp[19] then decides whether
	 * NumProp[33] is added to or subtracted from the current Y acceleration; for example, an
	 * acceleration of 5760 plus 2880 becomes 8640. The custom sync event is fired only on the
	 * adding branch.
	 */
	private final void varHandler_property_is_gravity_boost_4__4() {
		//_is_gravity_boost_4
		if(Variables.firstSprite.NumProp[10]==2880L&&Variables.firstSprite.NumProp[26]==2880L) {
			if(Variables.firstSprite.NumProp[19]==2880L) {
				Actions.setAccelerationY(Variables.firstSprite,Indicators.getSpriteAccelerationY(Variables.firstSprite)+ Variables.firstSprite.NumProp[33]);
				CustomEventHandler._sync_hb__4(Variables.firstSprite);
			} else {
				Actions.setAccelerationY(Variables.firstSprite,Indicators.getSpriteAccelerationY(Variables.firstSprite)- Variables.firstSprite.NumProp[33]);
			}
		}
	}

	/**
	 * When NumProp[10] drops to 0, this clears NumProp[28] and sets volatile slot 131 to 2880.
	 * Both are direct array writes, so they trigger no variable-changed handlers themselves.
	 */
	private final void varHandler_property_inAir_4__4() {
		//_inAir_4
		if(Variables.firstSprite.NumProp[10]==0L) {
			Variables.firstSprite.NumProp[28]=0;
			Variables.global_intVolatile[131]=2880;
		}
	}

	/**
	 * With NumProp[26] at 0, hides this sprite and every logic-visible member of its collections
	 * InstProp[17], [13], [15] and [9]; any other value shows them all. The order of the four
	 * collections is the same in both branches.
	 */
	private final void varHandler_property_is_visible_4__4() {
		//_is_visible_4
		BasicSprite savedGroupElement;
		BasicSpriteLinkIterator iterator;
		SpriteCollection collection;
		if(Variables.firstSprite.NumProp[26]==0L) {
			Actions.setVisibility(Variables.firstSprite,false);
			// groupElementIndex serves as the loop cursor, so it is saved before and restored
			// after each of the four loops. Only members that pass isVisibleToLogic are changed.
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[17];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,false);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[13];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,false);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[15];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,false);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[9];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,false);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
		} else {
			Actions.setVisibility(Variables.firstSprite,true);
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[17];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[13];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[15];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[9];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,true);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
		}
	}

	/**
	 * Maps NumProp[11] to an animation through volatile slots 87 to 98. With the defaults, 8640
	 * matches slot 90 and selects sequence 93, while slot 92 starts a run-once sequence with false
	 * as its last argument. Some values select different sequences here than the animation_85
	 * handler selects for the same value.
	 */
	private final void varHandler_property_animation_4__4() {
		//_animation_4
		BasicSprite savedGroupElement;
		SpriteCollection spriteCollection;
		BasicSprite currentVariableId;
		int previousValue;
		int newValue;
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[87]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,1);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[88]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,47);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[89]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,22);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[90]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,93);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[95]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,94,true);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[96]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,95,true);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[91]) {
		Actions.setAnimationSequence(myManager,Variables.firstSprite,13);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[92]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,92,false);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[94]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,96,true);
		}
		if(Variables.firstSprite.NumProp[11]==Variables.global_intVolatile[98]) {
		Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,84,true);
		}
		// Copies NumProp[11] into NumProp[1] of every logic-visible sprite in InstProp[9], and
		// fires variable 37 only when a child's value actually changed. For children in group 85,
		// that runs the animation_85 handler, which picks their animation from the copied value.
		savedGroupElement=Variables.groupElementIndex;
		spriteCollection=Variables.firstSprite.InstProp[9];
		BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
		while (spriteIterator.hasNext()) {
			Variables.groupElementIndex=spriteIterator.next();
			if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				currentVariableId=Variables.groupElementIndex;
				previousValue=Variables.groupElementIndex.NumProp[1];
 				newValue=Variables.firstSprite.NumProp[11];
				Variables.groupElementIndex.NumProp[1]=newValue;
				if(previousValue!=newValue) {
					Canvas.variableChangedEvent(37,currentVariableId);
				}
			}
		}
		Variables.groupElementIndex=savedGroupElement;
	}

	/**
	 * A NumProp[0] of 2880 selects sequence 11; any other value, including 0, selects sequence 8.
	 */
	private final void varHandler_property_is_gold_105__105() {
		//_is_gold_105
		if(Variables.firstSprite.NumProp[0]==2880L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,11);
		} else {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,8);
		}
	}

	/**
	 * When NumProp[1] is 2880, moves the sprite right by the absolute width of its physics
	 * bounding box and sets a horizontal scale of -100 * 2880. The vertical scale is kept by
	 * passing the current LogicalBox.ScaleY times 100.
	 */
	private final void varHandler_property_mirrored_109__109() {
		//_mirrored_109
		if(Variables.firstSprite.NumProp[1]==2880L) {
			Actions.move(Variables.firstSprite,SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width),0);
			Actions.setScale(Variables.firstSprite,-(100) * 2880,Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY*100);
		}
	}

	/**
	 * Selects the animation from NumProp[4] compared with volatile slots 15 to 18. With the
	 * defaults, 8640 matches slot 17 and selects sequence 104; a value matching none of them
	 * leaves the animation unchanged.
	 */
	private final void varHandler_property_type_113__113() {
		//_type_113
		if(Variables.firstSprite.NumProp[4]==Variables.global_intVolatile[15]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,42);
		}
		if(Variables.firstSprite.NumProp[4]==Variables.global_intVolatile[16]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,12);
		}
		if(Variables.firstSprite.NumProp[4]==Variables.global_intVolatile[17]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,104);
		}
		if(Variables.firstSprite.NumProp[4]==Variables.global_intVolatile[18]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,9);
		}
	}

	/**
	 * Acts only when NumProp[0] is 2880 and NumProp[6] is 0. It then fills text slots 3 and 2,
	 * hides every logic-visible sprite in InstProp[5], and makes this sprite visible.
	 */
	private final void varHandler_property_completed_114__114() {
		//_completed_114
		BasicSprite savedGroupElement;
		BasicSpriteLinkIterator iterator;
		SpriteCollection collection;
		if(Variables.firstSprite.NumProp[0]==2880L&&Variables.firstSprite.NumProp[6]==0L) {
			// Text slot 3 shows NumProp[1] after conversion by Defines.unPrecise.
			Variables.firstSprite.myCanvasManager.setText(3,MemorySupport.Strings.get().append(Defines.unPrecise(Variables.firstSprite.NumProp[1])),true);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(ResourceManager.Strings[6]),false);
			savedGroupElement=Variables.groupElementIndex;
			collection=Variables.firstSprite.InstProp[5];
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex=iterator.next();
				if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.setVisibility(Variables.groupElementIndex,false);
				}
			}
			Variables.groupElementIndex=savedGroupElement;
			Actions.setVisibility(Variables.firstSprite,true);
		}
	}

	/**
	 * Compares NumProp[17] with other slots of the same sprite, not with globals, so each sprite
	 * carries its own table of type values. Each match sets text slots 0 and 1. The tests are
	 * independent ifs, so if two slots held the same value, the text pair from the later test
	 * would be the one left showing.
	 */
	private final void varHandler_property_type_38__115() {
		//_type_38_115
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[18]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[11]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[12]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[19]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[13]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[14]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[20]||Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[28]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[15]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[16]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[21]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[17]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[18]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[22]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[9]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[10]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[27]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[19]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[20]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[29]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[21]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[22]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[40]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[23]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[24]),false);
		}
		if(Variables.firstSprite.NumProp[17]==Variables.firstSprite.NumProp[39]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[25]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[26]),false);
		}
	}

	/**
	 * Applies only when NumProp[3] is 2880. If NumProp[2] equals volatile slot 19 (2880 after
	 * gameStarting), the sprite re-initialises its animation, starts sequence 3 and is shown;
	 * otherwise it is hidden.
	 */
	private final void varHandler_property_enable_right_144__144() {
		//_enable_right_144
		if(Variables.firstSprite.NumProp[3]==2880L) {
			if(Variables.firstSprite.NumProp[2]==Variables.global_intVolatile[19]) {
				CustomEventHandler._initAnimation__144(Variables.firstSprite);
				Actions.setAnimationSequence(myManager,Variables.firstSprite,3);
				Actions.setVisibility(Variables.firstSprite,true);
			} else {
				Actions.setVisibility(Variables.firstSprite,false);
			}
		}
	}

	/**
	 * The left-hand counterpart: it applies only when NumProp[3] is -2880 and tests NumProp[7]
	 * instead of NumProp[2].
	 */
	private final void varHandler_property_enable_left_144__144() {
		//_enable_left_144
		if(Variables.firstSprite.NumProp[3]==-(2880L)) {
			if(Variables.firstSprite.NumProp[7]==Variables.global_intVolatile[19]) {
				CustomEventHandler._initAnimation__144(Variables.firstSprite);
				Actions.setAnimationSequence(myManager,Variables.firstSprite,3);
				Actions.setVisibility(Variables.firstSprite,true);
			} else {
				Actions.setVisibility(Variables.firstSprite,false);
			}
		}
	}

	/**
	 * NumProp[5] is compared with a per-sprite table in NumProp[2] to NumProp[11], and each match
	 * selects one animation. Two of the matches also spawn a child sprite.
	 */
	private final void varHandler_property_type_167__167() {
		//_type_167
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[4]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,111);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[2]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,19);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[3]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,112);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[6]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,42);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[7]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,113);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[8]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,114);
		    // Creates a sprite of type 170 at the screen position. With fatherSprite pointing at
		    // this sprite and firstSprite at the new one, it moves the new sprite to the parent's
		    // position plus (285, 132) times 2880 and adds it to the parent's InstProp[1]; all
		    // three cursors are then restored. A parent at x = 100 * 2880 puts the child at x =
		    // 385 * 2880.
		    BasicSprite newSprite;
			newSprite = LevelInitData.Instance.createAnimatableSprite(170,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[170],true);
			BasicSprite savedFirstSprite;
			BasicSprite savedFatherSprite;
			BasicSprite savedGroupElement;
			savedFirstSprite=Variables.firstSprite;
			savedFatherSprite=Variables.fatherSprite;
			savedGroupElement=Variables.groupElementIndex;
			Variables.fatherSprite=Variables.firstSprite;
			Variables.firstSprite=newSprite;
			Variables.groupElementIndex=newSprite;
			Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite)+285 * 2880, Indicators.getSpritePositionY(Variables.fatherSprite)+132 * 2880);
			SpriteCollection fatherChildren;
			fatherChildren=Variables.fatherSprite.InstProp[1];
			fatherChildren.addSprite(Variables.firstSprite);
			Variables.firstSprite=savedFirstSprite;
			Variables.fatherSprite=savedFatherSprite;
			Variables.groupElementIndex=savedGroupElement;
		}
		// The same spawn pattern with sprite type 308 and an offset of (25, 152) times 2880 from
		// the parent.
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[9]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,96);
		    BasicSprite newSprite;
			newSprite = LevelInitData.Instance.createAnimatableSprite(308,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[308],true);
			BasicSprite savedFirstSprite;
			BasicSprite savedFatherSprite;
			BasicSprite savedGroupElement;
			savedFirstSprite=Variables.firstSprite;
			savedFatherSprite=Variables.fatherSprite;
			savedGroupElement=Variables.groupElementIndex;
			Variables.fatherSprite=Variables.firstSprite;
			Variables.firstSprite=newSprite;
			Variables.groupElementIndex=newSprite;
			Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite)+25 * 2880, Indicators.getSpritePositionY(Variables.fatherSprite)+152 * 2880);
			SpriteCollection fatherChildren;
			fatherChildren=Variables.fatherSprite.InstProp[1];
			fatherChildren.addSprite(Variables.firstSprite);
			Variables.firstSprite=savedFirstSprite;
			Variables.fatherSprite=savedFatherSprite;
			Variables.groupElementIndex=savedGroupElement;
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[10]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,115);
		}
		if(Variables.firstSprite.NumProp[5]==Variables.firstSprite.NumProp[11]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,116);
		}
	}

	/**
	 * Keeps the current RGB tint and sets alpha to 255 * 2880 when NumProp[16] equals volatile
	 * slot 19; any other value gives alpha 150 * 2880.
	 */
	private final void varHandler_property_active_38__169() {
		//_active_38_169
		if(Variables.firstSprite.NumProp[16]==Variables.global_intVolatile[19]) {
			Actions.setTint(Variables.firstSprite,Variables.firstSprite.TintRed,Variables.firstSprite.TintGreen,Variables.firstSprite.TintBlue,255 * 2880,false,0);
		} else {
			Actions.setTint(Variables.firstSprite,Variables.firstSprite.TintRed,Variables.firstSprite.TintGreen,Variables.firstSprite.TintBlue,150 * 2880,false,0);
		}
	}

	/**
	 * Only a NumProp[0] of 0 changes anything; it selects sequence 20.
	 */
	private final void varHandler_property_skin_173__173() {
		//_skin_173
		if(Variables.firstSprite.NumProp[0]==0L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,20);
		}
	}

	/**
	 * Only a NumProp[0] of 2880 changes anything; it selects sequence 117.
	 */
	private final void varHandler_property_right_174__174() {
		//_right_174
		if(Variables.firstSprite.NumProp[0]==2880L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,117);
		}
	}

	/**
	 * When NumProp[2] is 2880, sets two texts and spawns a sprite of type 245 as a child of this
	 * sprite, using the same cursor swap as the other spawn branches.
	 */
	private final void varHandler_property_ninja_mode_229__229() {
		//_ninja_mode_229
		if(Variables.firstSprite.NumProp[2]==2880L) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[188]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[189]),false);
		    BasicSprite newSprite;
			newSprite = LevelInitData.Instance.createAnimatableSprite(245,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[245],true);
			BasicSprite savedFirstSprite;
			BasicSprite savedFatherSprite;
			savedFirstSprite=Variables.firstSprite;
			savedFatherSprite=Variables.fatherSprite;
			Variables.fatherSprite=Variables.firstSprite;
			Variables.firstSprite=newSprite;
			BasicSprite currentVariableId;
			int previousValue;
			int newValue;
			currentVariableId=Variables.firstSprite;
			previousValue=Variables.firstSprite.NumProp[0];
 			// Seeds the new sprite's NumProp[0] from the first sprite in the parent's InstProp[1],
 			// or 0 if that collection is empty. Variable 19 fires only if this changes the new
 			// sprite's value, and a new sprite in group 245 then runs the id_245 handler before it
 			// is positioned.
 			newValue=Variables.fatherSprite.InstProp[1].retrieveFirstSprite()==null?0:Variables.fatherSprite.InstProp[1].retrieveFirstSprite().NumProp[0];
			Variables.firstSprite.NumProp[0]=newValue;
			if(previousValue!=newValue) {
				Canvas.variableChangedEvent(19,currentVariableId);
			}
			// Places the new sprite under the parent: same x, and y equal to the parent's y plus
			// its height plus 10 * 2880. It moves at the parent's X velocity and is added to the
			// parent's InstProp[5]. groupElementIndex is not saved in this branch, but the
			// enclosing variableChangedEvent restores it.
			Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite)+Indicators.getSpriteHeight(Variables.fatherSprite)+10 * 2880);
			Actions.setVelocityX(Variables.firstSprite,Indicators.getSpriteVelocityX(Variables.fatherSprite));
			SpriteCollection fatherChildren;
			fatherChildren=Variables.fatherSprite.InstProp[5];
			fatherChildren.addSprite(Variables.firstSprite);
			Variables.firstSprite=savedFirstSprite;
			Variables.fatherSprite=savedFatherSprite;
		}
	}

	/**
	 * Only the three values 28800, 144000 and 288000 start run-once sequences; any other value
	 * leaves the animation as it is.
	 */
	private final void varHandler_property_value_232__232() {
		//_value_232
		if(Variables.firstSprite.NumProp[0]==28800L) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,32,true);
		}
		if(Variables.firstSprite.NumProp[0]==144000L) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,134,true);
		}
		if(Variables.firstSprite.NumProp[0]==288000L) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,135,true);
		}
	}

	/**
	 * For each logic-visible sprite in group 77, puts NumProp[0] into customEventArgs under "lvl"
	 * and fires the get-highscore event. Afterwards, text slots 1 and 3 show volatile slot 54 as
	 * it stands once those calls have returned.
	 */
	private final void varHandler_property_id_245__245() {
		//_id_245
		BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[77].linkIterator();
		while (groupIterator.hasNext()) {
			BasicSprite groupSprite = groupIterator.next();
			if(GameManager.isVisibleToLogic(groupSprite)) {
				Variables.groupElementIndex = groupSprite;
 				CustomEventHandler.customEventArgs.put("lvl",Variables.firstSprite.NumProp[0]);
				CustomEventHandler._get_highscore__77(Variables.groupElementIndex,Variables.firstSprite.NumProp[0]);
			}
		}
		Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intVolatile[54])),true);
		Variables.firstSprite.myCanvasManager.setText(3,MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intVolatile[54])),true);
	}

	/**
	 * Pushes NumProp[66] down to every logic-visible sprite in InstProp[65] and fires variable 18
	 * for each one whose value changed. For children in group 266, that re-enters this handler, so
	 * the value spreads through nested collections; the recursion stops at sprites whose value
	 * already matches. The sprite itself is then shown only when NumProp[66] is 2880.
	 */
	private final void varHandler_property_is_visible_266__266() {
		//_is_visible_266
		BasicSprite savedGroupElement;
		BasicSpriteLinkIterator iterator;
		SpriteCollection collection;
		BasicSprite currentVariableId;
		int previousValue;
		int newValue;
		savedGroupElement=Variables.groupElementIndex;
		collection=Variables.firstSprite.InstProp[65];
		iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex=iterator.next();
			if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				currentVariableId=Variables.groupElementIndex;
				previousValue=Variables.groupElementIndex.NumProp[66];
 				newValue=Variables.firstSprite.NumProp[66];
				Variables.groupElementIndex.NumProp[66]=newValue;
				if(previousValue!=newValue) {
					Canvas.variableChangedEvent(18,currentVariableId);
				}
			}
		}
		Variables.groupElementIndex=savedGroupElement;
		if(Variables.firstSprite.NumProp[66]==2880L) {
			Actions.setVisibility(Variables.firstSprite,true);
		} else {
			Actions.setVisibility(Variables.firstSprite,false);
		}
	}

	/**
	 * A NumProp[0] of 0 passes -2880 to the set-value event; any other value passes NumProp[2].
	 * The same value is also put into customEventArgs under "num" before the call.
	 */
	private final void varHandler_property_is_num_visible_66__66() {
		//_is_num_visible_66
		if(Variables.firstSprite.NumProp[0]==0L) {
 			CustomEventHandler.customEventArgs.put("num",-2880L);
			CustomEventHandler._set_value__66(Variables.firstSprite,-2880L);
		} else {
 			CustomEventHandler.customEventArgs.put("num",Variables.firstSprite.NumProp[2]);
			CustomEventHandler._set_value__66(Variables.firstSprite,Variables.firstSprite.NumProp[2]);
		}
	}

	/**
	 * Volatile slots 77, 78 and 79 select sequences 7, 28 and 34; any other NumProp[0] leaves the
	 * animation unchanged.
	 */
	private final void varHandler_property_type_290__290() {
		//_type_290
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[77]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,7);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[78]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,28);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[79]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,34);
		}
	}

	/**
	 * When NumProp[4] equals NumProp[2], spawns a sprite of type 293 as a child in InstProp[1],
	 * using the same cursor swap as the other spawn branches.
	 */
	private final void varHandler_property_type_291__291() {
		//_type_291
		if(Variables.firstSprite.NumProp[4]==Variables.firstSprite.NumProp[2]) {
			Variables.global_intVolatile[9]=Variables.global_intVolatile[9];
		    BasicSprite newSprite;
			newSprite = LevelInitData.Instance.createAnimatableSprite(293,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[293],true);
			BasicSprite savedFirstSprite;
			BasicSprite savedFatherSprite;
			BasicSprite savedGroupElement;
			savedFirstSprite=Variables.firstSprite;
			savedFatherSprite=Variables.fatherSprite;
			savedGroupElement=Variables.groupElementIndex;
			Variables.fatherSprite=Variables.firstSprite;
			Variables.firstSprite=newSprite;
			Variables.groupElementIndex=newSprite;
			// center the new sprite horizontally on the father sprite
			Actions.setPosition(Variables.firstSprite, (int)(Indicators.getSpritePositionX(Variables.fatherSprite)+2880L*Indicators.getSpriteWidth(Variables.fatherSprite)/5760L-2880L*Indicators.getSpriteWidth(Variables.firstSprite)/5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite)+57 * 2880));
			SpriteCollection fatherChildren;
			fatherChildren=Variables.fatherSprite.InstProp[1];
			fatherChildren.addSprite(Variables.firstSprite);
			Variables.firstSprite=savedFirstSprite;
			Variables.fatherSprite=savedFatherSprite;
			Variables.groupElementIndex=savedGroupElement;
		}
		// When NumProp[4] equals NumProp[3], sets text slot 0 and its parameter 2 to -20 * 2880,
		// and queues timed task 40 for this sprite with a value of 2000.
		if(Variables.firstSprite.NumProp[4]==Variables.firstSprite.NumProp[3]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[343]),false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,-(20) * 2880,false);
			Actions.addTimedTask(40, Variables.firstSprite, 2000,false);
		}
	}

	/**
	 * Each NumProp[0] match against NumProp[4], [6] or [7] replaces text slot 1; if none matches,
	 * the text is left unchanged.
	 */
	private final void varHandler_property_type_35__35() {
		//_type_35
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[4]) {
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[357]),false);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[6]) {
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[358]),false);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[7]) {
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[359]),false);
		}
	}

	/**
	 * The sprite is visible only when NumProp[0] equals volatile slot 79 (69120 after
	 * gameStarting).
	 */
	private final void varHandler_property_type_299__299() {
		//_type_299
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[79]) {
			Actions.setVisibility(Variables.firstSprite,true);
		} else {
			Actions.setVisibility(Variables.firstSprite,false);
		}
	}

	/**
	 * Slot 117 selects sequence 41; slots 101 and 102 both select sequence 141.
	 */
	private final void varHandler_property_type_301__301() {
		//_type_301
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[117]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,41);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[101]||Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[102]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,141);
		}
	}

	/**
	 * Starts a run-once sequence picked by matching NumProp[0] against NumProp[4], [6], [5] and
	 * [3], in that order.
	 */
	private final void varHandler_property_type_310__310() {
		//_type_310
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[4]) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,42,true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[6]) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,104,true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[5]) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,142,true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.firstSprite.NumProp[3]) {
			Actions.setAnimationSequenceRunOnce(myManager,Variables.firstSprite,9,true);
		}
	}

	/**
	 * Passes NumProp[72] to the set-text-by-type event, after storing it under "type" in
	 * customEventArgs.
	 */
	private final void varHandler_property_type_346__347() {
		//_type_346_347
 		CustomEventHandler.customEventArgs.put("type",Variables.firstSprite.NumProp[72]);
		CustomEventHandler._set_text_by_type__347(Variables.firstSprite,Variables.firstSprite.NumProp[72]);
	}

	/**
	 * Always sets the text from NumProp[8], and sets the price only under the condition below.
	 */
	private final void varHandler_property_type_352__352() {
		//_type_352
 		CustomEventHandler.customEventArgs.put("type",Variables.firstSprite.NumProp[8]);
		CustomEventHandler._set_text__352(Variables.firstSprite,Variables.firstSprite.NumProp[8]);
		// With the gameStarting defaults (slot 72 = 14400, slot 71 = 5760000): a type of 2880 is
		// below 14400 and gets a price. A type of 14400 falls in the excluded range and gets none.
		// A type of 5760000 gets a price only while cloud slot 114 is below 288000.
		if((Variables.firstSprite.NumProp[8]<Variables.global_intVolatile[72]||Variables.firstSprite.NumProp[8]>=Variables.global_intVolatile[71])&&(Variables.firstSprite.NumProp[8]!=Variables.global_intVolatile[71]||Variables.firstSprite.NumProp[8]==Variables.global_intVolatile[71]&&Variables.global_intCloud[114]<288000L)) {
 			CustomEventHandler.customEventArgs.put("type",Variables.firstSprite.NumProp[8]);
			CustomEventHandler._set_price__352(Variables.firstSprite,Variables.firstSprite.NumProp[8]);
		}
		// For a type equal to slot 71 with cloud slot 114 at exactly 288000, NumProp[3] is cleared
		// instead. This is a direct write, so it fires no handler.
		if(Variables.firstSprite.NumProp[8]==Variables.global_intVolatile[71]&&Variables.global_intCloud[114]==288000L) {
			Variables.firstSprite.NumProp[3]=0;
		}
	}

	/**
	 * Six values from 144000 to 288000, in steps of 28800, each set an animation and a text. All
	 * of them except the last also set text parameters 1 and 2; for example, 172800 selects
	 * sequence 28 with parameter 1 set to 44 * 2880.
	 */
	private final void varHandler_property_luck_353__353() {
		//_luck_353
		if(Variables.firstSprite.NumProp[0]==144000L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,7);
			Variables.firstSprite.myCanvasManager.setParam(0,1,7 * 2880,false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,2 * 2880,false);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[474]),false);
		}
		if(Variables.firstSprite.NumProp[0]==172800L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,28);
			Variables.firstSprite.myCanvasManager.setParam(0,1,44 * 2880,false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,2 * 2880,false);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[475]),false);
		}
		if(Variables.firstSprite.NumProp[0]==201600L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,34);
			Variables.firstSprite.myCanvasManager.setParam(0,1,87 * 2880,false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,2 * 2880,false);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[476]),false);
		}
		if(Variables.firstSprite.NumProp[0]==230400L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,137);
			Variables.firstSprite.myCanvasManager.setParam(0,1,129 * 2880,false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,2 * 2880,false);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[477]),false);
		}
		if(Variables.firstSprite.NumProp[0]==259200L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,138);
			Variables.firstSprite.myCanvasManager.setParam(0,1,170 * 2880,false);
			Variables.firstSprite.myCanvasManager.setParam(0,2,2 * 2880,false);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[478]),false);
		}
		if(Variables.firstSprite.NumProp[0]==288000L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,147);
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[479]),false);
		}
	}

	/**
	 * Passes NumProp[0] to the show-number event, after storing it under "num" in customEventArgs.
	 */
	private final void varHandler_property_price_361__361() {
		//_price_361
 		CustomEventHandler.customEventArgs.put("num",Variables.firstSprite.NumProp[0]);
		CustomEventHandler._show_num__361(Variables.firstSprite,Variables.firstSprite.NumProp[0]);
	}

	/**
	 * Maps NumProp[0] against volatile slots 149 and 76 to 79 to five animations; a value matching
	 * none of them changes nothing.
	 */
	private final void varHandler_property_type_362__362() {
		//_type_362
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[149]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,138);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[77]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,28);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[78]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,34);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[79]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,137);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[76]) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,7);
		}
	}

	/**
	 * Slot 149 fills four text slots from resource strings. Slots 76 to 79 write the plain numbers
	 * 20, 120, 350 and 800 into text slots 0 and 2.
	 */
	private final void varHandler_property_type_364__364() {
		//_type_364
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[149]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[498]),false);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(ResourceManager.Strings[499]),false);
			Variables.firstSprite.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[500]),false);
			Variables.firstSprite.myCanvasManager.setText(3,MemorySupport.Strings.get().append(ResourceManager.Strings[501]),false);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[76]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(20),true);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(20),true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[77]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(120),true);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(120),true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[78]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(350),true);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(350),true);
		}
		if(Variables.firstSprite.NumProp[0]==Variables.global_intVolatile[79]) {
			Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(800),true);
			Variables.firstSprite.myCanvasManager.setText(2,MemorySupport.Strings.get().append(800),true);
		}
	}

	/**
	 * Passes NumProp[0] to the set-animation event, after storing it under "type" in
	 * customEventArgs.
	 */
	private final void varHandler_property_type_365__365() {
		//_type_365
 		CustomEventHandler.customEventArgs.put("type",Variables.firstSprite.NumProp[0]);
		CustomEventHandler._set_animation__365(Variables.firstSprite,Variables.firstSprite.NumProp[0]);
	}

	/**
	 * A value of 2880 sets cloud slots 131 and 132 to 5760 and 316800; a value of 0 sets them to
	 * 2880 and 633600. Any other value changes neither slot.
	 */
	private final void varHandler_property_is_checked_371__371() {
		//_is_checked_371
		if(Variables.firstSprite.NumProp[0]==2880L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,50);
			Variables.global_intCloud[131]=5760;
			Variables.global_intCloud[132]=316800;
		}
		if(Variables.firstSprite.NumProp[0]==0L) {
			Actions.setAnimationSequence(myManager,Variables.firstSprite,153);
			Variables.global_intCloud[131]=2880;
			Variables.global_intCloud[132]=633600;
		}
	}

	/**
	 * When NumProp[3] reaches 31680, requests the level after the current one. setNextLevel drops
	 * this request if another switch is already pending, unless the target is level 2, and the
	 * switch itself happens in afterLogicRun.
	 */
	private final void varHandler_property_status_10__10() {
		//_status_10
		if(Variables.firstSprite.NumProp[3]==31680L) {
			Canvas.setNextLevel(Canvas.myCurrentLevel+1,false,false);
		}
	}

	/**
	 * Sets two texts on every logic-visible sprite in InstProp[12]. The badge text comes from
	 * NumProp[0] after conversion by Defines.unPrecise.
	 */
	private final void varHandler_property_BadgeId_391__391() {
		//_BadgeId_391
		BasicSprite savedGroupElement;
		BasicSpriteLinkIterator iterator;
		SpriteCollection collection;
		savedGroupElement=Variables.groupElementIndex;
		collection=Variables.firstSprite.InstProp[12];
		iterator = collection.getSpriteIterator();
		while (iterator.hasNext()) {
			Variables.groupElementIndex=iterator.next();
			if(GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
				Variables.groupElementIndex.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[510]),false);
				Variables.groupElementIndex.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.getBadgeText(Defines.unPrecise(Variables.firstSprite.NumProp[0]), 0)),true);
			}
		}
		Variables.groupElementIndex=savedGroupElement;
		// This is a direct write, so no variable-changed handler runs for NumProp[13].
		Variables.firstSprite.NumProp[13]=2880;
	}



	/**
	 * Passes the progress value and the room being loaded to every sprite in group 1 that is
	 * visible to logic, then redraws the screen at once. Progress runs from 0 to 288000, the value
	 * levelChanged sends as its final step.
	 */
	public final void performProgressBarStep(final int progress) {
		{
			// The room index is myLevelToLoad minus 1, clamped at 0 and scaled by 2880. A
			// myLevelToLoad of 3 gives 5760, and a myLevelToLoad of 0 gives 0 rather than -2880.
			int loadedRoom = myLevelToLoad - 2 + 1;
			if (loadedRoom < 0) {
				loadedRoom = 0;
			}
			loadedRoom *= 2880;
			final int progressCopy = progress;
			final int roomToLoad = loadedRoom;
			BasicSprite savedFirstSprite;
			savedFirstSprite=Variables.firstSprite;
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[1].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite sprite = iterator.next();
				if (GameManager.isVisibleToLogic(sprite, false)) {
					Variables.firstSprite = sprite;
					CustomEventHandler._progressUpdate__1(Variables.firstSprite, progressCopy, roomToLoad);
				}
			}
			Variables.firstSprite=savedFirstSprite;
		}

		// A zero-time manager update, followed by painting and flushing, makes each step visible
		// while levelChanged is still running.
		Manager.update(0);
		paintOnBuffer(myBackBuffer);

		myCanvas.flushGraphics();
	}

	/**
	 * Tears down the previous room and builds the new one in a fixed order: script garbage
	 * collection, back buffer, sound purge and resource reset, manager, timer and input state, and
	 * screens. Then come the in-game menu, gameStarting for level 2 and the room's own init, and
	 * for the loading room the progress bar and atlas preload. myIsLoading stays true for the
	 * whole run, and the logic clock and iteration count are restarted at the end.
	 */
	public final void levelChanged(int level, int prevLevel) {
		if (myScriptIgnition != null) {
			myScriptIgnition.gc();
		}
		// The back buffer is obtained only once, on the first room change, and is also published
		// as Defines.TargetGraphics.
		if (!myIsBackBufferObtained) {
			myIsBackBufferObtained = true;
			myBackBuffer = Render.getFactory().getGraphics();
			Defines.TargetGraphics = myBackBuffer;
		}
		myIsLoading = true;
		//make sure sounds are purged
		Platform.getFactory().getResourceManager().purgeAllSounds();
		Platform.getFactory().getResourceManager().initialize();

		myTotalTimeElapsed = 0;

		Manager.clearFrozenTime();

		Manager.clearDestoryedEventQueue();

		Manager.removeAll();
		Manager.clearFreezeState();

		TimerEventHandler.getInstance().clearTasksStack();

		// Images and the sprite cache are purged only when entering the loading room for a level
		// other than the one just left; reloading the same level keeps them.
		if (level == LOADING_ROOM && myLevelToLoad != myLevelWeCameFrom) {
			Platform.getFactory().getResourceManager().purgeAllImages();
			Platform.getFactory().getResourceManager().purgeSpritesCache();
		}
		CanvasManager.resetCanvasItemIdCount();

		CollisionEventHandler.getInstance().clearState();
		if (null != KeyPressEventHandler.getInstance()) {
			KeyPressEventHandler.getInstance().clearState();
		}
		if (null != TouchEventHandler.getInstance()) {
			TouchEventHandler.getInstance().clearState();
		}
		Manager.setWorldVelocityX(0);
		Manager.setWorldVelocityY(0);
		Manager.setRelativeSprite(null, false);

		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;

		// Timed tasks queued before the switch are discarded here, so they never reach the new
		// room's timer.
		myTimedTasksToAdd.clear();

		clearScreens();
		myCanvas.clearScreen();

		System.gc();

		try {
			Thread.sleep(80);
		} catch (InterruptedException e) {}

		cleanupMainMenuScreens();

		// Rooms listed in myRoomsWithDisableInGameMenu get neither the invisible menu nor the
		// in-game menu. Every other room re-enables the in-game menu and pushes the invisible
		// menu, so soft keys during play reach cmdShowIngameMenu.
		if(isIngameMenuAllowed()){//disable menu for some levels
			enableIngameMenu(true);
			initInvisibleMenu();
			initIngameMenu();
			pushScreen(myInvisibleMenu);
		}

		// Runs before levelChangedTo2 below, so that room's init sees the fresh defaults.
		if (level == 2) {
			gameStarting();
		}
		if (level == 6) {
			LevelInitData.levelChangedTo6();
		} else if (level == 5) {
			LevelInitData.levelChangedTo5();
		} else if (level == 4) {
			LevelInitData.levelChangedTo4();
		} else if (level == 3) {
			LevelInitData.levelChangedTo3();
		} else if (level == 2) {
			LevelInitData.levelChangedTo2();
		} else if (level == 1) {
			LevelInitData.levelChangedTo1();
		} else if (level == 0) {
			LevelInitData.levelChangedTo0();
		} else {
			// unknown level, jump to the main menu
			popScreen();
			setNextLevel(2, true, false);
		}

		if (level == LOADING_ROOM) {
			paintOnBuffer(myBackBuffer);
			myCanvas.flushGraphics();
			performProgressBarStep(0);
			if (myLevelToLoad != myLevelWeCameFrom) {
				// Progress after each atlas is 288000 * done / total; with three atlases that is
				// 96000, 192000 and 288000. An empty list skips the loop, so the division never
				// runs with a total of 0.
				final int totalAtlasesToPreload = myAtlasesToPreload.getSize();

				int currentAtlas = 0;
				IntIterator iterator = myAtlasesToPreload.iterator();
				while (iterator.hasNext()) {
					int i = iterator.next();
					final short atlasId = (short) i;
					try {
						Platform.getFactory().getResourceManager().preloadImage(atlasId, 1, false);
					} catch (Exception e) {}
					currentAtlas++;
					performProgressBarStep(288000 * currentAtlas / totalAtlasesToPreload);
				}
				// The list is cleared only after an actual preload; when the same level is
				// reloaded, the queued atlases stay for the next time.
				myAtlasesToPreload.clear();
			}
			performProgressBarStep(288000);
		}
		else if (level >= 2) {
			// Reports the room as the level minus 2, so level 3 is reported as "/room/1".
			Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/room/").append(level - 2));
		}

		System.gc();
		try {
			Thread.sleep(80);
		} catch (InterruptedException e) {}

		myIsLoading = false;
		myLastUpdateTime = System.currentTimeMillis();
		myLogicalIterationsInLevel = 0;
	}

	public int myLevelToLoad = 0;
	public int myLevelWeCameFrom = 0;

	public int myCurrentLevel = -1;
	/**
	 * A value of -1 means no room switch is pending. setNextLevel sets it, and afterLogicRun takes
	 * it and resets it to -1.
	 */
	private int myNextLevel = -1;

	public boolean myShowAd = false;

	public GameManager Manager;

	private boolean myEnableIngameMenu = true;
	/**
	 * Set by hideInGameMenu and by cmdBack, and cleared by afterLogicRun once the screens are
	 * popped.
	 */
	boolean myMenuEnded = false;
	private boolean myIsBackBufferObtained = false;

	public int myCurrentRoomLogicalWidth = 0;
	public int myCurrentRoomLogicalHeight = 0;

	public int myCurrentBackColor = 0xFFFFFF;

	public boolean myHighScoreRequested = false;
	public boolean myTitlesRequested = false;

	public boolean myHasRestarted = false;

	@Override
	protected final void afterLogicRun() {
		myManager.updateWorldPosition();
		// Captured before the pending switch is carried out, whereas the titles check further down
		// also reads myCurrentLevel afresh after the switch.
		final int currentLevel = myCurrentLevel;
		Manager.flushDestroyedEventQueue();
		Manager.flushRemovalQueue();

		getUnprecisedScore();

		if (myNextLevel != -1) {
			// The pending level is cleared before the switch starts, so a request made while the
			// switch runs is kept for the next pass instead of being lost.
			int temp = myNextLevel;
			myNextLevel = -1;
			// A switch requested from the loading room first snapshots the globals for Restart
			// Level, once the cloud variables have loaded; until they have, it starts loading them
			// instead and takes no snapshot.
			if (Canvas.myCurrentLevel == LOADING_ROOM) {
				if (Variables.CloudVariabledLoaded) {
					backupGlobalContext();
					sendPushwooshCustomTags();
				} else {
					Variables.loadCloudVariables();
				}
			}
			Actions.setLevelAction(temp);
		}

		// Tasks queued in myTimedTasksToAdd during the pass are handed to the timer handler only
		// here, after logic has run, and the queue is then emptied.
		for (GenericIterator<TimerEventHandler.TaskDesc> ti = myTimedTasksToAdd.iterator(); ti.hasNext();) {
			TimerEventHandler.TaskDesc task = ti.next();
			TimerEventHandler.getInstance().addTask(task);
		}
		myTimedTasksToAdd.clear();

		// A titles request waits while the loading room is current. When it is served in level 2,
		// it is dropped without pushing anything. The about screen is built on demand if
		// cleanupMainMenuScreens has cleared it.
		if (myTitlesRequested) {
			if (myCurrentLevel != LOADING_ROOM) {
				if (currentLevel != 2) {
					if (myAboutMenu == null) {
						initAboutScreen();
					}
					pushScreen(myAboutMenu);
				}
				myTitlesRequested = false;
			}
		}
		// Pops the top screen, and pops again if that uncovers the in-game menu, so closing a
		// screen opened from the in-game menu returns straight to play.
		if (myMenuEnded) {
			Platform.getFactory().getResourceManager().onGameReturningFromPause();
			popScreen();
			if (getBasicScreen() == myMenuInGame) {
				popScreen();
			}
			myCanvas.clearScreen();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {}
			myMenuEnded = false;
		}
	}

	/**
	 * Paint the current room game on the buffer
	 * @param g Graphics object to paint the game
	 */
	@Override
	public final void paintOnBuffer(Graphics g) {
		if (ScreenDrawingOffsetX != 0 || ScreenDrawingOffsetY != 0) {
			myCanvas.clearScreen();
		}
		Manager.renderScene(g, myCurrentBackColor);
		BasicScreen currentScreen = getBasicScreen();
		BasicScreen toPaintScreen = null;
		if (currentScreen ==  myMenuInGame) {
			toPaintScreen = myMenuInGame;
		}
		else if (currentScreen ==  myYesnoMessageBox) {
			toPaintScreen = myYesnoMessageBox;
		}
		if (null != toPaintScreen) {
			int color = myBackBuffer.getColor();
			// When the in-game menu or the yes/no box is on top, the stripe height is computed
			// here if the menu has not set it yet.
			if (INGAME_STRIPE_HEIGHT < 0) {
				INGAME_STRIPE_HEIGHT = InternalHeight / 5;
			}
			myBackBuffer.setColor(color);
		}
	}

	/**
	 * Snapshot taken in afterLogicRun when a switch is requested from the loading room. Lives,
	 * score and the three variable arrays are copied, and the persistent variables are also saved
	 * through Variables.
	 */
	private static final void backupGlobalContext() {
		myLivesBackup = myLives;
		myScoreBackup = myScore;
		System.arraycopy(Variables.global_intPersistent, 0, global_intPersistentBackup, 0, Variables.global_intPersistent.length);
		System.arraycopy(Variables.global_intCloud, 0, global_intCloudBackup, 0, Variables.global_intCloud.length);
		System.arraycopy(Variables.global_intVolatile, 0, global_intVolatileBackup, 0, Variables.global_intVolatile.length);
		Variables.savePersistentVariables();
	}

	/**
	 * Puts the snapshot back. Restart Level calls this right after requesting the current level
	 * again, so the replayed room starts from the values that were backed up.
	 */
	private static final void restoreGlobalContext() {
		AbstractCanvas.myLives = myLivesBackup;
		setScore(myScoreBackup);
		System.arraycopy(global_intPersistentBackup, 0, Variables.global_intPersistent, 0, Variables.global_intPersistent.length);
		System.arraycopy(global_intCloudBackup, 0, Variables.global_intCloud, 0, Variables.global_intCloud.length);
		System.arraycopy(global_intVolatileBackup, 0, Variables.global_intVolatile, 0, Variables.global_intVolatile.length);
	}

	/**
	 * A request is accepted only when none is pending or when the target is level 2. So level 2
	 * always overrides a pending switch, and any other request made while one is pending is
	 * dropped. myShowAd is updated only when a request is accepted.
	 */
	public final void setNextLevel(int nextLevel, boolean supportMenus, boolean showAd) {
		if (myNextLevel == -1 || 2 == nextLevel) {
			myNextLevel = nextLevel;
			myShowAd = showAd;
		}
	}

	public final void setNextLevel(int nextLevel) {
		setNextLevel(nextLevel, false, false);
	}

	/**
	 * The about, instructions and options screens are built before the main menu, because
	 * initMainMenu reads their contents to decide which buttons to add.
	 */
	private final void initMainMenuScreens() {
		initAboutScreen();
		initInstructionsScreen();
		initHighscoresScreen();
		initOptionMenu();
		initMainMenu();
	}

	/**
	 * Clears the secondary screens on every room change. The main, in-game and invisible menus are
	 * kept and reused.
	 */
	private final void cleanupMainMenuScreens() {
		myAboutMenu = null;
		myInstructionsMenu = null;
		myHighscores = null;
		myOptionsMenu = null;
		myYesnoMessageBox = null;
	}

	private Highscores myHighscores;

	/**
	 * Sized to the full internal screen and drawn with the menu font.
	 */
	private final void initHighscoresScreen() {
		myHighscores = new Highscores(0, 0, getInstance().InternalWidth, getInstance().InternalHeight, getInstance(),
				Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
	}

	/**
	 * Replaces any earlier about screen with a new one on each call; afterLogicRun calls it when a
	 * titles request finds the screen null.
	 */
	private final void initAboutScreen() {

		final String[] ss = new String[] {
				"Love is in the air",
				"",
				"Help cupid hit the hearts",
				" and bring the two lovers ",
				"together",
				"",
				"Created by studio.example"
		};

		myAboutMenu = new TitlesScreen(	0,
										0,
										getInstance().InternalWidth,
										getInstance().InternalHeight,
										new String[] { "" },
										Canvas,
										Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID),
										true);
	}

	/**
	 * initMainMenu adds the instructions button only if this screen is not empty.
	 */
	private final void initInstructionsScreen() {
		final String[] ss = new String[] {
				"No instructions, the game is easy..."
		};
		myInstructionsMenu = new TitlesScreen(	0,
												0,
												getInstance().InternalWidth,
												getInstance().InternalHeight,
												new String[] { "" },
												Canvas,
												Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID),
												false);
	}

	/**
	 * Builds the dialog once and clears its items on later calls. It then adds the question label,
	 * Yes and No, and centres the box once the items are in place. The text is kept in
	 * myYesnoMessageBoxText, which handleStateChange uses to tell which question is being
	 * answered.
	 */
	private final void setYesNoMenuText(String name) {
		if (null == myYesnoMessageBox) {
			myYesnoMessageBox = new BasicMenu(	0,
												0,
												InternalWidth * 8 / 10,
												InternalHeight,
												2,
												1,
												7,
												Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
		}
		else {
			myYesnoMessageBox.clearItems();
		}
		MenuItem questionLabel = new MenuItem(name, 2, false, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
		myYesnoMessageBox.appendItem(questionLabel);
		btnYes = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[555], 2, true);
		btnYes.setUseFontInversing(false);
		btnNo = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[556], 2, true);
		btnNo.setUseFontInversing(false);
		myYesnoMessageBox.enableBackground();
		// Centring example: with an internal width of 480, a box 384 wide (eight tenths of the
		// screen) gets x = 48.
		myYesnoMessageBox.setY((InternalHeight - myYesnoMessageBox.getHeight()) / 2);
		myYesnoMessageBox.setX((InternalWidth - myYesnoMessageBox.getWidth()) / 2);

		myYesnoMessageBoxText = name;
	}

	/**
	 * Holds the shared music and sound choice groups and the clear-state button; cmdBack as its
	 * left command closes it through myMenuEnded.
	 */
	private final void initOptionMenu() {
		myOptionsMenu = new BasicMenu(0, 0, getInstance().InternalWidth, getInstance().InternalHeight, 2, 1, 6, Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
		myOptionsMenu.appendItem(cgMusic);
		myOptionsMenu.appendItem(cgSound);
		myOptionsMenu.appendItem(btnClearState);


		myOptionsMenu.setLeftCommand(cmdBack);
		myOptionsMenu.setCommandListener(this);
	}

	/**
	 * The new-game button is always added. The options, highscores, about, instructions and
	 * more-games buttons are added only when the matching screen has content or the matching flag
	 * is set.
	 */
	private final void initMainMenu() {
		myMainMenu = new BasicMenu(0, 0, getInstance().InternalWidth, getInstance().InternalHeight, 2, 1, 6, Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
		myMainMenu.setLeftCommand(cmdExit);
		btnNewGam = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[546], 2, true);
		if (myOptionsMenu.getItemCount() > 0) {
			btnOptions = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[547], 2, true);
		}
		if(Defines.showHighScores){
			btnHighscores = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[540], 2, true);
		}
		if (!myAboutMenu.isEmpty()) {
			btnAbout = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[548], 2, true);
		}
		if (!myInstructionsMenu.isEmpty()) {
			btnInstructions = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[549], 2, true);
		}
		if (myDisplayGetMoreGames) {
			btnGetMoreGames = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[550], 2, true);
		}
		myMainMenu.setCommandListener(this);
	}

	/**
	 * Built only once; later calls just invalidate the existing menu. With an internal size of 480
	 * by 800, it is built at x 60 and y 160, with width 360 and height 480, and is then recentred
	 * from its own reported size once the items are added.
	 */
	private final void initIngameMenu() {
		if (null != myMenuInGame) {
			myMenuInGame.invalidate();
		}
		else {
			if (INGAME_STRIPE_HEIGHT < 0) {
				INGAME_STRIPE_HEIGHT = InternalHeight / 5;
			}
			myMenuInGame = new BasicMenu(InternalWidth / 8,
					INGAME_STRIPE_HEIGHT,
					InternalWidth - InternalWidth / 4,
					InternalHeight - INGAME_STRIPE_HEIGHT * 2,
					2,
					1,
					7,
					this, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
			boolean flipFonts = false;
			btnResume = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[551], 2, flipFonts);
			// The same ChoiceGroup objects are also placed in the options menu, so a change made
			// in either menu shows in both.
			myMenuInGame.appendItem(cgMusic);
			myMenuInGame.appendItem(cgSound);
			btnRestartLevel = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[552], 2, flipFonts);
			btnMainMenu = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[553], 2, flipFonts);
			btnExitGame = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[565], 2, flipFonts);
			myMenuInGame.enableBackground();
			myMenuInGame.setY((InternalHeight - myMenuInGame.getHeight()) / 2);
			myMenuInGame.setX((InternalWidth - myMenuInGame.getWidth()) / 2);
			myMenuInGame.setCommandListener(this);
		}
	}

	/**
	 * Created once, full-screen and hidden. It lets keys through and maps both soft keys to
	 * cmdShowIngameMenu.
	 */
	private final void initInvisibleMenu() {
		if(null == myInvisibleMenu){
			myInvisibleMenu = new BasicMenu(0, 0, getInstance().InternalWidth, getInstance().InternalHeight, 3, 2, 0, Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
			myInvisibleMenu.setLeftCommand(cmdShowIngameMenu);
			myInvisibleMenu.setRightCommand(cmdShowIngameMenu);
			myInvisibleMenu.setVisible(false);
			myInvisibleMenu.setSuppressKeys(false);
			myInvisibleMenu.setCommandListener(this);
		}
	}

	/**
	 * With isInverse false, the second font passed to the item is null. Each item gets this canvas
	 * as its listener and is appended, so buttons appear in the order of the calls.
	 */
	private final MenuItem registerButtonToMainMenu(BasicMenu menu, String name, int layout, boolean isInverse) {
		MenuItem newItem;
		if (!isInverse) {
			newItem = new MenuItem(name, layout, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
		}
		else {
			newItem = new MenuItem(name, layout, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
		}
		newItem.setButtonListener(this);
		menu.appendItem(newItem);
		return newItem;
	}

	ChoiceGroup cgMusic;
	ChoiceGroup cgSound;

	private BasicMenu myMainMenu;
	private MenuItem btnNewGam;
	private MenuItem btnOptions;
	private MenuItem btnAbout;
	private MenuItem btnInstructions;
	private MenuItem btnHighscores; //high score
	private MenuItem btnGetMoreGames;

	private TitlesScreen myAboutMenu;
	private TitlesScreen myInstructionsMenu;

	private BasicMenu myOptionsMenu;
	private BasicMenu myYesnoMessageBox;
	private MenuItem btnYes;
	private MenuItem btnNo;
	private MenuItem btnClearState;

	private BasicMenu myInvisibleMenu;
	private BasicMenu myMenuInGame;

	private MenuItem btnResume;
	private MenuItem btnRestartLevel;
	private MenuItem btnMainMenu;
	private MenuItem btnExitGame;
	private String myYesnoMessageBoxText;

	@Override
	protected final void initMenusCommonComponents() {
		cgMusic = new ChoiceGroup(ResourceManager.Strings[554], 2, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
		cgMusic.append("0");
		cgMusic.append("25");
		cgMusic.append("50");
		cgMusic.append("75");
		cgMusic.append("100");
		cgMusic.setIndex(Configuration.getMusicVolume() / 25);
		cgMusic.setButtonListener(this);

		cgSound = new ChoiceGroup(ResourceManager.Strings[557], 2, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
		cgSound.append("0");
		cgSound.append("25");
		cgSound.append("50");
		cgSound.append("75");
		cgSound.append("100");
		cgSound.setIndex(Configuration.getSoundsVolume() / 25);
		cgSound.setButtonListener(this);

		btnClearState = new MenuItem(ResourceManager.Strings[578], 2, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
		btnClearState.setButtonListener(this);
	}

	@Override
	public final void handleStateChange(MenuItem item, int event) {
		if (ResourceManager.Strings[544].equals(myYesnoMessageBoxText)) {
			if (item == btnYes) {
				Actions.exitGame();
				popScreen();
			}
			else if (item == btnNo) {
				popScreen();
			}
			myYesnoMessageBoxText = null;
		}
		else if (ResourceManager.Strings[578].equals(myYesnoMessageBoxText)) {
			if (item == btnNo) {
				popScreen();
			}
			else if (item == btnYes) {
				// After a Yes to clearing state, the persistent variables are reset and level 2 is
				// requested. The dialog is not popped here; levelChanged clears the screens when
				// level 2 loads.
				Variables.resetPersistentVariables();
				Canvas.setNextLevel(2, true, false);
			}
			myYesnoMessageBoxText = null;
		}
		else
		if (item == btnNewGam && (event == MenuItem.EVENT_CLICK)) {
			// New game requests level 3.
			setNextLevel(3, true, false);
		}
		else if (item == btnOptions && (event == MenuItem.EVENT_CLICK)) {
			cgMusic.setUseFontInversing(true);
			cgSound.setUseFontInversing(true);
			pushScreen(myOptionsMenu);
		}
		else if (item == btnAbout && (event == MenuItem.EVENT_CLICK)) {
			myAboutMenu.initRuntime();
			pushScreen(myAboutMenu);
		}
		else if (item == btnInstructions && (event == MenuItem.EVENT_CLICK)) {
			myInstructionsMenu.initRuntime();
			pushScreen(myInstructionsMenu);
		}
		else if (item == btnHighscores && (event == MenuItem.EVENT_CLICK)) {
			pushScreen(myHighscores);
		}
		else if (item == btnGetMoreGames && (event == MenuItem.EVENT_CLICK)) {
			// no action for this button
		}
		else if (item == btnResume && (event == MenuItem.EVENT_CLICK)) {
			hideInGameMenu();
		}
		else if(item == btnMainMenu && (event == MenuItem.EVENT_CLICK)){
			// The in-game menu reported a pause to the resource manager when it opened, so leaving
			// through Main Menu or Restart reports the return first.
			Platform.getFactory().getResourceManager().onGameReturningFromPause();
			setNextLevel(2, true, false);
		}
		else if(item == btnRestartLevel && (event == MenuItem.EVENT_CLICK)){
			// The restart flag is set and the current level is requested again. The globals are
			// restored immediately, while the room itself reloads after the next logic pass.
			myHasRestarted = true;
			Platform.getFactory().getResourceManager().onGameReturningFromPause();
			setNextLevel(myCurrentLevel, true, false);
			restoreGlobalContext();
		}
		else if(item == cgSound){
			// Index times 25 gives the volume. Index 3 stores 75 in the configuration, 75 * 2880 =
			// 216000 in cloud slot 0, and 75 on sound category 0. A failure to store the
			// configuration is ignored.
			Configuration.setSoundsVolume(cgSound.getIndex() * 25);
			Variables.global_intCloud[0] = Configuration.getSoundsVolume() * 2880;
			Platform.getFactory().getResourceManager().setCategoryVolume(0, Configuration.getSoundsVolume());
			try {
				Configuration.storeConfiguration();
			} catch (Exception e) {}
		}
		else if(item == cgMusic){
			// Same as for sound, but for music: cloud slot 1 and category 1.
			Configuration.setMusicVolume(cgMusic.getIndex()*25);
			Variables.global_intCloud[1] = Configuration.getMusicVolume() * 2880;
			Platform.getFactory().getResourceManager().setCategoryVolume(1, Configuration.getMusicVolume());
			try {
				Configuration.storeConfiguration();
			} catch (Exception e) {}
		}
		else if(item == btnExitGame && (event == MenuItem.EVENT_CLICK)){
			setYesNoMenuText(ResourceManager.Strings[544]);
			pushScreen(myYesnoMessageBox);
		}
		else if(item == btnClearState && (event == MenuItem.EVENT_CLICK)){
			setYesNoMenuText(ResourceManager.Strings[578]);
			pushScreen(myYesnoMessageBox);
		}
	}

	@Override
	public final void commandAction(Command cmd, Object context) {
		if (cmd == cmdExit) {
			setYesNoMenuText(ResourceManager.Strings[544]);
			pushScreen(myYesnoMessageBox);
		}
		else if (cmd == cmdSelect || cmd == cmdChange) {
			// Assumes the top screen is a BasicMenu; the cast fails for any other kind of screen.
			MenuItem item = ((BasicMenu)getBasicScreen()).getHoveredItem();
			if (null != item) {
				item.handleClick(MenuItem.EVENT_CLICK);
			}
		}
		else if (cmd == cmdBack) {
			myMenuEnded = true;
			try {
				Configuration.storeConfiguration();
			} catch (Exception e) {}
		}
		else if(cmd == cmdShowIngameMenu && isIngameMenuAllowed() && myEnableIngameMenu){
			// Records whether the banner was showing so hideInGameMenu can restore it. It then
			// hides the banner, reports a pause, syncs the choice groups to the stored volumes and
			// pushes the menu.
			myShowBannerOnResume = Platform.getFactory().getAds().isBannerShown();
			Platform.getFactory().getAds().hideBanner();
			Platform.getFactory().getResourceManager().onGameEnteringPause();
			if(cgSound!=null){
				cgSound.setIndex(Configuration.getSoundsVolume() / 25);
			}
			if(cgMusic!=null){
				cgMusic.setIndex(Configuration.getMusicVolume() / 25);
			}
			pushScreen(myMenuInGame);
		}
	}

	/**
	 * Timed tasks collected during a logic pass and handed to the timer in afterLogicRun;
	 * levelChanged empties it on every room change.
	 */
	public TaskDescList myTimedTasksToAdd = new TaskDescList(50);


	/**
	 * Levels in which the in-game menu is never shown, read from a shared data table.
	 */
	private int[] myRoomsWithDisableInGameMenu = Variables.__arraydataInt[26];
	private boolean myShowBannerOnResume = false;

	/**
	 * Linear scan over the table; an empty table allows the menu in every room.
	 */
	private final boolean isIngameMenuAllowed(){
		for(int i=0; i<myRoomsWithDisableInGameMenu.length; i++){
			if(myRoomsWithDisableInGameMenu[i]==myCurrentLevel){
				return false;
			}
		}
		return true;
	}


	private IntVector myAtlasesToPreload = new IntVector();

	public void enableIngameMenu(boolean enable){
		myEnableIngameMenu = enable;
	}

	/**
	 * True only when some screen is on top and it is none of the invisible, in-game or main menus.
	 */
	public boolean isUserScreenVisible() {
		BasicScreen currentScreen = getBasicScreen();
		return currentScreen != myInvisibleMenu &&
			   currentScreen != myMenuInGame &&
			   currentScreen != myMainMenu &&
			   null != currentScreen;
	}

	public boolean isIngameMenuVisible() {
		// Checks for null first, because the in-game menu does not exist before the first room
		// that allows it.
		return myMenuInGame != null && getBasicScreen() == myMenuInGame;
	}

	public boolean isDefaultMainMenuVisible() {
		return false;
	}

	public void triggerExitCommand() {
		commandAction(cmdExit, this);
	}

	public void triggerBackCommand() {
		commandAction(cmdBack, this);
	}

	/**
	 * Add the atlases with the given ids to the list of atlases to preload when switching room
	 * @param atlases ids of the atlases to preload
	 */
	public void addAtlasesToPreload(int[] atlases) {
		// Duplicates are not removed, so an atlas pushed twice is preloaded twice and counts twice
		// in the progress total.
		for (int i = 0; i < atlases.length; i++) {
			myAtlasesToPreload.push(atlases[i]);
		}
	}

	public void onExitGame() {
		myExitingGame = true;
	}
}
