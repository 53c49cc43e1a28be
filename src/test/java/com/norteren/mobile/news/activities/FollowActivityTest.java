/*
 * Follows two Weibo accounts and a Tencent account from FollowActivity, checks that a fresh
 * FollowActivity shows all three as followed, then opens Weixin. Each follow changes its row's
 * text from setting_more_follow to setting_more_followed.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.tencent.weibo.sdk.AuthorizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @Test
    public void followTheWeiboAndTencentAccountsAndOpenWeixin() {
        WeiboWrapper.getInstance(RuntimeEnvironment.getApplication()).unAuthorize();
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        TextView first = (TextView) activity.findViewById(R.id.weibo_follow_mobile_news);
        TextView second = (TextView) activity.findViewById(R.id.weibo_follow_jike_search);
        TextView tencent = (TextView) activity.findViewById(R.id.tencent_follow_mobile_news);
        String follow = activity.getString(R.string.setting_more_follow);
        String followed = activity.getString(R.string.setting_more_followed);
        assertEquals(follow, first.getText().toString());

        first.performClick();
        // Idling the main looper after each tap lets any posted follow work finish before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(followed, first.getText().toString());
        assertEquals(followed, second.getText().toString());

        // Tencent signs in through its page started for a result, then follows
        tencent.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in page is built from the captured intent and its result delivered back by
        // hand, because Robolectric does not run a started activity on its own.
        Activity page = Robolectric.buildActivity(AuthorizeActivity.class, signIn.intent).setup().get();
        // receiveResult takes the original request intent so that it can match the pending request
        // code.
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals(followed, tencent.getText().toString());

        // the accounts' own records: a new screen finds all three followed
        FollowActivity again = Robolectric.buildActivity(FollowActivity.class).setup().get();
        // The idle lets the new screen's own follow checks complete. The texts read followed only
        // if follow state outlives the first screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(followed, ((TextView) again.findViewById(R.id.weibo_follow_mobile_news)).getText().toString());
        assertEquals(followed, ((TextView) again.findViewById(R.id.weibo_follow_jike_search)).getText().toString());
        assertEquals(followed, ((TextView) again.findViewById(R.id.tencent_follow_mobile_news)).getText().toString());

        again.findViewById(R.id.weichat_open_mobile_news).performClick();
        Intent weixin = shadowOf(again).getNextStartedActivity();
        // Only the Uri scheme is checked: the intent must carry a weixin data Uri.
        assertEquals("weixin", weixin.getData().getScheme());
    }
}
