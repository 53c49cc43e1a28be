// Stand-in for the UMeng update SDK (UmengUpdateAgent). There is no update server: the system
// properties "umeng.update.version" (a dotted version name such as 1.2) and "umeng.update.url"
// name the latest version and where to get it. A check answers "update" when both are set and that
// version is newer than the app's versionName, else "no update"; the update dialog's OK opens the
// URL.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class UmengUpdateAgent {

	static final int STATUS_UPDATE = 0;
	static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;
	private static boolean autoPopup = true;

	public static void setUpdateAutoPopup(boolean popup) {
		autoPopup = popup;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(Context context) {
		UpdateResponse response = null;
		String latest = System.getProperty("umeng.update.version");
		String url = System.getProperty("umeng.update.url");
		try {
			String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (latest != null && url != null && isNewer(latest, current)) {
				response = new UpdateResponse(latest, url);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (updateListener != null) {
			updateListener.onUpdateReturned(response != null ? STATUS_UPDATE : STATUS_NO_UPDATE, response);
		}
		if (autoPopup && response != null) {
			showUpdateDialog(context, response);
		}
	}

	/**
	 * Compares dotted version names number by number: 1.10 is newer than 1.9, and 1.0 equals 1.
	 */
	static boolean isNewer(String version, String than) {
		String[] a = version.split("\\.");
		String[] b = than.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
			int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	/**
	 * Asks whether to update to the response's version; OK opens its URL. Without a response
	 * there is nothing to show.
	 */
	public static void showUpdateDialog(final Context context, final UpdateResponse response) {
		if (response == null) {
			return;
		}
		new AlertDialog.Builder(context).setTitle("发现新版本 " + response.version)
				.setMessage("是否下载并安装新版本？")
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.url)));
					}
				}).setNegativeButton("以后再说", null).show();
	}
}
