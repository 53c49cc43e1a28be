/*
 * Checks channel subscription from home tab 6. toggle taps a channel row's subscribe button,
 * isChannelSubscribed gives the local state, and serverSubscriptions gives the server's record for
 * the device id. One test covers subscribing, unsubscribing and keeping the last channel. The
 * other covers a device id with no IMEI or MAC part.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;

import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SubscribeFragmentTest extends HomeScreens {

    /** Taps the subscribe button of the channel's row. */
    private static void toggle(ListView list, NewsChannel channel) {
        // The adapter's rows must follow the order of getAllChannels, because the channel's index
        // there is used as the row position.
        int position = java.util.Arrays.asList(NewsChannel.getAllChannels()).indexOf(channel);
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(R.id.channel_subscribe_button).performClick();
    }

    @Test
    public void subscribeAndUnsubscribeReachServerAndLastChannelStays() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 6);
        ListView list = (ListView) activity.findViewById(R.id.channel_list);

        toggle(list, NewsChannel.MILITARY);
        toggle(list, NewsChannel.DOMESTIC);
        assertTrue(NewsChannel.MILITARY.isChannelSubscribed(activity));
        assertFalse(NewsChannel.DOMESTIC.isChannelSubscribed(activity));
        final String device = Utils.getDeviceUniqueID(activity);
        // Ids are matched with their quotes, so "1" does not match inside "10". MILITARY must be
        // on the server and DOMESTIC gone.
        assertTrue(waitFor(() -> serverSubscriptions(device).contains("\"10\"")
                && !serverSubscriptions(device).contains("\"1\"")));

        // with one channel left, unsubscribing it is refused
        activity.getSharedPreferences("channel_subscribe", Context.MODE_PRIVATE).edit().clear()
                .putBoolean(NewsChannel.SOCIAL.getName(), true).commit();
        // After the clear only SOCIAL is true, and commit writes at once, so the tap meets a
        // single subscribed channel and must leave it subscribed.
        toggle(list, NewsChannel.SOCIAL);
        assertTrue(NewsChannel.SOCIAL.isChannelSubscribed(activity));
    }

    @Test
    public void aDeviceWithoutImeiOrMacKeepsItsSubscriptionsUnderOneId() throws Exception {
        // no IMEI, Wi-Fi MAC or ANDROID_ID: the id is a random one
        WifiInfo noMac = ShadowWifiInfo.newInstance();
        shadowOf(noMac).setMacAddress(null);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(noMac);
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 6);
        toggle((ListView) activity.findViewById(R.id.channel_list), NewsChannel.MILITARY);
        // The id read after subscribing still finds the subscription, so it must come out the same
        // on every call.
        final String device = Utils.getDeviceUniqueID(activity);
        assertTrue(device.startsWith("null_null_"));
        assertTrue(waitFor(() -> serverSubscriptions(device).contains("\"10\"")));
    }
}
