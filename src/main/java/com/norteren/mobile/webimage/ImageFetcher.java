package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Gets images over http through the disk cache and decodes them no larger than needed: halved
 * while both sides stay at least imageSize (0 keeps the full size).
 */
public class ImageFetcher extends ImageWorker {

	private final int imageSize;

	ImageFetcher(Context context, int imageSize) {
		super(context);
		this.imageSize = imageSize;
	}

	@Override
	protected Bitmap processBitmap(String url) {
		File file = ImageFileFetcher.get(context).downloadFile(url);
		if (file == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inSampleSize = 1;
		while (imageSize > 0 && options.outWidth / (options.inSampleSize * 2) >= imageSize
				&& options.outHeight / (options.inSampleSize * 2) >= imageSize) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeFile(file.getPath(), options);
		} catch (OutOfMemoryError e) {
			return null;
		}
		if (bitmap == null) {
			// not an image: fetch it again next time
			file.delete();
		}
		return bitmap;
	}
}
