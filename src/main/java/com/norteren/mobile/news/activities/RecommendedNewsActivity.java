/*
 * Recommended-news list screen built on the inherited mListView. onCreate logs a channel page
 * view, sets the title and configures pull-to-refresh both ways with pages of 20, a URL composer
 * and a read-state parser, then starts loading. Theme resources are applied by initViews on each
 * resume, and a theme-change receiver is registered only between onResume and onPause.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.TitleView;

public class RecommendedNewsActivity extends CommonNewsListActivity {
  /**
   * Extra key that startActivity fills with the channel string.
   */
  public static final String CHANNEL_KEY = "com.norteren.mobile.news.activities.CategoryActivity.ChannelKey";
  private TitleView titleView = null;
  private final TextView placeholderText = null;
  private final View placeholderView = null;
  private final BroadcastReceiver themeReceiver = new RecommendedNewsReceiver(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rec_list);

    getIntent();
    CustomEvent.logChannelPV(this, getString(R.string.main_recommend));

    titleView = (TitleView)findViewById(R.id.titleView);
    titleView.setTitleText(getString(R.string.main_recommend));

    // BOTH allows pulling down to refresh and pulling up to load more.
    mListView.setMode(PullToRefreshBase.Mode.BOTH);
    mListView.setAutoChangeMode(true);
    // Each request asks for 20 items.
    mListView.setPageCount(20);
    mListView.setUrlComposer(new RecommendedNewsUrlComposer(this));
    mListView.setDataParser(new ReadStateDataParser());
    mListView.setDefaultAdapter();
    mListView.startLoadData();
    mListView.setEventListener(new RecommendedNewsEventListener(this));

  }

  /**
   * Looks up each drawable for the current theme mode. It runs on every resume, so a theme change
   * made while paused is picked up.
   */
  final void initViews() {
    mListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.list_window_bg_color));
    mListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.bg_header_holder));
    mListView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE
        .getResIdInCurrentMode(R.drawable.top_bg_color));
    mListView.getRefreshableView().setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.selector_list_item_in_list));
    mListView.getRefreshableView().setDivider(ThemeManager.INSTANCE
        .getDrawableInCurrentMode(R.drawable.left_list_divider));
    // One-pixel divider between rows.
    mListView.getRefreshableView().setDividerHeight(1);
  }

  /**
   * 启动分类的activity
   */
  public static void startActivity(Activity activity, String keyChannel) {
    final Intent intent = new Intent(activity, RecommendedNewsActivity.class);
    intent.putExtra(CHANNEL_KEY, keyChannel);
    activity.startActivity(intent);
  }

  @Override
  protected void onTop() {
    super.onTop();
    // Logs a channel_top event on top of the base handling.
    CustomEvent.logEV(this, "channel_top");
  }

  @Override
  public void onResume() {
    super.onResume();
    CustomEvent.logPVBegin(this, "channel_page");
    // Registered here and unregistered in onPause, so the receiver is live only while the screen
    // is in the foreground.
    registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
    initViews();
  }

  @Override
  public void onPause() {
    // Must pair with the registration in onResume; unregistering a receiver that is not registered
    // throws IllegalArgumentException.
    unregisterReceiver(themeReceiver);
    CustomEvent.logPVEnd(this, "channel_page");
    super.onPause();
  }
}
