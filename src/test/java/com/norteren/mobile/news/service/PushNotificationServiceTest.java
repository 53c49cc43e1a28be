package com.norteren.mobile.news.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.activities.SettingsActivity;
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
        NewsSettings.setPushEnable(app, true);
        Robolectric.buildService(PushNotificationService.class).create().startCommand(0, 1);
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> shadowOf(manager).size() == 1));

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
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
        home.newIntent(intent);
        Intent article = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(10003L, ((NewsMeta) article.getParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY).get(0)).getId());
    }

    @Test
    public void settingsToggleStopsAndStartsPushService() {
        Application app = RuntimeEnvironment.getApplication();
        NewsSettings.setPushEnable(app, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View toggle = settings.findViewById(R.id.push_toggle);
        toggle.performClick();
        assertFalse(NewsSettings.isPushEnable(app));
        assertEquals(PushNotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        toggle.performClick();
        assertTrue(NewsSettings.isPushEnable(app));
        assertEquals(PushNotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
