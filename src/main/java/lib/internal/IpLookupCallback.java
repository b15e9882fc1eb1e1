package lib.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.fenveto.core.LocManager;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the IP lookup service's JSON answer into a LocationData (precision 1) and, on the main
 * looper, merges it into LocManager's data, marks the IP result ready, saves the data and delivers.
 * A failed lookup is only logged: LocManager's retries and the device location carry on.
 */
public class IpLookupCallback implements Callback {

    /** Precision of a location found from the IP address (below any device fix). */
    private static final int IP_PRECISION = 1;

    private final LocManager manager;

    public IpLookupCallback(final LocManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        final String json;
        try (ResponseBody body = response.body()) {
            json = (body != null) ? body.string() : "";
        }
        final LocationData ld = new LocationData(manager);
        try {
            final JSONObject o = new JSONObject(json);
            if (!response.isSuccessful() || !"success".equals(o.optString("status"))) {
                ErrorLogger.log(ErrorLogger.defaultTag, "IP lookup failed: " + response.code() + " " + json, null);
                return;
            }
            ld.country = optString(o, "country");
            ld.city = optString(o, "city");
            ld.region = LocManager.getStateAbbreviation(optString(o, "regionName"));
            ld.postalCode = optString(o, "zip");
            ld.latitude = o.optDouble("lat", 0);
            ld.longitude = o.optDouble("lon", 0);
            ld.ip = optString(o, "query");
            ld.timezone = optString(o, "timezone");
            ld.precision = IP_PRECISION;
        } catch (JSONException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, "IP lookup answer unreadable", e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocManager.mergeLocationData(manager, ld);
                LocManager.setIpResultReady(manager, true);
                final WeakReference ref = LocManager.getContextReference(manager);
                final Object ctx = (ref != null) ? ref.get() : null;
                if (ctx != null) {
                    LocManager.saveLocationData(manager, (Context) ctx);
                }
                LocManager.deliverOrRetry(manager);
            }
        });
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        ErrorLogger.log(ErrorLogger.defaultTag, "IP lookup failed", e);
    }

    private static String optString(final JSONObject o, final String name) {
        return o.isNull(name) ? null : o.optString(name);
    }
}
