/*
 * Handles a successful news list response. It parses the JSON page through the list view, clears
 * old data on a refresh, optionally drops duplicates, merges the page and sorts all data newest
 * first. It then updates the loaded count and mode. Data listeners hear of an empty page and then
 * of completion before the refresh ends and the adapter redraws.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

final class CommonNewsListResponseListener implements
		Response.Listener<Object> {

	final CommonNewsListView listView;
	final boolean refresh;
	final String requestKey;

	CommonNewsListResponseListener(final CommonNewsListView listView,
			final boolean refresh, final String requestKey) {
		this.listView = listView;
		this.refresh = refresh;
		this.requestKey = requestKey;
	}

	public final void onResponse(Object response) {
		final JSONObject json = (JSONObject) response;
		final ArrayList<NewsMeta> fetchedData = listView.parseResponse(
				refresh, requestKey, json);
		
		listView.setLastUpdatedLabel(TimeUtils.lastUpDateTimeLabel(listView.getContext()));

        if (refresh)
            listView.data.clear();

        // hasMore is judged from the page size before duplicates are removed. For example, a page
        // size of 20 with 20 fetched items gives true even if some of them are duplicates.
        final boolean hasMore = fetchedData.size() >= listView.pageSize;
        // removeDuplicates sees only the new page, before it is merged.
        if (listView.enabledFlag)
            listView.removeDuplicates(fetchedData);
        listView.data.addAll(fetchedData);

        // The whole list is sorted, not just the new page, so data stays in descending publish
        // time across every page loaded.
        Collections.sort(listView.data, new NewsMetaPublishTimeComparator(this));
        listView.loadedCount = listView.data.size();
        listView.updateMode(refresh, hasMore);
        
        if ((fetchedData == null || fetchedData.size() == 0) && listView.dataListener!=null)
        	listView.dataListener.onDataEmpty(listView, refresh);
        if (listView.dataListener != null)
            listView.dataListener.onDataComplete(listView, refresh);

        listView.onRefreshComplete();
        listView.adapter.notifyDataSetChanged();
	}
}
