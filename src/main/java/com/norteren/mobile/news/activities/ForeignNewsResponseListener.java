/*
 * Handles a successful page response for ForeignNewsPagerAdapter. It parses the data field when
 * status is 0, clears the existing news and fragment slots on a refresh, sorts the new batch
 * newest first, and drops entries whose id is already present. It then appends the rest with
 * matching empty fragment slots and saves the list to the intent. The refreshing and loading flags
 * are cleared on every exit path, so loadMore can run again.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.Listener;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.NewsMeta;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

final class ForeignNewsResponseListener implements Listener {

    final ForeignNewsPagerAdapter adapter;

    ForeignNewsResponseListener(ForeignNewsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;

        try {
            ArrayList newsList = new ArrayList();
            boolean refresh = this.adapter.refreshing;
            ForeignNewsPagerAdapter p = this.adapter;
            // Any non-zero status leaves the batch empty; a refresh still clears the old data
            // before the empty batch ends the call.
            if (json.getInt("status") == 0) {
                newsList = p.dataParser.parse(json.getString("data"));
            }

            if (this.adapter.refreshing) {
                this.adapter.newsList.clear();
                this.adapter.fragmentRefs.clear();
            }
            this.adapter.refreshing = false;
            if (newsList.size() == 0) {
                this.adapter.loading = false;
                return;
            }
            Collections.sort(newsList, new NewsDateComparator(this));
            // drop news that are already in the list
            if (((p.newsList == null) || (p.newsList.size() == 0))) {
                /* ignore **/
            } else {
                // Only entries that existed before this batch are checked, so duplicates within
                // the new batch itself are kept.
                int oldSize = p.newsList.size();
                for (int i = 0; i < newsList.size(); i++) {
                    long newId = ((NewsMeta) newsList.get(i)).getId();
                    boolean isFound = false;
                    for (int j = 0; j < oldSize; j++) {
                        long oldId = ((NewsMeta) p.newsList.get(j)).getId();
                        if (newId == oldId) {
                            isFound = true;
                            break;
                        }
                    }
                    if (isFound) {
                        newsList.remove(i);
                        // Stepping i back after a removal re-checks the element that shifted into
                        // slot i; for example, removing index 2 of 5 moves the old index 3 down to
                        // 2.
                        i--;
                    }
                }
            }

            // One empty WeakReference per added news keeps fragmentRefs aligned with newsList
            // before the pager is told to refresh.
            for (int i = 0; i < newsList.size(); i++) {
                this.adapter.fragmentRefs.add(this.adapter.fragmentRefs.size(), new WeakReference(null));
            }
            this.adapter.newsList.addAll(newsList);
            this.adapter.notifyDataSetChanged();

            this.adapter.saveListState(this.adapter.newsList);
        } catch (JSONException e) {
            // A malformed response is only logged; the flags below are still reset.
            JKLog.LOGE(e);
        }

        this.adapter.refreshing = false;
        this.adapter.loading = false;
    }
}
