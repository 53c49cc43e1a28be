/*
 * Robolectric tests of the screens that list a device's kept actions. Each test first records
 * actions, either on the server through serverJson or straight into the local UserActionDao. It
 * then builds the activity and polls its lists with waitFor until the adapters reach the expected
 * counts. Finally it drives a list by tap or long press and checks the started activity, or the
 * rows and stored actions that remain. forgetActions runs before every test, so counts start from
 * an empty action table.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.fragments.MyJikeSingleActionFragment;
import com.norteren.mobile.news.utils.Utils;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyJikeActivityTest extends HomeScreens {

    /** The database outlives a test in this JVM: each test starts with no stored actions. */
    @Before
    public void forgetActions() {
        // Deletes the stored actions one at a time, casting each element because the loop iterates
        // them as plain objects.
        UserActionDao dao = new UserActionDao();
        for (Object action : dao.getAllActions()) {
            dao.deleteUserAction((UserAction) action);
        }
    }

    /** Has the stand-in keep an action of this device, as the article and picture screens do. */
    private void act(String action, String query) throws Exception {
        // The id is URL-encoded because it becomes the mId query value. The query argument is
        // appended as given, so callers pass it already formed, e.g. "id=20001&subType=256".
        String device = Utils.getDeviceUniqueID(RuntimeEnvironment.getApplication());
        serverJson("/ajax/mobile/" + action + "?mId=" + URLEncoder.encode(device, "UTF-8") + "&" + query);
    }

    /** The page of the pager that shows the given list (pages 0 collect, 1 ups, 2 downs). */
    private static ListView page(MyJikeActivity activity, int index) {
        // Relies on the fragment manager listing fragments in pager order; the test below checks
        // that index 0 is a MyJikeSingleActionFragment.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        return (ListView) fragment.getView().findViewById(R.id.expandable_list_view);
    }

    @Test
    public void listsSyncedCollectsAndVotesAndDeletesACollect() throws Exception {
        // Two collects (one plain, one with subType 256) and one up vote, so page 0 must reach 2
        // rows and page 1 one row.
        act("collect", "id=10001");
        act("collect", "id=20001&subType=256");
        act("support", "id=10002");

        MyJikeActivity activity = Robolectric.buildActivity(MyJikeActivity.class).setup().get();
        final ListView collects = page(activity, 0);
        final ListView ups = page(activity, 1);
        // The lists fill asynchronously, so both adapter counts are polled together instead of
        // being asserted once.
        assertTrue(waitFor(() -> collects.getAdapter().getCount() == 2 && ups.getAdapter().getCount() == 1));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MyJikeSingleActionFragment);
        // the article row (view type 0) shows its title beside its picture, not below it
        run(100);
        // The order of the two collect rows is not fixed. If position 0 has view type 0 it is the
        // article row; otherwise the article is child 1.
        View article = collects.getChildAt(collects.getAdapter().getItemViewType(0) == 0 ? 0 : 1);
        // A title top above the icon bottom means the two overlap vertically, so they sit side by
        // side.
        assertTrue(article.findViewById(R.id.news_list_item_title).getTop()
                < article.findViewById(R.id.news_list_item_icon).getBottom());

        // a tap opens the article or the picture set
        Set<String> opened = new HashSet<String>();
        // Clicks positions 0 and 1 and gathers the started classes in a set, because which row
        // opens which screen depends on the row order.
        for (int i = 0; i < 2; i++) {
            collects.performItemClick(null, i, i);
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(new HashSet<String>(Arrays.asList(NewsActivity.class.getName(),
                PictureDetailActivity.class.getName())), opened);

        // long press, then the delete choice of the dialog
        collects.getOnItemLongClickListener().onItemLongClick(collects, null, 0, 0);
        // Item 0 of the long-press dialog is the delete choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(waitFor(() -> collects.getAdapter().getCount() == 1));
        // Type 2 is the collect type, as the second test's insert shows. One of the two collects
        // is left, and the up vote is not counted under this type.
        assertEquals(1, new UserActionDao().getAllActionsByAction(2).size());
    }

    @Test
    public void singleActionScreenListsCollectsAndDeletesOne() throws Exception {
        // The collect is inserted straight into the local database without the server; the title
        // only gives the row something to show.
        NewsMeta meta = new NewsMeta();
        meta.setId(10003);
        meta.setTitle("收藏的新闻");
        new UserActionDao().insertUserAction(UserAction.instanceByAction(2, meta), meta, new NewsDao());
        // ACTION_KEY 2 asks the single-action screen for collects, the same type that was inserted
        // above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyJikeSingleActionActivity.class)
                .putExtra(MyJikeSingleActionActivity.ACTION_KEY, 2);
        MyJikeSingleActionActivity activity = Robolectric.buildActivity(MyJikeSingleActionActivity.class, intent)
                .setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.expandable_list_view);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1));

        // Same long-press, then item 0 path as the pager test. Removing the only row must empty
        // both the adapter and the type-2 table.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 0));
        assertEquals(0, new UserActionDao().getAllActionsByAction(2).size());
    }
}
