// Stand-in for the SDK's logger set-up: Android's Log needs no set-up, so this does nothing.
package mominis.common.utils;

import platforms.Android.GameApplication;

public class Ln {
	public static void init(GameApplication application) {
	}
}
