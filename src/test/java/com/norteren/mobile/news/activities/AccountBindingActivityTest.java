/*
 * Binds and then unbinds the Weibo, Tencent and Renren accounts from AccountBindingActivity. It
 * checks that each row swaps its auth button for its status view and back, and that each service
 * reports the matching authorization state.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.umeng.api.sns.UMSnsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountBindingActivityTest {

    @Test
    public void bindAndUnbindEachAccount() {
        WeiboWrapper weibo = WeiboWrapper.getInstance(RuntimeEnvironment.getApplication());
        // Weibo is signed out first so that its row starts unbound.
        weibo.unAuthorize();
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        // Each pair holds a row's auth button id followed by its status view id, and both loops
        // rely on that order.
        int[][] rows = { { R.id.btn_weibo_auth, R.id.tv_weibo_status },
                { R.id.btn_tencent_auth, R.id.tv_tencent_status }, { R.id.btn_renren_auth, R.id.tv_renren_status } };
        for (int[] row : rows) {
            View auth = activity.findViewById(row[0]);
            View status = activity.findViewById(row[1]);
            auth.performClick();
            // Idling the main looper runs any work the auth click posted before the visibilities
            // are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, auth.getVisibility());
            assertEquals(View.VISIBLE, status.getVisibility());
        }
        assertEquals(true, weibo.isAuthorized());
        assertEquals(true, UMSnsService.isAuthorized(activity, UMSnsService.SHARE_TO.TENC));
        assertEquals(true, UMSnsService.isAuthorized(activity, UMSnsService.SHARE_TO.RENR));

        for (int[] row : rows) {
            // Tapping the status view unbinds. No idle follows, so the views must change during
            // the click itself.
            activity.findViewById(row[1]).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(row[0]).getVisibility());
            assertEquals(View.GONE, activity.findViewById(row[1]).getVisibility());
        }
        assertEquals(false, weibo.isAuthorized());
        assertEquals(false, UMSnsService.isAuthorized(activity, UMSnsService.SHARE_TO.TENC));
        assertEquals(false, UMSnsService.isAuthorized(activity, UMSnsService.SHARE_TO.RENR));
    }
}
