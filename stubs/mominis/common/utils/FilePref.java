// Stand-in for the SDK's preference file: a named private SharedPreferences store.
package mominis.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import platforms.Android.GameApplication;

/**
 * Reads and writes go straight to the named private preferences, and putLong saves synchronously
 * with commit().
 */
public class FilePref {
	private final SharedPreferences mPrefs;

	public FilePref(GameApplication application, String name) {
		mPrefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public long getLong(String key, long defaultValue) {
		return mPrefs.getLong(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return mPrefs.getString(key, defaultValue);
	}

	public void putLong(String key, long value) {
		mPrefs.edit().putLong(key, value).commit();
	}
}
