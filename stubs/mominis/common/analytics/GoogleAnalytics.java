// Stand-in for the SDK's Google Analytics set-up: nothing is sent; the set-up is only logged.
package mominis.common.analytics;

import android.util.Log;

import platforms.Android.GameApplication;

public class GoogleAnalytics {
	private static final String TAG = "GoogleAnalytics";

	public static void init(GameApplication application, String trackingId, int dispatchIntervalSeconds, boolean debug) {
		Log.d(TAG, "init " + trackingId + ", dispatch every " + dispatchIntervalSeconds + " s, debug " + debug);
	}
}
