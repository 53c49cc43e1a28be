/*
 * Keeps the banner title and indicator dots in step with the pager, and pauses auto-rotation while
 * the user drags.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.ui.listener.LockParentScrollListener;

final class BannerPageChangeListener extends LockParentScrollListener
{
    final HomeBanner banner;

    BannerPageChangeListener(HomeBanner banner, View view)
    {
        super(view);
        this.banner = banner;
    }

    @Override
    public final void onPageSelected(int position)
    {
        // The position is reduced modulo the list size, so a pager with more pages than items
        // wraps: with 3 items, page 7 maps to item 1, and dot 1 is highlighted.
        int index = position % banner.newsList.size();
        NewsMeta newsMeta = (NewsMeta)banner.newsList.get(index);
        banner.titleView.setText(newsMeta.getTitle());
        for(int k = 0; k < banner.dotViews.length; k++)
            if(k == index)
                banner.dotViews[k].setBackgroundResource(R.drawable.banner_selected);
            else
                banner.dotViews[k].setBackgroundResource(R.drawable.banner_unselected);

    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
        super.onPageScrollStateChanged(state);
        // In ViewPager's scroll-state values, 1 is dragging and 0 is idle, so the timer stops on
        // touch and restarts once scrolling settles; the settling state 2 changes nothing.
        if(state == 1)
            banner.stopTimer();
        else
        if(state == 0)
            banner.startTimer();
    }
}
