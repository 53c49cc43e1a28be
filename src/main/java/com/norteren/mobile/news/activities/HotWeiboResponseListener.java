/*
 * Parses a page of hot weibos from a JSON response, appends them to the activity topic's weiboList
 * and refreshes the adapter. Any failure, including a non-zero status or a missing field, is
 * logged and passed to the supplied error listener as a null error. The pull-to-refresh indicator
 * is completed in every case.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.WeiboStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class HotWeiboResponseListener implements Listener {

    final HotWeiboDetailActivity activity;
    final ErrorListener errorListener;

    HotWeiboResponseListener(HotWeiboDetailActivity activity, ErrorListener errorListener) {
        this.activity = activity;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            int status = json.getInt("status");
            if (status != 0) {
                // Throwing here routes a bad status through the same catch as a parse error, so
                // nothing is appended.
                throw new Exception("Status not equals to zero");
            }

            ArrayList dataList = new ArrayList<>();
            json = json.getJSONObject("data");
            JSONArray jArray = json.getJSONArray("weiboList");
            for (int i = 0; i < jArray.length(); i++) {
                WeiboStatus weiboStatus = WeiboStatus.fromJson(jArray.getJSONObject(i));
                dataList.add(weiboStatus);
            }

            // fewer items than requested: no more pages to load
            if (jArray.length() < 20) {
                // Disabling the mode stops further pull-up loads for this list; nothing here turns
                // it back on.
                this.activity.listView.setMode(Mode.DISABLED);
            }

            this.activity.topic.weiboList.addAll(dataList);
            this.activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            JKLog.LOGE(e);
            this.errorListener.onErrorResponse(null);
        }
        // Runs after both success and failure, so the refresh indicator is always stopped.
        this.activity.listView.onRefreshComplete();
    }
}
