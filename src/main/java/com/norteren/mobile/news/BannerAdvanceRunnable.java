/*
 * Moves the home banner's pager one page forward with smooth scrolling, but only when its adapter
 * holds more than one page.
 */
package com.norteren.mobile.news;

final class BannerAdvanceRunnable implements Runnable {

    final HomeBannerTimerTask task;

    BannerAdvanceRunnable(HomeBannerTimerTask htt) {
        task = htt;
    }

    @Override
    public final void run() {
        if (task.banner.adapter.getCount() > 1) {
            int index = task.banner.viewPager.getCurrentItem();
            task.banner.viewPager.setCurrentItem(index + 1, true);
        }
    }
}
