/*
 * Walks the first-run guide of SplashActivity after the splash step. It checks the four-page pager
 * and its dot indicator, then a grid tap that subscribes one extra channel, with waitFor polling
 * the server side until the device's subscriptions include it. Finally the home button starts
 * HomeActivity and finishes the splash. run and waitFor come from HomeScreens.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.PageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends HomeScreens {

    @Test
    public void firstRunGuidePicksChannelsAndGoesHome() throws Exception {
        final SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // run(3300) comes before any lookup of the guide views, so the splash's timed step has
        // passed by then.
        run(3300);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumping without animation lands straight on the last page; run(200) then lets the
        // indicator catch up.
        pager.setCurrentItem(3, false);
        run(200);
        // one dot a page; the last page's dot is the active one
        PageIndicator dots = (PageIndicator) activity.findViewById(R.id.page_indicator);
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(3).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        // 高层动态 (first in the grid) is not a default channel: a tap subscribes it.
        GridView grid = (GridView) activity.findViewById(R.id.caidian_instruction_grid);
        assertFalse(NewsChannel.LEADER.isChannelSubscribed(activity));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertTrue(NewsChannel.LEADER.isChannelSubscribed(activity));
        final String device = Utils.getDeviceUniqueID(activity);
        // The subscription reaches the server asynchronously, so this polls until the device's
        // list holds both "-2" and "1" as quoted JSON strings.
        assertTrue(waitFor(() -> serverSubscriptions(device).contains("\"-2\"")
                && serverSubscriptions(device).contains("\"1\"")));

        activity.findViewById(R.id.caidian_home_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the splash closed itself after starting home.
        assertTrue(activity.isFinishing());
    }
}
