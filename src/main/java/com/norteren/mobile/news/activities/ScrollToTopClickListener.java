package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * A click listener that scrolls the list to top.
 */
final class ScrollToTopClickListener implements View.OnClickListener
{
    final CommonNewsListActivity activity;

    ScrollToTopClickListener(CommonNewsListActivity activity)
    {
        this.activity = activity;
    }

    /**
     * mListView is scrolled to top before the activity's onTop runs.
     */
    public void onClick(View view)
    {
        activity.mListView.top();
        activity.onTop();
    }
}
