/*
 * Opens the detail screen for the tapped picture news in either display mode, taking the item from
 * whichever adapter is current.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.activities.PictureDetailActivity;
import com.norteren.mobile.news.entities.PictureNews;

final class PictureListItemClickListener implements AdapterView.OnItemClickListener {
    final PictureListView listView;

    PictureListItemClickListener(PictureListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // In list mode the refreshable list counts its header views in the position, so they are
        // subtracted: with one header, position 3 maps to item 2.
        if (!listView.cascadeMode) {
            position -= listView.listView.getRefreshableView().getHeaderViewsCount();
        }
        // Positions at or past the adapter's count are ignored.
        if (position < listView.currentAdapter.getCount()) {
            PictureNews news = (PictureNews) listView.currentAdapter.getItem(position);
            PictureDetailActivity.startActivity(listView.activity, news);
        }
    }
}
