/*
 * Opens the activity's search when the attached view is clicked, whichever view it is.
 */
package com.norteren.mobile.news;

import android.view.View;

final class HomeClickListener implements View.OnClickListener
{
    final HomeActivity activity;

    HomeClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openSearch();
    }
}
