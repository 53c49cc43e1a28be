/*
 * Lists the user's items for one action type, 0, 1 or 2, taken from the ACTION_KEY extra, in an
 * expandable list. onCreate uses the type to pick the logged page-view tag, the page name, the
 * title and the icon; only type 2 gets a long-press listener. Each onResume applies the theme,
 * registers the theme and data-change receivers and starts a fresh UserActionLoadTask, and onPause
 * cancels the task and unregisters both, so the two calls must stay paired. Row expand and shrink
 * animate the title bar, and returning from another activity collapses the expanded row.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ExpandableListView;
import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.TitleView;

import java.util.ArrayList;

public class MyJikeSingleActionActivity extends BaseActivity implements ExpandAnimListener{

    private View backButton = null;
    public static final String ACTION_KEY = "com.norteren.mobile.news.activities.MyJikeSingleActionActivity.ACTION_KEY";
    /**
     * Set from ACTION_KEY in onCreate; types 0, 1 and 2 have their own branches, and any other
     * value keeps the type-0 tags and gets no icon.
     */
    int actionType = 0;

    private TitleView titleView = null;

    final ArrayList items = new ArrayList();
    ExpandableListView listView = null;
    final UserActionListAdapter adapter = new UserActionListAdapter();
    /**
     * A new task is created in every onResume and set to null in onPause.
     */
    UserActionLoadTask loadTask = null;
    ImageView actionIcon = null;
    /**
     * -1 means no row is expanded; onActivityResult shrinks the recorded row and resets it to -1.
     */
    int expandedPosition = -1;
    String pageName;

    // Shows the single-entry action dialog for the item at the given position.
    static void showItemActionDialog(MyJikeSingleActionActivity activity, int position) {
        // The dialog offers one entry, delete, and its listener is given the row position the
        // dialog was opened for.
        String[] actions = {activity.getResources().getString(R.string.delete)};
        new AlertDialog.Builder(activity).setItems(actions, new MyJikeDeleteConfirmListener(activity, position)).create().show();
    }

    static void broadcastDataChanged(MyJikeSingleActionActivity activity) {
        Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
        // While this activity is resumed its own data receiver is registered for this action, so
        // it receives this broadcast as well; the type extra is fixed at 2.
        intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", 2);
        activity.sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_user_action);
        actionType = getIntent().getIntExtra(ACTION_KEY, 0);
        
        String pvTag = "my_jike_ups";
        // The tag defaults to "my_jike_ups", so an unknown type such as 5 is logged as ups.
        switch (actionType) {
            case 0:
                pvTag = "my_jike_ups";
                break;
            case 1:
                pvTag = "my_jike_downs";
                break;
            case 2:
                pvTag = "my_jike_collect";
                break;
        }
        // Logged once per onCreate, not on each resume.
        CustomEvent.logPV(this, pvTag);
        
        String pvString = "my_jike_ups_page";
        switch (actionType) {
            case 0:
                pvString = "my_jike_ups_page";
                break;
            case 1:
                pvString = "my_jike_downs_page";
                break;
            case 2:
                pvString = "my_jike_collect_page";
                break;
        }
        pageName = pvString;

        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitleText(UserAction.getActionName(this, actionType));
        
        listView = (ExpandableListView) findViewById(R.id.expandable_list_view);
        actionIcon = (ImageView) findViewById(R.id.action_icon);
        switch (actionType) {
            case 0:
                actionIcon.setImageResource(R.drawable.icon_title_earlier);
                break;
            case 1:
                actionIcon.setImageResource(R.drawable.icon_title_down);
                break;
            case 2:
                actionIcon.setImageResource(R.drawable.icon_title_collect);
                break;
        }
        listView.setAdapter(adapter);
        listView.registExpandAnimListener(this);
        // Only type 2 lists accept long presses; types 0 and 1 get no long-press listener.
        if(actionType == 2){
            listView.setOnItemLongClickListener(new MyJikeItemLongClickListener(this));
        }

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new MyJikeScrollToTopListener(this));
        listView.setOnItemClickListener(new MyJikeItemClickListener(this));
        titleView.setOnTitleEventListener(new MyJikeTitleEventListener(this));
    }

    /**
     * Called from onResume, after onCreate has found listView.
     */
    final void applyTheme() {
        listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bk_sub_def));
        listView.setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.custom_list_selector));
        listView.setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.diver));
        // setDivider resets the divider height to the drawable's own height, so 1 pixel is set
        // again after it.
        listView.setDividerHeight(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        // Applying the theme on every resume picks up theme changes made while this screen was
        // paused.
        applyTheme();
        // A new receiver is made each time because onPause unregisters the previous one.
        dataReceiver = new UserActionChangeReceiver(this);
        IntentFilter filter = new IntentFilter("com.norteren.mobile.Broadcast.MyJikeDataChanged");
        registerReceiver(dataReceiver, filter);
        loadTask = new UserActionLoadTask(this);
        // Running a new load on every resume reloads the list when the user comes back to this
        // screen.
        loadTask.execute();
    }

    @Override
    public void onPause() {
        // loadTask is non-null here because onResume always creates it; cancel(true) also
        // interrupts a task that is already running.
        loadTask.cancel(true);
        loadTask = null;
        unregisterReceiver(dataReceiver);
        unregisterReceiver(themeReceiver);
        super.onPause();
    }

    private final BroadcastReceiver themeReceiver = new MyJikeSingleActionReceiver(this);
    private UserActionChangeReceiver dataReceiver;

    /**
     * Opens the list for actionType, which should be 0, 1 or 2, with the platform's default
     * transition.
     */
    public static void startActivity(Activity fromActivity, int actionType) {
        Intent it = new Intent(fromActivity, MyJikeSingleActionActivity.class);
        it.putExtra(ACTION_KEY, actionType);
        fromActivity.startActivity(it);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean res = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            res = true;
        } else {
            res = super.onKeyUp(keyCode, event);
        }
        return res;
    }

    @Override
    public void onExpandStart(ListExpandHelper helper) {
        // The title bar slides down when a row starts expanding and back up in onShrinkStart.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottombar_slide_down);
        titleView.startAnimation(anim);
    }

    @Override
    public void onExpandEnd(ListExpandHelper helper) {
        
    }

    @Override
    public void onShrinkStart(ListExpandHelper helper) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottombar_slide_up);
        titleView.startAnimation(anim);
    }

    @Override
    public void onShrinkEnd(ListExpandHelper helper) {
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Collapses the row that was expanded before the other activity opened;
        // super.onActivityResult is not called here.
        if (expandedPosition != -1) {
            listView.shrink(expandedPosition);
        }
        expandedPosition = -1;
    }

    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType) {
        super.onNetworkChanged(receiver, networkType);
        // Only network type 1 refreshes the list; the adapter is final and created with the
        // activity, so the null check never fails.
        if (networkType == 1 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
