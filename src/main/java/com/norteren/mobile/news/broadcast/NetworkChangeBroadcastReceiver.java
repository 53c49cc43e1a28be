/*
 * Turns each connectivity broadcast into a callback to one registered listener, reporting mobile
 * as NETWORK_2G_OR_3G (2) and Wi-Fi or WiMAX as NETWORK_WIFI (1). Callers register it with the
 * filter from getIntentFilter and may call setIgnoreFirst and setOnNetworkChangeListener
 * beforehand. The firstEvent flag is kept per instance across broadcasts, so a Wi-Fi event is
 * dropped at most once per receiver object.
 */
package com.norteren.mobile.news.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeBroadcastReceiver extends BroadcastReceiver {

    public static final int NETWORK_2G_OR_3G = 2;
    public static final int NETWORK_WIFI = 1;
    private IntentFilter intentFilter = new IntentFilter(
            "android.net.conn.CONNECTIVITY_CHANGE");
    private boolean ignoreFirst = true;
    private boolean firstEvent = true;

    public void setIgnoreFirst(boolean ignoreFirst) {
        this.ignoreFirst = ignoreFirst;
    }

    public IntentFilter getIntentFilter() {
        return intentFilter;
    }

    private OnNetworkChangeListener listener = null;

    public void setOnNetworkChangeListener(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNetworkChangeListener {
        public void onNetworkChanged(
                NetworkChangeBroadcastReceiver networkChangeReceiver,
                int networkType);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network, such as after a disconnect, yields no callback, so listeners are
        // told only about new connections, never about losing one.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            // Types other than mobile, Wi-Fi and WiMAX fall to the default branch and are not
            // reported.
            switch (activeNetInfo.getType()) {
            // Mobile events leave firstEvent untouched, so with ignoreFirst set the sequence
            // mobile then Wi-Fi still drops that Wi-Fi event.
            case ConnectivityManager.TYPE_MOBILE:
                if (listener != null) {
                    listener.onNetworkChanged(this, NETWORK_2G_OR_3G);
                }
                break;
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_WIFI:
                if (firstEvent && ignoreFirst) {
                    // skip the first wifi event when ignoreFirst is set
                    firstEvent = false;
                    break;
                }
                // Clearing the flag on a delivered Wi-Fi event means that turning ignoreFirst on
                // later cannot cause a later Wi-Fi event to be dropped.
                firstEvent = false;
                if (listener != null) {
                    listener.onNetworkChanged(this, NETWORK_WIFI);
                }
                break;
            default:
                break;
            }
        }
    }
}
