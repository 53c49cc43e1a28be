/*
 * Toggles whether a comment is also shared to Weibo, using the selected state of the toggle view
 * as the on/off flag together with the matching image.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.news.R;

final class WeiboToggleClickListener implements View.OnClickListener{

	final CommentListActivity activity;

	WeiboToggleClickListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view.isSelected()) {
			view.setSelected(false);
        	activity.weiboToggle.setImageResource(R.drawable.share_weibo_toggle_off);
        } 
		else {
        	// The wrapper is created lazily on first use and kept on the activity for later
        	// clicks.
        	if(activity.weiboWrapper==null)
        		activity.weiboWrapper = WeiboWrapper.getInstance(activity);
            if(activity.weiboWrapper.isAuthorized())
            {
            	activity.weiboToggle.setSelected(true);
            	activity.weiboToggle.setImageResource(R.drawable.share_weibo_toggle_on);
            }
            else{
            	// Without authorization the toggle is left off here, and
            	// CommentListActivity.authorizeWeibo starts the login.
            	CommentListActivity.authorizeWeibo(activity);	  
            }
        }
	}

}
