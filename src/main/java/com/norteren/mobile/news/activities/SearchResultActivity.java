/*
 * Search result list for a keyword passed in the intent; it finishes at once when the keyword is
 * missing or empty. onCreate sets the page name and title, allows pull-up loading only, plugs in
 * search-specific composer, parser, data and event listeners, hides the top view and starts
 * loading. Theme resources are applied by initViews on each resume, with the theme receiver
 * registered only between onResume and onPause.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;

public class SearchResultActivity extends CommonNewsListActivity {

    /**
     * Keyword from the intent; it is never null or empty once onCreate gets past its check.
     */
    String keyword = null;

    private final BroadcastReceiver themeReceiver = new SearchResultReceiver(this);

    void setResultEmptyView() {
        // Inflated with no parent and used as the list's empty view.
        mListView.getRefreshableView().setEmptyView(getLayoutInflater().inflate(R.layout.search_result_empty_view, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_rec_list);
        
        mListView.setParentPageName("search_page");
        mTitleView.setTitle(R.string.search_result);
        // Only pulling up to load more pages is enabled; there is no pull-down refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        
        keyword = getIntent().getStringExtra("SearchResultKeyWordKey");

        // Both null and "" finish the activity, and the return skips logging and list setup.
        if (keyword == null || keyword.length() == 0) {
            finish();
            return;
        }
        
        CustomEvent.logPV(this, "search");

        mListView.setDefaultAdapter();
        mListView.setUrlComposer(new SearchResultUrlComposer(this));
        mListView.setDataParser(new SearchResultDataParser(this));
        mListView.setDataListener(new SearchResultDataListener(this));
        mListView.setEventListener(new SearchResultEventListener(this));
        
        // The shared top view is hidden on this screen.
        mTopView.setVisibility(View.GONE);
        mListView.startLoadData();
    }

    final void initViews() {
        mListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.list_window_bg_color));
        mListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.bg_header_holder));
        mListView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.top_bg_color));
        mListView.getRefreshableView().setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.selector_list_item_in_list));
        mListView.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.left_list_divider));
        mListView.getRefreshableView().setDividerHeight(1);
    }
    

    public static void startActivity(Activity activity, String keyword) {
        final Intent intent = new Intent(activity, SearchResultActivity.class);
        // Key must match the one onCreate reads.
        intent.putExtra("SearchResultKeyWordKey", keyword);
        activity.startActivity(intent);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause, so the receiver is live only while resumed.
        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        initViews();
    }
    
    @Override
    public void onPause() {
        unregisterReceiver(themeReceiver);
        super.onPause();
    }
}
