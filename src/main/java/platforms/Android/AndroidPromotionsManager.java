package platforms.Android;

import android.util.Log;

import com.mominis.platform.Platform;

import java.util.List;

import mominis.common.PlayscapeSdk;
import mominis.common.utils.AndroidUtils;

/**
 * The promotions the platform hands out: the cross-promotion banners that the promotions service
 * syncs and the game shows. The service behind it cannot be reached here, so the one promotion
 * served is the one the application's settings name (PromotionId, PromotionUrl, and the game's own
 * id RemoteVariablesGameId); none is served before init.
 */
public class AndroidPromotionsManager {

	private static final String TAG = "AndroidPromotionsManager";

	private int mGameId;
	private int mPromotionId;
	private String mPromotionUrl = "";

	/**
	 * Starts the promotions for the application: the promotion of its settings is served.
	 */
	public static void init(GameApplication application) {
		AndroidPromotionsManager promotions = Platform.getFactory().getPromotions();
		promotions.mGameId = Integer.parseInt(AndroidUtils.getResStringByName(application, "RemoteVariablesGameId"));
		promotions.mPromotionId = Integer.parseInt(AndroidUtils.getResStringByName(application, "PromotionId"));
		promotions.mPromotionUrl = AndroidUtils.getResStringByName(application, "PromotionUrl");
		Log.i(TAG, "promotion " + promotions.mPromotionId + " served: " + promotions.mPromotionUrl);
	}

	/** The game's id with the promotions service. */
	public int getGameId() {
		return mGameId;
	}

	public int getPromotionId() {
		return mPromotionId;
	}

	/** The address the promotion opens; empty when none is served. */
	public String getPromotionUrl() {
		return mPromotionUrl;
	}

	/**
	 * The callback the Playscape SDK asks which synced banner to show: the first one, or none when
	 * none was synced.
	 */
	public PlayscapeSdk.PromotionsCallback getSelectRequiredBaneersCallback() {
		return new PlayscapeSdk.PromotionsCallback() {
			@Override
			public String selectBanner(List<String> syncedBanners) {
				return syncedBanners == null || syncedBanners.isEmpty() ? null : syncedBanners.get(0);
			}
		};
	}
}
