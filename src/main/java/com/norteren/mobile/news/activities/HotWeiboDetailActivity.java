/*
 * Shows one hot weibo topic as a pull-to-refresh list with a header holding the topic title and
 * attention count, using the topic and a slide-animation flag taken from the launching intent.
 * Pulling up hands control to the registered refresh listener, and loadMoreWeibos requests the
 * next page, using the number of weibos already held as the offset. Requests are tagged with the
 * activity so onStop can cancel any still pending. A theme receiver is registered only between
 * onResume and onPause, and pressing back finishes with RESULT_OK and an exit transition chosen by
 * the launch flag.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.HotWeiboDetailListItemView;

public class HotWeiboDetailActivity extends BaseActivity {

    PullToRefreshListView listView;

    private ViewGroup rootView;
    private TextView headerSubtitle;
    private LinearLayout headerView;
    private TextView headerTitle;
    private TextView headerCount;
    /**
     * Read from the "use_slide_key" extra; onKeyUp uses it to pick the slide transition or no
     * transition on exit.
     */
    private boolean useSlideAnimation;

    /**
     * Filled from the "topic_key" extra in onCreate, which reads topic.title and topic.num at
     * once, so launching without that extra fails there; its weiboList size is the paging offset.
     */
    WeiboTopic topic;

    HotWeiboListAdapter adapter = new HotWeiboListAdapter(this);

    HotWeiboDetailListItemView.OnWeiboItemViewClickedListner itemClickListener = new HotWeiboItemClickListener(this);

    // Requests the next page of weibos, starting after the ones already loaded.
    static void loadMoreWeibos(HotWeiboDetailActivity activity) {
        // The offset is the count already loaded: with 40 weibos held, sn=40 and nu=20 ask for
        // items 41 to 60.
        int offset = activity.topic.weiboList.size();
        // The topic id, offset and page size of 20 are formatted into the query, then passed
        // through APIConstants.completeUrl before sending.
        String url = APIConstants.completeUrl(activity,
                String.format("http://api.example/ajax/Weibo/WeiboTopic?tid=%d&sn=%d&nu=%d&src=1241",
                        activity.topic.tid, offset, 20));
        JKLog.LOGI(url);
        HotWeiboErrorListener errorListener = new HotWeiboErrorListener(activity);
        HotWeiboResponseListener responseListener = new HotWeiboResponseListener(activity, errorListener);
        JsonObjectRequest request = new JsonObjectRequest(url, null, responseListener, errorListener);
        // The tag ties the request to this activity so getNetworking().cancel(this) in onStop can
        // drop it when the screen stops.
        request.setTag(activity);
        activity.getNetworking().makeRequest(request);
    }

    /**
     * Resolves every drawable and color through ThemeManager for the current mode; it touches
     * rootView, listView and the header views, so it can only run after onCreate has assigned
     * them.
     */
    final void applyTheme() {
        rootView.setBackgroundResource(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bk_main_def));
        listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(
                R.drawable.bk_main_def));
        listView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(
                R.drawable.h_bk_weibo_header));
        listView.getRefreshableView().setBackgroundResource(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bk_sub_def));
        listView.getRefreshableView().setSelector(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.custom_list_selector));
        listView.getRefreshableView().setDivider(
                ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.diver));
        // ListView.setDivider resets the divider height to the drawable's own height, so the
        // 1-pixel height is set again after it.
        listView.getRefreshableView().setDividerHeight(1);

        headerView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(
                R.drawable.bk_sub_def));
        // 127 of 255 leaves the header separator at about half opacity.
        headerView.findViewById(R.id.seperator).getBackground().setAlpha(127);
        headerSubtitle.setTextColor(
                ThemeManager.INSTANCE.getColorInCurrentMode(R.color.headline_timetext_color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key names must match those written by startActivityForResult below.
        topic = getIntent().getParcelableExtra("topic_key");
        useSlideAnimation = getIntent().getBooleanExtra("use_slide_key", false);

        setContentView(R.layout.weibo_hottopic_detail);
        rootView = (ViewGroup) findViewById(R.id.weibo_detail);
        TextView titleText = (TextView) findViewById(R.id.title);
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        listView.getRefreshableView().setHeaderDividersEnabled(false);

        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.weibo_detail_header,
                null);
        headerSubtitle = ((TextView) headerView.findViewById(R.id.time_text));
        // The header is added before setAdapter is called on the list; older ListView versions
        // refuse addHeaderView once an adapter is set.
        listView.getRefreshableView().addHeaderView(headerView);
        headerTitle = (TextView) headerView.findViewById(R.id.title);
        headerCount = (TextView) headerView.findViewById(R.id.vote_label);

        headerTitle.setText(topic.title);
        titleText.setText(topic.title);
        // The string resource is a format template filled with the topic's num.
        headerCount.setText(String.format(getString(R.string.schduler_attention_default), topic.num));

        listView.setAdapter(adapter);
        // Only the pull-up gesture at the end of the list triggers the refresh listener; pulling
        // down does nothing.
        listView.setMode(Mode.PULL_UP_TO_REFRESH);

        listView.setOnRefreshListener(new HotWeiboRefreshListener(this));

        applyTheme();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean res = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result carries no data intent, only RESULT_OK for the fragment that started this
            // screen.
            setResult(Activity.RESULT_OK, null);
            finish();

            if (useSlideAnimation) {
                // The transition is set right after finish() so it applies to this activity's
                // exit.
                overridePendingTransition(R.anim.h_news_detail_slide_in, R.anim.h_news_detail_slide_out);
            } else {
                overridePendingTransition(0, 0);
            }

            res = true;
        } else {
            res = super.onKeyUp(keyCode, event);
        }
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so theme broadcasts are handled only while the
        // screen is in the foreground.
        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
    }

    @Override
    public void onPause() {
        unregisterReceiver(themeReceiver);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Cancels every request tagged with this activity, such as those from loadMoreWeibos, so
        // their responses do not reach a stopped screen.
        getNetworking().cancel(this);
        super.onStop();
    }

    private final BroadcastReceiver themeReceiver = new HotWeiboDetailReceiver(this);

    public static void startActivityForResult(Fragment fragment, WeiboTopic topic, boolean useSlide, int requestCode) {
        Intent it = new Intent(fragment.getActivity(), HotWeiboDetailActivity.class);
        // The topic is cast to Parcelable to be put in the intent; a WeiboTopic that is not
        // Parcelable throws ClassCastException here.
        it.putExtra("topic_key", (Parcelable) topic);
        it.putExtra("use_slide_key", useSlide);
        fragment.startActivityForResult(it, requestCode);
        if (useSlide) {
            // The enter transition applies to the host activity, matching the exit transition
            // chosen in onKeyUp from the same flag.
            fragment.getActivity().overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_leave);
        } else {
            fragment.getActivity().overridePendingTransition(0, 0);
        }
    }
}
