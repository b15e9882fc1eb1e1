package org.fenveto.core;

/**
 * Hears how a LocManager.requestLocation ended. Called once per request, on the main looper.
 */
public interface LocManagerListener {

    enum LocationRequestResult {
        LOCATION_FAILED, LOCATION_SUCCESS
    }

    /**
     * @param result    LOCATION_SUCCESS when location data was found, LOCATION_FAILED otherwise
     * @param precision precision of the data delivered (0 = none, 1 = IP lookup, 2 = coarse fix, 3 = fix within 50 m)
     */
    void onLocationResult(LocationRequestResult result, int precision);
}
