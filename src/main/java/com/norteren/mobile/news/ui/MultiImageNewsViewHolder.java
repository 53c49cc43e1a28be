/*
 * Holds the child views of one multi-image row, so MultiImageNewsAdapter looks them up only once
 * per inflated view. thumbnailViews always has four slots for the adapter to fill, and the byte
 * constructor just delegates to the private one.
 */
package com.norteren.mobile.news.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norteren.mobile.webimage.WebImageView;

final class MultiImageNewsViewHolder {
	public TextView titleView;
    public TextView timeView;
    public TextView sourceView;
    public WebImageView bigImageView;
    public ViewGroup imagesContainer;
    public WebImageView[] thumbnailViews = new WebImageView[4];

    private MultiImageNewsViewHolder() {}

    MultiImageNewsViewHolder(byte b) {
        this();
    }
}
