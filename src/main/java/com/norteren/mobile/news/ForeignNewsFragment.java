/*
 * Shows foreign news as pages of a ViewPager, where each page is a ForeignNewsListFragment that
 * wraps a CommonNewsListView and builds its feed URLs through composeUrlByNum. The parent fragment
 * registers a theme-change receiver only while resumed, and refreshPager lets that receiver ask
 * the pager adapter to restyle its pages. Each child list registers the parent as its
 * expand-animation listener on resume and removes it on pause, so onExpandStart can rotate the
 * parent's title bar. Detail screens are launched against the parent fragment. Their results reach
 * the parent's onActivityResult, which hands them to the page now shown, and that page reloads its
 * list and moves it to the returned position plus one.
 */
package com.norteren.mobile.news;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.viewpagerindicator.PageIndicator;
import com.norteren.mobile.news.activities.ForeignNewsActivity;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import android.support.v4.app.Fragment;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommonNewsListView;
import java.util.ArrayList;

public class ForeignNewsFragment extends BaseFragment implements ListExpandHelper.ExpandAnimListener {
	
	private ViewPager viewPager = null;
	private PageIndicator pageIndicator = null;
	
	/**
	 * Built around this fragment once per instance. It is registered in onResume and unregistered
	 * in onPause, so it only hears theme broadcasts while the fragment is resumed.
	 */
	private BroadcastReceiver themeChangedReceiver =  new ForeignNewsReceiver(this);
	
	/**
	 * Created eagerly with the parent. Because the parent calls setRetainInstance(true), these
	 * instances survive configuration changes along with it.
	 */
	final ForeignNewsFragment.ForeignNewsListFragment chineseNewsFragment = new ForeignNewsFragment.ForeignChineseNewsListFragment();
	final ForeignNewsFragment.ForeignNewsListFragment englishNewsFragment = new ForeignNewsFragment.ForeignEnglishNewsListFragment();
	ForeignNewsPagerAdapter pagerAdapter = null;
	private LinearLayout rootLayout = null;

	/**
	 * Static entry point for the theme receiver. It does nothing until onCreateView has built the
	 * adapter.
	 */
	static void refreshPager(ForeignNewsFragment fragment) {
		if (fragment.pagerAdapter != null) {
			fragment.pagerAdapter.refreshStyles();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with a null parent, so layout parameters declared on the root of the XML are
		// not applied.
		rootLayout = (LinearLayout) inflater.inflate(R.layout.foreign_news_page_layout, null);
		viewPager = (ViewPager)rootLayout.findViewById(R.id.viewpager);
		pagerAdapter = new ForeignNewsPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		
		// The indicator reads pages from the pager's adapter, so the adapter is set on the pager
		// before the indicator is bound.
		pageIndicator = (PageIndicator)rootLayout.findViewById(R.id.viewpagerindicator);
		pageIndicator.setViewPager(viewPager);
		
		// Two page-view events are logged under different names each time the view is created.
		CustomEvent.logPV(getActivity(), "foreign_news_page");
		rootLayout.findViewById(R.id.menu_button).setOnClickListener(new ForeignNewsMenuClickListener(this));
		CustomEvent.logPV(getActivity(), "foreign_news");
		return rootLayout;
	}
	
	public ForeignNewsFragment() {
		setRetainInstance(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Each resume adds one registration, and onPause removes it, so registrations never pile
		// up across resume/pause cycles.
		getActivity().registerReceiver(themeChangedReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
	}
	
	@Override
	public void onPause()
	{
		// The field is set at construction and never cleared, so this branch runs on every pause
		// and balances the registration made in onResume.
		if(null!=themeChangedReceiver) {
			getActivity().unregisterReceiver(themeChangedReceiver);
		}
		super.onPause();
	}

	/**
	 * Returns false, so the back key is never consumed here and the activity applies its own
	 * handling.
	 */
	public boolean handleBackKey() {
		return false;
	}

	@Override
	public void onExpandStart(ListExpandHelper listExpandHelper) {
	    // Only the start of an expand is animated; the other three callbacks are deliberately
	    // empty.
	    Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_up_anim);
	    rootLayout.findViewById(R.id.title_bar).startAnimation(rotateAnimation);
	}

	@Override
	public void onExpandEnd(ListExpandHelper listExpandHelper) {
	}

	@Override
	public void onShrinkStart(ListExpandHelper listExpandHelper) {
	}
	
	@Override
	public void onShrinkEnd(ListExpandHelper listExpandHelper) {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		JKLog.LOGI(String.format("mPager.getCurrentItem() returns %d", viewPager.getCurrentItem()));	
		// Children start ForeignNewsActivity with getParentFragment(), so results arrive here
		// first and are routed to the page currently shown. This requires onCreateView to have
		// run, because viewPager and pagerAdapter are null before then.
		pagerAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
	}

    public static class ForeignChineseNewsListFragment extends  ForeignNewsFragment.ForeignNewsListFragment
    {
    	public ForeignChineseNewsListFragment()
    	{
    		super();
    	}

    	@Override
    	public String composeUrlByNum(int from, int size) {
    		// from is the start index and size is the page length: from 0 and size 20 yield
    		// sn=0&nu=20. The %% in the format becomes a single literal percent sign before
    		// APIConstants.completeUrl finishes the URL.
    		return APIConstants.completeUrl(getActivity(), String.format("http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_FRGN", from, size));
    	}

    	@Override
    	public void onItemClicked(int position)
    	{
    		// Hands the detail screen the list's current data and the raw URL template with its %d
    		// placeholders still unfilled, not a composed URL.
    		ForeignNewsActivity.startActivityForResult(getParentFragment(), position, this.getNewsMeta(), "http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_FRGN");
    	}

    	@Override
    	public void onActivityResult(int requestCode, int resultCode,
    			Intent data) {
    		JKLog.LOGI("ForeignNewsListFragment.onActivityResult is being called");
    		// A missing position extra defaults to 0. Returning at index 4 therefore calls
    		// setNewsMetaAndPosition with 5, and a missing extra gives 1.
    		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
    		this.setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
    	}

    }

    public static class ForeignEnglishNewsListFragment extends ForeignNewsFragment.ForeignNewsListFragment 
    {

    	public ForeignEnglishNewsListFragment()
    	{
    		super();
    	}

    	@Override
    	public String composeUrlByNum(int from, int size) {
    		// Same paging scheme as the Chinese list, but with the English feed's ext value.
    		return APIConstants.completeUrl(getActivity(), String.format("http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_ENG", from, size));
    	}


    	@Override
    	public void onItemClicked(int position)
    	{
    		// Passes the English template unformatted, mirroring the Chinese list.
    		ForeignNewsActivity.startActivityForResult(getParentFragment(), position, this.getNewsMeta(), "http://api.news.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_ENG");
    	}

    	@Override
    	public void onActivityResult(int requestCode, int resultCode,
    			Intent data) {
    		JKLog.LOGI("ForeignNewsListFragment.onActivityResult is being called");
    		// Same handling as the base class: the returned list is installed and the position is
    		// shifted by one.
    		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
    		this.setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
    	}
    }

    /**
     * Subclasses supply only the feed URL and the click handling. This base class owns the list
     * view, its theming, state saving and network-change handling.
     */
    public static abstract class ForeignNewsListFragment extends Fragment implements CommonNewsListView.UrlComposer {

    	CommonNewsListView newsListView = null;

    	/**
    	 * Taken from getParentFragment() in onCreateView. It is passed as the expand listener in
    	 * onResume and onPause.
    	 */
    	private ForeignNewsFragment parentNewsFragment = null;

    	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;

    	private View retryView = null;


    	public ForeignNewsListFragment(){
    		setRetainInstance(true);
    	}

    	@SuppressWarnings("unchecked")
    	public ArrayList<NewsMeta> getNewsMeta(){
    		// Returns null before onCreateView has created the list view.
    		return newsListView == null ? null : newsListView.getData();
    	}
    	@SuppressWarnings("unchecked")
    	public void setNewsMeta(ArrayList<NewsMeta> newsMeta){
    		// Before the view exists the data is silently dropped rather than kept for later.
    		if (newsListView != null){
    			newsListView.setData(newsMeta);
    		}
    	}

    	@SuppressWarnings("unchecked")
    	public void setNewsMetaAndPosition(ArrayList<NewsMeta> newsMeta, int position) {
    		if (newsListView != null){
    			newsListView.setData(newsMeta);
    			// The list is shrunk only after the new data is set, so the position refers to the
    			// new list.
    			newsListView.shrink(position);
    			JKLog.LOGI("Update news meta and position");
    		}
    	}

    	/**
    	 * Reads every resource from ThemeManager in its current mode. Because onResume calls this,
    	 * a theme switch made while the page was paused takes effect on return. It requires
    	 * newsListView to be non-null.
    	 */
    	public void setStyle(){
    		newsListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_background));
    		newsListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.refresh_panel));
    		newsListView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_bg));
    		newsListView.getRefreshableView().setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.news_selector_bg));
    		newsListView.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.news_list_divider));
    		// Set after setDivider, since ListView.setDivider replaces the divider height with the
    		// drawable's intrinsic height.
    		newsListView.getRefreshableView().setDividerHeight(1);
    	}

    	@Override
    	public void onPause(){
    		// Pairs with the registration in onResume, so the parent only receives expand
    		// callbacks while this page is resumed.
    		newsListView.unregistExpandAnimListener(parentNewsFragment);
    		JKLog.LOGI("ForeignNewsView.ForeignnewsListFragment.onPause()");
    		super.onPause();
    	}

    	@Override
    	public void onResume() {
    		super.onResume();
    		JKLog.LOGI("ForeignNewsView.ForeignNewsListFragment.onResume()");

    		newsListView.registExpandAnimListener(parentNewsFragment);

    		setStyle();
    		// Loads only when the list holds no data, so resuming a populated page does not
    		// refetch.
    		newsListView.startLoadIfNoData();
    	}

    	@Override
    	public void onSaveInstanceState(Bundle outState){
    		super.onSaveInstanceState(outState);
    		// Saved list state is read back by recoverState in onCreateView when
    		// savedInstanceState is non-null.
    		newsListView.retainState(outState);
    	}

    	@Override
    	public View onCreateView(LayoutInflater inflater, ViewGroup container,
    			Bundle savedInstanceState) {
    		super.onCreateView(inflater, container, savedInstanceState);
    		JKLog.LOGI("ForeignNewsView.ForeignnewsListFragment.onPause()");
    		View view = inflater.inflate(R.layout.foreign_news_list_fragment, null, false);

    		// This cast requires the fragment to be nested inside a ForeignNewsFragment; under any
    		// other parent it throws ClassCastException.
    		parentNewsFragment = (ForeignNewsFragment)getParentFragment();

    		newsListView = (CommonNewsListView)view.findViewById(R.id
    				.newslistview);
    		newsListView.setAutoChangeMode(true);
    		newsListView.setParentPageName("oversea_news_page");
    		newsListView.setEventListener(new ForeignNewsPullListener(this, container));
    		newsListView.setOnItemClickListener(new ForeignNewsItemClickListener(this));
    		// BOTH enables pulling at either end of the list.
    		newsListView.setMode(PullToRefreshBase.Mode.BOTH);
    		// The list calls back into composeUrlByNum to build each request URL.
    		newsListView.setUrlComposer(this);
    		newsListView.setDefaultAdapter();

    		// Created after setDefaultAdapter so the receiver is bound to the adapter that was
    		// just installed.
    		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(newsListView.getAdapter());
    		newsListView.setNewsReadStatusChangeBroadcastReceiver(readStatusReceiver);
    		if (savedInstanceState != null) {
    			newsListView.recoverState(savedInstanceState);
    		}

    		retryView = view.findViewById(R.id.retry);
    		// The retry view's listener gets this fragment and the container, like the pull
    		// listener.
    		retryView.setOnClickListener(new ForeignNewsTopClickListener(this, container));
    		return view;

    	}

    	public abstract void onItemClicked(int position);
    	/**针对网络发生变化的监听**/
    	public void onNetworkChanged(NetworkChangeBroadcastReceiver broadcastReceiver,
    			int newCategory)
    	{
    		// Only a new category equal to 1 acts; any other value is ignored.
    		// notifyDataSetChanged redraws the rows without reloading data.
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
    		// Default result handling, which the two subclasses repeat unchanged.
    		int position = data.getIntExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION", 0);
    		setNewsMetaAndPosition(data.<NewsMeta>getParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST"), position + 1);
    	}
    }
}
