/*
 * Holds a tab's fragment class and the state saved when that tab's fragment was last replaced.
 */
package com.norteren.mobile.news;

import android.support.v4.app.Fragment;

final class FragmentTab
{

    public final Class fragmentClass;
    public Fragment.SavedState savedState;

    public FragmentTab(Class fragmentClass)
    {
        this.fragmentClass = fragmentClass;
    }
}
