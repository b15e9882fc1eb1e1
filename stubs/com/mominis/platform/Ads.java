// SKELETON (to be replaced)
package com.mominis.platform;
public class Ads {
    public void hideBanner() {}
    public boolean isBannerShown() { return false; }
    public void reshowBanner(String p0) {}
    public void showBanner() {}
    public boolean isInterstitialLoaded() { return false; }
    public void displayInterstitial(String placement) {}
}
