/*
 * Drives the foreign news tab of HomeActivity against the local NewsServer that HomeScreens starts
 * for each test, checking both language lists, the detail pager that a row opens, and what the
 * detail hands back to the list. Every test begins with openForeignTab, which launches home, opens
 * menu row 3 and waits until the Chinese list holds exactly the expected ids. tapFirst then yields
 * the intent aimed at ForeignNewsActivity. Tests either feed that intent back into
 * onActivityResult or build the detail activity from it with Robolectric. Votes and collections
 * land in UserActionDao, so the tests delete their own entries before returning.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.activities.ForeignNewsActivity;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ForeignNewsFragmentTest extends HomeScreens {

    /** The stand-in's foreign news (stubs/newsserver/data/news.json, "ext"). */
    private static final Set<Long> CHINESE = new HashSet<Long>(Arrays.asList(10031L, 10032L));
    /**
     * Ids the English page must hold, compared as a set, so row order does not matter but a
     * missing or extra item fails.
     */
    private static final Set<Long> ENGLISH = new HashSet<Long>(Arrays.asList(10029L, 10030L));

    /**
     * Collects ids into a set so lists compare regardless of order; a null list gives an empty set
     * instead of throwing, so a waitFor condition can be polled before anything has loaded.
     */
    private static Set<Long> ids(ArrayList<NewsMeta> news) {
        Set<Long> ids = new HashSet<Long>();
        for (int i = 0; news != null && i < news.size(); i++) {
            ids.add(news.get(i).getId());
        }
        return ids;
    }

    private static ForeignNewsFragment openForeignTab() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 3);
        // Menu index 3 must put a ForeignNewsFragment into R.id.content, or this cast fails.
        final ForeignNewsFragment fragment =
                (ForeignNewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Waiting on the Chinese ids here means every caller gets a fragment whose first row is
        // already known news, which tapFirst relies on.
        assertTrue(waitFor(() -> CHINESE.equals(ids(fragment.chineseNewsFragment.getNewsMeta()))));
        return fragment;
    }

    /** Taps the list's first row and returns the intent it starts. */
    private static Intent tapFirst(ForeignNewsFragment fragment) {
        ListView rows = fragment.chineseNewsFragment.newsListView.getListView();
        // List positions count header views first, so position getHeaderViewsCount() is the first
        // data row; a null view and id 0 are passed to the click listener.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // The shadow hands out each started intent once, so a second call here would not return
        // the same intent.
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    /** The pager page that shows the given title. */
    private static View page(ViewPager pager, String title) {
        // Only the pager's current child views are searched, and their order need not follow
        // adapter positions; null comes back when no child's R.id.title reads the given title.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView titleView = (TextView) pager.getChildAt(i).findViewById(R.id.title);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads data.doc.support from the server's own count for this news id, so the app's display
     * can be compared with the server's number.
     */
    private int supportCount(long id) throws Exception {
        return serverJson("/ajax/mobile/count?subType=0&id=" + id).getJSONObject("data").getJSONObject("doc")
                .getInt("support");
    }

    @Test
    public void listsChineseAndEnglishForeignNews() throws Exception {
        final ForeignNewsFragment fragment = openForeignTab();
        // The English page loads on its own, so it is waited for separately after openForeignTab
        // has settled the Chinese page.
        assertTrue(waitFor(() -> ENGLISH.equals(ids(fragment.englishNewsFragment.getNewsMeta()))));
        // Page 0 of the pager adapter must be the Chinese page, titled 中文.
        assertEquals("中文", fragment.pagerAdapter.getPageTitle(0).toString());
    }

    @Test
    public void backFromTheDetailShrinksTheTappedRow() throws Exception {
        ForeignNewsFragment fragment = openForeignTab();
        Intent started = tapFirst(fragment);
        // the result comes back parcelled: a copy of the list
        started.putParcelableArrayListExtra(ForeignNewsActivity.NEWS_LIST,
                new ArrayList<NewsMeta>(started.<NewsMeta>getParcelableArrayListExtra(ForeignNewsActivity.NEWS_LIST)));
        // 1023 is passed as the request code, with the intent carrying back a list holding the
        // same items as the one the row sent out.
        fragment.onActivityResult(1023, Activity.RESULT_OK, started);
        // Lets work that onActivityResult queued on the main looper run before the expand helper
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = fragment.chineseNewsFragment.newsListView.getListView();
        // getExpandPos is a list position that includes headers, so the row found there is matched
        // to the first news item by id rather than by index.
        int shrunk = ((PullToRefreshListView.InternalListView) rows).getExpandHelper().getExpandPos();
        assertEquals(fragment.chineseNewsFragment.getNewsMeta().get(0).getId(), ((NewsMeta) rows.getItemAtPosition(shrunk)).getId());
    }

    @Test
    public void detailLoadsMoreAtTheEndVotesCollectsAndOpensComments() throws Exception {
        ForeignNewsFragment fragment = openForeignTab();
        Intent started = tapFirst(fragment);
        // The first data row opens the detail at list position 0.
        assertEquals(0, started.getIntExtra(ForeignNewsActivity.NEWS_LIST_POSITION, -1));
        // as if the list had shown only its first item: the pager's last page loads the rest
        ArrayList<NewsMeta> list = started.getParcelableArrayListExtra(ForeignNewsActivity.NEWS_LIST);
        NewsMeta first = list.get(0);
        // Handing the detail a one-item list makes the pager's last page reachable at once, so
        // moving onto it has to fetch the remaining news.
        started.putParcelableArrayListExtra(ForeignNewsActivity.NEWS_LIST, new ArrayList<NewsMeta>(list.subList(0, 1)));
        ForeignNewsActivity activity = Robolectric.buildActivity(ForeignNewsActivity.class, started).setup().get();
        run(300);
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Two pages: the single news item plus the trailing page.
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        // Once the load lands, the adapter reports 3 pages, and the pager must be showing page 0
        // again rather than staying on the trailing page.
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 3));
        assertEquals(0, pager.getCurrentItem());

        // Looked up by title because the pager's child order need not match adapter positions.
        final View page = page(pager, first.getTitle());
        assertNotNull(page);
        final TextView body = (TextView) page.findViewById(R.id.body);
        // The article body arrives asynchronously, so the test polls until the view holds text.
        assertTrue(waitFor(() -> body.getText().length() > 0));

        // Read from the server before the tap, so the later before + 1 checks on both the view and
        // the server show that exactly one vote went out.
        final int before = supportCount(first.getId());
        final TextView upCount = (TextView) page.findViewById(R.id.upCount);
        assertTrue(waitFor(() -> Integer.toString(before).equals(upCount.getText().toString())));
        page.findViewById(R.id.up).performClick();
        assertTrue(waitFor(() -> Integer.toString(before + 1).equals(upCount.getText().toString())));
        assertEquals(before + 1, supportCount(first.getId()));
        // The local record of the up vote must exist for this id.
        assertTrue(new UserActionDao().isTargetUp(Long.toString(first.getId()), 1));

        page.findViewById(R.id.collect).performClick();
        assertTrue(new UserActionDao().isTargetCollect(Long.toString(first.getId()), 1));

        page.findViewById(R.id.comment).performClick();
        // The comment button must start CommentListActivity.
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        // the local vote store (JKDatabase) outlives the test
        new UserActionDao().deleteUserAction(0, first);
        new UserActionDao().deleteUserAction(2, first);
    }

    @Test
    public void repeatVoteAnsweredAfterTheDetailClosedKeepsTheVote() throws Exception {
        ForeignNewsFragment fragment = openForeignTab();
        Intent started = tapFirst(fragment);
        NewsMeta first = started.<NewsMeta>getParcelableArrayListExtra(ForeignNewsActivity.NEWS_LIST).get(0);
        // the server already holds this device's up vote
        serverJson("/ajax/mobile/support?subType=0&id=" + first.getId() + "&mId="
                + URLEncoder.encode(Utils.getDeviceUniqueID(RuntimeEnvironment.getApplication()), "UTF-8"));
        // Read after the server already counts this device's vote, so the page should show this
        // number unchanged.
        final int ups = supportCount(first.getId());
        ActivityController<ForeignNewsActivity> detail = Robolectric.buildActivity(ForeignNewsActivity.class, started).setup();
        run(300);
        View page = page((ViewPager) detail.get().findViewById(R.id.pager), first.getTitle());
        final TextView upCount = (TextView) page.findViewById(R.id.upCount);
        assertTrue(waitFor(() -> Integer.toString(ups).equals(upCount.getText().toString())));
        page.findViewById(R.id.up).performClick();
        // The detail is destroyed right after the tap, so the server's reply to the repeated vote
        // arrives after the activity is gone.
        detail.pause().stop().destroy();
        // The app logs this message under its tag when it handles the reply; waitFor keeps the
        // looper running until the line appears.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("JikeNewsV2").stream()
                .anyMatch(log -> log.msg.contains("already holds a vote"))));
        // Even though the repeat was refused, the local up record must still be present.
        assertTrue(new UserActionDao().isTargetUp(Long.toString(first.getId()), 1));
        new UserActionDao().deleteUserAction(0, first);
    }
}
