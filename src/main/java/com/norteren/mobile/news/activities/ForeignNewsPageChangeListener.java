/*
 * Responds to page changes in the ForeignNewsActivity pager. It logs swipe direction, marks the
 * new item read, cancels work in the page being left, and loads more items at the end of the list.
 * initialPosition is the shared state, holding the page shown before this change.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.fragments.ForeignNewsDetailFragment;

import java.lang.ref.WeakReference;

final class ForeignNewsPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{
    final ForeignNewsActivity activity;

    ForeignNewsPageChangeListener(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    public void onPageScrollStateChanged(int state)
    {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    public void onPageSelected(int position)
    {
    	ForeignNewsPagerAdapter pagerAdapter = activity.pagerAdapter;
        // The previous page is captured here because initialPosition is overwritten below, and the
        // fragment lookup needs the page being left.
        int oldPos = activity.initialPosition;
        // Stores the position being left, not the new one, under the LIST_POSITION extra.
        activity.intent.putExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", activity.initialPosition);
        // Only a move of exactly one page logs a direction. A jump from 2 to 5, for example, logs
        // nothing.
        if(oldPos + 1 == position)
        {
        	CustomEvent.logEV(activity, "detail_right");
        } else
        if(oldPos - 1 == position)
        {
        	CustomEvent.logEV(activity, "detail_left");
        }
        activity.initialPosition = position;
        activity.markAsRead(pagerAdapter.getNewsMeta(position));
        int size = pagerAdapter.getCount();
        ForeignNewsDetailFragment fragment;
        // The fragment may be absent or already collected, so both a null reference and a cleared
        // one are skipped before cancel.
        WeakReference fragmentRef = pagerAdapter.getFragmentRef(oldPos);
        if(fragmentRef == null)
        	fragment = null;
        else
        {
        	fragment = (ForeignNewsDetailFragment)fragmentRef.get();
        }
        if(fragment != null)
        	fragment.cancel();
        // Reaching the last page loads more and steps back one page
        if(position == size - 1 && position != 0)
        {
            pagerAdapter.loadMore();
            activity.pager.setCurrentItem(position - 1, true);
        }
    }
}
