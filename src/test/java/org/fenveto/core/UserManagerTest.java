package org.fenveto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lib.internal.HttpClientHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerTest {

    @Test
    public void sendUserInfoPostsTheFormAndReportsTheAnswer() throws Exception {
        final MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        HttpClientHolder.setClient(LocManagerTest.localClient(server));
        final String[] heard = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        try {
            final Application app = RuntimeEnvironment.getApplication();
            UserManager.getInstance().sendUserInfo(app, null, (success, answer) -> {
                heard[0] = success + " " + answer;
                done.countDown();
            });
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals("true ok", heard[0]);

            final RecordedRequest request = server.takeRequest();
            assertEquals("POST /v/debuginfo.php", request.getMethod() + " " + request.getPath());
            final Map<String, String> form = new HashMap<String, String>();
            for (String pair : request.getBody().readUtf8().split("&")) {
                final String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            assertEquals("No message.", form.get("message"));
            assertEquals("0.9.897", form.get("libversion"));
            assertEquals(app.getPackageName(), form.get("bundleid"));
            assertEquals(36, form.get("uuid").length());
            assertTrue(form.keySet().containsAll(java.util.Arrays.asList("make", "model", "appversion", "osversion")));
        } finally {
            HttpClientHolder.setClient(null);
            server.shutdown();
        }
    }
}
