package lib.internal;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient the library shares for all its calls.
 */
public class HttpClientHolder {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Replaces the shared client (tests point it at a local server). */
    public static synchronized void setClient(final OkHttpClient newClient) {
        client = newClient;
    }
}
