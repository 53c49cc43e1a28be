/*
 * Robolectric tests of the settings screen. Each test builds SettingsActivity through setup,
 * drives its rows with clicks, and checks both the views and what NewsSettings stores. The first
 * covers text size, the push toggle (which stops and then restarts PushNotificationService) and
 * the 2G image toggle. The second feeds a newer version through system properties and follows the
 * update dialog to the download link. The third fills the cache directory with a 3 MB file and
 * waits for the clear-cache row to empty it.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.utils.NewsSettings;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void textSizePushAnd2gImagesAreSavedAndTheUpdateCheckAnswers() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // the stand-in update server has no newer version
        assertEquals(View.VISIBLE, activity.findViewById(R.id.version_label).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.check_update).getVisibility());

        activity.findViewById(R.id.large).performClick();
        // The large button stores text size type 3 and moves the selected state off the medium
        // button, so only one size is selected at a time.
        assertEquals(3, NewsSettings.getTextSizeType(activity));
        assertTrue(activity.findViewById(R.id.large).isSelected());
        assertFalse(activity.findViewById(R.id.medium).isSelected());

        // push and 2G images start enabled
        View push = activity.findViewById(R.id.push_toggle);
        push.performClick();
        assertFalse(NewsSettings.isPushEnable(activity));
        // Robolectric queues stopped and started service intents separately, so turning push off
        // is checked on the stopped queue and turning it back on is checked on the started queue.
        assertEquals(PushNotificationService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        push.performClick();
        assertTrue(NewsSettings.isPushEnable(activity));
        assertEquals(PushNotificationService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        activity.findViewById(R.id.image_load_toggle).performClick();
        assertFalse(NewsSettings.isImageLoadIn2GEnable(activity));
    }

    @Test
    public void aNewerVersionShowsTheUpdateRowWhoseDialogOpensItsUrl() {
        // The properties are set before the activity is built because the update row's visibility
        // is asserted right after setup. They are cleared in finally so a failure here cannot leak
        // a newer version into other tests.
        System.setProperty("umeng.update.version", "1.1");
        System.setProperty("umeng.update.url", "http://news.example/jike.apk");
        try {
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.check_update).getVisibility());
            activity.findViewById(R.id.check_update).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs whatever the positive button posted before the started
            // view intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://news.example/jike.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            System.clearProperty("umeng.update.version");
            System.clearProperty("umeng.update.url");
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheSmallerSize() throws Exception {
        // This activity is only built, not set up, so it can hand out the cache directory before
        // the measured activity exists; the second activity's setup then counts the file.
        SettingsActivity probe = Robolectric.buildActivity(SettingsActivity.class).get();
        try (RandomAccessFile f = new RandomAccessFile(new File(probe.getCacheDir(), "cached.obj"), "rw")) {
            // setLength gives the file 3 × 1024 × 1024 bytes without writing them, which the size
            // label shows as a value starting with "3.".
            f.setLength(3 * 1024 * 1024);
        }
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = (TextView) activity.findViewById(R.id.cache_size);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("3."));

        activity.findViewById(R.id.clear_cache_row).performClick();
        // The clear finishes asynchronously, so the loop polls up to 200 times, each round idling
        // 50 ms of main-looper time and sleeping 10 ms of real time, and stops as soon as the
        // label starts with "0.".
        for (int i = 0; i < 200 && !size.getText().toString().startsWith("0."); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("0.00MB", size.getText().toString());
        assertFalse(new File(activity.getCacheDir(), "cached.obj").exists());
    }
}
