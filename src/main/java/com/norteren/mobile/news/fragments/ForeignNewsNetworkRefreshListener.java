/*
 * Rebinds the fragment's current news whenever the network changes, whatever the new network type
 * is.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;

final class ForeignNewsNetworkRefreshListener implements NetworkChangeBroadcastReceiver.OnNetworkChangeListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsNetworkRefreshListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType) {
        fragment.bindNews(fragment.news);
    }

}
