package com.norteren.mobile.http;

/**
 * Thrown by API and Response when a request cannot be made or the server answers with an error
 * status.
 */
public class HttpException extends Exception {

    public HttpException(String msg) {
        super(msg);
    }

    public HttpException(Exception cause) {
        super(cause);
    }
}
