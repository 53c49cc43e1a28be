/*
 * Handles the title bar's back tap in the comment editor by setting result code 0
 * (Activity.RESULT_CANCELED) and then finishing the activity.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.ui.views.TitleView;

final class CommentEditBackListener
    implements TitleView.OnTitleEventListener
{

    CommentEditBackListener(CommentEditActivity commentEditactivity)
    {
        activity = commentEditactivity;
    }

    @Override
    public final void onBackClick()
    {
        activity.setResult(0);
        activity.finish();
    }

    final CommentEditActivity activity;
}
