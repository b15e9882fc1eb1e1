// SKELETON (to be replaced)
package com.mominis.platform;
public class OverlayManager {
    public boolean isDisplayingOverlay() { return false; }
}
