/*
 * Home-screen widget provider that shows one news item at a time from a downloaded list and cycles
 * through it. The list, current index and load status live in static fields shared by the provider
 * instance, WidgetRefreshTask, WidgetImageLoadListener and UpdateServiceHandler. UpdateService
 * fetches and parses the list on a worker thread and hands it to UpdateServiceHandler on the main
 * thread, which stores, persists and redraws it. WidgetRefreshTask advances the index every 4
 * seconds. The prev, next and refresh buttons come back as broadcasts handled in onReceive, and
 * bindWidgetViews draws the same item into every widget instance.
 */
package com.norteren.mobile.news.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;
import android.app.IntentService;
import android.os.IBinder;
import android.os.Message;
import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.db.NewsDao;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsWidget extends AppWidgetProvider {
    
    /**
     * Raw list of NewsMeta items. It is null while loading and is restored from WidgetNewsList.obj
     * when the process has lost it.
     */
    static ArrayList newsList = null;
    /**
     * Index of the shown item, or -1 when there is nothing to show. bindWidgetViews then draws the
     * loading or error state instead of an item.
     */
    static int currentIndex = -1;
    static int status = 2; //1:loading data from service 2:success 3:error
    /**
     * Created when the class loads, normally on the main thread, so the refresh task and the image
     * callbacks run there too.
     */
    static Handler handler = new Handler();
    /**
     * Application context set by initialize. WidgetRefreshTask and WidgetImageLoadListener use it
     * because they get no context of their own.
     */
    static Context appContext = null;
    private String action;
    /**
     * Single shared rotation task. It is posted with a 4000 ms delay and reposts itself until
     * removeCallbacks is called or it is cleared in onDisabled.
     */
    private static Runnable refreshTask; 
    
    private static WidgetImageFetcher imageFetcher = null;
    
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Removing before posting keeps a second copy of the task from being queued if the
        // provider is enabled again while one is pending.
        handler.removeCallbacks(refreshTask);
        initialize(context);
        handler.postDelayed(refreshTask, 4000L);
    }
    
    private void initialize(Context context) {
        appContext = context.getApplicationContext();
        imageFetcher = new WidgetImageFetcher(context);
        // The task is made only once per process, so later provider instances keep the first one
        // and avoid a duplicate rotation.
        if (refreshTask == null) {
            refreshTask = new WidgetRefreshTask(this);
        }
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Every broadcast can come to a fresh provider instance in a new process, so the context
        // and the image fetcher are set up again before any handling.
        initialize(context);
        action = intent.getAction();
        // Any exception here, including a null action or a null or empty list making size() or the
        // modulo throw, lands in the catch. The catch reloads the saved list and starts a download
        // if that list is also empty.
        try {
            if (action.equals("com.norteren.mobile.news.widget.ACTION_REFRESH")) {
                refreshWidgets(context);
            } else if (action.equals("com.norteren.mobile.news.widget.ACTION_PREV")) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisWidget = new ComponentName(context, NewsWidget.class);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                // Adding the size keeps the result non-negative, because Java's % keeps the sign
                // of the dividend. With 5 items and index 0, (0 - 1 + 5) % 5 = 4, the last item.
                currentIndex = (currentIndex - 1 + newsList.size()) % newsList.size();
                bindWidgetViews(context, appWidgetManager, appWidgetIds, newsList, currentIndex);
            } else if (action.equals("com.norteren.mobile.news.widget.ACTION_NEXT")) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisWidget = new ComponentName(context, NewsWidget.class);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                // Wraps from the last item to the first. With 5 items, index 4 gives (4 + 1) % 5 =
                // 0.
                currentIndex = (currentIndex + 1) % newsList.size();
                bindWidgetViews(context, appWidgetManager, appWidgetIds, newsList, currentIndex);
            }
        } catch (Exception e) {
            if (newsList == null) {
                newsList = (ArrayList) FileUtils.readObjectFromFile(context, "WidgetNewsList.obj");
            }
            if (newsList == null || newsList.size() == 0) {
                startUpdateService(context);
            }
            e.printStackTrace();
        }
    }
    
    /**
     * Resets to the loading state and then redraws. With currentIndex now -1 and status 1, every
     * widget shows the loading text until UpdateServiceHandler answers.
     */
    static void refreshWidgets(Context context) {
        startUpdateService(context);
        updateWidgets(context);
    }
    
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Clearing the field makes the next initialize build a fresh task bound to the new
        // provider instance.
        handler.removeCallbacks(refreshTask);
        refreshTask = null;
    }
    
    /**
     * Restarts the 4 second countdown so the next automatic advance comes a full interval after
     * this call.
     */
    static void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 4000L);
    }
    
    /**
     * Redraws every placed instance of this widget with the current shared list and index.
     */
    static void updateWidgets(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName mComponentName = new ComponentName(context, NewsWidget.class);
        bindWidgetViews(context, mAppWidgetManager, mAppWidgetManager.getAppWidgetIds(mComponentName), newsList, currentIndex);
    }
    
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        initialize(context);
        // Only the success state redraws here. While loading (1) or after an error (3), update
        // requests leave the widgets as they are.
        if (status == 2) {
            if (newsList == null) {
                newsList = (ArrayList) FileUtils.readObjectFromFile(context, "WidgetNewsList.obj");
            }
            scheduleRefresh();
            if (newsList == null || newsList.size() == 0) {
                startUpdateService(context);
            } else {
                // Starting from -1 this shows item 0. Otherwise each system update moves one item
                // ahead, wrapping at the end.
                currentIndex = (currentIndex + 1) % newsList.size();
                bindWidgetViews(context, appWidgetManager, appWidgetIds, newsList, currentIndex);
            }
        }
    }
    
    /**
     * Stops the rotation until UpdateServiceHandler reschedules it on success. On failure nothing
     * reschedules it, so a new load then comes only from the refresh button, a later broadcast or
     * a running refresh task.
     */
    private static void startUpdateService(Context context) {
        currentIndex = -1;
        status = 1;
        newsList = null;
        handler.removeCallbacks(refreshTask);
        context.startService(new Intent(context, NewsWidget.UpdateService.class));
    }
    
    /**
     * Builds a fresh RemoteViews per widget id and pushes it. Negative indexes show placeholder
     * text with the default thumbnail. Other indexes show the item, with its cached thumbnail or a
     * placeholder.
     */
    private static void bindWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, ArrayList newsList, int index) {
        // All widgets show the same index and so the same URL, so this flag lets only one
        // asynchronous image load start per call. The redraw after that load covers every widget.
        boolean fetched = false;
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.news_widget);
            if (index < 0) {
                views.setImageViewResource(R.id.news_thumbnails, R.drawable.list_default_thumbnails);
                // In the loading state the buttons get no click intents, so taps do nothing until
                // the result arrives.
                if (status == 1) {
                    views.setTextViewText(R.id.news_title, context.getString(R.string.str_widget_loading));
                } else if (status == 3) {
                    views.setTextViewText(R.id.news_title, context.getString(R.string.str_widget_load_error));
                    // Request code 0 is shared by the three broadcasts, but their actions differ,
                    // so the system keeps them as three separate PendingIntents.
                    views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_REFRESH").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
                    views.setOnClickPendingIntent(R.id.btn_prev, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_PREV").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
                    views.setOnClickPendingIntent(R.id.btn_next, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_NEXT").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
                }
            } else {
                // The cast assumes the list holds NewsMeta. The same object is later sent as a
                // Parcelable extra, so NewsMeta must also implement Parcelable.
                NewsMeta news = (NewsMeta) newsList.get(index);
                String imageUrl = news.getSmallPictureUrl();
                if (imageUrl != null && imageUrl.length() != 0) {
                    // Only the cache is checked here. A miss shows the default image now, and
                    // WidgetImageLoadListener redraws once the download succeeds, when this lookup
                    // will hit.
                    Bitmap bitmap = imageFetcher.getImageBitmap(imageUrl);
                    if (bitmap != null) {
                        views.setImageViewBitmap(R.id.news_thumbnails, bitmap);
                    } else {
                        views.setImageViewResource(R.id.news_thumbnails, R.drawable.list_default_thumbnails);
                        if (!fetched) {
                            imageFetcher.loadImage(imageUrl, new WidgetImageLoadListener());
                            fetched = true;
                        }
                    }
                } else {
                    views.setImageViewResource(R.id.news_thumbnails, R.drawable.list_default_thumbnails);
                }
                views.setTextViewText(R.id.news_title, news.getTitle());
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("com.norteren.mobile.news.activitiews.HomeActivity.WidgetNews", (Parcelable) NewsWidget.newsList.get(index));
                // FLAG_UPDATE_CURRENT swaps the extras of the existing PendingIntent, so tapping
                // the widget opens HomeActivity with the item shown right now.
                views.setOnClickPendingIntent(R.id.news_item, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_REFRESH").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.btn_prev, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_PREV").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.btn_next, PendingIntent.getBroadcast(context, 0, new Intent("com.norteren.mobile.news.widget.ACTION_NEXT").setClass(context, NewsWidget.class), PendingIntent.FLAG_UPDATE_CURRENT));
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * IntentService runs onHandleIntent on its own worker thread and stops itself once the queue
     * is empty.
     */
    public static class UpdateService extends IntentService {

        public UpdateService() {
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

        /**
         * Built during construction on the main thread, so handleMessage runs on the main thread.
         * That is where NewsWidget's static state is changed and the widgets are redrawn.
         */
        Handler handler = new UpdateServiceHandler(this);

        @Override
        protected void onHandleIntent(Intent intent) {
            API api = new API();
            try {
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
                // Any other failure, such as a runtime exception while parsing, is also reported
                // as an error, so the widget never stays in the loading state.
                handler.sendEmptyMessage(1);
            }
        }

        /**
         * Expects a top-level "data" array whose entries are themselves arrays of news objects,
         * and flattens them into one list. A JSONException is logged and returns whatever was
         * parsed before it, without read flags.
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
                // Each item's read flag comes from the local database, so a list loaded later from
                // file keeps the read state as of the fetch.
                for (NewsMeta n : (ArrayList<NewsMeta>) news) {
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
}
