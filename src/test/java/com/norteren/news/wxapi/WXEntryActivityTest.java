/*
 * Opens WXEntryActivity the way the article screen would: it calls startShareNews from a plain
 * Activity and builds the sheet from the intent that call started. The tests then click each share
 * icon. SMS and email are checked through the intents they start and the text they compose. The
 * three blog targets go through ShareEditActivity, where the test appends text, presses the right
 * button and waits for a success toast. WeChat needs its package installed and a confirmed dialog,
 * and its result arrives as a new intent carrying an error code.
 */
package com.norteren.news.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norteren.mobile.news.activities.ShareEditActivity;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.news.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet of an article: each target runs through to its SDK stand-in or Android intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * The article's own address; the composed SMS and email texts carry it URL-encoded inside the
     * jump link.
     */
    private static final String SOURCE_URL = "http://news.newsapp.example/content/4242.html?from=list";
    /**
     * Value expected as share_url in the edit intent: the same article id on another host, without
     * the query string.
     */
    private static final String SHARE_URL = "http://news.example/content/4242.html";

    private News news;
    private ActivityController<WXEntryActivity> controller;
    private WXEntryActivity sheet;

    @Before
    public void openShareSheet() {
        // Drops any Weibo authorisation left by an earlier test in the same process.
        WeiboWrapper.getInstance(RuntimeEnvironment.getApplication()).unAuthorize();
        NewsMeta meta = new NewsMeta();
        meta.setId(4242);
        meta.setTitle("测试新闻");
        meta.setSourceUrl(SOURCE_URL);
        news = new News();
        news.setMeta(meta);
        // as the article screen does
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        WXEntryActivity.startShareNews(article, news);
        // The sheet is built from the intent startShareNews produced, so it receives the news
        // exactly as a real start would deliver it.
        controller = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(article).getNextStartedActivity()).setup();
        sheet = controller.get();
    }

    @Test
    public void smsAndEmailCarryTheArticlesJumpLink() {
        sheet.findViewById(R.id.iv_share_sms).performClick();
        Intent sms = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getData().toString());
        assertComposed(sms.getStringExtra("sms_body"), "sms");

        sheet.findViewById(R.id.iv_share_email).performClick();
        // Email goes through a chooser, so the send intent is the one wrapped in its EXTRA_INTENT.
        Intent email = shadowOf(sheet).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertComposed(email.getStringExtra(Intent.EXTRA_TEXT), "email");
    }

    private void assertComposed(String text, String type) {
        // Uri.encode escapes the source URL's colon, slashes, question mark and equals sign (":"
        // becomes %3A, "/" becomes %2F), so the whole article address sits inside the single url
        // parameter.
        assertTrue(text, text.startsWith("推荐新闻：【测试新闻】http://news.example/jump.html?url=" + Uri.encode(SOURCE_URL)));
        // The text must also name its channel as type and continue with a uidi parameter, whose
        // value is not checked.
        assertTrue(text, text.contains("&type=" + type + "&uidi="));
    }

    @Test
    public void weiboTencentAndRenrenAuthoriseThenPostTheEditedText() throws Exception {
        // Button order matters, because the loop index is the share_to value expected in the edit
        // intent: 0, 1 and 2.
        int[] buttons = { R.id.iv_share_sina_blog, R.id.iv_share_tc_blog, R.id.iv_share_renren_blog };
        for (int target = 0; target < buttons.length; target++) {
            // Cleared so the success toast checked at the end belongs to this target.
            ShadowToast.reset();
            sheet.findViewById(buttons[target]).performClick();
            // Advancing 50 ms runs the click's posted work before the started activity is read.
            idle();
            Intent edit = shadowOf(sheet).getNextStartedActivity();
            assertEquals(ShareEditActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(SHARE_URL, edit.getStringExtra("share_url"));
            assertEquals(target, edit.getIntExtra("share_to", -1));

            ShareEditActivity editor = Robolectric.buildActivity(ShareEditActivity.class, edit).setup().get();
            EditText text = (EditText) editor.findViewById(R.id.share_content);
            // The editor is prefilled with the title under a share prefix; the per-target suffix
            // makes each post's text differ.
            assertEquals("分享新闻：【测试新闻】", text.getText().toString());
            text.append("好文 " + target);
            editor.findViewById(R.id.right_button).performClick();
            // Polls for at most 200 rounds of 50 ms looper time plus a 10 ms sleep, until the post
            // completes and the editor finishes.
            for (int i = 0; i < 200 && !editor.isFinishing(); i++) {
                idle();
                Thread.sleep(10);
            }
            assertTrue(editor.isFinishing());
            assertEquals("分享成功", latestToastText());
        }
    }

    @Test
    public void weixinFriendShareAndItsResponse() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(sheet.getPackageManager()).installPackage(wechat);

        sheet.findViewById(R.id.iv_share_weixin).performClick();
        // Confirming closes the dialog, and no toast appears yet because success is reported only
        // when the reply arrives.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());

        // Delivers a new intent to the running sheet with error code 0, the case that yields the
        // success toast.
        controller.newIntent(new Intent(sheet, WXEntryActivity.class).putExtra("wx_resp_errcode", 0));
        assertEquals("分享成功", latestToastText());
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Relies on the toast's view being a TextView.
        return ((TextView) toast.getView()).getText().toString();
    }

    private static void idle() {
        // Moves the main looper's clock forward 50 ms, running everything posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
