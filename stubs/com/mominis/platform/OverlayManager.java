// Stand-in for the engine's overlay manager: no overlay is ever displayed over the game.
package com.mominis.platform;

public class OverlayManager {
	public boolean isDisplayingOverlay() {
		return false;
	}
}
