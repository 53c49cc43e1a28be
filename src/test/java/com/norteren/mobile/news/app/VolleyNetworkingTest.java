package com.norteren.mobile.news.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norteren.mobile.news.loader.UserActionCountDataLoader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Requests through the app's VolleyNetworking reach a server on 127.0.0.1 through the proxy
 * setting, with the host names the code uses.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyNetworkingTest {

    private HttpServer server;
    private volatile String seen;
    private final CountDownLatch arrived = new CountDownLatch(1);
    private final CountDownLatch release = new CountDownLatch(1);
    private final Object[] result = new Object[3];

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                seen = ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getRawQuery();
                String path = ex.getRequestURI().getPath();
                int status = 200;
                String body = "{\"status\":0,\"data\":{\"doc\":{\"support\":3,\"oppose\":1,\"collect\":2}}}";
                if (path.equals("/slow")) {
                    arrived.countDown();
                    try {
                        release.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                    }
                } else if (!path.equals("/ajax/mobile/count")) {
                    status = 500;
                    body = "boom";
                }
                byte[] bytes = body.getBytes("UTF-8");
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, bytes.length);
                OutputStream out = ex.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private INetWorkingCallback recorder() {
        return new INetWorkingCallback() {
            public void onReceivedContent(INetWorking.Request request, String s) {
                result[0] = "content";
                result[1] = s;
            }

            public void onError(INetWorking.Request request, int code, String s) {
                result[0] = "error";
                result[1] = code;
            }
        };
    }

    @Test
    public void countLoaderGetsCountsFromServer() throws Exception {
        UserActionCountDataLoader loader = new UserActionCountDataLoader(RuntimeEnvironment.getApplication(), 42L, 1);
        loader.setCallback(new UserActionCountDataLoader.Callback() {
            public void onDataComplete(long id, int support, int oppose, int collect) {
                result[0] = id;
                result[1] = support + "/" + oppose + "/" + collect;
            }
        });
        loader.startLoading();
        awaitResult();
        assertEquals(42L, result[0]);
        assertEquals("3/1/2", result[1]);
        assertTrue(seen, seen.startsWith("news.example/ajax/mobile/count?mId="));
        assertTrue(seen, seen.contains("&id=42&subType=0&src=1241"));
    }

    @Test
    public void serverErrorComesAsUnknownError() throws Exception {
        VolleyNetworking.getInstance(RuntimeEnvironment.getApplication()).makeRequest("http://api.example/missing?x=1", recorder());
        awaitResult();
        assertEquals("error", result[0]);
        assertEquals(INetWorking.ERROR_CODE_UNKNOWN, result[1]);
    }

    @Test
    public void cancelReportsCanceledAndDropsTheAnswer() throws Exception {
        VolleyNetworking networking = ((IAppService) RuntimeEnvironment.getApplication()).getNetworking();
        Object tag = new Object();
        networking.makeRequest("http://api.example/slow?x=2", tag, recorder());
        assertTrue(arrived.await(5, TimeUnit.SECONDS));
        networking.cancel(tag);
        assertEquals("error", result[0]);
        assertEquals(INetWorking.ERROR_CANCELED, result[1]);
        result[0] = null;
        release.countDown();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(result[0]);
    }
}
