package com.norteren.mobile.news.app;

/**
 * BaseFragment calls this each time the fragment resumes.
 */
public interface BaseFragment$OnResumedListener
{

    public abstract void onResumed();
}
