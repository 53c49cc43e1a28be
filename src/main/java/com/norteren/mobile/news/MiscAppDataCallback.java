/*
 * Parses the app-list response for the misc fragment into two app adapters, one for each known
 * category, then binds the one matching the selected tab. Only requests tagged "app" are handled.
 * Any exception while parsing only logs the raw content.
 */
package com.norteren.mobile.news;

import android.util.Log;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.entities.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class MiscAppDataCallback implements INetWorkingCallback {
    final MiscFragment fragment;

    MiscAppDataCallback(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedContent(Request request, String content) {
        if (request.tag.equals("app")) {
            try {
                JSONObject json = new JSONObject(content);
                // A status of 0 marks success; any other value is routed to onError with code -1
                // and an empty message.
                int status = json.getInt("status");
                if (status == 0) {
                    JSONArray array = json.getJSONArray("result");
                    // Each category is matched by exact name against two fixed names, and any
                    // other category is skipped. A later category with the same name replaces the
                    // adapter built for the earlier one.
                    for (int i = 0; i < array.length(); ++i) {
                        JSONObject category = array.getJSONObject(i);
                        String categoryName = category.getString("categoryName");
                        JSONArray apps = category.getJSONArray("apps");
                        if (categoryName.equals("即刻家族")) {
                            fragment.recommendAdapter = new MiscAppListAdapter(fragment, AppInfo.parse(apps));
                        } else if (categoryName.equals("即刻推荐")) {
                            fragment.subscribeAdapter = new MiscAppListAdapter(fragment, AppInfo.parse(apps));
                        }
                    }
                    // A category absent from the result leaves its adapter field with whatever
                    // value it held before.
                    fragment.appAdapter =
                            fragment.recommendTab.isSelected() ?
                                    fragment.recommendAdapter : fragment.subscribeAdapter;
                    // The list is rebound only after both adapters are built, so later tab
                    // switches choose between adapters from the same response.
                    fragment.recommendList.setAdapter(fragment.appAdapter);
                    fragment.refreshAppList();
                } else {
                    this.onError(request, -1, "");
                }
            } catch (Exception e) {
                Log.d("appfeed", content);
            }
        }

    }

    @Override
    public void onError(Request request, int errorCode, String errorMessage) {
        if (request.tag.equals("app")) {
            // Failures of the app list request are ignored.
        }
    }
}
