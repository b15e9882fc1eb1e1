package lib.internal;

import android.location.Location;

/**
 * Hears the device location LocManager.fetchLocation found.
 */
public interface LocationCallback {
    void onLocation(Location location);
}
