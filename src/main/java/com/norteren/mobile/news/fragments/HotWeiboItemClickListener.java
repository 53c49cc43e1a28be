/*
 * Opens the detail screen for a tapped hot Weibo topic. It logs a page view, stores the raw
 * position and starts the expand animation from the tapped row.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.activities.HotWeiboDetailActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.WeiboTopic;

final class HotWeiboItemClickListener implements AdapterView.OnItemClickListener {
    final HotWeiboListFragment fragment;

    HotWeiboItemClickListener(HotWeiboListFragment hotWeiboFragment) {
        fragment = hotWeiboFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        CustomEvent.logWeiboDetailPV(fragment.getActivity(), "hot_weibo_page");
        fragment.selectedPosition = position;
        // The animation values are taken from the list and the row before the new screen starts.
        NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(
                fragment.refreshView.getRefreshableView(), position));
        // subtract the header view
        int headers = fragment.refreshView.getRefreshableView().getHeaderViewsCount();
        // List positions count header rows and adapter indexes do not; for example, with one
        // header a tap at position 3 reads topic 2.
        int adjPos = position - headers;
        WeiboTopic topic = fragment.adapter.getTopic(adjPos);
        HotWeiboDetailActivity.startActivityForResult(fragment, topic, false,
                1000);
    }
}
