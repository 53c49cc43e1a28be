/*
 * Continues a comment that is also to be posted to Weibo once authorization finishes. Success
 * passes the access token, together with the stored text and comment, to sendComment; failure
 * shows a toast.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class WeiboShareListener implements MyWeiboListener {

	final CommentListActivity activity;
	final String text;
	final Comment comment;

	WeiboShareListener(CommentListActivity activity, String text, Comment comment) {
		super();
		this.activity = activity;
		this.text = text;
		this.comment = comment;
	}

	@Override
	public final void onSuccess(String accessToken) {
		activity.sendComment(text, accessToken, comment);
	}

	@Override
	public final void onFail(int errorCode) {
		// Code 3 gets the authorization-cancelled message; every other code shows the generic
		// share-failure message.
		int errorMsgRes = errorCode == 3 ? R.string.sns_share_authorize_cancelled
				: R.string.sns_share_video_failed_to_share;
		
		PicToast.makeToast(this.activity, R.drawable.ic_toast_network_error,
                errorMsgRes).show();
	}

}
