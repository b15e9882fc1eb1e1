package platforms.base;

import LorlaTro.tools.Configuration;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import platforms.Android.GameApplication;

/**
 * The game's resources: its texts and default animations (static tables read from the assets),
 * and the manager the platform hands out for images and sounds. Images are the animation frames
 * under assets/anims/, cached until purged. Sounds are kept as a registry: each channel records
 * the sound it plays, its category, loop flag and volume, and every sound started is logged, so
 * the game can be inspected; the sound files are only loaded, not played aloud.
 */
public class ResourceManager {
	private static final String TAG = "ResourceManager";

	/** The number of texts the game's code indexes (0 to 578). */
	public static final int STRING_COUNT = 579;
	/** The number of sprite types (0 to 397). */
	public static final int SPRITE_TYPE_COUNT = 398;

	public static final int CATEGORY_SOUND = 0;
	public static final int CATEGORY_MUSIC = 1;

	private static final int DEFAULT_FRAME_COUNT = 1;
	private static final int DEFAULT_FRAME_DURATION_MS = 100;

	/** The game's texts by index; "" where there is none. */
	public static String[] Strings = loadStrings();
	/** The animation each sprite type starts with; 0 where there is none. */
	public static short[] mySpriteToDefaultAnimationMapping = loadDefaultAnimations();

	/** What one sound channel plays. */
	public static final class SoundChannel {
		public int Sound;
		public int Category;
		public boolean Loop;
		/** 0 to 100, from the category's volume. */
		public int Volume;
		public boolean Paused;
	}

	/** Frames by animation id; a null value marks a frame that could not be loaded. */
	private final HashMap<Integer, Bitmap> myFrames = new HashMap<Integer, Bitmap>();
	/** {frame count, frame duration ms} by animation id, from data/animations.txt. */
	private HashMap<Integer, int[]> myAnimationTimings;
	/** Sound file bytes by sound id; a null value marks a missing file. */
	private final HashMap<Integer, byte[]> mySounds = new HashMap<Integer, byte[]>();
	private final HashMap<Integer, SoundChannel> myChannels = new HashMap<Integer, SoundChannel>();
	/** Volume set per category (0 to 100); -1 means Configuration's value. */
	private final int[] myCategoryVolumes = { -1, -1 };

	/**
	 * Reads the animation table, once; called on every room change, after purgeAllSounds, so a room
	 * starts with no channel of another, not even one paused by the app's pause.
	 */
	public void initialize() {
		getAnimationTimings();
		myChannels.clear();
	}

	/**
	 * A text for a badge: the badge names are not in the game's code, so every part is empty.
	 */
	public static String getBadgeText(int badge, int part) {
		return "";
	}

	// ---- images

	/**
	 * The frame of the animation from assets anims/(animation).png, cached; null when there is no
	 * such image (the sprite then draws a grey box).
	 */
	public Bitmap getAnimationFrame(int animation) {
		final Integer key = Integer.valueOf(animation);
		if (myFrames.containsKey(key)) {
			return myFrames.get(key);
		}
		Bitmap frame = null;
		InputStream in = null;
		try {
			in = GameApplication.openInputStream("anims/" + animation + ".png");
			frame = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			Log.w(TAG, "no frame for animation " + animation + ": " + e);
		} finally {
			closeQuietly(in);
		}
		myFrames.put(key, frame);
		return frame;
	}

	public int getAnimationFrameCount(int animation) {
		final int[] timing = getAnimationTimings().get(Integer.valueOf(animation));
		return null != timing ? timing[0] : DEFAULT_FRAME_COUNT;
	}

	/**
	 * @return how long one frame of the animation shows, in milliseconds
	 */
	public int getAnimationFrameDuration(int animation) {
		final int[] timing = getAnimationTimings().get(Integer.valueOf(animation));
		return null != timing ? timing[1] : DEFAULT_FRAME_DURATION_MS;
	}

	/**
	 * Loads an atlas ahead of use. Atlases here are animations, so this loads the frame of the
	 * animation with the atlas's id. The other two parameters (1 and false from the canvas) change
	 * nothing here.
	 */
	public void preloadImage(short atlasId, int unusedLevel, boolean unusedAsync) {
		getAnimationFrame(atlasId);
	}

	public void purgeAllImages() {
		myFrames.clear();
	}

	/**
	 * The sprites draw the cached frames, so this empties the same cache.
	 */
	public void purgeSpritesCache() {
		myFrames.clear();
	}

	// ---- sounds

	/**
	 * Starts a sound on a channel, replacing what the channel played. The sound's file
	 * (assets sounds/(sound).wav) is loaded once; a missing file is only logged.
	 *
	 * @param category CATEGORY_SOUND or CATEGORY_MUSIC
	 */
	public void playSound(int channel, int sound, int category, boolean loop) {
		final Integer key = Integer.valueOf(sound);
		if (!mySounds.containsKey(key)) {
			mySounds.put(key, loadSound(sound));
		}
		final SoundChannel state = new SoundChannel();
		state.Sound = sound;
		state.Category = category;
		state.Loop = loop;
		state.Volume = getCategoryVolume(category);
		myChannels.put(Integer.valueOf(channel), state);
	}

	/**
	 * @return what the channel plays, or null when it is silent
	 */
	public SoundChannel getChannel(int channel) {
		return myChannels.get(Integer.valueOf(channel));
	}

	/**
	 * @return the category's volume, 0 to 100
	 */
	public int getCategoryVolume(int category) {
		if (category >= 0 && category < myCategoryVolumes.length && myCategoryVolumes[category] >= 0) {
			return myCategoryVolumes[category];
		}
		return category == CATEGORY_MUSIC ? Configuration.getMusicVolume() : Configuration.getSoundsVolume();
	}

	/**
	 * Sets a category's volume (0 to 100); the channels playing that category take it at once.
	 */
	public void setCategoryVolume(int category, int volume) {
		if (category >= 0 && category < myCategoryVolumes.length) {
			myCategoryVolumes[category] = volume;
		}
		for (SoundChannel state : myChannels.values()) {
			if (state.Category == category) {
				state.Volume = volume;
			}
		}
	}

	public void pauseAll() {
		for (SoundChannel state : myChannels.values()) {
			state.Paused = true;
		}
	}

	public void resumeAll() {
		for (SoundChannel state : myChannels.values()) {
			state.Paused = false;
		}
	}

	/**
	 * Stops every channel but the paused ones, which resumeAll plays again, and drops the loaded
	 * sound files.
	 */
	public void purgeAllSounds() {
		for (Iterator<SoundChannel> it = myChannels.values().iterator(); it.hasNext();) {
			if (!it.next().Paused) {
				it.remove();
			}
		}
		mySounds.clear();
	}

	/**
	 * The game leaves play for a menu or the background: its sounds pause.
	 */
	public void onGameEnteringPause() {
		pauseAll();
	}

	/**
	 * The game is back from a menu or the background: its sounds go on.
	 */
	public void onGameReturningFromPause() {
		resumeAll();
	}

	// ---- loading

	private HashMap<Integer, int[]> getAnimationTimings() {
		if (null == myAnimationTimings) {
			myAnimationTimings = new HashMap<Integer, int[]>();
			// Lines: <animation> <frames> <frame duration ms>
			for (String line : readAssetLines("data/animations.txt")) {
				final String[] fields = line.trim().split("\\s+");
				if (fields.length >= 3) {
					try {
						myAnimationTimings.put(Integer.valueOf(fields[0]),
								new int[] { Integer.parseInt(fields[1]), Integer.parseInt(fields[2]) });
					} catch (NumberFormatException e) {
						Log.w(TAG, "bad line in data/animations.txt: " + line);
					}
				}
			}
		}
		return myAnimationTimings;
	}

	private static byte[] loadSound(int sound) {
		InputStream in = null;
		try {
			in = GameApplication.openInputStream("sounds/" + sound + ".wav");
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, read);
			}
			return bytes.toByteArray();
		} catch (Exception e) {
			Log.w(TAG, "no file for sound " + sound + ": " + e);
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	/**
	 * Lines of assets data/strings.txt: "<index>\t<text>".
	 */
	private static String[] loadStrings() {
		String[] strings = new String[STRING_COUNT];
		Arrays.fill(strings, "");
		for (String line : readAssetLines("data/strings.txt")) {
			final int tab = line.indexOf('\t');
			if (tab <= 0) {
				continue;
			}
			final int index;
			try {
				index = Integer.parseInt(line.substring(0, tab).trim());
			} catch (NumberFormatException e) {
				continue;
			}
			if (index < 0) {
				continue;
			}
			if (index >= strings.length) {
				final int oldLength = strings.length;
				strings = Arrays.copyOf(strings, index + 1);
				Arrays.fill(strings, oldLength, strings.length, "");
			}
			strings[index] = line.substring(tab + 1);
		}
		return strings;
	}

	/**
	 * Lines of assets data/default_animations.txt: "<type> <animation>".
	 */
	private static short[] loadDefaultAnimations() {
		final short[] mapping = new short[SPRITE_TYPE_COUNT];
		for (String line : readAssetLines("data/default_animations.txt")) {
			final String[] fields = line.trim().split("\\s+");
			if (fields.length < 2) {
				continue;
			}
			try {
				final int type = Integer.parseInt(fields[0]);
				if (type >= 0 && type < mapping.length) {
					mapping[type] = Short.parseShort(fields[1]);
				}
			} catch (NumberFormatException e) {
				Log.w(TAG, "bad line in data/default_animations.txt: " + line);
			}
		}
		return mapping;
	}

	/**
	 * The lines of an asset text file; none (and a log line) when it cannot be read.
	 */
	private static List<String> readAssetLines(String path) {
		final ArrayList<String> lines = new ArrayList<String>();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(GameApplication.openInputStream(path), StandardCharsets.UTF_8));
			String line;
			while (null != (line = reader.readLine())) {
				lines.add(line);
			}
		} catch (Exception e) {
			Log.w(TAG, "cannot read " + path + ": " + e);
		} finally {
			closeQuietly(reader);
		}
		return lines;
	}

	private static void closeQuietly(Closeable closeable) {
		if (null != closeable) {
			try {
				closeable.close();
			} catch (Exception e) {
				// nothing left to do with a stream that will not close
			}
		}
	}
}
