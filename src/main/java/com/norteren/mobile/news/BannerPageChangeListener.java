package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.ui.listener.LockParentScrollListener;

final class BannerPageChangeListener extends LockParentScrollListener
{
    final HomeBanner banner;

    BannerPageChangeListener(HomeBanner homebanner, View view)
    {
        super(view);
        banner = homebanner;
    }

    @Override
    public final void onPageSelected(int i)
    {
        // Pager positions can exceed the list size, so modulo maps them back: position 7 with 5
        // items shows item 2. An empty list would divide by zero.
        int j = i % banner.newsList.size();
        NewsMeta newsmeta = (NewsMeta)banner.newsList.get(j);
        banner.titleView.setText(newsmeta.getTitle());
        for(int k = 0; k < banner.dotViews.length; k++)
            if(k == j)
                banner.dotViews[k].setBackgroundResource(0x7f020088);
            else
                banner.dotViews[k].setBackgroundResource(0x7f020089);

    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
        super.onPageScrollStateChanged(i);
        // ViewPager state 1 is dragging and 0 is idle. Auto-scroll pauses while the user drags and
        // restarts when it stops. Settling leaves the timer as it is.
        if(i == 1)
            banner.stopTimer();
        else
        if(i == 0)
            banner.startTimer();
    }
}
