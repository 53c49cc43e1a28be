/*
 * Handles the network reply for hot words on the search screen. The body must be a JSON object
 * whose data string parses to HotWord entries. A non-empty result replaces the activity's list,
 * stamps the fetch time, refreshes the adapter and is cached to a file, in that order. Empty or
 * unparsable replies only log an error and keep the old list, and network failures show a toast.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.HotWord;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.ui.views.PicToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class HotWordCallback implements INetWorkingCallback {
	final SearchActivity activity;

	HotWordCallback(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedContent(final INetWorking.Request request,
			final String content) {
		try {
			final JSONObject json = new JSONObject(content);
			final String data = json.getString("data");
			final List<HotWord> nullableHotWords = HotWord
					.arrayFromJson(data);
			// A null or empty list counts as a failure, so an empty reply never wipes words
			// already on screen.
			if (nullableHotWords != null && nullableHotWords.size() > 0) {
				activity.hotWords = nullableHotWords;
				activity.saveHotWordTimestamp();
				activity.hotWordAdapter.notifyDataSetChanged();
				FileUtils.saveObjectToCache(activity,
						"SearchHotWordList.obj", nullableHotWords);
			} else {
				CustomEvent.logError(activity, "HotWord error, content:"
						+ content);
			}
		} catch (final JSONException e) {
			CustomEvent.logError(activity, "HotWord error" + e.getMessage()
					+ "content:" + content);
			JKLog.LOGE("Hotword parse exception" + e.getMessage());
		}
	}

	@Override
	public final void onError(final INetWorking.Request request, final int errorType,
			final String description) {
		// Nothing is retried and the list is left alone, so the last hot words stay shown.
		PicToast.makeToast(activity, R.drawable.pic_downloading,
				R.string.network_broken).show();
	}
}
