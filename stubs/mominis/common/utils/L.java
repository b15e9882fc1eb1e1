// Stand-in for the SDK's debug logger switch: logs that debug logging is on under the given tag.
package mominis.common.utils;

import android.util.Log;

public class L {
	public static void enable(String tag) {
		Log.d(tag, "debug logging enabled");
	}
}
