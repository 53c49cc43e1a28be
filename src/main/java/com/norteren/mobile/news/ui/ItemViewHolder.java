/*
 * Holds the image and title views of one list row for reuse.
 */
package com.norteren.mobile.news.ui;

import android.widget.TextView;

import com.norteren.mobile.webimage.WebImageView;

final class ItemViewHolder {
	public WebImageView webImage;
	public TextView titleText;
	
	ItemViewHolder() {
		super();
	}
}
