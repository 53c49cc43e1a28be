package com.norteren.mobile.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;

/**
 * The kind of the active network, with the values NetworkChangeBroadcastReceiver reports: 0 for
 * none, NETWORK_WIFI or NETWORK_2G_OR_3G.
 */
public class NetworkUtil {

    /**
     * A mobile link is NETWORK_2G_OR_3G; WiFi, WiMAX and any other connected link count as
     * NETWORK_WIFI.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return 0;
        }
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetworkChangeBroadcastReceiver.NETWORK_2G_OR_3G;
        }
        return NetworkChangeBroadcastReceiver.NETWORK_WIFI;
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == NetworkChangeBroadcastReceiver.NETWORK_WIFI;
    }

    public static boolean is2GOr3GNetwork(Context context) {
        return getNetworkType(context) == NetworkChangeBroadcastReceiver.NETWORK_2G_OR_3G;
    }
}
