package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Factory for canvas-only sprites: each supported type id maps to one fixed set of creation
 * arguments and one init parameter table.
 */
public final class LevelInitData implements SpriteFactory {
	/**
	 * Shared by every instance of this class. Every sprite built here is appended through it, so
	 * it must be set before createCanvasOnlySprite runs, or the first append throws a
	 * NullPointerException.
	 */
	private static GameManager myManager;

	/**
	 * Builds the sprite for the given type id at the given position, appends it to the manager and
	 * returns it. The position, z value and isStatic are passed through unchanged. When
	 * addInitActions is false the sprite is still created and appended, but its init parameters
	 * and any extra property values are not applied. An unknown type returns null and nothing is
	 * created or appended.
	 */
	@Override
	public BasicSprite createCanvasOnlySprite(
			int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions) {
		// Variables.groupElementIndex is a shared static slot that this method uses as its working
		// reference. The caller's value is kept here and put back before the normal return, so a
		// caller in the middle of its own group work gets its current element back.
		BasicSprite backup = Variables.groupElementIndex;
		// Cleared so that no value left over from the caller can be taken for the sprite this call
		// creates.
		Variables.groupElementIndex = null;
		// Each case passes its own constant entries from the Variables tables. Type ids and table
		// indexes do not line up (type 5 uses short entry 315 and init table 135, type 6 uses
		// entries 5 and 2), so a new type needs its own row and cannot be derived from the id.
		switch (type) {
			// Unknown types return before anything is built or appended, so callers must handle a
			// null result.
			default:
				return null;
			// --------- Level Canvas Elements Creation -----------------------------
			case -2:
				break;

			// Every case follows the same pattern: create, append, store the appended sprite as
			// the current element, then apply its init parameters if asked to.
			case 5:
				// The value returned by append, not the bare CreateOnlyCanvas result, becomes the
				// current element, and it is the one that init parameters are applied to and that
				// is returned.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[315], 144000, 144000, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[22], isStatic));
				// Init parameters are applied only after the sprite is in the manager, so they
				// work on the instance the manager holds.
				if (addInitActions) {
					// Each type has its own init table entry. Changing the index here changes this
					// type's start-up behaviour and no other type's.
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

			// Several types (42, 127, 131, 133, 139 and others) pass the same two numeric
			// arguments, 1244160 and 1100160. They still differ in their short entry, int entry
			// and init table, so they are separate types and cannot be merged.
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
				// Only types 95, 97 and 122 write NumProp values here, and they do so only when
				// addInitActions is true. A sprite created without init actions keeps whatever
				// NumProp values CreateOnlyCanvas gave it.
				if (addInitActions) {
					// Read from the global at the moment this sprite is created, and written
					// before initParams so the value is already on the sprite when the init
					// parameters are applied.
					Variables.groupElementIndex.NumProp[24] = Variables.global_intVolatile[5];
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[26]);
				}
				break;

			case 97:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[210], 198720, 97920, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[3], isStatic));
				if (addInitActions) {
					// Three fixed property values are set before initParams, so they are in place
					// when the init parameters are applied. Type 122 sets the same three slots to
					// different numbers (77760, 178560, 8640).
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
					// Same three slots as type 97 with different values. If these slots change for
					// one type, check the other, because both rely on slots 6 to 8.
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

			// Unlike most types, this one passes a nonzero fifth argument (48960) to
			// CreateOnlyCanvas. Type 374 does the same with 34560.
			case 367:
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

			// This type and type 376 are the only ones that pass nonzero values in both the fourth
			// and the fifth argument (here 662400 and 149760). Keep both values with their row if
			// the arguments are reordered.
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

			// This is the only type that uses entry 0 in both the int table and the init table.
			case 394:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(
						Variables.__arraydataShort[3], 1123200, 270720, 0, 0, positionX, positionY, positionZ,
						Variables.__arraydataInt[0], isStatic));
				if (addInitActions) {
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[0]);
				}
				break;
			// --------------------------------------------------------------------
		}
		// Read from the shared slot before the slot is restored on the next lines. After the
		// restore, this local is the only reference to the sprite just built.
		BasicSprite newCanvasItemSprite = Variables.groupElementIndex;
		// CreateOnlyCanvas does not receive the type id, so it is stamped here afterwards. Every
		// sprite this method returns therefore reports the id it was requested with.
		newCanvasItemSprite.mySpriteTypeId = type;
		// The caller's current element is put back whatever type was built, so the shared slot
		// looks to the caller as it did before the call.
		Variables.groupElementIndex = backup;
		// The returned sprite is the same instance that was appended to the manager, so changes
		// the caller makes to it affect the managed sprite.
		return newCanvasItemSprite;
	}
}
