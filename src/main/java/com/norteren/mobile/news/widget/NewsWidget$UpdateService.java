package com.norteren.mobile.news.widget;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the widget list on the IntentService worker thread. Results go through handler, built on
 * the main thread with the service, so the static widget state is changed only there.
 */
public class NewsWidget$UpdateService extends IntentService {

    public NewsWidget$UpdateService() {
        super("NewsWidgetServiceThread");
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    Handler handler = new UpdateServiceHandler(this);
    
    @Override
    protected void onHandleIntent(Intent intent) {
        API api = new API();
        try {
            // Any failure, including an unreadable response, ends in message 1 below.
            String data = api.get(APIConstants.completeUrl(this, APIConstants.getWidgetApi())).asString();
            ArrayList tempNewsList = parseNewsList(data);
            // message 1: error, message 2: success
            if (tempNewsList == null || tempNewsList.size() == 0) {
                handler.sendEmptyMessage(1);
            } else {
                Message msg = handler.obtainMessage(2, tempNewsList);
                handler.sendMessage(msg);
            }
        } catch (HttpException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            handler.sendEmptyMessage(1);
        }
    }
    
    /**
     * The "data" array holds arrays of items, flattened in order. A JSON error stops parsing and
     * returns what was collected so far, possibly empty, which the caller reports as an error.
     */
    private static ArrayList parseNewsList(String json) {
        ArrayList news = new ArrayList();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray("data");
            int count = array.length();
            for (int i = 0; i < count; ++i) {
                news.addAll(parseNewsArray(array.getJSONArray(i)));
            }
            NewsDao newsDao = new NewsDao();
            for (NewsMeta n : (ArrayList<NewsMeta>) news) {
                // The read flag comes from the local database, not from the response.
                boolean isRead = newsDao.isNewsRead(n.getId());
                n.setRead(isRead);
            }
        } catch (JSONException e) {
            JKLog.LOGE(e.getMessage());
        }
        return news;
    }
    
    private static ArrayList parseNewsArray(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        int count = array.length();
        for (int i = 0; i < count; ++i) {
            list.add(NewsMeta.fromJson(array.getJSONObject(i)));
        }
        return list;
    }
}
