// Stand-in for the engine's ads service: no banner is ever available; an interstitial always is,
// and showing one logs it and reports its end to the game as the engine does.
package com.mominis.platform;

import LorlaTro.BasicCanvas;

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
		return true;
	}

	/** Nothing shows here: the interstitial ends at once and its end reaches the game next frame. */
	public void displayInterstitial(String placement) {
		Log.i(TAG, "interstitial shown (" + placement + ")");
		BasicCanvas.mInterstitialEndedEventHandler.enqueueEvent(placement);
	}
}
