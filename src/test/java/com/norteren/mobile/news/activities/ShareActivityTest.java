/*
 * Starts ShareActivity the way an article would, through startShareNews, then checks two share
 * rows. One opens ShareEditActivity with the article's id, title, source URL and share target; the
 * other opens a chooser around an email intent carrying a jump link.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older share screen: Sina opens the share editor for the article, email sends its jump link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void sinaOpensTheEditorAndEmailSendsTheLink() {
        NewsMeta meta = new NewsMeta();
        meta.setId(4242);
        meta.setTitle("测试新闻");
        meta.setSourceUrl("http://news.newsapp.example/content/4242.html");
        News news = new News();
        news.setMeta(meta);
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        // startShareNews only records its intent on the host activity; that intent is replayed to
        // build the real ShareActivity.
        ShareActivity.startShareNews(article, news);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(article).getNextStartedActivity()).setup().get();

        share.findViewById(R.id.share_to_sina).performClick();
        Intent edit = shadowOf(share).getNextStartedActivity();
        assertEquals(ShareEditActivity.class.getName(), edit.getComponent().getClassName());
        // The numeric id travels as the string "4242".
        assertEquals("4242", edit.getStringExtra("docid"));
        assertEquals("测试新闻", edit.getStringExtra("share_title"));
        assertEquals(meta.getSourceUrl(), edit.getStringExtra("share_url"));
        assertEquals(ShareActivity.SHARE_TO_SINA, edit.getIntExtra("share_to", -1));

        share.findViewById(R.id.share_to_email).performClick();
        // The email row starts a chooser, so the send intent is unwrapped from its EXTRA_INTENT
        // extra.
        Intent email = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享一条新闻", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The link carries the source URL in Uri.encode form after the quoted title. Only its
        // start and its trailing type parameter are pinned, so anything between them may vary.
        assertTrue(text, text.startsWith("分享新闻：【测试新闻】http://news.example/jump.html?url=" + Uri.encode(meta.getSourceUrl())));
        assertTrue(text, text.endsWith("&type=email"));
    }
}
