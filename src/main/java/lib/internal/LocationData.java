package lib.internal;

import org.fenveto.core.LocManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What LocManager knows about where the device is. Kept as JSON in LocManager's preferences.
 */
public class LocationData {

    public double latitude;
    public double longitude;
    public String country;
    public String city;
    public String region;
    public String postalCode;
    /** 0 = none, 1 = IP lookup, 2 = coarse fix, 3 = fix within 50 m. */
    public int precision;
    public String ip;
    public String timezone;

    public LocationData(final LocManager manager) {
    }

    /** Reads the fields toJson wrote; fields missing from the JSON keep their defaults. */
    public LocationData(final LocManager manager, final String json) {
        try {
            final JSONObject o = new JSONObject(json);
            latitude = o.optDouble("latitude", 0);
            longitude = o.optDouble("longitude", 0);
            country = getString(o, "country");
            city = getString(o, "city");
            region = getString(o, "region");
            postalCode = getString(o, "postalCode");
            precision = o.optInt("precision", 0);
            ip = getString(o, "ip");
            timezone = getString(o, "timezone");
        } catch (JSONException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, "bad location data", e);
        }
    }

    private static String getString(final JSONObject o, final String name) {
        return o.isNull(name) ? null : o.optString(name);
    }

    /** Valid once a country is known. */
    public boolean isValid() {
        return (country != null) && (country.length() > 0);
    }

    /** The fields as JSON (null fields left out), or null if it can't be written. */
    public String toJson() {
        try {
            final JSONObject o = new JSONObject();
            o.put("latitude", latitude);
            o.put("longitude", longitude);
            o.put("country", country);
            o.put("city", city);
            o.put("region", region);
            o.put("postalCode", postalCode);
            o.put("precision", precision);
            o.put("ip", ip);
            o.put("timezone", timezone);
            return o.toString();
        } catch (JSONException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, "location data not written", e);
            return null;
        }
    }
}
