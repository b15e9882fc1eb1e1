// Stand-in for the engine's billing service: the store answers unpaid. Every purchase fails
// (STATE_FAILED, posted on the main looper) and no prices are ever received. A test may install a
// paying subclass through PlatformFactory.setBilling; no such subclass lives outside src/test.
package com.mominis.billing;

import android.os.Handler;
import android.os.Looper;

public class Billing {
	public static final int STATE_FAILED = 0;

	public interface Listener {
		void onPurchaseResult(String productId, int state);
	}

	public interface PriceListener {
		void onPrice(String productId, Price price);
	}

	public void purchase(final String productId, final Listener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onPurchaseResult(productId, STATE_FAILED);
			}
		});
	}

	/** The store gives no prices here: the listener is never called. */
	public void requestPrices(PriceListener listener) {
	}
}
