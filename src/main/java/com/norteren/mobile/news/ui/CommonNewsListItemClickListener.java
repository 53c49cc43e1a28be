/*
 * Turns a tap on a news list row into opening the news detail screen. The expand animation takes
 * its geometry from the raw list position. The header-adjusted index goes to the event listener
 * and to NewsActivity, which also gets the whole data list.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.fragments.NewsDetailExpandView;

final class CommonNewsListItemClickListener implements OnItemClickListener {
	
	final CommonNewsListView listView;
	
	CommonNewsListItemClickListener(final CommonNewsListView listView) {
		this.listView = listView;
	}
	
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(
    			listView.getListView(), position));
        // Example: with one header view, position 3 becomes data index 2. A tap on a header gives
        // a negative index and is ignored.
        position = position - listView.getListView().getHeaderViewsCount();
        if (position >= 0) {
            if (listView.eventListener != null)
                listView.eventListener.onItemClick(listView, position);

            NewsActivity.startActivityForResult((Activity)listView.getContext(), 
            		position, listView.data, listView.parentPageName, false, 1024);
        }
    }
}
