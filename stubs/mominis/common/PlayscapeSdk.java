// SKELETON (to be replaced)
package mominis.common;

import LorlaTro.*;
import LorlaTro.events.*;
import LorlaTro.menus.*;
import LorlaTro.tools.*;
import LorlaTro.tools.collision.*;
import LorlaTro.tools.zorder.*;
import com.mominis.platform.*;
import com.mominis.render.*;
import com.mominis.runtime.*;
import com.mominis.support.*;
import com.mominis.billing.*;
import com.mominis.scripting.*;
import com.mominis.analytics.*;
import mominis.common.*;
import mominis.common.utils.*;
import mominis.common.analytics.*;
import org.fenveto.core.*;
import org.fenveto.ads.*;
import lib.internal.*;
import platforms.Android.*;
import platforms.base.*;

public class PlayscapeSdk {
    public static PlayscapeSdk.LifecycleListener getLifecycleListener() {
        return null;
    }
    public static void setDebug(boolean p0) {
        
    }
    public static void setOnCrashAction(Runnable p0) {
        
    }

public static interface LifecycleListener {
    void onApplicationStart(GameApplication p0, PlayscapeSdk.Settings p1);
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
    public PlayscapeSdk.PromotionsCallback promotionsBannersCallback;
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

    public interface PromotionsCallback { }
}
