package com.norteren.mobile.news.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Downloads the file, then asks with the given dialog whether to install it; OK hands the saved
 * file to the package installer.
 */
final class DialogDownloadTask extends Downloader.DownloadAsyncTast implements DialogInterface.OnClickListener {

	private final String dest;
	private final AlertDialog dialog;

	DialogDownloadTask(Downloader downloader, Context context, String url, String file, String dest, AlertDialog dialog) {
		super(downloader, context, url, file);
		this.dest = dest;
		this.dialog = dialog;
	}

	/**
	 * A failed download shows nothing; its notification is already gone.
	 */
	@Override
	protected final void onPostExec(Object result) {
		if (((ApiResult) result).isSuccess()) {
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, dialog.getContext().getText(android.R.string.ok), this);
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, dialog.getContext().getText(android.R.string.cancel), this);
			dialog.show();
		}
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(dest)), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			dialog.getContext().startActivity(intent);
		}
	}
}
