/*
 * Runs when the home fragment resumes. It shows the content if a fragment switch set
 * fragmentReady, and clears the general first-run flag. On the home page's first run, it posts the
 * instruction popup on the content container to run 1500 ms later, keeping the runnable in
 * pendingRunnable.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.utils.NewsSettings;

final class HomeResumedListener implements BaseFragment.OnResumedListener
{
    final HomeActivity activity;

    HomeResumedListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResumed()
    {
        JKLog.LOGI("OnResumedListener in HomeActivity is being called");
        if(activity.fragmentReady)
        {
            activity.fragmentReady = false;
            activity.showAbove();
        }
        NewsSettings.clearFirstRunFlag(activity);
        if(NewsSettings.isHomeFirstRun(activity))
        {
            activity.pendingRunnable = new FirstInstructionRunnable(this);
            activity.contentContainer.postDelayed(activity.pendingRunnable, 1500L);
        }
    }
}
