/*
 * Shows predicted posts for a Weibo topic passed in the intent. onCreate builds a pull-to-refresh
 * list with three headers (title and repost count, trend view, prediction text), shows the refresh
 * indicator and loads the first page. loadPredictions sends a paged request whose response and
 * error listeners handle the result.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.ui.WeiboTrendView;
import com.norteren.news.R;

import java.util.ArrayList;
import java.util.List;

public class WeiboPredictionActivity extends BaseActivity {	
	LayoutInflater inflater;
	private WeiboTopic topic; // topic from the last activity
	PullToRefreshListView listView;
	WeiboTrendView trendView;
	
	WeiboPredictionAdapter adapter;
	List weiboList = new ArrayList();
	long lastPublishTime;
	/**
	 * Reset to 0 on a refresh and sent as sn with every request.
	 */
	int page;
	int offset;

	// a status without wid only carries a publish time
	static WeiboStatus newPlaceholderStatus(long publishTime) {
		// A null wid is the marker isPlaceholderStatus checks, so real statuses need a non-null
		// wid to be told apart.
		WeiboStatus status = new WeiboStatus();
		status.wid = null;
		status.publishTime = publishTime;
		return status;
	}

	static boolean isPlaceholderStatus(WeiboStatus status) {
		return status.wid == null;
	}

	/**
	 * Clears offset and returns the new value 0, so a caller can reset it and use it in one
	 * expression.
	 */
	static int resetOffset(WeiboPredictionActivity activity) {
		activity.offset = 0;
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		topic = (WeiboTopic) getIntent().getParcelableExtra(
				"WeiboTopicKey");
		// Without a topic the activity finishes before setting any content view, and none of the
		// setup below runs.
		if (topic == null) {
			this.finish();
		}
		else{
			inflater = LayoutInflater.from(this);
			listView = (PullToRefreshListView) inflater.inflate(R.layout.activity_weibo_prediction_list, null);
			setContentView(listView);
			// Mode.BOTH enables pulling from either end; WeiboPredictionRefreshListener receives
			// both gestures.
			listView.setMode(Mode.BOTH);
			ListView refreshableListView = listView.getRefreshableView();

			View topicView = inflater.inflate(R.layout.item_weibo_predicted_topic, null);
			((TextView)topicView.findViewById(R.id.topic_title)).setText(topic.title);
			((TextView)topicView.findViewById(R.id.topic_repost)).setText(String.format(getString(R.string.post_num), topic.num));
			refreshableListView.addHeaderView(topicView);
			
	
			trendView = (WeiboTrendView)inflater.inflate(R.layout.view_weibo_prediction_trend, null);
			refreshableListView.addHeaderView(trendView);	
			
			View predictionTextView = inflater.inflate(R.layout.view_weibo_prediction_text, null);
			refreshableListView.addHeaderView(predictionTextView);	
			
			adapter = new WeiboPredictionAdapter(this);
			listView.setAdapter(adapter);
			listView.setOnRefreshListener(new WeiboPredictionRefreshListener(this));
			listView.setRefreshing();
			// setRefreshing above shows the indicator while this first, refreshing load is in
			// flight.
			loadPredictions(true);
		}
	}
	
	public static void startActivity(Activity activity, WeiboTopic topic) {
		Intent intent = new Intent(activity, WeiboPredictionActivity.class);
		intent.putExtra("WeiboTopicKey", (Parcelable) topic);
		activity.startActivity(intent);
	}

	final void loadPredictions(boolean refresh){
		if(refresh) page = 0;
		// Query fields: tid is the topic id, sn the page and nu a fixed page size of 20. With tid
		// 42 on a refresh, the request asks for sn 0 and nu 20.
		String url = String.format("http://ms.newsapp.example/ajax/Weibo/PredictWeiboTopic?tid=%d&sn=%d&nu=%d&src=1241",topic.tid,page,20);
		url = APIConstants.completeUrl(this, url);
		// The refresh flag goes to the response listener so that the handler knows whether this
		// request was a reload.
		WeiboTopicRequest req = new WeiboTopicRequest(this, url,
				new WeiboPredictionResponseListener(this,refresh),
				new WeiboPredictionErrorListener(this));
		getNetworking().makeRequest(req);
	}
}
