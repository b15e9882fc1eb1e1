/*
 * Checks the shipped data tables in Variables against the game's source code. The sources under
 * src/main/java are read as text, and table indices and type numbers are pulled out of them with
 * regular expressions. Each index found is looked up in the tables that the application loads at
 * start. Relative paths assume the project root as the working directory, and one image check
 * reads PNGs from the assets folder.
 */
package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorlaTro.events.GameManager;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platforms.base.ResourceManager;

/**
 * The shipped data files against the code that reads them. The game's Application runs
 * Variables.init (levels.bin, data.bin) at start; the indices are taken from the sources.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFilesTest {

	private static String read(Path p) {
		try {
			// Wraps any exception as IllegalStateException so read can be used in a stream map and
			// in a static initialiser.
			return new String(Files.readAllBytes(p), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String allSources() throws Exception {
		// try-with-resources closes the directory walk; only .java files are joined, separated by
		// newlines.
		try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
			List<Path> files = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
			return files.stream().map(DataFilesTest::read).collect(Collectors.joining("\n"));
		}
	}

	/**
	 * Read once at class load; a missing file fails the class's initialisation.
	 */
	private static final String LEVEL_INIT = read(Paths.get("src/main/java/LorlaTro/LevelInitData.java"));

	/** createCanvasOnlySprite: type -> {short index, kinds index, params row}. */
	private static Map<Integer, int[]> canvasTypes() {
		Map<Integer, int[]> types = new HashMap<Integer, int[]>();
		// Matches "case N:", any // comment lines after it, then the CreateOnlyCanvas append. It
		// captures the short index, the first __arraydataInt index and the next __arraydataInt2D
		// index; a type matched twice keeps its last entry.
		Matcher m = Pattern.compile("case (\\d+):\\s*(?://[^\\n]*\\s*)*Variables\\.groupElementIndex = myManager\\.append\\("
				+ "BasicSprite\\.CreateOnlyCanvas\\(\\s*Variables\\.__arraydataShort\\[(\\d+)\\][^;]*?__arraydataInt\\[(\\d+)\\]"
				+ "[^@]*?__arraydataInt2D\\[(\\d+)\\]").matcher(LEVEL_INIT);
		while (m.find()) {
			types.put(Integer.valueOf(m.group(1)), new int[] { Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
					Integer.parseInt(m.group(4)) });
		}
		return types;
	}

	@Test
	public void everyCanvasTypeHasItsGroupsKindsAndParams() {
		Map<Integer, int[]> types = canvasTypes();
		// Exactly 100 distinct canvas-only types must be found.
		assertEquals(100, types.size());
		for (Map.Entry<Integer, int[]> t : types.entrySet()) {
			int[] v = t.getValue();
			// A type's short row starts with the type number, and its params row has one 8-int
			// entry per element of its kinds list.
			assertEquals("short " + v[0], t.getKey().intValue(), Variables.__arraydataShort[v[0]][0]);
			int[][] row = Variables.__arraydataInt2D[v[2]];
			assertEquals("row " + v[2] + " of type " + t.getKey(), Variables.__arraydataInt[v[1]].length, row.length);
			for (int[] item : row) {
				assertEquals(8, item.length);
			}
		}
	}

	@Test
	public void everyRoomHoldsWhatItsSceneConfiguresByPosition() {
		Map<Integer, int[]> types = canvasTypes();
		for (int room = 0; room < 7; room++) {
			int from = LEVEL_INIT.indexOf("void createScene" + room + "(");
			// A scene runs from createScene<room>( to the next MemorySupport.release after it.
			String scene = LEVEL_INIT.substring(from, LEVEL_INIT.indexOf("MemorySupport.release", from));
			short[] data = Variables.__arraylevelsShort[room];
			Map<Integer, int[]> records = new HashMap<Integer, int[]>();
			int count = 0;
			for (int i = 1; i < data.length; count++) {
				records.put(count, new int[] { data[i], data[i + 1] });
				// Records follow the count in data[0], and their length depends on their kind:
				// kind 0 takes 3 shorts, kind 2 takes 7, any other kind 8. A kind-0 record at
				// index 1 moves i to 4, and a kind-2 record there moves it to 11.
				i += data[i] == 0 ? 3 : data[i] == 2 ? 7 : 8;
			}
			// The parsed record count must equal the header in data[0].
			assertEquals(data[0], count);
			Matcher c = Pattern.compile("case (\\d+):").matcher(scene);
			while (c.find()) {
				// Every position a case label names must be a real record.
				assertTrue("room " + room + " position " + c.group(1), Integer.parseInt(c.group(1)) < count);
			}
			Matcher p = Pattern.compile("case (\\d+):\\s*\\{[^}]*?initParams\\(Variables\\.__arraydataInt2D\\[(\\d+)\\]").matcher(scene);
			while (p.find()) {
				int[] r = records.get(Integer.valueOf(p.group(1)));
				// A position that calls initParams must be a canvas-only record (kind 2), and its
				// params row must match the length of that type's kinds list.
				assertEquals("room " + room + " position " + p.group(1) + " is canvas-only", 2, r[0]);
				assertEquals(Variables.__arraydataInt[types.get(r[1])[1]].length,
						Variables.__arraydataInt2D[Integer.parseInt(p.group(2))].length);
			}
			for (int[] r : records.values()) {
				// Canvas-only types must be among those parsed above; other types need a non-empty
				// row in __arraydataShort2D[0].
				assertTrue("room " + room + " type " + r[1], r[0] == 2 ? types.containsKey(r[1])
						: Variables.__arraydataShort2D[0][r[1]].length > 0);
			}
		}
	}

	@Test
	public void everyTypeTheCodeCreatesAndEveryGroupItWalksIsInTheTables() throws Exception {
		String code = allSources();
		// Every literal type passed to createAnimatableSprite or createController needs a table
		// row that starts with that type.
		Matcher created = Pattern.compile("\\.create(?:AnimatableSprite|Controller)\\(\\s*(\\d+)\\s*,").matcher(code);
		while (created.find()) {
			short[] row = Variables.__arraydataShort2D[0][Integer.parseInt(created.group(1))];
			assertTrue("type " + created.group(1), row.length > 0 && row[0] == Integer.parseInt(created.group(1)));
		}
		assertEquals(GameManager.groupsArray.length, Variables.__arraydataInt[30].length);
		Matcher walked = Pattern.compile("groupsArray\\[(\\d+)\\]").matcher(code);
		while (walked.find()) {
			// Every literal group index in the code must have CONST_FLAG_TARGET set in table 30,
			// which holds one entry per group.
			assertTrue("group " + walked.group(1) + " is a target",
					(Variables.__arraydataInt[30][Integer.parseInt(walked.group(1))] & GameManager.CONST_FLAG_TARGET) != 0);
		}
		for (int colour : new int[] { 23, 28, 29 }) {
			// Entries 23, 28 and 29 each hold four values.
			assertEquals(4, Variables.__arraydataInt[colour].length);
		}
		assertEquals(7, Variables.__arraydataInt2D[141][0].length);
		// the touch flags of the jump button type (53, a touch-start case) and of the exit button (30)
		assertEquals(1, Variables.__arraydataInt[27][53 - 11]);
		assertEquals(4, Variables.__arraydataInt[27][30 - 11]);
	}

	@Test
	public void everyTextTheCodeWritesHasAnEntry() throws Exception {
		Matcher text = Pattern.compile("ResourceManager\\.Strings\\[(\\d+)\\]").matcher(allSources());
		while (text.find()) {
			// Every literal Strings index must refer to a non-empty string.
			assertTrue("string " + text.group(1), !ResourceManager.Strings[Integer.parseInt(text.group(1))].isEmpty());
		}
	}

	/**
	 * The resting and pressed looks the touch handlers give every kind of control (3, 55; 14 for the
	 * level icons) let the middle of the control's own picture through, so the renderer keeps its
	 * word under them (the pause sign, a shop row's label).
	 */
	@Test
	public void theControlsSharedLooksKeepEachControlsOwnPicture() throws Exception {
		for (int animation : new int[] { 3, 14, 55 }) {
			BufferedImage look = ImageIO.read(Paths.get("src/main/assets/anims/" + animation + ".png").toFile());
			// The top byte of the ARGB value is alpha, so the centre pixel must be less than fully
			// opaque.
			assertTrue("look " + animation, (look.getRGB(look.getWidth() / 2, look.getHeight() / 2) >>> 24) < 255);
		}
	}
}
