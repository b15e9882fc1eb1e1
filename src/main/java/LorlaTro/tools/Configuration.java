package LorlaTro.tools;

import android.util.Log;

import com.mominis.platform.Platform;

import java.io.IOException;

/**
 * The player's sound and music volumes, 0..100 (the game's own defaults at first: _SFX_VOLUME 100,
 * _MUSIC_VOLUME 75 in Variables). They are read at start and written
 * to the platform storage under "Configuration" as two bytes: sounds, then music. A new volume is
 * given to the sound player at once.
 */
public class Configuration {
	private static final String TAG = "Configuration";
	private static final String STORAGE_KEY = "Configuration";
	/** Sound categories of the resource manager. */
	private static final int CATEGORY_SOUNDS = 0;
	private static final int CATEGORY_MUSIC = 1;

	private static int mySoundsVolume = 100;
	private static int myMusicVolume = 100;

	public static int getSoundsVolume() {
		return mySoundsVolume;
	}

	public static int getMusicVolume() {
		return myMusicVolume;
	}

	public static void setSoundsVolume(int volume) {
		mySoundsVolume = Math.max(0, Math.min(100, volume));
		Platform.getFactory().getResourceManager().setCategoryVolume(CATEGORY_SOUNDS, mySoundsVolume);
	}

	public static void setMusicVolume(int volume) {
		myMusicVolume = Math.max(0, Math.min(100, volume));
		Platform.getFactory().getResourceManager().setCategoryVolume(CATEGORY_MUSIC, myMusicVolume);
	}

	/** Reads the stored volumes; with none stored, the game's own defaults (Variables.init sets them). */
	public static void loadConfiguration() {
		byte[] data = Platform.getFactory().getStorage().getProperty(STORAGE_KEY);
		if (data != null && data.length >= 2) {
			setSoundsVolume(data[0]);
			setMusicVolume(data[1]);
		} else {
			setSoundsVolume(Variables.global_intCloud[0] / 2880);
			setMusicVolume(Variables.global_intCloud[1] / 2880);
		}
	}

	public static void storeConfiguration() {
		try {
			Platform.getFactory().getStorage().setProperty(STORAGE_KEY,
					new byte[] { (byte) mySoundsVolume, (byte) myMusicVolume });
		} catch (IOException e) {
			Log.w(TAG, "volumes not stored", e);
		}
	}
}
