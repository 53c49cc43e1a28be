/*
 * On any intent, without checking its action, tells the hot Weibo adapter its data changed and
 * then notifies the fragment.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HotWeiboDataChangeReceiver extends BroadcastReceiver {
	final HotWeiboListFragment fragment;

    HotWeiboDataChangeReceiver(HotWeiboListFragment hotWeiboFragment) {
        fragment = hotWeiboFragment;
    }

	@Override
	public final void onReceive(Context context, Intent intent) {
		fragment.adapter.notifyDataSetChanged();
		fragment.onDataChanged();
	}

}
