/*
 * Click handler that slides open the menu behind the home screen, skipping the call when the
 * fragment has no activity.
 */
package com.norteren.mobile.news;

import android.view.View;

final class HomeMenuClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeMenuClickListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity activity = (HomeActivity)fragment.getActivity();
        if (activity != null) {
            activity.getSlidingMenu().showBehind();
        }
    }
}
