package com.norteren.mobile.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The body of a successful API request, read either as text or as a stream.
 */
public class Response {

    private final HttpURLConnection connection;

    Response(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * The caller reads and closes the stream.
     */
    public InputStream asStream() throws HttpException {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }

    /**
     * Reads the whole body and decodes it with the charset named in Content-Type, UTF-8 when none
     * is named.
     */
    public String asString() throws HttpException {
        InputStream in = asStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString(charset());
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // ignore
            }
            connection.disconnect();
        }
    }

    private String charset() {
        String contentType = connection.getContentType();
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }
}
