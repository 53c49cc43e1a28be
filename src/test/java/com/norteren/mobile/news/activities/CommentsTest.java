/*
 * Exercises CommentListActivity and CommentEditActivity against the server's comment data. Each
 * test starts its screen the way a caller does: from a bare Activity with Weibo signed out, with
 * the screen built from the captured intent. The tests then drive clicks and the pull-to-refresh
 * listener and wait for the comment lists to reach expected sizes. Results are confirmed both in
 * the activity's lists and in the server's stored comments, read through newestComment or
 * serverJson.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.news.ui.CommentItemView;
import com.norteren.mobile.ui.views.TitleView;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment list opened from an article (news 10001: three seed comments, cid 1 with the most
 * ups, cid 3 replying to cid 2) and the compose screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends HomeScreens {

    private JSONObject newestComment(long docId) throws Exception {
        // Asks for the first page of 20 with sort=2 and takes entry 0, which the tests treat as
        // the most recently posted comment for the doc.
        return serverJson("/api/SemiRealGet/GetComment?docid=" + docId + "&nu=20&pn=1&doctype=3&sort=2")
                .getJSONArray("data").getJSONObject(0);
    }

    private static String toast() {
        // Takes the text from the latest toast's view, which must be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static NewsMeta news(long id) {
        // Fills only id, title and source URL; every other field keeps NewsMeta's defaults.
        NewsMeta news = new NewsMeta();
        news.setId(id);
        news.setTitle("新闻" + id);
        news.setSourceUrl("http://news.example/" + id);
        return news;
    }

    /** Opens the list as an article does (NewsDetailCommentsClickListener: by time). */
    private static CommentListActivity openList(long id) {
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        // Signing Weibo out means every test begins without a Weibo user, so any Weibo toggle has
        // to sign in first.
        WeiboWrapper.getInstance(article).unAuthorize();
        CommentListActivity.startActivity(article, news(id), true);
        Intent intent = shadowOf(article).getNextStartedActivity();
        return Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
    }

    @Test
    public void listsByTimePagesAndSwitchesToHot() throws Exception {
        // 22 added comments plus the three seeds make 25: a first page of 20 and 5 more on the
        // next page.
        for (int i = 1; i <= 22; i++) {
            serverJson("/api/Post/AddComment?docid=10001&utype=10&uid=t&name=t&nick=t&head=&content=c" + i + "&weiboid=null&cid=0");
        }
        final CommentListActivity activity = openList(10001);
        TitleView title = (TitleView) activity.findViewById(R.id.comment_title_view);
        assertEquals(activity.getString(R.string.jk_text_comment_list_time), title.getTitle().getText().toString());
        assertTrue(waitFor(() -> activity.hotComments.size() == 20));
        // c22, the last comment added, heads the by-time list.
        assertEquals("c22", ((Comment) activity.hotComments.get(0)).content);

        PullToRefreshExpandableListView byTime = (PullToRefreshExpandableListView) activity.findViewById(R.id.comment_list_hot);
        assertEquals(View.VISIBLE, byTime.getRefreshableView().getVisibility());
        // The listener is called directly instead of simulating a gesture. Pulling up loads the
        // next page, which takes the list from 20 to 25 with cid 1 last.
        new CommentListLoadRefreshListener(activity).onPullUpToRefresh(byTime);
        assertTrue(waitFor(() -> activity.hotComments.size() == 25));
        assertEquals(1L, ((Comment) activity.hotComments.get(24)).id);

        // The article asked for "by time"; the switch still goes to hot and is kept.
        title.getRightView().performClick();
        // The title's right view switches to hot order. cid 1, the seed with the most ups, comes
        // first in timeComments, the list behind comment_list_time.
        assertTrue(waitFor(() -> activity.timeComments.size() == 20));
        assertEquals(1L, ((Comment) activity.timeComments.get(0)).id);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_list_time).getVisibility());
        assertEquals(View.GONE, byTime.getVisibility());
        assertEquals(activity.getString(R.string.jk_text_comment_list_hot), title.getTitle().getText().toString());
        // Switching fills the other list and leaves the 25 by-time comments already loaded in
        // place.
        assertEquals(25, activity.hotComments.size());
    }

    @Test
    public void postsCommentAndWeiboReplyAndRefusesEmptyInput() throws Exception {
        final CommentListActivity activity = openList(10001);
        assertTrue(waitFor(() -> activity.hotComments.size() == 3));
        // comment_load_more is the send control on this screen.
        View send = activity.findViewById(R.id.comment_load_more);

        send.performClick();
        assertEquals(activity.getString(R.string.jk_comment_empty), toast());

        // Typing focuses the input (Robolectric's getCurrentFocus only knows it when told).
        activity.commentInput.requestFocus();
        shadowOf(activity).setCurrentFocus(activity.commentInput);
        activity.commentInput.setText("新评论");
        send.performClick();
        // The new comment is inserted at the head of the list, taking it from 3 to 4, and the
        // server stores it with utype 10.
        assertTrue(waitFor(() -> activity.hotComments.size() == 4));
        assertEquals("新评论", ((Comment) activity.hotComments.get(0)).content);
        assertEquals("新评论", newestComment(10001).getString("content"));
        assertEquals(10, newestComment(10001).getJSONObject("userinfo").getInt("utype"));
        run(300);
        // The input is checked only after run(300), because the field is cleared after the post
        // rather than on the click.
        assertEquals("", activity.commentInput.getText().toString());

        // Reply to cid 2, shared to Weibo: the toggle signs in first.
        activity.weiboToggle.performClick();
        assertTrue(waitFor(() -> activity.weiboToggle.isSelected()));
        ExpandableListView list = (ExpandableListView) ((PullToRefreshExpandableListView) activity
                .findViewById(R.id.comment_list_hot)).getRefreshableView();
        int group = 0;
        // The scan finds cid 2's group, whose position shifts as new comments are inserted at the
        // head. It assumes cid 2 is in the list.
        while (((Comment) activity.hotComments.get(group)).id != 2) {
            group++;
        }
        // A freshly built group view is enough to reach the reply button. Tapping it sets
        // replyTarget to that very Comment object.
        CommentItemView row = (CommentItemView) activity.hotCommentAdapter.getGroupView(group, false, null, list);
        row.getReplyButton().performClick();
        assertSame(activity.hotComments.get(group), activity.replyTarget);
        activity.commentInput.setText("回复一下");
        send.performClick();
        assertTrue(waitFor(() -> activity.hotComments.size() == 5));

        JSONObject stored = newestComment(10001);
        assertEquals("回复一下", stored.getString("content"));
        assertEquals(2, stored.getJSONArray("repliedComment").getJSONObject(0).getLong("cid"));
        // The stored nickname is the signed-in Weibo user's, because the toggle made this reply a
        // Weibo post.
        assertEquals(WeiboWrapper.getInstance(activity).getUser().nickName,
                stored.getJSONObject("userinfo").getString("nickName"));

        new CommentListLoadRefreshListener(activity).onPullDownToRefresh(null);
        // The wait ends once the head entry carries a nonzero id, which marks the reload. The
        // reloaded entry must keep cid 2 as its replied comment, and the list holds 3 seeds plus 2
        // posts.
        assertTrue(waitFor(() -> ((Comment) activity.hotComments.get(0)).id != 0));
        Comment listed = (Comment) activity.hotComments.get(0);
        assertEquals("回复一下", listed.content);
        assertEquals(2L, listed.repliedComments.get(0).id);
        assertEquals(5, activity.hotComments.size());
    }

    /** A Weibo status's list (HotWeiboItemClickListener) has no news: a comment shared to Weibo still posts. */
    @Test
    public void weiboStatusCommentSharedToWeiboIsPosted() throws Exception {
        Activity topic = Robolectric.buildActivity(Activity.class).setup().get();
        WeiboWrapper.getInstance(topic).unAuthorize();
        WeiboStatus status = new WeiboStatus();
        status.wid = "3000101";
        // 301 is passed to the status starter as it stands. The list then loads the status's two
        // comments, and posting adds a third.
        CommentListActivity.startActivity(topic, status, 301);
        final CommentListActivity activity = Robolectric
                .buildActivity(CommentListActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> activity.hotComments.size() == 2));
        activity.weiboToggle.performClick();
        assertTrue(waitFor(() -> activity.weiboToggle.isSelected()));

        activity.commentInput.requestFocus();
        shadowOf(activity).setCurrentFocus(activity.commentInput);
        activity.commentInput.setText("天气真好");
        activity.findViewById(R.id.comment_load_more).performClick();
        assertTrue(waitFor(() -> activity.hotComments.size() == 3));
        // The comment is read back from the weibocomment endpoint for the status's wid, not from
        // the news comment API.
        assertEquals("天气真好", serverJson("/ajax/weibo/weibocomment?docid=3000101&nu=20&pn=1&sort=2")
                .getJSONArray("data").getJSONObject(0).getString("content"));
    }

    @Test
    public void composeScreenSignsInPostsAndHandsResultBack() throws Exception {
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        WeiboWrapper.getInstance(article).unAuthorize();
        CommentEditActivity.startCommentEditForResult(article, 10, news(10002));
        ShadowActivity.IntentForResult started = shadowOf(article).getNextStartedActivityForResult();
        // Request code 10 must come back with the intent started for a result.
        assertEquals(10, started.requestCode);
        final CommentEditActivity activity = Robolectric.buildActivity(CommentEditActivity.class, started.intent).setup().get();
        View send = activity.titleView.getRightView();

        send.performClick();
        assertEquals(activity.getString(R.string.jk_comment_empty), toast());

        activity.commentInput.setText("好消息");
        send.performClick();
        // With text but no Weibo user, the first send only signs in, and the screen stays open.
        assertTrue(waitFor(() -> WeiboWrapper.getInstance(activity).isAuthorized()));
        assertFalse(activity.isFinishing());

        send.performClick();
        // The second send posts and finishes with RESULT_OK, and the comment becomes the newest
        // one stored for news 10002.
        assertTrue(waitFor(() -> activity.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("好消息", newestComment(10002).getString("content"));
    }
}
