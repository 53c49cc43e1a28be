/*
 * Hosts the user's own action pages: a ViewPager of MyJikeSingleActionFragment pages plus a page
 * indicator. Construction stores the hosting FragmentActivity and logs a page view, and inflation
 * builds the pager adapter and starts MyJikeLoadActionsTask. While the view is attached, receivers
 * listen for data-changed and theme-changed broadcasts. Reloads, activity results and network
 * changes are forwarded to fragments fetched from the adapter.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.fragments.MyJikeSingleActionFragment;
import com.norteren.mobile.news.utils.Utils;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

public class MyJikeView extends LinearLayout implements ExpandAnimListener {

    /**
     * Title string ids for the three action kinds, at indexes 0 to 2.
     */
    static final int[] ACTION_TITLE_IDS = new int[] { R.string.my_jike_collect,
            R.string.my_jike_read, R.string.my_jike_vote };

    static final int[] PAGE_ORDER = { 2, 0, 1 };

    /**
     * Set in setup from getContext(), so this view must be created with a FragmentActivity
     * context.
     */
    private FragmentActivity activity = null;
    private ViewPager viewPager = null;
    private PageIndicator pageIndicator = null;

    private FragmentStatePagerAdapter pagerAdapter = null;

    ArrayList itemList = new ArrayList();

    /**
     * Both receivers are built with this view and registered only while it is attached.
     */
    private BroadcastReceiver themeReceiver = new MyJikeRefreshReceiver(this);

    /**
     * A new task is created and executed each time inflation finishes.
     */
    MyJikeLoadActionsTask initTask = null;
    private MyJikeReloadReceiver dataChangedReceiver = new MyJikeReloadReceiver(this);

    private int currentIndex = -1;

    public MyJikeView(Context context) {
        super(context);
        setup();
    }

    public MyJikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public MyJikeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        setup();
    }

    // requests the user's action info from the server
    void requestUserInfo() {
        Context context = getContext();
        // The context must implement IAppService to supply the networking object.
        INetWorking networking = ((IAppService) context).getNetworking();
        // The query carries the device id, a start of 0 and a count of 40, and completeUrl
        // finishes it. The reply goes to MyJikeActionsCallback, which holds this view.
        String url = APIConstants.completeUrl(getContext(), String.format(
                "http://news.app.example/ajax/mobile/userInfoByTime?mId=%s&sn=%d&nu=%d&src=1241",
                Utils.getDeviceUniqueID(context), 0, 40));
        JKLog.LOGD("url:" + url);
        networking.makeRequest(url, new MyJikeActionsCallback(this));
    }

    /**
     * Nothing is stored and nothing was ever fetched: the user's actions are asked from the server.
     */
    static void showEmptyState(MyJikeView view) {
        view.requestUserInfo();
    }

    /**
     * Every page restyles itself and reads its entries again.
     */
    void reloadData() {
        MyJikeSingleActionFragment fragment;

        // Every position from 0 to getCount() - 1 is cast and called here, so each item must be a
        // non-null MyJikeSingleActionFragment.
        int n = pagerAdapter.getCount();
        for (int i = 0; i < n; i++) {
            fragment = (MyJikeSingleActionFragment) pagerAdapter.getItem(i);
            fragment.reload();
        }
    }

    /**
     * Every constructor runs this, and the cast throws ClassCastException when the context is not
     * a FragmentActivity.
     */
    private void setup() {
        activity = (FragmentActivity) getContext();
        CustomEvent.logPV(activity, "my_jike");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Uses activity, which setup assigned during construction, before inflation finished.
        pagerAdapter = new MyJikePagerAdapter(this, activity.getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        pageIndicator = (PageIndicator) findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);

        // The load runs asynchronously, so the pages may be shown before the data arrives.
        initTask = new MyJikeLoadActionsTask(this);
        initTask.execute();
    }

    public void setOnBackClickedListenner(View.OnClickListener listener) {
        findViewById(R.id.action_bar_back_btn).setOnClickListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // my jike reload receiver
        IntentFilter filter = new IntentFilter("com.norteren.mobile.Broadcast.MyJikeDataChanged");
        // Both registrations go through the activity and are undone in onDetachedFromWindow. The
        // two must stay paired, because unregistering a receiver that is not registered throws.
        activity.registerReceiver(dataChangedReceiver, filter);
        // theme change receiver
        activity.registerReceiver(themeReceiver, new IntentFilter(
                "com.norteren.mobile.broadcast.ThemeChanged"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        activity.unregisterReceiver(dataChangedReceiver);
        activity.unregisterReceiver(themeReceiver);
    }

    @Override
    public void onExpandStart(ListExpandHelper helper) {
    }

    @Override
    public void onExpandEnd(ListExpandHelper helper) {
    }

    @Override
    public void onShrinkStart(ListExpandHelper helper) {
    }

    @Override
    public void onShrinkEnd(ListExpandHelper helper) {
    }

    /**
     * Only the fragment at the pager's current position receives the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyJikeSingleActionFragment fragment = (MyJikeSingleActionFragment) pagerAdapter
                .getItem(viewPager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int connectionType) {
        MyJikeSingleActionFragment fragment;

        // Null items are skipped; every other page gets the change.
        int n = pagerAdapter.getCount();
        for (int i = 0; i < n; i++) {
            fragment = (MyJikeSingleActionFragment) pagerAdapter.getItem(i);
            if (fragment != null) {
                fragment.onNetworkChanged(receiver, connectionType);
            }
        }
    }

    /**
     * Groups an action with fields for its possible targets. getTargetType reads action, so action
     * must be set before it is called.
     */
    public static class UserActionDataHolder {

        public UserAction action;
        public NewsMeta meta;
        public PictureNews pictureNews;

        public int getTargetType() {
            return action.getTargetType();
        }
    }
}
