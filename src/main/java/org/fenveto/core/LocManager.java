/*
 * Gathers a device location for one listener by combining the best last-known fix from the
 * platform providers, reverse-geocoded in a background task, with an IP-based lookup sent over
 * HTTP, and keeps the merged result cached in memory and in shared preferences. A process-wide
 * singleton holds only a weak context reference. requestLocation resets the two readiness flags
 * and starts both lookups; deliverOrRetry then defers on the main thread in 2.5 second steps until
 * a flag is set and data exists, then posts the result to the listener. The static methods taking
 * a LocManager let helper classes read and change the private state, and mergeLocationData folds
 * each incoming LocationData into the cached one.
 */
package org.fenveto.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import lib.internal.DelayedLocationRunnable;
import lib.internal.GeocodeTask;
import lib.internal.HttpClientHolder;
import lib.internal.IpLookupCallback;
import lib.internal.LocationCallback;
import lib.internal.LocationData;
import lib.internal.PostResultRunnable;

public final class LocManager {

    /**
     * Maps full names of US states, territories and Canadian provinces to two-letter codes; keys
     * must match exactly, including case, e.g. "District Of Columbia" with a capital O.
     */
    private static final Map<String, String> stateAbbreviations = new HashMap<String, String>();
    static {
        stateAbbreviations.put("Alabama", "AL");
        stateAbbreviations.put("Alaska", "AK");
        stateAbbreviations.put("Alberta", "AB");
        stateAbbreviations.put("Arizona", "AZ");
        stateAbbreviations.put("Arkansas", "AR");
        stateAbbreviations.put("British Columbia", "BC");
        stateAbbreviations.put("California", "CA");
        stateAbbreviations.put("Colorado", "CO");
        stateAbbreviations.put("Connecticut", "CT");
        stateAbbreviations.put("Delaware", "DE");
        stateAbbreviations.put("District Of Columbia", "DC");
        stateAbbreviations.put("Florida", "FL");
        stateAbbreviations.put("Georgia", "GA");
        stateAbbreviations.put("Guam", "GU");
        stateAbbreviations.put("Hawaii", "HI");
        stateAbbreviations.put("Idaho", "ID");
        stateAbbreviations.put("Illinois", "IL");
        stateAbbreviations.put("Indiana", "IN");
        stateAbbreviations.put("Iowa", "IA");
        stateAbbreviations.put("Kansas", "KS");
        stateAbbreviations.put("Kentucky", "KY");
        stateAbbreviations.put("Louisiana", "LA");
        stateAbbreviations.put("Maine", "ME");
        stateAbbreviations.put("Manitoba", "MB");
        stateAbbreviations.put("Maryland", "MD");
        stateAbbreviations.put("Massachusetts", "MA");
        stateAbbreviations.put("Michigan", "MI");
        stateAbbreviations.put("Minnesota", "MN");
        stateAbbreviations.put("Mississippi", "MS");
        stateAbbreviations.put("Missouri", "MO");
        stateAbbreviations.put("Montana", "MT");
        stateAbbreviations.put("Nebraska", "NE");
        stateAbbreviations.put("Nevada", "NV");
        stateAbbreviations.put("New Brunswick", "NB");
        stateAbbreviations.put("New Hampshire", "NH");
        stateAbbreviations.put("New Jersey", "NJ");
        stateAbbreviations.put("New Mexico", "NM");
        stateAbbreviations.put("New York", "NY");
        stateAbbreviations.put("Newfoundland", "NF");
        stateAbbreviations.put("North Carolina", "NC");
        stateAbbreviations.put("North Dakota", "ND");
        stateAbbreviations.put("Northwest Territories", "NT");
        stateAbbreviations.put("Nova Scotia", "NS");
        stateAbbreviations.put("Nunavut", "NU");
        stateAbbreviations.put("Ohio", "OH");
        stateAbbreviations.put("Oklahoma", "OK");
        stateAbbreviations.put("Ontario", "ON");
        stateAbbreviations.put("Oregon", "OR");
        stateAbbreviations.put("Pennsylvania", "PA");
        stateAbbreviations.put("Prince Edward Island", "PE");
        stateAbbreviations.put("Puerto Rico", "PR");
        stateAbbreviations.put("Quebec", "QC");
        stateAbbreviations.put("Rhode Island", "RI");
        stateAbbreviations.put("Saskatchewan", "SK");
        stateAbbreviations.put("South Carolina", "SC");
        stateAbbreviations.put("South Dakota", "SD");
        stateAbbreviations.put("Tennessee", "TN");
        stateAbbreviations.put("Texas", "TX");
        stateAbbreviations.put("Utah", "UT");
        stateAbbreviations.put("Vermont", "VT");
        stateAbbreviations.put("Virgin Islands", "VI");
        stateAbbreviations.put("Virginia", "VA");
        stateAbbreviations.put("Washington", "WA");
        stateAbbreviations.put("West Virginia", "WV");
        stateAbbreviations.put("Wisconsin", "WI");
        stateAbbreviations.put("Wyoming", "WY");
        stateAbbreviations.put("Yukon Territory", "YT");
    }

    /**
     * Returns the code for a known name, e.g. "Texas" gives "TX", and otherwise returns the input
     * unchanged, so an unknown name, an already abbreviated one or null passes straight through.
     */
    public static String getStateAbbreviation(final String state) {
        return stateAbbreviations.containsKey(state) ? stateAbbreviations.get(state) : state;
    }

    /**
     * Held weakly so the singleton does not keep a context alive; once it is cleared, requests
     * fail at once and fetchLocation skips the device lookup.
     */
    private WeakReference<Context> contextRef;

    private LocManagerListener listener;

    /**
     * Merged result shared by the device and IP lookups; created lazily by loadLocationData or
     * mergeLocationData.
     */
    private LocationData locationData;
    /**
     * ipResultReady and locationPending are the two flags deliverOrRetry checks; requestLocation
     * resets both to false and other classes set them through the static setters below.
     */
    private boolean ipResultReady = false;
    private LocationCallback locationCallback;
    private boolean locationPending = false;

    private static LocManager instance;

    /**
     * Creates the singleton on first use; a context is stored only when none is held or the held
     * one was collected, so a later call with a different live context keeps the earlier one.
     */
    public static LocManager getInstance(final Context ctx) {
        if (instance == null) {
            instance = new LocManager();
        }
        if (instance.isContextCleared()) {
            instance.contextRef = new WeakReference<Context>(ctx);
        }
        return instance;
    }

    /**
     * Drops only the context reference, keeping the instance, listener and cached data; the next
     * getInstance call stores a fresh context.
     */
    public static void release() {
        if (instance != null) {
            if (instance.contextRef != null) {
                instance.contextRef.clear();
                instance.contextRef = null;
            }
        }
    }


    /**
     * Queries every provider the service lists and keeps the fix with the smallest accuracy
     * radius, e.g. 20 m beats 65 m; returns null when the context or service is missing or no
     * provider has a fix.
     */
    private static Location findLastKnownLocation(final Context ctx) {
        Location l = null;
        if (ctx != null) {
            final LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                final List<String> providers = locationManager.getAllProviders();
                for (String provider : providers) {
                    Location lastKnown = null;
                    try {
                        lastKnown = locationManager.getLastKnownLocation(provider);
                    } catch (Exception e) {
                        // a provider that can't be queried is skipped
                    }
                    // While no fix is held any result is taken, so a null from an earlier provider
                    // does not block a fix from a later one.
                    if (l == null) {
                        l = lastKnown;
                    } else {
                        if (lastKnown != null) {
                            if (lastKnown.getAccuracy() < l.getAccuracy()) {
                                l = lastKnown;
                            }
                        }
                    }
                }
            }
        }
        return l;
    }


    private boolean isContextCleared() {
        return (contextRef == null) || (contextRef.get() == null);
    }

    /**
     * Starts a new request and replaces any earlier listener; with no live context it posts
     * LOCATION_FAILED with precision 0, otherwise it runs the device lookup and, alongside it, an
     * IP lookup whose response goes to IpLookupCallback.
     */
    public final void requestLocation(final LocManagerListener listener) {

        this.listener = listener;
        ipResultReady = false;
        locationPending = false;

        if (isContextCleared()) {
            if (this.listener != null) {
                postResult(LocManagerListener.LocationRequestResult.LOCATION_FAILED, 0);
            }
        } else {
            // Passing null also clears any callback left by an earlier direct fetchLocation call.
            fetchLocation(null);
            HttpClientHolder.getClient()
                    .newCall(new Request.Builder().url("http://ip-api.com/json").build())
                    .enqueue(new IpLookupCallback(this));
        }
    }

    /**
     * Posts success only when at least one flag is set and merged data exists; otherwise it
     * schedules a DelayedLocationRunnable on the main looper after 2500 ms, and does nothing at
     * all once the listener has been cleared.
     */
    private void deliverOrRetry() {
        if ((listener != null)) {
            // E.g. right after requestLocation both flags are false, so the result is deferred
            // even if cached data already exists.
            if (!(ipResultReady || locationPending) || (locationData == null)) {
                // nothing usable yet, check again later
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedLocationRunnable(this), 2500);
            } else {
                postResult(LocManagerListener.LocationRequestResult.LOCATION_SUCCESS, locationData.precision);
            }
        }
    }

    /**
     * Results reach the listener on the main thread through PostResultRunnable, whatever thread
     * the lookup finished on.
     */
    private void postResult(final LocManagerListener.LocationRequestResult result, final int precision) {
        (new Handler(Looper.getMainLooper())).post(new PostResultRunnable(this, result, precision));
    }

    /**
     * With a fix, hands it to the callback at once, then starts a GeocodeTask with a LocationData
     * holding coordinates and precision; with no context or no fix it clears locationPending and
     * goes to deliverOrRetry instead.
     */
    public final void fetchLocation(final LocationCallback locationCallback) {

        this.locationCallback = locationCallback;

        if (isContextCleared()) {
            locationPending = false;
            deliverOrRetry();
        } else {
            final Context ctx = contextRef.get();
            Location location = findLastKnownLocation(ctx);
            if (location != null) {
                if (this.locationCallback != null) {
                    this.locationCallback.onLocation(location);
                }

                final Double latitude = location.getLatitude();
                final Double longitude = location.getLongitude();

                // fixes less accurate than 50 m get the lower precision level
                int precision;
                // E.g. a 65 m radius gives precision 2, while 50 m or better gives 3;
                // mergeLocationData compares these levels.
                if (location.getAccuracy() > 50) {
                    precision = 2;
                } else {
                    precision = 3;
                }

                LocationData data = new LocationData(this);
                data.latitude = latitude;
                data.longitude = longitude;
                data.precision = precision;
                final AsyncTask<Double, String, String> r = new GeocodeTask(this, ctx, data);
                // executeOnExecutor exists only from API 11, where plain execute runs tasks one at
                // a time; the thread pool lets the geocode run beside other AsyncTasks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    r.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latitude, longitude);
                } else {
                    r.execute(latitude, longitude);
                }

            } else {
                locationPending = false;
                deliverOrRetry();
            }
        }
    }

    /**
     * Loads the cached data once from the LOC_PREFS key "ldt"; when nothing is stored it returns
     * an empty LocationData, so callers get a non-null value but must check its fields.
     */
    @NonNull
    public final LocationData loadLocationData(final Context context) {

        if (locationData == null) {
            final SharedPreferences preferences = context.getSharedPreferences("LOC_PREFS", Context.MODE_PRIVATE);
            final String json = preferences.getString("ldt", null);
            if (json != null) {
                locationData = new LocationData(this, json);
            } else {
                locationData = new LocationData(this);
            }
        }

        return locationData;
    }

    /**
     * Persists only data that reports itself valid and serialises to non-null JSON; apply writes
     * in the background.
     */
    public static void saveLocationData(final LocManager self, final Context context) {
        if ((self.locationData != null) && self.locationData.isValid()) {
            final String json = self.locationData.toJson();
            if (json != null) {
                final SharedPreferences preferences = context.getSharedPreferences("LOC_PREFS", Context.MODE_PRIVATE);
                preferences.edit().putString("ldt", json).apply();
            }
        }
    }

    /**
     * The static methods from here on expose private state and methods to helper classes that hold
     * a LocManager.
     */
    public static void postResult(final LocManager self, final LocManagerListener.LocationRequestResult result, final int precision) {
        self.postResult(result, precision);
    }

    public static LocationCallback getLocationCallback(final LocManager self) {
        return self.locationCallback;
    }

    public static LocationData getLocationData(final LocManager self) {
        return self.locationData;
    }

    public static boolean setIpResultReady(final LocManager self, final boolean ipResultReady) {
        return self.ipResultReady = ipResultReady;
    }

    public static boolean setLocationPending(final LocManager self, final boolean locationPending) {
        return self.locationPending = locationPending;
    }

    public static boolean isIpResultReady(final LocManager self) {
        return self.ipResultReady;
    }

    public static boolean isLocationPending(final LocManager self) {
        return self.locationPending;
    }

    /**
     * Clearing the listener makes later deliverOrRetry calls do nothing; the return value is
     * always null.
     */
    public static LocManagerListener clearListener(final LocManager self) {
        self.listener = null;
        return null;
    }

    public static LocManagerListener getListener(final LocManager self) {
        return self.listener;
    }

    public static boolean isContextClearedFor(final LocManager manager) {
        return manager.isContextCleared();
    }

    public static WeakReference getContextReference(final LocManager manager) {
        return manager.contextRef;
    }

    public static void deliverOrRetry(final LocManager manager) {
        manager.deliverOrRetry();
    }

    /**
     * Location fields are replaced as one group when the incoming data is valid and either its
     * precision is at least the cached one or the cached data is not valid; ip and timezone are
     * copied whenever present. E.g. cached valid precision 3 and incoming valid precision 2 keeps
     * the cached coordinates but still takes the new ip.
     */
    public static void mergeLocationData(final LocManager manager, final LocationData ld) {
        if (ld != null) {
            if (manager.locationData == null) {
                manager.locationData = new LocationData(manager);
            }
            final boolean precisionOk = ld.precision >= manager.locationData.precision;
            final boolean haveValidCode = manager.locationData.isValid();
            final boolean haveValidIpData = ld.isValid();
            if ((precisionOk || !haveValidCode) && (haveValidIpData)) {
                manager.locationData.latitude = ld.latitude;
                manager.locationData.longitude = ld.longitude;
                manager.locationData.country = ld.country;
                manager.locationData.city = ld.city;
                manager.locationData.region = ld.region;
                manager.locationData.postalCode = ld.postalCode;
                manager.locationData.precision = ld.precision;
            }

            final String ip = ld.ip;
            if (ip != null) {
                manager.locationData.ip = ip;
            }

            final String timezone = ld.timezone;
            if (timezone != null) {
                manager.locationData.timezone = timezone;
            }
        }
    }
}
