/*
 * Shows a pull-to-refresh list of hot weibo topics, loaded by one Volley request whose JSON reply
 * goes to this fragment as the listener. onResume reapplies the theme and, while no topics are
 * held, shows the spinner and starts the load. onResponse replaces the topics that TopicAdapter
 * reads and notifies it. The theme-change receiver is registered only between onResume and
 * onPause. Refresh, item clicks, scroll-to-top and load errors go to separate listener classes
 * that are given this fragment.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.ImageBrowseActivity;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.HotWeiboListItemView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The hot weibo topics of the specialist tab, each row with the topic's first status. Pulling down
 * reloads the list; a tap opens the topic.
 */
public class HotWeiboListFragment extends BaseFragment implements Response.Listener<JSONObject> {

	PullToRefreshListView refreshView;
	/**
	 * Read directly by TopicAdapter and filled by onResponse.
	 */
	final ArrayList<WeiboTopic> topics = new ArrayList<WeiboTopic>();
	final TopicAdapter adapter = new TopicAdapter(this);
	/**
	 * The list position of the last opened topic, headers included.
	 */
	int selectedPosition;

	private BroadcastReceiver dataChangeReceiver = new HotWeiboDataChangeReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.hot_weibo_list_fragment, null);
		refreshView = (PullToRefreshListView) rootView.findViewById(R.id.list_view);
		refreshView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		refreshView.setOnRefreshListener(new HotWeiboRefreshListener(this));
		refreshView.setAdapter(adapter);
		refreshView.setOnItemClickListener(new HotWeiboItemClickListener(this));
		rootView.findViewById(R.id.refresh_button).setOnClickListener(new HotWeiboScrollToTopClickListener(this));
		CustomEvent.logPV(getActivity(), "hot_weibo_page");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered here and unregistered in onPause, so theme broadcasts reach the page only
		// while it is resumed.
		getActivity().registerReceiver(dataChangeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		onDataChanged();
		// An empty list means nothing usable has loaded yet, so returning to a filled page does
		// not reload it.
		if (topics.size() == 0) {
			refreshView.setRefreshing();
			loadHotWeibo();
		}
	}

	@Override
	public void onPause() {
		getActivity().unregisterReceiver(dataChangeReceiver);
		super.onPause();
	}

	/**
	 * Requests the first page of topics, each with its first status.
	 */
	final void loadHotWeibo() {
		String url = APIConstants.completeUrl(getActivity(),
				String.format(APIConstants.HOT_WEIBO_LIST, 0, 20, 1));
		JsonObjectRequest request = new JsonObjectRequest(url, null, this, new HotWeiboErrorListener(this));
		// With the fragment as the tag, its pending requests can be cancelled together through
		// Volley's cancelAll(tag).
		request.setTag(this);
		getNetworking().makeRequest(request);
	}

	@Override
	public void onResponse(JSONObject json) {
		try {
			// A status other than 0 leaves the shown topics as they were, and the spinner still
			// stops below.
			if (json.getInt("status") == 0) {
				JSONArray array = json.getJSONArray("data");
				// Cleared only after the data array is found, so a reply without one throws before
				// the old topics are lost.
				topics.clear();
				for (int i = 0; i < array.length(); i++) {
					WeiboTopic topic = WeiboTopic.fromJson(array.getJSONObject(i));
					// fromJson returns null for a malformed topic. Such topics are dropped, so row
					// ranks count only the kept ones.
					if (topic != null) {
						topics.add(topic);
					}
				}
				adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			JKLog.LOGE(e);
		}
		// Outside the try, so the pull indicator stops after a success, a non-zero status or a
		// parse error alike.
		refreshView.onRefreshComplete();
	}

	/**
	 * Reapplies the list's themed drawables for the current ThemeManager mode.
	 */
	final void onDataChanged() {
		refreshView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.universe_bg));
		refreshView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		refreshView.getRefreshableView().setDivider(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.list_divider_line));
		// Set after setDivider because ListView takes the divider height from the new drawable
		// when it is set.
		refreshView.getRefreshableView().setDividerHeight(1);
	}

	/**
	 * One row per topic, ranked from 1.
	 */
	static final class TopicAdapter extends BaseAdapter {
		final HotWeiboListFragment fragment;

		TopicAdapter(HotWeiboListFragment fragment) {
			this.fragment = fragment;
		}

		public final WeiboTopic getTopic(int position) {
			return fragment.topics.get(position);
		}

		@Override
		public int getCount() {
			return fragment.topics.size();
		}

		@Override
		public Object getItem(int position) {
			return getTopic(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast holds as long as this adapter only ever hands back HotWeiboListItemView
			// rows.
			HotWeiboListItemView itemView = (HotWeiboListItemView) convertView;
			if (itemView == null) {
				itemView = (HotWeiboListItemView) LayoutInflater.from(fragment.getActivity())
						.inflate(R.layout.hot_weibo_listitem, null);
				// Attached once when a row is inflated; recycled rows keep it.
				itemView.setBrowseImageListener(new ImageBrowseListener(fragment));
			}
			// Ranks count from 1, so position 0 is shown as rank 1.
			itemView.setTopic(position + 1, getTopic(position), true);
			return itemView;
		}
	}

	/**
	 * Opens a row's image full screen.
	 */
	static final class ImageBrowseListener extends HotWeiboListItemView.BrowseImageListener {
		final HotWeiboListFragment fragment;

		ImageBrowseListener(HotWeiboListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		protected void onBrowse(ArrayList list) {
			ImageBrowseActivity.startActivityWithUrlList(fragment.getActivity(), list);
		}
	}
}
