/*
 * Drives the news home-screen widget under Robolectric. Creating a widget instance starts an
 * update service, which the test checks and then runs by hand. The test then compares the widget's
 * title view with the loaded headline list while it advances the main looper's clock and clicks
 * the next, previous and headline views. NewsWidget keeps its list and status in static fields, so
 * the test resets them first, and its expected values are read from that same static list.
 */
package com.norteren.mobile.news.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class NewsWidgetTest extends HomeScreens {

    /**
     * Reads the headline text of widget instance id from the views the shadow widget manager
     * inflated for it.
     */
    private static String shown(ShadowAppWidgetManager widgets, int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.news_title)).getText().toString();
    }

    /**
     * Title at a given index of the widget's static list, cast because the list's elements are not
     * typed as NewsMeta.
     */
    private static String headline(int index) {
        return ((NewsMeta) NewsWidget.newsList.get(index)).getTitle();
    }

    @Test
    public void updateFillsWidgetWithHeadlinesThatRotateAndMoveOnButtons() throws Exception {
        // the widget's list and status are static and outlive a test
        NewsWidget.newsList = null;
        NewsWidget.status = 2;
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the instance triggers the widget's update, which starts UpdateService instead
        // of filling the views itself.
        int id = widgets.createWidget(NewsWidget.class, R.layout.news_widget);

        // the update service the widget started loads the headlines
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NewsWidget.UpdateService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service on its own, so onHandleIntent is called
        // directly; the idle that follows lets work posted to the main looper reach the widget.
        Robolectric.buildIntentService(NewsWidget.UpdateService.class, service).create().get().onHandleIntent(service);
        shadowOf(Looper.getMainLooper()).idle();
        // More than two headlines are needed because the steps below reach index 2.
        assertTrue(NewsWidget.newsList.size() > 2);
        assertEquals(headline(0), shown(widgets, id));

        // every 4 s the next headline
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // One 4000 ms step moves the rotation by exactly one headline, from index 0 to 1.
        assertEquals(headline(1), shown(widgets, id));

        widgets.getViewFor(id).findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next moves from 1 to 2 and previous back to 1; each click is followed by an idle so the
        // posted update is applied before the view is read.
        assertEquals(headline(2), shown(widgets, id));
        widgets.getViewFor(id).findViewById(R.id.btn_prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(headline(1), shown(widgets, id));

        // a tap on the headline opens it through HomeActivity
        widgets.getViewFor(id).findViewById(R.id.news_item).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        NewsMeta news = open.getParcelableExtra(HomeActivity.WIDGET_NEWS_KEY);
        // The opened article is matched by id with index 1, the headline shown at the moment of
        // the tap.
        assertEquals(((NewsMeta) NewsWidget.newsList.get(1)).getId(), news.getId());
    }
}
