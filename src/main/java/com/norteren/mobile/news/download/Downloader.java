package com.norteren.mobile.news.download;

import android.app.AlertDialog;
import android.content.Context;

import com.norteren.mobile.news.R;

import java.io.File;

public enum Downloader {
	
	INSTANCE;
	
	public final void download(Context context, String url, String filePath) {
		String destUri = FileHelper.SDcard + File.separator +FileHelper.JikeNewsDIR +File.separator + filePath;
		
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		
		alert.setIcon(android.R.drawable.ic_dialog_info);
		alert.setTitle(context.getText(R.string.update_alert_title));
		alert.setMessage(context.getText(R.string.update_alert_message));
		alert.setCancelable(false);
		
		new DialogDownloadTask(
				this,
				context,
				url,
				destUri,
				destUri, alert.create()
		).execute();
	}

}
