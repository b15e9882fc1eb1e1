package org.fenveto.core;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;

import lib.internal.HttpClientHolder;
import lib.internal.LocationData;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An example caller of the location and user-info calls (README), run under Robolectric:
 * a local server stands in for the IP lookup (answering with the JSON file -Dexample.ip) and the
 * stats endpoint (printing the form it receives); the device has a last known fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationExample {

	@Test
	public void run() throws Exception {
		final String ipAnswer = new String(Files.readAllBytes(Paths.get(System.getProperty("example.ip"))), "UTF-8");
		final MockWebServer server = new MockWebServer();
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(final RecordedRequest request) {
				if (request.getPath().equals("/json")) {
					return new MockResponse().setBody(ipAnswer);
				}
				System.out.println("stats endpoint received " + request.getPath() + ": " + request.getBody().readUtf8());
				return new MockResponse().setBody("thanks");
			}
		});
		server.start();
		// the setting that points the hosts the code names at this machine
		HttpClientHolder.setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
			final HttpUrl url = chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
			return chain.proceed(chain.request().newBuilder().url(url).build());
		}).build());

		final Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		final Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(40.7);
		fix.setLongitude(-74.0);
		fix.setAccuracy(20);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		final String[] heard = new String[1];
		final LocManager manager = LocManager.getInstance(app);
		manager.requestLocation((result, precision) -> heard[0] = result + ", precision " + precision);
		waitFor(heard);
		System.out.println("requestLocation: " + heard[0]);
		final LocationData data = manager.loadLocationData(app);
		System.out.println("saved location data: " + data.toJson());
		System.out.println("state abbreviation: " + LocManager.getStateAbbreviation(data.region));

		heard[0] = null;
		UserManager.getInstance().sendUserInfo(app, System.getProperty("example.message"), (success, answer) -> heard[0] = success + " " + answer);
		waitFor(heard);
		System.out.println("sendUserInfo: " + heard[0]);
		server.shutdown();
	}

	/** Runs the main looper until the answer is there, for at most 10 s. */
	private static void waitFor(final String[] answer) throws InterruptedException {
		for (int i = 0; answer[0] == null && i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
