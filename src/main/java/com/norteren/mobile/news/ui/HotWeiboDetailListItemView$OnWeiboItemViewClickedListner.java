package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.entities.WeiboStatus;

/**
 * Receives the clicked child view and the status shown at the time of the click.
 */
public interface HotWeiboDetailListItemView$OnWeiboItemViewClickedListner {
	public void onViewClick(View v, WeiboStatus status);

}
