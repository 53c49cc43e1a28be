/*
 * Handles the server reply to posting a comment. A JSON body with status 0 shows a success toast
 * and adds the comment locally through CommentListActivity.addLocalComment. Any other status, a
 * body that fails to parse, or a network error all reach onError and show the same failure toast.
 */
package com.norteren.mobile.news.activities;

import android.util.Log;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

import org.json.JSONException;
import org.json.JSONObject;

final class AddCommentCallback implements INetWorkingCallback {

	final CommentListActivity activity;
	final Comment comment;

	AddCommentCallback(CommentListActivity activity, Comment comment) {
		super();
		this.activity = activity;
		this.comment = comment;
	}

	@Override
	public final void onReceivedContent(Request request, String content) {
		JSONObject json;
		int status;
		try {
			json = new JSONObject(content);
			status = json.getInt("status");
			if (status == 0) {
				PicToast.makeToast(this.activity, R.drawable.ic_toast_ok,
						R.string.add_comment_ok).show();
				CommentListActivity.addLocalComment(this.activity, comment);
			} else {
				Log.d("newsapp", content);
				// onError ignores the code, so the -1 here and the -3 below do not change what the
				// user sees. The logged body is what tells the cases apart.
				onError(request, -1, "status code:" + status);
			}
		} catch (JSONException e) {
			Log.d("newsapp", content);
			onError(request, -3, e.getMessage());
		}

	}

	@Override
	public final void onError(Request request, int errorCode, String errorMsg) {
		PicToast.makeToast(this.activity, R.drawable.ic_toast_network_error,
				R.string.add_comment_fail).show();
	}

}
