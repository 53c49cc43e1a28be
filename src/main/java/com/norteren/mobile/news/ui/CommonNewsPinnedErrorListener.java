/*
 * Handles a failed pinned news request. It logs the error and, when a data listener is set,
 * reports the error and then completion for the same refresh flag. It always ends the list's
 * refreshing state.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class CommonNewsPinnedErrorListener implements Response.ErrorListener {
	
	final CommonNewsPinnedListView listView;
	final boolean refresh;
	
	CommonNewsPinnedErrorListener(final CommonNewsPinnedListView listView, final boolean refresh) {
		this.listView = listView;
		this.refresh = refresh;
	}
	
	public void onErrorResponse(VolleyError error) {
		JKLog.LOGE(error);

		if (listView.dataListener != null) {
			listView.dataListener.onDataError(listView, refresh);
			listView.dataListener.onDataComplete(listView, refresh);
		}

		listView.onRefreshComplete();
	}
}
