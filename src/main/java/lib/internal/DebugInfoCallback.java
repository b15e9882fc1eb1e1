/*
 * Turns the debug info upload's outcome into one UserInfoCallback call: the response's success
 * flag with its body text, or false with the exception message when the call itself failed.
 */
package lib.internal;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the debug info upload's answer to the caller's UserInfoCallback (which may be null).
 */
public class DebugInfoCallback implements Callback {

    private final UserInfoCallback callback;

    public DebugInfoCallback(final UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        String answer;
        // The body is closed after reading, even if string() throws; a missing body reads as "".
        try (ResponseBody body = response.body()) {
            answer = (body != null) ? body.string() : "";
        }
        if (callback != null) {
            callback.onResult(response.isSuccessful(), answer);
        }
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // Logged whether or not a callback was given.
        ErrorLogger.log(ErrorLogger.defaultTag, "debug info upload failed", e);
        if (callback != null) {
            callback.onResult(false, e.getMessage());
        }
    }
}
