/*
 * Shows the back-to-top button and the sliding container's button when the home list comes to
 * rest. It hides both while the list is flung or dragged.
 */
package com.norteren.mobile.news;

import android.view.View;
import android.widget.AbsListView;

final class HomeScrollListener implements AbsListView.OnScrollListener {

    final HomeFragment fragment;

    private HomeScrollListener(HomeFragment f) {
        fragment = f;
    }

    HomeScrollListener(HomeFragment f, byte ignored) {
        this(f);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            // The visibility checks make repeated changes to the same state do nothing. The
            // touch-scroll case falls into default, which only breaks.
            if (fragment.topButton.getVisibility() != View.VISIBLE) {
                fragment.slidingContainer.showButton();
                fragment.topButton.setVisibility(View.VISIBLE);
            }
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            if (fragment.topButton.getVisibility() == View.VISIBLE) {
                fragment.topButton.setVisibility(View.GONE);
                fragment.slidingContainer.hideButton();
            }
        default:
            break;
        }
    }
}
