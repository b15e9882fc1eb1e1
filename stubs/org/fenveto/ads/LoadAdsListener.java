// Stand-in for the ads SDK's loading listener (request code 200 = an ad is ready).
package org.fenveto.ads;

public interface LoadAdsListener {
	void onLoadResult(int code);

	void onError(String error);

	void onAdRequestResult(int code, String error);
}
