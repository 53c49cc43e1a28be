/*
 * Robolectric tests of the article reader. Each test builds a list from the server's channel id=1,
 * optionally moving one article to the front, and launches NewsActivity through its static
 * startActivity from a plain host activity. It lets pending work run, then inspects the pager's
 * fragment views, the web view that renders the body, local DAOs, toasts, broadcasts and the
 * server's own counts. The helpers build the list, launch the screen, find pages and bodies, and
 * synthesize multi-touch events. Because the app database outlives a test, each test that records
 * a user action works on an article of its own.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fragments.NewsDetailFragment;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.webimage.ImageFileFetcher;
import com.norteren.mobile.webimage.WebImageHelper;

import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest extends HomeScreens {

    /**
     * Device id, URL-encoded for use as an mId or udid query value.
     */
    private static String device() throws Exception {
        return URLEncoder.encode(Utils.getDeviceUniqueID(RuntimeEnvironment.getApplication()), "UTF-8");
    }

    /**
     * The 国内 channel's list (10001 and 10002 with an image, 10034) with the given article first.
     * The app's database outlives a test, so each user-action test takes its own article.
     */
    private ArrayList<NewsMeta> news(long first) throws Exception {
        // The channel's data array is turned back into a string so that NewsMeta.fromJsonArray can
        // parse it into entries.
        ArrayList<NewsMeta> list = NewsMeta.fromJsonArray(serverJson("/ajax/index/channel?id=1").getJSONArray("data").toString());
        for (int i = 0; i < list.size(); i++) {
            // Moves a match to index 0. For [a, b, first], at i=2 remove takes first and add gives
            // [first, a, b]. The elements before i shift right by one, so none is skipped. If no
            // id matches, the server's order stays.
            if (list.get(i).getId() == first) {
                list.add(0, list.remove(i));
            }
        }
        return list;
    }

    private static ActivityController<NewsActivity> launch(ArrayList<NewsMeta> list, boolean firstRun) throws Exception {
        // Unless the first-run path is wanted, both first-run flags are cleared so the activity
        // opens as on a later visit.
        if (!firstRun) {
            NewsSettings.clearDetailFirstRun(RuntimeEnvironment.getApplication());
            NewsSettings.clearDetailCommentFirstRun(RuntimeEnvironment.getApplication());
        }
        // The intent is made the way the app makes it: startActivity fills it from a host
        // activity, then the intent the host recorded builds the real activity with the app's own
        // extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsActivity.startActivity(host, 0, list, "home_page", false);
        return Robolectric.buildActivity(NewsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private static NewsActivity open(ArrayList<NewsMeta> list, boolean firstRun) throws Exception {
        NewsActivity activity = launch(list, firstRun).get();
        run(300);
        return activity;
    }

    private static View page(NewsActivity activity, int position) {
        // Takes the fragment held in the activity's fragmentRefs at this pager position and
        // returns its root view.
        return activity.fragmentRefs.get(position).get().getView();
    }

    /** The page's web view once the article body from the server is rendered into it. */
    private static WebView body(View page) throws Exception {
        // The body web view is added to the container only once the article loads, so the first
        // child is polled; the test fails if none appears.
        final ViewGroup container = (ViewGroup) page.findViewById(R.id.news_webviews_container);
        assertTrue(waitFor(() -> container.getChildCount() > 0));
        return (WebView) container.getChildAt(0);
    }

    private static MotionEvent touch(int action, float... xs) {
        // One pointer per x value, with pointer ids 0..n-1 and every y at 200. For example,
        // touch(ACTION_MOVE, 100, 300) is two fingers 200 px apart.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // The arguments after the coordinates are metaState 0, buttonState 0, x and y precision 1,
        // deviceId 0, edgeFlags 0, source 0 and flags 0. Down time and event time are both 0.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static String toast() {
        // Assumes the latest toast's view is a TextView; fails if no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void opensArticleWithBodyFromServerAndMarksItRead() throws Exception {
        ArrayList<NewsMeta> list = news(10001);
        NewsActivity activity = open(list, false);
        View page = page(activity, 0);
        String content = serverJson("/api/SemiRealGet/FullContent?html=1&docid=10001").getString("content");
        String html = shadowOf(body(page)).getLastLoadDataWithBaseURL().data;
        // Only the server content before its first "</p>" is compared, so markup the activity adds
        // around the body does not matter. The content must contain "</p>".
        assertTrue(html.contains(content.substring(0, content.indexOf("</p>"))));
        assertEquals(list.get(0).getTitle(), ((TextView) page.findViewById(R.id.news_title)).getText().toString());

        assertTrue(new NewsDao().isNewsRead(10001));
        // Scans every broadcast sent and keeps the news id from the last NewsStatusChanged one.
        // The id stays 0 if there was none.
        long broadcastId = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.norteren.mobile.Broadcast.NewsStatusChanged".equals(sent.getAction())) {
                broadcastId = sent.getLongExtra("com.norteren.mobile.Broadcast.NewsReadStatusChangedNewsId", 0);
            }
        }
        assertEquals(10001, broadcastId);
        // the server kept the read: a second article makes the device's count 2
        assertEquals(2, serverJson("/api/post/InfoFeed?docid=1&udid=" + device()).getInt("num"));
    }

    @Test
    public void swipesToNextArticleAndBackReturnsItsPosition() throws Exception {
        ArrayList<NewsMeta> list = news(10001);
        NewsActivity activity = open(list, false);
        ((ViewPager) activity.findViewById(R.id.news_pager)).setCurrentItem(1);
        // After the swipe, the second page must load its body and mark that article read.
        run(300);
        View page = page(activity, 1);
        body(page);
        assertEquals(list.get(1).getTitle(), ((TextView) page.findViewById(R.id.news_title)).getText().toString());
        assertTrue(new NewsDao().isNewsRead(list.get(1).getId()));

        // The back button finishes the screen and puts the pager's current position into the
        // result intent, read back with obtainResultPos.
        activity.findViewById(R.id.news_back_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, NewsActivity.obtainResultPos(shadowOf(activity).getResultIntent()));
    }

    @Test
    public void swipeAfterTheScreenIsRecreatedReturnsTheNewPosition() throws Exception {
        ActivityController<NewsActivity> controller = launch(news(10001), false);
        run(300);
        // recreate builds a new activity instance, so controller.get() is read after it. The
        // result must come from the new instance's pager, not the first one.
        controller.recreate();
        run(300);
        NewsActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.news_pager)).setCurrentItem(1);
        run(300);
        activity.findViewById(R.id.news_back_btn).performClick();
        assertEquals(1, NewsActivity.obtainResultPos(shadowOf(activity).getResultIntent()));
    }

    @Test
    public void failedLoadShowsReloadHintAndTapLoadsArticle() throws Exception {
        ArrayList<NewsMeta> list = news(10001);
        // A socket bound to port 0 takes a free port and is closed right away. http.proxyPort then
        // names a port with no listener, so requests fail and the reload hint is shown.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        NewsActivity activity = open(list, false);
        View page = page(activity, 0);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(activity.getString(R.string.network_error_click_to_reload), toast());

        // Restoring the server's port lets the tap on the container load the body again.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        page.findViewById(R.id.news_webviews_container).performClick();
        body(page);
    }

    @Test
    public void upVoteIsCountedByServerAndKeptLocally() throws Exception {
        // The count is read before voting, so the check holds whatever count earlier runs left on
        // the server.
        final int before = serverJson("/ajax/mobile/count?id=10001&subType=0").getJSONObject("data").getJSONObject("doc")
                .getInt("support");
        NewsActivity activity = open(news(10001), false);
        View page = page(activity, 0);
        body(page);
        final TextView up = (TextView) page.findViewById(R.id.up_button);
        up.performClick();
        // The up button's text becomes the new count: with before = 5, the test waits for "6".
        assertTrue(waitFor(() -> Integer.toString(before + 1).equals(up.getText().toString())));
        assertEquals(before + 1, serverJson("/ajax/mobile/count?id=10001&subType=0").getJSONObject("data")
                .getJSONObject("doc").getInt("support"));
        // The vote is also kept in the local store under id "10001", type 1.
        assertTrue(new UserActionDao().isTargetUp("10001", 1));
        assertEquals(activity.getString(R.string.up_success), toast());

        // A second tap, on the icon this time, is refused locally with the repeat tip.
        page.findViewById(R.id.up_icon).performClick();
        assertEquals(activity.getString(R.string.up_repeat_tip), toast());
    }

    @Test
    public void upVoteAfterServerKeptADownVoteKeepsTheDownVote() throws Exception {
        // The down vote goes straight to the server for this device, so the local store does not
        // have it when the screen opens. After the up tap, the local store holds the down vote and
        // no up vote, and the down-repeat tip is shown.
        serverJson("/ajax/mobile/oppose?id=10002&subType=0&mId=" + device());
        NewsActivity activity = open(news(10002), false);
        View page = page(activity, 0);
        body(page);
        page.findViewById(R.id.up_icon).performClick();
        assertTrue(waitFor(() -> new UserActionDao().isTargetDown("10002", 1)));
        assertFalse(new UserActionDao().isTargetUp("10002", 1));
        assertEquals(activity.getString(R.string.down_repeat_tip), toast());
    }

    @Test
    public void collectKeepsFullArticleForOfflineAndServerListsIt() throws Exception {
        NewsActivity activity = open(news(10034), false);
        View page = page(activity, 0);
        body(page);
        // Collecting stores the action and the complete article locally at once. The server's
        // per-device list is then polled until it holds one item.
        page.findViewById(R.id.collect_icon).performClick();
        assertTrue(new UserActionDao().isTargetCollect("10034", 1));
        assertTrue(new NewsDao().getNewsById(10034).isComplete());
        final String mine = "/ajax/mobile/userInfoByTime?mId=" + device();
        assertTrue(waitFor(() -> serverJson(mine).getJSONObject("data").getJSONArray("items").length() == 1));
        assertEquals("collect", serverJson(mine).getJSONObject("data").getJSONArray("items").getJSONObject(0)
                .getString("actionType"));
    }

    @Test
    public void opensOriginalPageThroughJumpUrl() throws Exception {
        ArrayList<NewsMeta> list = news(10001);
        NewsActivity activity = open(list, false);
        View page = page(activity, 0);
        body(page);
        // The source button starts OrignalWebActivity with the article's source url carried in the
        // url query parameter of its data uri, and marks the source as read.
        page.findViewById(R.id.news_source_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrignalWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(list.get(0).getSourceUrl(), next.getData().getQueryParameter("url"));
        assertTrue(new NewsDao().isNewsSourceRead(10001));

        // The web screen loads the whole data string it was given, not only the bare source url.
        OrignalWebActivity web = Robolectric.buildActivity(OrignalWebActivity.class, next).setup().get();
        assertEquals(next.getDataString(),
                shadowOf((WebView) web.findViewById(R.id.orignal_news_content)).getLastLoadedUrl());
    }

    @Test
    public void tappedImageDownloadsThenOpensFullScreen() throws Exception {
        NewsActivity activity = open(news(10001), false);
        WebView web = body(page(activity, 0));
        String origin = serverJson("/api/SemiRealGet/FullContent?html=1&docid=10001").getJSONArray("img").getJSONObject(0)
                .getString("imgOrigin");
        // The body html tags each image with its file key, and later bridge calls use that key to
        // name the image.
        String key = ImageFileFetcher.getFileKey(origin);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("id=\"" + key + "\""));
        // The object the page reaches as "Android"; calling its methods here does what the page's
        // JavaScript would.
        NewsDetailFragment.WebAppInterface bridge = (NewsDetailFragment.WebAppInterface) shadowOf(web)
                .getJavascriptInterface("Android");

        bridge.loadImage(origin);
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .startsWith("javascript:setImage('" + key + "', 'file://")));
        // showImage with the key opens ImageBrowseActivity, which must hold exactly this one
        // image.
        bridge.showImage(key);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), next.getComponent().getClassName());
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, next).setup().get();
        assertEquals(1, browse.viewPager.getAdapter().getCount());
    }

    @Test
    public void pinchEnlargesTextAndRerendersArticle() throws Exception {
        NewsActivity activity = open(news(10001), false);
        View page = page(activity, 0);
        WebView before = body(page);
        // two fingers 600 px apart, one lifted before they moved: no pinch, and none carried on
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 600));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        // two fingers spread from 200 px apart to 400 px
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 400));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        // body waits for the replacement web view, which must be a different object from the old
        // one and have a larger default font size.
        WebView after = body(page);
        assertNotSame(before, after);
        assertTrue(after.getSettings().getDefaultFontSize() > before.getSettings().getDefaultFontSize());
    }

    @Test
    public void hotCommentsPreviewShowsTopCommentAndOpensCommentList() throws Exception {
        NewsActivity activity = open(news(10001), false);
        final View page = page(activity, 0);
        String top = serverJson("/api/SemiRealGet/GetComment?docid=10001&nu=3&pn=1&sort=3").getJSONArray("data")
                .getJSONObject(0).getString("content");
        final View first = page.findViewById(R.id.first_comment);
        // The preview row stays hidden until the hot comments arrive, so its visibility is polled.
        // Its text must equal the first comment the server returned for that query.
        assertTrue(waitFor(() -> first.getVisibility() == View.VISIBLE));
        assertEquals(top, ((TextView) first.findViewById(R.id.contentView)).getText().toString());

        page.findViewById(R.id.action_text).performClick();
        assertEquals(CommentListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunWarnsAboutImagesOnMobileThenShowsCommentGuideThenDetailHint() throws Exception {
        // With the image cache empty and image loading on 2G off, opening must show the
        // mobile-network warning toast and clear the popup flag.
        WebImageHelper.clearCache();
        NewsSettings.setImageLoadEnableIn2G(RuntimeEnvironment.getApplication(), false);
        NewsActivity activity = open(news(10001), true);
        assertEquals(activity.getString(R.string.network_warning_3g), toast());
        assertFalse(NewsSettings.getShouldPopup2G3GDownLoadImage(activity));
        // The comment guide appears after a delay. Dismissing it clears the comment first-run
        // flag, and shortly after, the same window field shows the detail hint.
        run(1200);
        assertTrue(activity.firstInstructionWindow.isShowing());
        activity.firstInstructionWindow.dismiss();
        assertFalse(NewsSettings.isDetailCommentFirstRun(activity));
        run(100);
        assertTrue(activity.firstInstructionWindow.isShowing());
    }
}
