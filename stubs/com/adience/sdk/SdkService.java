// Stand-in for the ad SDK's service-process check: true only in a process whose name ends with
// ":adience" (no such process runs here).
package com.adience.sdk;

import android.app.Application;
import android.os.Build;

import platforms.Android.GameApplication;

public class SdkService {
	private static final String SERVICE_PROCESS_SUFFIX = ":adience";

	public static boolean isServiceProcess(GameApplication application) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return false;
		}
		String processName = Application.getProcessName();
		return processName != null && processName.endsWith(SERVICE_PROCESS_SUFFIX);
	}
}
