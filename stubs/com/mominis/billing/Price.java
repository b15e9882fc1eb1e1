// Stand-in for the engine's store price: a price text for analytics reports.
package com.mominis.billing;

public class Price {
	private final String mText;

	/** @param text the price as the store shows it, e.g. "0.99 USD" */
	public Price(String text) {
		mText = text;
	}

	/** The price as a page-view path suffix, e.g. "/0.99 USD". */
	public String getAnalyticsReport() {
		return "/" + mText;
	}
}
