/*
 * Switches the home activity's content when a drawer item is picked. Picking the current tab again
 * only reveals the content. Picking another tab builds a fresh fragment of that tab's class, gives
 * it the state saved when that tab was last left, and puts it in place of the current fragment in
 * R.id.content. The outgoing fragment's state is stored on its FragmentTab.
 */
package com.norteren.mobile.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener
{
    final HomeActivity activity;

    DrawerItemClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if(activity.currentTabIndex == position)
        {
            activity.showAbove();
        } else
        {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTab currentTab = HomeActivity.fragmentTabs[activity.currentTabIndex];
            FragmentTab newTab = HomeActivity.fragmentTabs[position];
            BaseFragment fragment;
            try
            {
                fragment = (BaseFragment)newTab.fragmentClass.newInstance();
                JKLog.LOGI((new StringBuilder("Constructing fragment:")).append(fragment.getClass().getName()).toString());
                // fragmentReady is set before the transaction, so ItemSwitchResumedListener, which
                // runs when the new fragment resumes, shows the content once and clears the flag.
                activity.fragmentReady = true;
                fragment.setOnResumedListener(new ItemSwitchResumedListener(this));
            }
            catch(Exception exception)
            {
                JKLog.LOGE(exception);
                // If instantiation fails, nothing has changed yet, so returning keeps the current
                // tab, fragment and index.
                return;
            }
            Fragment.SavedState savedState = fragmentManager.saveFragmentInstanceState(activity.currentFragment);
            currentTab.savedState = savedState;
            fragment.setInitialSavedState(newTab.savedState);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, fragment);
            transaction.commit();
            activity.currentFragment = fragment;
            // The index is updated before notifyDataSetChanged so the menu adapter styles the
            // newly chosen row as selected.
            activity.currentTabIndex = position;
            activity.menuAdapter.notifyDataSetChanged();
        }
    }

}
