/*
 * Broadcast receiver that reloads the weibo topic list fragment on any intent it receives, without
 * checking the intent.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PredictWeiboRefreshReceiver extends BroadcastReceiver {
  final PredictWeiboListFragment fragment;

  PredictWeiboRefreshReceiver(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onReceive(Context context, Intent intent) {
    fragment.reload();
  }
}
