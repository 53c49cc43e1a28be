/*
 * Launches HomeActivity for this and the other screen tests, and checks tab switching through the
 * side menu and the back key. launchHome and openTab are shared helpers, and each lets the main
 * looper run for 300 ms so the loads a new screen starts can progress. Back leads from another tab
 * to the home tab, and on home it first asks for a second press before finishing.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;

import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.utils.NewsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends HomeScreens {

    public static HomeActivity launchHome() throws Exception {
        NewsChannel.makeDefault(RuntimeEnvironment.getApplication());
        // no first-run overlay over the screens under test
        NewsSettings.clearHomeFirstRun(RuntimeEnvironment.getApplication());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(300);
        return activity;
    }

    public static void openTab(HomeActivity activity, int index) throws Exception {
        ListView menu = (ListView) activity.findViewById(R.id.menu_list_view);
        // Position and id are both the index; the menu's click listener swaps R.id.content to that
        // tab.
        menu.performItemClick(null, index, index);
        run(300);
    }

    private static void back(HomeActivity activity) throws Exception {
        // Down and up are sent as a pair, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(300);
    }

    @Test
    public void menuSwitchesTabsBackReturnsHomeThenExitsOnSecondPress() throws Exception {
        HomeActivity activity = launchHome();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);

        openTab(activity, 6);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SubscribeFragment);
        // currentTabIndex has to track the menu row that was tapped.
        assertEquals(6, activity.currentTabIndex);

        back(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        assertEquals(0, activity.currentTabIndex);
        assertFalse(activity.isFinishing());

        // On the home tab the first back only shows the confirm toast, and only the next press
        // finishes the activity.
        back(activity);
        assertEquals(activity.getString(R.string.finish_confirm_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
