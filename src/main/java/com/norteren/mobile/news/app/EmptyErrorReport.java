package com.norteren.mobile.news.app;

/**
 * No-op error report: start, stop and reportError do nothing.
 */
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
    public final void reportError(int i, String s)
    {
    }

    @Override
    public final void stop()
    {
    }
}
