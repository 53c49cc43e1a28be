/*
 * Two-call lifecycle: start brings the service up and stop shuts it down.
 */
package com.norteren.mobile.news.app;

public interface IService
{

    public abstract void start();

    public abstract void stop();
}
