package com.norteren.mobile.news.download;

public enum AsyncTask$Status {
    /**
     * 等待处理
     */
    PENDING,
    /**
     * 正在处理
     */
    RUNNING,
    /**
     * 处理完毕
     */
    FINISHED;

    private AsyncTask$Status() {
    }
}
