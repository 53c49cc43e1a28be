/*
 * Runs on the Timer's thread and posts a BannerAdvanceRunnable to the UI thread of the banner's
 * context, which must be an Activity.
 */
package com.norteren.mobile.news;

import android.app.Activity;

import java.util.TimerTask;

final class HomeBannerTimerTask extends TimerTask {

    final HomeBanner banner;

    private HomeBannerTimerTask(HomeBanner homeBanner) {
        banner = homeBanner;
    }

    HomeBannerTimerTask(HomeBanner homeBanner, byte ignored) {
        this(homeBanner);
    }

    @Override
    public final void run() {
        Activity context = (Activity)banner.getContext();
        context.runOnUiThread(new BannerAdvanceRunnable(this));
    }
}
