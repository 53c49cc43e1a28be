/*
 * Drives the pictures tab of the home screen through PictureListView. The cascade view and the
 * list each load five sets, and pull-up paging continues after the last set shown. A list tap
 * opens PictureDetailActivity with that set, a landscape drag scrolls the cascade, and a failed
 * refresh leaves the sets in place. launchHome and openTab come from HomeActivityTest, run and
 * waitFor from HomeScreens.
 */
package com.norteren.mobile.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.CascadeView;
import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.HomeActivityTest;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.PictureListFragment;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.PictureDetailActivity;
import com.norteren.mobile.news.entities.PictureNews;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PictureListViewTest extends HomeScreens {

    /**
     * Each set must be strictly newer by realTime than the next; lists of zero or one item pass.
     */
    private static void assertNewestFirst(List news) {
        for (int i = 1; i < news.size(); i++) {
            assertTrue(((PictureNews) news.get(i - 1)).realTime > ((PictureNews) news.get(i)).realTime);
        }
    }

    /**
     * Tab 1 is the pictures tab; its fragment sits in R.id.content and its root's first child is
     * the PictureListView.
     */
    private static PictureListView openPicturesTab(HomeActivity activity) throws Exception {
        HomeActivityTest.openTab(activity, 1);
        PictureListFragment tab = (PictureListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return (PictureListView) ((ViewGroup) tab.getView()).getChildAt(0);
    }

    @Test
    public void picturesTabShowsSetsInBothModesPagesByTimeAndOpensTappedSet() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final PictureListView view = openPicturesTab(activity);

        // cascade mode first: the stand-in's five sets, newest first
        assertTrue(view.cascadeMode);
        assertTrue(waitFor(() -> view.cascadeAdapter.getCount() == 5));
        assertNewestFirst(view.cascadeNews);

        // a next page continues after the last set shown: with two shown, the three older ones follow
        view.cascadeNews.subList(2, 5).clear();
        // The listener is built around the view and called directly, in place of a pull gesture.
        new PictureListPullRefreshListenerAlt(view).onPullUpToRefresh(view.cascadeView);
        assertTrue(waitFor(() -> view.cascadeNews.size() == 5));
        assertNewestFirst(view.cascadeNews);

        // the mode button flips to the list, which loads its own first page
        view.modeButton.performClick();
        // run(1500) lets the switch finish before the visibilities are read.
        run(1500);
        assertEquals(View.VISIBLE, view.listView.getVisibility());
        assertEquals(View.GONE, view.cascadeView.getVisibility());
        assertTrue(waitFor(() -> view.listAdapter.getCount() == 5));

        ListView list = (ListView) view.listView.getRefreshableView();
        int headers = list.getHeaderViewsCount();
        // Header rows come first in the adapter, so position headers + 1 is the second set,
        // listNews index 1.
        list.performItemClick(null, headers + 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailActivity.class.getName(), next.getComponent().getClassName());
        PictureNews opened = next.getParcelableExtra(PictureDetailActivity.PIC_NEWS_KEY);
        assertEquals(((PictureNews) view.listNews.get(1)).docId, opened.docId);
    }

    @Test
    @Config(qualifiers = "land")
    public void cascadeScrollsOnWhenAColumnStartsWithOneSet() throws Exception {
        final PictureListView view = openPicturesTab(HomeActivityTest.launchHome());
        final CascadeView cv = (CascadeView) view.cascadeView.getRefreshableView();
        // landscape: the first layout puts one tall set in the right column
        assertTrue(waitFor(() -> view.cascadeAdapter.getCount() == 5 && cv.getChildCount() > 0));
        int shown = cv.getChildCount();

        // dragging up scrolls the waterfall on and brings in the next set
        long t = SystemClock.uptimeMillis();
        view.cascadeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
        view.cascadeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 100, 50, 0));
        view.cascadeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 50, 0));
        assertTrue(cv.getScrollY() > 0);
        // More children than before show the scroll laid out another set.
        assertTrue(cv.getChildCount() > shown);
    }

    @Test
    public void failedRefreshHidesTheLoadingViewAndKeepsTheSets() throws Exception {
        final PictureListView view = openPicturesTab(HomeActivityTest.launchHome());
        assertTrue(waitFor(() -> view.cascadeAdapter.getCount() == 5));

        // the network fails: requests go to a port nobody listens on
        int closedPort;
        // Binding port 0 gets a free port from the system; closing the socket leaves it with no
        // listener before it is set as http.proxyPort.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        view.startLoadingData();
        // The wait ends once the refresh stops; the loading view must then be hidden and the five
        // sets kept.
        assertTrue(waitFor(() -> !view.cascadeView.isRefreshing()));
        assertEquals(View.GONE, view.loadingView.getVisibility());
        assertEquals(5, view.cascadeAdapter.getCount());
    }
}
