/*
 * Handles taps on the picture detail action bar by view id: up vote, down vote, collect and share.
 * After each tap it refreshes the action icons.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.R;
import com.norteren.news.wxapi.WXEntryActivity;

final class PictureActionClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		long newsId = activity.news.docId;
		// With a docId of 0 the whole handler is skipped, including the icon refresh.
		if (newsId != 0) {
			String docIdStr = Long.toString(newsId);
			switch (v.getId()) {
			case R.id.imageView_left: {
				// The event is logged and the vote posted only when checkAlreadyVoted reports no
				// earlier vote for this id.
				if (!activity.checkAlreadyVoted(docIdStr)) {
					CustomEvent.logEV(activity, "picture_up_click");		
					activity.postUserAction(true, docIdStr);
				}
				break;
			}

			case R.id.imageView_center: {
				if (!activity.checkAlreadyVoted(docIdStr)) {
					CustomEvent.logEV(activity, "picture_down_click");	
					activity.postUserAction(false,docIdStr);
				}
				break;
			}

			case R.id.imageView_collect: {
				activity.doCollectOperation();

				CustomEvent.logEV(activity, "picture_collect_click");
				break;
			}

			case R.id.imageView_right: {
				CustomEvent.logEV(activity, "picture_share_click");
				WXEntryActivity.startSharePictureNews(activity, activity.news);
				break;
			}
			}

			// This runs for every view id, including ids that match no case.
			activity.refreshActionIcons();
		}
	}

	PictureActionClickListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}
