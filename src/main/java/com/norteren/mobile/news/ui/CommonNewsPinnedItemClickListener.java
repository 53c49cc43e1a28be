/*
 * Opens the news detail screen for a tapped row of the sectioned news list. The raw row drives the
 * expand animation. The row then becomes a data index once header views and section header rows
 * are removed. The event listener is told, and NewsActivity launches from the activity or fragment
 * host given at construction.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.fragments.NewsDetailExpandView;

final class CommonNewsPinnedItemClickListener implements OnItemClickListener {

	final CommonNewsPinnedListView listView;
	/**
	 * Held as Object so one field serves both constructors; onItemClick dispatches on its runtime
	 * type.
	 */
	private Object host;
	
	public CommonNewsPinnedItemClickListener(
			CommonNewsPinnedListView pullToRefreshListView, Activity host) {
		this.listView = pullToRefreshListView;
		this.host = host;
	}
	
	public CommonNewsPinnedItemClickListener(
			CommonNewsPinnedListView pullToRefreshListView, Fragment host) {
		this.listView = pullToRefreshListView;
		this.host = host;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
		ListView list = (ListView) listView.getRefreshableView();
		
		NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(
				list, position));
		
        position = position - list.getHeaderViewsCount();
        if (position < 0 || listView.adapter.isSectionHeader(position))
        	return;
        // Removes one header row for each section up to and including this one. Example: section 0
        // holds rows 1 to 3 and section 1 has its header at row 4. Row 5 in section 1 then maps to
        // data index 5 - 1 - 1 = 3.
        position = position - listView.adapter.getSectionForPosition(position) - 1;
        if (listView.eventListener != null)
            listView.eventListener.onItemClick(listView, position);

        if(host instanceof Activity) {
        	NewsActivity.startActivityForResult((Activity)host, position, listView.data, listView.parentPageName, false, 1024);
        } else if(host instanceof Fragment) {
        	NewsActivity.startActivityForResult((Fragment)host, position, listView.data, listView.parentPageName, false, 1024);
        }
    }

}
