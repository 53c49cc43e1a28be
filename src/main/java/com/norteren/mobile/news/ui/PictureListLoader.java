/*
 * Fetches pages of picture news for a PictureListView and turns the JSON into PictureNews lists.
 * loadFirstPage requests a start of 0, and loadNextPage requests the last shown item's time. Each
 * page callback parses the reply through parseNewsList, which also records the next start in
 * listView.page. Network errors go to showLoadError.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.ui.views.PicToast;

import com.norteren.news.R;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PictureListLoader {
    final PictureListView listView;

    PictureListLoader(PictureListView listView) {
        this.listView = listView;
    }

    PictureListLoader(PictureListView listView, byte b) {
        this(listView);
    }

    // Shows the failure toast and ends the refresh of the list currently shown.
    static void showLoadError(PictureListLoader loader) {
        PicToast.makeToast(loader.listView.getContext(), R.drawable.unhappy_toast_face, R.string.network_error).show();
        // Only the view shown in the current mode has its refresh completed. In cascade mode its
        // adapter is also notified so that it redraws.
        if (loader.listView.cascadeMode) {
        	loader.listView.cascadeAdapter.notifyDataSetChanged();
        	loader.listView.cascadeView.onRefreshComplete();
        } else {
            loader.listView.listView.onRefreshComplete();
        }
        loader.listView.loadingView.setVisibility(View.GONE);
    }

    public final void loadFirstPage() {
        ((IAppService) listView.getContext()).getNetworking().makeRequest(listView.buildRequestUrl(0L), new PictureListFirstPageCallback(this));
    }

    /**
     * Continues from getLastNewsTime, the realTime of the last item of the shown list.
     */
    public final void loadNextPage() {
        ((IAppService) listView.getContext()).getNetworking().makeRequest(listView.buildRequestUrl(listView.getLastNewsTime()), new PictureListNextPageCallback(this));
    }

    final ArrayList parseNewsList(String content) {
        ArrayList list = new ArrayList();
        JSONObject json;
        try {
            json = new JSONObject(content);
            // A non-zero status skips parsing: the list comes back empty and page is left
            // unchanged.
            if(json.getInt("status") == 0){
                json = json.getJSONObject("data");
                JSONArray array = json.getJSONArray("news");
                int count = array.length();
                for (int j = 0; j < count; j++) {
                    PictureNews news = PictureNews.fromJSON(array.getJSONObject(j));
                    list.add(news);
                }

                // nextStart is read after the items, so if it is missing the exception is thrown
                // and the catch discards the items already parsed.
                listView.page = json.getInt("nextStart");
            }
        } catch (JSONException e) {
            // Any JSON error gives an empty list, never a partial page.
            list.clear();
            JKLog.LOGE((new StringBuilder()).append("jsonException when load picture news list:").append(e.toString()).toString());
        }
        return list;
    }
}
