package com.norteren.mobile.http;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Blocking HTTP client on HttpURLConnection, so call it off the main thread. Requests go out
 * through the JVM's proxy settings like every other connection.
 */
public class API {

    private static Context appContext = null;

    /**
     * Called once at start-up; with the context each request first checks that a network is up.
     */
    public static void createInstance(Context context) {
        appContext = context.getApplicationContext();
    }

    public API() {
    }

    public Response get(String url) throws HttpException {
        HttpURLConnection connection = open(url);
        return execute(connection);
    }

    /**
     * Posts the parameters as a UTF-8 form. The flag is false at the only caller and changes
     * nothing here.
     */
    public Response post(String url, PostParameter[] params, boolean authenticated) throws HttpException {
        HttpURLConnection connection = open(url);
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(params[i].name, "UTF-8")).append('=')
                        .append(URLEncoder.encode(params[i].value == null ? "" : params[i].value, "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes("UTF-8");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
        } catch (IOException e) {
            connection.disconnect();
            throw new HttpException(e);
        }
        return execute(connection);
    }

    private HttpURLConnection open(String url) throws HttpException {
        if (appContext != null && NetworkUtil.getNetworkType(appContext) == 0) {
            throw new HttpException("no network");
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            return connection;
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }

    /**
     * Any status other than 2xx is an HttpException.
     */
    private Response execute(HttpURLConnection connection) throws HttpException {
        int status;
        try {
            status = connection.getResponseCode();
        } catch (IOException e) {
            connection.disconnect();
            throw new HttpException(e);
        }
        if (status < 200 || status >= 300) {
            connection.disconnect();
            throw new HttpException("HTTP " + status + " " + connection.getURL());
        }
        return new Response(connection);
    }
}
