/*
 * Sets up the game process at application start: SDK debug mode and logging in attachBaseContext,
 * then in onCreate preferences, analytics, assets, version and game configuration, SDK settings
 * read from string resources, and the SDK lifecycle start. All of onCreate's work is skipped in
 * the SDK's service process, so the static fields stay null or zero there. The order matters:
 * openInputStream needs mAssets, initSettings reads the last launch time from sSharedPreferences,
 * and initPlayscape passes on the settings initSettings built.
 */
package platforms.Android;

import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;

import com.adience.sdk.SdkService;
import com.mominis.platform.Platform;
import com.mominis.platform.PlatformFactory;

import java.io.IOException;
import java.io.InputStream;

import mominis.common.PlayscapeSdk;
import mominis.common.analytics.GoogleAnalytics;
import mominis.common.utils.AndroidUtils;
import mominis.common.utils.FilePref;
import mominis.common.utils.L;
import mominis.common.utils.Ln;

public class GameApplication extends Application {
	/**
	 * Preferences key for the last launch time; lastGameLaunchTime returns 0 when it was never
	 * stored.
	 */
	public static final String LAST_LAUNCH_TIME_KEY = "platforms.Android.Ninja Chicken Beach 2015.LAST_LAUNCH_TIME_KEY";
	public static int sVersionMajor;
	public static int sVersionMinor;
	public static int sVersionBuild;
	/**
	 * Set in onCreate only outside the service process; lastGameLaunchTime throws
	 * NullPointerException if called before that.
	 */
	public static FilePref sSharedPreferences = null;
	private static AssetManager mAssets;
	private PlayscapeSdk.Settings mSettings;
	
	public Handler mHandler;
	
	/**
	 * Opens a file relative to the assets root with one leading slash stripped, e.g. "/data/a.bin"
	 * opens "data/a.bin"; needs onCreate to have set mAssets first.
	 */
	public static final InputStream openInputStream(String path) throws IOException {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		return mAssets.open(path);
	}

	public static final long lastGameLaunchTime() {
		return sSharedPreferences.getLong(LAST_LAUNCH_TIME_KEY, 0L);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Because the flag is a local constant, changing it here switches both the SDK debug mode
		// and the L logger tagged with the shortened package name.
		final boolean debug = false;
		PlayscapeSdk.setDebug(debug);
		Ln.init(this);
		if (debug) {
			L.enable(AndroidUtils.getShortenedPackageName(getPackageName()));
		}
	}

	@Override
	public void onCreate() {
		// isServiceProcess tells the SDK's service process apart; game setup runs only in the
		// other process.
		if (!SdkService.isServiceProcess(this)) {
            sSharedPreferences = new FilePref(this, "momins.game");

            initAnalytics();

            mAssets = this.getAssets();
            
            initGameData();
            initSettings();
            initPlayscape();

            // Depends on initSettings having run; promotions start only when the PromotionsEnabled
            // resource parses as true.
            if (mSettings.promotionsEnabled) {
                AndroidPromotionsManager.init(this);
            }
		}
	}
	
	/**
	 * Reads the version, gives the platform factory this context, then initialises variables and
	 * loads configuration; a configuration exception is swallowed, so startup carries on.
	 */
	private void initGameData() {
		// The result is indexed as major, minor and build, so it must have at least three
		// elements.
		int[] myVersion = AndroidUtils.getMyVersion(this);
		sVersionMajor = myVersion[0];
		sVersionMinor = myVersion[1];
		sVersionBuild = myVersion[2];
		((PlatformFactory)Platform.getFactory()).setContext(this);

		Variables.init();
		
		try {
			Configuration.loadConfiguration();
		} catch (Exception e) {
		}
	}
	
	private void initPlayscape(){
		PlayscapeSdk.LifecycleListener listener = PlayscapeSdk.getLifecycleListener();
		
		// If the SDK reports a crash, the running game instance, when there is one, is told to
		// exit.
		PlayscapeSdk.setOnCrashAction(new Runnable() { @Override
		public void run() {
			if (LorlaTro_2.Instance != null) {
				
				LorlaTro_2.Instance.exitGame();
			}
		}});
		
		// When the SDK has no lifecycle listener the built settings are not handed on here.
		if ( listener != null ) { 
			listener.onApplicationStart(this, mSettings);
		}
	}
    
    /**
     * Fills the SDK settings mostly from string resources looked up by name; each Integer, Long or
     * Float parse and OriginMode.valueOf throws if its text is not a valid number or enum name,
     * which stops onCreate, while a boolean resource that is not "true" in any case reads as
     * false.
     */
    private void initSettings() {
        mSettings = new PlayscapeSdk.Settings();
        
        mSettings.lastGameLaunchTime = lastGameLaunchTime();
        mSettings.catalogCategory = AndroidUtils.getResStringByName(this, "CatalogMainCategoryName");

		// remote logging settings
		mSettings.remoteLoggerEnabled = Boolean.parseBoolean(AndroidUtils.getResStringByName(this, "RemoteLoggerEnabled"));
		mSettings.remoteLoggerUploadUrl = AndroidUtils.getResStringByName(this, "RemoteLoggerUrl");
		mSettings.remoteLoggerDumpSizeThresholdBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerDumpSizeThresholdBytes"));
		mSettings.remoteLoggerDumpTimeThresholdMs = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerDumpTimeThresholdMs"));
		mSettings.remoteLoggerFileSizeLimitBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerFileSizeLimitBytes"));
		mSettings.remoteLoggerLogEntrySizeLimitBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerEntrySizeLimitBytes"));
		mSettings.remoteLoggerCampaignId = AndroidUtils.getResStringByName(this, "RemoteLoggerCampaignId");
		mSettings.remoteLoggerCompilerVersion = AndroidUtils.getResStringByName(this, "RemoteLoggerCompilerVersion");
	    mSettings.remoteLoggerPackageName = AndroidUtils.getResStringByName(this, "RemoteLoggerPK");

		// remote variables settings
		mSettings.remotelyControlledVarsEnabled = Boolean.valueOf(AndroidUtils.getResStringByName(this, 
				"RemotelyControlledVarsEnabled"));
		mSettings.gameId = AndroidUtils.getResStringByName(this, "RemoteVariablesGameId");
		mSettings.remotelyControlledVarsDownloadUri = AndroidUtils.getResStringByName(this,
				"RemoteVariablesUrl");

		// badges settings
        mSettings.predefinedBadgesAssetsFile = "predefined_badges.json";

		// notifications settings
		mSettings.gcmSenderId = AndroidUtils.getResStringByName(this, "SenderId");
		mSettings.pushwooshAppId = AndroidUtils.getResStringByName(this, "AppId");
		mSettings.notificationVariablesMap = LorlaTro_2.getNotificationVariablesMap();

        // package origin mode settings
        mSettings.originMode = AndroidUtils.OriginMode.valueOf(AndroidUtils.getResStringByName(this, "PackageOriginMode"));
        
     // device sync settings
        mSettings.initialFailureDelayMin = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncInitialFailureDelayMin"));
        mSettings.failureRecedeFactor = Float.parseFloat(AndroidUtils.getResStringByName(this, "SyncFailureRecedeFactor"));
        mSettings.maxFailureDelayMin = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMaxFailureDelayMin"));
        mSettings.minRandomDelaySec = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMinRandomDelaySec"));
        mSettings.maxRandomDelaySec = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMaxRandomDelaySec"));
        mSettings.minMinutesBetweenSyncs = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMinMinutesBetweenSyncs"));
        mSettings.periodicSyncMinutes = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncPeriodicSyncMinutes"));
        mSettings.maxMinutesFromLastLaunch = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMaxMinutesFromLastLaunch"));
        mSettings.initDelaySeconds = 6000;
        
        // promotions
        mSettings.promotionsEnabled = Boolean.parseBoolean(AndroidUtils.getResStringByName(this, "PromotionsEnabled"));
        mSettings.promotionsSyncUrl = AndroidUtils.getResStringByName(this, "PromotionsUrl");
        // The cast requires the factory's promotions object to be an AndroidPromotionsManager;
        // this runs before AndroidPromotionsManager.init in onCreate.
        mSettings.promotionsBannersCallback = ((AndroidPromotionsManager) Platform.getFactory().getPromotions()).getSelectRequiredBaneersCallback();
        
        mSettings.promotionsMaxBannerSizeBytes = Long.parseLong(AndroidUtils.getResStringByName(this, "PromotionsMaxBannerSizeBytes"));

        //MobPartner
        mSettings.mobPartnerCampaignId = AndroidUtils.getResStringByName(this, "MobPartnerCampaignId");
        
        // remote notifications
        mSettings.gameNotificationsDownloadUri = AndroidUtils.getResStringByName(this, "GameNotificationsDownloadUrl");
        
        // analytics
        configureAnalytics(mSettings);
        
        //welcome notification
        mSettings.welcomeNotificationUrl = AndroidUtils.getResStringByName(this, "WelcomeNotificationsDownloadUrl");
        
        //user data service
        mSettings.userDataUpdateUrl = AndroidUtils.getResStringByName(this, "UserDataUpdateUrl");
        mSettings.userDataLoginUrl = AndroidUtils.getResStringByName(this, "UserDataLoginUrl");
        
        //sync service
        mSettings.syncCategoriesUrl = AndroidUtils.getResStringByName(this, "SyncCategoriesUrl");
        mSettings.syncResolutionsUrl = AndroidUtils.getResStringByName(this, "SyncResolutionsUrl");
        mSettings.syncCatalogUrl = AndroidUtils.getResStringByName(this, "SyncCatalogUrl");
        mSettings.syncMissionsUrl = AndroidUtils.getResStringByName(this, "SyncMissionsUrl");
        
        //remote variables
        mSettings.gameId = AndroidUtils.getResStringByName(this, "RemoteVariablesGameId");
        mSettings.remotelyControlledVarsDownloadUri = AndroidUtils.getResStringByName(this, "RemoteVariablesUrl");
        mSettings.defaultCurrencyExternalId="playscape_coins";
        
    }

    /**
     * Uses the install referrer stored in the "installation" preferences when present, otherwise a
     * default campaign string that marks the install as organic.
     */
    private void configureAnalytics(PlayscapeSdk.Settings settings) {
		FilePref installationRef = new FilePref(this, "installation");
		String referrer = installationRef.getString("market.referrer", null);

		settings.analyticsTrackId = "UA-XXXXXXXX-X";
		settings.analyticsReferrer = (referrer != null) ? referrer : "utm_campaign=organic&utm_source=organic&utm_medium=organic&utm_term=organic&utm_content=organic";
		settings.useAnalyticsUUID = false;
	}


    /**
     * Starts the analytics tracker with a 20 second dispatch interval before initSettings, which
     * puts the same tracking id into the SDK settings through configureAnalytics.
     */
    private void initAnalytics() {
		final String googleAnalyticsTrackingId = "UA-XXXXXXXX-X";
		final boolean debug = false;
		final int dispatchIntervalSeconds = 20;
		GoogleAnalytics.init(this, googleAnalyticsTrackingId, dispatchIntervalSeconds, debug);
	}

}
