package lib.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Facts about this install that the library reports.
 */
public class DeviceInfo {

    private static final String PREFS = "DEVICE_PREFS";
    private static final String UUID_KEY = "uuid";

    /** One random id per install, made on first use and kept in SharedPreferences. */
    public static synchronized String getUuid(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = preferences.getString(UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    /** The package's versionName, "" when it can't be read. */
    public static String getAppVersion(final Context context) {
        try {
            final String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return (version != null) ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, e.getMessage(), e);
            return "";
        }
    }

    /**
     * A form body of the map's entries (entries without a value are left out). Values go in as
     * already encoded: callers URL-encode the values that need it; other characters that a form
     * can't carry are still escaped.
     */
    public static RequestBody buildFormBody(final Map<String, String> data) {
        final FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getValue() != null) {
                builder.addEncoded(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
