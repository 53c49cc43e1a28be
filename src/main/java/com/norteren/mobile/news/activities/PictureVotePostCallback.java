/*
 * Handles the server's reply to posting an up or down vote on the picture news; mIsUp selects the
 * texts and local action types. Success increments the local count, a repeat stores the action
 * locally, and failure deletes it. A vote already cast the other way swaps the stored type. Each
 * case shows a toast.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.loader.UserActionPostLoader.PostCallback;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class PictureVotePostCallback implements PostCallback {

	@Override
	public void onSuccess(long docId) {
		int msgId = mIsUp ? R.string.image_list_vote_success_up
				: R.string.image_list_vote_success_down;

		// The count on news is incremented even when the matching text view is null; only the text
		// update is skipped.
		if (mIsUp) {
			activity.news.ups++;
			if (activity.upsCount != null) {
				activity.upsCount.setText(Integer.toString(activity.news.ups));
			}
		} else {
			activity.news.downs++;
			if (activity.downsCount != null) {
				activity.downsCount.setText(Integer
						.toString(activity.news.downs));
			}
		}

		PicToast toast = PicToast.makeToast(activity, R.drawable.icon_ok, msgId);
		toast.show();
	}

	@Override
	public void onRepeatError(long docId) {
		// A repeat vote is stored under the actionType given at construction.
		activity.addUserAction(actionType, activity.news);
		int msgId = mIsUp ? R.string.repeat_post_up_action
				: R.string.repeat_post_down_action;

		PicToast toast = PicToast.makeToast(activity, R.drawable.failicon,
				msgId);
		toast.show();
	}

	@Override
	public void onFail(long docId) {
		// Here 0 is the up type and 1 the down type, so a failure deletes the local action for the
		// vote's own direction.
		int deleteType = mIsUp ? 0 : 1;
		activity.deleteUserAction(deleteType, activity.news);
		int msgId = mIsUp ? R.string.image_list_vote_fail_up
				: R.string.image_list_vote_fail_down;
		PicToast toast = PicToast.makeToast(activity, R.drawable.failicon,
				msgId);
		toast.show();

		activity.refreshActionIcons();
	}

	@Override
	public void onContraryRepeatError(long docId) {
		int deleteType = mIsUp ? 0 : 1;
		// For example, an up vote rejected as contrary deletes type 0, saves type 1 and shows the
		// repeat-down message.
		int saveType = mIsUp ? 1 : 0;

		activity.userActionDao.deleteUserAction(deleteType, activity.news);
		activity.addUserAction(saveType, activity.news);
		int msgId = mIsUp ? R.string.repeat_post_down_action
				: R.string.repeat_post_up_action;
		PicToast toast = PicToast.makeToast(activity, R.drawable.failicon,
				msgId);
		toast.show();

		activity.refreshActionIcons();
	}

	PictureVotePostCallback(PictureDetailActivity activity, boolean isUp, int actionType) {
		this.activity = activity;
		mIsUp = isUp;
		this.actionType = actionType;
	}
	
	final PictureDetailActivity activity;
	
	private final boolean mIsUp;
	private final int actionType;

}
