/*
 * Shows Weibo prediction topics in a pull-to-refresh list that loads in both directions: a refresh
 * requests from offset 0, and a pull up requests from topicCount onward. Each load is a
 * PredictWeiboRequest answered by a PredictWeiboResponseListener that is told whether it was a
 * refresh. These helpers are given this fragment, and topics and topicCount are package-visible
 * fields. The theme-change receiver is registered only while resumed, and a tap opens the topic in
 * WeiboPredictionActivity.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.WeiboPredictionActivity;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.manager.ThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The Weibo prediction topics, each row with its earliest statuses. Pulling down reloads the list,
 * pulling up loads the next page; a tap opens the topic's prediction.
 */
public class PredictWeiboListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	PullToRefreshListView refreshView;
	final List<WeiboTopic> topics = new ArrayList<WeiboTopic>();
	/**
	 * The number of topics loaded, where the next page starts.
	 */
	int topicCount;
	final PredictWeiboAdapter adapter = new PredictWeiboAdapter(this);

	private BroadcastReceiver refreshReceiver = new PredictWeiboRefreshReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.hot_weibo_list_fragment, null);
		refreshView = (PullToRefreshListView) rootView.findViewById(R.id.list_view);
		refreshView.setMode(Mode.BOTH);
		refreshView.setOnRefreshListener(new PredictWeiboRefreshListener(this));
		refreshView.setAdapter(adapter);
		refreshView.setOnItemClickListener(this);
		rootView.findViewById(R.id.refresh_button).setOnClickListener(new PredictWeiboTopClickListener(this));
		CustomEvent.logPV(getActivity(), "predict_weibo_page");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(refreshReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		reload();
		// Loads only when no topic is held, so returning to a filled page keeps the loaded topics.
		if (topics.size() == 0) {
			refreshView.setRefreshing();
			loadTopics(true);
		}
	}

	@Override
	public void onPause() {
		getActivity().unregisterReceiver(refreshReceiver);
		super.onPause();
	}

	/**
	 * A refresh requests the first page; otherwise the page after the topics loaded.
	 */
	final void loadTopics(boolean refresh) {
		String url = APIConstants.completeUrl(getActivity(),
				String.format(APIConstants.PREDICT_WEIBO_LIST, refresh ? 0 : topicCount, 20, 10));
		// The response listener gets the refresh flag because this method returns before the reply
		// arrives, so the listener can tell a refresh reply from a next-page reply.
		PredictWeiboRequest request = new PredictWeiboRequest(this, url,
				new PredictWeiboResponseListener(this, refresh), new PredictWeiboErrorListener(this));
		request.setTag(this);
		getNetworking().makeRequest(request);
	}

	/**
	 * Redraws the page in the current theme: the list's drawables, its rows and, through a mode
	 * reset, its pull layouts.
	 */
	final void reload() {
		refreshView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.universe_bg));
		ListView listView = refreshView.getRefreshableView();
		listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		listView.setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.list_divider_line));
		listView.setDividerHeight(1);
		// Rows redraw in the new theme through a data-set notification; the topics are not loaded
		// again.
		adapter.notifyDataSetChanged();
		// Posted to the view's queue, so the mode reset runs after this method returns, on a later
		// pass of the UI thread.
		refreshView.post(new PredictWeiboModeResetRunnable(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Click positions include any header views, so subtracting their count gives the adapter
		// index. With one header, position 1 maps to topic 0.
		int headers = refreshView.getRefreshableView().getHeaderViewsCount();
		WeiboPredictionActivity.startActivity(getActivity(), adapter.getTopic(position - headers));
	}
}
