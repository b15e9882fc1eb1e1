/*
 * Wraps the ad manager singleton with logging listeners for the game's Android layer: initSdks
 * must succeed before loadAds fills the ad cache, and playAd shows an ad and reports its
 * completion back to the game. A successful initialization chains straight into loading, and the
 * other callbacks only log, except ad completion, which queues a video-ad-ended event on
 * BasicCanvas's handler.
 */
package platforms.Android;

import LorlaTro.BasicCanvas;
import LorlaTro.events.VideoAdEndedEventHandler;

import android.app.Activity;
import android.util.Log;

import org.fenveto.ads.AdsManager;
import org.fenveto.ads.InitSdksListener;
import org.fenveto.ads.LoadAdsListener;
import org.fenveto.ads.PlayAdListener;

public class AdsManagerHelper {

    /**
     * initializes the ad sdks and loads ads once initialization succeeded
     *
     * @param activity main activity
     */
    public static void initSdks(final Activity activity) {

        AdsManager.getInstance().initSdks(activity, new InitSdksListener() {
            @Override
            public void onInitResult(int code) {
                // Only code 300 counts as success; any other code is logged as a failure and no
                // ads are loaded.
                if (code == 300) {
                    Log.d("AdsManagerHelper", "sdk initialization completed successful");
                    //if sdks settings initialization successful you can load ads to cache
                    loadAds(activity);
                } else {
                    Log.e("AdsManagerHelper", "sdk initialization failed:" + code);
                }
            }

            @Override
            public void onError(String error) {
                Log.e("AdsManagerHelper", "sdk initialization error:" + error);
            }
        });
    }

    /**
     * loads ads to cache on the ui thread
     *
     * @param activity current activity
     */
    public static void loadAds(final Activity activity) {
        // The load call is made on the UI thread whatever thread the init callback arrives on;
        // runOnUiThread runs it at once when already there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdsManager.getInstance().loadAds(activity, new LoadAdsListener() {
                    @Override
                    public void onLoadResult(int code) {
                        Log.d("AdsManagerHelper", "ad init result:" + code);
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("AdsManagerHelper", "ad error:" + error);
                    }

                    @Override
                    public void onAdRequestResult(int code, String error) {
                        Log.d("AdsManagerHelper", "ad request result:" + code);
                        // Code 200 marks an ad ready to show; any other code is only logged.
                        if (code == 200) {
                            //now ad is ready for display
                            Log.d("AdsManagerHelper", "ad is ready");
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes no activity, so it plays from what loadAds has cached; call it after an ad has been
     * reported ready.
     */
    public static void playAd() {
        AdsManager.getInstance().playAd(new PlayAdListener() {
            @Override
            public void onStart() {
                Log.d("AdsManagerHelper", "ad started");
            }

            @Override
            public void onAdError(String error) {
                Log.d("AdsManagerHelper", "ad error:" + error);
            }

            @Override
            public void onAdComplete() {
                Log.d("AdsManagerHelper", "ad complete");

                // Only completion notifies the game; a close or an error without completion sends
                // no event.
                BasicCanvas.mVideoAdEndedHandler.enqueueEvent(new VideoAdEndedEventHandler.VideoAdEndedEvent(0, 0));
            }

            @Override
            public void onAdClose() {
                Log.d("AdsManagerHelper", "ad close");
            }

            @Override
            public void onAdClick() {
                Log.d("AdsManagerHelper", "ad click");
            }
        });
    }
}
