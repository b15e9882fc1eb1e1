// SKELETON (to be replaced)
package com.mominis.platform;
public class Analytics {
    public void reportGameAnalyticsPageView(String p0) {}
}
