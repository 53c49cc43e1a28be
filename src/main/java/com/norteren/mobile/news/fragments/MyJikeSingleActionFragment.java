/*
 * Shows one action type's My Jike entries in an expandable list, filled by a UserActionLoadTask
 * that is given the shared items list, list view, title icon and adapter. The action type must be
 * set before the view is built, because onCreateView picks the page name and icon from it. Each
 * onResume reapplies the theme, registers the data-change receiver and starts a load, and onPause
 * cancels the task and unregisters the receiver. A tap opens the entry; on the collect page a long
 * press offers deletion.
 */
package com.norteren.mobile.news.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ExpandableListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.UserActionListAdapter;
import com.norteren.mobile.news.activities.UserActionLoadTask;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.manager.ThemeManager;

import java.util.ArrayList;

/**
 * One page of My Jike: the user's entries for one action type (0 ups, 1 downs, 2 collect), the
 * same list as MyJikeSingleActionActivity shows. Collected entries can be deleted by a long press.
 */
public class MyJikeSingleActionFragment extends Fragment {

    /**
     * Stays 0 when setAction is never called.
     */
    int actionType = 0;

    /**
     * Filled by the load task and indexed by list position in the click and delete listeners.
     */
    final ArrayList items = new ArrayList();
    ExpandableListView listView = null;
    final UserActionListAdapter adapter = new UserActionListAdapter();
    UserActionLoadTask loadTask = null;
    ImageView actionIcon = null;
    /**
     * -1 means no row is expanded.
     */
    int expandedPosition = -1;
    String pageName;

    private BroadcastReceiver dataReceiver = null;

    // Shows the single-entry action dialog for the item at the given position.
    static void showItemActionDialog(MyJikeSingleActionFragment fragment, int position) {
        // The dialog has a single item, so its index 0 is delete.
        String[] actions = {fragment.getResources().getString(R.string.delete)};
        new AlertDialog.Builder(fragment.getActivity()).setItems(actions,
                new MyJikeActionDeleteListener(fragment, position)).create().show();
    }

    static void broadcastDataChanged(MyJikeSingleActionFragment fragment) {
        Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
        // Always names type 2, the collect type, since deletion is wired up only on that page.
        // Every registered page of type 2 reloads on it, this one included.
        intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", 2);
        fragment.getActivity().sendBroadcast(intent);
    }

    /**
     * Set by the pager before the page is shown.
     */
    public void setAction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_jike_single_action_fragment, container, false);
        // Any type other than 0 or 1 is named as the collect page.
        switch (actionType) {
            case 0:
                pageName = "my_jike_ups_page";
                break;
            case 1:
                pageName = "my_jike_downs_page";
                break;
            default:
                pageName = "my_jike_collect_page";
                break;
        }
        listView = (ExpandableListView) rootView.findViewById(R.id.expandable_list_view);
        actionIcon = (ImageView) rootView.findViewById(R.id.action_icon);
        // Unlike the page name, a type outside 0 to 2 leaves the icon as the layout sets it.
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
        // Only collected entries can be deleted.
        if (actionType == 2) {
            listView.setOnItemLongClickListener(new MyJikeActionLongClickListener(this));
        }
        listView.setOnItemClickListener(new MyJikeActionClickListener(this));
        return rootView;
    }

    final void applyTheme() {
        listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bk_sub_def));
        listView.setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.custom_list_selector));
        listView.setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.diver));
        listView.setDividerHeight(1);
    }

    /**
     * Restyles the page and reads its entries again; a page whose view is not built yet does both
     * when it resumes.
     */
    public void reload() {
        if (listView != null && isResumed()) {
            applyTheme();
            load();
        }
    }

    final void load() {
        // An unfinished earlier load is cancelled with interruption, so it is not left running
        // alongside the new task on the same items list.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        loadTask = new UserActionLoadTask(actionType, items, listView, actionIcon, adapter);
        loadTask.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
        // A new receiver is made on each resume, and onPause unregisters the one stored here.
        dataReceiver = new MyJikeActionChangeReceiver(this);
        getActivity().registerReceiver(dataReceiver,
                new IntentFilter("com.norteren.mobile.Broadcast.MyJikeDataChanged"));
        load();
    }

    @Override
    public void onPause() {
        // Cancels the latest load started by onResume or reload, and drops the reference.
        loadTask.cancel(true);
        loadTask = null;
        getActivity().unregisterReceiver(dataReceiver);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the opened article collapses the open row.
        if (expandedPosition != -1) {
            // Collapses the row the click listener expanded. The mark is then cleared whatever the
            // result code.
            listView.shrink(expandedPosition);
        }
        expandedPosition = -1;
    }

    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType) {
        // Network type 1 only redraws the rows; the entries are not read again.
        if (networkType == 1 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
