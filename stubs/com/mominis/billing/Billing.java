// SKELETON (to be replaced)
package com.mominis.billing;

public class Billing {
    public interface Listener { void onPurchaseResult(String productId, int state); }
    public interface PriceListener { void onPrice(String productId, Price price); }
    public void purchase(String productId, Listener listener) {}
    public void requestPrices(PriceListener listener) {}
}
