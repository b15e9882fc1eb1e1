// Stand-in for the ads SDK's playback listener.
package org.fenveto.ads;

public interface PlayAdListener {
	void onStart();

	void onAdError(String error);

	void onAdComplete();

	void onAdClose();

	void onAdClick();
}
