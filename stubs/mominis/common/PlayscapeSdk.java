// Stand-in for the Playscape SDK's entry point: keeps the crash action and the settings the
// application starts it with; no SDK service runs here.
package mominis.common;

import android.util.Log;

import com.mominis.runtime.StringIntMap;

import java.util.List;

import mominis.common.utils.AndroidUtils;
import platforms.Android.GameApplication;

/**
 * Only stores state and logs: the lifecycle listener stores the settings it is given at
 * application start, setOnCrashAction stores the action, and setDebug writes one debug log line.
 * Neither the stored action nor the stored settings is read anywhere in this class.
 */
public class PlayscapeSdk {
	private static final String TAG = "PlayscapeSdk";
	private static Runnable sOnCrashAction;
	private static Settings sStartSettings;

	private static final LifecycleListener sLifecycleListener = new LifecycleListener() {
		@Override
		public void onApplicationStart(GameApplication application, Settings settings) {
			sStartSettings = settings;
		}
	};

	public static LifecycleListener getLifecycleListener() {
		return sLifecycleListener;
	}

	public static void setDebug(boolean debug) {
		Log.d(TAG, "debug " + debug);
	}

	public static void setOnCrashAction(Runnable action) {
		sOnCrashAction = action;
	}

	public interface LifecycleListener {
		void onApplicationStart(GameApplication application, Settings settings);
	}

	/** Picks the banner to show from the banners the SDK has synced. */
	public interface PromotionsCallback {
		String selectBanner(List<String> syncedBanners);
	}

	public static class Settings {
		public String analyticsReferrer;
		public String analyticsTrackId;
		public String catalogCategory;
		public String defaultCurrencyExternalId;
		public float failureRecedeFactor;
		public String gameId;
		public String gameNotificationsDownloadUri;
		public String gcmSenderId;
		public int initDelaySeconds;
		public int initialFailureDelayMin;
		public long lastGameLaunchTime;
		public int maxFailureDelayMin;
		public int maxMinutesFromLastLaunch;
		public int maxRandomDelaySec;
		public int minMinutesBetweenSyncs;
		public int minRandomDelaySec;
		public String mobPartnerCampaignId;
		public StringIntMap notificationVariablesMap;
		public AndroidUtils.OriginMode originMode;
		public int periodicSyncMinutes;
		public String predefinedBadgesAssetsFile;
		public PromotionsCallback promotionsBannersCallback;
		public boolean promotionsEnabled;
		public long promotionsMaxBannerSizeBytes;
		public String promotionsSyncUrl;
		public String pushwooshAppId;
		public String remoteLoggerCampaignId;
		public String remoteLoggerCompilerVersion;
		public int remoteLoggerDumpSizeThresholdBytes;
		public int remoteLoggerDumpTimeThresholdMs;
		public boolean remoteLoggerEnabled;
		public int remoteLoggerFileSizeLimitBytes;
		public int remoteLoggerLogEntrySizeLimitBytes;
		public String remoteLoggerPackageName;
		public String remoteLoggerUploadUrl;
		public String remotelyControlledVarsDownloadUri;
		public Boolean remotelyControlledVarsEnabled;
		public String syncCatalogUrl;
		public String syncCategoriesUrl;
		public String syncMissionsUrl;
		public String syncResolutionsUrl;
		public boolean useAnalyticsUUID;
		public String userDataLoginUrl;
		public String userDataUpdateUrl;
		public String welcomeNotificationUrl;
	}
}
