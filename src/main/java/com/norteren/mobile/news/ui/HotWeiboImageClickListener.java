/*
 * Handles clicks on the weibo images of a HotWeiboListItemView; clicks on anything but a
 * WebImageView are ignored.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.webimage.WebImageView;

import java.util.ArrayList;

final class HotWeiboImageClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		if ((view instanceof WebImageView)) {
			WebImageView imageView = (WebImageView) view;
			// An image that already auto-downloads opens the browser with its status's largest
			// image; otherwise the click only enables downloading and starts the fetch.
			if (imageView.isImageAutoDownload()) {
				WeiboStatus status = owner.currentStatus;
				// The origin image view browses the original status's picture instead of the
				// item's own.
				if (view == owner.originImageView) {
					status = owner.currentStatus.origin;
				}
				ArrayList<String> images = new ArrayList<String>();
				images.add(status.img.getLargestImage());
				owner.browseListener.onBrowse(images);
			} else {
				imageView.setImageAutoDownload(true);
				imageView.startFetchImage();
			}
		}
	}
	
	HotWeiboImageClickListener(HotWeiboListItemView parent) {
		owner = parent;
	}
	
	final HotWeiboListItemView owner;
}
