/*
 * Opens home tab 5, waits for the RecommendedNewsFragment in R.id.content to load news, then
 * clicks the first news row and expects NewsActivity to start.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.norteren.mobile.news.activities.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendedNewsFragmentTest extends HomeScreens {

    @Test
    public void recommendedTabShowsNewsAndOpensOne() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        HomeActivityTest.openTab(activity, 5);
        final RecommendedNewsFragment fragment = (RecommendedNewsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        assertTrue(waitFor(() -> fragment.newsList.getData().size() > 0));

        ListView rows = fragment.newsList.getListView();
        // Position getHeaderViewsCount() is the first data row. With one header view that is
        // position 1, past the header at 0.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        assertEquals(NewsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
