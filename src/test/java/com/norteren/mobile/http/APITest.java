package com.norteren.mobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norteren.mobile.news.fakedata.FakeDataProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The blocking client reaches a server on 127.0.0.1 through the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class APITest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                boolean known = ex.getRequestURI().getPath().equals("/ajax/news/list");
                byte[] bytes = ("{\"host\":\"" + ex.getRequestHeaders().getFirst("Host") + "\",\"title\":\"今日新闻\"}").getBytes("UTF-8");
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(known ? 200 : 404, bytes.length);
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
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void getReadsUtf8Body() throws Exception {
        String body = new FakeDataProvider().getFakeNewsAbsList("http://api.news.example/ajax/news/list?sn=0&nu=20");
        JSONObject json = new JSONObject(body);
        assertEquals("api.news.example", json.getString("host"));
        assertEquals("今日新闻", json.getString("title"));
    }

    @Test
    public void errorStatusIsHttpException() {
        assertNull(new FakeDataProvider().getFakeNewsAbsList("http://api.news.example/nothing"));
    }
}
