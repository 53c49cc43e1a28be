package com.norteren.mobile.news.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.activities.PictureDetailActivity;
import com.norteren.mobile.news.entities.PictureNews;

final class PictureListItemClickListener implements AdapterView.OnItemClickListener {
    final PictureListView listView;

    PictureListItemClickListener(PictureListView pictureListView) {
        listView = pictureListView;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // List-mode positions count header views; cascade-mode positions are used as they come.
        // With one header, position 3 maps to item 2.
        if (!listView.cascadeMode) {
            i -= listView.listView.getRefreshableView().getHeaderViewsCount();
        }
        // Positions at or past the adapter count, such as a footer, are ignored.
        if (i < listView.currentAdapter.getCount()) {
            PictureNews picturenews = (PictureNews) listView.currentAdapter.getItem(i);
            PictureDetailActivity.startActivity(listView.activity, picturenews);
        }
    }
}
