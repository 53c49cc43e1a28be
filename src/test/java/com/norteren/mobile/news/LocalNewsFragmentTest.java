/*
 * Tests the local news tab at menu index 2: its city news grouped in day sections, opening an
 * article, and choosing a city in the picker dialog by wheels or by location. Each choice is
 * checked through NewsSettings, meaning the stored region code and temperature, and through the
 * ids the list then holds. The location test sets baidu.location to a coordinate pair only while
 * it runs.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.adapters.SectionedNewsBaseAdapter;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocalNewsFragmentTest extends HomeScreens {

    /** The stand-in's local news (stubs/newsserver/data/news.json, "city"). */
    private static final Set<Long> BEIJING = new HashSet<Long>(Arrays.asList(10002L, 10012L, 10022L));
    private static final Set<Long> SHANGHAI = new HashSet<Long>(Arrays.asList(10004L, 10014L, 10024L));

    /**
     * Casts each element, so the list must hold only NewsMeta items.
     */
    static Set<Long> ids(List<?> news) {
        Set<Long> ids = new HashSet<Long>();
        for (Object n : news) {
            ids.add(((NewsMeta) n).getId());
        }
        return ids;
    }

    private static LocalNewsFragment openLocalTab(HomeActivity activity) throws Exception {
        HomeActivityTest.openTab(activity, 2);
        return (LocalNewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the city title and returns the picker dialog. */
    private static Dialog openPicker(LocalNewsFragment fragment) throws Exception {
        fragment.getView().findViewById(R.id.title_text).performClick();
        run(300);
        // The picker is the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** The flag is static and only ever set, so it would outlive this test. */
    @After
    public void clearLocalNewsFlag() {
        ReflectionHelpers.setStaticField(NewsActivity.class, "localNewsFlag", false);
    }

    @Test
    public void listsDefaultCityNewsInDaySectionsAndOpensWithLocalFlag() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final LocalNewsFragment fragment = openLocalTab(activity);
        final CommonNewsPinnedListView list = fragment.newsList;
        assertTrue(waitFor(() -> BEIJING.equals(ids(list.getData()))));
        // With no city chosen, the list and title must show 北京.
        assertEquals("北京", ((TextView) fragment.getView().findViewById(R.id.title_text)).getText().toString());

        SectionedNewsBaseAdapter adapter = (SectionedNewsBaseAdapter) list.getAdapter();
        assertTrue(adapter.isSectionHeader(0));
        // Position 0 is a section header, and the count is the 3 news items plus one header per
        // section: 4 if all share a day, 6 if each has its own day.
        assertEquals(3 + adapter.getSectionCount(), adapter.getCount());

        ListView rows = list.getListView();
        // The + 1 skips the leading section header, landing on the first news row.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        assertTrue(ReflectionHelpers.<Boolean>getStaticField(NewsActivity.class, "localNewsFlag"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), started.getComponent().getClassName());
        // The article opens with the city's whole list, not just the tapped item.
        assertEquals(BEIJING, ids(started.getParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY)));
    }

    @Test
    public void pickingCityByWheelsOrByLocationReloadsNewsAndWeather() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final LocalNewsFragment fragment = openLocalTab(activity);
        assertTrue(waitFor(() -> BEIJING.equals(ids(fragment.newsList.getData()))));
        System.setProperty("baidu.location", "39.9,116.4");
        try {
            // wheels: province 上海 (its one city is 上海 itself), confirm
            Dialog picker = openPicker(fragment);
            ((WheelView) picker.findViewById(R.id.citypicker_province)).setCurrentItem(1, true);
            run(1000);
            assertEquals("310000", NewsSettings.getCurrentRegionCode(activity));
            assertTrue(waitFor(() -> "18℃~25℃".equals(NewsSettings.currentTemperature(activity))));
            // Confirming reloads the list for the new city, retitles the tab and closes the
            // dialog.
            picker.findViewById(R.id.settings_btn).performClick();
            assertTrue(waitFor(() -> SHANGHAI.equals(ids(fragment.newsList.getData()))));
            assertEquals("上海", ((TextView) fragment.getView().findViewById(R.id.title_text)).getText().toString());
            assertFalse(picker.isShowing());

            // locating: the fix resolves to 北京, tapping it picks it, confirm
            picker = openPicker(fragment);
            final TextView status = (TextView) picker.findViewById(R.id.location_status_text);
            // The location status fills in with the resolved city name asynchronously, and tapping
            // it picks that city.
            assertTrue(waitFor(() -> status.getText().toString().contains("北京")));
            status.performClick();
            assertEquals("110000", NewsSettings.getCurrentRegionCode(activity));
            assertTrue(waitFor(() -> "12℃~24℃".equals(NewsSettings.currentTemperature(activity))));
            picker.findViewById(R.id.settings_btn).performClick();
            assertTrue(waitFor(() -> BEIJING.equals(ids(fragment.newsList.getData()))));
        } finally {
            // Cleared so later tests run without the location property.
            System.clearProperty("baidu.location");
        }
    }
}
