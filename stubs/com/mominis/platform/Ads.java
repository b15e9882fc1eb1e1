// Stand-in for the engine's ads service: no banner or interstitial is ever available.
package com.mominis.platform;

import android.util.Log;

public class Ads {
	private static final String TAG = "Ads";

	public void hideBanner() {
	}

	public boolean isBannerShown() {
		return false;
	}

	public void reshowBanner(String placement) {
	}

	public void showBanner() {
	}

	public boolean isInterstitialLoaded() {
		return false;
	}

	public void displayInterstitial(String placement) {
		Log.d(TAG, "no interstitial to display (" + placement + ")");
	}
}
