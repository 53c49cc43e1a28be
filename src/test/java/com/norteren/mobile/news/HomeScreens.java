package com.norteren.mobile.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import newsserver.NewsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

/**
 * Shared by the splash and home screen tests: the stand-in news server on a free port, reached
 * through http.proxyHost/http.proxyPort, and a main looper that runs while the network answers.
 */
public abstract class HomeScreens {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Lets the main looper run for about ms of clock time while background work goes on. */
    protected static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    protected static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            if (condition.call()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.call();
    }

    /** The server's JSON answer for a path, asked directly rather than through the app. */
    protected JSONObject serverJson(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + path);
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    /** The server's own record of a device's subscribed channel ids (asked by unsubscribing 汽车, id 0, which the tests never subscribe). */
    protected String serverSubscriptions(String deviceId) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/ajax/mobile/subDel?val=0&mId="
                + java.net.URLEncoder.encode(deviceId, "UTF-8"));
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
