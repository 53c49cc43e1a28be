/*
 * Background task that saves a picture from the detail screen to a file, then shows a toast with
 * the outcome. The first argument string is the image URL, and the result is the saved file's Uri
 * or null.
 */
package com.norteren.mobile.news.activities;

import android.net.Uri;
import android.os.AsyncTask;

import com.norteren.mobile.news.R;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageHelper;

final class SaveImageTask extends AsyncTask {
	final PictureDetailActivity activity;

	SaveImageTask(final PictureDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object[] strings) {
		Uri uri = null;
		final String[] args = (String[]) strings;
		// If no arguments are passed, nothing is saved; the null result then leads to the failure
		// toast.
		if (args != null && args.length > 0) {
			final String url = args[0];
			uri = WebImageHelper.saveImageToFile(
					activity.getApplicationContext(), url, -3);
		}
		return uri;
	}

	@Override
	protected final void onPostExecute(final Object object) {
		// onPostExecute runs on the UI thread, so the toast can be shown directly.
		final Uri result = (Uri) object;
		super.onPostExecute(result);
		// A null Uri, from a failed save or from a missing URL, shows the failure toast.
		if (result != null) {
			PicToast
					.makeToast(activity.getApplicationContext(),
							R.drawable.pic_downloaded, R.string.save_succeed)
					.show();
		} else {
			PicToast.makeToast(activity.getApplicationContext(),
					R.drawable.pic_downloading, R.string.save_failed).show();
		}
	}
}
