/*
 * Network service contract. A request goes out either as a Request object or as a URL with a
 * callback and an optional tag. Results come back through INetWorkingCallback.
 */
package com.norteren.mobile.news.app;

public interface INetWorking
    extends IService
{

    public abstract void makeRequest(INetWorking.Request request);

    public abstract void makeRequest(String url, INetWorkingCallback callback);

    public abstract void makeRequest(String url, Object tag, INetWorkingCallback callback);

    /**
     * The negative codes are the ones passed to INetWorkingCallback.onError; 200 is HTTP OK.
     */
    public static final int ERROR_CANCELED = -2;
    public static final int ERROR_CODE_JSON = -3;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int SUCCESS_CODE = 200;

    public static class Request
    {

        public static final String GET = "get";
        public static final String POST = "post";
        public INetWorkingCallback callback;
        public String method;
        public String url;
        public Object tag;

        public Request()
        {
            method = "get";
        }
    }
}
