// Stand-in for the UMeng update SDK (UmengUpdateAgent). There is no update server, so every check
// answers "no update" through the listener, and there is never a dialog to show.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(Context context) {
		if (updateListener != null) {
			updateListener.onUpdateReturned(STATUS_NO_UPDATE, null);
		}
	}

	/**
	 * Only an available update has a dialog, and the stand-in never reports one.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}
}
