/*
 * Builds the game's rooms and sprites, and takes back what sprites hold. A levelChangedToN call
 * sizes the room. createScene then decodes a packed short array through createObjects into sprites
 * made by the three factory methods. A first pass applies canvas parameters to chosen sprites and
 * a second pass runs onNewSprite on each. onNewSprite walks a sprite's groups and runs per-group
 * creation logic, which may build more sprites and call itself on them. initializeSpriteVariables
 * gives a sprite its starting properties and pooled collections, and disposeOfSpriteVariables
 * returns those collections. The steps share state through static Variables fields, mainly
 * firstSprite, fatherSprite and groupElementIndex, and most steps save and restore these around
 * their work.
 */
package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.SuperMath;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.support.MemorySupport;
import platforms.base.ResourceManager;
import LorlaTro.tools.ConstantTiledBackground;

/**
 * The three create methods override SpriteFactory. Everything else in the class is static, so
 * static code reaches the factories only through Instance. Instance holds whichever LevelInitData
 * was constructed last.
 */
public final class LevelInitData implements SpriteFactory
{
	/**
	 * This field is static even though the constructor sets it, so each construction overwrites it
	 * for the whole class. onNewSprite and the levelChanged methods declare a local with the same
	 * name, read from BasicCanvas.Canvas, and that local hides this field inside them.
	 */
	private static BasicCanvas myCanvas;
	/**
	 * The three factory methods append new sprites to this manager, and createScene2 passes it to
	 * setPositionZ. It stays null until a constructor has run. onNewSprite does not use it: that
	 * method reads its own local from BasicCanvas.Canvas.Manager on every call.
	 */
	private static GameManager myManager;

	/**
	 * Stores both references in the static fields and then registers the object as Instance.
	 * onNewSprite and createObjects call Instance.create… for every sprite they make, so those
	 * paths throw NullPointerException if they run before any LevelInitData has been built.
	 */
	public LevelInitData(BasicCanvas canvas, GameManager manager)
	{
		myCanvas = canvas;
		myManager = manager;
		// This assignment comes last, so by the time Instance points at this object, the manager
		// the factories append to is already in place.
		LevelInitData.Instance = this;
	}

	/**
	 * Typed as the interface, so static callers see only the SpriteFactory methods. It is null
	 * until the first construction, and each later construction replaces it.
	 */
	public static SpriteFactory Instance = null;

	// Sets the starting property values of a sprite of the given group.
	// Variables.firstSprite points at that sprite meanwhile and is restored afterwards.
	public static final void initializeSpriteVariables(short typeID, BasicSprite currentSprite)
	{
		// The caller's current sprite must be unchanged when this returns, so the old value is
		// kept here. There is no finally block: if a case throws, for example because a NumProp or
		// InstProp array is shorter than the highest index written for that id, the backup is
		// never put back and firstSprite keeps pointing at currentSprite.
		BasicSprite backup = Variables.firstSprite;
		// Every write below goes through Variables.firstSprite rather than currentSprite. Cases 25
		// and 227 pass firstSprite to Indicators to read the sprite's height or width, so it has
		// to point at the new sprite before the switch starts.
		Variables.firstSprite = currentSprite;

		// typeID is matched against fixed ids. An id with no case leaves both arrays exactly as
		// they were. Within a case, indices the case does not list also keep their previous
		// contents. A case spreads its values over one index space that both arrays share: case 4,
		// for instance, writes NumProp 0 to 5, InstProp 7, InstProp 9 and then NumProp 10 and 11.
		switch (typeID)
		{
		// Id 1 gets a pooled collection in InstProp[7]. onNewSprite case 1 adds the sprite it
		// creates to that collection, so this initialisation must run before creation logic for
		// such a sprite, or addSprite meets null. NumProp[4] starts at 0 here, and onNewSprite
		// case 1 schedules timed task 51 only when NumProp[4] equals 2880.
		case 1:
			Variables.firstSprite.NumProp[0] = 0;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 7200000;
			Variables.firstSprite.NumProp[3] = 403200;
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 0;
			// The slot holds this collection until disposeOfSpriteVariables, with the same case
			// number, nulls the slot, clears the collection and recycles it. In the shown code,
			// the InstProp slots each case here fills from SpriteCollection.Pool match, case for
			// case, the slots disposeOfSpriteVariables releases. A slot added here without a
			// matching release there stays attached to the sprite.
			Variables.firstSprite.InstProp[7] = SpriteCollection.Pool.get();
		break;

		case 2:
			// Four plain starting values with no pooled collection, so disposeOfSpriteVariables
			// has no case 2 and nothing needs releasing for this id.
			Variables.firstSprite.NumProp[0] = 6;
			Variables.firstSprite.NumProp[1] = 0;
			Variables.firstSprite.NumProp[2] = 0;
			Variables.firstSprite.NumProp[3] = 7;
		break;

		// Only NumProp[22] and NumProp[23] are written. Sprites with this id therefore need a
		// NumProp array of length at least 24, and indices 0 to 21 keep whatever the array already
		// held.
		case 3:
			Variables.firstSprite.NumProp[22] = 0;
			Variables.firstSprite.NumProp[23] = 0;
		break;

		// The widest case that starts at index 0: NumProp 0 to 35 and five pooled collections in
		// slots 7, 9, 13, 15 and 17. Sprites with this id need NumProp of length at least 36. The
		// five InstProp slots are the ones disposeOfSpriteVariables case 4 releases.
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
			// The value of global_intVolatile[99] is copied at initialisation time. Later changes
			// to that global do not reach NumProp[23] unless other code writes it again.
			// onNewSprite case 284 reads the same global directly, as an X position.
			Variables.firstSprite.NumProp[23] = Variables.global_intVolatile[99];
			Variables.firstSprite.NumProp[24] = 0;
			Variables.firstSprite.NumProp[25] = 0;
			Variables.firstSprite.NumProp[26] = 2880;
			Variables.firstSprite.NumProp[27] = 0;
			Variables.firstSprite.NumProp[28] = 0;
			// 1440000 and 2880000 are 500 and 1000 times 2880. Nothing here reads them back; they
			// are only the starting values other logic finds.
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

		// The collection sits in InstProp[1] and is followed by three zeroed numbers. Slot 0 is
		// neither written here nor released by disposeOfSpriteVariables case 10.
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

		// Two collections in slots 1 and 3, with NumProp 4 to 6 after them.
		// disposeOfSpriteVariables case 14 releases exactly slots 1 and 3.
		case 14:
			Variables.firstSprite.InstProp[1] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[3] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[4] = 0;
			Variables.firstSprite.NumProp[5] = 11520;
			Variables.firstSprite.NumProp[6] = 1296;
		break;

		// Only numbers: 1152000 appears twice, at NumProp[0] and NumProp[2], with zeros between
		// them, so disposeOfSpriteVariables needs no case 16.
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

		// NumProp[6] and NumProp[8] are the position that onNewSprite case 25 moves the sprite to.
		// That case first overwrites NumProp[7], set to 432000 here, with the sprite's current Y,
		// so the 432000 lasts only until creation logic runs.
		case 25:
			Variables.firstSprite.NumProp[0] = 2880;
			Variables.firstSprite.NumProp[1] = 2880;
			Variables.firstSprite.NumProp[2] = 2880;
			Variables.firstSprite.NumProp[3] = 5760;
			Variables.firstSprite.NumProp[4] = 8640;
			Variables.firstSprite.NumProp[5] = 11520;
			Variables.firstSprite.NumProp[6] = 1411200;
			Variables.firstSprite.NumProp[7] = 432000;
			// Minus the sprite's height as Indicators.getSpriteHeight reports it. This works only
			// because firstSprite was pointed at currentSprite above. The 0L keeps the subtraction
			// in long before the cast back to int. A height of 144000 stores -144000.
			Variables.firstSprite.NumProp[8] = (int) (0L - Indicators.getSpriteHeight(Variables.firstSprite));
			Variables.firstSprite.NumProp[9] = 0;
			Variables.firstSprite.NumProp[10] = 14400;
			Variables.firstSprite.NumProp[11] = 17280;
			Variables.firstSprite.NumProp[12] = 20160;
		break;

		// NumProp[0] starts at 0, so onNewSprite case 27 sets the volumes only if something after
		// this initialisation has changed it to 2880. Otherwise that case either plays a sound or
		// sets NumProp[2], zeroed here, to 2880.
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

		// Eight values rising by 2880 from 0 to 20160 in NumProp 0 to 7: index k holds k × 2880,
		// so NumProp[5] is 14400.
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

		// The case with the highest InstProp slot outside 65, 74 and 76: slots 15, 24 and 50,
		// released by disposeOfSpriteVariables case 38. NumProp[18] onward holds 2880 × 1, 2, 3
		// and so on, skipping InstProp slots 24 and 50 without skipping a multiple. NumProp[25] is
		// 6 × 2880 = 17280 and NumProp[61] is 40 × 2880 = 115200, so NumProp needs length at least
		// 62.
		case 38:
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

		// The collection in InstProp[5] is in the slot that onNewSprite cases 315 and 316 read on
		// the type-39 sprite they create. Those cases add sprites to it, so for that sprite it
		// must be filled here before they run.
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

		// Only NumProp[77] and NumProp[78] are written. These are the highest NumProp indices
		// anywhere in this switch, so sprites with this id need a NumProp array of length at least
		// 79.
		case 41:
			Variables.firstSprite.NumProp[77] = 0;
			Variables.firstSprite.NumProp[78] = 0;
		break;

		// NumProp[2] starts at 0. onNewSprite case 42 overwrites it with the width of a temporary
		// type-135 sprite, so 0 is what readers see only before that creation logic runs.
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

		// Twenty-two numbers and no collection. NumProp[12] is 2880000, 1000 × 2880, the same
		// value case 4 gives NumProp[33].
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

		// 11520000 and 4320000 are 4000 and 1500 times 2880. NumProp[3] is negative, -2880, the
		// only negative value in this case.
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

		// Starts at NumProp[10]. Indices 0 to 9 are not touched, so any values there come from
		// whatever filled the array before.
		case 61:
			Variables.firstSprite.NumProp[10] = 2880;
			Variables.firstSprite.NumProp[11] = 0;
			Variables.firstSprite.NumProp[12] = 0;
			Variables.firstSprite.NumProp[13] = 2880;
		break;

		// One collection in slot 2, between NumProp 0 and 3. disposeOfSpriteVariables case 63
		// releases only slot 2.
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
			// The canvas width is read once, at initialisation. A later change of canvas size does
			// not update NumProp[3]. onNewSprite case 68 may set NumProp[3] to 0 when
			// global_intVolatile[14] is 2880, so readers must not assume it still equals the
			// width.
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
			// Three large values in NumProp 19 to 21 (4320000, then 288000 twice) before the block
			// of collections. They are 1500, 100 and 100 times 2880.
			Variables.firstSprite.NumProp[19] = 4320000;
			Variables.firstSprite.NumProp[20] = 288000;
			Variables.firstSprite.NumProp[21] = 288000;
			Variables.firstSprite.NumProp[22] = 0;
			// Five collections in the even slots 24 to 32, the same five that
			// disposeOfSpriteVariables case 68 releases. InstProp must therefore have length at
			// least 33 for this id.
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
			// Copies global_intVolatile[6] at initialisation time. onNewSprite case 96 compares
			// global_intVolatile[4] with global_intVolatile[6] directly, not with this copy, so
			// changing this property does not affect that test.
			Variables.firstSprite.NumProp[24] = Variables.global_intVolatile[6];
			Variables.firstSprite.NumProp[25] = 2880;
			Variables.firstSprite.NumProp[26] = 0;
			Variables.firstSprite.InstProp[28] = SpriteCollection.Pool.get();
		break;

		case 71:
			// 28800000 and 5760000 are 10000 and 2000 times 2880, and NumProp[6] ends the block at
			// 2880.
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

		// Only NumProp 42 to 50 are written, so sprites with this id need NumProp of length at
		// least 51, and indices 0 to 41 keep their previous contents.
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

		// Eleven numbers, two of them negative (NumProp 10 and 11), then one collection in slot
		// 13. disposeOfSpriteVariables case 83 releases only slot 13.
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

		// Writes NumProp 18 to 21 only. Sprites with this id need NumProp of length at least 22.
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

		// The collection is in slot 5 although indices 0 to 4 are not written here. InstProp must
		// still have length at least 6 for this id.
		case 90:
			Variables.firstSprite.InstProp[5] = SpriteCollection.Pool.get();
			Variables.firstSprite.NumProp[6] = 100800;
			Variables.firstSprite.NumProp[7] = 86400;
			Variables.firstSprite.NumProp[8] = 2880;
		break;

		// NumProp[5] is 90432, which is not a multiple of 2880 (90432 / 2880 = 31.4). It is the
		// only such value in this case besides zero.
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

		// Starts at NumProp[1]. NumProp[0] is not written for this id, and the remaining slots
		// alternate between 2880 and 0 from NumProp[3] onward.
		case 144:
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

			// Half the canvas height plus 144000, in long before the cast: 2880 / 5760 halves the
			// height. A canvas 1382400 high gives 691200 + 144000 = 835200.
			Variables.firstSprite.NumProp[3] = (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 144000L);
			Variables.firstSprite.NumProp[4] = 4032000;
			Variables.firstSprite.NumProp[5] = 0;
		break;

		case 227:
			// Canvas width minus the sprite's width minus 14400, read through firstSprite, which
			// points at the new sprite. A canvas 2304000 wide and a sprite 144000 wide give
			// 2145600.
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

		// The collection sits at InstProp[65], between NumProp 63 and 66. It is the single slot
		// disposeOfSpriteVariables case 266 releases, and InstProp must have length at least 66.
		case 266:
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

		// Two collections in slots 1 and 3, then a negative start value, -187200 (-65 × 2880), in
		// NumProp[4].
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

		// Only indices 67 to 76 are written: NumProp 67 to 72 and collections in slots 74 and 76.
		// Those two slots are the highest InstProp indices this switch fills.
		case 346:
			Variables.firstSprite.NumProp[67] = 0;
			Variables.firstSprite.NumProp[68] = 0;
			Variables.firstSprite.NumProp[69] = 0;
			Variables.firstSprite.NumProp[70] = 0;
			Variables.firstSprite.NumProp[71] = 11520;
			Variables.firstSprite.NumProp[72] = 0;
			Variables.firstSprite.InstProp[74] = SpriteCollection.Pool.get();
			Variables.firstSprite.InstProp[76] = SpriteCollection.Pool.get();
		break;

		// Four collections in slots 7, 14, 16 and 18, released by disposeOfSpriteVariables case
		// 348. The numbers in NumProp 20 to 29 repeat several multiples of 2880 rather than
		// forming one sequence.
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

		// NumProp[2] and NumProp[3] are what onNewSprite case 372 passes to setScaleSpeed on both
		// axes and, through Defines.unPrecise, as the delay of timed task 44.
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

		// NumProp[5] starts at 0. onNewSprite case 391 adds 2880 to it and sets NumProp[6] to 0
		// only when the sum is exactly 2880, so right after this initialisation the first pass
		// sets NumProp[6] to 0. The collections in slots 4, 8 and 12 are released by
		// disposeOfSpriteVariables case 391.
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

		// With NumProp[1] at 0, onNewSprite case 394 sets canvas param 1 to half the sprite's
		// width and param 3 to 0.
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
		// Every case ends in break, so this restore runs for listed and unlisted ids alike. It is
		// skipped only when a case throws.
		Variables.firstSprite = backup;
	}



	/*
	 * Per-kind cleanup for sprites. For a given group value it detaches the SpriteCollection objects held
	 * in fixed InstProp slots, empties each one and hands it to SpriteCollection.Pool. Only static
	 * members are shown, and nothing here keeps state from one call to the next.
	 */
    /**
     * group picks which InstProp slots are released. The indices listed under a case must be exactly
     * the slots that hold a SpriteCollection for sprites with that group value. A listed slot that
     * holds null reaches clear() and throws NullPointerException. A slot left off the list stays
     * attached to the sprite and is not returned to the pool by this method. No case touches slot
     * 0, and the highest index used is 76, under case 346.
     */
    public static final void disposeOfSpriteVariables(short group, BasicSprite sprite){
        // Declared once and reused by every case. It carries the collection from the slot to the
        // clear and recycle calls after the slot has been nulled, so the sprite and the local
        // never both point at a collection that has gone back to the pool.
        SpriteCollection instProp;

    // A group value with no case, including any negative short, falls to default and leaves the
    // sprite untouched. Within a case the slots are released in ascending order. If one of them
    // throws partway through, the earlier slots are already nulled and pooled while the later ones
    // are still attached.
    switch(group){
case 1:
           
                
                instProp = sprite.InstProp[7];
                // The slot is nulled before the collection is emptied and given back, so the
                // sprite holds no reference to a collection the pool may hand to another owner. It
                // also means a second call for the same sprite and group finds null here and throws
                // in disposeOfInstanceProperty.
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Five slots: 7, 9, 13, 15 and 17. Sprites with this group need an InstProp array of length at least
// 18, or the last step throws ArrayIndexOutOfBoundsException after the first four slots have
// already been released.
case 4:
           
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[13];
                sprite.InstProp[13]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[15];
                sprite.InstProp[15]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[17];
                sprite.InstProp[17]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slot 1 matches the single collection initializeSpriteVariables case 10 takes from the pool. The
// NumProp values that case writes at 2 to 4 need no release and stay on the sprite.
case 10:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 11:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 14:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 2 and 5. NumProp 0 and 3, which initializeSpriteVariables case 36 writes between them, are
// numbers and are left alone.
case 36:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 37:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 15, 24 and 50 are far apart. The array must have length at least 51 for sprites with this
// group, even though only three entries are released.
case 38:
           
                
                instProp = sprite.InstProp[15];
                sprite.InstProp[15]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[24];
                sprite.InstProp[24]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[50];
                sprite.InstProp[50]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 39:
           
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 42:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 63:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 64:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 65:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 67:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// The five even slots 24 to 32. InstProp must have length at least 33 for this group, or the first
// access past the end throws after the earlier slots have already been pooled.
case 68:
           
                
                instProp = sprite.InstProp[24];
                sprite.InstProp[24]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[26];
                sprite.InstProp[26]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[28];
                sprite.InstProp[28]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[30];
                sprite.InstProp[30]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[32];
                sprite.InstProp[32]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Six slots: 1, 12, 14, 16, 18 and 34. Index 34 sets the minimum array length at 35 for this group.
case 69:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[12];
                sprite.InstProp[12]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[14];
                sprite.InstProp[14]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[16];
                sprite.InstProp[16]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[18];
                sprite.InstProp[18]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[34];
                sprite.InstProp[34]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Only slot 28 is released. initializeSpriteVariables case 70 also writes NumProp 24 to 26, which
// stay on the sprite.
case 70:
           
                
                instProp = sprite.InstProp[28];
                sprite.InstProp[28]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 73:
           
                
                instProp = sprite.InstProp[17];
                sprite.InstProp[17]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 75:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 78:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slot 13 is the only collection for this group, after eleven numeric slots that need no release.
// InstProp must have length at least 14.
case 83:
           
                
                instProp = sprite.InstProp[13];
                sprite.InstProp[13]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 89:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 90:
           
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 96:
           
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 98:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 2, 4 and 7, the three collections initializeSpriteVariables case 100 takes from the pool.
// The minimum InstProp length is 8.
case 100:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 101:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 102:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 108:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 111:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 114:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 118:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 122:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 127:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 130:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 131:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 133:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 139:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Eight slots, more than any other case: 2, 6, 8, 11, 22, 25, 27 and 29. InstProp must have length
// at least 30 for this group.
case 146:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[22];
                sprite.InstProp[22]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[25];
                sprite.InstProp[25]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[27];
                sprite.InstProp[27]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[29];
                sprite.InstProp[29]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 149:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 153:
           
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 154:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 155:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 157:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 158:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Five slots: 1, 5, 7, 9 and 11. The minimum InstProp length for this group is 12.
case 163:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 164:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 167:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 168:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 171:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 1, 7 and 9. The minimum InstProp length for this group is 10.
case 185:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 189:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 190:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 194:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 204:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 214:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 215:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 217:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 218:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 221:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 222:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 4, 6 and 8. The minimum InstProp length for this group is 9.
case 224:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[6];
                sprite.InstProp[6]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 226:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 229:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 230:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 231:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 236:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 242:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 243:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 256:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 259:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 260:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 261:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 263:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// A single slot at index 65. The array for sprites with this group must have length at least 66, even
// though no lower slot is released here.
case 266:
           
                
                instProp = sprite.InstProp[65];
                sprite.InstProp[65]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 268:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 270:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 274:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 281:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 286:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 287:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 289:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 291:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 292:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 295:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 296:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 297:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 305:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 306:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 307:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 310:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 311:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 312:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 313:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 314:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 317:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 318:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 319:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 333:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 337:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 339:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 340:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 341:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 74 and 76 are the highest indices used anywhere in this switch. This group needs an InstProp
// length of at least 77.
case 346:
           
                
                instProp = sprite.InstProp[74];
                sprite.InstProp[74]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[76];
                sprite.InstProp[76]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Four slots: 7, 14, 16 and 18. The minimum InstProp length for this group is 19.
case 348:
           
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[14];
                sprite.InstProp[14]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[16];
                sprite.InstProp[16]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[18];
                sprite.InstProp[18]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 1, 5 and 7. The minimum InstProp length for this group is 8.
case 352:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[7];
                sprite.InstProp[7]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 355:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 1, 9 and 11. The minimum InstProp length for this group is 12.
case 363:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[9];
                sprite.InstProp[9]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[11];
                sprite.InstProp[11]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 371:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 372:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 373:
           
                
                instProp = sprite.InstProp[3];
                sprite.InstProp[3]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[5];
                sprite.InstProp[5]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 383:
           
                
                instProp = sprite.InstProp[2];
                sprite.InstProp[2]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

// Slots 4, 8 and 12. onNewSprite case 391 clears and refills InstProp[4] of the visible group-391
// sprites without taking it away from them. This is the only place in this code where that
// collection goes back to the pool.
case 391:
           
                
                instProp = sprite.InstProp[4];
                sprite.InstProp[4]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[8];
                sprite.InstProp[8]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
                instProp = sprite.InstProp[12];
                sprite.InstProp[12]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;

case 395:
           
                
                instProp = sprite.InstProp[1];
                sprite.InstProp[1]=null;
                        
                disposeOfInstanceProperty(instProp);  
                SpriteCollection.Pool.recycle(instProp);     
                
            
            break;



        default:
            break;

        }

    }

/**
 * Only empties the collection. Every case above recycles it on the very next line, so the pool
 * always receives it cleared and the sprites it listed are no longer referenced from it.
 */
private static final void disposeOfInstanceProperty(SpriteCollection instProp){
        instProp.clear();
}



	// Runs the creation logic of every group the new sprite belongs to.
	// Sprites created on the way are handled with firstSprite pointing at them and
	// fatherSprite pointing at their creator; both are restored afterwards.
	public final static void onNewSprite(final BasicSprite sprite)
	{
        // These locals hide the static fields of the same names and are read from
        // BasicCanvas.Canvas on every call. Creation logic therefore uses the canvas's current
        // manager rather than the one stored by the constructor.
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
		// The three saved values are put back only at the very end. fatherSprite is not among
		// them, so each case that changes it saves and restores it on its own. There is no finally
		// block, so an exception from any case leaves firstSprite pointing at this sprite.
		final BasicSprite firstSpriteBackupValue = Variables.firstSprite;
		final BasicSprite tempElementGroup = Variables.groupElementIndex;
		final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
		// Every case reads and writes through Variables.firstSprite, and the CustomEventHandler
		// calls take it as their argument, so it must point at this sprite for the whole loop.
		// Each nested onNewSprite call puts it back to its entry value before returning.
		Variables.firstSprite = sprite;
		// Groups run from the last entry of myGroups to the first. When two groups write the same
		// property, the one listed earlier in myGroups runs later and its value is the one that
		// remains. A sprite with no groups runs nothing but still restores the three globals.
		for (int j = sprite.myGroups.length - 1; j >= 0; j--)
		{
			final short group = sprite.myGroups[j];
			// The bit with value 4 in the group's flags gates all creation logic. A group without
			// it is skipped even if it has a case below. Flags 6 (binary 110) pass, and flags 3
			// (binary 011) do not.
			if ((GameManager.groupsFlags[group] & 4) != 0)
			{
				// The switch is on the group, not on the sprite's type, so a sprite in several
				// flagged groups runs several cases in one call, in the order described above.
				switch (group)
				{
					case 1 :
						{
							// Every sprite this method creates with a position starts at the
							// screen position with Z Integer.MAX_VALUE. Cases that care set Z or
							// position again afterwards, as groups 15 and 29 do.
							BasicSprite created = Instance.createCanvasOnlySprite(5, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							// Saves both globals, then makes the group-1 sprite the father and the
							// child current. The nested call saves firstSprite on entry and
							// restores it, so after it returns firstSprite is the child again and
							// fatherSprite is still the group-1 sprite.
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							// InstProp[7] of the father is the collection
							// initializeSpriteVariables case 1 took from the pool. If that
							// initialisation has not run, the slot is null and addSprite throws
							// NullPointerException.
							SpriteCollection collection = Variables.fatherSprite.InstProp[7];
							collection.addSprite(Variables.firstSprite);
							// Both values are put into customEventArgs under h and s and are also
							// passed directly. The handler runs on the child, because firstSprite
							// is still the child at this point.
							CustomEventHandler.customEventArgs.put("h", Variables.global_intPersistent[4]);
							CustomEventHandler.customEventArgs.put("s", Variables.global_intPersistent[5]);
							CustomEventHandler._calc_time_elapsed_since__5(Variables.firstSprite, Variables.global_intPersistent[4], Variables.global_intPersistent[5]);
							// Father and current sprite are restored before _init__1, so that
							// handler and the lines after it act on the group-1 sprite, not on the
							// child.
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							CustomEventHandler._init__1(Variables.firstSprite);
							// Records the elapsed-time indicator into NumProp[1] after _init__1
							// has run, so any value that handler wrote to NumProp[1] is replaced.
							Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							// initializeSpriteVariables case 1 leaves NumProp[4] at 0, so task 51
							// is scheduled after 50 only if something between that initialisation
							// and here set NumProp[4] to exactly 2880.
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
						// All three parts must hold. The last part is grouped, so either
						// global_intVolatile[12] at 0 or global_intVolatile[66] at 2880 satisfies
						// it. When the test fails, the sprite only schedules timed task 35 after
						// 10 and builds no type-39 sprite now.
						if (Variables.global_intVolatile[62] == 5760 && Variables.global_intVolatile[2] == 2880 && (Variables.global_intVolatile[12] == 0 || Variables.global_intVolatile[66] == 2880))
						{
							// The type-39 sprite starts with its default animation from
							// ResourceManager and runs its own creation logic. Only after that
							// does _in_game_menu__39 run on it, with ext_trigger 2880 both in
							// customEventArgs and as an argument.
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
							// global_intCloud[130] is set after _init__10 returns, so that handler
							// still sees the value the global had before this sprite was created.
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
						// isIOS is compared with 2880, not tested as a boolean. Any other return
						// value, including 1, skips timed task 46.
						if (Indicators.isIOS() == 2880)
						{
							Actions.addTimedTask(46, Variables.firstSprite, 1500, false);
						}
						break;
					case 13 :
						// Both calls run for every sprite of this group. X -14400 puts it left of
						// the origin regardless of the position it was created at.
						Actions.setPositionZ(myManager, Variables.firstSprite, -28800, false);
						Actions.setPositionX(Variables.firstSprite, -14400);
						break;
					case 14 :
						// Sprites of groups 14 and 35 have their drawing destroyed as soon as
						// creation logic reaches them.
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						break;
					case 15 :
						// Centres by halving the canvas width and the AABB width separately, then
						// adds 23040. With a canvas 2304000 wide and a sprite 288000 wide: 1152000
						// − 144000 + 23040 = 1031040. The absolute value makes a negative AABB
						// width give the same result as a positive one.
						Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / 5760L + 23040L));
						// When the Indicators check on this line returns 2880, the sprite is
						// hidden and replaced on screen by a type-379 sprite. Any other value
						// leaves only the X set above.
						if (Indicators.isAmazon() == 2880)
						{
							Actions.setVisibility(Variables.firstSprite, false);
							BasicSprite created = Instance.createAnimatableSprite(379, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[379], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							// groupElementIndex is saved with the other two and set to the child,
							// so the caller's element is back when this block ends, even though
							// the nested call restores it as well.
							final BasicSprite savedGroupElement = Variables.groupElementIndex;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							Variables.groupElementIndex = created;
							onNewSprite(created);
							// Runs after the child's creation logic, so it replaces any position
							// that logic set. The child ends exactly at the hidden group-15
							// sprite's position, read through fatherSprite.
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
						// Groups 17, 29, 44 and 52 all set AbstractCanvas.myLives to 0. Here it is
						// the only effect.
						AbstractCanvas.myLives = 0;
						break;
					case 18 :
						// The lottery runs only while both globals are 0, and
						// global_intPersistent[2] is set to 2880 right after it. It therefore runs
						// at most once until something clears that value again.
						if (Variables.global_intPersistent[2] == 0 && Variables.global_intVolatile[57] == 0)
						{
							CustomEventHandler._ads_lottery__18(LorlaTro.tools.Variables.firstSprite);
							LorlaTro.tools.Variables.global_intPersistent[2] = 2880;
						}
						break;
					case 19 :
						// global_intVolatile[132] is reset whether or not the task is scheduled.
						// Group 348 adds 2880 to it for each such sprite created later, so this
						// reset restarts that count.
						if (Variables.global_intCloud[121] == 0)
						{
							Actions.addTimedTask(7, Variables.firstSprite, 10, false);
						}
						Variables.global_intVolatile[132] = 0;
						break;
					case 20 :
						CustomEventHandler._new_init__20(Variables.firstSprite);
						break;
					case 21 :
						CustomEventHandler._Init__21(Variables.firstSprite);
						break;
					case 25 :
						// Stores the current Y in NumProp[7] before moving the sprite to
						// (NumProp[6], NumProp[8]). initializeSpriteVariables case 25 set those to
						// 1411200 and minus the sprite's height, so a freshly initialised sprite
						// starts one height above Y 0.
						Variables.firstSprite.NumProp[7] = Indicators.getSpritePositionY(Variables.firstSprite);
						Actions.setPosition(Variables.firstSprite, Variables.firstSprite.NumProp[6], Variables.firstSprite.NumProp[8]);
						break;
					case 27 :
						Actions.setVisibility(Variables.firstSprite, false);
						CustomEventHandler._load_sounds__27(Variables.firstSprite);
						// The three branches are exclusive. With NumProp[0] not equal to 2880, the
						// sound plays only when global_intCloud[1] is positive. Otherwise
						// NumProp[2] is set to 2880 and nothing plays.
						if (Variables.firstSprite.NumProp[0] == 2880)
						{
							// The volumes are global_intCloud values divided by 2880 in integer
							// arithmetic: 14400 gives 5, and anything from 0 to 2879 gives 0.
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
							// Only members for which GameManager.isVisibleToLogic returns true are
							// hidden. groupElementIndex is left on the last member hidden and is
							// restored only when onNewSprite returns.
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
							// global_intCloud[55] is drawn only while it is 0. Once it is 2880 or
							// -2880 it is never drawn again here. Group 215 reads it to choose
							// between two analytics paths.
							if (LorlaTro.tools.Variables.global_intCloud[55] == 0)
							{
								// The branch is taken when the sum of the two random Indicators
								// calls is 0. Groups 60, 62, 74 and 86 use the same test.
								if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
							{
									LorlaTro.tools.Variables.global_intCloud[55] = 2880;
								}
								else
								{
									LorlaTro.tools.Variables.global_intCloud[55] = -2880;
								}
							}
							// With global_intPersistent[3] at 0, the task is scheduled and a
							// type-213 sprite is placed without running its creation logic.
							// Otherwise the flag is cleared and _open_menu__29 runs, so the next
							// group-29 sprite takes the first branch again.
							if (LorlaTro.tools.Variables.global_intPersistent[3] == 0)
							{
								LorlaTro.tools.Actions.addTimedTask(19, LorlaTro.tools.Variables.firstSprite, 2600, false);
								BasicSprite created = Instance.createAnimatableSprite(213, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[213], true);
								final BasicSprite savedFirstSprite = Variables.firstSprite;
								final BasicSprite savedFatherSprite = Variables.fatherSprite;
								final BasicSprite savedGroupElement = Variables.groupElementIndex;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = created;
								LorlaTro.tools.Variables.groupElementIndex = created;
								// Z is set before the position. Both calls act on the type-213
								// sprite, because firstSprite was switched to it above.
								Actions.setPositionZ(myManager, Variables.firstSprite, 2147472000, false);
								// X is the canvas width minus the sprite's absolute AABB width
								// minus 57600, and Y is 57600. A canvas 2304000 wide and a sprite
								// 288000 wide give X 1958400.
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
								// Copies NumProp[59] into NumProp[17] and fires
								// variableChangedEvent(28) only when the value actually changes,
								// so a sprite whose two properties already match sends no event.
								// Groups 136, 180, 217, 218, 239 to 241, 272, 273, 302, 303 and
								// 321 do the same from other source indices, and 322 from the
								// constant 0.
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
							// 2880 / 5760 halves both terms, so X is half the canvas width minus
							// half the sprite width. A canvas 2304000 wide and a sprite 288000
							// wide give 1152000 − 144000 = 1008000. Y is fixed at 239040.
							Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), 239040);
							// Each visible member of group 71 gets _in_game_input__71 with on = 0,
							// put in customEventArgs and passed directly. Group 319 makes the same
							// call. Timed task 18 is scheduled only after the loop.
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
							// The type-135 sprite exists only to be measured: its width goes into
							// the father's NumProp[2], its drawing is destroyed right away, and it
							// never runs creation logic. Groups 171 and 270 do the same but store
							// the width in NumProp[0].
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
							// Controller 19 runs its creation logic but controller 77 does not,
							// here and in group 68. A controller created without onNewSprite gets
							// none of the group cases in this switch.
							LorlaTro.tools.BasicSprite created = Instance.createController(19, true);
							onNewSprite(created);
							Instance.createController(77, true);
							{
								// _upd__48 runs on the visible group-48 members before the two
								// type-150 sprites below exist, so those sprites cannot be among
								// the members it visits.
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
							// Two type-150 sprites are built the same way: at X 2044800 and X
							// 86400, both with Y 515520. NumProp[3] and NumProp[5] are 2880 on the
							// first and -2880 on the second. _init__144 is called on each
							// directly, not onNewSprite.
							created = Instance.createAnimatableSprite(150, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[150], true);
							// Not final, because the same two locals are reused to save and
							// restore the globals around the second type-150 sprite.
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
							// By this point firstSprite is the group-44 sprite again, so
							// _buildLevelSelection__44 runs on it, with worldID 2880 both in
							// customEventArgs and as an argument.
							CustomEventHandler.customEventArgs.put("worldID", 2880L);
							CustomEventHandler._buildLevelSelection__44(LorlaTro.tools.Variables.firstSprite, 2880L);
						}
						break;
					case 51 :
						CustomEventHandler._upd__51(LorlaTro.tools.Variables.firstSprite);
						break;
					case 52 :
						{
							// The first branch needs global_intCloud[2] at 2880 and
							// global_intVolatile[34] still 0, and it ends by setting [34] to 2880.
							// A second group-52 sprite therefore takes the else branch until
							// something resets [34].
							AbstractCanvas.myLives = 0;
							if (Variables.global_intCloud[2] == 2880 && Variables.global_intVolatile[34] == 0)
							{
								// These globals are set before controller 67 is created, so its
								// creation logic already sees them. Setting global_intVolatile[12]
								// to 2880 also makes group 61 skip _move__61 and changes the test
								// in group 6. Group 71 reads [32].
								Variables.global_intVolatile[32] = 2880;
								Variables.global_intVolatile[1] = 576000;
								Variables.global_intVolatile[2] = 0;
								Variables.global_intVolatile[12] = 2880;
								BasicSprite controller = Instance.createController(67, true);
								onNewSprite(controller);
								// The nested call has put firstSprite back to the group-52 sprite,
								// so _init__52 runs on it, not on the controller.
								CustomEventHandler._init__52(Variables.firstSprite);
								{
									// Members of groups 56, 55 and 57 are hidden in that order,
									// each loop touching only members visible to logic.
									// groupElementIndex ends on the last member hidden.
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
								// Controller 71's creation logic runs completely, including the
								// controllers it builds, before this sprite's drawing is destroyed
								// on the next line.
								BasicSprite controller = Instance.createController(71, true);
								onNewSprite(controller);
								Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							}
						}
						break;
					case 53 :
						// Groups 53 and 54 always apply setColor with index 6 and the colour in
						// __arraydataInt[23]. Groups 91 to 95, 97, 108, 122, 155, 157, 158, 168
						// and 309 apply the same call only when global_intVolatile[10] is 0.
						Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						break;
					case 54 :
						Variables.firstSprite.myCanvasManager.setColor(0, 6, Variables.__arraydataInt[23]);
						Variables.global_intVolatile[52] = 0;
						break;
					case 55 :
						Actions.setVisibility(Variables.firstSprite, false);
						// Groups 55 and 56 are both hidden and get neighbouring Z values, 28797120
						// and 28794240, which differ by 2880. Group 146 reuses 28797120.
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
						// The interstitial needs all three: global_intPersistent[0] at 2880,
						// global_intCloud[144] at 288000 or more, and a loaded interstitial. The
						// counter is reset before displayInterstitial is called, so it restarts
						// from 0 whatever the display does.
						if (Variables.global_intPersistent[0] == 2880 && Variables.global_intCloud[144] >= 288000 && Indicators.getInterstitialLoaded() != 0)
						{
							Variables.global_intCloud[144] = 0;
							Actions.displayInterstitial(true, true, MemorySupport.Strings.get().append("In-Game"));
						}
						break;
					case 59 :
						{
							// global_intVolatile[14] is set before controller 68 is created. Group
							// 68 in this switch reads it, and when it is 2880 that case zeroes
							// global_intVolatile[1] and the group-68 sprite's NumProp[3].
							LorlaTro.tools.Variables.global_intVolatile[14] = 2880;
							LorlaTro.tools.BasicSprite created = Instance.createController(68, true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							// Written after the controller's creation logic has returned, so that
							// logic saw the earlier value of NumProp[22], not 2880.
							LorlaTro.tools.Variables.firstSprite.NumProp[22] = 2880;
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// The type-140 canvas sprite is created without running creation
							// logic, and its return value is not kept. _Act__59 then runs on the
							// group-59 sprite.
							Instance.createCanvasOnlySprite(140, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							CustomEventHandler._Act__59(LorlaTro.tools.Variables.firstSprite);
						}
						break;
					case 60 :
						Actions.setPositionZ(myManager, Variables.firstSprite, -2874240, false);
						// Z is set on every path. The random branch sets X scale to 288000 and
						// moves right by the sprite's own width. NumProp[10] is set to 1152
						// afterwards on both paths.
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
							Actions.setScale(Variables.firstSprite, 288000, Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
							Actions.move(Variables.firstSprite, SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
						}
						Variables.firstSprite.NumProp[10] = 1152;
						break;
					case 61 :
						// _move__61 runs with on = 2880 only while global_intVolatile[12] is 0.
						// Group 52's first branch sets that global to 2880, after which new
						// group-61 sprites skip the move here.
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
							// Moves first and scales second, so the move uses the AABB width from
							// before the scale change. Group 231 scales first, so its move uses
							// the width after the change.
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
							// The type-100 sprite serves as a template. After its own creation
							// logic runs, three values derived from it are copied into the father
							// and its drawing is destroyed.
							BasicSprite created = Instance.createAnimatableSprite(100, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[100], true);
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							Variables.fatherSprite.NumProp[0] = Variables.firstSprite.NumProp[9];
							// Width minus 11520: a child 576000 wide gives 564480. NumProp[2] is
							// the child's height minus its NumProp[9] minus 8640, so 288000 −
							// 28800 − 8640 = 250560.
							Variables.fatherSprite.NumProp[1] = (int) (Indicators.getSpriteWidth(Variables.firstSprite) - 11520L);
							Variables.fatherSprite.NumProp[2] = (int) ((long) Indicators.getSpriteHeight(Variables.firstSprite) - Variables.firstSprite.NumProp[9] - 8640L);
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							// Checked after the father is current again, so NumProp[3] here
							// belongs to the group-68 sprite. initializeSpriteVariables case 68
							// set that property to the canvas width.
							if (Variables.global_intVolatile[14] == 2880)
							{
								Variables.global_intVolatile[1] = 0;
								Variables.firstSprite.NumProp[3] = 0;
							}
							Instance.createController(77, true);
							// Five pairs of globals: 40, 42, 44, 48 and 50 are set to 2880, and
							// the index one below each is set to 0. Controller 77 is created just
							// before, without creation logic.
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
							// _init_globals__71 runs first, so the test of global_intVolatile[32]
							// on the next line sees whatever that handler set.
							CustomEventHandler._init_globals__71(LorlaTro.tools.Variables.firstSprite);
							if (LorlaTro.tools.Variables.global_intVolatile[32] == 0)
							{
								LorlaTro.tools.BasicSprite controller = Instance.createController(67, true);
								onNewSprite(controller);
							}
							else
							{
								// When [32] is nonzero, no controller 67 is made. Instead every
								// visible group-52 member loses its drawing.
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
							// Controllers are made in a fixed order: 125 with creation logic, 69
							// without, 68 with, then 72 with _init__72 only. The _init__69 loop
							// further down comes after controller 69 exists, so that controller
							// can be among the members it visits.
							LorlaTro.tools.BasicSprite created = Instance.createController(125, true);
							onNewSprite(created);
							Instance.createController(69, true);
							// The new controller goes straight into onNewSprite. That method reads
							// myGroups at once, so controller type 68 must produce a sprite here,
							// not null.
							onNewSprite(Instance.createController(68, true));
							created = Instance.createController(72, true);
							// Controller 72 does not go through onNewSprite. Only _init__72 runs
							// on it, with firstSprite pointing at it and fatherSprite at the
							// group-71 sprite.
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
							// _init_lvl__71 runs after all the controllers above are in place and
							// before controllers 76, 21, 17 and 19 and the type-65 canvas sprite
							// are created. Of those five, only 76 skips creation logic.
							CustomEventHandler._init_lvl__71(LorlaTro.tools.Variables.firstSprite);
							Instance.createController(76, true);
							onNewSprite(Instance.createController(21, true));
							onNewSprite(Instance.createController(17, true));
							onNewSprite(Instance.createCanvasOnlySprite(65, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true));
							onNewSprite(Instance.createController(19, true));
							// Controller 75 is created unless global_intCloud 16 to 19 are all
							// nonzero. A single 0 among the four is enough.
							if (!((LorlaTro.tools.Variables.global_intCloud[18] != 0) && (LorlaTro.tools.Variables.global_intCloud[17] != 0) && (LorlaTro.tools.Variables.global_intCloud[19] != 0) && (LorlaTro.tools.Variables.global_intCloud[16] != 0)))
							{
								Instance.createController(75, true);
							}
						}
						break;
					case 74 :
						// Mirrors the sprite on the same random test as group 62, moving first and
						// then setting X scale to -288000. This is the only effect of the group.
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
						// Two independent random draws. The first chooses animation sequence 7 or
						// 28, and the second decides whether to mirror the sprite as group 74
						// does.
						if ((long) Indicators.genRandomPrecision(0, 2880L) + Indicators.getRandomSlotRounded(0) == 0)
						{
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
							// global_intVolatile[131] is reset before anything else. The analytics
							// report is sent only when global_intPersistent[0] is 2880, with
							// global_intCloud[2] appended to the path.
							LorlaTro.tools.Variables.global_intVolatile[131] = 0;
							if (LorlaTro.tools.Variables.global_intPersistent[0] == 2880)
							{
								LorlaTro.tools.Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("AdDisplay/Failed/Level").appendPrecised(LorlaTro.tools.Variables.global_intCloud[2]));
							}
							LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  100*2880, false);
							// The else-if chain compares global_intVolatile[4] with other globals
							// in a fixed order and acts on the first match only. If [4] equals
							// both [7] and [35], the [7] branch schedules task 15 and sequence 98
							// is never set. When nothing matches, only the reset, the report and
							// the Z apply.
							if ((LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[6]) || (LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[55]) || (LorlaTro.tools.Variables.global_intVolatile[4] == LorlaTro.tools.Variables.global_intVolatile[59]))
							{
								CustomEventHandler._play_impact_sound__96(LorlaTro.tools.Variables.firstSprite);
								// -500*2880 is -1440000 and 600*2880 is 1728000. Velocity and
								// acceleration are set before sequence 97 and before each visible
								// group-76 member is notified through _on_spear__76.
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
								// The [7], [5], [45], [46] and [61] matches do the same thing:
								// impact sound, then timed task 15 after 500.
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
								// The [35], [53] and [56] matches also switch to sequence 98
								// before the sound and the timed task. The last match, [36], sets
								// sequence 99 and schedules no task.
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
						// Both globals must be 0. Each sprite that passes adds 2880 to
						// global_intVolatile[135] and is hidden, so three such sprites raise the
						// counter by 8640.
						if (Variables.global_intVolatile[10] == 0 && Variables.global_intVolatile[14] == 0)
						{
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
						// Only resets global_intVolatile[13]. Group 71 creates controller 125 and
						// runs its creation logic.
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
							// Same copy-and-notify step as group 37, with NumProp[35] as the
							// source.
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
							// After sequence 7 and Z 218880, every visible group-76 member is
							// notified through _on_spear_breaking__76, a different handler from
							// the _on_spear__76 call group 96 makes.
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
							// Same measuring step as group 42, but the width goes into the
							// father's NumProp[0]. The page-view report is sent first, on the line
							// above.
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
							// Timed task 28 is scheduled first, then every visible group-27 member
							// runs _mini_fight__27. groupElementIndex stays on the last of them
							// until onNewSprite returns.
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
						// Chooses one of two analytics paths by global_intCloud[55], which group
						// 29 sets to 2880 or -2880. Any value other than 2880, including 0, takes
						// the second path. Both append global_intCloud[2].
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
						// X centres the sprite, and Y puts its bottom edge 57600 short of the
						// canvas height. A canvas 1382400 high and a sprite 144000 high give Y
						// 1180800.
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) - 57600L));
						Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 7, true);
						break;
					case 231 :
						// Scales first and then moves, so the move uses the AABB width after the
						// scale change, unlike groups 62, 74 and 86.
						Actions.setScale(Variables.firstSprite, -288000, Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
						Actions.move(Variables.firstSprite, SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width), 0);
						break;
					case 232 :
						// -864000 is -300 × 2880. Group 244 uses the same magnitude with a
						// positive sign.
						Actions.setVelocityY(Variables.firstSprite, -864000);
						break;
					case 234 :
						Actions.setVisibility(Variables.firstSprite, false);
						// Centres on both axes by halving canvas and sprite sizes separately. A
						// 2304000 × 1382400 canvas and a 288000 × 144000 sprite give (1008000,
						// 619200). The sprite is hidden before it is positioned.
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
						// Starts one sprite height above Y 0 (Y equals minus the height) and gets
						// velocity 864000, the value group 232 uses with the opposite sign.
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
							// Multiplies by 8640 and divides by 2880 in long, which triples the
							// value exactly: 576000 becomes 1728000. Values above
							// Integer.MAX_VALUE / 3 wrap when cast back to int.
							LorlaTro.tools.Variables.global_intVolatile[1] = (int) (LorlaTro.tools.Variables.global_intVolatile[1] * 8640L / 2880L);
							{
								// Visible members of group 61 run _move__61 and those of group 63
								// run _move__63, both with on = 2880, before this sprite is
								// placed.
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
							// X comes from global_intVolatile[99], the global
							// initializeSpriteVariables case 4 copies into NumProp[23]. Y is the
							// canvas height. The velocity set next is -150 × 2880 = -432000.
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, LorlaTro.tools.Variables.global_intVolatile[99], LorlaTro.tools.Indicators.getCanvasHeight(BasicCanvas.Canvas));
							LorlaTro.tools.Actions.setVelocityY(LorlaTro.tools.Variables.firstSprite,  -150*2880);
						}
						break;
					case 285 :
						LorlaTro.tools.Variables.firstSprite.NumProp[2] = LorlaTro.tools.Variables.global_intVolatile[69];
						break;
					case 286 :
						// Scales global_intVolatile[75] by 14688/2880 (5.1) in long, passes the
						// result through Defines.unPrecise, then multiplies it by 2880 again.
						Variables.firstSprite.NumProp[1] = (int) (Defines.unPrecise(14688L * Variables.global_intVolatile[75] / 2880L) * 2880L);
						// When [100] equals [101], text slots 2 and 5 are set. Otherwise slots 0,
						// 1, 3 and 4 are set. Neither branch writes every slot, so unset slots
						// keep their earlier text.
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
						// Copies NumProp[6] into NumProp[5] once, at creation. Later changes to
						// NumProp[6] do not follow.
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
							// Builds an arrangement around a new type-39 sprite. The hidden
							// group-315 sprite, a type-317 canvas sprite and a type-322 sprite all
							// end up in the type-39 sprite's InstProp[5], and the type-322 sprite
							// records the type-39 sprite in its InstProp[24].
							LorlaTro.tools.BasicSprite created = Instance.createAnimatableSprite(39, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[39], true);
							final LorlaTro.tools.BasicSprite savedFirstSprite = Variables.firstSprite;
							final LorlaTro.tools.BasicSprite savedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = created;
							onNewSprite(created);
							// The type-39 sprite's InstProp[5] must hold a collection.
							// initializeSpriteVariables case 39 fills that slot, and nothing in
							// this method does.
							LorlaTro.tools.SpriteCollection collection = Variables.firstSprite.InstProp[5];
							collection.addSprite(Variables.fatherSprite);
							LorlaTro.tools.BasicSprite part = Instance.createCanvasOnlySprite(317, LorlaTro.tools.Indicators.getScreenPositionX(), LorlaTro.tools.Indicators.getScreenPositionY(), 
Integer.MAX_VALUE, false, true);
							// The part blocks save the globals again and make the type-39 sprite
							// the father. Their restore returns to the type-39 sprite as current
							// and the group-315 sprite as father.
							LorlaTro.tools.BasicSprite partSavedFirstSprite = Variables.firstSprite;
							LorlaTro.tools.BasicSprite partSavedFatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = part;
							// The type-317 sprite takes the type-39 sprite's position and runs no
							// creation logic.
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
							// Centres the type-322 sprite under its father and lifts its bottom
							// edge 57600 above the father's. A father at Y 0, 1100160 high, and a
							// part 144000 high give Y 898560.
							LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - Indicators.getSpriteHeight(Variables.firstSprite) - 57600L));
							collection = Variables.fatherSprite.InstProp[5];
							collection.addSprite(Variables.firstSprite);
							// InstProp[24] of the type-322 sprite must already hold a collection.
							// The onNewSprite call above does not fill it; only
							// initializeSpriteVariables fills slots.
							collection = LorlaTro.tools.Variables.firstSprite.InstProp[24];
							collection.addSprite(Variables.fatherSprite);
							Variables.firstSprite = partSavedFirstSprite;
							Variables.fatherSprite = partSavedFatherSprite;
							// Two restores in a row. The first undoes the part block and the
							// second the outer block, leaving the group-315 sprite current and the
							// original father back.
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
						}
						break;
					case 316 :
						{
							LorlaTro.tools.Actions.setVisibility(LorlaTro.tools.Variables.firstSprite, false);
							// Same construction as group 315, with a type-314 canvas part in place
							// of type 317.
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
							// X centres the sprite, and Y is half the canvas height minus 57600. A
							// canvas 1382400 high gives 633600. The group-71 loop then matches
							// group 39.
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
							CustomEventHandler.customEventArgs.put("n", 3600L);
							// n = 3600 goes into customEventArgs and directly to
							// _set_speed_factor__74 on this sprite, after Z 2880000 is set.
							CustomEventHandler._set_speed_factor__74(Variables.firstSprite, 3600L);
						}
						break;
					case 347 :
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setColor(0, 5, LorlaTro.tools.Variables.__arraydataInt[23]);
						break;
					case 348 :
						{
							// global_intVolatile[80] grows by 2880 for each group-348 sprite, and
							// the new value is stored in NumProp[4]. After a reset the first such
							// sprite gets 2880 and the second 5760. global_intVolatile[132], which
							// group 19 resets, grows the same way.
							LorlaTro.tools.Variables.global_intVolatile[80] = LorlaTro.tools.Variables.global_intVolatile[80] + 2880;
							LorlaTro.tools.Variables.firstSprite.NumProp[4] = LorlaTro.tools.Variables.global_intVolatile[80];
							LorlaTro.tools.Actions.hideBanner();
							LorlaTro.tools.Variables.global_intVolatile[132] = LorlaTro.tools.Variables.global_intVolatile[132] + 2880;
						}
						break;
					case 366 :
						// global_intCloud[131] equal to 5760 sets NumProp[0] to 2880 and sequence
						// 49. Any other value sets 0 and sequence 152.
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
						// Both scale-speed axes come from NumProp[2], and task 44's delay is
						// Defines.unPrecise of NumProp[3]. initializeSpriteVariables case 372
						// starts these at 23040 and 1728000.
						LorlaTro.tools.Actions.setScaleSpeed(LorlaTro.tools.Variables.firstSprite,  ((int)LorlaTro.tools.Variables.firstSprite.NumProp[2]) + 0,  ((int)LorlaTro.tools.Variables.firstSprite.NumProp[2]) + 0);
						LorlaTro.tools.Actions.addTimedTask(44, LorlaTro.tools.Variables.firstSprite,  Defines.unPrecise(LorlaTro.tools.Variables.firstSprite.NumProp[3]),false);
						break;
					case 373 :
						// Half the canvas width plus 100800, and half the height minus 8640. A
						// 2304000 × 1382400 canvas gives (1252800, 682560).
						Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 100800L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 8640L));
						break;
					case 379 :
						// Same X formula as group 15 uses for itself, applied with the type-379
						// sprite's own AABB width.
						Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / 5760L + 23040L));
						break;
					case 384 :
						// The X scale works out to 100 × floor(2880 × (canvas width + 115200) /
						// sprite width). A canvas 2304000 wide and a sprite 115200 wide give 100 ×
						// 60480 = 6048000, which is 21 × 288000. 21 × 115200 is 2419200, the
						// canvas width plus 115200.
						LorlaTro.tools.Actions.setScale(LorlaTro.tools.Variables.firstSprite, (int) (2880L * (288000L * (int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + 115200L) / Indicators.getSpriteWidth(Variables.firstSprite) * 288000L / 2880L) / 2880L) / 288000L), LorlaTro.tools.Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY*100);
						LorlaTro.tools.Actions.setPositionX(LorlaTro.tools.Variables.firstSprite,  -20*2880);
						LorlaTro.tools.Actions.setPositionZ(myManager, LorlaTro.tools.Variables.firstSprite,  -100*2880, false);
						break;
					case 391 :
						{
							{
								// Three separate passes over group 391. Every visible member's
								// InstProp[4] is cleared before any of them gets this sprite
								// added, so no member keeps sprites from an earlier pass.
								// _GetID__391 runs last, on members that already hold the new
								// entry.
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
							// NumProp[5] grows by 2880 on each pass and NumProp[14] copies it.
							// From the 0 that initializeSpriteVariables case 391 sets, the first
							// pass gives 2880.
							Variables.firstSprite.NumProp[5] = Variables.firstSprite.NumProp[5] + 2880;
							Variables.firstSprite.NumProp[14] = Variables.firstSprite.NumProp[5];
							Actions.setPositionZ(myManager, Variables.firstSprite, 8640, true);
							// _CreateParts__391 runs after the collection passes and the Z change,
							// and before the sprite is hidden.
							CustomEventHandler._CreateParts__391(Variables.firstSprite);
							Actions.setVisibility(Variables.firstSprite, false);
							// NumProp[6] is 0 only when NumProp[5] is exactly 2880, that is on the
							// first pass after initialisation. A second pass gives 5760 and sets
							// NumProp[6] to 2880.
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
						// Param 1 is half the sprite's width minus half of NumProp[1]. With
						// NumProp[1] at 0 and a type-394 canvas 1123200 wide, it is 561600. Param
						// 3 takes NumProp[1] itself.
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Variables.firstSprite.NumProp[1] / 5760L), false);
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 2, 0, false);
						LorlaTro.tools.Variables.firstSprite.myCanvasManager.setParam(0, 3, ((int)LorlaTro.tools.Variables.firstSprite.NumProp[1]), false);
						break;
					case 395 :
						// Groups 393, 395, 396 and 397 pass true as the last setPositionZ
						// argument, as group 391 does, and then start sequence 7.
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
		// The globals are restored once, after all groups, not after each one. A group case
		// therefore sees groupElementIndex where an earlier case left it, while firstSprite is
		// kept at this sprite by every case.
		Variables.firstSprite = firstSpriteBackupValue;
		Variables.groupElementIndex = tempElementGroup;
		Variables.groupElements = tempElementGroupVector;
	}



	@Override
	public BasicSprite createCanvasOnlySprite(
			int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions) {
		// Each case builds its sprite into this global, so the caller's value is saved here and
		// put back just before the return.
		BasicSprite backup = Variables.groupElementIndex;
		Variables.groupElementIndex = null;
		// An unlisted type returns null at once and creates nothing.
		switch (type) {
			default:
				return null;
			// --------- Level Canvas Elements Creation -----------------------------
			case -2:
				break;

			case 5:
				// Every case follows one pattern. CreateOnlyCanvas takes a shape row from
				// __arraydataShort, four constants that vary by type, the given position and Z, a
				// row from __arraydataInt and isStatic. The result is appended to the static
				// myManager, and one __arraydataInt2D row is applied as canvas params.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[315], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[22], isStatic));
				// Params are applied only when addInitActions is true. createObjects passes the
				// level data's own flag here. The createScene methods apply rows themselves to
				// chosen sprites, and several of those rows are the ones used here, such as row
				// 123 for type 36.
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[135]);
				}
				break;

			case 6:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[5], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[2], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[2]);
				}
				break;

			case 8:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[264], 334080, 46080, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]);
				}
				break;

			case 10:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[266], 28800, 31680, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[113]);
				}
				break;

			case 12:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[267], 80640, 80640, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[19], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[114]);
				}
				break;

			case 13:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[268], 2361600, 576000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[115]);
				}
				break;

			case 16:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[271], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[19], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[116]);
				}
				break;

			case 27:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[281], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[20], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
				}
				break;

			case 29:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[283], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[2], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[120]);
				}
				break;

			case 35:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[70], 432000, 201600, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[12], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[35]);
				}
				break;

			case 36:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[289], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[21], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
				}
				break;

			case 42:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[127], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[14], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[58]);
				}
				break;

			case 47:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[294], 610560, 112320, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]);
				}
				break;

			case 48:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[295], 835200, 118080, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[127]);
				}
				break;

			case 51:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[298], 809280, 123840, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[129]);
				}
				break;

			case 53:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[300], 1077120, 1013760, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[130]);
				}
				break;

			case 54:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[301], 1094400, 1028160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[131]);
				}
				break;

			case 58:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[305], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[21], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[132]);
				}
				break;

			case 65:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[307], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[5], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]);
				}
				break;

			case 91:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[55], 161280, 57600, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[27]);
				}
				break;

			case 92:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[196], 100800, 100800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[95]);
				}
				break;

			case 93:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[209], 144000, 178560, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[99]);
				}
				break;

			case 94:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[131], 328320, 172800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[60]);
				}
				break;

			case 95:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[54], 120960, 69120, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					// Types 95, 97 and 122 also set properties before initParams, and only when
					// addInitActions is true. Type 95 copies global_intVolatile[5] at creation
					// time, so later changes to that global do not reach NumProp[24].
					Variables.groupElementIndex.NumProp[24] = Variables.global_intVolatile[5];
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[26]);
				}
				break;

			case 97:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[210], 198720, 97920, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					// These three values are written only with addInitActions true. With it false,
					// NumProp 6 to 8 keep whatever the new sprite's arrays held.
					Variables.groupElementIndex.NumProp[6] = 80640;
					Variables.groupElementIndex.NumProp[7] = 213120;
					Variables.groupElementIndex.NumProp[8] = 5760;
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[100]);
				}
				break;

			case 98:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[205], 302400, 241920, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[98]);
				}
				break;

			case 108:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[198], 57600, 1382400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[96]);
				}
				break;

			case 114:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[235], 360000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[106]);
				}
				break;

			case 117:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[246], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[18], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[111]);
				}
				break;

			case 122:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[213], 207360, 132480, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.NumProp[6] = 77760;
					Variables.groupElementIndex.NumProp[7] = 178560;
					Variables.groupElementIndex.NumProp[8] = 8640;
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[101]);
				}
				break;

			case 127:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[183], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[92]);
				}
				break;

			case 130:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[135], 1028160, 126720, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[63]);
				}
				break;

			case 131:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[182], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[16], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[91]);
				}
				break;

			case 133:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[62], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[9], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[31]);
				}
				break;

			case 139:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[180], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[89]);
				}
				break;

			case 140:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[328], 311040, 106560, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[138]);
				}
				break;

			case 149:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[155], 285120, 276480, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[15], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[70]);
				}
				break;

			case 155:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[140], 172800, 28800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[65]);
				}
				break;

			case 157:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[201], 167040, 167040, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[97]);
				}
				break;

			case 158:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[139], 250560, 115200, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[64]);
				}
				break;

			case 163:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[181], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[90]);
				}
				break;

			case 168:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[144], 28800, 28800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[15], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[66]);
				}
				break;

			case 171:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[174], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[84]);
				}
				break;

			case 190:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[112], 86400, 74880, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[49]);
				}
				break;

			case 194:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[108], 161280, 115200, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[47]);
				}
				break;

			case 195:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[109], 115200, 100800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[48]);
				}
				break;

			case 203:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[123], 1255680, 1048320, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[55]);
				}
				break;

			case 214:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[163], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[73]);
				}
				break;

			case 221:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[237], 239040, 126720, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[107]);
				}
				break;

			case 222:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[238], 645120, 120960, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[108]);
				}
				break;

			case 223:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[98], 645120, 120960, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[44]);
				}
				break;

			case 224:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[239], 768960, 123840, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[109]);
				}
				break;

			case 226:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[217], 979200, 213120, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[102]);
				}
				break;

			case 236:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[179], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[17], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[88]);
				}
				break;

			case 242:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[178], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[87]);
				}
				break;

			case 243:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[177], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[86]);
				}
				break;

			case 244:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[147], 1232640, 207360, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[68]);
				}
				break;

			case 251:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[218], 1440000, 172800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[103]);
				}
				break;

			case 252:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[117], 1255680, 1048320, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[51]);
				}
				break;

			case 256:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[229], 1486080, 288000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[16], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[105]);
				}
				break;

			case 259:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[171], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[16], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[81]);
				}
				break;

			case 260:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[170], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[80]);
				}
				break;

			case 261:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[169], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[79]);
				}
				break;

			case 263:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[168], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[78]);
				}
				break;

			case 268:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[40], 1105920, 178560, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[19]);
				}
				break;

			case 270:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[173], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[83]);
				}
				break;

			case 274:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[94], 460800, 227520, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[13], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[43]);
				}
				break;

			case 281:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[175], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[85]);
				}
				break;

			case 289:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[74], 100800, 97920, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[36]);
				}
				break;

			case 292:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[38], 1111680, 607680, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[18]);
				}
				break;

			case 294:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[24], 2304000, 1382400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[10]);
				}
				break;

			case 295:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[69], 1681920, 1097280, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[11], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[34]);
				}
				break;

			case 296:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[23], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[6], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[9]);
				}
				break;

			case 298:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[36], 1612800, 662400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[16]);
				}
				break;

			case 305:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[167], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[14], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[77]);
				}
				break;

			case 306:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[166], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[14], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[76]);
				}
				break;

			case 307:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[165], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[75]);
				}
				break;

			case 309:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[242], 23040, 172800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[110]);
				}
				break;

			case 314:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[317], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[136]);
				}
				break;

			case 315:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[335], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[151]);
				}
				break;

			case 316:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[336], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[152]);
				}
				break;

			case 317:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[318], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[137]);
				}
				break;

			case 318:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[64], 593280, 158400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[10], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[32]);
				}
				break;

			case 333:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[164], 1244160, 1100160, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[74]);
				}
				break;

			case 335:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[188], 360000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[10], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[94]);
				}
				break;

			case 339:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[56], 144000, 339840, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[28]);
				}
				break;

			case 340:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[114], 115200, 172800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[50]);
				}
				break;

			case 347:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[33], 1382400, 302400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[7], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[13]);
				}
				break;

			case 354:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[34], 529920, 201600, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[14]);
				}
				break;

			case 355:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[35], 365760, 100800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[15]);
				}
				break;

			case 361:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[29], 213120, 60480, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[12]);
				}
				break;

			case 364:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[45], 408960, 126720, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[8], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[22]);
				}
				break;

			case 367:
				// Types 367, 374, 375 and 376 are the only ones with nonzero values in the third
				// and fourth constant positions. Every other type passes 0 there.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[187], 815040, 97920, 0, 48960, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[93]);
				}
				break;

			case 369:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[14], 2304000, 1382400, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[4]);
				}
				break;

			case 374:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[18], 599040, 95040, 0, 34560, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
				}
				break;

			case 375:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[17], 1327680, 299520, 662400, 149760, positionX, positionY, positionZ,
						Variables.__arraydataInt[4], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]);
				}
				break;

			case 376:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[20], 1414080, 561600, 705600, 279360, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[7]);
				}
				break;

			case 384:
				// Type 384's constants are 115200 and 460800. onNewSprite case 384 divides by this
				// sprite's width to compute its X scale.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[10], 115200, 460800, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[3]);
				}
				break;

			case 392:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[4], 1123200, 259200, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[1], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[1]);
				}
				break;

			case 394:
				// Type 394 is the only case that uses row 0 of both __arraydataInt and
				// __arraydataInt2D.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[3], 1123200, 270720, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[0], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[0]);
				}
				break;
			// --------------------------------------------------------------------
		}
		// The sprite is read back from the global before the caller's value is restored.
		// mySpriteTypeId records the requested type, as createAnimatableSprite and
		// createController also do.
		BasicSprite newCanvasItemSprite = Variables.groupElementIndex;
		newCanvasItemSprite.mySpriteTypeId = type;
		Variables.groupElementIndex = backup;
		return newCanvasItemSprite;
	}


	/*
	 * Easy represention of the level design data
	 */
    
    
    public static BasicSprite[] createObjects(short[] sDatas, int FinalizeX, int FinalizeY) {
        // Sanity check
        if(sDatas.length<3) {
            // INVALID SPRITE LIST
            return new BasicSprite[0];
        } 
        
        // sDatas[0] holds the record count and sizes the result. It must equal the number of
        // records that follow: fewer overruns result[I++] and throws, more leaves null entries at
        // the end. Arrays shorter than 3 return an empty array before the count is read.
        BasicSprite [] result = new BasicSprite[sDatas[0]];
        int index = 1;  // Skip the size
        int I = 0;  // First sprite
        // Records are read one after another until the data ends. A record cut short at the end
        // reads past sDatas and throws ArrayIndexOutOfBoundsException.
        while(index < sDatas.length) {
            switch(sDatas[index]) {
                // Tag 0 uses three shorts: tag, controller type, init flag, where 1 means true.
                // {0, 19, 1} makes controller 19 with addInitActions true.
                case 0:
                {
                    result[I++] = Instance.createController(sDatas[index+1], sDatas[index+2]==1);
                    index += 3;
                    continue;
                }
                case 2:
                {
                    // Tag 2 uses seven shorts. X and Y are level units times 2880 plus the offset,
                    // and Z is units times 2880 with no offset. {2, 36, 10, 20, 0, 0, 1} with
                    // offsets 0 gives a type-36 canvas sprite at (28800, 57600), Z 0, not static,
                    // with init params.
                    result[I++] = Instance.createCanvasOnlySprite(sDatas[index+1], sDatas[index+2] * 2880 + FinalizeX, sDatas[index+3] * 2880 + FinalizeY, sDatas[index+4] * 2880, sDatas[index+5]==1,sDatas[index+6]==1);                    
                    index += 7;
                    continue;
                }
                // Tag 3 uses eight shorts. The seventh is the animation, passed to
                // createAnimatableSprite as it is, and the eighth is the init flag. Position and Z
                // are scaled as for tag 2.
                case 3:
                {
                    // Animatable
                    result[I++] = Instance.createAnimatableSprite(sDatas[index+1], sDatas[index+2] * 2880 + FinalizeX, sDatas[index+3] * 2880 + FinalizeY, sDatas[index+4] * 2880, sDatas[index+5] == 1, sDatas[index+6],sDatas[index+7]==1);
                    index += 8;
                    continue;
                }
                // Any other tag, including 1, stops the whole scene with a RuntimeException.
                // Sprites already made for earlier records stay appended to the manager.
                default: throw new RuntimeException("Error: Invalid sprite collection definition");
            }
        }
        // Entries are null wherever a factory returned null for its type.
        return result; 
    }
    
    public static final void createScene(long aID, int x, int y) {
        // levelChangedTo0 to levelChangedTo6 pass 0, 2880, 5760 and so on up to 17280, and the
        // switch works on Defines.unPrecise of that id. An id whose unPrecise value is outside 0
        // to 6 creates nothing and raises no error.
        switch(Defines.unPrecise(aID)) {
            case 0: createScene0(x,y); break;
            case 1: createScene1(x,y); break;
            case 2: createScene2(x,y); break;
            case 3: createScene3(x,y); break;
            case 4: createScene4(x,y); break;
            case 5: createScene5(x,y); break;
            case 6: createScene6(x,y); break;
        }
    }
    
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene6(int x, int y) {
        // createObjects has built and appended every sprite of the scene before either loop
        // starts. The first loop then sets up canvases for chosen indices, so each sprite has its
        // params before creation logic runs for any of them.
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[6], x, y);
        // Each loop points both groupElementIndex and firstSprite at the sprite being handled, so
        // code that reads either one sees the same sprite.
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                case 3: {
                    // Row 123 is the row createCanvasOnlySprite applies to type 36, and row 133
                    // below is its row for type 65.
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
                case 4: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        // The values saved again here are the ones just restored, so both loops return the
        // caller's context.
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Only indices 0 to 4 get creation logic. If the level data yields more sprites, the
            // extra ones are created but never passed to onNewSprite.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        // The array goes to MemorySupport.release after both loops and is not read afterwards. The
        // sprites themselves stay in the manager.
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene and runs the new-sprite handler for
     * each, restoring the current sprite context after each pass.
     */  
    private static final void createScene5(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[5], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // The first loop's switch is empty, so it only walks the two globals through the
            // sprites, and scene 5 applies no canvas rows here.
            switch (I) {
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Indices 0 to 12 get creation logic, so the level data for this scene is expected to
            // yield 13 sprites.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 11: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 12: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene4(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[4], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                // Rows 130, 131, 119, 132 and 123 are the rows createCanvasOnlySprite uses for
                // types 53, 54, 27, 58 and 36.
                case 3: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[130]);
                    
                } break;
                case 4: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[131]);
                    
                } break;
                case 8: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
                    
                } break;
                case 9: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[132]);
                    
                } break;
                case 10: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        MemorySupport.release(sprites);
    }
    /**
     * Creates the sprites of the scene, sets up their canvases and then
     * runs the new-sprite handler for each, restoring the current sprite
     * context after each pass.
     */  
    private static final void createScene3(int x, int y) {
        BasicSprite [] sprites = createObjects(Variables.__arraylevelsShort[3], x, y);
        BasicSprite bckTemp = Variables.firstSprite, bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            switch (I) {
                // Rows 126, 127, 129 and 123 match createCanvasOnlySprite's rows for types 47, 48,
                // 51 and 36. Rows 125 and 128 are used by no case there.
                case 5: {
                  Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[125]);
                    
                } break;
                case 7: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]);

                } break;
                case 8: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[127]);
                    
                } break;
                case 9: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[128]);
                    
                } break;
                case 11: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[129]);
                    
                } break;
                case 13: {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        bckTemp = Variables.firstSprite; bckTemp2 = Variables.groupElementIndex;
        for(int I = 0; I < sprites.length; I++) {
            Variables.groupElementIndex = sprites[I];
            Variables.firstSprite = Variables.groupElementIndex;
            // Indices 0 to 13 get creation logic, including 5, 7, 8, 9, 11 and 13, which received
            // canvas rows in the first loop.
            switch (I) {
                case 0: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 1: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                 
                } break;
                case 2: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 

                } break;
                case 3: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 4: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex); 
                    
                } break;
                case 5: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 6: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 7: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 8: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 9: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 10: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 11: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);

                } break;
                case 12: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
                case 13: {
                    LevelInitData.onNewSprite(Variables.groupElementIndex);
                    
                } break;
            }
        }
        Variables.firstSprite = bckTemp;
        Variables.groupElementIndex = bckTemp2;
        MemorySupport.release(sprites);
    }


    private static final void createScene2(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        // Offsets shift only X and Y. Z is taken from the level data alone, as createObjects
        // computes it.
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[2],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 8: 
            {
              // Properties are set before initParams, as createCanvasOnlySprite does for types 95,
              // 97 and 122.
              Variables.groupElementIndex.NumProp[7]=25920;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[117]);
              break;
            }
            case 9: 
            {
              // NumProp[8] reads the canvas height now, at scene build time. onNewSprite cases 25,
              // 31 and 43 position a sprite at (NumProp[6], NumProp[8]).
              Variables.groupElementIndex.NumProp[1]=5760;
              Variables.groupElementIndex.NumProp[6]=1920960;
              Variables.groupElementIndex.NumProp[8]=Indicators.getCanvasHeight(BasicCanvas.Canvas);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[118]);
              break;
            }
            case 10: 
            {
              Variables.groupElementIndex.NumProp[0]=2880;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
              break;
            }
            case 12: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[120]);
              break;
            }
            case 14: 
            {
              Variables.groupElementIndex.NumProp[1]=14400;
              // Both values read firstSprite, which the loop pointed at this sprite. A 2304000 ×
              // 1382400 canvas and a 288000 × 144000 sprite give NumProp[6] 1987200 and NumProp[7]
              // 1209600, and NumProp[8] is 1382400 + 288000 = 1670400.
              Variables.groupElementIndex.NumProp[6]=(int)(((long)Indicators.getCanvasWidth(BasicCanvas.Canvas)-Indicators.getSpriteWidth(Variables.firstSprite))-28800);
              Variables.groupElementIndex.NumProp[7]=(int)(((long)Indicators.getCanvasHeight(BasicCanvas.Canvas)-Indicators.getSpriteHeight(Variables.firstSprite))-28800);
              Variables.groupElementIndex.NumProp[8]=(int)(Indicators.getCanvasHeight(BasicCanvas.Canvas)+288000);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[121]);
              break;
            }
            case 15: 
            {
              Variables.groupElementIndex.NumProp[1]=20160;
              Variables.groupElementIndex.NumProp[6]=1100160;
              Variables.groupElementIndex.NumProp[7]=564480;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[122]);
              break;
            }
            case 17: 
            {
              // Index 17 gets properties but no canvas row in this loop.
              Variables.groupElementIndex.NumProp[1]=11520;
              Variables.groupElementIndex.NumProp[6]=51840;
              Variables.groupElementIndex.NumProp[7]=1189440;
              Variables.groupElementIndex.NumProp[8]=1440000;
              break;
            }
            case 18: 
            {
              // Row 35 is the row createCanvasOnlySprite applies to type 35. NumProp[0] is written
              // first.
              Variables.groupElementIndex.NumProp[0]=14400;
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[35]);
              break;
            }
            case 19: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
              break;
            }
            case 20: 
            {
              Variables.groupElementIndex.NumProp[1]=17280;
              Variables.groupElementIndex.NumProp[6]=1664640;
              Variables.groupElementIndex.NumProp[7]=1177920;
              Variables.groupElementIndex.NumProp[8]=(int)(Indicators.getCanvasHeight(BasicCanvas.Canvas)+288000);
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[124]);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 3: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 4: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 5: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 6: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 7: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 8: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 9: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 10: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 11: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 12: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 13: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 14: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 15: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 16: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 17: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 18: 
            {
              onNewSprite(Variables.groupElementIndex);
              // Z 2016000000 is set after the creation logic, so it replaces any Z that logic gave
              // index 18. It uses the static myManager set by the constructor.
              Actions.setPositionZ(myManager,Variables.firstSprite,2016000000,false);
              break;
            }
            case 19: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 20: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    private static final void createScene1(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[1],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 1: 
            {
              // Rows 113 to 116 are createCanvasOnlySprite's rows for types 10, 12, 13 and 16.
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[113]);
              break;
            }
            case 2: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[114]);
              break;
            }
            case 3: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[115]);
              break;
            }
            case 6: 
            {
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[116]);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 3: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 4: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 5: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 6: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    private static final void createScene0(int offsetX,int offsetY)
    {
        BasicSprite PrevSprite,PrevElement;
        BasicSprite[] objectsArr=LevelInitData.createObjects(Variables.__arraylevelsShort[0],offsetX,offsetY);
        int i;
        //Init Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 2: 
            {
              // Row 112 is createCanvasOnlySprite's row for type 8.
              Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Init End
        //Build Start
        PrevSprite=Variables.firstSprite;
        PrevElement=Variables.groupElementIndex;
        for (i=0; i<objectsArr.length;i++)
        {
            Variables.groupElementIndex=objectsArr[i];
            Variables.firstSprite=Variables.groupElementIndex;
            switch (i)
            {
            case 0: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 1: 
            {
              onNewSprite(Variables.groupElementIndex);
              break;
            }
            case 2: 
            {
              onNewSprite(Variables.groupElementIndex);
              // The sprite is hidden after its creation logic, so this replaces any visibility
              // that logic set.
              Actions.setVisibility(Variables.firstSprite,false);
              break;
            }
            }
        }
        Variables.firstSprite=PrevSprite;
        Variables.groupElementIndex=PrevElement;
        //Build End
        MemorySupport.release(objectsArr);
    };
    /**
     * The order is room size and colour, then world position, then the scene, and returnFromPause
     * last, so play resumes only after every sprite of the scene has been created and run.
     */
    public static final void levelChangedTo6()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(973,657);
        Actions.setBackgroundColor(-8355712);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        // 17280 is 6 × 2880. createScene hands it to Defines.unPrecise to pick the scene.
        createScene(17280,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo5()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(5));
        //Create Room
        Actions.setRoomSizeAction(800,480);
        // Levels 5, 3 and 2 install a ConstantTiledBackground with their own number before this.
        // Levels 0, 1, 4 and 6 make no setBackground call here.
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(14400,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo4()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(800,480);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(11520,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo3()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(3));
        //Create Room
        Actions.setRoomSizeAction(800,1000);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(8640,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo2()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Set Background
        myManager.setBackground(ConstantTiledBackground.CreateInstance(2));
        //Create Room
        Actions.setRoomSizeAction(800,480);
        Actions.setBackgroundColor(-1);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        createScene(5760,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo1()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(802,487);
        Actions.setBackgroundColor(-16777216);
        // (-2)*12*120 is -2880 and (-10)*12*120 is -14400. Level 1 is the only level here that
        // starts with a world position other than 0,0.
        Actions.setWorldPositionX(myManager,(-2)*12*120);
        Actions.setWorldPositionY(myManager,(-10)*12*120);
        createScene(2880,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };
    public static final void levelChangedTo0()
    {
        BasicCanvas myCanvas=BasicCanvas.Canvas;
        GameManager myManager=myCanvas.Manager;
        //Create Room
        Actions.setRoomSizeAction(800,490);
        Actions.setBackgroundColor(-16777216);
        Actions.setWorldPositionX(myManager,0);
        Actions.setWorldPositionY(myManager,0);
        // Id 0 needs no scaling, since 0 × 2880 is 0.
        createScene(0,0,0);
        BasicCanvas.Canvas.returnFromPause();
    };

	/**
	 * Builds the animatable sprite of the given type at the given position, appends it to the
	 * manager and returns it. Its groups are row [type] of the sprite-type table
	 * (Variables.__arraydataShort2D[0]: the type id, then its groups) and its size is the frame
	 * size of the animation it starts with. Variables.groupElementIndex is kept and put back as in
	 * createCanvasOnlySprite. A type with an empty row returns null and nothing is created.
	 * addInitActions has nothing to apply here: the init parameters of a type are its canvas
	 * params, and an animatable sprite has no canvas.
	 */
	@Override
	public BasicSprite createAnimatableSprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, short animation, boolean addInitActions) {
		final short[][] typeTable = Variables.__arraydataShort2D[0];
		// A negative type or one past the table is rejected the same way as an empty row. The
		// check runs before groupElementIndex is touched, so this early return leaves it as it
		// was.
		if (type < 0 || type >= typeTable.length || typeTable[type].length == 0) {
			return null;
		}
		final short[] groups = typeTable[type];
		BasicSprite backup = Variables.groupElementIndex;
		// Appended to the static myManager, so a LevelInitData must have been constructed. The
		// positions are used as passed: createObjects has already scaled them and added the
		// offsets.
		Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(groups, animation, positionX, positionY, positionZ, isStatic));
		BasicSprite newSprite = Variables.groupElementIndex;
		// The type is stamped on the sprite after append returns. onNewSprite switches on the
		// sprite's groups, not on this field.
		newSprite.mySpriteTypeId = type;
		Variables.groupElementIndex = backup;
		return newSprite;
	}

	/**
	 * Builds the controller of the given type (a sprite with groups and properties but no body and
	 * no canvas), appends it to the manager and returns it; the groups come from the same table
	 * row as for createAnimatableSprite. A type with an empty row returns null. addInitActions has
	 * no init parameters to apply for a controller.
	 */
	@Override
	public BasicSprite createController(int type, boolean addInitActions) {
		final short[][] typeTable = Variables.__arraydataShort2D[0];
		// Same range and empty-row check as createAnimatableSprite. onNewSprite passes several
		// controllers straight into itself, so those types must pass this check.
		if (type < 0 || type >= typeTable.length || typeTable[type].length == 0) {
			return null;
		}
		final short[] groups = typeTable[type];
		BasicSprite backup = Variables.groupElementIndex;
		// No position, Z or animation is given, and the controller is appended to the same static
		// myManager.
		Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(groups));
		BasicSprite newSprite = Variables.groupElementIndex;
		// The type is stamped the same way as in the other two factories, and the caller's
		// groupElementIndex is back in place before the return.
		newSprite.mySpriteTypeId = type;
		Variables.groupElementIndex = backup;
		return newSprite;
	}
}
