// Stand-in for the engine's price cache: keeps the last price given for each product id.
package com.mominis.billing;

import java.util.HashMap;

public class PriceCache {
	private final HashMap<String, Price> mPrices = new HashMap<String, Price>();

	public void cachePrice(String productId, Price price) {
		mPrices.put(productId, price);
	}

	/** The cached price, or null when none was given. */
	public Price getPrice(String productId) {
		return mPrices.get(productId);
	}
}
