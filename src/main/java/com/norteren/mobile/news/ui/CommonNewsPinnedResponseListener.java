/*
 * Handles a successful pinned news response. It parses the page and, on a refresh, clears both
 * data and sections. It optionally sorts the page newest first and drops duplicates. It then
 * appends each item while grouping items into day sections, each holding a date, its first data
 * index and an item count. The next index and mode are updated before listeners are told and the
 * adapter redraws.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

final class CommonNewsPinnedResponseListener implements
		Response.Listener<Object> {

	final CommonNewsPinnedListView listView;
	final boolean refresh;
	final String requestKey;

	CommonNewsPinnedResponseListener(final CommonNewsPinnedListView listView,
			final boolean refresh, final String requestKey) {
		this.listView = listView;
		this.refresh = refresh;
		this.requestKey = requestKey;
	}
	
	public void onResponse(Object response) {
		final JSONObject json = (JSONObject) response;
		final ArrayList<NewsMeta> fetchedData = listView.parseResponse(
				refresh, requestKey, json);

		listView.setLastUpdatedLabel(TimeUtils
				.lastUpDateTimeLabel(listView.getContext()));

		if (refresh) {
			listView.data.clear();

			listView.sections.clear();
		}

		if (listView.needSort)
			Collections.sort(fetchedData, new PinnedNewsMetaTimeComparator(this));

		final boolean hasMore = fetchedData.size() >= listView.pageCount;
		if (listView.cacheEnabled)
			listView.removeDuplicates(fetchedData);
		final Iterator<NewsMeta> it = fetchedData.iterator();
		// idx starts at the current data size, so new sections record absolute data indexes that
		// continue across pages.
		int idx = listView.data.size();

		SectionInfo lastSection;
		if (listView.sections.size() > 0) {
			lastSection = listView.sections.get(listView.sections.size() - 1);
		} else {
			lastSection = null;
		}
		while (it.hasNext()) {
			final NewsMeta meta = it.next();
			// Publish times are in seconds; multiplying by 1000 gives milliseconds, comparable
			// with section dates.
			long publishTimeMs = meta.getPublishTime()*1000L;
			boolean sectionExists;
			if (lastSection != null) {
				// An item joins the last section when its time is not before that section's date.
				// Only an older item opens a new section, dated by getStartTimeOfDay of its own
				// time. Day grouping therefore holds when items arrive newest first.
				long timeDiff = lastSection.date - publishTimeMs;
				if (timeDiff <= 0) {
					sectionExists = true;
				} else {
					sectionExists = false;
				}
			} else {
				sectionExists = false;
			}

			if (sectionExists) {
				lastSection.count++;
			} else {
				lastSection = new SectionInfo(TimeUtils.getStartTimeOfDay(publishTimeMs), idx, 1);
				listView.sections.add(lastSection);
			}

			listView.data.add(meta);
			idx++;
		}

		listView.updateNextIndex();
		listView.changeMode(refresh, hasMore);

		if ((fetchedData == null || fetchedData.size() == 0)
				&& listView.dataListener != null)
			listView.dataListener.onDataEmpty(listView, refresh);
		if (listView.dataListener != null)
			listView.dataListener.onDataComplete(listView, refresh);

		listView.onRefreshComplete();
		listView.adapter.notifyDataSetChanged();
	}
}
