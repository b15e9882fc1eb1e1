package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

import com.mominis.billing.Billing;
import com.mominis.billing.Price;
import com.mominis.platform.Platform;

import java.util.ArrayDeque;

/**
 * Asks the store for the product prices once (on the first frame) and queues each price it
 * hears. On the next frame the queued prices go to the purchase handler's price cache, where the
 * purchase analytics read them.
 */
public class PriceReceivedEventHandler implements IUpdatable {
	private final ArrayDeque<Object[]> myPendingPrices = new ArrayDeque<Object[]>();
	private boolean myPricesRequested = false;

	private final Billing.PriceListener myListener = new Billing.PriceListener() {
		@Override
		public void onPrice(String productId, Price price) {
			enqueueEvent(productId, price);
		}
	};

	/**
	 * Queues one product's price; it is cached on the next frame.
	 */
	public void enqueueEvent(String productId, Price price) {
		synchronized (myPendingPrices) {
			myPendingPrices.addLast(new Object[] { productId, price });
		}
	}

	@Override
	public void update(long timeElapsed) {
		if (!myPricesRequested) {
			myPricesRequested = true;
			Platform.getFactory().getBilling().requestPrices(myListener);
		}
		while (true) {
			final Object[] entry;
			synchronized (myPendingPrices) {
				entry = myPendingPrices.pollFirst();
			}
			if (null == entry) {
				break;
			}
			BasicCanvas.myPurchaseDoneEventHandler.cachePrice((String) entry[0], (Price) entry[1]);
		}
	}

	@Override
	public void setFrozen(boolean frozen) {
	}

	@Override
	public boolean isFrozen() {
		return false;
	}
}
