package platforms.Android;

import android.util.Log;

import java.util.List;

import mominis.common.PlayscapeSdk;

/**
 * The promotions the platform hands out: the cross-promotion banners that the promotions service
 * syncs and the game shows. The service behind it is a stand-in that cannot be reached here, so no
 * banner is ever synced and the callback picks none.
 */
public class AndroidPromotionsManager {

	private static final String TAG = "AndroidPromotionsManager";

	/**
	 * Starts the promotions for the application; nothing is synced from the unreachable service.
	 */
	public static void init(GameApplication application) {
		Log.i(TAG, "promotions started for " + application.getPackageName() + "; no banner synced");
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
