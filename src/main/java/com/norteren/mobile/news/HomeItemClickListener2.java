package com.norteren.mobile.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;

final class HomeItemClickListener2 implements AdapterView.OnItemClickListener
{
    final HomeActivity activity;

    HomeItemClickListener2(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Tapping the tab already shown only brings the content above the menu, without rebuilding
        // its fragment.
        if(activity.currentTabIndex == i)
        {
            activity.showAbove();
        } else
        {
            FragmentManager fragmentmanager = activity.getSupportFragmentManager();
            FragmentTab fragmenttab = HomeActivity.fragmentTabs[activity.currentTabIndex];
            FragmentTab fragmenttab1 = HomeActivity.fragmentTabs[i];
            BaseFragment basefragment;
            // Every switch builds a new fragment instance. If construction fails, the switch is
            // abandoned and the current tab stays as it was.
            try
            {
                basefragment = (BaseFragment)fragmenttab1.fragmentClass.newInstance();
                JKLog.LOGI((new StringBuilder("Constructing fragment:")).append(basefragment.getClass().getName()).toString());
                // Marks a pending switch so the resumed callback brings the content view above the
                // menu.
                activity.fragmentReady = true;
                basefragment.setOnResumedListener(new ItemSwitchResumedListener(this));
            }
            catch(Exception exception)
            {
                JKLog.LOGE(exception);
                return;
            }
            // Saves the outgoing tab's state before it is replaced. The new fragment is seeded
            // with its own tab's last saved state, which is null on the first visit.
            Fragment.SavedState savedstate = fragmentmanager.saveFragmentInstanceState(activity.currentFragment);
            fragmenttab.savedState = savedstate;
            basefragment.setInitialSavedState(fragmenttab1.savedState);
            FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
            fragmenttransaction.replace(R.id.content, basefragment);
            fragmenttransaction.commit();
            // Index and fragment are updated after the commit so the adapter redraws the new tab
            // as selected.
            activity.currentFragment = basefragment;
            activity.currentTabIndex = i;
            activity.menuAdapter.notifyDataSetChanged();
        }
    }

}
