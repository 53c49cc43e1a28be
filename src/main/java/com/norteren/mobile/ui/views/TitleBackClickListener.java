/*
 * Back button click handler: calls the title view's event listener if one is set, otherwise
 * finishes the activity; that fallback needs the view's context to be an Activity.
 */
package com.norteren.mobile.ui.views;

import android.app.Activity;
import android.view.View;

final class TitleBackClickListener implements View.OnClickListener {

	final TitleView titleView;
	
	TitleBackClickListener(TitleView titleView) {
		this.titleView = titleView;
	}
	
	@Override
	public final void onClick(View v) {
		if (titleView.eventListener != null) {
			titleView.eventListener.onBackClick();
		} else {
			((Activity) titleView.getContext()).finish();
		}
	}
}
