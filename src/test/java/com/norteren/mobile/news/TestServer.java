package com.norteren.mobile.news;

import java.io.IOException;

import newsserver.NewsServer;

/**
 * Starts the stand-in news server once and points the app at it through the JVM's proxy setting,
 * the way the start command and every test reach the back end.
 */
public final class TestServer {

    private static NewsServer server;

    public static synchronized NewsServer start() throws IOException {
        if (server == null) {
            server = NewsServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }
}
