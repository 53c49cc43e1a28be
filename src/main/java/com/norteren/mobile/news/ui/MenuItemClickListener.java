/*
 * Maps a menu row position to an action and starts it from the menu view's context.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.activities.HotNewsActivity;
import com.norteren.mobile.news.activities.SettingsActivity;
import com.umeng.fb.UMFeedbackService;

/**
 * The rows of menu_item_title: settings, feedback and the hot news.
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final MyJikeMenuView view;

	MenuItemClickListener(MyJikeMenuView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Context context = view.getContext();
		// Position 0 opens settings, and position 1 opens the feedback screen.
		if (position == 0) {
			context.startActivity(new Intent(context, SettingsActivity.class));
		} else if (position == 1) {
			UMFeedbackService.openUmengFeedbackSDK(context);
		} else {
			// Any other position opens hot news, for example position 2.
			context.startActivity(new Intent(context, HotNewsActivity.class));
		}
	}
}
