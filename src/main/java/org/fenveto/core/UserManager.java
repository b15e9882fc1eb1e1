/*
 * Collects device, app and cached location details into a form and posts it asynchronously, with
 * the outcome reported through DebugInfoCallback to the optional caller callback. A lazily created
 * singleton makes the call, and the country comes only from LocManager's cached or stored data, so
 * no new location lookup is started.
 */
package org.fenveto.core;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import lib.internal.DebugInfoCallback;
import lib.internal.DeviceInfo;
import lib.internal.ErrorLogger;
import lib.internal.HttpClientHolder;
import lib.internal.LocationData;
import lib.internal.UserInfoCallback;

public class UserManager {
    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * A null message is sent as "No message."; a field whose URL encoding fails is logged and left
     * out of the form instead of stopping the send.
     */
    public void sendUserInfo(Context context, @Nullable String message, @Nullable UserInfoCallback callback){
        final OkHttpClient client = HttpClientHolder.getClient();
        String defaultMessage;
        if (message != null) {
            defaultMessage = message;
        } else {
            defaultMessage = "No message.";
        }

        final Map<String, String> data = new HashMap<>();
        data.put("uuid", DeviceInfo.getUuid(context));

        try {
            final String manufacturer = URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
            data.put("make", manufacturer);
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, e.getMessage(), e);
        }

        try {
            final String model = URLEncoder.encode(Build.MODEL, "UTF-8");
            data.put("model", model);
        } catch (UnsupportedEncodingException e) {
            final String message1 = e.getMessage();
            ErrorLogger.log(ErrorLogger.defaultTag, message1, e);
        }

        // Country is added only when the loaded location data has one; getInstance here also
        // stores this context if LocManager holds none.
        LocationData locationData = LocManager.getInstance(context).loadLocationData(context);
        final String country = locationData.country;
        if (country != null) {
            data.put("country", country);
        }

        data.put("bundleid", context.getApplicationContext().getPackageName());
        data.put("appversion", DeviceInfo.getAppVersion(context));
        data.put("libversion", "0.9.897");

        try {
            // Concatenating with an empty string turns a null release into the text "null", so
            // encode gets a non-null argument.
            data.put("osversion", URLEncoder.encode("" + Build.VERSION.RELEASE, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, e.getMessage(), e);
        }

        data.put("message", defaultMessage);

        final RequestBody formBody = DeviceInfo.buildFormBody(data);
        client.newCall(new Request.Builder()
                .url("https://stats.example/v/debuginfo.php")
                .post(formBody)
                .build()
        ).enqueue(new DebugInfoCallback(callback));
    }
}
