/*
 * Keeps an adapter's list in step with read-state broadcasts. onReceive scans the list the adapter
 * currently holds for NewsMeta items with the given id and marks them read. It redraws only when
 * at least one item changed.
 */
package com.norteren.mobile.news.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.constants.BroadcastConstants;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.List;

/**
 * Answers NEWS_READE_STATUS_CHANGED: the list item with the news id in
 * NEWS_READ_STATUS_CHANGED_NEWS_ID is marked read and the list redrawn.
 */
public class NewsReadStatusChangeBroadcastReceiver extends BroadcastReceiver {

    private AbstractAdapter adapter;

    public NewsReadStatusChangeBroadcastReceiver(AbstractAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 0 is the fallback when the extra is missing, and it is treated as no id.
        long id = intent.getLongExtra(BroadcastConstants.NEWS_READ_STATUS_CHANGED_NEWS_ID, 0);
        List data = adapter.getData();
        if (id == 0 || data == null) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Every matching unread item is marked, not just the first. Items of other types are
            // skipped.
            if (item instanceof NewsMeta && ((NewsMeta) item).getId() == id && !((NewsMeta) item).isRead()) {
                ((NewsMeta) item).setRead(true);
                changed = true;
            }
        }
        // Matches that were already read leave changed false, so no redraw happens.
        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }
}
