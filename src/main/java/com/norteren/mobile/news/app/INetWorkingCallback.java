package com.norteren.mobile.news.app;

public interface INetWorkingCallback
{

    public abstract void onReceivedContent(INetWorking.Request request, String s);

    /**
     * i is an error code such as ERROR_CODE_UNKNOWN; s may be null.
     */
    public abstract void onError(INetWorking.Request request, int i, String s);
}
