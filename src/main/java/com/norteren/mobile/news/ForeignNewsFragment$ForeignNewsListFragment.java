package com.norteren.mobile.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase$Mode;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView$UrlComposer;

import java.util.ArrayList;

/**
 * Base for the two foreign lists. Subclasses supply the URL template and the row click handling.
 * The fragment acts as the URL composer for its own list view.
 */
public abstract class ForeignNewsFragment$ForeignNewsListFragment extends Fragment implements CommonNewsListView$UrlComposer {

	CommonNewsListView newsListView = null;
	
	private ForeignNewsFragment parentNewsFragment = null;
	
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;
	
	private View retryView = null;
	
	
	public ForeignNewsFragment$ForeignNewsListFragment(){
		setRetainInstance(true);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<NewsMeta> getNewsMeta(){
		// Returns null before onCreateView has built the list view.
		return newsListView == null ? null : newsListView.getData();
	}
	@SuppressWarnings("unchecked")
	public void setNewsMeta(ArrayList<NewsMeta> newsMeta){
		if (newsListView != null){
			newsListView.setData(newsMeta);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void setNewsMetaAndPosition(ArrayList<NewsMeta> newsMeta, int position) {
		if (newsListView != null){
			newsListView.setData(newsMeta);
			newsListView.shrink(position);
			JKLog.LOGI("Update news meta and position");
		}
	}
	
	public void setStyle(){
		newsListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838450));
		newsListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.refresh_panel));
		((ListView)newsListView.getRefreshableView()).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838440));
		((ListView)newsListView.getRefreshableView()).setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.news_selector_bg));
		((ListView)newsListView.getRefreshableView()).setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.news_list_divider));
		((ListView)newsListView.getRefreshableView()).setDividerHeight(1);
	}
	
	@Override
	public void onPause(){
		// Matches the registration in onResume. parentNewsFragment is set in onCreateView.
		newsListView.unregistExpandAnimListener(parentNewsFragment);
		JKLog.LOGI("ForeignNewsView.ForeignnewsListFragment.onPause()");
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		JKLog.LOGI("ForeignNewsView.ForeignNewsListFragment.onResume()");
		
		newsListView.registExpandAnimListener(parentNewsFragment);
		
		// Reapplied on every resume, so a theme mode changed while paused takes effect here.
		setStyle();
		// Loads only when the list is empty, so returning from another screen keeps the loaded
		// rows.
		newsListView.startLoadIfNoData();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Restored in onCreateView when a saved bundle is present.
		newsListView.retainState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		JKLog.LOGI("ForeignNewsView.ForeignnewsListFragment.onPause()");
		View view = inflater.inflate(R.layout.foreign_news_list_fragment, null, false);
		
		// This fragment must be hosted as a child of ForeignNewsFragment, or this cast fails.
		parentNewsFragment = (ForeignNewsFragment)getParentFragment();
		
		newsListView = (CommonNewsListView)view.findViewById(R.id
				.newslistview);
		newsListView.setAutoChangeMode(true);
		newsListView.setParentPageName("oversea_news_page");
		newsListView.setEventListener(new ForeignNewsPullListener(this, container));
		newsListView.setOnItemClickListener(new ForeignNewsItemClickListener(this));
		newsListView.setMode(PullToRefreshBase$Mode.BOTH);
		newsListView.setUrlComposer(this);
		// Must come before getAdapter below, so the receiver gets the adapter actually bound to
		// the list.
		newsListView.setDefaultAdapter();
		
		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(newsListView.getAdapter());
		newsListView.setNewsReadStatusChangeBroadcastReceiver(readStatusReceiver);
		if (savedInstanceState != null) {
			newsListView.recoverState(savedInstanceState);
		}
		
		retryView = view.findViewById(R.id.retry);
		retryView.setOnClickListener(new ForeignNewsTopClickListener(this, container));
		return view;

	}
	
	/**
	 * Subclasses open the detail screen for the clicked row.
	 */
	public abstract void onItemClicked(int position);
	/**针对网络发生变化的监听**/
	public void onNetworkChanged(NetworkChangeBroadcastReceiver broadcastReceiver,
			int newCategory)
	{
		// Only category 1 redraws the rows; every other value is ignored.
		if(1==newCategory) {
			if(null!=newsListView) {
				AbstractAdapter adapter = newsListView.getAdapter();
				if(null!=adapter) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		JKLog.LOGI("ForeignNewsListFragment.onActivityResult is being called");
		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
		// Shifted by one, as in the subclasses; a missing extra leads to shrink(1).
		setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
	}
}
