/*
 * Broadcast receiver that, whenever it receives any intent, asks the foreign news fragment it was
 * built with to refresh its pager.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForeignNewsReceiver extends BroadcastReceiver {

	final ForeignNewsFragment fragment;

	ForeignNewsReceiver(ForeignNewsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ForeignNewsFragment.refreshPager(fragment);
	}

}
