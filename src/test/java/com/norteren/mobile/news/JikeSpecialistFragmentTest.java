/*
 * Exercises the tab at menu index 4, whose pager holds a hot weibo topic list and a blog news
 * list, each fed by the local NewsServer. Entries in fragmentRefs fill in only once those pages
 * exist, so tests wait for them before looking up a page's list. One test follows a topic into
 * HotWeiboDetailActivity, drags its list up with real touch events to load more statuses, and taps
 * a status's counts to open comments or the share screen.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.activities.HotWeiboDetailActivity;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.fragments.HotWeiboListFragment;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;
import com.norteren.news.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JikeSpecialistFragmentTest extends HomeScreens {

    private static JikeSpecialistFragment openSpecialistTab() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 4);
        return (JikeSpecialistFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static ListView list(Fragment page) {
        // The inner ListView of each page's PullToRefreshListView carries the header views and the
        // adapter.
        return ((PullToRefreshListView) page.getView().findViewById(R.id.list_view)).getRefreshableView();
    }

    /** The items a list shows, list headers left out. */
    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<Object>();
        // A list with headers puts them in front in its adapter, so iteration starts after them;
        // one header and three rows give items at adapter positions 1 to 3.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    /** The list scrolled to its end, then a finger drawn up the view from near its bottom to its top. */
    private static void pullUp(PullToRefreshListView view) throws Exception {
        // Scrolling far down brings the list to its end, where the pull-up gesture is taken as a
        // request for more.
        view.getRefreshableView().scrollListBy(2000);
        run(100);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With a height of 500 the finger goes down at 490, moves through 470, 450 and onward to
        // 10, then lifts at 0.
        for (float to = y - 20; to > 0; to -= 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, to, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
    }

    @Test
    public void showsHotWeiboTopicsAndPeoplesDailyBlog() throws Exception {
        final JikeSpecialistFragment fragment = openSpecialistTab();
        // Entries 0 and 1 are the topic page and the blog page; both must exist before their lists
        // are looked up.
        assertTrue(waitFor(() -> fragment.fragmentRefs.get(0) != null && fragment.fragmentRefs.get(1) != null));
        final ListView topics = list((Fragment) fragment.fragmentRefs.get(0).get());
        assertTrue(waitFor(() -> items(topics).size() == 2));
        // The first topic must be 秋季出游, carrying one status.
        assertEquals("秋季出游", ((WeiboTopic) items(topics).get(0)).title);
        assertEquals(1, ((WeiboTopic) items(topics).get(0)).weiboList.size());

        final CommonNewsPinnedListView blog = (CommonNewsPinnedListView) ((Fragment) fragment.fragmentRefs.get(1).get())
                .getView().findViewById(R.id.list_view);
        assertTrue(waitFor(() -> blog.getData().size() == 2));
        List<Long> ids = new ArrayList<Long>();
        for (Object meta : blog.getData()) {
            ids.add(((NewsMeta) meta).getId());
        }
        // Together with the size check, both ids must be present and nothing else.
        assertTrue(ids.containsAll(Arrays.asList(10033L, 10034L)));
    }

    @Test
    public void hotTopicWhoseStatusLacksItsUserIsLeftOut() throws Exception {
        final JikeSpecialistFragment fragment = openSpecialistTab();
        assertTrue(waitFor(() -> fragment.fragmentRefs.get(0) != null));
        HotWeiboListFragment hot = (HotWeiboListFragment) fragment.fragmentRefs.get(0).get();
        final ListView topics = list(hot);
        assertTrue(waitFor(() -> items(topics).size() == 2));
        // Fetches the same reply the server gives this page and strips user from the first topic's
        // first status, then feeds it straight to onResponse.
        JSONObject reply = serverJson("/ajax/Weibo/WeiboChannelWithFirst?sn=0&nu=20&weibonu=1");
        reply.getJSONArray("data").getJSONObject(0).getJSONArray("weiboList").getJSONObject(0).remove("user");
        hot.onResponse(reply);
        run(100);
        // The topic with the user-less status drops out, leaving one of the two.
        assertEquals(1, items(topics).size());
    }

    @Test
    public void hotTopicOpensWithItsStatusesAndLoadsMoreOnPullUp() throws Exception {
        final JikeSpecialistFragment fragment = openSpecialistTab();
        assertTrue(waitFor(() -> fragment.fragmentRefs.get(0) != null));
        final ListView topics = list((Fragment) fragment.fragmentRefs.get(0).get());
        assertTrue(waitFor(() -> items(topics).size() == 2));
        topics.performItemClick(null, topics.getHeaderViewsCount(), 0);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HotWeiboDetailActivity.class.getName(), started.getComponent().getClassName());

        HotWeiboDetailActivity activity = Robolectric.buildActivity(HotWeiboDetailActivity.class, started).setup().get();
        run(300);
        PullToRefreshListView refreshView = (PullToRefreshListView) activity.findViewById(R.id.list_view);
        final ListView statuses = refreshView.getRefreshableView();
        // The detail first shows only the single status the topic carried.
        assertEquals(Arrays.asList("3000101"), wids(items(statuses)));

        pullUp(refreshView);
        assertTrue(waitFor(() -> items(statuses).size() == 3));
        // The pull-up must append the next two statuses in server order.
        assertEquals(Arrays.asList("3000101", "3000102", "3000103"), wids(items(statuses)));

        // a status's comment count opens its comments, its repost count the share sheet
        activity.findViewById(R.id.weibo_comment_count).performClick();
        assertEquals(CommentListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.weibo_repost_count).performClick();
        assertEquals(WXEntryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Status wids in list order, so the exact sequence can be compared.
     */
    private static List<String> wids(List<Object> statuses) {
        List<String> wids = new ArrayList<String>();
        for (Object status : statuses) {
            wids.add(((WeiboStatus) status).wid);
        }
        return wids;
    }
}
