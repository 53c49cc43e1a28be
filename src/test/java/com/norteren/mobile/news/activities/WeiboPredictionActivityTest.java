/*
 * Opens WeiboPredictionActivity for one topic through its startActivity helper and waits for the
 * refreshable list to fill. It checks that placeholder statuses act as one date header per day
 * ahead of the three real statuses. The trend chart is then drawn onto a recording Canvas to check
 * the counts it labels, first on the default tab and again after the second tab is clicked.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiboPredictionActivityTest extends HomeScreens {

    /** The texts a view draws. */
    private static List<String> drawnTexts(View view) {
        // Only drawText is overridden, so every text the view draws lands in the list in draw
        // order while other drawing goes to the bitmap as usual.
        final List<String> texts = new ArrayList<String>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 160, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // Laying the view out at the bitmap's 300 × 160 gives it bounds before draw, so the texts
        // come from the same size each time.
        view.layout(0, 0, 300, 160);
        view.draw(canvas);
        return texts;
    }

    @Test
    public void startedWithATopicShowsItsPredictedStatusesAndRepostTrend() throws Exception {
        // the stand-in's prediction topic 311 (stubs/newsserver/data/weibo.json)
        WeiboTopic topic = new WeiboTopic();
        topic.tid = 311;
        topic.title = "冷空气将至";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeiboPredictionActivity.startActivity(host, topic);
        WeiboPredictionActivity activity = Robolectric
                .buildActivity(WeiboPredictionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        final ListView list = activity.listView.getRefreshableView();
        // The list starts with only its header views; the wait ends once at least one item follows
        // them.
        assertTrue(waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount()));
        // one date header before the first status of each day, the last status a day older
        List<String> wids = new ArrayList<String>();
        List<String> days = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            WeiboStatus status = (WeiboStatus) list.getAdapter().getItem(i);
            // publishTime is multiplied by 1000 before formatting, so it is held in seconds.
            String day = TimeUtils.getDateString(status.publishTime * 1000);
            if (WeiboPredictionActivity.isPlaceholderStatus(status)) {
                days.add(day);
            } else {
                wids.add(status.wid);
                // A real status must fall on the day of the most recent placeholder; if a status
                // came before any placeholder, days.get(-1) would throw.
                assertEquals(day, days.get(days.size() - 1));
            }
        }
        assertEquals(Arrays.asList("3001101", "3001102", "3001103"), wids);
        // Equal sizes mean no day got two placeholders.
        assertEquals(new HashSet<String>(days).size(), days.size());

        View chart = ((ViewGroup) activity.trendView.findViewById(R.id.trend_chart_container)).getChildAt(0);
        assertTrue(drawnTexts(chart).containsAll(Arrays.asList("3", "8", "15", "25", "41")));
        activity.trendView.findViewById(R.id.trend_second_tab).performClick();
        // The same child view is drawn again after the tab click, so the tab changes what that
        // chart draws rather than replacing the chart.
        assertTrue(drawnTexts(chart).containsAll(Arrays.asList("1", "2", "5", "8", "12")));
    }
}
