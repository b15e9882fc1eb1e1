/*
 * Loads two bundled binary data files into static tables and keeps the game's global integers in
 * three static banks: volatile, persistent and cloud. init() runs a fixed sequence: it allocates
 * the banks and reads the files, writes defaults, fills two integer index maps, and overlays
 * whatever the local record holds. It then builds the name-to-slot maps and restores aux
 * variables. savePersistentVariables copies every persistent and cloud slot into two string-keyed
 * tables, offers one to the platform cloud update and writes the other locally. The local copy is
 * XOR-masked with a time-seeded 64-bit LCG stream, which deserializeSimpleTable reverses. All
 * state is static and shared, and only the initial cloud value map is accessed under a lock.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.mominis.analytics.AuxVariables;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.runtime.Data;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntIntArrMap;
import com.mominis.runtime.IntVector;
import com.mominis.runtime.StringIntMap;
import com.mominis.support.MemorySupport;

import java.nio.ByteBuffer;

/**
 * Every member is static, so the class works as one process-wide store; no method here creates an
 * instance, and callers reach the banks directly or through the index getters and setters near the
 * end.
 */
public class Variables {
	
	/**
	 * Guard for loadArrays. It becomes true only after both files have been parsed without an
	 * exception, so a failed attempt leaves it false and the next call starts over and reallocates
	 * every table.
	 */
	public static boolean myArraysLoaded = false;
	
	/**
	 * Fills the seven data tables and allocates the three variable banks, at most once per process
	 * unless an earlier attempt threw. The levels file holds one count followed by short arrays.
	 * The data file holds six count-prefixed sections, read in this order: short, int, int 2D, int
	 * 3D, short 2D, short 3D. Each count is read with a relative getShort on the same buffer, so
	 * the AbstractCanvas helpers must leave the position at the end of the previous section for
	 * the next count to be read correctly.
	 */
	public static final void loadArrays() {
		
		if (!myArraysLoaded) {

			try {
		
				// Capacities for the outer arrays below. The counts read from the files are used
				// as loop bounds against these fixed sizes. A levels file whose count is 8 would
				// make the store into index 7 of the seven-slot array throw, and the catch below
				// would turn that into a RuntimeException.
				short numLevels = 7;
				short numDataShortArrays = 337;
				short numDataIntArrays = 32;
				short numDataInt2Arrays = 153;
				short numDataInt3Arrays = 3;
				short numDataShort2Arrays = 3;
				short numDataShort3Arrays = 2;

				// The outer arrays are replaced before any file is opened, so even a load that
				// fails afterwards leaves these fields pointing at new arrays whose entries are
				// still null.
				__arraylevelsShort = new short[numLevels][];
				__arraydataShort = new short[numDataShortArrays][];
				__arraydataInt = new int[numDataIntArrays][];
				__arraydataInt2D = new int[numDataInt2Arrays][][];
				__arraydataInt3D = new int[numDataInt3Arrays][][][];
				__arraydataShort2D = new short[numDataShort2Arrays][][];
				__arraydataShort3D = new short[numDataShort3Arrays][][][];
		
				// Bank sizes match the highest slot each default method writes: persistent 0 to 5,
				// cloud 0 to 147, volatile 0 to 156. The banks are created here rather than where
				// they are declared. Every getter, setter, default method and load method
				// therefore needs loadArrays to have run first, or it dereferences null.
				global_intPersistent = new int[6];
				global_intCloud = new int[148];
				global_intVolatile = new int[157];
		
				// Both files are read whole into memory through platform storage before parsing
				// starts; a missing or unreadable file surfaces as an exception that reaches the
				// catch below.
				byte[] levelsRawArray = Platform.getFactory().getStorage().readFileBytes("/data/levels.bin");
				// ByteBuffer.wrap gives a big-endian buffer positioned at 0, so every count read
				// below takes its most significant byte first.
				ByteBuffer levelsInputStream = ByteBuffer.wrap(levelsRawArray);

				byte[] dataRawArray = Platform.getFactory().getStorage().readFileBytes("/data/data.bin");
				ByteBuffer dataInputStream = ByteBuffer.wrap(dataRawArray);

				// Leading count for the levels file; each loop pass stores the next array at
				// position i, so table order follows file order.
				short count = levelsInputStream.getShort();
		
				for (int i = 0; i < count; ++i) {
					__arraylevelsShort[i] = AbstractCanvas.getNextShortArray(levelsInputStream, __arraylevelsShort);
				}
		
				// From here on every section comes from the data file. Each new count overwrites
				// the same local variable. The sections must be read in exactly this order because
				// the file stores them back to back with no offsets.
				count = dataInputStream.getShort();
		
				for (int i = 0; i < count; ++i) {
					__arraydataShort[i] = AbstractCanvas.getNextShortArray(dataInputStream, __arraydataShort);
				}
		
				// Int arrays follow the short arrays; at most 32 fit in the outer array allocated
				// above.
				count = dataInputStream.getShort();
		
				for (int i = 0; i < count; ++i) {
					__arraydataInt[i] = AbstractCanvas.getNextIntArray(dataInputStream, __arraydataInt);
				}
		
				// Two-dimensional int arrays; capacity 153.
				count = dataInputStream.getShort();
		
				for (int i = 0; i < count; ++i) {
					__arraydataInt2D[i] = AbstractCanvas.getNextInt2DArray(dataInputStream, __arraydataInt2D);
				}

				// Three-dimensional int arrays; capacity 3.
				count = dataInputStream.getShort();

				for (int i = 0; i < count; ++i) {
					__arraydataInt3D[i] = AbstractCanvas.getNextInt3DArray(dataInputStream, __arraydataInt3D);
				}

				// Two-dimensional short arrays; capacity 3.
				count = dataInputStream.getShort();

				for (int i = 0; i < count; i++) {
					__arraydataShort2D[i] = AbstractCanvas.getNextShort2DArray(dataInputStream, __arraydataShort2D);
				}

				// Three-dimensional short arrays, the last section; capacity 2.
				count = dataInputStream.getShort();

				for (int i = 0; i < count; i++) {
					__arraydataShort3D[i] = AbstractCanvas.getNextShort3DArray(dataInputStream, __arraydataShort3D);
				}
				
				// After all sections are parsed, the wrapping buffers and raw byte arrays are
				// handed to MemorySupport.release; nothing below reads them again. These calls sit
				// inside the try after the last read, so a throw earlier skips them.
				MemorySupport.release(levelsInputStream);
				MemorySupport.release(levelsRawArray);
				MemorySupport.release(dataInputStream);
				MemorySupport.release(dataRawArray);
			
			} catch (Exception e) {
				
				// Any failure in the try, whether a missing file, a short read or a count above
				// capacity, is rethrown as an unchecked RuntimeException with no message or cause,
				// and control leaves before myArraysLoaded is set.
				throw new RuntimeException();
			}
			// Reached only when the try completed, so the flag reflects a full parse of both
			// files.
			myArraysLoaded = true;
		}
	}

	public static  BasicSprite groupElementIndexSecond = null;
	public static  BasicSprite groupElementIndex = null;
	public static  BasicSprite fatherSprite = null;
	public static  BasicSprite firstSprite = null;
	public static  BasicSprite secondSprite = null;
	public static BasicSpriteListBase groupElements = null;
	public static BasicSpriteListBase groupElementsSecond = null;
	/**
	 * Data tables filled by loadArrays; null before its first call and indexed by each array's
	 * position within its section of the file.
	 */
	public static short[][] __arraylevelsShort;
	public static short[][] __arraydataShort;
	public static int[][] __arraydataInt;
	public static int[][][] __arraydataInt2D;
	public static int[][][][] __arraydataInt3D;
	public static short[][][] __arraydataShort2D;
	public static short[][][][] __arraydataShort3D;
	/**
	 * Volatile bank, reset by initGlobalVariablesToDefault on every init; savePersistentVariables
	 * does not write it to storage, so its values last only for the running process.
	 */
	public static int[] global_intVolatile;
	public static int[] global_intPersistent;
	/**
	 * Cloud bank of 148 slots; each slot is saved locally, passed to the cloud update, and has a
	 * matching Actions.retrieveCloudValue request in loadCloudVariables.
	 */
	public static int[] global_intCloud;
	/**
	 * Maps from an integer key to an int array, both created when the class loads and filled by
	 * initNumPropsIndices and initInstPropsIndices during init; being final, the map objects
	 * themselves are never replaced.
	 */
	public final static IntIntArrMap numPropIndices = new IntIntArrMap(MemorySupport.IntMemory);
	public final static IntIntArrMap instPropIndices = new IntIntArrMap(MemorySupport.IntMemory);
	/**
	 * Shared map that this class touches only inside blocks synchronized on the map itself.
	 */
	private static StringIntMap cloud_initialValues = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Brings all shared state up in a required order. loadArrays must come first because the
	 * default methods write into banks it allocates. Defaults precede loadPersistentVariables, so
	 * a stored value overrides its default while a key missing from storage keeps it. The name
	 * maps are filled after the stored values are applied, and aux variables are restored last.
	 * loadCloudVariables is not part of this sequence and must be called separately.
	 */
	public static void init() {		
		loadArrays();
	    initGlobalVariablesToDefault();
	    initPersistentVariablesToDefault();
	    initNumPropsIndices();
	    initInstPropsIndices();
		defaultCloudVariables();
		loadPersistentVariables();		
		loadGlobalVariablesIndices();
		loadAuxVariables();
	}

	/**
	 * Delegates to the analytics singleton's restore call; nothing from this class is passed in.
	 */
	private static void loadAuxVariables() {
		AuxVariables.getInstance().restoreAuxVars();		
	}

	/**
	 * Sets all six persistent slots to zero; resetPersistentVariables reuses it after deleting the
	 * stored record, and init calls it before stored values are applied.
	 */
	public static void initPersistentVariablesToDefault() {
		global_intPersistent[5] = 0; // last_commercial_sec
		global_intPersistent[4] = 0; // last_commercial_hour
		global_intPersistent[3] = 0; // no_splash
		global_intPersistent[2] = 0; // ads_chance_defined
		global_intPersistent[1] = 0; // ads_aggresive_mode
		global_intPersistent[0] = 0; // display_ads
	}
	
	/**
	 * Writes a default into every cloud slot from 147 down to 0. These are only starting values:
	 * loadPersistentVariables replaces any slot whose key is in the record. For example,
	 * _CURR_LEVEL in slot 2 stays at 2880 only on a first run or when "_CURR_LEVEL@1" is absent
	 * from the record.
	 */
	public static void defaultCloudVariables() {
		global_intCloud[147] = 172800; // interstitial_time_cap
		global_intCloud[146] = 144000; // interstitial_probability
		global_intCloud[145] = 14400000; // max_connection_time
		global_intCloud[144] = 0; // distance_passed
		global_intCloud[143] = 172800; // LEVEL_START_AD_TIME_INTERVAL
		global_intCloud[142] = 8640; // LEVEL_START_AD_NUM_SESSIONS
		global_intCloud[141] = 8640; // LEVEL_START_HOUSE_ADS_PRIORITY
		global_intCloud[140] = 20160; // LEVEL_START_INTERSTITIAL_PRIORITY
		global_intCloud[139] = 0; // LEVEL_START_VIDEO_PRIORITY
		global_intCloud[138] = 0; // PSInstallationDate
		global_intCloud[137] = 0; // first_time_unsubscribed
		global_intCloud[136] = 8640; // PROMOTION_DAYS_TO_REMINDER
		global_intCloud[135] = 0; // SHOW_REMINDER
		global_intCloud[134] = 2880; // first_game_launch
		global_intCloud[133] = 0; // PROMOTION_REMINDER_DATE
		global_intCloud[132] = 0; // PSServiceState
		global_intCloud[131] = 0; // PSGamesService
		global_intCloud[130] = 2880; // NEW_GAME_LAUNCH
		// Slots 126 to 129 are among the few cloud slots with nonzero defaults; like the rest,
		// they are overwritten whenever the record holds their key.
		global_intCloud[129] = 3741120; // BUCKS_800_Display_Price
		global_intCloud[128] = 2013120; // BUCKS_350_Display_Price
		global_intCloud[127] = 1149120; // BUCKS_120_Display_Price
		global_intCloud[126] = 285120; // BUCKS_20_Display_Price
		global_intCloud[125] = 0; // luck_boost_type
		global_intCloud[124] = 0; // flow_seg
		global_intCloud[123] = 0; // buck_seg
		global_intCloud[122] = 0; // win_after_luck_increase
		global_intCloud[121] = 0; // segment_testing_initialized
		global_intCloud[120] = 5760; // skip_not_enough_bucks_dialog
		global_intCloud[119] = 2880; // price_seg
		global_intCloud[118] = 0; // has_blue_skirt
		global_intCloud[117] = 0; // has_green_skirt
		global_intCloud[116] = 0; // armor_variable
		global_intCloud[115] = 0; // lives
		global_intCloud[114] = 144000; // luck
		global_intCloud[113] = 0; // _BUCKS
		global_intCloud[112] = 0; // passed_pits_cnt
		global_intCloud[111] = 0; // mini_game_wins_cnt
		global_intCloud[110] = 0; // passed_dogs_cnt
		global_intCloud[109] = 0; // omega_use_cnt
		global_intCloud[108] = 0; // broken_logs_cnt
		global_intCloud[107] = 0; // portal_enters_cnt
		global_intCloud[106] = 0; // spear_breaking_cnt
		global_intCloud[105] = 0; // force_drop_on_log_cnt
		global_intCloud[104] = 0; // nm_rank
		// Per-level data sits in two blocks of 24: nscore_1 to nscore_24 in slots 56 to 79, and
		// stars_lvl_1 to stars_lvl_24 in slots 80 to 103, each rising with the level number. Level
		// n therefore uses slot 55 + n for its score and 79 + n for its stars.
		global_intCloud[103] = 0; // stars_lvl_24
		global_intCloud[102] = 0; // stars_lvl_23
		global_intCloud[101] = 0; // stars_lvl_22
		global_intCloud[100] = 0; // stars_lvl_21
		global_intCloud[99] = 0; // stars_lvl_20
		global_intCloud[98] = 0; // stars_lvl_19
		global_intCloud[97] = 0; // stars_lvl_18
		global_intCloud[96] = 0; // stars_lvl_17
		global_intCloud[95] = 0; // stars_lvl_16
		global_intCloud[94] = 0; // stars_lvl_15
		global_intCloud[93] = 0; // stars_lvl_14
		global_intCloud[92] = 0; // stars_lvl_13
		global_intCloud[91] = 0; // stars_lvl_12
		global_intCloud[90] = 0; // stars_lvl_11
		global_intCloud[89] = 0; // stars_lvl_10
		global_intCloud[88] = 0; // stars_lvl_9
		global_intCloud[87] = 0; // stars_lvl_8
		global_intCloud[86] = 0; // stars_lvl_7
		global_intCloud[85] = 0; // stars_lvl_6
		global_intCloud[84] = 0; // stars_lvl_5
		global_intCloud[83] = 0; // stars_lvl_4
		global_intCloud[82] = 0; // stars_lvl_3
		global_intCloud[81] = 0; // stars_lvl_2
		global_intCloud[80] = 0; // stars_lvl_1
		global_intCloud[79] = 0; // nscore_24
		global_intCloud[78] = 0; // nscore_23
		global_intCloud[77] = 0; // nscore_22
		global_intCloud[76] = 0; // nscore_21
		global_intCloud[75] = 0; // nscore_20
		global_intCloud[74] = 0; // nscore_19
		global_intCloud[73] = 0; // nscore_18
		global_intCloud[72] = 0; // nscore_17
		global_intCloud[71] = 0; // nscore_16
		global_intCloud[70] = 0; // nscore_15
		global_intCloud[69] = 0; // nscore_14
		global_intCloud[68] = 0; // nscore_13
		global_intCloud[67] = 0; // nscore_12
		global_intCloud[66] = 0; // nscore_11
		global_intCloud[65] = 0; // nscore_10
		global_intCloud[64] = 0; // nscore_9
		global_intCloud[63] = 0; // nscore_8
		global_intCloud[62] = 0; // nscore_7
		global_intCloud[61] = 0; // nscore_6
		global_intCloud[60] = 0; // nscore_5
		global_intCloud[59] = 0; // nscore_4
		global_intCloud[58] = 0; // nscore_3
		global_intCloud[57] = 0; // nscore_2
		global_intCloud[56] = 0; // nscore_1
		global_intCloud[55] = 0; // facebook_url_type
		global_intCloud[54] = 0; // is_liked
		global_intCloud[53] = 0; // mg24
		global_intCloud[52] = 0; // mg23
		global_intCloud[51] = 0; // mg22
		global_intCloud[50] = 0; // mg21
		global_intCloud[49] = 0; // mg20
		global_intCloud[48] = 0; // mg19
		global_intCloud[47] = 0; // mg18
		global_intCloud[46] = 0; // mg17
		global_intCloud[45] = 0; // mg16
		global_intCloud[44] = 0; // mg15
		global_intCloud[43] = 0; // mg14
		global_intCloud[42] = 0; // mg13
		global_intCloud[41] = 0; // mg12
		global_intCloud[40] = 0; // mg11
		global_intCloud[39] = 0; // mg10
		global_intCloud[38] = 0; // mg9
		global_intCloud[37] = 0; // mg8
		global_intCloud[36] = 0; // mg7
		global_intCloud[35] = 0; // mg6
		global_intCloud[34] = 0; // mg5
		global_intCloud[33] = 0; // mg4
		global_intCloud[32] = 0; // mg3
		global_intCloud[31] = 0; // mg2
		// mg1 to mg24 occupy slots 30 to 53 in the same ascending pattern, so mgN is slot 29 + N.
		global_intCloud[30] = 0; // mg1
		global_intCloud[29] = 0; // lvl_status_35
		global_intCloud[28] = 0; // lvl_status_30
		global_intCloud[27] = 0; // ach_acorns_collected_with_gboost
		global_intCloud[26] = 0; // ach_silver_collected_with_gboost
		global_intCloud[25] = 0; // ach_eggs_layed
		global_intCloud[24] = 0; // ach_spear_death_cnt
		global_intCloud[23] = 0; // ach_silver_collected
		global_intCloud[22] = 0; // ach_acorns_collected
		global_intCloud[21] = 0; // lvl_status_25
		global_intCloud[20] = 0; // tutorial_gboost
		global_intCloud[19] = 0; // tutorial_1st_nest
		global_intCloud[18] = 0; // tutorial_1st_high_jump
		global_intCloud[17] = 0; // tutorial_1st_low_jump
		global_intCloud[16] = 0; // tutorial_1st_slide
		global_intCloud[15] = 0; // plays_cnt
		global_intCloud[14] = 0; // rate_us_displayed_cnt
		global_intCloud[13] = 0; // is_rated
		global_intCloud[12] = 0; // _LOCAL_WALLET
		global_intCloud[11] = 11520; // levelIncomplete4
		global_intCloud[10] = 8640; // levelIncomplete3
		global_intCloud[9] = 5760; // levelIncomplete2
		global_intCloud[8] = 2880; // levelIncomplete1
		global_intCloud[7] = 11520; // levelReached
		global_intCloud[6] = 0; // lvl_status_20
		global_intCloud[5] = 0; // lvl_status_15
		global_intCloud[4] = 0; // lvl_status_10
		global_intCloud[3] = 0; // lvl_status_5
		global_intCloud[2] = 2880; // _CURR_LEVEL
		global_intCloud[1] = 216000; // _MUSIC_VOLUME
		global_intCloud[0] = 288000; // _SFX_VOLUME
	}

	/**
	 * Fills numPropIndices. Each call stores the integers after the key as that key's list. The
	 * keys are not in ascending order and the lists are not contiguous: key 61 gets 10 to 13,
	 * while key 3 gets only 22 and 23. No value can be derived from its key, so each entry has to
	 * be edited individually.
	 */
	private static void initNumPropsIndices() {
		appendToIndex(numPropIndices, 1, 0, 1, 2, 3, 4, 5);
		appendToIndex(numPropIndices, 2, 1, 2);
		appendToIndex(numPropIndices, 10, 2, 3, 4);
		appendToIndex(numPropIndices, 12, 0, 1, 2);
		appendToIndex(numPropIndices, 14, 4, 5, 6);
		appendToIndex(numPropIndices, 16, 0, 1, 2, 3, 4, 5);
		appendToIndex(numPropIndices, 19, 0, 1, 2, 3, 4, 5, 6, 7);
		appendToIndex(numPropIndices, 21, 0);
		appendToIndex(numPropIndices, 25, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
		appendToIndex(numPropIndices, 27, 0, 1, 2);
		appendToIndex(numPropIndices, 29, 0);
		appendToIndex(numPropIndices, 30, 0);
		appendToIndex(numPropIndices, 35, 0, 1, 2, 3, 4, 5, 6, 7);
		appendToIndex(numPropIndices, 36, 0, 3);
		appendToIndex(numPropIndices, 44, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21);
		appendToIndex(numPropIndices, 45, 0);
		appendToIndex(numPropIndices, 47, 0, 1);
		appendToIndex(numPropIndices, 48, 0);
		appendToIndex(numPropIndices, 49, 0);
		appendToIndex(numPropIndices, 51, 0);
		appendToIndex(numPropIndices, 52, 0, 1, 2, 3);
		appendToIndex(numPropIndices, 53, 0, 1);
		appendToIndex(numPropIndices, 54, 0, 1);
		appendToIndex(numPropIndices, 57, 0);
		appendToIndex(numPropIndices, 59, 0, 1, 2);
		appendToIndex(numPropIndices, 61, 10, 11, 12, 13);
		appendToIndex(numPropIndices, 63, 0, 3);
		appendToIndex(numPropIndices, 67, 0, 1, 2, 5);
		appendToIndex(numPropIndices, 111, 0, 7);
		appendToIndex(numPropIndices, 109, 0, 1, 2);
		appendToIndex(numPropIndices, 173, 0);
		appendToIndex(numPropIndices, 68, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 33, 34);
		appendToIndex(numPropIndices, 153, 0, 1, 2, 3, 4);
		appendToIndex(numPropIndices, 156, 0, 1, 2, 3, 4, 5, 6, 7);
		appendToIndex(numPropIndices, 174, 0, 1);
		appendToIndex(numPropIndices, 69, 2, 3, 4, 5, 6, 7, 8, 9, 10, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45);
		appendToIndex(numPropIndices, 114, 0, 1, 6);
		appendToIndex(numPropIndices, 70, 24, 25, 26);
		appendToIndex(numPropIndices, 71, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 72, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
		appendToIndex(numPropIndices, 73, 14, 15);
		appendToIndex(numPropIndices, 348, 0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29);
		appendToIndex(numPropIndices, 38, 16, 17, 18, 19, 20, 21, 22, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61);
		appendToIndex(numPropIndices, 76, 0, 1, 2, 3, 4, 5);
		appendToIndex(numPropIndices, 391, 0, 1, 2, 5, 6, 9, 10, 13);
		appendToIndex(numPropIndices, 77, 0, 1, 2);
		appendToIndex(numPropIndices, 4, 0, 1, 2, 3, 4, 5, 10, 11, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35);
		appendToIndex(numPropIndices, 79, 2, 3);
		appendToIndex(numPropIndices, 81, 42, 43, 44, 45, 46, 47, 48, 49, 50);
		appendToIndex(numPropIndices, 83, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		appendToIndex(numPropIndices, 85, 0, 1, 2, 3, 4);
		appendToIndex(numPropIndices, 41, 77, 78);
		appendToIndex(numPropIndices, 88, 18, 19, 20, 21);
		appendToIndex(numPropIndices, 89, 2, 5, 6, 7, 8, 9, 10, 11);
		appendToIndex(numPropIndices, 3, 22, 23);
		appendToIndex(numPropIndices, 90, 6, 7, 8);
		appendToIndex(numPropIndices, 103, 0, 1);
		appendToIndex(numPropIndices, 232, 0);
		appendToIndex(numPropIndices, 96, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 100, 0, 5, 8, 9);
		appendToIndex(numPropIndices, 157, 2);
		appendToIndex(numPropIndices, 102, 2, 3);
		appendToIndex(numPropIndices, 104, 0);
		appendToIndex(numPropIndices, 105, 0, 1, 2);
		appendToIndex(numPropIndices, 106, 0);
		appendToIndex(numPropIndices, 113, 0, 1, 2, 3, 4);
		appendToIndex(numPropIndices, 39, 0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13);
		appendToIndex(numPropIndices, 42, 2, 3, 4, 7, 8, 9, 10, 11, 12);
		appendToIndex(numPropIndices, 119, 0, 1);
		appendToIndex(numPropIndices, 125, 0, 1);
		appendToIndex(numPropIndices, 130, 0, 3, 4, 5, 6, 7);
		appendToIndex(numPropIndices, 131, 2);
		appendToIndex(numPropIndices, 37, 0, 1);
		appendToIndex(numPropIndices, 144, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		appendToIndex(numPropIndices, 146, 0, 3, 4, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41);
		appendToIndex(numPropIndices, 149, 2, 3);
		appendToIndex(numPropIndices, 229, 2, 3);
		appendToIndex(numPropIndices, 230, 2);
		appendToIndex(numPropIndices, 150, 0);
		appendToIndex(numPropIndices, 151, 0);
		appendToIndex(numPropIndices, 159, 0);
		appendToIndex(numPropIndices, 163, 2, 3, 12, 13, 14, 15, 16, 17);
		appendToIndex(numPropIndices, 167, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		appendToIndex(numPropIndices, 171, 0, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 176, 0, 1, 2, 3);
		appendToIndex(numPropIndices, 185, 2, 3, 4, 5);
		appendToIndex(numPropIndices, 187, 0, 1, 2);
		appendToIndex(numPropIndices, 189, 2, 3, 4, 5);
		appendToIndex(numPropIndices, 190, 2, 3);
		appendToIndex(numPropIndices, 191, 0, 1);
		appendToIndex(numPropIndices, 192, 0, 1, 2, 3, 4);
		appendToIndex(numPropIndices, 194, 2);
		appendToIndex(numPropIndices, 193, 0, 1);
		appendToIndex(numPropIndices, 198, 0, 1);
		appendToIndex(numPropIndices, 206, 0);
		appendToIndex(numPropIndices, 212, 0, 1);
		appendToIndex(numPropIndices, 220, 0);
		appendToIndex(numPropIndices, 224, 0, 1, 2, 9);
		appendToIndex(numPropIndices, 226, 0, 3, 4, 5);
		appendToIndex(numPropIndices, 227, 0, 1);
		appendToIndex(numPropIndices, 245, 0);
		appendToIndex(numPropIndices, 236, 2, 3, 4, 5, 6, 7, 8);
		appendToIndex(numPropIndices, 237, 0);
		appendToIndex(numPropIndices, 241, 0);
		appendToIndex(numPropIndices, 242, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 243, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 244, 0);
		appendToIndex(numPropIndices, 265, 0);
		appendToIndex(numPropIndices, 266, 62, 63, 66);
		appendToIndex(numPropIndices, 268, 2);
		appendToIndex(numPropIndices, 270, 0, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 274, 4);
		appendToIndex(numPropIndices, 281, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 301, 0);
		appendToIndex(numPropIndices, 66, 0, 1, 2, 3);
		appendToIndex(numPropIndices, 284, 0);
		appendToIndex(numPropIndices, 286, 0, 1);
		appendToIndex(numPropIndices, 287, 2, 3, 4, 5, 6, 7, 8);
		appendToIndex(numPropIndices, 290, 0);
		appendToIndex(numPropIndices, 291, 2, 3, 4);
		appendToIndex(numPropIndices, 292, 2);
		appendToIndex(numPropIndices, 297, 0, 1, 2);
		appendToIndex(numPropIndices, 299, 0);
		appendToIndex(numPropIndices, 310, 0, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 319, 2, 3, 4);
		appendToIndex(numPropIndices, 337, 0, 1, 2, 5);
		appendToIndex(numPropIndices, 339, 2, 3, 4);
		appendToIndex(numPropIndices, 341, 0, 5, 6);
		appendToIndex(numPropIndices, 346, 67, 68, 69, 70, 71, 72);
		appendToIndex(numPropIndices, 365, 0);
		appendToIndex(numPropIndices, 362, 0);
		appendToIndex(numPropIndices, 352, 2, 3, 8, 9, 10, 11);
		appendToIndex(numPropIndices, 363, 2, 3, 4, 5, 6, 7);
		appendToIndex(numPropIndices, 364, 0);
		appendToIndex(numPropIndices, 353, 0);
		appendToIndex(numPropIndices, 355, 0, 1, 4);
		appendToIndex(numPropIndices, 361, 0);
		appendToIndex(numPropIndices, 366, 0);
		appendToIndex(numPropIndices, 373, 0, 1, 6, 7, 8, 9, 10, 11);
		appendToIndex(numPropIndices, 371, 0, 5);
		appendToIndex(numPropIndices, 372, 2, 3);
		appendToIndex(numPropIndices, 11, 0);
		appendToIndex(numPropIndices, 380, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(numPropIndices, 383, 0, 5, 6);
		appendToIndex(numPropIndices, 5, 0);
		appendToIndex(numPropIndices, 390, 14);
		appendToIndex(numPropIndices, 392, 0, 1, 2);
		appendToIndex(numPropIndices, 394, 0, 1, 2, 3);
	}

	/**
	 * Fills instPropIndices the same way. Several keys also appear in numPropIndices with
	 * different values. Key 1 has 0 to 5 there and 7 here; key 14 has 4, 5, 6 there and 1, 3 here.
	 * The same key yields different lists depending on which map is consulted.
	 */
	private static void initInstPropsIndices() {
		appendToIndex(instPropIndices, 1, 7);
		appendToIndex(instPropIndices, 10, 1);
		appendToIndex(instPropIndices, 14, 1, 3);
		appendToIndex(instPropIndices, 36, 2, 5);
		appendToIndex(instPropIndices, 63, 2);
		appendToIndex(instPropIndices, 64, 1);
		appendToIndex(instPropIndices, 65, 1);
		appendToIndex(instPropIndices, 67, 4);
		appendToIndex(instPropIndices, 111, 2, 4, 6);
		appendToIndex(instPropIndices, 68, 24, 26, 28, 30, 32);
		appendToIndex(instPropIndices, 153, 6);
		appendToIndex(instPropIndices, 69, 1, 12, 14, 16, 18, 34);
		appendToIndex(instPropIndices, 114, 3, 5);
		appendToIndex(instPropIndices, 70, 28);
		appendToIndex(instPropIndices, 73, 17);
		appendToIndex(instPropIndices, 348, 7, 14, 16, 18);
		appendToIndex(instPropIndices, 38, 15, 24, 50);
		appendToIndex(instPropIndices, 75, 1);
		appendToIndex(instPropIndices, 391, 4, 8, 12);
		appendToIndex(instPropIndices, 78, 1);
		appendToIndex(instPropIndices, 4, 7, 9, 13, 15, 17);
		appendToIndex(instPropIndices, 83, 13);
		appendToIndex(instPropIndices, 89, 1, 4);
		appendToIndex(instPropIndices, 90, 5);
		appendToIndex(instPropIndices, 98, 1);
		appendToIndex(instPropIndices, 96, 8);
		appendToIndex(instPropIndices, 100, 2, 4, 7);
		appendToIndex(instPropIndices, 157, 1);
		appendToIndex(instPropIndices, 164, 1);
		appendToIndex(instPropIndices, 101, 1);
		appendToIndex(instPropIndices, 108, 1);
		appendToIndex(instPropIndices, 102, 1);
		appendToIndex(instPropIndices, 39, 5);
		appendToIndex(instPropIndices, 42, 1, 6);
		appendToIndex(instPropIndices, 118, 1);
		appendToIndex(instPropIndices, 122, 1);
		appendToIndex(instPropIndices, 127, 1);
		appendToIndex(instPropIndices, 130, 2);
		appendToIndex(instPropIndices, 131, 1);
		appendToIndex(instPropIndices, 37, 3);
		appendToIndex(instPropIndices, 133, 1);
		appendToIndex(instPropIndices, 139, 1);
		appendToIndex(instPropIndices, 146, 2, 6, 8, 11, 22, 25, 27, 29);
		appendToIndex(instPropIndices, 149, 1);
		appendToIndex(instPropIndices, 229, 1, 5);
		appendToIndex(instPropIndices, 230, 1, 4);
		appendToIndex(instPropIndices, 231, 1);
		appendToIndex(instPropIndices, 168, 1);
		appendToIndex(instPropIndices, 158, 1);
		appendToIndex(instPropIndices, 154, 1, 3);
		appendToIndex(instPropIndices, 155, 1);
		appendToIndex(instPropIndices, 163, 1, 5, 7, 9, 11);
		appendToIndex(instPropIndices, 167, 1);
		appendToIndex(instPropIndices, 171, 2);
		appendToIndex(instPropIndices, 312, 1);
		appendToIndex(instPropIndices, 185, 1, 7, 9);
		appendToIndex(instPropIndices, 340, 1);
		appendToIndex(instPropIndices, 189, 1);
		appendToIndex(instPropIndices, 190, 1);
		appendToIndex(instPropIndices, 194, 1);
		appendToIndex(instPropIndices, 204, 1);
		appendToIndex(instPropIndices, 214, 1);
		appendToIndex(instPropIndices, 215, 1);
		appendToIndex(instPropIndices, 217, 1);
		appendToIndex(instPropIndices, 218, 1);
		appendToIndex(instPropIndices, 221, 1);
		appendToIndex(instPropIndices, 222, 1);
		appendToIndex(instPropIndices, 224, 4, 6, 8);
		appendToIndex(instPropIndices, 226, 2);
		appendToIndex(instPropIndices, 236, 1);
		appendToIndex(instPropIndices, 242, 1);
		appendToIndex(instPropIndices, 243, 1);
		appendToIndex(instPropIndices, 256, 1);
		appendToIndex(instPropIndices, 259, 1);
		appendToIndex(instPropIndices, 260, 1);
		appendToIndex(instPropIndices, 261, 1);
		appendToIndex(instPropIndices, 263, 1);
		appendToIndex(instPropIndices, 266, 65);
		appendToIndex(instPropIndices, 268, 1);
		appendToIndex(instPropIndices, 270, 2);
		appendToIndex(instPropIndices, 274, 1, 3);
		appendToIndex(instPropIndices, 281, 1);
		appendToIndex(instPropIndices, 286, 3, 5);
		appendToIndex(instPropIndices, 287, 1);
		appendToIndex(instPropIndices, 289, 1);
		appendToIndex(instPropIndices, 291, 1);
		appendToIndex(instPropIndices, 292, 1);
		appendToIndex(instPropIndices, 295, 1, 3);
		appendToIndex(instPropIndices, 296, 1);
		appendToIndex(instPropIndices, 297, 4);
		appendToIndex(instPropIndices, 305, 1);
		appendToIndex(instPropIndices, 306, 1);
		appendToIndex(instPropIndices, 307, 1);
		appendToIndex(instPropIndices, 310, 2);
		appendToIndex(instPropIndices, 311, 1);
		appendToIndex(instPropIndices, 313, 1);
		appendToIndex(instPropIndices, 314, 1);
		appendToIndex(instPropIndices, 317, 1);
		appendToIndex(instPropIndices, 318, 1);
		appendToIndex(instPropIndices, 319, 1);
		appendToIndex(instPropIndices, 333, 1);
		appendToIndex(instPropIndices, 337, 4);
		appendToIndex(instPropIndices, 339, 1);
		appendToIndex(instPropIndices, 341, 2, 4);
		appendToIndex(instPropIndices, 346, 74, 76);
		appendToIndex(instPropIndices, 352, 1, 5, 7);
		appendToIndex(instPropIndices, 363, 1, 9, 11);
		appendToIndex(instPropIndices, 355, 3);
		appendToIndex(instPropIndices, 373, 3, 5);
		appendToIndex(instPropIndices, 371, 2, 4);
		appendToIndex(instPropIndices, 372, 1);
		appendToIndex(instPropIndices, 11, 2);
		appendToIndex(instPropIndices, 383, 2, 4);
		appendToIndex(instPropIndices, 395, 1);
	}

	/**
	 * Stores the varargs array under index in vectorMap. Java builds a new array for every varargs
	 * call, so each key gets its own array and no two entries share storage. A call with nothing
	 * after the key would store an empty array.
	 */
	private static void appendToIndex(IntIntArrMap vectorMap, int index, int... indices) {
		IntVector vector = new IntVector(indices.length);
		for (int i : indices) {
			vector.push(i);
		}
		vectorMap.put(index, indices);
	}

	/**
	 * Restores saved values from the local record named PersistentVariablesRecord, the same text
	 * as PERSISTENT_VARIABLES_RECORDSTORE_NAME used by the save. Each key is checked with
	 * containsKey before its slot is assigned, so an absent key leaves the earlier default in
	 * place. Any exception is swallowed. The record is fully decoded before any slot is assigned,
	 * so a corrupt or truncated record leaves every slot at its default.
	 */
	public static void loadPersistentVariables() {
		try {
			byte[] data = Platform.getFactory().getStorage().getProperty("PersistentVariablesRecord");
			StringIntMap simpleTable;
			// With no stored record an empty map is used, so every containsKey check below fails
			// and all defaults stand.
			if (data != null) {
				simpleTable = deserializeSimpleTable(data);
				// deserializeSimpleTable XORs this array in place, so after the call it no longer
				// holds the stored bytes; it is released immediately.
				MemorySupport.release(data);
			} else {
				simpleTable = new StringIntMap(MemorySupport.StringMemory);
			}
			// Persistent-bank keys use a longer form: the variable name, a fixed segment, then @1.
			// Each must match the key written in savePersistentVariables character for character,
			// or the slot silently keeps its default.
			if (simpleTable.containsKey("last_commercial_sec$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[5] = simpleTable.get("last_commercial_sec$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // last_commercial_sec
			}
			if (simpleTable.containsKey("last_commercial_hour$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[4] = simpleTable.get("last_commercial_hour$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // last_commercial_hour
			}
			// Cloud keys are just the variable name followed by @1. The checks run from slot 147
			// downward, but each key is independent, so their order does not affect the result.
			if (simpleTable.containsKey("interstitial_time_cap@1")) {
				global_intCloud[147] = simpleTable.get("interstitial_time_cap@1"); // interstitial_time_cap
			}
			if (simpleTable.containsKey("interstitial_probability@1")) {
				global_intCloud[146] = simpleTable.get("interstitial_probability@1"); // interstitial_probability
			}
			if (simpleTable.containsKey("max_connection_time@1")) {
				global_intCloud[145] = simpleTable.get("max_connection_time@1"); // max_connection_time
			}
			if (simpleTable.containsKey("distance_passed@1")) {
				global_intCloud[144] = simpleTable.get("distance_passed@1"); // distance_passed
			}
			if (simpleTable.containsKey("LEVEL_START_AD_TIME_INTERVAL@1")) {
				global_intCloud[143] = simpleTable.get("LEVEL_START_AD_TIME_INTERVAL@1"); // LEVEL_START_AD_TIME_INTERVAL
			}
			if (simpleTable.containsKey("LEVEL_START_AD_NUM_SESSIONS@1")) {
				global_intCloud[142] = simpleTable.get("LEVEL_START_AD_NUM_SESSIONS@1"); // LEVEL_START_AD_NUM_SESSIONS
			}
			if (simpleTable.containsKey("LEVEL_START_HOUSE_ADS_PRIORITY@1")) {
				global_intCloud[141] = simpleTable.get("LEVEL_START_HOUSE_ADS_PRIORITY@1"); // LEVEL_START_HOUSE_ADS_PRIORITY
			}
			if (simpleTable.containsKey("LEVEL_START_INTERSTITIAL_PRIORITY@1")) {
				global_intCloud[140] = simpleTable.get("LEVEL_START_INTERSTITIAL_PRIORITY@1"); // LEVEL_START_INTERSTITIAL_PRIORITY
			}
			if (simpleTable.containsKey("LEVEL_START_VIDEO_PRIORITY@1")) {
				global_intCloud[139] = simpleTable.get("LEVEL_START_VIDEO_PRIORITY@1"); // LEVEL_START_VIDEO_PRIORITY
			}
			if (simpleTable.containsKey("PSInstallationDate@1")) {
				global_intCloud[138] = simpleTable.get("PSInstallationDate@1"); // PSInstallationDate
			}
			if (simpleTable.containsKey("first_time_unsubscribed@1")) {
				global_intCloud[137] = simpleTable.get("first_time_unsubscribed@1"); // first_time_unsubscribed
			}
			if (simpleTable.containsKey("PROMOTION_DAYS_TO_REMINDER@1")) {
				global_intCloud[136] = simpleTable.get("PROMOTION_DAYS_TO_REMINDER@1"); // PROMOTION_DAYS_TO_REMINDER
			}
			if (simpleTable.containsKey("SHOW_REMINDER@1")) {
				global_intCloud[135] = simpleTable.get("SHOW_REMINDER@1"); // SHOW_REMINDER
			}
			if (simpleTable.containsKey("first_game_launch@1")) {
				global_intCloud[134] = simpleTable.get("first_game_launch@1"); // first_game_launch
			}
			if (simpleTable.containsKey("PROMOTION_REMINDER_DATE@1")) {
				global_intCloud[133] = simpleTable.get("PROMOTION_REMINDER_DATE@1"); // PROMOTION_REMINDER_DATE
			}
			if (simpleTable.containsKey("PSServiceState@1")) {
				global_intCloud[132] = simpleTable.get("PSServiceState@1"); // PSServiceState
			}
			if (simpleTable.containsKey("PSGamesService@1")) {
				global_intCloud[131] = simpleTable.get("PSGamesService@1"); // PSGamesService
			}
			if (simpleTable.containsKey("NEW_GAME_LAUNCH@1")) {
				global_intCloud[130] = simpleTable.get("NEW_GAME_LAUNCH@1"); // NEW_GAME_LAUNCH
			}
			if (simpleTable.containsKey("BUCKS_800_Display_Price@1")) {
				global_intCloud[129] = simpleTable.get("BUCKS_800_Display_Price@1"); // BUCKS_800_Display_Price
			}
			if (simpleTable.containsKey("BUCKS_350_Display_Price@1")) {
				global_intCloud[128] = simpleTable.get("BUCKS_350_Display_Price@1"); // BUCKS_350_Display_Price
			}
			if (simpleTable.containsKey("BUCKS_120_Display_Price@1")) {
				global_intCloud[127] = simpleTable.get("BUCKS_120_Display_Price@1"); // BUCKS_120_Display_Price
			}
			if (simpleTable.containsKey("BUCKS_20_Display_Price@1")) {
				global_intCloud[126] = simpleTable.get("BUCKS_20_Display_Price@1"); // BUCKS_20_Display_Price
			}
			if (simpleTable.containsKey("luck_boost_type@1")) {
				global_intCloud[125] = simpleTable.get("luck_boost_type@1"); // luck_boost_type
			}
			if (simpleTable.containsKey("flow_seg@1")) {
				global_intCloud[124] = simpleTable.get("flow_seg@1"); // flow_seg
			}
			if (simpleTable.containsKey("buck_seg@1")) {
				global_intCloud[123] = simpleTable.get("buck_seg@1"); // buck_seg
			}
			if (simpleTable.containsKey("win_after_luck_increase@1")) {
				global_intCloud[122] = simpleTable.get("win_after_luck_increase@1"); // win_after_luck_increase
			}
			if (simpleTable.containsKey("segment_testing_initialized@1")) {
				global_intCloud[121] = simpleTable.get("segment_testing_initialized@1"); // segment_testing_initialized
			}
			if (simpleTable.containsKey("skip_not_enough_bucks_dialog@1")) {
				global_intCloud[120] = simpleTable.get("skip_not_enough_bucks_dialog@1"); // skip_not_enough_bucks_dialog
			}
			if (simpleTable.containsKey("price_seg@1")) {
				global_intCloud[119] = simpleTable.get("price_seg@1"); // price_seg
			}
			if (simpleTable.containsKey("has_blue_skirt@1")) {
				global_intCloud[118] = simpleTable.get("has_blue_skirt@1"); // has_blue_skirt
			}
			if (simpleTable.containsKey("has_green_skirt@1")) {
				global_intCloud[117] = simpleTable.get("has_green_skirt@1"); // has_green_skirt
			}
			if (simpleTable.containsKey("armor_variable@1")) {
				global_intCloud[116] = simpleTable.get("armor_variable@1"); // armor_variable
			}
			if (simpleTable.containsKey("lives@1")) {
				global_intCloud[115] = simpleTable.get("lives@1"); // lives
			}
			if (simpleTable.containsKey("luck@1")) {
				global_intCloud[114] = simpleTable.get("luck@1"); // luck
			}
			if (simpleTable.containsKey("_BUCKS@1")) {
				global_intCloud[113] = simpleTable.get("_BUCKS@1"); // _BUCKS
			}
			if (simpleTable.containsKey("passed_pits_cnt@1")) {
				global_intCloud[112] = simpleTable.get("passed_pits_cnt@1"); // passed_pits_cnt
			}
			if (simpleTable.containsKey("mini_game_wins_cnt@1")) {
				global_intCloud[111] = simpleTable.get("mini_game_wins_cnt@1"); // mini_game_wins_cnt
			}
			if (simpleTable.containsKey("passed_dogs_cnt@1")) {
				global_intCloud[110] = simpleTable.get("passed_dogs_cnt@1"); // passed_dogs_cnt
			}
			if (simpleTable.containsKey("omega_use_cnt@1")) {
				global_intCloud[109] = simpleTable.get("omega_use_cnt@1"); // omega_use_cnt
			}
			if (simpleTable.containsKey("broken_logs_cnt@1")) {
				global_intCloud[108] = simpleTable.get("broken_logs_cnt@1"); // broken_logs_cnt
			}
			if (simpleTable.containsKey("portal_enters_cnt@1")) {
				global_intCloud[107] = simpleTable.get("portal_enters_cnt@1"); // portal_enters_cnt
			}
			if (simpleTable.containsKey("spear_breaking_cnt@1")) {
				global_intCloud[106] = simpleTable.get("spear_breaking_cnt@1"); // spear_breaking_cnt
			}
			if (simpleTable.containsKey("force_drop_on_log_cnt@1")) {
				global_intCloud[105] = simpleTable.get("force_drop_on_log_cnt@1"); // force_drop_on_log_cnt
			}
			if (simpleTable.containsKey("nm_rank@1")) {
				global_intCloud[104] = simpleTable.get("nm_rank@1"); // nm_rank
			}
			if (simpleTable.containsKey("stars_lvl_24@1")) {
				global_intCloud[103] = simpleTable.get("stars_lvl_24@1"); // stars_lvl_24
			}
			if (simpleTable.containsKey("stars_lvl_23@1")) {
				global_intCloud[102] = simpleTable.get("stars_lvl_23@1"); // stars_lvl_23
			}
			if (simpleTable.containsKey("stars_lvl_22@1")) {
				global_intCloud[101] = simpleTable.get("stars_lvl_22@1"); // stars_lvl_22
			}
			if (simpleTable.containsKey("stars_lvl_21@1")) {
				global_intCloud[100] = simpleTable.get("stars_lvl_21@1"); // stars_lvl_21
			}
			if (simpleTable.containsKey("stars_lvl_20@1")) {
				global_intCloud[99] = simpleTable.get("stars_lvl_20@1"); // stars_lvl_20
			}
			if (simpleTable.containsKey("stars_lvl_19@1")) {
				global_intCloud[98] = simpleTable.get("stars_lvl_19@1"); // stars_lvl_19
			}
			if (simpleTable.containsKey("stars_lvl_18@1")) {
				global_intCloud[97] = simpleTable.get("stars_lvl_18@1"); // stars_lvl_18
			}
			if (simpleTable.containsKey("stars_lvl_17@1")) {
				global_intCloud[96] = simpleTable.get("stars_lvl_17@1"); // stars_lvl_17
			}
			if (simpleTable.containsKey("stars_lvl_16@1")) {
				global_intCloud[95] = simpleTable.get("stars_lvl_16@1"); // stars_lvl_16
			}
			if (simpleTable.containsKey("stars_lvl_15@1")) {
				global_intCloud[94] = simpleTable.get("stars_lvl_15@1"); // stars_lvl_15
			}
			if (simpleTable.containsKey("stars_lvl_14@1")) {
				global_intCloud[93] = simpleTable.get("stars_lvl_14@1"); // stars_lvl_14
			}
			if (simpleTable.containsKey("stars_lvl_13@1")) {
				global_intCloud[92] = simpleTable.get("stars_lvl_13@1"); // stars_lvl_13
			}
			if (simpleTable.containsKey("stars_lvl_12@1")) {
				global_intCloud[91] = simpleTable.get("stars_lvl_12@1"); // stars_lvl_12
			}
			if (simpleTable.containsKey("stars_lvl_11@1")) {
				global_intCloud[90] = simpleTable.get("stars_lvl_11@1"); // stars_lvl_11
			}
			if (simpleTable.containsKey("stars_lvl_10@1")) {
				global_intCloud[89] = simpleTable.get("stars_lvl_10@1"); // stars_lvl_10
			}
			if (simpleTable.containsKey("stars_lvl_9@1")) {
				global_intCloud[88] = simpleTable.get("stars_lvl_9@1"); // stars_lvl_9
			}
			if (simpleTable.containsKey("stars_lvl_8@1")) {
				global_intCloud[87] = simpleTable.get("stars_lvl_8@1"); // stars_lvl_8
			}
			if (simpleTable.containsKey("stars_lvl_7@1")) {
				global_intCloud[86] = simpleTable.get("stars_lvl_7@1"); // stars_lvl_7
			}
			if (simpleTable.containsKey("stars_lvl_6@1")) {
				global_intCloud[85] = simpleTable.get("stars_lvl_6@1"); // stars_lvl_6
			}
			if (simpleTable.containsKey("stars_lvl_5@1")) {
				global_intCloud[84] = simpleTable.get("stars_lvl_5@1"); // stars_lvl_5
			}
			if (simpleTable.containsKey("stars_lvl_4@1")) {
				global_intCloud[83] = simpleTable.get("stars_lvl_4@1"); // stars_lvl_4
			}
			if (simpleTable.containsKey("stars_lvl_3@1")) {
				global_intCloud[82] = simpleTable.get("stars_lvl_3@1"); // stars_lvl_3
			}
			if (simpleTable.containsKey("stars_lvl_2@1")) {
				global_intCloud[81] = simpleTable.get("stars_lvl_2@1"); // stars_lvl_2
			}
			if (simpleTable.containsKey("stars_lvl_1@1")) {
				global_intCloud[80] = simpleTable.get("stars_lvl_1@1"); // stars_lvl_1
			}
			if (simpleTable.containsKey("nscore_24@1")) {
				global_intCloud[79] = simpleTable.get("nscore_24@1"); // nscore_24
			}
			if (simpleTable.containsKey("nscore_23@1")) {
				global_intCloud[78] = simpleTable.get("nscore_23@1"); // nscore_23
			}
			if (simpleTable.containsKey("nscore_22@1")) {
				global_intCloud[77] = simpleTable.get("nscore_22@1"); // nscore_22
			}
			if (simpleTable.containsKey("nscore_21@1")) {
				global_intCloud[76] = simpleTable.get("nscore_21@1"); // nscore_21
			}
			if (simpleTable.containsKey("nscore_20@1")) {
				global_intCloud[75] = simpleTable.get("nscore_20@1"); // nscore_20
			}
			if (simpleTable.containsKey("nscore_19@1")) {
				global_intCloud[74] = simpleTable.get("nscore_19@1"); // nscore_19
			}
			if (simpleTable.containsKey("nscore_18@1")) {
				global_intCloud[73] = simpleTable.get("nscore_18@1"); // nscore_18
			}
			if (simpleTable.containsKey("nscore_17@1")) {
				global_intCloud[72] = simpleTable.get("nscore_17@1"); // nscore_17
			}
			if (simpleTable.containsKey("nscore_16@1")) {
				global_intCloud[71] = simpleTable.get("nscore_16@1"); // nscore_16
			}
			if (simpleTable.containsKey("nscore_15@1")) {
				global_intCloud[70] = simpleTable.get("nscore_15@1"); // nscore_15
			}
			if (simpleTable.containsKey("nscore_14@1")) {
				global_intCloud[69] = simpleTable.get("nscore_14@1"); // nscore_14
			}
			if (simpleTable.containsKey("nscore_13@1")) {
				global_intCloud[68] = simpleTable.get("nscore_13@1"); // nscore_13
			}
			if (simpleTable.containsKey("nscore_12@1")) {
				global_intCloud[67] = simpleTable.get("nscore_12@1"); // nscore_12
			}
			if (simpleTable.containsKey("nscore_11@1")) {
				global_intCloud[66] = simpleTable.get("nscore_11@1"); // nscore_11
			}
			if (simpleTable.containsKey("nscore_10@1")) {
				global_intCloud[65] = simpleTable.get("nscore_10@1"); // nscore_10
			}
			if (simpleTable.containsKey("nscore_9@1")) {
				global_intCloud[64] = simpleTable.get("nscore_9@1"); // nscore_9
			}
			if (simpleTable.containsKey("nscore_8@1")) {
				global_intCloud[63] = simpleTable.get("nscore_8@1"); // nscore_8
			}
			if (simpleTable.containsKey("nscore_7@1")) {
				global_intCloud[62] = simpleTable.get("nscore_7@1"); // nscore_7
			}
			if (simpleTable.containsKey("nscore_6@1")) {
				global_intCloud[61] = simpleTable.get("nscore_6@1"); // nscore_6
			}
			if (simpleTable.containsKey("nscore_5@1")) {
				global_intCloud[60] = simpleTable.get("nscore_5@1"); // nscore_5
			}
			if (simpleTable.containsKey("nscore_4@1")) {
				global_intCloud[59] = simpleTable.get("nscore_4@1"); // nscore_4
			}
			if (simpleTable.containsKey("nscore_3@1")) {
				global_intCloud[58] = simpleTable.get("nscore_3@1"); // nscore_3
			}
			if (simpleTable.containsKey("nscore_2@1")) {
				global_intCloud[57] = simpleTable.get("nscore_2@1"); // nscore_2
			}
			if (simpleTable.containsKey("nscore_1@1")) {
				global_intCloud[56] = simpleTable.get("nscore_1@1"); // nscore_1
			}
			if (simpleTable.containsKey("facebook_url_type@1")) {
				global_intCloud[55] = simpleTable.get("facebook_url_type@1"); // facebook_url_type
			}
			if (simpleTable.containsKey("is_liked@1")) {
				global_intCloud[54] = simpleTable.get("is_liked@1"); // is_liked
			}
			// Persistent keys are interleaved with cloud keys in the same table; no_splash goes to
			// persistent slot 3, not to any cloud slot.
			if (simpleTable.containsKey("no_splash$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[3] = simpleTable.get("no_splash$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // no_splash
			}
			if (simpleTable.containsKey("mg24@1")) {
				global_intCloud[53] = simpleTable.get("mg24@1"); // mg24
			}
			if (simpleTable.containsKey("mg23@1")) {
				global_intCloud[52] = simpleTable.get("mg23@1"); // mg23
			}
			if (simpleTable.containsKey("mg22@1")) {
				global_intCloud[51] = simpleTable.get("mg22@1"); // mg22
			}
			if (simpleTable.containsKey("mg21@1")) {
				global_intCloud[50] = simpleTable.get("mg21@1"); // mg21
			}
			if (simpleTable.containsKey("mg20@1")) {
				global_intCloud[49] = simpleTable.get("mg20@1"); // mg20
			}
			if (simpleTable.containsKey("mg19@1")) {
				global_intCloud[48] = simpleTable.get("mg19@1"); // mg19
			}
			if (simpleTable.containsKey("mg18@1")) {
				global_intCloud[47] = simpleTable.get("mg18@1"); // mg18
			}
			if (simpleTable.containsKey("mg17@1")) {
				global_intCloud[46] = simpleTable.get("mg17@1"); // mg17
			}
			if (simpleTable.containsKey("mg16@1")) {
				global_intCloud[45] = simpleTable.get("mg16@1"); // mg16
			}
			if (simpleTable.containsKey("mg15@1")) {
				global_intCloud[44] = simpleTable.get("mg15@1"); // mg15
			}
			if (simpleTable.containsKey("mg14@1")) {
				global_intCloud[43] = simpleTable.get("mg14@1"); // mg14
			}
			if (simpleTable.containsKey("mg13@1")) {
				global_intCloud[42] = simpleTable.get("mg13@1"); // mg13
			}
			if (simpleTable.containsKey("mg12@1")) {
				global_intCloud[41] = simpleTable.get("mg12@1"); // mg12
			}
			if (simpleTable.containsKey("mg11@1")) {
				global_intCloud[40] = simpleTable.get("mg11@1"); // mg11
			}
			if (simpleTable.containsKey("mg10@1")) {
				global_intCloud[39] = simpleTable.get("mg10@1"); // mg10
			}
			if (simpleTable.containsKey("mg9@1")) {
				global_intCloud[38] = simpleTable.get("mg9@1"); // mg9
			}
			if (simpleTable.containsKey("mg8@1")) {
				global_intCloud[37] = simpleTable.get("mg8@1"); // mg8
			}
			if (simpleTable.containsKey("mg7@1")) {
				global_intCloud[36] = simpleTable.get("mg7@1"); // mg7
			}
			if (simpleTable.containsKey("mg6@1")) {
				global_intCloud[35] = simpleTable.get("mg6@1"); // mg6
			}
			if (simpleTable.containsKey("mg5@1")) {
				global_intCloud[34] = simpleTable.get("mg5@1"); // mg5
			}
			if (simpleTable.containsKey("mg4@1")) {
				global_intCloud[33] = simpleTable.get("mg4@1"); // mg4
			}
			if (simpleTable.containsKey("mg3@1")) {
				global_intCloud[32] = simpleTable.get("mg3@1"); // mg3
			}
			if (simpleTable.containsKey("mg2@1")) {
				global_intCloud[31] = simpleTable.get("mg2@1"); // mg2
			}
			if (simpleTable.containsKey("mg1@1")) {
				global_intCloud[30] = simpleTable.get("mg1@1"); // mg1
			}
			if (simpleTable.containsKey("lvl_status_35@1")) {
				global_intCloud[29] = simpleTable.get("lvl_status_35@1"); // lvl_status_35
			}
			// These three restore persistent slots 2, 1 and 0; with slots 3, 4 and 5 restored
			// above, every persistent slot has a branch here.
			if (simpleTable.containsKey("ads_chance_defined$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[2] = simpleTable.get("ads_chance_defined$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // ads_chance_defined
			}
			if (simpleTable.containsKey("ads_aggresive_mode$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[1] = simpleTable.get("ads_aggresive_mode$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // ads_aggresive_mode
			}
			if (simpleTable.containsKey("display_ads$c418f73a-5070-4c89-be0a-8df45f99bed0@1")) {
				global_intPersistent[0] = simpleTable.get("display_ads$c418f73a-5070-4c89-be0a-8df45f99bed0@1"); // display_ads
			}
			if (simpleTable.containsKey("lvl_status_30@1")) {
				global_intCloud[28] = simpleTable.get("lvl_status_30@1"); // lvl_status_30
			}
			if (simpleTable.containsKey("ach_acorns_collected_with_gboost@1")) {
				global_intCloud[27] = simpleTable.get("ach_acorns_collected_with_gboost@1"); // ach_acorns_collected_with_gboost
			}
			if (simpleTable.containsKey("ach_silver_collected_with_gboost@1")) {
				global_intCloud[26] = simpleTable.get("ach_silver_collected_with_gboost@1"); // ach_silver_collected_with_gboost
			}
			if (simpleTable.containsKey("ach_eggs_layed@1")) {
				global_intCloud[25] = simpleTable.get("ach_eggs_layed@1"); // ach_eggs_layed
			}
			if (simpleTable.containsKey("ach_spear_death_cnt@1")) {
				global_intCloud[24] = simpleTable.get("ach_spear_death_cnt@1"); // ach_spear_death_cnt
			}
			if (simpleTable.containsKey("ach_silver_collected@1")) {
				global_intCloud[23] = simpleTable.get("ach_silver_collected@1"); // ach_silver_collected
			}
			if (simpleTable.containsKey("ach_acorns_collected@1")) {
				global_intCloud[22] = simpleTable.get("ach_acorns_collected@1"); // ach_acorns_collected
			}
			if (simpleTable.containsKey("lvl_status_25@1")) {
				global_intCloud[21] = simpleTable.get("lvl_status_25@1"); // lvl_status_25
			}
			if (simpleTable.containsKey("tutorial_gboost@1")) {
				global_intCloud[20] = simpleTable.get("tutorial_gboost@1"); // tutorial_gboost
			}
			if (simpleTable.containsKey("tutorial_1st_nest@1")) {
				global_intCloud[19] = simpleTable.get("tutorial_1st_nest@1"); // tutorial_1st_nest
			}
			if (simpleTable.containsKey("tutorial_1st_high_jump@1")) {
				global_intCloud[18] = simpleTable.get("tutorial_1st_high_jump@1"); // tutorial_1st_high_jump
			}
			if (simpleTable.containsKey("tutorial_1st_low_jump@1")) {
				global_intCloud[17] = simpleTable.get("tutorial_1st_low_jump@1"); // tutorial_1st_low_jump
			}
			if (simpleTable.containsKey("tutorial_1st_slide@1")) {
				global_intCloud[16] = simpleTable.get("tutorial_1st_slide@1"); // tutorial_1st_slide
			}
			if (simpleTable.containsKey("plays_cnt@1")) {
				global_intCloud[15] = simpleTable.get("plays_cnt@1"); // plays_cnt
			}
			if (simpleTable.containsKey("rate_us_displayed_cnt@1")) {
				global_intCloud[14] = simpleTable.get("rate_us_displayed_cnt@1"); // rate_us_displayed_cnt
			}
			if (simpleTable.containsKey("is_rated@1")) {
				global_intCloud[13] = simpleTable.get("is_rated@1"); // is_rated
			}
			if (simpleTable.containsKey("_LOCAL_WALLET@1")) {
				global_intCloud[12] = simpleTable.get("_LOCAL_WALLET@1"); // _LOCAL_WALLET
			}
			if (simpleTable.containsKey("levelIncomplete4@1")) {
				global_intCloud[11] = simpleTable.get("levelIncomplete4@1"); // levelIncomplete4
			}
			if (simpleTable.containsKey("levelIncomplete3@1")) {
				global_intCloud[10] = simpleTable.get("levelIncomplete3@1"); // levelIncomplete3
			}
			if (simpleTable.containsKey("levelIncomplete2@1")) {
				global_intCloud[9] = simpleTable.get("levelIncomplete2@1"); // levelIncomplete2
			}
			if (simpleTable.containsKey("levelIncomplete1@1")) {
				global_intCloud[8] = simpleTable.get("levelIncomplete1@1"); // levelIncomplete1
			}
			if (simpleTable.containsKey("levelReached@1")) {
				global_intCloud[7] = simpleTable.get("levelReached@1"); // levelReached
			}
			if (simpleTable.containsKey("lvl_status_20@1")) {
				global_intCloud[6] = simpleTable.get("lvl_status_20@1"); // lvl_status_20
			}
			if (simpleTable.containsKey("lvl_status_15@1")) {
				global_intCloud[5] = simpleTable.get("lvl_status_15@1"); // lvl_status_15
			}
			if (simpleTable.containsKey("lvl_status_10@1")) {
				global_intCloud[4] = simpleTable.get("lvl_status_10@1"); // lvl_status_10
			}
			if (simpleTable.containsKey("lvl_status_5@1")) {
				global_intCloud[3] = simpleTable.get("lvl_status_5@1"); // lvl_status_5
			}
			// The last three checks restore cloud slots 2, 1 and 0. A record holding
			// "_SFX_VOLUME@1" with 5000 leaves global_intCloud[0] at 5000 instead of its default
			// of 288000.
			if (simpleTable.containsKey("_CURR_LEVEL@1")) {
				global_intCloud[2] = simpleTable.get("_CURR_LEVEL@1"); // _CURR_LEVEL
			}
			if (simpleTable.containsKey("_MUSIC_VOLUME@1")) {
				global_intCloud[1] = simpleTable.get("_MUSIC_VOLUME@1"); // _MUSIC_VOLUME
			}
			if (simpleTable.containsKey("_SFX_VOLUME@1")) {
				global_intCloud[0] = simpleTable.get("_SFX_VOLUME@1"); // _SFX_VOLUME
			}
			// The decoded table is released after all slots are copied out; the banks keep plain
			// int copies, so nothing refers to the table afterwards.
			MemorySupport.release(simpleTable);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Becomes true only when loadCloudVariables gets through all its retrieve calls without an
	 * exception; this class never sets it back to false.
	 */
	public static boolean CloudVariabledLoaded = false;
	
	/**
	 * Issues Actions.retrieveCloudValue for each cloud slot from 147 down to 0, passing the slot
	 * index and 1. If any call throws, the remaining calls are skipped, the exception is discarded
	 * and CloudVariabledLoaded stays false.
	 */
	public static void loadCloudVariables() {
		try {
			// Slot numbers here must match the cloud bank indices and the cloudGlobalVariables
			// map; the trailing comments give the name each slot carries there.
			Actions.retrieveCloudValue(147, 1); // interstitial_time_cap
			Actions.retrieveCloudValue(146, 1); // interstitial_probability
			Actions.retrieveCloudValue(145, 1); // max_connection_time
			Actions.retrieveCloudValue(144, 1); // distance_passed
			Actions.retrieveCloudValue(143, 1); // LEVEL_START_AD_TIME_INTERVAL
			Actions.retrieveCloudValue(142, 1); // LEVEL_START_AD_NUM_SESSIONS
			Actions.retrieveCloudValue(141, 1); // LEVEL_START_HOUSE_ADS_PRIORITY
			Actions.retrieveCloudValue(140, 1); // LEVEL_START_INTERSTITIAL_PRIORITY
			Actions.retrieveCloudValue(139, 1); // LEVEL_START_VIDEO_PRIORITY
			Actions.retrieveCloudValue(138, 1); // PSInstallationDate
			Actions.retrieveCloudValue(137, 1); // first_time_unsubscribed
			Actions.retrieveCloudValue(136, 1); // PROMOTION_DAYS_TO_REMINDER
			Actions.retrieveCloudValue(135, 1); // SHOW_REMINDER
			Actions.retrieveCloudValue(134, 1); // first_game_launch
			Actions.retrieveCloudValue(133, 1); // PROMOTION_REMINDER_DATE
			Actions.retrieveCloudValue(132, 1); // PSServiceState
			Actions.retrieveCloudValue(131, 1); // PSGamesService
			Actions.retrieveCloudValue(130, 1); // NEW_GAME_LAUNCH
			Actions.retrieveCloudValue(129, 1); // BUCKS_800_Display_Price
			Actions.retrieveCloudValue(128, 1); // BUCKS_350_Display_Price
			Actions.retrieveCloudValue(127, 1); // BUCKS_120_Display_Price
			Actions.retrieveCloudValue(126, 1); // BUCKS_20_Display_Price
			Actions.retrieveCloudValue(125, 1); // luck_boost_type
			Actions.retrieveCloudValue(124, 1); // flow_seg
			Actions.retrieveCloudValue(123, 1); // buck_seg
			Actions.retrieveCloudValue(122, 1); // win_after_luck_increase
			Actions.retrieveCloudValue(121, 1); // segment_testing_initialized
			Actions.retrieveCloudValue(120, 1); // skip_not_enough_bucks_dialog
			Actions.retrieveCloudValue(119, 1); // price_seg
			Actions.retrieveCloudValue(118, 1); // has_blue_skirt
			Actions.retrieveCloudValue(117, 1); // has_green_skirt
			Actions.retrieveCloudValue(116, 1); // armor_variable
			Actions.retrieveCloudValue(115, 1); // lives
			Actions.retrieveCloudValue(114, 1); // luck
			Actions.retrieveCloudValue(113, 1); // _BUCKS
			Actions.retrieveCloudValue(112, 1); // passed_pits_cnt
			Actions.retrieveCloudValue(111, 1); // mini_game_wins_cnt
			Actions.retrieveCloudValue(110, 1); // passed_dogs_cnt
			Actions.retrieveCloudValue(109, 1); // omega_use_cnt
			Actions.retrieveCloudValue(108, 1); // broken_logs_cnt
			Actions.retrieveCloudValue(107, 1); // portal_enters_cnt
			Actions.retrieveCloudValue(106, 1); // spear_breaking_cnt
			Actions.retrieveCloudValue(105, 1); // force_drop_on_log_cnt
			Actions.retrieveCloudValue(104, 1); // nm_rank
			Actions.retrieveCloudValue(103, 1); // stars_lvl_24
			Actions.retrieveCloudValue(102, 1); // stars_lvl_23
			Actions.retrieveCloudValue(101, 1); // stars_lvl_22
			Actions.retrieveCloudValue(100, 1); // stars_lvl_21
			Actions.retrieveCloudValue(99, 1); // stars_lvl_20
			Actions.retrieveCloudValue(98, 1); // stars_lvl_19
			Actions.retrieveCloudValue(97, 1); // stars_lvl_18
			Actions.retrieveCloudValue(96, 1); // stars_lvl_17
			Actions.retrieveCloudValue(95, 1); // stars_lvl_16
			Actions.retrieveCloudValue(94, 1); // stars_lvl_15
			Actions.retrieveCloudValue(93, 1); // stars_lvl_14
			Actions.retrieveCloudValue(92, 1); // stars_lvl_13
			Actions.retrieveCloudValue(91, 1); // stars_lvl_12
			Actions.retrieveCloudValue(90, 1); // stars_lvl_11
			Actions.retrieveCloudValue(89, 1); // stars_lvl_10
			Actions.retrieveCloudValue(88, 1); // stars_lvl_9
			Actions.retrieveCloudValue(87, 1); // stars_lvl_8
			Actions.retrieveCloudValue(86, 1); // stars_lvl_7
			Actions.retrieveCloudValue(85, 1); // stars_lvl_6
			Actions.retrieveCloudValue(84, 1); // stars_lvl_5
			Actions.retrieveCloudValue(83, 1); // stars_lvl_4
			Actions.retrieveCloudValue(82, 1); // stars_lvl_3
			Actions.retrieveCloudValue(81, 1); // stars_lvl_2
			Actions.retrieveCloudValue(80, 1); // stars_lvl_1
			Actions.retrieveCloudValue(79, 1); // nscore_24
			Actions.retrieveCloudValue(78, 1); // nscore_23
			Actions.retrieveCloudValue(77, 1); // nscore_22
			Actions.retrieveCloudValue(76, 1); // nscore_21
			Actions.retrieveCloudValue(75, 1); // nscore_20
			Actions.retrieveCloudValue(74, 1); // nscore_19
			Actions.retrieveCloudValue(73, 1); // nscore_18
			Actions.retrieveCloudValue(72, 1); // nscore_17
			Actions.retrieveCloudValue(71, 1); // nscore_16
			Actions.retrieveCloudValue(70, 1); // nscore_15
			Actions.retrieveCloudValue(69, 1); // nscore_14
			Actions.retrieveCloudValue(68, 1); // nscore_13
			Actions.retrieveCloudValue(67, 1); // nscore_12
			Actions.retrieveCloudValue(66, 1); // nscore_11
			Actions.retrieveCloudValue(65, 1); // nscore_10
			Actions.retrieveCloudValue(64, 1); // nscore_9
			Actions.retrieveCloudValue(63, 1); // nscore_8
			Actions.retrieveCloudValue(62, 1); // nscore_7
			Actions.retrieveCloudValue(61, 1); // nscore_6
			Actions.retrieveCloudValue(60, 1); // nscore_5
			Actions.retrieveCloudValue(59, 1); // nscore_4
			Actions.retrieveCloudValue(58, 1); // nscore_3
			Actions.retrieveCloudValue(57, 1); // nscore_2
			Actions.retrieveCloudValue(56, 1); // nscore_1
			Actions.retrieveCloudValue(55, 1); // facebook_url_type
			Actions.retrieveCloudValue(54, 1); // is_liked
			Actions.retrieveCloudValue(53, 1); // mg24
			Actions.retrieveCloudValue(52, 1); // mg23
			Actions.retrieveCloudValue(51, 1); // mg22
			Actions.retrieveCloudValue(50, 1); // mg21
			Actions.retrieveCloudValue(49, 1); // mg20
			Actions.retrieveCloudValue(48, 1); // mg19
			Actions.retrieveCloudValue(47, 1); // mg18
			Actions.retrieveCloudValue(46, 1); // mg17
			Actions.retrieveCloudValue(45, 1); // mg16
			Actions.retrieveCloudValue(44, 1); // mg15
			Actions.retrieveCloudValue(43, 1); // mg14
			Actions.retrieveCloudValue(42, 1); // mg13
			Actions.retrieveCloudValue(41, 1); // mg12
			Actions.retrieveCloudValue(40, 1); // mg11
			Actions.retrieveCloudValue(39, 1); // mg10
			Actions.retrieveCloudValue(38, 1); // mg9
			Actions.retrieveCloudValue(37, 1); // mg8
			Actions.retrieveCloudValue(36, 1); // mg7
			Actions.retrieveCloudValue(35, 1); // mg6
			Actions.retrieveCloudValue(34, 1); // mg5
			Actions.retrieveCloudValue(33, 1); // mg4
			Actions.retrieveCloudValue(32, 1); // mg3
			Actions.retrieveCloudValue(31, 1); // mg2
			Actions.retrieveCloudValue(30, 1); // mg1
			Actions.retrieveCloudValue(29, 1); // lvl_status_35
			Actions.retrieveCloudValue(28, 1); // lvl_status_30
			Actions.retrieveCloudValue(27, 1); // ach_acorns_collected_with_gboost
			Actions.retrieveCloudValue(26, 1); // ach_silver_collected_with_gboost
			Actions.retrieveCloudValue(25, 1); // ach_eggs_layed
			Actions.retrieveCloudValue(24, 1); // ach_spear_death_cnt
			Actions.retrieveCloudValue(23, 1); // ach_silver_collected
			Actions.retrieveCloudValue(22, 1); // ach_acorns_collected
			Actions.retrieveCloudValue(21, 1); // lvl_status_25
			Actions.retrieveCloudValue(20, 1); // tutorial_gboost
			Actions.retrieveCloudValue(19, 1); // tutorial_1st_nest
			Actions.retrieveCloudValue(18, 1); // tutorial_1st_high_jump
			Actions.retrieveCloudValue(17, 1); // tutorial_1st_low_jump
			Actions.retrieveCloudValue(16, 1); // tutorial_1st_slide
			Actions.retrieveCloudValue(15, 1); // plays_cnt
			Actions.retrieveCloudValue(14, 1); // rate_us_displayed_cnt
			Actions.retrieveCloudValue(13, 1); // is_rated
			Actions.retrieveCloudValue(12, 1); // _LOCAL_WALLET
			Actions.retrieveCloudValue(11, 1); // levelIncomplete4
			Actions.retrieveCloudValue(10, 1); // levelIncomplete3
			Actions.retrieveCloudValue(9, 1); // levelIncomplete2
			Actions.retrieveCloudValue(8, 1); // levelIncomplete1
			Actions.retrieveCloudValue(7, 1); // levelReached
			Actions.retrieveCloudValue(6, 1); // lvl_status_20
			Actions.retrieveCloudValue(5, 1); // lvl_status_15
			Actions.retrieveCloudValue(4, 1); // lvl_status_10
			Actions.retrieveCloudValue(3, 1); // lvl_status_5
			Actions.retrieveCloudValue(2, 1); // _CURR_LEVEL
			Actions.retrieveCloudValue(1, 1); // _MUSIC_VOLUME
			Actions.retrieveCloudValue(0, 1); // _SFX_VOLUME
			// Reached only after every call above returned normally.
			CloudVariabledLoaded = true;
		} catch (Exception e) {
		}
	}

	/**
	 * Snapshots every persistent and cloud slot under the keys loadPersistentVariables reads. Two
	 * tables with identical contents are built: cloudTable goes to the platform cloud update, and
	 * simpleTable is serialized and written locally. Volatile slots are not included. An exception
	 * anywhere outside the cloud update aborts the rest silently, so a serialization failure means
	 * nothing is written locally.
	 */
	public static void savePersistentVariables() {
		try {
			StringIntMap simpleTable = new StringIntMap(MemorySupport.StringMemory);
			// Separate table with the same entries, used only for the cloud update and released
			// right after it.
			StringIntMap cloudTable = new StringIntMap(MemorySupport.StringMemory);
			// Each slot is put into both tables back to back. Adding a slot means adding this
			// pair, the matching containsKey branch in loadPersistentVariables, a default, and the
			// name in the index maps.
			simpleTable.put("last_commercial_sec$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[5]); // last_commercial_sec
			cloudTable.put("last_commercial_sec$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[5]); // last_commercial_sec
			simpleTable.put("last_commercial_hour$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[4]); // last_commercial_hour
			cloudTable.put("last_commercial_hour$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[4]); // last_commercial_hour
			// Cloud entries start here under the short key form; they cover slots 147 down to 0.
			simpleTable.put("interstitial_time_cap@1", global_intCloud[147]); // interstitial_time_cap
			cloudTable.put("interstitial_time_cap@1", global_intCloud[147]); // interstitial_time_cap
			simpleTable.put("interstitial_probability@1", global_intCloud[146]); // interstitial_probability
			cloudTable.put("interstitial_probability@1", global_intCloud[146]); // interstitial_probability
			simpleTable.put("max_connection_time@1", global_intCloud[145]); // max_connection_time
			cloudTable.put("max_connection_time@1", global_intCloud[145]); // max_connection_time
			simpleTable.put("distance_passed@1", global_intCloud[144]); // distance_passed
			cloudTable.put("distance_passed@1", global_intCloud[144]); // distance_passed
			simpleTable.put("LEVEL_START_AD_TIME_INTERVAL@1", global_intCloud[143]); // LEVEL_START_AD_TIME_INTERVAL
			cloudTable.put("LEVEL_START_AD_TIME_INTERVAL@1", global_intCloud[143]); // LEVEL_START_AD_TIME_INTERVAL
			simpleTable.put("LEVEL_START_AD_NUM_SESSIONS@1", global_intCloud[142]); // LEVEL_START_AD_NUM_SESSIONS
			cloudTable.put("LEVEL_START_AD_NUM_SESSIONS@1", global_intCloud[142]); // LEVEL_START_AD_NUM_SESSIONS
			simpleTable.put("LEVEL_START_HOUSE_ADS_PRIORITY@1", global_intCloud[141]); // LEVEL_START_HOUSE_ADS_PRIORITY
			cloudTable.put("LEVEL_START_HOUSE_ADS_PRIORITY@1", global_intCloud[141]); // LEVEL_START_HOUSE_ADS_PRIORITY
			simpleTable.put("LEVEL_START_INTERSTITIAL_PRIORITY@1", global_intCloud[140]); // LEVEL_START_INTERSTITIAL_PRIORITY
			cloudTable.put("LEVEL_START_INTERSTITIAL_PRIORITY@1", global_intCloud[140]); // LEVEL_START_INTERSTITIAL_PRIORITY
			simpleTable.put("LEVEL_START_VIDEO_PRIORITY@1", global_intCloud[139]); // LEVEL_START_VIDEO_PRIORITY
			cloudTable.put("LEVEL_START_VIDEO_PRIORITY@1", global_intCloud[139]); // LEVEL_START_VIDEO_PRIORITY
			simpleTable.put("PSInstallationDate@1", global_intCloud[138]); // PSInstallationDate
			cloudTable.put("PSInstallationDate@1", global_intCloud[138]); // PSInstallationDate
			simpleTable.put("first_time_unsubscribed@1", global_intCloud[137]); // first_time_unsubscribed
			cloudTable.put("first_time_unsubscribed@1", global_intCloud[137]); // first_time_unsubscribed
			simpleTable.put("PROMOTION_DAYS_TO_REMINDER@1", global_intCloud[136]); // PROMOTION_DAYS_TO_REMINDER
			cloudTable.put("PROMOTION_DAYS_TO_REMINDER@1", global_intCloud[136]); // PROMOTION_DAYS_TO_REMINDER
			simpleTable.put("SHOW_REMINDER@1", global_intCloud[135]); // SHOW_REMINDER
			cloudTable.put("SHOW_REMINDER@1", global_intCloud[135]); // SHOW_REMINDER
			simpleTable.put("first_game_launch@1", global_intCloud[134]); // first_game_launch
			cloudTable.put("first_game_launch@1", global_intCloud[134]); // first_game_launch
			simpleTable.put("PROMOTION_REMINDER_DATE@1", global_intCloud[133]); // PROMOTION_REMINDER_DATE
			cloudTable.put("PROMOTION_REMINDER_DATE@1", global_intCloud[133]); // PROMOTION_REMINDER_DATE
			simpleTable.put("PSServiceState@1", global_intCloud[132]); // PSServiceState
			cloudTable.put("PSServiceState@1", global_intCloud[132]); // PSServiceState
			simpleTable.put("PSGamesService@1", global_intCloud[131]); // PSGamesService
			cloudTable.put("PSGamesService@1", global_intCloud[131]); // PSGamesService
			simpleTable.put("NEW_GAME_LAUNCH@1", global_intCloud[130]); // NEW_GAME_LAUNCH
			cloudTable.put("NEW_GAME_LAUNCH@1", global_intCloud[130]); // NEW_GAME_LAUNCH
			simpleTable.put("BUCKS_800_Display_Price@1", global_intCloud[129]); // BUCKS_800_Display_Price
			cloudTable.put("BUCKS_800_Display_Price@1", global_intCloud[129]); // BUCKS_800_Display_Price
			simpleTable.put("BUCKS_350_Display_Price@1", global_intCloud[128]); // BUCKS_350_Display_Price
			cloudTable.put("BUCKS_350_Display_Price@1", global_intCloud[128]); // BUCKS_350_Display_Price
			simpleTable.put("BUCKS_120_Display_Price@1", global_intCloud[127]); // BUCKS_120_Display_Price
			cloudTable.put("BUCKS_120_Display_Price@1", global_intCloud[127]); // BUCKS_120_Display_Price
			simpleTable.put("BUCKS_20_Display_Price@1", global_intCloud[126]); // BUCKS_20_Display_Price
			cloudTable.put("BUCKS_20_Display_Price@1", global_intCloud[126]); // BUCKS_20_Display_Price
			simpleTable.put("luck_boost_type@1", global_intCloud[125]); // luck_boost_type
			cloudTable.put("luck_boost_type@1", global_intCloud[125]); // luck_boost_type
			simpleTable.put("flow_seg@1", global_intCloud[124]); // flow_seg
			cloudTable.put("flow_seg@1", global_intCloud[124]); // flow_seg
			simpleTable.put("buck_seg@1", global_intCloud[123]); // buck_seg
			cloudTable.put("buck_seg@1", global_intCloud[123]); // buck_seg
			simpleTable.put("win_after_luck_increase@1", global_intCloud[122]); // win_after_luck_increase
			cloudTable.put("win_after_luck_increase@1", global_intCloud[122]); // win_after_luck_increase
			simpleTable.put("segment_testing_initialized@1", global_intCloud[121]); // segment_testing_initialized
			cloudTable.put("segment_testing_initialized@1", global_intCloud[121]); // segment_testing_initialized
			simpleTable.put("skip_not_enough_bucks_dialog@1", global_intCloud[120]); // skip_not_enough_bucks_dialog
			cloudTable.put("skip_not_enough_bucks_dialog@1", global_intCloud[120]); // skip_not_enough_bucks_dialog
			simpleTable.put("price_seg@1", global_intCloud[119]); // price_seg
			cloudTable.put("price_seg@1", global_intCloud[119]); // price_seg
			simpleTable.put("has_blue_skirt@1", global_intCloud[118]); // has_blue_skirt
			cloudTable.put("has_blue_skirt@1", global_intCloud[118]); // has_blue_skirt
			simpleTable.put("has_green_skirt@1", global_intCloud[117]); // has_green_skirt
			cloudTable.put("has_green_skirt@1", global_intCloud[117]); // has_green_skirt
			simpleTable.put("armor_variable@1", global_intCloud[116]); // armor_variable
			cloudTable.put("armor_variable@1", global_intCloud[116]); // armor_variable
			simpleTable.put("lives@1", global_intCloud[115]); // lives
			cloudTable.put("lives@1", global_intCloud[115]); // lives
			simpleTable.put("luck@1", global_intCloud[114]); // luck
			cloudTable.put("luck@1", global_intCloud[114]); // luck
			simpleTable.put("_BUCKS@1", global_intCloud[113]); // _BUCKS
			cloudTable.put("_BUCKS@1", global_intCloud[113]); // _BUCKS
			simpleTable.put("passed_pits_cnt@1", global_intCloud[112]); // passed_pits_cnt
			cloudTable.put("passed_pits_cnt@1", global_intCloud[112]); // passed_pits_cnt
			simpleTable.put("mini_game_wins_cnt@1", global_intCloud[111]); // mini_game_wins_cnt
			cloudTable.put("mini_game_wins_cnt@1", global_intCloud[111]); // mini_game_wins_cnt
			simpleTable.put("passed_dogs_cnt@1", global_intCloud[110]); // passed_dogs_cnt
			cloudTable.put("passed_dogs_cnt@1", global_intCloud[110]); // passed_dogs_cnt
			simpleTable.put("omega_use_cnt@1", global_intCloud[109]); // omega_use_cnt
			cloudTable.put("omega_use_cnt@1", global_intCloud[109]); // omega_use_cnt
			simpleTable.put("broken_logs_cnt@1", global_intCloud[108]); // broken_logs_cnt
			cloudTable.put("broken_logs_cnt@1", global_intCloud[108]); // broken_logs_cnt
			simpleTable.put("portal_enters_cnt@1", global_intCloud[107]); // portal_enters_cnt
			cloudTable.put("portal_enters_cnt@1", global_intCloud[107]); // portal_enters_cnt
			simpleTable.put("spear_breaking_cnt@1", global_intCloud[106]); // spear_breaking_cnt
			cloudTable.put("spear_breaking_cnt@1", global_intCloud[106]); // spear_breaking_cnt
			simpleTable.put("force_drop_on_log_cnt@1", global_intCloud[105]); // force_drop_on_log_cnt
			cloudTable.put("force_drop_on_log_cnt@1", global_intCloud[105]); // force_drop_on_log_cnt
			simpleTable.put("nm_rank@1", global_intCloud[104]); // nm_rank
			cloudTable.put("nm_rank@1", global_intCloud[104]); // nm_rank
			simpleTable.put("stars_lvl_24@1", global_intCloud[103]); // stars_lvl_24
			cloudTable.put("stars_lvl_24@1", global_intCloud[103]); // stars_lvl_24
			simpleTable.put("stars_lvl_23@1", global_intCloud[102]); // stars_lvl_23
			cloudTable.put("stars_lvl_23@1", global_intCloud[102]); // stars_lvl_23
			simpleTable.put("stars_lvl_22@1", global_intCloud[101]); // stars_lvl_22
			cloudTable.put("stars_lvl_22@1", global_intCloud[101]); // stars_lvl_22
			simpleTable.put("stars_lvl_21@1", global_intCloud[100]); // stars_lvl_21
			cloudTable.put("stars_lvl_21@1", global_intCloud[100]); // stars_lvl_21
			simpleTable.put("stars_lvl_20@1", global_intCloud[99]); // stars_lvl_20
			cloudTable.put("stars_lvl_20@1", global_intCloud[99]); // stars_lvl_20
			simpleTable.put("stars_lvl_19@1", global_intCloud[98]); // stars_lvl_19
			cloudTable.put("stars_lvl_19@1", global_intCloud[98]); // stars_lvl_19
			simpleTable.put("stars_lvl_18@1", global_intCloud[97]); // stars_lvl_18
			cloudTable.put("stars_lvl_18@1", global_intCloud[97]); // stars_lvl_18
			simpleTable.put("stars_lvl_17@1", global_intCloud[96]); // stars_lvl_17
			cloudTable.put("stars_lvl_17@1", global_intCloud[96]); // stars_lvl_17
			simpleTable.put("stars_lvl_16@1", global_intCloud[95]); // stars_lvl_16
			cloudTable.put("stars_lvl_16@1", global_intCloud[95]); // stars_lvl_16
			simpleTable.put("stars_lvl_15@1", global_intCloud[94]); // stars_lvl_15
			cloudTable.put("stars_lvl_15@1", global_intCloud[94]); // stars_lvl_15
			simpleTable.put("stars_lvl_14@1", global_intCloud[93]); // stars_lvl_14
			cloudTable.put("stars_lvl_14@1", global_intCloud[93]); // stars_lvl_14
			simpleTable.put("stars_lvl_13@1", global_intCloud[92]); // stars_lvl_13
			cloudTable.put("stars_lvl_13@1", global_intCloud[92]); // stars_lvl_13
			simpleTable.put("stars_lvl_12@1", global_intCloud[91]); // stars_lvl_12
			cloudTable.put("stars_lvl_12@1", global_intCloud[91]); // stars_lvl_12
			simpleTable.put("stars_lvl_11@1", global_intCloud[90]); // stars_lvl_11
			cloudTable.put("stars_lvl_11@1", global_intCloud[90]); // stars_lvl_11
			simpleTable.put("stars_lvl_10@1", global_intCloud[89]); // stars_lvl_10
			cloudTable.put("stars_lvl_10@1", global_intCloud[89]); // stars_lvl_10
			simpleTable.put("stars_lvl_9@1", global_intCloud[88]); // stars_lvl_9
			cloudTable.put("stars_lvl_9@1", global_intCloud[88]); // stars_lvl_9
			simpleTable.put("stars_lvl_8@1", global_intCloud[87]); // stars_lvl_8
			cloudTable.put("stars_lvl_8@1", global_intCloud[87]); // stars_lvl_8
			simpleTable.put("stars_lvl_7@1", global_intCloud[86]); // stars_lvl_7
			cloudTable.put("stars_lvl_7@1", global_intCloud[86]); // stars_lvl_7
			simpleTable.put("stars_lvl_6@1", global_intCloud[85]); // stars_lvl_6
			cloudTable.put("stars_lvl_6@1", global_intCloud[85]); // stars_lvl_6
			simpleTable.put("stars_lvl_5@1", global_intCloud[84]); // stars_lvl_5
			cloudTable.put("stars_lvl_5@1", global_intCloud[84]); // stars_lvl_5
			simpleTable.put("stars_lvl_4@1", global_intCloud[83]); // stars_lvl_4
			cloudTable.put("stars_lvl_4@1", global_intCloud[83]); // stars_lvl_4
			simpleTable.put("stars_lvl_3@1", global_intCloud[82]); // stars_lvl_3
			cloudTable.put("stars_lvl_3@1", global_intCloud[82]); // stars_lvl_3
			simpleTable.put("stars_lvl_2@1", global_intCloud[81]); // stars_lvl_2
			cloudTable.put("stars_lvl_2@1", global_intCloud[81]); // stars_lvl_2
			simpleTable.put("stars_lvl_1@1", global_intCloud[80]); // stars_lvl_1
			cloudTable.put("stars_lvl_1@1", global_intCloud[80]); // stars_lvl_1
			simpleTable.put("nscore_24@1", global_intCloud[79]); // nscore_24
			cloudTable.put("nscore_24@1", global_intCloud[79]); // nscore_24
			simpleTable.put("nscore_23@1", global_intCloud[78]); // nscore_23
			cloudTable.put("nscore_23@1", global_intCloud[78]); // nscore_23
			simpleTable.put("nscore_22@1", global_intCloud[77]); // nscore_22
			cloudTable.put("nscore_22@1", global_intCloud[77]); // nscore_22
			simpleTable.put("nscore_21@1", global_intCloud[76]); // nscore_21
			cloudTable.put("nscore_21@1", global_intCloud[76]); // nscore_21
			simpleTable.put("nscore_20@1", global_intCloud[75]); // nscore_20
			cloudTable.put("nscore_20@1", global_intCloud[75]); // nscore_20
			simpleTable.put("nscore_19@1", global_intCloud[74]); // nscore_19
			cloudTable.put("nscore_19@1", global_intCloud[74]); // nscore_19
			simpleTable.put("nscore_18@1", global_intCloud[73]); // nscore_18
			cloudTable.put("nscore_18@1", global_intCloud[73]); // nscore_18
			simpleTable.put("nscore_17@1", global_intCloud[72]); // nscore_17
			cloudTable.put("nscore_17@1", global_intCloud[72]); // nscore_17
			simpleTable.put("nscore_16@1", global_intCloud[71]); // nscore_16
			cloudTable.put("nscore_16@1", global_intCloud[71]); // nscore_16
			simpleTable.put("nscore_15@1", global_intCloud[70]); // nscore_15
			cloudTable.put("nscore_15@1", global_intCloud[70]); // nscore_15
			simpleTable.put("nscore_14@1", global_intCloud[69]); // nscore_14
			cloudTable.put("nscore_14@1", global_intCloud[69]); // nscore_14
			simpleTable.put("nscore_13@1", global_intCloud[68]); // nscore_13
			cloudTable.put("nscore_13@1", global_intCloud[68]); // nscore_13
			simpleTable.put("nscore_12@1", global_intCloud[67]); // nscore_12
			cloudTable.put("nscore_12@1", global_intCloud[67]); // nscore_12
			simpleTable.put("nscore_11@1", global_intCloud[66]); // nscore_11
			cloudTable.put("nscore_11@1", global_intCloud[66]); // nscore_11
			simpleTable.put("nscore_10@1", global_intCloud[65]); // nscore_10
			cloudTable.put("nscore_10@1", global_intCloud[65]); // nscore_10
			simpleTable.put("nscore_9@1", global_intCloud[64]); // nscore_9
			cloudTable.put("nscore_9@1", global_intCloud[64]); // nscore_9
			simpleTable.put("nscore_8@1", global_intCloud[63]); // nscore_8
			cloudTable.put("nscore_8@1", global_intCloud[63]); // nscore_8
			simpleTable.put("nscore_7@1", global_intCloud[62]); // nscore_7
			cloudTable.put("nscore_7@1", global_intCloud[62]); // nscore_7
			simpleTable.put("nscore_6@1", global_intCloud[61]); // nscore_6
			cloudTable.put("nscore_6@1", global_intCloud[61]); // nscore_6
			simpleTable.put("nscore_5@1", global_intCloud[60]); // nscore_5
			cloudTable.put("nscore_5@1", global_intCloud[60]); // nscore_5
			simpleTable.put("nscore_4@1", global_intCloud[59]); // nscore_4
			cloudTable.put("nscore_4@1", global_intCloud[59]); // nscore_4
			simpleTable.put("nscore_3@1", global_intCloud[58]); // nscore_3
			cloudTable.put("nscore_3@1", global_intCloud[58]); // nscore_3
			simpleTable.put("nscore_2@1", global_intCloud[57]); // nscore_2
			cloudTable.put("nscore_2@1", global_intCloud[57]); // nscore_2
			simpleTable.put("nscore_1@1", global_intCloud[56]); // nscore_1
			cloudTable.put("nscore_1@1", global_intCloud[56]); // nscore_1
			simpleTable.put("facebook_url_type@1", global_intCloud[55]); // facebook_url_type
			cloudTable.put("facebook_url_type@1", global_intCloud[55]); // facebook_url_type
			simpleTable.put("is_liked@1", global_intCloud[54]); // is_liked
			cloudTable.put("is_liked@1", global_intCloud[54]); // is_liked
			// no_splash is persistent slot 3, stored under the longer key form among the cloud
			// entries; position in the table does not matter because entries are read back by key.
			simpleTable.put("no_splash$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[3]); // no_splash
			cloudTable.put("no_splash$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[3]); // no_splash
			simpleTable.put("mg24@1", global_intCloud[53]); // mg24
			cloudTable.put("mg24@1", global_intCloud[53]); // mg24
			simpleTable.put("mg23@1", global_intCloud[52]); // mg23
			cloudTable.put("mg23@1", global_intCloud[52]); // mg23
			simpleTable.put("mg22@1", global_intCloud[51]); // mg22
			cloudTable.put("mg22@1", global_intCloud[51]); // mg22
			simpleTable.put("mg21@1", global_intCloud[50]); // mg21
			cloudTable.put("mg21@1", global_intCloud[50]); // mg21
			simpleTable.put("mg20@1", global_intCloud[49]); // mg20
			cloudTable.put("mg20@1", global_intCloud[49]); // mg20
			simpleTable.put("mg19@1", global_intCloud[48]); // mg19
			cloudTable.put("mg19@1", global_intCloud[48]); // mg19
			simpleTable.put("mg18@1", global_intCloud[47]); // mg18
			cloudTable.put("mg18@1", global_intCloud[47]); // mg18
			simpleTable.put("mg17@1", global_intCloud[46]); // mg17
			cloudTable.put("mg17@1", global_intCloud[46]); // mg17
			simpleTable.put("mg16@1", global_intCloud[45]); // mg16
			cloudTable.put("mg16@1", global_intCloud[45]); // mg16
			simpleTable.put("mg15@1", global_intCloud[44]); // mg15
			cloudTable.put("mg15@1", global_intCloud[44]); // mg15
			simpleTable.put("mg14@1", global_intCloud[43]); // mg14
			cloudTable.put("mg14@1", global_intCloud[43]); // mg14
			simpleTable.put("mg13@1", global_intCloud[42]); // mg13
			cloudTable.put("mg13@1", global_intCloud[42]); // mg13
			simpleTable.put("mg12@1", global_intCloud[41]); // mg12
			cloudTable.put("mg12@1", global_intCloud[41]); // mg12
			simpleTable.put("mg11@1", global_intCloud[40]); // mg11
			cloudTable.put("mg11@1", global_intCloud[40]); // mg11
			simpleTable.put("mg10@1", global_intCloud[39]); // mg10
			cloudTable.put("mg10@1", global_intCloud[39]); // mg10
			simpleTable.put("mg9@1", global_intCloud[38]); // mg9
			cloudTable.put("mg9@1", global_intCloud[38]); // mg9
			simpleTable.put("mg8@1", global_intCloud[37]); // mg8
			cloudTable.put("mg8@1", global_intCloud[37]); // mg8
			simpleTable.put("mg7@1", global_intCloud[36]); // mg7
			cloudTable.put("mg7@1", global_intCloud[36]); // mg7
			simpleTable.put("mg6@1", global_intCloud[35]); // mg6
			cloudTable.put("mg6@1", global_intCloud[35]); // mg6
			simpleTable.put("mg5@1", global_intCloud[34]); // mg5
			cloudTable.put("mg5@1", global_intCloud[34]); // mg5
			simpleTable.put("mg4@1", global_intCloud[33]); // mg4
			cloudTable.put("mg4@1", global_intCloud[33]); // mg4
			simpleTable.put("mg3@1", global_intCloud[32]); // mg3
			cloudTable.put("mg3@1", global_intCloud[32]); // mg3
			simpleTable.put("mg2@1", global_intCloud[31]); // mg2
			cloudTable.put("mg2@1", global_intCloud[31]); // mg2
			simpleTable.put("mg1@1", global_intCloud[30]); // mg1
			cloudTable.put("mg1@1", global_intCloud[30]); // mg1
			simpleTable.put("lvl_status_35@1", global_intCloud[29]); // lvl_status_35
			cloudTable.put("lvl_status_35@1", global_intCloud[29]); // lvl_status_35
			// Persistent slots 2, 1 and 0 complete the six-slot bank alongside 5, 4 and 3 above.
			simpleTable.put("ads_chance_defined$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[2]); // ads_chance_defined
			cloudTable.put("ads_chance_defined$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[2]); // ads_chance_defined
			simpleTable.put("ads_aggresive_mode$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[1]); // ads_aggresive_mode
			cloudTable.put("ads_aggresive_mode$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[1]); // ads_aggresive_mode
			simpleTable.put("display_ads$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[0]); // display_ads
			cloudTable.put("display_ads$c418f73a-5070-4c89-be0a-8df45f99bed0@1", global_intPersistent[0]); // display_ads
			simpleTable.put("lvl_status_30@1", global_intCloud[28]); // lvl_status_30
			cloudTable.put("lvl_status_30@1", global_intCloud[28]); // lvl_status_30
			simpleTable.put("ach_acorns_collected_with_gboost@1", global_intCloud[27]); // ach_acorns_collected_with_gboost
			cloudTable.put("ach_acorns_collected_with_gboost@1", global_intCloud[27]); // ach_acorns_collected_with_gboost
			simpleTable.put("ach_silver_collected_with_gboost@1", global_intCloud[26]); // ach_silver_collected_with_gboost
			cloudTable.put("ach_silver_collected_with_gboost@1", global_intCloud[26]); // ach_silver_collected_with_gboost
			simpleTable.put("ach_eggs_layed@1", global_intCloud[25]); // ach_eggs_layed
			cloudTable.put("ach_eggs_layed@1", global_intCloud[25]); // ach_eggs_layed
			simpleTable.put("ach_spear_death_cnt@1", global_intCloud[24]); // ach_spear_death_cnt
			cloudTable.put("ach_spear_death_cnt@1", global_intCloud[24]); // ach_spear_death_cnt
			simpleTable.put("ach_silver_collected@1", global_intCloud[23]); // ach_silver_collected
			cloudTable.put("ach_silver_collected@1", global_intCloud[23]); // ach_silver_collected
			simpleTable.put("ach_acorns_collected@1", global_intCloud[22]); // ach_acorns_collected
			cloudTable.put("ach_acorns_collected@1", global_intCloud[22]); // ach_acorns_collected
			simpleTable.put("lvl_status_25@1", global_intCloud[21]); // lvl_status_25
			cloudTable.put("lvl_status_25@1", global_intCloud[21]); // lvl_status_25
			simpleTable.put("tutorial_gboost@1", global_intCloud[20]); // tutorial_gboost
			cloudTable.put("tutorial_gboost@1", global_intCloud[20]); // tutorial_gboost
			simpleTable.put("tutorial_1st_nest@1", global_intCloud[19]); // tutorial_1st_nest
			cloudTable.put("tutorial_1st_nest@1", global_intCloud[19]); // tutorial_1st_nest
			simpleTable.put("tutorial_1st_high_jump@1", global_intCloud[18]); // tutorial_1st_high_jump
			cloudTable.put("tutorial_1st_high_jump@1", global_intCloud[18]); // tutorial_1st_high_jump
			simpleTable.put("tutorial_1st_low_jump@1", global_intCloud[17]); // tutorial_1st_low_jump
			cloudTable.put("tutorial_1st_low_jump@1", global_intCloud[17]); // tutorial_1st_low_jump
			simpleTable.put("tutorial_1st_slide@1", global_intCloud[16]); // tutorial_1st_slide
			cloudTable.put("tutorial_1st_slide@1", global_intCloud[16]); // tutorial_1st_slide
			simpleTable.put("plays_cnt@1", global_intCloud[15]); // plays_cnt
			cloudTable.put("plays_cnt@1", global_intCloud[15]); // plays_cnt
			simpleTable.put("rate_us_displayed_cnt@1", global_intCloud[14]); // rate_us_displayed_cnt
			cloudTable.put("rate_us_displayed_cnt@1", global_intCloud[14]); // rate_us_displayed_cnt
			simpleTable.put("is_rated@1", global_intCloud[13]); // is_rated
			cloudTable.put("is_rated@1", global_intCloud[13]); // is_rated
			simpleTable.put("_LOCAL_WALLET@1", global_intCloud[12]); // _LOCAL_WALLET
			cloudTable.put("_LOCAL_WALLET@1", global_intCloud[12]); // _LOCAL_WALLET
			simpleTable.put("levelIncomplete4@1", global_intCloud[11]); // levelIncomplete4
			cloudTable.put("levelIncomplete4@1", global_intCloud[11]); // levelIncomplete4
			simpleTable.put("levelIncomplete3@1", global_intCloud[10]); // levelIncomplete3
			cloudTable.put("levelIncomplete3@1", global_intCloud[10]); // levelIncomplete3
			simpleTable.put("levelIncomplete2@1", global_intCloud[9]); // levelIncomplete2
			cloudTable.put("levelIncomplete2@1", global_intCloud[9]); // levelIncomplete2
			simpleTable.put("levelIncomplete1@1", global_intCloud[8]); // levelIncomplete1
			cloudTable.put("levelIncomplete1@1", global_intCloud[8]); // levelIncomplete1
			simpleTable.put("levelReached@1", global_intCloud[7]); // levelReached
			cloudTable.put("levelReached@1", global_intCloud[7]); // levelReached
			simpleTable.put("lvl_status_20@1", global_intCloud[6]); // lvl_status_20
			cloudTable.put("lvl_status_20@1", global_intCloud[6]); // lvl_status_20
			simpleTable.put("lvl_status_15@1", global_intCloud[5]); // lvl_status_15
			cloudTable.put("lvl_status_15@1", global_intCloud[5]); // lvl_status_15
			simpleTable.put("lvl_status_10@1", global_intCloud[4]); // lvl_status_10
			cloudTable.put("lvl_status_10@1", global_intCloud[4]); // lvl_status_10
			simpleTable.put("lvl_status_5@1", global_intCloud[3]); // lvl_status_5
			cloudTable.put("lvl_status_5@1", global_intCloud[3]); // lvl_status_5
			simpleTable.put("_CURR_LEVEL@1", global_intCloud[2]); // _CURR_LEVEL
			cloudTable.put("_CURR_LEVEL@1", global_intCloud[2]); // _CURR_LEVEL
			simpleTable.put("_MUSIC_VOLUME@1", global_intCloud[1]); // _MUSIC_VOLUME
			cloudTable.put("_MUSIC_VOLUME@1", global_intCloud[1]); // _MUSIC_VOLUME
			simpleTable.put("_SFX_VOLUME@1", global_intCloud[0]); // _SFX_VOLUME
			cloudTable.put("_SFX_VOLUME@1", global_intCloud[0]); // _SFX_VOLUME
			try {
				// Wrapped in its own try so a failing cloud update does not prevent the local save
				// that follows.
				Platform.getFactory().getPlayscape().updateCloudVariables(cloudTable);
			} catch (Exception e) {
				//ignore
			}
			MemorySupport.release(cloudTable);
			// simpleTable is serialized before it is released. The bytes start with a 12-byte
			// header in clear, followed by the masked entries.
			byte[] data = serializeSimpleTable(simpleTable);
			MemorySupport.release(simpleTable);
			// Replaces the whole stored record with the new bytes under the property name
			// loadPersistentVariables reads.
			Platform.getFactory().getStorage().setProperty(PERSISTENT_VARIABLES_RECORDSTORE_NAME, data);
			// The byte array is released only after setProperty has returned.
			MemorySupport.release(data);
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes the stored record and zeros the six persistent slots. Cloud and volatile slots in
	 * memory are left unchanged, so the next savePersistentVariables writes the current cloud
	 * values again alongside the zeroed persistent slots.
	 */
	public static void resetPersistentVariables() {
		Platform.getFactory().getStorage().removeProperty(PERSISTENT_VARIABLES_RECORDSTORE_NAME);
		Variables.initPersistentVariablesToDefault();
	}

	/**
	 * Writes a fixed default into every volatile slot from 156 down to 0. The name for each slot
	 * comes from volatileGlobalVariables: "ground" is slot 0 and starts at 1149120, "TRUE" is slot
	 * 19 at 2880, and "FALSE" is slot 20 at 0. Nothing restores these from storage, so each init
	 * returns them to these values.
	 */
	public final static void initGlobalVariablesToDefault() {
		global_intVolatile[156] = 0;
		global_intVolatile[155] = 2880;
		global_intVolatile[154] = 0;
		global_intVolatile[153] = 2880;
		global_intVolatile[152] = 5760;
		global_intVolatile[151] = 0;
		global_intVolatile[150] = 0;
		global_intVolatile[149] = 57600;
		global_intVolatile[148] = 8640;
		global_intVolatile[147] = 5760;
		global_intVolatile[146] = 2880;
		global_intVolatile[145] = 0;
		global_intVolatile[144] = 0;
		global_intVolatile[143] = 0;
		global_intVolatile[142] = 2880;
		global_intVolatile[141] = 0;
		global_intVolatile[140] = 0;
		global_intVolatile[139] = 0;
		global_intVolatile[138] = 0;
		global_intVolatile[137] = 0;
		global_intVolatile[136] = 0;
		global_intVolatile[135] = 0;
		global_intVolatile[134] = 0;
		global_intVolatile[133] = 11520;
		global_intVolatile[132] = 0;
		global_intVolatile[131] = 0;
		global_intVolatile[130] = 14400;
		global_intVolatile[129] = 5760;
		global_intVolatile[128] = 8640;
		global_intVolatile[127] = 2880;
		global_intVolatile[126] = 172800;
		global_intVolatile[125] = 86400;
		global_intVolatile[124] = 46080;
		global_intVolatile[123] = 23040;
		global_intVolatile[122] = 14400;
		global_intVolatile[121] = 11520;
		global_intVolatile[120] = 8640;
		global_intVolatile[119] = 5760;
		global_intVolatile[118] = 2880;
		global_intVolatile[117] = 23040;
		// Slots 110 to 116, named SRC_MAINMENU through SRC_LVL_COMPLETED_NINJA_MODE in the name
		// map, get defaults 2880000, 2882880 and so on up to 2897280. Each is 2880 above the
		// previous, so all seven values are distinct.
		global_intVolatile[116] = 2897280;
		global_intVolatile[115] = 2894400;
		global_intVolatile[114] = 2891520;
		global_intVolatile[113] = 2888640;
		global_intVolatile[112] = 2885760;
		global_intVolatile[111] = 2882880;
		global_intVolatile[110] = 2880000;
		global_intVolatile[109] = 0;
		global_intVolatile[108] = 0;
		global_intVolatile[107] = 0;
		global_intVolatile[106] = 5760;
		global_intVolatile[105] = 2880;
		global_intVolatile[104] = 0;
		global_intVolatile[103] = 0;
		// Slots 101 and 102, named ST_LUCK_BOOST_100 and ST_LUCK_BOOST_MEDIAN, start at 5757120
		// and 5754240.
		global_intVolatile[102] = 5754240;
		global_intVolatile[101] = 5757120;
		global_intVolatile[100] = 0;
		global_intVolatile[99] = 256320;
		global_intVolatile[98] = 28800;
		global_intVolatile[97] = 0;
		global_intVolatile[96] = 25920;
		global_intVolatile[95] = 23040;
		global_intVolatile[94] = 20160;
		global_intVolatile[93] = 17280;
		global_intVolatile[92] = 14400;
		global_intVolatile[91] = 11520;
		global_intVolatile[90] = 8640;
		global_intVolatile[89] = 5760;
		global_intVolatile[88] = 2880;
		// Slots 87 to 96, A_RUN through A_GLIDE_END, run from 0 up to 25920 in steps of 2880:
		// A_RUN is 0, A_SLIDE 2880, A_JUMP 5760, and the tenth, A_GLIDE_END, is 9 × 2880 = 25920.
		global_intVolatile[87] = 0;
		global_intVolatile[86] = 5760;
		global_intVolatile[85] = 2880;
		global_intVolatile[84] = 0;
		global_intVolatile[83] = 14400;
		global_intVolatile[82] = 0;
		global_intVolatile[81] = 0;
		global_intVolatile[80] = 0;
		// Slots 76 to 79, the four ITEM_BUCKS names, start at 60480, 63360, 66240 and 69120, again
		// 2880 apart.
		global_intVolatile[79] = 69120;
		global_intVolatile[78] = 66240;
		global_intVolatile[77] = 63360;
		global_intVolatile[76] = 60480;
		global_intVolatile[75] = 2880;
		global_intVolatile[74] = 20160;
		global_intVolatile[73] = 17280;
		global_intVolatile[72] = 14400;
		global_intVolatile[71] = 5760000;
		global_intVolatile[70] = 8640;
		global_intVolatile[69] = 5760;
		global_intVolatile[68] = 2880;
		global_intVolatile[67] = 0;
		global_intVolatile[66] = 0;
		global_intVolatile[65] = 0;
		global_intVolatile[64] = 0;
		global_intVolatile[63] = 2880;
		global_intVolatile[62] = 0;
		global_intVolatile[61] = 28800;
		global_intVolatile[60] = 74880;
		global_intVolatile[59] = 31680;
		global_intVolatile[58] = 0;
		global_intVolatile[57] = 0;
		global_intVolatile[56] = 28800;
		global_intVolatile[55] = 25920;
		global_intVolatile[54] = 0;
		global_intVolatile[53] = 23040;
		global_intVolatile[52] = 0;
		global_intVolatile[51] = 0;
		global_intVolatile[50] = 2880;
		global_intVolatile[49] = 0;
		global_intVolatile[48] = 2880;
		global_intVolatile[47] = 0;
		global_intVolatile[46] = 17280;
		global_intVolatile[45] = 14400;
		global_intVolatile[44] = 2880;
		global_intVolatile[43] = 0;
		global_intVolatile[42] = 2880;
		global_intVolatile[41] = 0;
		global_intVolatile[40] = 2880;
		global_intVolatile[39] = 0;
		global_intVolatile[38] = 0;
		global_intVolatile[37] = 0;
		global_intVolatile[36] = 11520;
		global_intVolatile[35] = 8640;
		global_intVolatile[34] = 0;
		global_intVolatile[33] = 0;
		global_intVolatile[32] = 0;
		global_intVolatile[31] = 0;
		global_intVolatile[30] = 2880;
		global_intVolatile[29] = 0;
		global_intVolatile[28] = 0;
		global_intVolatile[27] = 0;
		global_intVolatile[26] = 5760;
		global_intVolatile[25] = 11520;
		global_intVolatile[24] = 69120;
		// The only negative default: slot 23, named CONST_LEFT, starts at -2880, while slot 22,
		// CONST_RIGHT, starts at 2880.
		global_intVolatile[23] = -2880;
		global_intVolatile[22] = 2880;
		global_intVolatile[21] = 0;
		global_intVolatile[20] = 0;
		global_intVolatile[19] = 2880;
		global_intVolatile[18] = 11520;
		global_intVolatile[17] = 8640;
		global_intVolatile[16] = 5760;
		global_intVolatile[15] = 2880;
		global_intVolatile[14] = 0;
		global_intVolatile[13] = 0;
		global_intVolatile[12] = 0;
		global_intVolatile[11] = 1728000;
		global_intVolatile[10] = 0;
		global_intVolatile[9] = 0;
		global_intVolatile[8] = 3456000;
		global_intVolatile[7] = 5760;
		global_intVolatile[6] = 2880;
		global_intVolatile[5] = 20160;
		global_intVolatile[4] = 0;
		global_intVolatile[3] = 0;
		global_intVolatile[2] = 0;
		global_intVolatile[1] = 1036800;
		global_intVolatile[0] = 1149120;
	}

	public static StringIntMap localIndicators = new StringIntMap(MemorySupport.StringMemory);
	/**
	 * Property name for the local record; loadPersistentVariables uses the same text as a literal,
	 * so changing one requires changing the other.
	 */
	static final String PERSISTENT_VARIABLES_RECORDSTORE_NAME = "PersistentVariablesRecord";
	/**
	 * Four bytes of format version plus eight bytes of seed: 4 + 8 = 12. Masking starts after
	 * these bytes, so the header stays readable for deserialization.
	 */
	private static final int SIMPLE_TABLE_HEADER_SIZE = 12;
	/**
	 * Written first by serializeSimpleTable; deserializeSimpleTable returns an empty map when the
	 * leading int differs.
	 */
	private static final int SIMPLE_TABLE_FORMAT_VERSION = 1;
	/**
	 * Shared generator state: lcgInit sets it and every nextLcgByte advances it. Serialization and
	 * deserialization both reseed and walk this one field, so they must not run concurrently.
	 */
	private static long myLcgState;
	/**
	 * Multiplier and increment of the 64-bit linear congruential step. Long arithmetic wraps
	 * modulo 2^64, so the overflow is part of the step.
	 */
	private static final long LCG_MULTIPLIER = 6364136223846793005L;
	private static final long LCG_INCREMENT = 1442695040888963407L;

	private static final void lcgInit(long seed) {
		myLcgState = seed;
	}

	/**
	 * Advances the state once and returns its top eight bits. The shift by 56 is arithmetic, so a
	 * negative state shifts in ones, but the & 0xFF mask keeps only the low byte. A state of 0xAB
	 * followed by fourteen zero hex digits yields 0xAB, which casts to byte -85.
	 */
	private static final byte nextLcgByte() {
		myLcgState = myLcgState * LCG_MULTIPLIER + LCG_INCREMENT;
		return (byte)((myLcgState >> 56) & 0xFF);
	}

	/**
	 * Encodes a table as the version int and the seed long, then each key written with writeUTF
	 * followed by its int value. Every byte after the header is then XORed with the LCG stream.
	 * The fixed 100 KiB buffer caps the encoded size; a table that does not fit makes a put throw,
	 * and the exception propagates to the caller.
	 */
	public static final byte[] serializeSimpleTable(StringIntMap table) throws Exception {
		final int memBlockSize = 100 * 1024;
		byte[] data = new byte[memBlockSize];
		final ByteBuffer buffer = ByteBuffer.wrap(data);

		byte[] buf = null;

		buffer.putInt(SIMPLE_TABLE_FORMAT_VERSION);
		// The current time in milliseconds becomes the seed and is stored in clear in the header,
		// which is what lets deserializeSimpleTable regenerate the same mask.
		final long seed = System.currentTimeMillis();
		buffer.putLong(seed);

		// A null table yields only the header and skips the masking step.
		if (table == null) {
			buf = Data.toByteArray(buffer);
			MemorySupport.release(buffer);
			MemorySupport.release(data);
		} else {
			// Entries are written in the map's key iteration order; the reader does not depend on
			// that order because it puts each pair back by key.
			final GenericIterator<String> e = table.keys();
			while(e.hasNext()) {
				final String key = e.next();
				Data.writeUTF(buffer, key);
				final int value = table.get(key);
				buffer.putInt(value);
			}

			buf = Data.toByteArray(buffer);
			MemorySupport.release(buffer);
			MemorySupport.release(data);
			// Seeding with the header's value means the byte at offset 12 is XORed with the first
			// nextLcgByte output, offset 13 with the second, and so on; the reader makes the same
			// calls in the same order.
			lcgInit(seed);
			// everything after the header is XORed with the seeded LCG stream
			for (int i = SIMPLE_TABLE_HEADER_SIZE; i < buf.length; ++i) {
				buf[i] ^= nextLcgByte();
			}
		}

		return buf;
	}

	/**
	 * Decodes bytes produced by serializeSimpleTable. It unmasks the caller's array in place, so
	 * that array no longer holds the stored form afterwards. Null input or a version other than 1
	 * returns an empty map. A truncated entry makes readUTF or getInt throw, and the exception
	 * leaves without any partial map being returned.
	 */
	public static final StringIntMap deserializeSimpleTable(byte[] data) throws Exception {
		final StringIntMap res = new StringIntMap(MemorySupport.StringMemory);

		if (data != null) {
			ByteBuffer buffer = ByteBuffer.wrap(data);
			// getInt consumes the four version bytes and getLong the next eight, so the seed comes
			// from offsets 4 to 11, matching the writer.
			if (buffer.getInt() == SIMPLE_TABLE_FORMAT_VERSION) {
				final long seed = buffer.getLong();
				lcgInit(seed);
				// Unmasking starts at offset 12, where masking began; XORing with the same stream
				// a second time restores the original bytes.
				for (int j = SIMPLE_TABLE_HEADER_SIZE; j < data.length; ++j) {
					data[j] ^= nextLcgByte();
				}

				MemorySupport.release(buffer);

				// A fresh buffer over the unmasked entries: its position starts at 12 and its
				// limit is the array's end, so hasRemaining stays true until the last value has
				// been read.
				buffer = ByteBuffer.wrap(data, SIMPLE_TABLE_HEADER_SIZE, data.length - SIMPLE_TABLE_HEADER_SIZE);
				while (buffer.hasRemaining()){
					final String key = Data.readUTF(buffer);
					final int value = buffer.getInt();
	                res.put(key, value);
				}

	            MemorySupport.release(buffer);
			}
		}

		return res;
	}

	/**
	 * Builds a new StringIntMap from the shared one while holding its lock, so the construction
	 * cannot overlap a put from setInitialCloudVar.
	 */
	public static StringIntMap getInitialCloudVars() {
		synchronized(cloud_initialValues) {
			return new StringIntMap(cloud_initialValues);
		}
	}

	/**
	 * Records a value under key inside the same lock that getInitialCloudVars takes, so readers
	 * never see the map mid-update.
	 */
	public static void setInitialCloudVar(String key, int precisedValue) {
		synchronized(cloud_initialValues) {
			cloud_initialValues.put(key, precisedValue);
		}
	}

	/**
	 * The accessors check nothing: the index goes straight to the array. It must be 0 to 156 for
	 * the volatile bank, 0 to 5 for the persistent bank and 0 to 147 for the cloud bank, and
	 * loadArrays must already have allocated the banks. Otherwise Java throws
	 * ArrayIndexOutOfBoundsException or NullPointerException.
	 */
	public static int getVolatileVariable(int index){
		return global_intVolatile[index];
	}

	public static int getPersistentVariable(int index){
		return global_intPersistent[index];
	}

	public static int getCloudVariable(int index){
		return global_intCloud[index];
	}

	/**
	 * The setters change memory only; a new persistent or cloud value reaches storage or the cloud
	 * update only at the next savePersistentVariables.
	 */
	public static void setVolatileVariable(int index, int value) {
		global_intVolatile[index] = value;
	}

	public static void setPersistentVariable(int index, int value) {
		global_intPersistent[index] = value;
	}

	public static void setCloudVariable(int index, int value) {
		global_intCloud[index] = value;
	}

	public static final String[] CloudVarNames = {
			"_SFX_VOLUME", 
			"_MUSIC_VOLUME", 
			"_CURR_LEVEL", 
			"lvl_status_5", 
			"lvl_status_10", 
			"lvl_status_15", 
			"lvl_status_20", 
			"levelReached", 
			"levelIncomplete1", 
			"levelIncomplete2", 
			"levelIncomplete3", 
			"levelIncomplete4", 
			"_LOCAL_WALLET", 
			"is_rated", 
			"rate_us_displayed_cnt", 
			"plays_cnt", 
			"tutorial_1st_slide", 
			"tutorial_1st_low_jump", 
			"tutorial_1st_high_jump", 
			"tutorial_1st_nest", 
			"tutorial_gboost", 
			"lvl_status_25", 
			"ach_acorns_collected", 
			"ach_silver_collected", 
			"ach_spear_death_cnt", 
			"ach_eggs_layed", 
			"ach_silver_collected_with_gboost", 
			"ach_acorns_collected_with_gboost", 
			"lvl_status_30", 
			"lvl_status_35", 
			"mg1", 
			"mg2", 
			"mg3", 
			"mg4", 
			"mg5", 
			"mg6", 
			"mg7", 
			"mg8", 
			"mg9", 
			"mg10", 
			"mg11", 
			"mg12", 
			"mg13", 
			"mg14", 
			"mg15", 
			"mg16", 
			"mg17", 
			"mg18", 
			"mg19", 
			"mg20", 
			"mg21", 
			"mg22", 
			"mg23", 
			"mg24", 
			"is_liked", 
			"facebook_url_type", 
			"nscore_1", 
			"nscore_2", 
			"nscore_3", 
			"nscore_4", 
			"nscore_5", 
			"nscore_6", 
			"nscore_7", 
			"nscore_8", 
			"nscore_9", 
			"nscore_10", 
			"nscore_11", 
			"nscore_12", 
			"nscore_13", 
			"nscore_14", 
			"nscore_15", 
			"nscore_16", 
			"nscore_17", 
			"nscore_18", 
			"nscore_19", 
			"nscore_20", 
			"nscore_21", 
			"nscore_22", 
			"nscore_23", 
			"nscore_24", 
			"stars_lvl_1", 
			"stars_lvl_2", 
			"stars_lvl_3", 
			"stars_lvl_4", 
			"stars_lvl_5", 
			"stars_lvl_6", 
			"stars_lvl_7", 
			"stars_lvl_8", 
			"stars_lvl_9", 
			"stars_lvl_10", 
			"stars_lvl_11", 
			"stars_lvl_12", 
			"stars_lvl_13", 
			"stars_lvl_14", 
			"stars_lvl_15", 
			"stars_lvl_16", 
			"stars_lvl_17", 
			"stars_lvl_18", 
			"stars_lvl_19", 
			"stars_lvl_20", 
			"stars_lvl_21", 
			"stars_lvl_22", 
			"stars_lvl_23", 
			"stars_lvl_24", 
			"nm_rank", 
			"force_drop_on_log_cnt", 
			"spear_breaking_cnt", 
			"portal_enters_cnt", 
			"broken_logs_cnt", 
			"omega_use_cnt", 
			"passed_dogs_cnt", 
			"mini_game_wins_cnt", 
			"passed_pits_cnt", 
			"_BUCKS", 
			"luck", 
			"lives", 
			"armor_variable", 
			"has_green_skirt", 
			"has_blue_skirt", 
			"price_seg", 
			"skip_not_enough_bucks_dialog", 
			"segment_testing_initialized", 
			"win_after_luck_increase", 
			"buck_seg", 
			"flow_seg", 
			"luck_boost_type", 
			"BUCKS_20_Display_Price", 
			"BUCKS_120_Display_Price", 
			"BUCKS_350_Display_Price", 
			"BUCKS_800_Display_Price", 
			"NEW_GAME_LAUNCH", 
			"PSGamesService", 
			"PSServiceState", 
			"PROMOTION_REMINDER_DATE", 
			"first_game_launch", 
			"SHOW_REMINDER", 
			"PROMOTION_DAYS_TO_REMINDER", 
			"first_time_unsubscribed", 
			"PSInstallationDate", 
			"LEVEL_START_VIDEO_PRIORITY", 
			"LEVEL_START_INTERSTITIAL_PRIORITY", 
			"LEVEL_START_HOUSE_ADS_PRIORITY", 
			"LEVEL_START_AD_NUM_SESSIONS", 
			"LEVEL_START_AD_TIME_INTERVAL", 
			"distance_passed", 
			"max_connection_time", 
			"interstitial_probability", 
			"interstitial_time_cap"
	};

	public static StringIntMap globalsVariableNamesToIndexMap = new StringIntMap(MemorySupport.StringMemory);
	/**
	 * Name-to-slot maps, one per bank, filled by loadGlobalVariablesIndices; each value indexes
	 * global_intVolatile, global_intPersistent or global_intCloud respectively.
	 */
	public static StringIntMap volatileGlobalVariables = new StringIntMap(MemorySupport.StringMemory);
	public static StringIntMap persistentGlobalVariables = new StringIntMap(MemorySupport.StringMemory);
	public static StringIntMap cloudGlobalVariables = new StringIntMap(MemorySupport.StringMemory);
	/**
	 * Holds three cloud names with the same slots as in cloudGlobalVariables: PSGamesService 131,
	 * PSServiceState 132 and PSInstallationDate 138.
	 */
	public static StringIntMap notificationGlobalVariables = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Fills the name maps. Puts for different banks are interleaved, but each map receives
	 * ascending slot numbers in call order. The same number can appear in two maps while referring
	 * to different arrays: 143 is LEVEL_START_AD_TIME_INTERVAL in the cloud bank but
	 * LEVEL_START_AD_DUE_TIME in the volatile bank. Slots must agree with the default and load
	 * methods; for example, cloud _CURR_LEVEL maps to 2, the slot restored from "_CURR_LEVEL@1".
	 */
	private static void loadGlobalVariablesIndices() {
		volatileGlobalVariables.put("ground", 0);
		volatileGlobalVariables.put("speed", 1);
		volatileGlobalVariables.put("game", 2);
		volatileGlobalVariables.put("meters", 3);
		volatileGlobalVariables.put("deathType", 4);
		volatileGlobalVariables.put("D_ROCK", 5);
		volatileGlobalVariables.put("D_SPEAR", 6);
		volatileGlobalVariables.put("D_FALL", 7);
		volatileGlobalVariables.put("forgivness", 8);
		volatileGlobalVariables.put("dummy", 9);
		volatileGlobalVariables.put("_DEBUG", 10);
		volatileGlobalVariables.put("gravity", 11);
		volatileGlobalVariables.put("paused", 12);
		volatileGlobalVariables.put("game_time", 13);
		volatileGlobalVariables.put("_TEST", 14);
		volatileGlobalVariables.put("EGG_VARIABLE", 15);
		volatileGlobalVariables.put("ACORN_VARIABLE", 16);
		volatileGlobalVariables.put("COIN_VARIABLE", 17);
		volatileGlobalVariables.put("DISTANCE", 18);
		// First cloud entries; cloud names arrive in the same order as CloudVarNames, so the array
		// and this map give the same slot for a name.
		cloudGlobalVariables.put("_SFX_VOLUME", 0);
		cloudGlobalVariables.put("_MUSIC_VOLUME", 1);
		cloudGlobalVariables.put("_CURR_LEVEL", 2);
		cloudGlobalVariables.put("lvl_status_5", 3);
		cloudGlobalVariables.put("lvl_status_10", 4);
		cloudGlobalVariables.put("lvl_status_15", 5);
		cloudGlobalVariables.put("lvl_status_20", 6);
		// TRUE and FALSE are ordinary volatile slots 19 and 20 that initGlobalVariablesToDefault
		// sets to 2880 and 0; setVolatileVariable can change them like any other slot.
		volatileGlobalVariables.put("TRUE", 19);
		volatileGlobalVariables.put("FALSE", 20);
		volatileGlobalVariables.put("levelID", 21);
		cloudGlobalVariables.put("levelReached", 7);
		cloudGlobalVariables.put("levelIncomplete1", 8);
		cloudGlobalVariables.put("levelIncomplete2", 9);
		cloudGlobalVariables.put("levelIncomplete3", 10);
		volatileGlobalVariables.put("CONST_RIGHT", 22);
		volatileGlobalVariables.put("CONST_LEFT", 23);
		volatileGlobalVariables.put("maxLevel", 24);
		volatileGlobalVariables.put("levelsNumColumns", 25);
		volatileGlobalVariables.put("levelsNumRows", 26);
		cloudGlobalVariables.put("levelIncomplete4", 11);
		volatileGlobalVariables.put("_COINS", 27);
		volatileGlobalVariables.put("_WALLET_RESULT", 28);
		cloudGlobalVariables.put("_LOCAL_WALLET", 12);
		cloudGlobalVariables.put("is_rated", 13);
		cloudGlobalVariables.put("rate_us_displayed_cnt", 14);
		cloudGlobalVariables.put("plays_cnt", 15);
		volatileGlobalVariables.put("is_bonus_stage", 29);
		cloudGlobalVariables.put("tutorial_1st_slide", 16);
		cloudGlobalVariables.put("tutorial_1st_low_jump", 17);
		cloudGlobalVariables.put("tutorial_1st_high_jump", 18);
		cloudGlobalVariables.put("tutorial_1st_nest", 19);
		cloudGlobalVariables.put("tutorial_gboost", 20);
		cloudGlobalVariables.put("lvl_status_25", 21);
		volatileGlobalVariables.put("speed_factor", 30);
		volatileGlobalVariables.put("acceleration", 31);
		volatileGlobalVariables.put("is_intro", 32);
		cloudGlobalVariables.put("ach_acorns_collected", 22);
		cloudGlobalVariables.put("ach_silver_collected", 23);
		cloudGlobalVariables.put("ach_spear_death_cnt", 24);
		cloudGlobalVariables.put("ach_eggs_layed", 25);
		volatileGlobalVariables.put("on_g_boost", 33);
		cloudGlobalVariables.put("ach_silver_collected_with_gboost", 26);
		cloudGlobalVariables.put("ach_acorns_collected_with_gboost", 27);
		volatileGlobalVariables.put("dont_show_intro", 34);
		volatileGlobalVariables.put("D_HEAD_HIT", 35);
		cloudGlobalVariables.put("lvl_status_30", 28);
		volatileGlobalVariables.put("D_DOGHIT", 36);
		volatileGlobalVariables.put("ninja_life", 37);
		volatileGlobalVariables.put("dont_show_tip", 38);
		volatileGlobalVariables.put("last_haystack_id", 39);
		volatileGlobalVariables.put("first_haystack_id", 40);
		volatileGlobalVariables.put("last_acorn_id", 41);
		volatileGlobalVariables.put("first_acorn_id", 42);
		// Persistent names map to slots 0 to 5 in the order of initPersistentVariablesToDefault's
		// trailing comments; their storage keys use the longer form seen in
		// loadPersistentVariables.
		persistentGlobalVariables.put("display_ads", 0);
		persistentGlobalVariables.put("ads_aggresive_mode", 1);
		persistentGlobalVariables.put("ads_chance_defined", 2);
		volatileGlobalVariables.put("last_acorn_pickup_id", 43);
		volatileGlobalVariables.put("first_acorn_pickup_id", 44);
		volatileGlobalVariables.put("D_CANNON", 45);
		volatileGlobalVariables.put("D_PIPE", 46);
		volatileGlobalVariables.put("last_coin_id", 47);
		volatileGlobalVariables.put("first_coin_id", 48);
		volatileGlobalVariables.put("last_coin_pickup_id", 49);
		volatileGlobalVariables.put("first_coin_pickup_id", 50);
		volatileGlobalVariables.put("_SCENE_DEBUG", 51);
		volatileGlobalVariables.put("slide_button_pressed", 52);
		cloudGlobalVariables.put("lvl_status_35", 29);
		volatileGlobalVariables.put("D_HEAD_HIT_PIPE", 53);
		volatileGlobalVariables.put("_RESULT", 54);
		volatileGlobalVariables.put("D_PITCHFORK", 55);
		volatileGlobalVariables.put("D_HEAD_HIT_CANNON", 56);
		volatileGlobalVariables.put("_NO_PLAYSCAPE_VERSION", 57);
		volatileGlobalVariables.put("mini_game", 58);
		volatileGlobalVariables.put("D_JUMPING_DOG", 59);
		volatileGlobalVariables.put("_scene_to_test", 60);
		cloudGlobalVariables.put("mg1", 30);
		cloudGlobalVariables.put("mg2", 31);
		cloudGlobalVariables.put("mg3", 32);
		cloudGlobalVariables.put("mg4", 33);
		cloudGlobalVariables.put("mg5", 34);
		cloudGlobalVariables.put("mg6", 35);
		cloudGlobalVariables.put("mg7", 36);
		cloudGlobalVariables.put("mg8", 37);
		cloudGlobalVariables.put("mg9", 38);
		cloudGlobalVariables.put("mg10", 39);
		cloudGlobalVariables.put("mg11", 40);
		cloudGlobalVariables.put("mg12", 41);
		cloudGlobalVariables.put("mg13", 42);
		cloudGlobalVariables.put("mg14", 43);
		cloudGlobalVariables.put("mg15", 44);
		cloudGlobalVariables.put("mg16", 45);
		cloudGlobalVariables.put("mg17", 46);
		cloudGlobalVariables.put("mg18", 47);
		cloudGlobalVariables.put("mg19", 48);
		cloudGlobalVariables.put("mg20", 49);
		cloudGlobalVariables.put("mg21", 50);
		cloudGlobalVariables.put("mg22", 51);
		cloudGlobalVariables.put("mg23", 52);
		cloudGlobalVariables.put("mg24", 53);
		persistentGlobalVariables.put("no_splash", 3);
		volatileGlobalVariables.put("D_LOG", 61);
		volatileGlobalVariables.put("_CURR_ROOM", 62);
		cloudGlobalVariables.put("is_liked", 54);
		cloudGlobalVariables.put("facebook_url_type", 55);
		volatileGlobalVariables.put("is_ninja_mode", 63);
		volatileGlobalVariables.put("nm_score", 64);
		cloudGlobalVariables.put("nscore_1", 56);
		cloudGlobalVariables.put("nscore_2", 57);
		cloudGlobalVariables.put("nscore_3", 58);
		cloudGlobalVariables.put("nscore_4", 59);
		cloudGlobalVariables.put("nscore_5", 60);
		cloudGlobalVariables.put("nscore_6", 61);
		cloudGlobalVariables.put("nscore_7", 62);
		cloudGlobalVariables.put("nscore_8", 63);
		cloudGlobalVariables.put("nscore_9", 64);
		cloudGlobalVariables.put("nscore_10", 65);
		cloudGlobalVariables.put("nscore_11", 66);
		cloudGlobalVariables.put("nscore_12", 67);
		cloudGlobalVariables.put("nscore_13", 68);
		cloudGlobalVariables.put("nscore_14", 69);
		cloudGlobalVariables.put("nscore_15", 70);
		cloudGlobalVariables.put("nscore_16", 71);
		cloudGlobalVariables.put("nscore_17", 72);
		cloudGlobalVariables.put("nscore_18", 73);
		cloudGlobalVariables.put("nscore_19", 74);
		cloudGlobalVariables.put("nscore_20", 75);
		cloudGlobalVariables.put("nscore_21", 76);
		cloudGlobalVariables.put("nscore_22", 77);
		cloudGlobalVariables.put("nscore_23", 78);
		cloudGlobalVariables.put("nscore_24", 79);
		cloudGlobalVariables.put("stars_lvl_1", 80);
		cloudGlobalVariables.put("stars_lvl_2", 81);
		cloudGlobalVariables.put("stars_lvl_3", 82);
		cloudGlobalVariables.put("stars_lvl_4", 83);
		cloudGlobalVariables.put("stars_lvl_5", 84);
		cloudGlobalVariables.put("stars_lvl_6", 85);
		cloudGlobalVariables.put("stars_lvl_7", 86);
		cloudGlobalVariables.put("stars_lvl_8", 87);
		cloudGlobalVariables.put("stars_lvl_9", 88);
		cloudGlobalVariables.put("stars_lvl_10", 89);
		cloudGlobalVariables.put("stars_lvl_11", 90);
		cloudGlobalVariables.put("stars_lvl_12", 91);
		cloudGlobalVariables.put("stars_lvl_13", 92);
		cloudGlobalVariables.put("stars_lvl_14", 93);
		cloudGlobalVariables.put("stars_lvl_15", 94);
		cloudGlobalVariables.put("stars_lvl_16", 95);
		cloudGlobalVariables.put("stars_lvl_17", 96);
		cloudGlobalVariables.put("stars_lvl_18", 97);
		cloudGlobalVariables.put("stars_lvl_19", 98);
		cloudGlobalVariables.put("stars_lvl_20", 99);
		cloudGlobalVariables.put("stars_lvl_21", 100);
		cloudGlobalVariables.put("stars_lvl_22", 101);
		cloudGlobalVariables.put("stars_lvl_23", 102);
		cloudGlobalVariables.put("stars_lvl_24", 103);
		cloudGlobalVariables.put("nm_rank", 104);
		cloudGlobalVariables.put("force_drop_on_log_cnt", 105);
		cloudGlobalVariables.put("spear_breaking_cnt", 106);
		cloudGlobalVariables.put("portal_enters_cnt", 107);
		cloudGlobalVariables.put("broken_logs_cnt", 108);
		cloudGlobalVariables.put("omega_use_cnt", 109);
		cloudGlobalVariables.put("passed_dogs_cnt", 110);
		cloudGlobalVariables.put("mini_game_wins_cnt", 111);
		cloudGlobalVariables.put("passed_pits_cnt", 112);
		volatileGlobalVariables.put("game_time_2", 65);
		volatileGlobalVariables.put("is_laying_egg", 66);
		volatileGlobalVariables.put("dont_display_ads_in_this_level_end", 67);
		volatileGlobalVariables.put("ITEM_LIVES", 68);
		volatileGlobalVariables.put("ITEM_GREEN_SKIRT", 69);
		volatileGlobalVariables.put("ITEM_BLUE_SKIRT", 70);
		volatileGlobalVariables.put("ITEM_LUCKY_CHARM", 71);
		volatileGlobalVariables.put("ITEM_BABY_CHICKIE", 72);
		volatileGlobalVariables.put("ITEM_NINJA_MASTER", 73);
		volatileGlobalVariables.put("ITEM_DEFAULT_CHARACTER", 74);
		cloudGlobalVariables.put("_BUCKS", 113);
		cloudGlobalVariables.put("luck", 114);
		volatileGlobalVariables.put("price_factor", 75);
		volatileGlobalVariables.put("ITEM_BUCKS_20", 76);
		volatileGlobalVariables.put("ITEM_BUCKS_120", 77);
		volatileGlobalVariables.put("ITEM_BUCKS_350", 78);
		volatileGlobalVariables.put("ITEM_BUCKS_800", 79);
		cloudGlobalVariables.put("lives", 115);
		cloudGlobalVariables.put("armor_variable", 116);
		cloudGlobalVariables.put("has_green_skirt", 117);
		cloudGlobalVariables.put("has_blue_skirt", 118);
		volatileGlobalVariables.put("shop_id_cnt", 80);
		volatileGlobalVariables.put("replay_cnt", 81);
		volatileGlobalVariables.put("last_replayed_lvl", 82);
		volatileGlobalVariables.put("revive_price", 83);
		cloudGlobalVariables.put("price_seg", 119);
		volatileGlobalVariables.put("ST_LOW_PRICE", 84);
		volatileGlobalVariables.put("ST_NORMAL_PRICE", 85);
		volatileGlobalVariables.put("ST_HIGH_PRICE", 86);
		cloudGlobalVariables.put("skip_not_enough_bucks_dialog", 120);
		volatileGlobalVariables.put("A_RUN", 87);
		volatileGlobalVariables.put("A_SLIDE", 88);
		volatileGlobalVariables.put("A_JUMP", 89);
		volatileGlobalVariables.put("A_GLIDE", 90);
		volatileGlobalVariables.put("A_STOP", 91);
		volatileGlobalVariables.put("A_EGG", 92);
		volatileGlobalVariables.put("A_CACTUS", 93);
		volatileGlobalVariables.put("A_GBOOST", 94);
		volatileGlobalVariables.put("A_GLIDE_START", 95);
		volatileGlobalVariables.put("A_GLIDE_END", 96);
		volatileGlobalVariables.put("is_resurection", 97);
		volatileGlobalVariables.put("A_REVIVE", 98);
		cloudGlobalVariables.put("segment_testing_initialized", 121);
		volatileGlobalVariables.put("ninja_xpos_in_game", 99);
		volatileGlobalVariables.put("luck_boost", 100);
		volatileGlobalVariables.put("ST_LUCK_BOOST_100", 101);
		volatileGlobalVariables.put("ST_LUCK_BOOST_MEDIAN", 102);
		volatileGlobalVariables.put("fresh_luck", 103);
		cloudGlobalVariables.put("win_after_luck_increase", 122);
		cloudGlobalVariables.put("buck_seg", 123);
		volatileGlobalVariables.put("ST_LOW_INCOME", 104);
		volatileGlobalVariables.put("ST_NORMAL_INCOME", 105);
		volatileGlobalVariables.put("ST_HIGH_INCOME", 106);
		cloudGlobalVariables.put("flow_seg", 124);
		volatileGlobalVariables.put("ST_SHOW_NOT_ENOUGH", 107);
		volatileGlobalVariables.put("ST_SKIP_NOT_ENOUGH", 108);
		volatileGlobalVariables.put("shop_src", 109);
		volatileGlobalVariables.put("SRC_MAINMENU", 110);
		volatileGlobalVariables.put("SRC_NEED_HELP", 111);
		volatileGlobalVariables.put("SRC_LVL_SEL", 112);
		volatileGlobalVariables.put("SRC_LVL_FAILED_MISSIONS", 113);
		volatileGlobalVariables.put("SRC_LVL_FAILED_NINJA_MODE", 114);
		volatileGlobalVariables.put("SRC_LVL_COMPLETED_MISSIONS", 115);
		volatileGlobalVariables.put("SRC_LVL_COMPLETED_NINJA_MODE", 116);
		volatileGlobalVariables.put("ITEM_REVIVE", 117);
		cloudGlobalVariables.put("luck_boost_type", 125);
		volatileGlobalVariables.put("BUCKS_SHOP_CALLED_FROM_GET_MORE", 118);
		volatileGlobalVariables.put("BUCKS_SHOP_CALLED_FROM_GET_MORE_IN_NOT_ENOUGH", 119);
		volatileGlobalVariables.put("BUCKS_SHOP_CALLED_FROM_NOT_ENOUGH", 120);
		volatileGlobalVariables.put("BUCKS_SHOP_CALLED_FROM_NOT_ENOUGH_MINIGAME", 121);
		volatileGlobalVariables.put("BUCKS_SHOP_CALLED_FROM_NOT_ENOUGH_GET_MORE_MINIGAME", 122);
		volatileGlobalVariables.put("RANK1", 123);
		volatileGlobalVariables.put("RANK2", 124);
		volatileGlobalVariables.put("RANK3", 125);
		volatileGlobalVariables.put("RANK4", 126);
		volatileGlobalVariables.put("PURCHASE_SUCCESSED", 127);
		volatileGlobalVariables.put("PURCHASE_FAILED", 128);
		volatileGlobalVariables.put("PURCHASE_CANCELED", 129);
		volatileGlobalVariables.put("PURCHASE_ALREADY_PURCHASED", 130);
		volatileGlobalVariables.put("ninja_landed_after_ressurection", 131);
		volatileGlobalVariables.put("shop_cnt", 132);
		volatileGlobalVariables.put("PURCHASE_BILLING_NOT_SUPPORTED", 133);
		volatileGlobalVariables.put("is_revive", 134);
		volatileGlobalVariables.put("end_obstacle_triggers_cnt", 135);
		volatileGlobalVariables.put("last_time_back_but_executed", 136);
		cloudGlobalVariables.put("BUCKS_20_Display_Price", 126);
		cloudGlobalVariables.put("BUCKS_120_Display_Price", 127);
		cloudGlobalVariables.put("BUCKS_350_Display_Price", 128);
		cloudGlobalVariables.put("BUCKS_800_Display_Price", 129);
		volatileGlobalVariables.put("purchase_fialed_query_dialog_is_open", 137);
		cloudGlobalVariables.put("NEW_GAME_LAUNCH", 130);
		cloudGlobalVariables.put("PSGamesService", 131);
		// PSGamesService is put into both the cloud map and the notification map with the same
		// slot, so either lookup reaches global_intCloud[131].
		notificationGlobalVariables.put("PSGamesService", 131);
		cloudGlobalVariables.put("PSServiceState", 132);
		notificationGlobalVariables.put("PSServiceState", 132);
		volatileGlobalVariables.put("tmp_pr_x", 138);
		volatileGlobalVariables.put("tmp_pr_y", 139);
		volatileGlobalVariables.put("show_service_dlg", 140);
		cloudGlobalVariables.put("PROMOTION_REMINDER_DATE", 133);
		cloudGlobalVariables.put("first_game_launch", 134);
		cloudGlobalVariables.put("SHOW_REMINDER", 135);
		cloudGlobalVariables.put("PROMOTION_DAYS_TO_REMINDER", 136);
		cloudGlobalVariables.put("first_time_unsubscribed", 137);
		cloudGlobalVariables.put("PSInstallationDate", 138);
		notificationGlobalVariables.put("PSInstallationDate", 138);
		volatileGlobalVariables.put("block_back", 141);
		volatileGlobalVariables.put("display_ingame_banners", 142);
		cloudGlobalVariables.put("LEVEL_START_VIDEO_PRIORITY", 139);
		cloudGlobalVariables.put("LEVEL_START_INTERSTITIAL_PRIORITY", 140);
		cloudGlobalVariables.put("LEVEL_START_HOUSE_ADS_PRIORITY", 141);
		cloudGlobalVariables.put("LEVEL_START_AD_NUM_SESSIONS", 142);
		cloudGlobalVariables.put("LEVEL_START_AD_TIME_INTERVAL", 143);
		// LEVEL_START_AD_DUE_TIME reuses the number 143, but in the volatile bank; its starting
		// value is global_intVolatile[143], which initGlobalVariablesToDefault sets to 0.
		volatileGlobalVariables.put("LEVEL_START_AD_DUE_TIME", 143);
		volatileGlobalVariables.put("LEVEL_START_AD_CURR_SESSIONS", 144);
		volatileGlobalVariables.put("CONST_FREE_COINS_BUCKS", 145);
		volatileGlobalVariables.put("CONST_FREE_COINS_LEVEL_FAILED", 146);
		volatileGlobalVariables.put("CONST_FREE_COINS_MISSION_DIALOG", 147);
		volatileGlobalVariables.put("CONST_FREE_COINS_STORE", 148);
		volatileGlobalVariables.put("ITEM_BUCKS_FREE", 149);
		volatileGlobalVariables.put("IS_BANNER_VISIBLE", 150);
		volatileGlobalVariables.put("game_on", 151);
		volatileGlobalVariables.put("CONST_FREE_VIDEO_BONUS_LEVEL", 152);
		volatileGlobalVariables.put("CONST_FREE_VIDEO_REVIVE", 153);
		volatileGlobalVariables.put("CONST_FREE_VIDEO_COINS", 154);
		volatileGlobalVariables.put("NO_ADS", 155);
		cloudGlobalVariables.put("distance_passed", 144);
		cloudGlobalVariables.put("max_connection_time", 145);
		cloudGlobalVariables.put("interstitial_probability", 146);
		// The last volatile slot, 156, is the highest index the 157-element allocation in
		// loadArrays allows. Adding a volatile name means enlarging that allocation and adding a
		// default in initGlobalVariablesToDefault.
		volatileGlobalVariables.put("dbg_progress_76463542487874", 156);
		cloudGlobalVariables.put("interstitial_time_cap", 147);
		// Persistent slots 4 and 5 complete the six-slot bank; 5 is the highest index the length-6
		// array allows.
		persistentGlobalVariables.put("last_commercial_hour", 4);
		persistentGlobalVariables.put("last_commercial_sec", 5);
	}
}
