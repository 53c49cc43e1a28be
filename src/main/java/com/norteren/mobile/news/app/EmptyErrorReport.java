/*
 * Error reporter whose start, stop and reportError methods all do nothing, so reported errors are
 * discarded.
 */
package com.norteren.mobile.news.app;

final class EmptyErrorReport
    implements IErrorReport
{

    EmptyErrorReport()
    {
    }

    @Override
    public final void start()
    {
    }

    @Override
    public final void reportError(int code, String message)
    {
    }

    @Override
    public final void stop()
    {
    }
}
