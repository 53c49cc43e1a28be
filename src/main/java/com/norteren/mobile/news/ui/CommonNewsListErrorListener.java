/*
 * Handles a failed news list request. It logs the error and, when a data listener is set, reports
 * the error and then completion for the same refresh flag.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class CommonNewsListErrorListener implements Response.ErrorListener {

	final CommonNewsListView listView;
	final boolean refresh;
	
	CommonNewsListErrorListener(final CommonNewsListView listView, final boolean refresh) {
		this.listView = listView;
		this.refresh = refresh;
	}
	
	public final void onErrorResponse(final VolleyError error) {
        JKLog.LOGE(error);
        if (listView.dataListener != null) {
            listView.dataListener.onDataError(listView, refresh);
            listView.dataListener.onDataComplete(listView, refresh);
        }

        // Runs even with no data listener, so the list always leaves its refreshing state after a
        // failure.
        listView.onRefreshComplete();
    }
}
