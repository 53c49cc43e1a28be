/*
 * Shows one special topic as a news list, with a header for its title and image. onCreate takes
 * the topic from the intent and swaps in the cached copy when its id matches. It then builds the
 * header, configures the list's URL composer, parser and event listener, seeds the list with the
 * topic's fresh news and starts loading. onDestroy writes the list's current data back into the
 * topic and caches it, so a later visit to the same topic starts from what was last shown.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.adapters.CommonNewsItemAdapter;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.SpecialTopic;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.webimage.WebImageView;
import com.norteren.news.R;

public class SpecialTopicActivity extends CommonNewsListActivity {
	SpecialTopic topic;
	private CommonNewsItemAdapter adapter = new CommonNewsItemAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_news_list);
		setTitleResource(R.string.special_topic);

		/** Read passed the topic through intent. */
		topic = getIntent().getParcelableExtra("TOPIC_KEY");

		/** Try load the same topic from the cache. */
		SpecialTopic topicFromCache = (SpecialTopic) FileUtils
				.readObjectFromCache(this, "SpecialTopic.obj");
		// The cache file holds a single topic, so a cached copy of another topic is ignored here
		// and overwritten in onDestroy.
		if (topicFromCache != null
				&& topicFromCache.getId().equals(topic.getId())) {
			topic = topicFromCache;
		}

		/** Add the header view for the special topic. */
		View headerView = getLayoutInflater().inflate(
				R.layout.view_special_topic_header, null);
		// The header is added before setAdapter because older ListView versions reject
		// addHeaderView once an adapter is set.
		this.getRawListView().addHeaderView(headerView);
		((TextView) headerView.findViewById(R.id.topic_name)).setText(topic
				.getTitle());
		WebImageView topicImageView = (WebImageView) headerView
				.findViewById(R.id.topic_image);
		topicImageView.setDefaultImageResource(R.drawable.default_image);
		topicImageView.setWebImageUrl(topic.getImage());
		topicImageView.setOnClickListener(new SpecialTopicClickListener(this));
		
		/** Initialization of the PullToRefreshListView. */
		setAdapter(adapter);
		this.getListView().setUrlComposer(new SpecialTopicUrlComposer(this));
		this.getListView().setAutoChangeMode(true);
		this.getRawListView().setCacheColorHint(Color.TRANSPARENT);
		this.getListView().setDataParser(new SpecialTopicDataParser());
		this.getListView().setData(topic.getFreshNews());
		this.getListView().startLoadData();
		this.getListView().setEventListener(new SpecialTopicEventListener(this));
		CustomEvent.logPV(this, "special_topic_view");
	}

	/**
	 * The extra key must match the TOPIC_KEY read in onCreate; the topic has to be Parcelable for
	 * putExtra.
	 */
	public static void startActivity(Activity activity, SpecialTopic topic) {
		Intent intent = new Intent(activity, SpecialTopicActivity.class);
		intent.putExtra("TOPIC_KEY", (Parcelable) topic);
		activity.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		/** Save the cache but never care for the failing. */
		topic.setFreshNews(mListView.getData());
		FileUtils.saveObjectToCache(this, "SpecialTopic.obj",
				topic);
	}

	@Override
	public void onResume() {
		super.onResume();
		// logPVBegin here and logPVEnd in onPause bracket each period in which the page is
		// visible.
		CustomEvent.logPVBegin(this, "special_topic_page");
	}

	@Override
	public void onPause() {
		super.onPause();
		CustomEvent.logPVEnd(this, "special_topic_page");
	}
	
	@Override
	protected void onTop(){
		super.onTop();
		CustomEvent.logEV(SpecialTopicActivity.this, "special_topic_top");
	}
}
