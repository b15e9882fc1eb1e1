package lib.internal;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import org.fenveto.core.LocManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a device location (latitude, longitude) off the main thread and fills the
 * LocationData's country, city, region and postal code. Back on the main looper, data with a country
 * is merged into LocManager's data, marked as a pending device location and saved; then LocManager
 * delivers (or checks again later).
 */
public class GeocodeTask extends android.os.AsyncTask<Double, String, String> {

    private final LocManager manager;
    private final Context context;
    private final LocationData data;

    public GeocodeTask(final LocManager manager, final Context context, final LocationData data) {
        this.manager = manager;
        this.context = context;
        this.data = data;
    }

    /** @return the country found, or null */
    @Override
    protected String doInBackground(final Double... coordinates) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            final List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(coordinates[0], coordinates[1], 1);
            if ((addresses != null) && !addresses.isEmpty()) {
                final Address address = addresses.get(0);
                data.country = address.getCountryName();
                data.city = address.getLocality();
                data.region = LocManager.getStateAbbreviation(address.getAdminArea());
                data.postalCode = address.getPostalCode();
            }
        } catch (IOException | IllegalArgumentException e) {
            ErrorLogger.log(ErrorLogger.defaultTag, "geocoding failed", e);
        }
        return data.country;
    }

    @Override
    protected void onPostExecute(final String country) {
        if (data.isValid()) {
            LocManager.mergeLocationData(manager, data);
            LocManager.setLocationPending(manager, true);
            LocManager.saveLocationData(manager, context);
        }
        LocManager.deliverOrRetry(manager);
    }
}
