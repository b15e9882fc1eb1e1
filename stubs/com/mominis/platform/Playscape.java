// Stand-in for the engine's Playscape service: its sync service is never reached (the start
// reports ONGOING for 2 seconds, then FAILED); cloud values are kept in memory.
package com.mominis.platform;

import android.os.SystemClock;
import android.util.Log;

import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.StringIntMap;

import java.util.HashMap;

public class Playscape {
	private static final String TAG = "Playscape";
	private static final int INIT_ONGOING = 1;
	private static final int INIT_FAILED = 3;
	private static final long INIT_WAIT_MS = 2000;

	private long mFirstStatusTime = -1;
	private final HashMap<String, Integer> mCloudVariables = new HashMap<String, Integer>();

	/** ONGOING (1) for 2 seconds (SystemClock.uptimeMillis) after the first call, then FAILED (3). */
	public int getPlayscapeInitStatus() {
		long now = SystemClock.uptimeMillis();
		if (mFirstStatusTime < 0) {
			mFirstStatusTime = now;
		}
		return now - mFirstStatusTime < INIT_WAIT_MS ? INIT_ONGOING : INIT_FAILED;
	}

	/** Keeps a copy of the values ("name@1" keys); the caller may release the map afterwards. */
	public void updateCloudVariables(StringIntMap values) {
		GenericIterator<String> keys = values.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			mCloudVariables.put(key, values.get(key));
		}
	}

	public boolean hasCloudVariable(String name) {
		return mCloudVariables.containsKey(name);
	}

	/** The kept value, 0 when none was given. */
	public int getCloudVariable(String name) {
		Integer value = mCloudVariables.get(name);
		return value == null ? 0 : value;
	}

	/** No push service here: the tags are only logged. */
	public void setNotificationTags(StringIntMap tags) {
		GenericIterator<String> keys = tags.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Log.d(TAG, "notification tag " + key + "=" + tags.get(key));
		}
	}
}
