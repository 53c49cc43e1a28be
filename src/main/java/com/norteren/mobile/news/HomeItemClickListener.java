/*
 * Opens the news detail screen when a home list row is tapped. It marks the tapped item as read
 * and logs a detail page view for the home page.
 */
package com.norteren.mobile.news;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fragments.NewsDetailExpandView;

import java.util.ArrayList;

final class HomeItemClickListener implements AdapterView.OnItemClickListener {

    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        // List positions count header views first: with 2 headers, a tap at position 3 gives
        // newsPos 1, while taps on headers give negative values and are ignored.
        int newsPos = pos - fragment.listView.getRefreshableView().getHeaderViewsCount();
        if (newsPos >= 0) {
            NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(
                    fragment.listView.getRefreshableView(), pos));

            NewsMeta meta = (NewsMeta)fragment.newsAdapter.getData().get(newsPos);
            meta.setRead(true);
            NewsActivity.startActivityForResult(fragment, newsPos, (ArrayList)fragment.newsAdapter.getData(),
                    "home_page", false, 0);
            CustomEvent.logDetailPV(fragment.getActivity(), "home_page");
        }
    }

}
