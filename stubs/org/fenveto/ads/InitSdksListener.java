// Stand-in for the ads SDK's initialisation listener (code 300 = initialised).
package org.fenveto.ads;

public interface InitSdksListener {
	void onInitResult(int code);

	void onError(String error);
}
