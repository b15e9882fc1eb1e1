/*
 * Reads the text lines of game_data.txt into the maps below, builds the binary tables from them,
 * writes the assets, and then reads data.bin and levels.bin back with its own reader. parse()
 * keeps one piece of state from line to line, the room that is open, so the order of lines
 * matters: a canvas line before any room line defines a canvas, and one after it places a canvas
 * in that room. Some checks have to wait for write(), because only then are all rows known.
 * data.bin is written only after its tables pass those checks, and check() runs after every write.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

/**
 * Builds the game's data files, placeholder art and silent sounds from tools/data/game_data.txt
 * (see README.md there). Run from the project root: java tools/data/MakeData.java [--check].
 * --check only reads the shipped levels.bin and data.bin back and checks them.
 */
public class MakeData {
	/**
	 * Positions, sizes and font sizes in the canvas params rows are written multiplied by P.
	 */
	static final int P = 2880;
	/**
	 * These are the array counts for each section of data.bin; write() pads every section to its
	 * count, and check() fails when the file it reads back has any other count.
	 */
	static final int SHORTS = 337, INTS = 32, INT2D = 153, INT3D = 3, SHORT2D = 3, SHORT3D = 2;
	/**
	 * TYPES sizes the per-type tables (flags, touch bits, type table), and ROOMS is the room count
	 * written at the head of levels.bin.
	 */
	static final int TYPES = 398, ROOMS = 7;
	static final Path ASSETS = Paths.get("src/main/assets");

	/**
	 * A canvas type defined outside a room: shortIdx is the short array that receives its groups,
	 * kinds is the id of its item-kind array, and row is the int2d index of its own params row;
	 * groups always starts with its own type.
	 */
	static class Canvas { int type, shortIdx, w, h, kinds, row; int[] grid, rect; String look; List<Integer> groups = new ArrayList<>(); }
	/**
	 * def is the default animation id: 400, or 1000 + type when the line gives its own art, or the
	 * value of default= when that option is present.
	 */
	static class Sprite { int type, def = 400; String look, label; int w, h; List<Integer> groups = new ArrayList<>(); }
	/**
	 * The art for one animation id; only frame counts or times that differ from 1 and 100 reach
	 * animations.txt.
	 */
	static class Anim { String look, label; int w, h, frames = 1, ms = 100; }

	/**
	 * Maps a kinds id to one entry per canvas item: 1 for a rectangle, 2 for a text.
	 */
	final Map<Integer, int[]> kinds = new TreeMap<>();
	final Map<Integer, Canvas> canvases = new TreeMap<>();
	final Map<Integer, Sprite> sprites = new TreeMap<>();
	final Map<Integer, Anim> anims = new TreeMap<>();
	final Map<Integer, int[]> ints = new TreeMap<>();
	/**
	 * Holds int2d entries, from row lines, int2d lines and each canvas's own row.
	 */
	final Map<Integer, int[][]> rows = new TreeMap<>();
	/**
	 * Holds flag bits per group index, ORed together over all flag lines.
	 */
	final int[] flags = new int[TYPES];
	final int[] touch = new int[TYPES];
	/**
	 * Holds each room's records flattened one after another: 0 plus 2 values for ctrl, 2 plus 6
	 * for a placed canvas, 3 plus 7 for anim.
	 */
	final List<List<Integer>> rooms = new ArrayList<>();
	/**
	 * For each room, holds {canvas type, row} pairs whose sizes write() checks once every row
	 * exists.
	 */
	final List<List<int[]>> roomRowChecks = new ArrayList<>();
	final Map<Integer, Integer> sounds = new TreeMap<>();
	final Map<Integer, String[]> backgrounds = new TreeMap<>();

	public static void main(String[] args) throws Exception {
		// Headless mode lets java.awt draw the placeholder images without a display.
		System.setProperty("java.awt.headless", "true");
		if (args.length > 0 && args[0].equals("--check")) {
			check(Files.readAllBytes(ASSETS.resolve("data/levels.bin")), Files.readAllBytes(ASSETS.resolve("data/data.bin")));
			return;
		}
		MakeData d = new MakeData();
		d.parse(Files.readAllLines(Paths.get("tools/data/game_data.txt"), StandardCharsets.UTF_8));
		d.write();
		check(Files.readAllBytes(ASSETS.resolve("data/levels.bin")), Files.readAllBytes(ASSETS.resolve("data/data.bin")));
	}

	// ---- reading game_data.txt

	static String[] fields(String line) {
		int hash = line.indexOf('#');
		int quote = line.indexOf('"');
		// A '#' inside the first quoted text does not start a comment; the search goes on after
		// the closing quote.
		if (quote >= 0 && quote < hash) {
			hash = line.indexOf('#', line.indexOf('"', quote + 1));
		}
		String s = (hash >= 0 ? line.substring(0, hash) : line).trim();
		// Splits only on whitespace that has an even number of quotes after it, so a quoted label
		// stays one field: sprite 5 player 20x20 "Big Hero" gives five fields, with "Big Hero" as
		// the last.
		return s.isEmpty() ? new String[0] : s.split("\\s+(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
	}

	static int[] size(String s) {
		// "64x32" gives {64, 32}.
		String[] p = s.split("x");
		return new int[] { Integer.parseInt(p[0]), Integer.parseInt(p[1]) };
	}

	/**
	 * Returns the value of the first field written as key=value, or null when no field has that
	 * key.
	 */
	static String opt(String[] f, String key) {
		for (String x : f) {
			if (x.startsWith(key + "=")) {
				return x.substring(key.length() + 1);
			}
		}
		return null;
	}

	/**
	 * Returns the ints in the fields after the first one equal to sep, searching from index from;
	 * with a null sep it returns every field from that index. For example, sprite 7 : 3 4 with sep
	 * ":" and from 2 gives [3, 4].
	 */
	static List<Integer> after(String[] f, String sep, int from) {
		List<Integer> out = new ArrayList<>();
		boolean on = sep == null;
		for (int i = from; i < f.length; i++) {
			if (on) {
				out.add(Integer.parseInt(f[i]));
			} else if (f[i].equals(sep)) {
				on = true;
			}
		}
		return out;
	}

	void parse(List<String> lines) {
		// room stays null until the first room line, and ctrl and anim lines need it to be set.
		List<Integer> room = null;
		for (String line : lines) {
			String[] f = fields(line);
			if (f.length == 0) {
				continue;
			}
			switch (f[0]) {
			case "kinds": {
				// Items start at the third field; "rect" gives 1, and any other word gives 2.
				int[] k = new int[f.length - 2];
				for (int i = 2; i < f.length; i++) {
					k[i - 2] = f[i].equals("rect") ? 1 : 2;
				}
				kinds.put(Integer.parseInt(f[1]), k);
				break;
			}
			case "canvas":
				if (room == null) {
					Canvas c = new Canvas();
					c.type = Integer.parseInt(f[1]);
					// short=, kinds= and row= must be present; grid= and rect= are optional. The
					// size must be the fourth field and the look the seventh.
					c.shortIdx = Integer.parseInt(opt(f, "short"));
					int[] wh = size(f[3]);
					c.w = wh[0];
					c.h = wh[1];
					c.kinds = Integer.parseInt(opt(f, "kinds"));
					c.row = Integer.parseInt(opt(f, "row"));
					c.look = f[6];
					c.grid = opt(f, "grid") == null ? null : size(opt(f, "grid"));
					c.rect = opt(f, "rect") == null ? null : Arrays.stream(opt(f, "rect").split(",")).mapToInt(Integer::parseInt).toArray();
					c.groups.add(c.type);
					c.groups.addAll(after(f, ":", 7));
					canvases.put(c.type, c);
				} else {
					// canvas <type> <x> <y> <z> <static> <init> [row=<r>]
					room.addAll(Arrays.asList(2, Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
							Integer.parseInt(f[4]), Integer.parseInt(f[5]), Integer.parseInt(f[6])));
					// row= on a placement only queues a size check; the record itself holds no
					// row.
					if (opt(f, "row") != null) {
						roomRowChecks.get(roomRowChecks.size() - 1).add(new int[] { Integer.parseInt(f[1]), Integer.parseInt(opt(f, "row")) });
					}
				}
				break;
			case "row": {
				// Builds a second params row for an already defined canvas, with another look and
				// an optional other width w=, and stores it under this line's own index.
				Canvas c = canvases.get(Integer.parseInt(f[2]));
				String w = opt(f, "w");
				rows.put(Integer.parseInt(f[1]), buildRow(c, f[3], w == null ? c.w : Integer.parseInt(w)));
				break;
			}
			case "sprite": {
				Sprite s = new Sprite();
				s.type = Integer.parseInt(f[1]);
				s.groups.add(s.type);
				s.groups.addAll(after(f, ":", 2));
				// Five or more fields, with a look rather than ":" or default= in the third, mean
				// the sprite draws its own art: a look, a size and a quoted label.
				if (f.length > 4 && !f[2].equals(":") && !f[2].startsWith("default=")) {
					s.look = f[2];
					int[] wh = size(f[3]);
					s.w = wh[0];
					s.h = wh[1];
					s.label = f[4].replace("\"", "");
					s.def = 1000 + s.type;
				}
				if (opt(f, "default") != null) {
					s.def = Integer.parseInt(opt(f, "default"));
				}
				sprites.put(s.type, s);
				break;
			}
			case "flag":
				// Each group from the third field on gets the line's bits ORed in, so several flag
				// lines add up.
				for (int g : after(f, null, 2)) {
					flags[g] |= Integer.parseInt(f[1]);
				}
				break;
			case "touch": {
				int bits = 0;
				for (int i = 2; i < f.length; i++) {
					// S gives 1, E gives 4, and any other letter gives 8; touch 5 S E stores 5 for
					// group 5.
					bits |= f[i].equals("S") ? 1 : f[i].equals("E") ? 4 : 8;
				}
				touch[Integer.parseInt(f[1])] = bits;
				break;
			}
			case "int": {
				int[] v = new int[f.length - 2];
				for (int i = 2; i < f.length; i++) {
					v[i - 2] = Integer.parseInt(f[i]);
				}
				ints.put(Integer.parseInt(f[1]), v);
				break;
			}
			case "int2d": {
				List<int[]> r = new ArrayList<>();
				List<Integer> cur = null;
				// "|" opens a new inner array: int2d 9 | 1 2 | 3 gives {{1, 2}, {3}}. The first
				// value must come after a "|".
				for (int i = 2; i < f.length; i++) {
					if (f[i].equals("|")) {
						if (cur != null) {
							r.add(cur.stream().mapToInt(Integer::intValue).toArray());
						}
						cur = new ArrayList<>();
					} else {
						cur.add(Integer.parseInt(f[i]));
					}
				}
				r.add(cur.stream().mapToInt(Integer::intValue).toArray());
				rows.put(Integer.parseInt(f[1]), r.toArray(new int[0][]));
				break;
			}
			case "room":
				room = new ArrayList<>();
				rooms.add(room);
				roomRowChecks.add(new ArrayList<>());
				// Rooms must be numbered 0, 1, 2 and so on in file order.
				if (rooms.size() - 1 != Integer.parseInt(f[1])) {
					throw new IllegalStateException("rooms must come in order: " + line);
				}
				break;
			case "ctrl":
				room.addAll(Arrays.asList(0, Integer.parseInt(f[1]), Integer.parseInt(f[2])));
				break;
			case "anim": {
				int type = Integer.parseInt(f[1]);
				// The value "default" takes the sprite's default animation id, so that sprite's
				// line must come earlier in the file.
				int a = f[6].equals("default") ? sprites.get(type).def : Integer.parseInt(f[6]);
				room.addAll(Arrays.asList(3, type, Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]),
						Integer.parseInt(f[5]), a, Integer.parseInt(f[7])));
				break;
			}
			case "anim-id": {
				Anim a = new Anim();
				a.look = f[2];
				int[] wh = size(f[3]);
				a.w = wh[0];
				a.h = wh[1];
				a.label = f[4].replace("\"", "");
				// frames and ms are read only when both are given.
				if (f.length > 6) {
					a.frames = Integer.parseInt(f[5]);
					a.ms = Integer.parseInt(f[6]);
				}
				anims.put(Integer.parseInt(f[1]), a);
				break;
			}
			case "sound":
				sounds.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
				break;
			case "background":
				// Stores {tile size, first colour, second colour} for the checkerboard tile.
				backgrounds.put(Integer.parseInt(f[1]), new String[] { f[2], f[3], f[4] });
				break;
			default:
				throw new IllegalStateException("unknown line: " + line);
			}
		}
		// Every canvas also gets a row from its own look and width; a row line may have filled the
		// same index earlier only with identical values.
		for (Canvas c : canvases.values()) {
			int[][] r = buildRow(c, c.look, c.w);
			if (rows.containsKey(c.row) && !Arrays.deepEquals(rows.get(c.row), r)) {
				throw new IllegalStateException("row " + c.row + " given twice");
			}
			rows.put(c.row, r);
		}
	}

	// ---- canvas params rows (as CanvasManager reads them: flags, x, y, w, h, font, colour, second colour)

	static final Map<String, int[]> LOOKS = new TreeMap<>();
	static {
		// look -> {rectangle fill, rectangle outline, text colour}
		LOOKS.put("hidden", new int[] { 0, 0, 0 });
		LOOKS.put("hitbox", new int[] { 0x80C83C3C, 0, 0 });
		LOOKS.put("area", new int[] { 0x30FFFFFF, 0, 0 });
		LOOKS.put("marker", new int[] { 0x80FF00FF, 0, 0 });
		LOOKS.put("rock", new int[] { 0x80C83C3C, 0xFFC80000, 0 });
		LOOKS.put("nest", new int[] { 0x80C83C3C, 0xFFD07000, 0 });
		LOOKS.put("band", new int[] { 0xFF203060, 0, 0 });
		LOOKS.put("overlay", new int[] { 0x99000000, 0, 0 });
		LOOKS.put("bar", new int[] { 0xFF50B450, 0, 0 });
		LOOKS.put("button", new int[] { 0xFF3C78C8, 0xFF1E3C78, 0xFFFFFFFF });
		LOOKS.put("panel", new int[] { 0xFFD8D8E0, 0xFF505060, 0xFF1E1E3C });
		LOOKS.put("text", new int[] { 0xFFD8D8E0, 0, 0xFF1E1E3C });
	}

	// Text items go one under the other, or into the cells of grid=<columns>x<lines>, in turn
	// (text item t in cell t modulo the cells, so that items past the last cell overlay the first).
	int[][] buildRow(Canvas c, String look, int w) {
		// A rectangle takes the rect= bounds, or else the whole canvas. Texts split width w into
		// grid columns and the canvas height into grid lines. Example: w 200, h 60, kinds rect
		// text text, no grid gives a 1x2 grid, so each text is 200 by 30, at y 0 and y 30.
		int[] k = kinds.get(c.kinds);
		int[] col = LOOKS.get(look);
		int texts = 0;
		for (int x : k) {
			texts += x == 2 ? 1 : 0;
		}
		// Without grid=, the texts stack in a single column, one line per text.
		int[] grid = c.grid != null ? c.grid : new int[] { 1, texts };
		int[][] r = new int[k.length][];
		int t = 0;
		int[] b = c.rect != null ? c.rect : new int[] { 0, 0, w, c.h };
		for (int i = 0; i < k.length; i++) {
			if (k[i] == 1) {
				// Rectangle row: flag 0, scaled bounds, font 0, fill colour, outline colour.
				r[i] = new int[] { 0, b[0] * P, b[1] * P, b[2] * P, b[3] * P, 0, col[0], col[1] };
			} else {
				int cell = t++ % (grid[0] * grid[1]);
				int cw = w / grid[0], h = c.h / grid[1];
				// The font size is 70% of the cell height, kept within 8 to 20: a 30-high cell
				// gets 20 (21 clamped), and a 10-high cell gets 8.
				int font = Math.max(8, Math.min(20, h * 7 / 10));
				r[i] = new int[] { 1, cell % grid[0] * cw * P, cell / grid[0] * h * P, cw * P, h * P, font * P, col[2], 0 };
			}
		}
		return r;
	}

	// ---- writing

	void write() throws IOException {
		// Every table is built and checked before data.bin is written, so a failed check leaves
		// the old file in place.
		short[][] shortArrays = new short[SHORTS][0];
		for (Canvas c : canvases.values()) {
			// groups always holds the canvas type, so a slot is empty only while unused; two
			// canvases naming the same short= fail here.
			if (shortArrays[c.shortIdx].length != 0) {
				throw new IllegalStateException("short array " + c.shortIdx + " used twice");
			}
			shortArrays[c.shortIdx] = toShorts(c.groups);
		}
		int[][] intArrays = new int[INTS][0];
		for (Map.Entry<Integer, int[]> e : kinds.entrySet()) {
			intArrays[e.getKey()] = e.getValue();
		}
		// An int line overrides a kinds line with the same index, and indexes 30 and 27 are
		// replaced below in any case.
		for (Map.Entry<Integer, int[]> e : ints.entrySet()) {
			intArrays[e.getKey()] = e.getValue();
		}
		intArrays[30] = flags;
		// Covers types 11 and up only: entry t - 11 ORs the touch bits of every group the type is
		// in, its own included. Type 20 with groups [20, 5], touch S on 5 and E on 20, gets 1 | 4
		// = 5.
		int[] touchFlags = new int[TYPES - 11];
		Map<Integer, List<Integer>> all = new TreeMap<>();
		for (Sprite s : sprites.values()) {
			all.put(s.type, s.groups);
		}
		for (Canvas c : canvases.values()) {
			// A canvas with the same type number as a sprite replaces that sprite's groups here.
			all.put(c.type, c.groups);
		}
		for (Map.Entry<Integer, List<Integer>> e : all.entrySet()) {
			for (int g : e.getValue()) {
				if (e.getKey() >= 11) {
					touchFlags[e.getKey() - 11] |= touch[g];
				}
			}
		}
		intArrays[27] = touchFlags;
		int[][][] int2d = new int[INT2D][0][];
		for (Map.Entry<Integer, int[][]> e : rows.entrySet()) {
			int2d[e.getKey()] = e.getValue();
		}
		// Only sprites fill the type table, so canvas types keep empty entries; check() relies on
		// this for ctrl and anim records.
		short[][] typeTable = new short[TYPES][0];
		for (Sprite s : sprites.values()) {
			typeTable[s.type] = toShorts(s.groups);
		}
		for (List<int[]> checks : roomRowChecks) {
			for (int[] tr : checks) {
				// A row placed by a room canvas must have one entry per item in that canvas's
				// kinds.
				if (int2d[tr[1]].length != kinds.get(canvases.get(tr[0]).kinds).length) {
					throw new IllegalStateException("row " + tr[1] + " does not fit type " + tr[0]);
				}
			}
		}

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Each section starts with its array count as a short, and each array with its length as
		// an int, big-endian as DataOutputStream writes and ByteBuffer reads by default.
		out.writeShort(SHORTS);
		for (short[] a : shortArrays) {
			writeShorts(out, a);
		}
		out.writeShort(INTS);
		for (int[] a : intArrays) {
			writeInts(out, a);
		}
		out.writeShort(INT2D);
		for (int[][] a : int2d) {
			// An int2d entry is its row count followed by each row with its length.
			out.writeInt(a.length);
			for (int[] r : a) {
				writeInts(out, r);
			}
		}
		out.writeShort(INT3D);
		// The 3D sections hold only entries of length 0.
		for (int i = 0; i < INT3D; i++) {
			out.writeInt(0);
		}
		out.writeShort(SHORT2D);
		// The first 2D short array is the type table; the other two are empty.
		out.writeInt(typeTable.length);
		for (short[] r : typeTable) {
			writeShorts(out, r);
		}
		for (int i = 1; i < SHORT2D; i++) {
			out.writeInt(0);
		}
		out.writeShort(SHORT3D);
		for (int i = 0; i < SHORT3D; i++) {
			out.writeInt(0);
		}
		Files.createDirectories(ASSETS.resolve("data"));
		Files.write(ASSETS.resolve("data/data.bin"), bytes.toByteArray());

		// levels.bin reuses the same stream once the buffer is emptied.
		bytes.reset();
		out.writeShort(ROOMS);
		for (List<Integer> room : rooms) {
			List<Integer> r = new ArrayList<>();
			int count = 0;
			// The record length depends on its first value: 3 for 0, 7 for 2, and 8 otherwise.
			// [0,1,2, 2,5,0,0,0,1,1] counts 2 and is written as 11 shorts, with the 2 first.
			for (int i = 0; i < room.size(); i += room.get(i) == 0 ? 3 : room.get(i) == 2 ? 7 : 8) {
				count++;
			}
			r.add(count);
			r.addAll(room);
			writeShorts(out, toShorts(r));
		}
		Files.write(ASSETS.resolve("data/levels.bin"), bytes.toByteArray());

		// default animations and timings
		StringBuilder defaults = new StringBuilder();
		// art holds the anim-id entries, plus a sprite's own art for any default id that no
		// anim-id line covers.
		Map<Integer, Anim> art = new TreeMap<>(anims);
		for (Sprite s : sprites.values()) {
			defaults.append(s.type).append(' ').append(s.def).append('\n');
			if (s.look != null && !art.containsKey(s.def)) {
				Anim a = new Anim();
				a.look = s.look;
				a.label = s.label;
				a.w = s.w;
				a.h = s.h;
				art.put(s.def, a);
			}
		}
		// Each sprite's default animation gets at least 2 frames; this changes the shared Anim
		// objects too. Every default id must have art, or art.get gives null and the loop throws.
		for (Sprite s : sprites.values()) {
			Anim a = art.get(s.def);
			if (a.frames == 1) {
				a.frames = 2;
			}
		}
		StringBuilder timings = new StringBuilder();
		for (Map.Entry<Integer, Anim> e : art.entrySet()) {
			Anim a = e.getValue();
			// Only timings that differ from 1 frame and 100 ms are listed.
			if (a.frames != 1 || a.ms != 100) {
				timings.append(e.getKey()).append(' ').append(a.frames).append(' ').append(a.ms).append('\n');
			}
		}
		Files.write(ASSETS.resolve("data/default_animations.txt"), defaults.toString().getBytes(StandardCharsets.UTF_8));
		Files.write(ASSETS.resolve("data/animations.txt"), timings.toString().getBytes(StandardCharsets.UTF_8));

		Path dir = ASSETS.resolve("anims");
		Files.createDirectories(dir);
		// Deletes the old images so that ids no longer in the data leave no picture behind.
		try (DirectoryStream<Path> olds = Files.newDirectoryStream(dir, "*.png")) {
			for (Path old : olds) {
				Files.delete(old);
			}
		}
		for (Map.Entry<Integer, Anim> e : art.entrySet()) {
			Anim a = e.getValue();
			// Each id gets a single picture, whatever its frame count.
			ImageIO.write(draw(a.look, a.w, a.h, a.label), "png", dir.resolve(e.getKey() + ".png").toFile());
		}
		Files.createDirectories(ASSETS.resolve("backgrounds"));
		for (Map.Entry<Integer, String[]> e : backgrounds.entrySet()) {
			int[] wh = size(e.getValue()[0]);
			BufferedImage tile = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_ARGB);
			for (int y = 0; y < wh[1]; y++) {
				for (int x = 0; x < wh[0]; x++) {
					// Checkerboard of quarters: the top-left and bottom-right quarters get the
					// first colour. In a 64x64 tile, pixel (40, 10) gives 80/64 + 20/64 = 1, which
					// is odd, so it gets the second colour.
					boolean odd = ((x * 2 / wh[0]) + (y * 2 / wh[1])) % 2 == 1;
					// Colours are hex ARGB; parsing them as a long lets values above 7FFFFFFF fit
					// before the cast to int.
					tile.setRGB(x, y, (int) Long.parseLong(e.getValue()[odd ? 2 : 1], 16));
				}
			}
			ImageIO.write(tile, "png", ASSETS.resolve("backgrounds/" + e.getKey() + ".png").toFile());
		}
		Files.createDirectories(ASSETS.resolve("sounds"));
		for (Map.Entry<Integer, Integer> e : sounds.entrySet()) {
			Files.write(ASSETS.resolve("sounds/" + e.getKey() + ".wav"), silentWav(e.getValue()));
		}
		System.out.println("wrote " + art.size() + " images, " + sounds.size() + " sounds, " + backgrounds.size() + " backgrounds");
	}

	static short[] toShorts(List<Integer> v) {
		short[] s = new short[v.size()];
		for (int i = 0; i < s.length; i++) {
			int x = v.get(i);
			// Fails on values outside -32768 to 32767, such as 40000, instead of letting them
			// wrap.
			if (x != (short) x) {
				throw new IllegalStateException(x + " does not fit a short");
			}
			s[i] = (short) x;
		}
		return s;
	}

	static void writeShorts(DataOutputStream out, short[] a) throws IOException {
		out.writeInt(a.length);
		for (short s : a) {
			out.writeShort(s);
		}
	}

	static void writeInts(DataOutputStream out, int[] a) throws IOException {
		out.writeInt(a.length);
		for (int v : a) {
			out.writeInt(v);
		}
	}

	// ---- placeholder art and sounds

	static BufferedImage draw(String look, int w, int h, String label) {
		// look -> fill, text colour
		int[] c;
		// Chooses fill and text colours by look; unknown looks get grey.
		switch (look) {
		case "player": c = new int[] { 0xFFF5C542, 0xFF3A2A00 }; break;
		case "button": c = new int[] { 0xFF8CB4E6, 0xFF0A1E3C }; break;
		case "locked": c = new int[] { 0xFFB4B4B4, 0xFF3C3C3C }; break;
		// a control's state looks let its own picture through (the renderer lays them over it)
		case "pressed": c = new int[] { 0x59000000, 0 }; break;
		case "rest": c = new int[] { 0, 0 }; break;
		case "obstacle": c = new int[] { 0xFFC83C3C, 0xFFFFFFFF }; break;
		case "pickup": c = new int[] { 0xFFE8B400, 0xFF3A2A00 }; break;
		case "dialog": c = new int[] { 0xFFD8D8E0, 0xFF1E1E3C }; break;
		case "effect": c = new int[] { 0xFFFF8C28, 0xFF3A1A00 }; break;
		case "decor": c = new int[] { 0xFF5AA050, 0xFFFFFFFF }; break;
		case "hud": c = new int[] { 0xFF8C50B4, 0xFFFFFFFF }; break;
		case "life": c = new int[] { 0xFFF07884, 0xFF1E1E3C }; break;
		case "enemy": c = new int[] { 0xFF8C5A32, 0xFFFFFFFF }; break;
		case "logo": c = new int[] { 0xFFFFFFFF, 0xFF1E1E3C }; break;
		default: c = new int[] { 0xFF909090, 0xFF202020 }; break;
		}
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(new Color(c[0], true));
		// The corner arc is a third of the shorter side.
		int arc = Math.min(w, h) / 3;
		switch (look) {
		case "player": case "pickup": case "effect": case "enemy": case "life":
			g.fillOval(0, 0, w, h);
			break;
		case "button": case "locked": case "pressed": case "hud": case "logo":
			g.fillRoundRect(0, 0, w, h, arc, arc);
			g.setColor(new Color(c[1], true));
			g.setStroke(new BasicStroke(look.equals("pressed") ? 3 : 1));
			g.drawRoundRect(1, 1, w - 3, h - 3, arc, arc);
			break;
		case "dialog":
			g.fillRect(0, 0, w, h);
			g.setColor(new Color(c[1], true));
			g.setStroke(new BasicStroke(3));
			g.drawRect(1, 1, w - 3, h - 3);
			break;
		default:
			g.fillRect(0, 0, w, h);
			break;
		}
		if (!label.isEmpty()) {
			g.setColor(new Color(c[1], true));
			// The font starts at 60% of the height, within 8 to 22, and shrinks one point at a
			// time until the label fits w - 4. The loop stops after trying 7, so 7 is used even
			// when the label still does not fit.
			int size = Math.max(8, Math.min(22, h * 6 / 10));
			FontMetrics fm;
			do {
				g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
				fm = g.getFontMetrics();
			} while (fm.stringWidth(label) > w - 4 && --size > 6);
			// Centres the text box horizontally and vertically; the baseline sits one ascent below
			// the box top.
			g.drawString(label, (w - fm.stringWidth(label)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
		}
		g.dispose();
		return img;
	}

	static byte[] silentWav(int ms) {
		// Writes 8 kHz mono 8-bit PCM, one byte per sample: 250 ms gives n = 2000 and a 2044-byte
		// file with its 44-byte header.
		int rate = 8000, n = rate * ms / 1000;
		ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		// The RIFF size counts everything after its first 8 bytes: 36 header bytes + n.
		b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
		// The fmt chunk is 16 bytes: PCM (1), one channel, sample rate, byte rate equal to the
		// rate, block align 1, 8 bits.
		b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
				.putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
		b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
		for (int i = 0; i < n; i++) {
			// 0x80 is the midpoint of unsigned 8-bit samples, so every sample is silent.
			b.put((byte) 0x80);
		}
		return b.array();
	}

	// ---- standalone reader (the layout AbstractCanvas.getNext*Array reads)

	static short[] shorts(ByteBuffer b) {
		// Reads an int length and then that many values, matching writeShorts.
		short[] a = new short[b.getInt()];
		for (int i = 0; i < a.length; i++) {
			a[i] = b.getShort();
		}
		return a;
	}

	static int[] intArray(ByteBuffer b) {
		int[] a = new int[b.getInt()];
		for (int i = 0; i < a.length; i++) {
			a[i] = b.getInt();
		}
		return a;
	}

	/**
	 * Reads both files in the order write() produced them, fails on leftover bytes or on counts
	 * other than the constants, and then walks each room's records.
	 */
	static void check(byte[] levels, byte[] data) {
		ByteBuffer l = ByteBuffer.wrap(levels);
		short[][] rooms = new short[l.getShort()][];
		for (int i = 0; i < rooms.length; i++) {
			rooms[i] = shorts(l);
		}
		ByteBuffer d = ByteBuffer.wrap(data);
		short[][] s = new short[d.getShort()][];
		for (int i = 0; i < s.length; i++) {
			s[i] = shorts(d);
		}
		int[][] in = new int[d.getShort()][];
		for (int i = 0; i < in.length; i++) {
			in[i] = intArray(d);
		}
		int[][][] i2 = new int[d.getShort()][][];
		for (int i = 0; i < i2.length; i++) {
			i2[i] = new int[d.getInt()][];
			for (int j = 0; j < i2[i].length; j++) {
				i2[i][j] = intArray(d);
			}
		}
		// Reads past the 3D sections without keeping anything.
		int n3 = d.getShort();
		for (int i = 0; i < n3; i++) {
			int m = d.getInt();
			for (int j = 0; j < m; j++) {
				int k = d.getInt();
				for (int x = 0; x < k; x++) {
					intArray(d);
				}
			}
		}
		short[][][] s2 = new short[d.getShort()][][];
		for (int i = 0; i < s2.length; i++) {
			s2[i] = new short[d.getInt()][];
			for (int j = 0; j < s2[i].length; j++) {
				s2[i][j] = shorts(d);
			}
		}
		int n6 = d.getShort();
		for (int i = 0; i < n6; i++) {
			int m = d.getInt();
			for (int j = 0; j < m; j++) {
				int k = d.getInt();
				for (int x = 0; x < k; x++) {
					shorts(d);
				}
			}
		}
		if (l.hasRemaining() || d.hasRemaining() || rooms.length != ROOMS || s.length != SHORTS || in.length != INTS
				|| i2.length != INT2D || n3 != INT3D || s2.length != SHORT2D || n6 != SHORT3D) {
			throw new IllegalStateException("counts or lengths do not match Variables.loadArrays");
		}
		StringBuilder summary = new StringBuilder();
		for (int r = 0; r < rooms.length; r++) {
			short[] a = rooms[r];
			int count = 0;
			for (int i = 1; i < a.length; count++) {
				int type = a[i + 1];
				// Placed canvases need a type from 0 to TYPES - 1; ctrl and anim records need a
				// non-empty type-table entry, which only a sprite line gives.
				boolean ok = a[i] == 2 ? type >= 0 && type < TYPES : s2[0][type].length > 0;
				if (!ok || (a[i] != 0 && a[i] != 2 && a[i] != 3)) {
					throw new IllegalStateException("room " + r + ": bad record at " + i);
				}
				// Steps through records the same way write() counted them.
				i += a[i] == 0 ? 3 : a[i] == 2 ? 7 : 8;
			}
			// The first short of each room must match the number of records found.
			if (count != a[0]) {
				throw new IllegalStateException("room " + r + ": count " + a[0] + " but " + count + " records");
			}
			summary.append(" room").append(r).append('=').append(count);
		}
		// Prints each room's record count and the lengths of int arrays 30 and 27.
		System.out.println("check ok:" + summary + ", " + in[30].length + " group flags, " + in[27].length + " touch entries");
	}
}
