// Stand-in for the SDK's Android helpers: string resources by name, the package version, and the
// package origin modes.
package mominis.common.utils;

import android.content.pm.PackageManager;

import platforms.Android.GameApplication;

public class AndroidUtils {
	private static final int MAX_TAG_LENGTH = 23;

	/** Where the package was published; a settings string names one of these. */
	public static enum OriginMode {
		GOOGLE_PLAY,
		AMAZON
	}

	/** The application's string resource of that name; a missing one is an error. */
	public static String getResStringByName(GameApplication application, String name) {
		int id = application.getResources().getIdentifier(name, "string", application.getPackageName());
		if (id == 0) {
			throw new IllegalArgumentException("No string resource named " + name);
		}
		return application.getString(id);
	}

	/** The package's versionName "a.b.c" as {a, b, c} (a missing or non-numeric part is 0). */
	public static int[] getMyVersion(GameApplication application) {
		String versionName;
		try {
			versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("No package info for " + application.getPackageName(), e);
		}
		int[] version = new int[3];
		String[] parts = versionName == null ? new String[0] : versionName.split("\\.");
		for (int i = 0; i < version.length && i < parts.length; i++) {
			try {
				version[i] = Integer.parseInt(parts[i].trim());
			} catch (NumberFormatException e) {
				version[i] = 0;
			}
		}
		return version;
	}

	/** The last part of a package name, cut to the 23 characters a log tag may have. */
	public static String getShortenedPackageName(String packageName) {
		String name = packageName.substring(packageName.lastIndexOf('.') + 1);
		return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
	}
}
