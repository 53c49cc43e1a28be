package com.norteren.mobile.news.app;

public interface INetWorkingCallback
{

    public abstract void onReceivedContent(INetWorking.Request request, String content);

    /**
     * code is an error code such as ERROR_CODE_UNKNOWN; message may be null.
     */
    public abstract void onError(INetWorking.Request request, int code, String message);
}
