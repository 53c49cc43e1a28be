/*
 * A startable, stoppable service that receives error codes with their messages.
 */
package com.norteren.mobile.news.app;

public interface IErrorReport
    extends IService
{

    public abstract void reportError(int code, String message);
}
