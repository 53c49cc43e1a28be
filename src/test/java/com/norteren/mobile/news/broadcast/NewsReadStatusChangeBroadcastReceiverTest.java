package com.norteren.mobile.news.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.os.Looper;

import com.norteren.mobile.news.adapters.CommonNewsItemAdapter;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsReadStatusChangeBroadcastReceiverTest {

    @Test
    public void readBroadcastGreysTheMatchingItem() {
        Application app = RuntimeEnvironment.getApplication();
        NewsMeta first = new NewsMeta();
        first.setId(7L);
        NewsMeta second = new NewsMeta();
        second.setId(8L);
        ArrayList data = new ArrayList();
        data.add(first);
        data.add(second);
        CommonNewsItemAdapter adapter = new CommonNewsItemAdapter();
        adapter.setData(data);
        final int[] changes = new int[1];
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        app.registerReceiver(new NewsReadStatusChangeBroadcastReceiver(adapter),
                new IntentFilter("com.norteren.mobile.Broadcast.NewsStatusChanged"));

        // as NewsActivity.markCurrentRead sends it
        Intent intent = new Intent("com.norteren.mobile.Broadcast.NewsStatusChanged");
        intent.putExtra("com.norteren.mobile.Broadcast.NewsReadStatusChangedNewsId", 8L);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.isRead());
        assertTrue(second.isRead());
        assertEquals(1, changes[0]);
    }
}
