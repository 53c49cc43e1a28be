package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows the image at a URL. The default image stays until the download
 * succeeds. The size type picks the decode size: -1 small (the default), -2 medium, -3 large.
 */
public class WebImageView extends ImageView implements ImageWorker.OnImageLoadListener {

	private static int smallImageSize = 0;
	private static int mediumImageSize = 0;
	private static int largeImageSize = 0;

	private String webImageUrl = null;
	private int defaultImageResource = 0;
	private int viewSizeType = -1;
	private boolean imageAutoDownload = true;
	private boolean imageLoaded = false;

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setSmallImageSize(int size) {
		smallImageSize = size;
	}

	public static void setMediumImageSize(int size) {
		mediumImageSize = size;
	}

	public static void setLargeImageSize(int size) {
		largeImageSize = size;
	}

	static int getImageSize(int viewSizeType) {
		switch (viewSizeType) {
			case -2:
				return mediumImageSize;
			case -3:
				return largeImageSize;
			default:
				return smallImageSize;
		}
	}

	public void setDefaultImageResource(int resId) {
		defaultImageResource = resId;
		if (!imageLoaded) {
			setImageResource(resId);
		}
	}

	public void setViewSizeType(int viewSizeType) {
		this.viewSizeType = viewSizeType;
	}

	/**
	 * Without auto download only an image already in memory is shown, until startFetchImage.
	 */
	public void setImageAutoDownload(boolean imageAutoDownload) {
		this.imageAutoDownload = imageAutoDownload;
	}

	public boolean isImageAutoDownload() {
		return imageAutoDownload;
	}

	public void setWebImageUrl(String url) {
		webImageUrl = url;
		imageLoaded = false;
		if (defaultImageResource != 0) {
			setImageResource(defaultImageResource);
		}
		if (imageAutoDownload) {
			startFetchImage();
		} else if (url != null) {
			Bitmap bitmap = ImageCache.get(getContext()).getBitmapFromMemCache(url);
			if (bitmap != null) {
				onImageLoadSuccess(url, bitmap);
			}
		}
	}

	public void startFetchImage() {
		new ImageFetcher(getContext(), getImageSize(viewSizeType)).loadImage(webImageUrl, this);
	}

	@Override
	public void onImageLoadSuccess(Object tag, Bitmap bitmap) {
		// a recycled view may have moved on to another URL meanwhile
		if (tag.equals(webImageUrl)) {
			imageLoaded = true;
			setImageBitmap(bitmap);
		}
	}
}
