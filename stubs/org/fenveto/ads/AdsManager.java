// Stand-in for the rewarded-video ads SDK: initialises (300), loads one ad (200) and plays it to
// the end at once; playing before any ad was loaded reports "no ad loaded".
package org.fenveto.ads;

import android.app.Activity;

public class AdsManager {
	private static final int INIT_OK = 300;
	private static final int AD_READY = 200;
	private static final AdsManager sInstance = new AdsManager();
	private boolean mAdLoaded;

	public static AdsManager getInstance() {
		return sInstance;
	}

	public void initSdks(Activity activity, InitSdksListener listener) {
		listener.onInitResult(INIT_OK);
	}

	public void loadAds(Activity activity, LoadAdsListener listener) {
		mAdLoaded = true;
		listener.onAdRequestResult(AD_READY, null);
	}

	public void playAd(PlayAdListener listener) {
		if (!mAdLoaded) {
			listener.onAdError("no ad loaded");
			return;
		}
		listener.onStart();
		listener.onAdComplete();
		listener.onAdClose();
	}
}
