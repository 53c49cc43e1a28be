/*
 * Base screen for news lists: whenever a layout is set, it looks up the title bar, the refreshable
 * list and a scroll-to-top view, and links them together. The list gets this activity as its
 * expand/shrink animation listener, plus a read-status receiver built around its adapter.
 * Subclasses reach the list and adapter through the protected getters. Activity results and
 * network changes are passed down to the list and its adapter.
 */
package com.norteren.mobile.news.activities;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.ui.views.TitleView;
import com.norteren.news.R;

public class CommonNewsListActivity extends BaseActivity implements ListExpandHelper.ExpandAnimListener{

	protected CommonNewsListView mListView= null;
	protected TitleView mTitleView = null;
	protected View mTopView = null;
    private NewsReadStatusChangeBroadcastReceiver newsReadStatusReceiver;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		initViews();
	}
	
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initViews();
	}
	
	private void initViews(){
		mTitleView = (TitleView) findViewById(R.id.title);
		mListView =(CommonNewsListView) findViewById(R.id.list);
		mListView.registExpandAnimListener(this);
		mTopView = findViewById(R.id.top);
		mTopView.setOnClickListener(new ScrollToTopClickListener(this));
        // The receiver is built from whatever adapter the list holds at this moment; an adapter
        // set later through setAdapter is not the one passed here.
        this.newsReadStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(this.mListView.getAdapter());
        mListView.setNewsReadStatusChangeBroadcastReceiver(this.newsReadStatusReceiver);
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	protected void onTop(){}
	
	protected void setTitleResource(int resId){
		mTitleView.setTitle(resId);
	}
	
	protected TitleView getTitleView(){
		return this.mTitleView;
	}

	protected ListView getRawListView(){
		return this.mListView.getListView();
	}
	
	protected CommonNewsListView getListView(){
		return this.mListView;
	}

	protected AbstractAdapter getAdapter(){
		return this.mListView.getAdapter();
	}

	protected void setAdapter(AbstractAdapter adapter){
		this.mListView.setAdapter(adapter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Guards against a result arriving before a layout was set, when initViews has not yet run
		// and the list is still null.
		if(this.mListView != null)
			this.mListView.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onExpandStart(ListExpandHelper listExpandHelper) {}

	@Override
	public void onExpandEnd(ListExpandHelper listExpandHelper) {}

	@Override
	public void onShrinkStart(ListExpandHelper listExpandHelper) {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_from_away);
		this.mTitleView.startAnimation(animation);
	}

	@Override
	public void onShrinkEnd(ListExpandHelper listExpandHelper) {}
	
	@Override
	public void onNetworkChanged(NetworkChangeBroadcastReceiver source,
			int type) {
		super.onNetworkChanged(source, type);
		// Only a type of 1 redraws the rows; any other type reaches just the base handler.
		if(type == 1){
			if(mListView != null && mListView.getAdapter()!=null)
				this.getAdapter().notifyDataSetChanged();
		}
	}
}
