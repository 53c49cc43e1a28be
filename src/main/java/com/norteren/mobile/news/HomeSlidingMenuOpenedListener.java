/*
 * When the sliding menu opens, queues the first-run instruction runnable and stores it on the
 * activity.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.utils.NewsSettings;
import com.slidingmenu.lib.SlidingMenu;

final class HomeSlidingMenuOpenedListener implements SlidingMenu.OnOpenedListener {
    final HomeActivity activity;

    HomeSlidingMenuOpenedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened() {
        // Nothing is queued if fragmentReady is set, an instruction window already exists, or the
        // settings say the first run is over.
        if (activity.fragmentReady ||
                activity.instructionWindow != null ||
                !NewsSettings.isSlidingMenuFirstRun(activity)) {
            return;
        }

        activity.pendingRunnable = new HomeFirstRunInstructionRunnable(this);
        // A zero delay still defers the run to the view's message queue, after the opening work
        // finishes.
        activity.contentContainer.postDelayed(activity.pendingRunnable, 0);
    }
}
