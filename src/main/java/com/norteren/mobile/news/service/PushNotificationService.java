/*
 * Polls the push endpoint on a main-thread handler while push is enabled in NewsSettings, and
 * compares each answer with the cached last pushed news. The service is its own poll task
 * (Runnable) and its own network callback: run() issues the request and schedules the next run,
 * and onReceivedContent decides whether to notify. Only a news whose id differs from the cached
 * one is saved and then shown. The handler queue and the cache file are the only state kept
 * between polls.
 */
package com.norteren.mobile.news.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AppService;
import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.ObjectCacheConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.NewsSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Polls PUSH_SERVICE while push is enabled and posts a notification for each newly pushed news.
 * The notification opens HomeActivity with the news under PUSH_NEWS_KEY, which opens the article.
 * The last pushed news is kept as PushNewsMeta.obj, so each news is announced once.
 */
public class PushNotificationService extends Service implements Runnable, INetWorkingCallback {

	// the same 30 minutes after which the home banner refetches the pushed news
	static final long POLL_INTERVAL = 1800000L;
	/**
	 * A fixed id, so a newer push replaces the earlier notification instead of adding a second
	 * one.
	 */
	static final int NOTIFICATION_ID = 1;
	static final String CHANNEL_ID = "push";

	/**
	 * Created with the service, so every posted run() executes on the main looper.
	 */
	private final Handler handler = new Handler();

	@Override
	public IBinder onBind(Intent intent) {
		// Started only, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Checked on every start, so a start after push was switched off stops the service.
		if (!NewsSettings.isPushEnable(this)) {
			stopSelf();
			return START_NOT_STICKY;
		}
		// Pending polls are dropped first so repeated start commands keep one poll chain; two
		// starts would otherwise poll twice every 30 minutes.
		handler.removeCallbacks(this);
		handler.post(this);
		// If the system recreates the service, onStartCommand runs again and re-checks the
		// setting.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Without this, a queued poll could still run after the service is gone.
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public void run() {
		// Re-read on every poll, so switching push off ends the chain at the next tick.
		if (!NewsSettings.isPushEnable(this)) {
			stopSelf();
			return;
		}
		AppService.get(this).getNetworking().makeRequest(
				APIConstants.completeUrl(this, APIConstants.PUSH_SERVICE), this);
		// The next poll is scheduled right after the request is issued, whatever its outcome, so a
		// failed request is simply retried 30 minutes later.
		handler.postDelayed(this, POLL_INTERVAL);
	}

	@Override
	public void onReceivedContent(Request request, String content) {
		try {
			JSONObject json = new JSONObject(content);
			// a non-zero status means nothing is pushed
			if (json.getInt("status") != 0) {
				return;
			}
			NewsMeta news = NewsMeta.fromJson(json.getJSONObject("data"));
			NewsMeta last = (NewsMeta) FileUtils.readObjectFromCache(this,
					ObjectCacheConstants.PUSH_NEWS_META);
			// Equal ids mean this news was already announced; a missing cache (first push) always
			// notifies.
			if (last != null && last.getId() == news.getId()) {
				return;
			}
			// The cache is written before notifying, so the next poll with the same id returns
			// above.
			FileUtils.saveObjectToCache(this, ObjectCacheConstants.PUSH_NEWS_META, news);
			notifyNews(news);
		} catch (JSONException e) {
			// Bad JSON or a missing key leaves the cache unchanged, so the same news is tried
			// again at the next poll.
			JKLog.LOGE(e);
		}
	}

	@Override
	public void onError(Request request, int errorCode, String msg) {
		// Only logged; the poll already scheduled retries.
		JKLog.LOGE("push request failed:" + msg);
	}

	private void notifyNews(NewsMeta news) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra(HomeActivity.PUSH_NEWS_KEY, (Parcelable) news);
		// Needed to start an activity from a service context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// With request code 0 and FLAG_UPDATE_CURRENT, one PendingIntent is reused and its extras
		// are replaced by the latest news.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification.Builder builder = new Notification.Builder(this);
		// Channels exist only from API 26; creating an existing channel again has no effect.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					getString(R.string.push), NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId(CHANNEL_ID);
		}
		builder.setSmallIcon(R.drawable.app_icon)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(news.getTitle())
				.setContentIntent(contentIntent)
				.setAutoCancel(true);
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
