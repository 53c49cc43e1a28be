/*
 * Sends ACTION_BOOT_COMPLETED through the application and checks that the receiver starts
 * PushNotificationService only when the push setting is on.
 */
package com.norteren.mobile.news.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.utils.NewsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {

    private static Intent bootAndGetStartedService(boolean pushEnabled) {
        Application app = RuntimeEnvironment.getApplication();
        // The setting is written before the broadcast because the receiver reads it while handling
        // the boot intent.
        NewsSettings.setPushEnable(app, pushEnabled);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper runs the receiver before the started-service queue is read; with
        // nothing started the queue yields null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsPushServiceWhenPushIsEnabled() {
        assertEquals(PushNotificationService.class.getName(), bootAndGetStartedService(true).getComponent().getClassName());
    }

    @Test
    public void bootLeavesPushServiceStoppedWhenPushIsDisabled() {
        assertNull(bootAndGetStartedService(false));
    }
}
