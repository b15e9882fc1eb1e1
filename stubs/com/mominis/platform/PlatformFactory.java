// Stand-in for the engine's platform factory: keeps the application and hands out the platform
// services (storage, Playscape, ads, analytics, overlays, billing) plus the game's resource and
// promotions managers.
package com.mominis.platform;

import com.mominis.billing.Billing;
import com.mominis.scripting.ScriptIgnitionAbstract;

import platforms.Android.AndroidPromotionsManager;
import platforms.Android.GameApplication;
import platforms.base.ResourceManager;

public class PlatformFactory {
	private GameApplication mApplication;
	private Storage mStorage;
	private Playscape mPlayscape = new Playscape();
	private Ads mAds = new Ads();
	private Analytics mAnalytics = new Analytics();
	private OverlayManager mOverlayManager = new OverlayManager();
	private Billing mBilling = new Billing();
	private ResourceManager mResourceManager;
	private AndroidPromotionsManager mPromotions;

	/**
	 * Keeps the application. Each application gets fresh services (storage, Playscape, ads,
	 * analytics, overlays and the unpaid billing); the resource and promotions managers are made
	 * once.
	 */
	public void setContext(GameApplication application) {
		mApplication = application;
		mStorage = new Storage(application);
		mPlayscape = new Playscape();
		mAds = new Ads();
		mAnalytics = new Analytics();
		mOverlayManager = new OverlayManager();
		mBilling = new Billing();
	}

	public GameApplication getContext() { return mApplication; }

	public Storage getStorage() {
		if (mStorage == null) {
			throw new IllegalStateException("No application context: setContext was not called");
		}
		return mStorage;
	}

	public Playscape getPlayscape() {
		return mPlayscape;
	}

	public Ads getAds() {
		return mAds;
	}

	public Analytics getAnalytics() {
		return mAnalytics;
	}

	public OverlayManager getOverlayManager() {
		return mOverlayManager;
	}

	public AndroidPromotionsManager getPromotions() {
		if (mPromotions == null) {
			mPromotions = new AndroidPromotionsManager();
		}
		return mPromotions;
	}

	public ResourceManager getResourceManager() {
		if (mResourceManager == null) {
			mResourceManager = new ResourceManager();
		}
		return mResourceManager;
	}

	/** No scripting engine here. */
	public ScriptIgnitionAbstract getScriptIgnition() {
		return null;
	}

	public Billing getBilling() {
		return mBilling;
	}

	/** Replaces the billing service (a test installs a paying fake this way). */
	public void setBilling(Billing billing) {
		mBilling = billing;
	}
}
