package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

/**
 * Per-group starting values for sprites. The constructor also publishes the canvas, the manager
 * and the factory through static fields.
 */
public final class LevelInitData implements SpriteFactory
{
	/**
	 * These are static but set by the constructor, so every new LevelInitData replaces the values
	 * seen by all code in this class.
	 */
	private static BasicCanvas myCanvas;
	private static GameManager myManager;

	/**
	 * The last instance constructed wins: it overwrites both static references and becomes
	 * LevelInitData.Instance.
	 */
	public LevelInitData(BasicCanvas canvas, GameManager manager)
	{
		myCanvas = canvas;
		myManager = manager;
		LevelInitData.Instance = this;
	}

	/**
	 * Stays null until the first LevelInitData is constructed. initializeSpriteVariables is static
	 * and does not read it, so it works before any instance exists.
	 */
	public static SpriteFactory Instance = null;

	// Sets the starting property values of a sprite of the given group.
	// Variables.firstSprite points at that sprite meanwhile and is restored afterwards.
	public static final void initializeSpriteVariables(short typeID, BasicSprite currentSprite)
	{
		// Every case writes through Variables.firstSprite, not through currentSprite, so the
		// global has to point at the sprite being set up. The caller's value is saved here and put
		// back after the switch.
		BasicSprite backup = Variables.firstSprite;
		Variables.firstSprite = currentSprite;

		// A typeID with no case leaves every property untouched. Each case writes only the slots
		// it lists, and any other slot keeps the value it already had. The property arrays must be
		// long enough for the highest index a case writes, or the write throws
		// ArrayIndexOutOfBoundsException.
		switch (typeID)
		{
		case 1:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 7200000;
			Variables.firstSprite.NumProp[3] = 403200;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			// Each InstProp slot gets its own SpriteCollection.Pool.get() call. Within a case, an
			// index is used by either NumProp or InstProp and never by both, and the index just
			// before each InstProp slot is not written.
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
		break;

		case 2:
			Variables.firstSprite.NumProp[0] = 6;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 7;
		break;

		case 3:
			// This group starts writing at index 22. Slots 0 to 21 keep whatever the sprite
			// already holds.
			Variables.firstSprite.NumProp[22] = 0;
			Variables.firstSprite.NumProp[23] = 0;
		break;

		case 4:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[9] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.InstProp[13] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[15] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[17] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[18] = 0;
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 0;
			Variables.firstSprite.NumProp[21] = 0;
			Variables.firstSprite.NumProp[22] = 0;
			// The global is copied once, when the sprite is set up. Later changes to
			// global_intVolatile[99] do not reach this sprite's NumProp[23].
			Variables.firstSprite.NumProp[23] = Variables.global_intVolatile[99];
			Variables.firstSprite.NumProp[24] = 0;
			Variables.firstSprite.NumProp[25] = 0;
			Variables.firstSprite.NumProp[26] = 2880;
			Variables.firstSprite.NumProp[27] = 0;
			Variables.firstSprite.NumProp[28] = 0;
			Variables.firstSprite.NumProp[29] = 1440000;
			Variables.firstSprite.NumProp[30] = 28800;
			Variables.firstSprite.NumProp[31] = 2880;
			Variables.firstSprite.NumProp[32] = 5760;
			Variables.firstSprite.NumProp[33] = 2880000;
			Variables.firstSprite.NumProp[34] = 0;
			Variables.firstSprite.NumProp[35] = 0;
		break;

		case 5:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 10:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 11:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
		break;

		case 12:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 14:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 11520;
			Variables.firstSprite.NumProp[6] = 1296;
		break;

		case 16:
			Variables.firstSprite.NumProp[0] = 1152000;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 1152000;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 14400;
			Variables.firstSprite.NumProp[5] = 2016;
		break;

		case 19:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
		break;

		case 21:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 25:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.NumProp[3] = 5760;
			Variables.firstSprite.NumProp[4] = 8640;
			Variables.firstSprite.NumProp[5] = 11520;
			Variables.firstSprite.NumProp[6] = 1411200;
			Variables.firstSprite.NumProp[7] = 432000;
			// The sprite's current height is negated in long arithmetic and then narrowed to int.
			// For example, a height of 57600 stores -57600. Whatever height the sprite has at this
			// moment is what gets stored.
			Variables.firstSprite.NumProp[8] = (int) (0L - Indicators.getSpriteHeight(Variables.firstSprite));
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 14400;
			Variables.firstSprite.NumProp[11] = 17280;
			Variables.firstSprite.NumProp[12] = 20160;
		break;

		case 27:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 29:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 30:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 35:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = 5760;
			Variables.firstSprite.NumProp[3] = 8640;
			Variables.firstSprite.NumProp[4] = 11520;
			Variables.firstSprite.NumProp[5] = 14400;
			Variables.firstSprite.NumProp[6] = 17280;
			Variables.firstSprite.NumProp[7] = 20160;
		break;

		case 36:
			Variables.firstSprite.NumProp[0] = 14400;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
		break;

		case 37:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
		break;

		case 38:
			// NumProp[16] through NumProp[61] here are mostly a run rising by 2880 per slot,
			// broken only by NumProp[17] = 0 and the InstProp slots at 24 and 50. Renumbering a
			// slot shifts every later value. NumProp must hold at least 62 entries for this group.
			Variables.firstSprite.InstProp[15] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[16] = 2880;
			Variables.firstSprite.NumProp[17] = 0;
			Variables.firstSprite.NumProp[18] = 2880;
			Variables.firstSprite.NumProp[19] = 5760;
			Variables.firstSprite.NumProp[20] = 8640;
			Variables.firstSprite.NumProp[21] = 11520;
			Variables.firstSprite.NumProp[22] = 14400;
			Variables.firstSprite.InstProp[24] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[25] = 17280;
			Variables.firstSprite.NumProp[26] = 20160;
			Variables.firstSprite.NumProp[27] = 23040;
			Variables.firstSprite.NumProp[28] = 25920;
			Variables.firstSprite.NumProp[29] = 28800;
			Variables.firstSprite.NumProp[30] = 31680;
			Variables.firstSprite.NumProp[31] = 34560;
			Variables.firstSprite.NumProp[32] = 37440;
			Variables.firstSprite.NumProp[33] = 40320;
			Variables.firstSprite.NumProp[34] = 43200;
			Variables.firstSprite.NumProp[35] = 46080;
			Variables.firstSprite.NumProp[36] = 48960;
			Variables.firstSprite.NumProp[37] = 51840;
			Variables.firstSprite.NumProp[38] = 54720;
			Variables.firstSprite.NumProp[39] = 57600;
			Variables.firstSprite.NumProp[40] = 60480;
			Variables.firstSprite.NumProp[41] = 63360;
			Variables.firstSprite.NumProp[42] = 66240;
			Variables.firstSprite.NumProp[43] = 69120;
			Variables.firstSprite.NumProp[44] = 72000;
			Variables.firstSprite.NumProp[45] = 74880;
			Variables.firstSprite.NumProp[46] = 77760;
			Variables.firstSprite.NumProp[47] = 80640;
			Variables.firstSprite.NumProp[48] = 83520;
			Variables.firstSprite.InstProp[50] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[51] = 86400;
			Variables.firstSprite.NumProp[52] = 89280;
			Variables.firstSprite.NumProp[53] = 92160;
			Variables.firstSprite.NumProp[54] = 95040;
			Variables.firstSprite.NumProp[55] = 97920;
			Variables.firstSprite.NumProp[56] = 100800;
			Variables.firstSprite.NumProp[57] = 103680;
			Variables.firstSprite.NumProp[58] = 106560;
			Variables.firstSprite.NumProp[59] = 109440;
			Variables.firstSprite.NumProp[60] = 112320;
			Variables.firstSprite.NumProp[61] = 115200;
		break;

		case 39:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 72000;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 2880;
			Variables.firstSprite.NumProp[12] = 5760;
			Variables.firstSprite.NumProp[13] = 8640;
		break;

		case 41:
			// This group writes only indices 77 and 78, so NumProp needs at least 79 entries.
			// Lower slots are left as they are.
			Variables.firstSprite.NumProp[77] = 0;
			Variables.firstSprite.NumProp[78] = 0;
		break;

		case 42:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.InstProp[6] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[7] = 432000;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 576000;
			Variables.firstSprite.NumProp[10] = 14400;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 2880;
		break;

		case 44:
			Variables.firstSprite.NumProp[0] = 282240;
			Variables.firstSprite.NumProp[1] = 100800;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 388800;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 178560;
			Variables.firstSprite.NumProp[9] = 86400;
			Variables.firstSprite.NumProp[10] = 8640;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 2880000;
			Variables.firstSprite.NumProp[13] = 86400;
			Variables.firstSprite.NumProp[14] = 0;
			Variables.firstSprite.NumProp[15] = 2880;
			Variables.firstSprite.NumProp[16] = 0;
			Variables.firstSprite.NumProp[17] = 0;
			Variables.firstSprite.NumProp[18] = 0;
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 0;
			Variables.firstSprite.NumProp[21] = 0;
		break;

		case 45:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 47:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 48:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 49:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 51:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 52:
			Variables.firstSprite.NumProp[0] = 11520000;
			Variables.firstSprite.NumProp[1] = 4320000;
			Variables.firstSprite.NumProp[2] = 4320000;
			Variables.firstSprite.NumProp[3] = -2880;
		break;

		case 53:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 54:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 57:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 59:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 432000;
			Variables.firstSprite.NumProp[2] = 221760;
		break;

		case 61:
			Variables.firstSprite.NumProp[10] = 2880;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.NumProp[13] = 2880;
		break;

		case 63:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 0;
		break;

		case 64:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 65:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 66:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 17280;
		break;

		case 67:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 2304;
		break;

		case 68:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			// Canvas width is read once, from the static BasicCanvas.Canvas, when the sprite is
			// set up. A later change to the canvas does not update this slot.
			Variables.firstSprite.NumProp[3] = Indicators
					.getCanvasWidth(BasicCanvas.Canvas);
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 2880;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.NumProp[13] = 0;
			Variables.firstSprite.NumProp[14] = 0;
			Variables.firstSprite.NumProp[15] = 0;
			Variables.firstSprite.NumProp[16] = 0;
			Variables.firstSprite.NumProp[17] = 0;
			Variables.firstSprite.NumProp[18] = 0;
			Variables.firstSprite.NumProp[19] = 4320000;
			Variables.firstSprite.NumProp[20] = 288000;
			Variables.firstSprite.NumProp[21] = 288000;
			Variables.firstSprite.NumProp[22] = 0;
			Variables.firstSprite.InstProp[24] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[26] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[28] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[30] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[32] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[33] = 0;
			Variables.firstSprite.NumProp[34] = 2880;
		break;

		case 69:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 2880;
			Variables.firstSprite.InstProp[12] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[14] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[16] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[18] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 0;
			Variables.firstSprite.NumProp[21] = 0;
			Variables.firstSprite.NumProp[22] = 0;
			Variables.firstSprite.NumProp[23] = 0;
			Variables.firstSprite.NumProp[24] = 17280;
			Variables.firstSprite.NumProp[25] = 0;
			Variables.firstSprite.NumProp[26] = 489600;
			Variables.firstSprite.NumProp[27] = 0;
			Variables.firstSprite.NumProp[28] = 11520;
			Variables.firstSprite.NumProp[29] = 0;
			Variables.firstSprite.NumProp[30] = 0;
			Variables.firstSprite.NumProp[31] = 0;
			Variables.firstSprite.NumProp[32] = 0;
			Variables.firstSprite.InstProp[34] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[35] = 11520;
			Variables.firstSprite.NumProp[36] = 8640;
			Variables.firstSprite.NumProp[37] = 5760;
			Variables.firstSprite.NumProp[38] = 2880;
			Variables.firstSprite.NumProp[39] = 0;
			Variables.firstSprite.NumProp[40] = 2880;
			Variables.firstSprite.NumProp[41] = 288000;
			Variables.firstSprite.NumProp[42] = 28800;
			Variables.firstSprite.NumProp[43] = 144000;
			Variables.firstSprite.NumProp[44] = 0;
			Variables.firstSprite.NumProp[45] = 0;
		break;

		case 70:
			// Like global_intVolatile[99] in group 4, this is a copy taken at setup time and is
			// not kept in step with the global.
			Variables.firstSprite.NumProp[24] = Variables.global_intVolatile[6];
			Variables.firstSprite.NumProp[25] = 2880;
			Variables.firstSprite.NumProp[26] = 0;
			Variables.firstSprite.InstProp[28] = SpriteCollection.Pool.get();
		break;

		case 71:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 28800000;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 5760000;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 2880;
		break;

		case 72:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 43200;
			Variables.firstSprite.NumProp[2] = 7200000;
			Variables.firstSprite.NumProp[3] = 1036800;
			Variables.firstSprite.NumProp[4] = 2880000;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.NumProp[13] = 0;
			Variables.firstSprite.NumProp[14] = 0;
		break;

		case 73:
			Variables.firstSprite.NumProp[14] = 0;
			Variables.firstSprite.NumProp[15] = 0;
			Variables.firstSprite.InstProp[17] = SpriteCollection.Pool.get();
		break;

		case 75:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 76:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
		break;

		case 77:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 34560;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 78:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 79:
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
		break;

		case 81:
			Variables.firstSprite.NumProp[42] = 0;
			Variables.firstSprite.NumProp[43] = 0;
			Variables.firstSprite.NumProp[44] = 0;
			Variables.firstSprite.NumProp[45] = 0;
			Variables.firstSprite.NumProp[46] = 0;
			Variables.firstSprite.NumProp[47] = 0;
			Variables.firstSprite.NumProp[48] = 0;
			Variables.firstSprite.NumProp[49] = 0;
			Variables.firstSprite.NumProp[50] = 1152;
		break;

		case 83:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 1152;
			Variables.firstSprite.NumProp[8] = 443520;
			Variables.firstSprite.NumProp[9] = 564480;
			Variables.firstSprite.NumProp[10] = -118080;
			Variables.firstSprite.NumProp[11] = -100800;
			Variables.firstSprite.InstProp[13] = SpriteCollection.Pool.get();
		break;

		case 85:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 5760;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 88:
			Variables.firstSprite.NumProp[18] = 0;
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 0;
			Variables.firstSprite.NumProp[21] = 0;
		break;

		case 89:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 2880;
			Variables.firstSprite.NumProp[7] = 5760;
			Variables.firstSprite.NumProp[8] = 8640;
			Variables.firstSprite.NumProp[9] = 11520;
			Variables.firstSprite.NumProp[10] = 14400;
			Variables.firstSprite.NumProp[11] = 17280;
		break;

		case 90:
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[6] = 100800;
			Variables.firstSprite.NumProp[7] = 86400;
			Variables.firstSprite.NumProp[8] = 2880;
		break;

		case 96:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 1065600;
			Variables.firstSprite.NumProp[3] = 921600;
			Variables.firstSprite.NumProp[4] = 2880;
			Variables.firstSprite.NumProp[5] = 90432;
			Variables.firstSprite.NumProp[6] = 28800;
			Variables.firstSprite.InstProp[8] = SpriteCollection.Pool.get();
		break;

		case 98:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 100:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 23040;
		break;

		case 101:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 102:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 23040;
		break;

		case 103:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 104:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 105:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 106:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 108:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 109:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 111:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[6] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[7] = 0;
		break;

		case 113:
			Variables.firstSprite.NumProp[0] = 11520;
			Variables.firstSprite.NumProp[1] = 8640;
			Variables.firstSprite.NumProp[2] = 5760;
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 114:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 118:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 119:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 122:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 125:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 127:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 130:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 5760;
			Variables.firstSprite.NumProp[5] = 8640;
			Variables.firstSprite.NumProp[6] = 11520;
			Variables.firstSprite.NumProp[7] = 696960;
		break;

		case 131:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 133:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 139:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 144:
			// Unlike most groups, this one starts at NumProp[1] and leaves NumProp[0] as it was.
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 2880;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 2880;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 2880;
		break;

		case 146:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.InstProp[6] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[8] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.InstProp[11] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.NumProp[13] = 0;
			Variables.firstSprite.NumProp[14] = 0;
			Variables.firstSprite.NumProp[15] = 0;
			Variables.firstSprite.NumProp[16] = 0;
			Variables.firstSprite.NumProp[17] = 0;
			Variables.firstSprite.NumProp[18] = 0;
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 2304000;
			Variables.firstSprite.InstProp[22] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[23] = 0;
			Variables.firstSprite.InstProp[25] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[27] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[29] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[30] = 0;
			Variables.firstSprite.NumProp[31] = 0;
			Variables.firstSprite.NumProp[32] = 0;
			Variables.firstSprite.NumProp[33] = 5760;
			Variables.firstSprite.NumProp[34] = 2880;
			Variables.firstSprite.NumProp[35] = 8640;
			Variables.firstSprite.NumProp[36] = 11520;
			Variables.firstSprite.NumProp[37] = -66240;
			Variables.firstSprite.NumProp[38] = -86400;
			Variables.firstSprite.NumProp[39] = 184320;
			Variables.firstSprite.NumProp[40] = -34560;
			Variables.firstSprite.NumProp[41] = 1152;
		break;

		case 149:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 2880;
		break;

		case 150:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 151:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 153:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.InstProp[6] = SpriteCollection.Pool.get();
		break;

		case 154:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
		break;

		case 155:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 156:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
		break;

		case 157:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 158:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 159:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 163:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[9] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[11] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[12] = 8640;
			Variables.firstSprite.NumProp[13] = 5760;
			Variables.firstSprite.NumProp[14] = 2880;
			Variables.firstSprite.NumProp[15] = 11520;
			Variables.firstSprite.NumProp[16] = 417600;
			Variables.firstSprite.NumProp[17] = 115200;
		break;

		case 164:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 167:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.NumProp[3] = 5760;
			Variables.firstSprite.NumProp[4] = 8640;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 11520;
			Variables.firstSprite.NumProp[7] = 14400;
			Variables.firstSprite.NumProp[8] = 17280;
			Variables.firstSprite.NumProp[9] = 20160;
			Variables.firstSprite.NumProp[10] = 23040;
			Variables.firstSprite.NumProp[11] = 25920;
		break;

		case 168:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 171:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 576000;
			Variables.firstSprite.NumProp[6] = 14400;
		break;

		case 173:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 174:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 112320;
		break;

		case 176:
			Variables.firstSprite.NumProp[0] = 11520;
			Variables.firstSprite.NumProp[1] = 8640;
			Variables.firstSprite.NumProp[2] = 5760;
			Variables.firstSprite.NumProp[3] = 2880;
		break;

		case 185:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[9] = SpriteCollection.Pool.get();
		break;

		case 187:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 189:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 31680;
		break;

		case 190:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 77760;
			Variables.firstSprite.NumProp[3] = 187200;
		break;

		case 191:
			Variables.firstSprite.NumProp[0] = -218880;
			Variables.firstSprite.NumProp[1] = -161280;
		break;

		case 192:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 164160;
			Variables.firstSprite.NumProp[3] = 17280;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 193:
			Variables.firstSprite.NumProp[0] = 54720;
			Variables.firstSprite.NumProp[1] = -840960;
		break;

		case 194:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 198:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 204:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 206:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 212:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
		break;

		case 214:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 215:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 217:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 218:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 220:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 221:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 222:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 224:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[6] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[8] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[9] = 0;
		break;

		case 226:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();

			// The product is formed in long before dividing, so 2880 × height cannot overflow int.
			// The expression reduces to height / 2 (integer division) plus 144000. For example, a
			// height of 1000 gives 2880000 / 5760 = 500, and 500 + 144000 = 144500.
			Variables.firstSprite.NumProp[3] = (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 144000L);
			Variables.firstSprite.NumProp[4] = 4032000;
			Variables.firstSprite.NumProp[5] = 0;
		break;

		case 227:
			// The subtraction is done in long and then narrowed to int. It reads the width of the
			// sprite being set up, so the sprite's size at this moment matters. For example, a
			// canvas width of 480000 and a sprite width of 28800 give 480000 - 28800 - 14400 =
			// 436800. If the sprite is wider than the canvas, the result is negative.
			Variables.firstSprite.NumProp[0] = (int)((long)Indicators.getCanvasWidth(BasicCanvas.Canvas)- Indicators
					.getSpriteWidth(Variables.firstSprite) - 14400L);
			Variables.firstSprite.NumProp[1] = 1440000;
		break;

		case 229:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
		break;

		case 230:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
		break;

		case 231:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 232:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 236:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 0;
			Variables.firstSprite.NumProp[8] = 100800;
		break;

		case 237:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 241:
			Variables.firstSprite.NumProp[0] = 2880;
		break;

		case 242:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 243:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 244:
			Variables.firstSprite.NumProp[0] = 432000;
		break;

		case 245:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 256:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 259:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 260:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 261:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 263:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 265:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 266:
			// Only slots 62 to 66 are written here. NumProp needs at least 67 entries and InstProp
			// at least 66.
			Variables.firstSprite.NumProp[62] = 0;
			Variables.firstSprite.NumProp[63] = 0;
			Variables.firstSprite.InstProp[65] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[66] = 2880;
		break;

		case 268:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 270:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 576000;
			Variables.firstSprite.NumProp[5] = 14400;
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 274:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[4] = -187200;
		break;

		case 281:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 284:
			Variables.firstSprite.NumProp[0] = -92160;
		break;

		case 286:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
		break;

		case 287:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 864000;
			Variables.firstSprite.NumProp[7] = 230400;
			Variables.firstSprite.NumProp[8] = 230400;
		break;

		case 289:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 290:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 291:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.NumProp[3] = 5760;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 292:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
		break;

		case 295:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
		break;

		case 296:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 297:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
		break;

		case 299:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 301:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 305:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 306:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool
					.get();
		break;

		case 307:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 310:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 5760;
			Variables.firstSprite.NumProp[5] = 8640;
			Variables.firstSprite.NumProp[6] = 11520;
		break;

		case 311:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 312:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 313:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 314:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 317:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 318:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 319:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 333:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 337:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 1296000;
		break;

		case 339:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 187200;
			Variables.firstSprite.NumProp[4] = 57600;
		break;

		case 340:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		case 341:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 23040;
		break;

		case 346:
			// Only slots 67 to 76 are written here. InstProp needs at least 77 entries, and slots
			// below 67 keep their existing values.
			Variables.firstSprite.NumProp[67] = 0;
			Variables.firstSprite.NumProp[68] = 0;
			Variables.firstSprite.NumProp[69] = 0;
			Variables.firstSprite.NumProp[70] = 0;
			Variables.firstSprite.NumProp[71] = 11520;
			Variables.firstSprite.NumProp[72] = 0;
			Variables.firstSprite.InstProp[74] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[76] = SpriteCollection.Pool.get();
		break;

		case 348:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 2880;
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.InstProp[14] = SpriteCollection.Pool
					.get();
			Variables.firstSprite.InstProp[16] = SpriteCollection.Pool
					.get();
			Variables.firstSprite.InstProp[18] = SpriteCollection.Pool
					.get();
			Variables.firstSprite.NumProp[19] = 0;
			Variables.firstSprite.NumProp[20] = 20160;
			Variables.firstSprite.NumProp[21] = 14400;
			Variables.firstSprite.NumProp[22] = 2880;
			Variables.firstSprite.NumProp[23] = 5760;
			Variables.firstSprite.NumProp[24] = 8640;
			Variables.firstSprite.NumProp[25] = 2880;
			Variables.firstSprite.NumProp[26] = 5760;
			Variables.firstSprite.NumProp[27] = 8640;
			Variables.firstSprite.NumProp[28] = 11520;
			Variables.firstSprite.NumProp[29] = 11520;
		break;

		case 352:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 2880;
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = -290880;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = -293760;
		break;

		case 353:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 355:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[4] = 0;
		break;

		case 361:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 362:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 363:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 2880;
			Variables.firstSprite.InstProp[9] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[11] = SpriteCollection.Pool.get();
		break;

		case 364:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 365:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 366:
			Variables.firstSprite.NumProp[0] = 0;
		break;

		case 371:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 14400;
		break;

		case 372:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[2] = 23040;
			Variables.firstSprite.NumProp[3] = 1728000;
		break;

		case 373:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;

			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[6] = 0;
			Variables.firstSprite.NumProp[7] = 95040;
			Variables.firstSprite.NumProp[8] = 0;
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.NumProp[11] = 0;
		break;

		case 380:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 0;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = 0;
		break;

		case 383:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.InstProp[2] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 11520;
			Variables.firstSprite.NumProp[6] = 1354;
		break;

		case 390:
			Variables.firstSprite.NumProp[14] = 0;
		break;

		case 391:
			Variables.firstSprite.NumProp[0] = -2880;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = -2880;
			Variables.firstSprite.InstProp[4] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[5] = 0;
			Variables.firstSprite.NumProp[6] = -2880;
			Variables.firstSprite.InstProp[8] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 0;
			Variables.firstSprite.InstProp[12] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[13] = -2880;
		break;

		case 392:
			Variables.firstSprite.NumProp[0] = 57600;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 1872000;
		break;

		case 394:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 43200;
			Variables.firstSprite.NumProp[3] = 1872000;
		break;

		case 395:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
		break;

		}
		// This runs after every typeID, including ones with no case, so on a normal return the
		// caller sees its own firstSprite again.
		Variables.firstSprite = backup;
	}

}
