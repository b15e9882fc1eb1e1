package lib.internal;

import android.util.Log;

/**
 * Writes the library's errors to the Android log.
 */
public class ErrorLogger {

    public static final String defaultTag = "fenveto";

    public static void log(final String tag, final String message, final Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
