/*
 * Starts PushNotificationService and waits for its single notification. It checks that the
 * notification's content intent targets HomeActivity with the pushed NewsMeta, whose title is the
 * notification text. The same intent is then delivered to a running HomeActivity, which must start
 * NewsActivity with that article first in its list.
 */
package com.norteren.mobile.news.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.NewsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest extends HomeScreens {

    @Test
    public void pushedNewsPostsNotificationThatOpensTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand passes flags 0 and start id 1 after create, as the system would when
        // starting the service.
        Robolectric.buildService(PushNotificationService.class).create().startCommand(0, 1);
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push arrives asynchronously, so waitFor polls until the manager holds exactly one
        // notification.
        assertTrue(waitFor(() -> shadowOf(manager).size() == 1));

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The shadow keeps the intent the pending intent was built from, so its target and extras
        // can be read.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        NewsMeta pushed = intent.getParcelableExtra(HomeActivity.PUSH_NEWS_KEY);
        assertEquals(10003L, pushed.getId());
        assertEquals(pushed.getTitle(), shadowOf(notification).getContentText().toString());

        // the running home screen receives the tap and opens the article
        NewsChannel.makeDefault(app);
        NewsSettings.clearHomeFirstRun(app);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        run(300);
        // newIntent hands the notification's intent to the already running activity, as a tap
        // would when home is on top.
        home.newIntent(intent);
        Intent article = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(10003L, ((NewsMeta) article.getParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY).get(0)).getId());
    }
}
