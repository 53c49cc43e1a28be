/*
 * Downloads a URL to a file on external storage while posting a status-bar notification with
 * percentage progress. The enum's single INSTANCE starts a DialogDownloadTask with a prebuilt
 * non-cancelable info dialog. DownloadAsyncTast is the abstract task base: its doInBackground
 * calls writeToFile on a pool thread and then removes the notification. writeToFile posts the
 * notification first, then streams the body in 1 KB chunks, refreshing progress every 5 points.
 */
package com.norteren.mobile.news.download;

import android.app.AlertDialog;
import android.content.Context;

import com.norteren.mobile.news.R;

import java.io.File;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public enum Downloader {
	
	INSTANCE;
	
	public final void download(Context context, String url, String filePath) {
		// The destination is external storage/JikeNews/filePath; for example "news.apk" becomes
		// SDcard + "/JikeNews/news.apk".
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

    public static abstract class DownloadAsyncTast extends JikeAsyncTask {

    	/**
    	 * filename is the destination path that doInBackground later passes to writeToFile.
    	 */
    	public DownloadAsyncTast(Downloader downloader, Context context, String url, String filename) {
    		super(context);
    		this.downloader = downloader;
    		this.url = url;
    		this.fileName = filename;
    		this.context = context;
    		// "notification" is the NOTIFICATION_SERVICE name, so this returns the
    		// NotificationManager used for every notify and cancel below.
    		notificationManager = (NotificationManager) this.context.getSystemService("notification");
    	}

    	public void writeToFile(String downloadUrl, String filePath) throws IOException {
    		// From API 14 the platform notification template supplies android.R.id.progress; older
    		// releases use the app's down_notification layout, which also carries a percentage
    		// text.
    		if (Integer.parseInt(Build.VERSION.SDK) >= 14) {
    			notification = new Notification(R.drawable.app_icon,context.getString(R.string.canghjs3notificationinfo), System.currentTimeMillis());
    			Intent intent = new Intent();
    			PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, 0);
    			notification.setLatestEventInfo(context, context.getString(R.string.canghjs3notificationinfo), fileName, contentIntent);
    			// Since API 24 setLatestEventInfo no longer fills contentView; the platform's own
    			// template (with its progress bar) is taken from the builder.
    			if (Build.VERSION.SDK_INT >= 24) {
    				notification.contentView = Notification.Builder.recoverBuilder(context, notification).createContentView();
    			}
    			notification.contentView.setViewVisibility(android.R.id.progress , View.VISIBLE);
    			notification.contentView.setProgressBar(android.R.id.progress , 100, 0, false);
    			notificationManager.notify(notificationId, notification);
    		}else {
    			notification = new Notification(R.drawable.app_icon,context.getString(R.string.canghjs3notificationinfo), System.currentTimeMillis());
    			Intent intent = new Intent();
    			PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, 0);
    			RemoteViews contentView = new RemoteViews(context.getPackageName(),R.layout.down_notification);
    			contentView.setImageViewResource(R.id.icon, R.drawable.app_icon);
    			contentView.setTextViewText(R.id.title, context.getString(R.string.canghjs3notificationinfo));
    			contentView.setTextViewText(R.id.text, fileName);
    			contentView.setProgressBar(R.id.progress, 100, 0, false);
    			contentView.setTextViewText(R.id.progress_text, "0%");
    			notification.contentView = contentView;
    	        notification.contentIntent = contentIntent;
    	        notificationManager.notify(notificationId, notification);
    		}

    		// The content length comes from this first connection, while the bytes are read from a
    		// second stream opened by url.openStream.
    		URL url = new URL(downloadUrl);
    		URLConnection connection = url.openConnection();
    		connection.connect();
    		int totalSize = connection.getContentLength();
    		File file = new File(filePath);
    		// A missing file gets its parent directories and an empty file; opening with append
    		// false then truncates any existing content.
    		if (!file.exists()) {
    			file.getParentFile().mkdirs();
    			file.createNewFile();
    		}
    		InputStream input = new BufferedInputStream(url.openStream());
    		OutputStream output = null;
    		try {
    		output = new FileOutputStream(file, false);
    		byte buffer[] = new byte[1024];
    		int count = 0;
    		int oldIndex = 0;
    		long total = 0L;
    		while ((count = input.read(buffer)) != -1) {
    			total += count;
    			// Progress is a whole percentage; for example 51,200 of 102,400 bytes gives 50.
    			// Multiplying the long total before dividing keeps precision.
    			int progress = (int) (total * 100L / totalSize);
    			// The notification refreshes only once progress has grown by at least 5 points
    			// since the last refresh, so at most about 20 updates go out.
    			if ((progress - oldIndex) >= 5) {
    				oldIndex = progress;
    				// Rebuilds the notification if it or its content view is missing, cancelling
    				// any old one first, so progress always has a view to land on.
    				if (notification == null || notification.contentView == null) {
    					if (notification != null) {
    						notificationManager.cancel(notificationId);
    					}
    					String urlTitle = context.getString(R.string.canghjs3notificationinfo);
    					notification = new Notification(R.drawable.app_icon_bg, urlTitle, System.currentTimeMillis());
    					PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, null, 0);
    					if (Integer.parseInt(Build.VERSION.SDK) >= 14) {
    						notification.setLatestEventInfo(context, urlTitle, fileName, contentIntent);
    						notification.contentView.setViewVisibility(android.R.id.progress , View.VISIBLE);
    					}else {
    						RemoteViews contentView = new RemoteViews(context.getPackageName(),R.layout.down_notification);
    						contentView.setImageViewResource(R.id.icon, R.drawable.app_icon_bg);
    						contentView.setTextViewText(R.id.title, urlTitle);
    						contentView.setTextViewText(R.id.text, fileName);
    						notification.contentView = contentView;
    						notification.contentIntent = contentIntent;
    					}
    					notificationManager.notify(notificationId, notification);
    				}

    				// Below API 14 the custom layout's progress_text is also updated, for example
    				// to "45%".
    				if (Build.VERSION.SDK_INT >= 14) {
    					notification.contentView.setProgressBar(android.R.id.progress , 100, progress, false);
    					notificationManager.notify(notificationId, notification);
    				}else {
    					notification.contentView.setTextViewText(R.id.progress_text, progress + "%");
    					notification.contentView.setProgressBar(R.id.progress, 100, progress, false);
    					notificationManager.notify(notificationId, notification);
    				}
    			}

    			output.write(buffer, 0, count);
    		}
    		output.flush();
    		} finally {
    			try {
    				if (output != null) {
    					output.close();
    				}
    			} finally {
    				input.close();
    			}
    		}
    	}

    	@Override
    	public final ApiResult doInBackground() {
    		try {
    			writeToFile(url, fileName);
    			return ApiResult.getApiResult(new byte[0]);
    		} catch (Exception ex) {
    			return ApiResult.getErrResult("net error");
    		}finally {
    			cancelNotification();
    		}
    	}

    	/**
    	 * All notify and cancel calls share notificationId, which nothing in this class assigns,
    	 * so it holds 0.
    	 */
    	private void cancelNotification() {
    		if (notification != null) {
    			notificationManager.cancel(notificationId);
    		}
    	}

    	private String url;
    	private Context context;
    	private String fileName;
    	private NotificationManager notificationManager;
    	/**
    	 * Holds the notification being updated; writeToFile may replace it while streaming.
    	 */
    	private Notification notification;
    	private int notificationId;

    	final Downloader downloader;
    }
}
