package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.norteren.mobile.widget.imagezoom.ImageViewTouchBase;

/**
 * A zoomable view of the image at a URL, for full-screen browsing. The default image stays until
 * the download succeeds.
 */
public class ZoomWebImageView extends ImageViewTouchBase implements ImageWorker.OnImageLoadListener {

	private String webImageUrl = null;
	private Drawable defaultImageDrawable = null;
	private int viewSizeType = -1;
	private boolean forceDownload = false;
	private boolean imageLoaded = false;

	public ZoomWebImageView(Context context) {
		super(context);
	}

	public ZoomWebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultImageResource(int resId) {
		setDefaultImageDrawable(getResources().getDrawable(resId));
	}

	public void setDefaultImageDrawable(Drawable drawable) {
		defaultImageDrawable = drawable;
		if (!imageLoaded) {
			setImageDrawable(drawable);
		}
	}

	public void setViewSizeType(int viewSizeType) {
		this.viewSizeType = viewSizeType;
	}

	/**
	 * Forced, a bitmap already in memory (maybe decoded smaller for a thumbnail) is not reused:
	 * the image is decoded again from the disk cache or the network at this view's size.
	 */
	public void setForceDownload(boolean forceDownload) {
		this.forceDownload = forceDownload;
	}

	public void setWebImageUrl(String url) {
		webImageUrl = url;
		imageLoaded = false;
		if (defaultImageDrawable != null) {
			setImageDrawable(defaultImageDrawable);
		}
		new ImageFetcher(getContext(), WebImageView.getImageSize(viewSizeType)).loadImage(url, this, forceDownload);
	}

	@Override
	public void onImageLoadSuccess(Object tag, Bitmap bitmap) {
		if (tag.equals(webImageUrl)) {
			imageLoaded = true;
			setImageBitmap(bitmap);
		}
	}
}
