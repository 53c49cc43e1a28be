package com.norteren.mobile.news.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.BroadcastConstants;
import com.norteren.mobile.news.utils.NewsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void nightModeIsSavedBroadcastAndPicksNightResources() {
        Application app = RuntimeEnvironment.getApplication();
        final int[] received = new int[1];
        app.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        }, new IntentFilter(BroadcastConstants.THEME_CHANGED));

        ThemeManager.INSTANCE.setMode(ThemeManager.Mode.NIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received[0]);
        assertEquals(1, NewsSettings.getThemeMode(app));
        assertEquals(R.color.news_detail_text_night, ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.news_detail_text));
        assertEquals(R.string.app_name, ThemeManager.INSTANCE.getResIdInCurrentMode(R.string.app_name));
        // the next start reads the saved mode
        ThemeManager.INSTANCE.init(app);
        assertEquals(ThemeManager.Mode.NIGHT, ThemeManager.INSTANCE.getMode());
    }
}
