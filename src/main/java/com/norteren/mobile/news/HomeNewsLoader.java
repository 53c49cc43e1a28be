/*
 * Builds and sends the home page news request and turns its JSON reply into NewsMeta items.
 * requestNews creates a HomeNewsCallback for the current page and hands it to the activity's
 * networking service. The callback later calls parseNewsList with the response, which flattens the
 * item groups and sets each item's read flag from NewsDao.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HomeNewsLoader {
    final HomeFragment fragment;

    private HomeNewsLoader(HomeFragment f) {
        fragment = f;
    }

    HomeNewsLoader(HomeFragment f, byte ignored) {
        this(f);
    }

    /**
     * 请求新闻列表
     */
    public final void requestNews() {
        // The hosting activity must implement IAppService, or this cast fails.
        IAppService service = (IAppService)fragment.getActivity();
        final int page = fragment.getCurrentPage();
        // For page 2 the query begins sn=0&nu=2&hn=20, followed by the channel id list and the
        // extra channel parameters for the current activity.
        String apiUrl = String.format("http://api.news.example/ajax/index/MultiChannelHot?sn=%d&nu=%d&hn=%d&id=%s&ext=%s&src=1241",
                0, page, 20, NewsChannel
                        .getAllChannelParams(fragment.getActivity(), true), NewsChannel
                        .getAllExtraChannelParams(fragment.getActivity(), true));
        apiUrl = APIConstants.completeUrl(fragment.getActivity(), apiUrl);

        HomeNewsCallback callback = new HomeNewsCallback(this, apiUrl, page);
        service.getNetworking().makeRequest(apiUrl, fragment, callback);
    }

    /**
     * 解析新闻列表
     */
    final ArrayList parseNewsList(String url, String newsListResult) {
        ArrayList newsList = new ArrayList();
        try {
            JSONObject json = new JSONObject(newsListResult);
            // The data field is an array of arrays: each inner array is one group, and groups are
            // appended in order into one flat list.
            JSONArray dataJson = json.getJSONArray("data");
            int group = dataJson.length();
            // 服务器返回数据空记录error
            if (group == 0) {
                String message = "HomeView got emptyData, Url:" + url;
                CustomEvent.logError(fragment.getActivity(), message);
            }
            for (int i = 0; i < group; i++) {
                newsList.addAll(parseNewsArray(dataJson.getJSONArray(i)));
            }
            NewsDao dao = new NewsDao();
            // Read flags are set only after every group has parsed, so a JSONException midway
            // returns the earlier groups' items without read flags.
            for (NewsMeta meta : (ArrayList<NewsMeta>)newsList) {
                meta.setRead(dao.isNewsRead(meta.getId()));
            }
        } catch (JSONException e) {
            String message = "--->HomeView jsonException when load news list, Url:" + url + " exception:"
                    + e.getMessage();
            JKLog.LOGE(message);
            CustomEvent.logError(fragment.getActivity(), message);
        }
        return newsList;
    }

    /**
     * 解析新闻对象
     */
    private static ArrayList parseNewsArray(JSONArray dataJson) throws JSONException {
        ArrayList newsList = new ArrayList();
        final int length = dataJson.length();
        // A malformed element throws out of this method, so its whole group is lost to the
        // caller's catch.
        for (int i = 0; i < length; i++) {
            NewsMeta meta = NewsMeta.fromJson(dataJson.getJSONObject(i));
            newsList.add(meta);
        }
        return newsList;
    }
}
