package com.norteren.mobile.news.app;

public class INetWorking$Request
{

    public static final String GET = "get";
    public static final String POST = "post";
    public INetWorkingCallback callback;
    public String method;
    public String url;
    public Object tag;

    /**
     * A new request uses GET until method is set to POST.
     */
    public INetWorking$Request()
    {
        method = "get";
    }
}
