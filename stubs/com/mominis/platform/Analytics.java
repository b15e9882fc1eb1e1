// Stand-in for the engine's analytics service: page views are only logged.
package com.mominis.platform;

import android.util.Log;

public class Analytics {
	private static final String TAG = "Analytics";

	public void reportGameAnalyticsPageView(String page) {
		Log.d(TAG, "page view " + page);
	}
}
