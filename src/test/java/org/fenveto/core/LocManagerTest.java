package org.fenveto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.internal.HttpClientHolder;
import lib.internal.LocationData;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocManagerTest {

    private MockWebServer server;
    private final List<String> results = new ArrayList<String>();
    private final LocManagerListener listener = (result, precision) -> results.add(result + " " + precision);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpClientHolder.setClient(localClient(server));
        LocManager.release();
    }

    @After
    public void tearDown() throws Exception {
        HttpClientHolder.setClient(null);
        server.shutdown();
    }

    /** A client that sends every request to the local server, whatever host the code names. */
    static OkHttpClient localClient(final MockWebServer server) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            final Request r = chain.request();
            final HttpUrl url = r.url().newBuilder().scheme("http")
                    .host(server.getHostName()).port(server.getPort()).build();
            return chain.proceed(r.newBuilder().url(url).build());
        }).build();
    }

    /** Runs the main looper until done, waiting for the HTTP and geocoding threads. */
    static void waitFor(final BooleanSupplier done) throws InterruptedException {
        final long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestLocationMergesIpLookupAndSavesIt() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(1.5);
        fix.setLongitude(2.5);
        fix.setAccuracy(10);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"country\":\"Testland\","
                + "\"city\":\"Testville\",\"regionName\":\"California\",\"zip\":\"12345\",\"lat\":1.5,"
                + "\"lon\":2.5,\"query\":\"10.0.0.1\",\"timezone\":\"UTC\"}"));

        final LocManager manager = LocManager.getInstance(app);
        manager.requestLocation(listener);
        waitFor(() -> !results.isEmpty());

        assertEquals("[LOCATION_SUCCESS 1]", results.toString());
        assertEquals("/json", server.takeRequest().getPath());
        final String json = app.getSharedPreferences("LOC_PREFS", Context.MODE_PRIVATE).getString("ldt", null);
        final LocationData saved = new LocationData(manager, json);
        assertEquals("Testland Testville CA 12345 10.0.0.1 UTC", saved.country + " " + saved.city + " "
                + saved.region + " " + saved.postalCode + " " + saved.ip + " " + saved.timezone);
    }

    @Test
    public void theMostAccurateLastKnownFixIsTaken() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        final Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setAccuracy(10);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
        final Location network = new Location(LocationManager.NETWORK_PROVIDER);
        network.setAccuracy(900);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);

        final List<Location> found = new ArrayList<Location>();
        LocManager.getInstance(app).fetchLocation(found::add);
        assertEquals(10f, found.get(0).getAccuracy(), 0f);
    }

    @Test
    public void requestLocationWithoutContextFails() throws Exception {
        final LocManager manager = LocManager.getInstance(RuntimeEnvironment.getApplication());
        LocManager.release();
        manager.requestLocation(listener);
        waitFor(() -> !results.isEmpty());
        assertEquals("[LOCATION_FAILED 0]", results.toString());
        assertEquals(0, server.getRequestCount());
    }
}
