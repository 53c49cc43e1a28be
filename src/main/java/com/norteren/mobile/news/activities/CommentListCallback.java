/*
 * Applies a comment list response to the adapter of a pull-to-refresh expandable list. The
 * constructor fixes the sort order and whether this load replaces the list or appends to it.
 * onReceivedContent parses the JSON, fills adapter.comments and re-enables pulling from both ends.
 * Every outcome, including onError, ends with onRefreshComplete so the pull indicator is released.
 */
package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.news.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

final class CommentListCallback implements INetWorkingCallback{

	final CommentListActivity activity;

	final int order;
	final boolean refresh;
	final CommentExpandableAdapter adapter;
	final PullToRefreshExpandableListView listView;

	CommentListCallback(CommentListActivity activity, int order,
			boolean refresh, CommentExpandableAdapter adapter,
			PullToRefreshExpandableListView listView) {
		super();
		this.activity = activity;
		this.order = order;
		this.refresh = refresh;
		this.adapter = adapter;
		this.listView = listView;
	}

	@Override
	public final void onReceivedContent(Request request, String content) {
		try {

			JSONObject json = new JSONObject(content);

			int status = json.getInt("status");
			if (status == 0) {

				ArrayList<Comment> comments = Comment
						.fromJsonArray(json.getJSONArray("data"));
				// Order 0 re-sorts newest first with CommentTimeComparator; any other order keeps
				// the sequence the server sent.
				if (order == 0) {
					Collections.sort(comments, new CommentTimeComparator(this));
				}

				// A refresh replaces what is shown; otherwise the new page is appended after the
				// existing comments.
				if (refresh)
					adapter.comments.clear();

				if (comments != null) {
					adapter.comments.addAll(comments);
					adapter.notifyDataSetChanged();
					listView.setMode(Mode.BOTH);
				}

			} else {
				// A non-zero status with num 0 means there are no comments, and on a refresh
				// onEmpty is also called. A missing num makes getInt throw, which lands in the
				// catch below.
				if (json.getInt("num") == 0) {
					Toast.makeText(activity, R.string.no_comment_warning,
							Toast.LENGTH_SHORT).show();
					if (refresh)
						CommentListActivity.onEmpty(activity);
				} else {
					JKLog.LOGE("Server failed");
					CommentListActivity.showLoadFailedToast(activity);
				}
			}

		} catch (JSONException e) {
			JKLog.LOGE("Error parse data in comment api");
			CommentListActivity.showLoadFailedToast(activity);
		} finally {
			// Runs on success, server failure and parse failure alike.
			listView.onRefreshComplete();
		}

	}

	@Override
	public final void onError(Request request, int errorCode,
			String errorMessage) {
		CommentListActivity.showLoadFailedToast(activity);
		listView.onRefreshComplete();
	}
}
