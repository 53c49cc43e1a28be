/*
 * Supplies a two-page pager whose pages are the owning fragment's Chinese and English news list
 * fragments. It is built on the child fragment manager, so the pages belong to that fragment.
 * Titles come from string resources, and refreshStyles reapplies the style of both pages.
 */
package com.norteren.mobile.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

final class ForeignNewsPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    final ForeignNewsFragment fragment;

    public ForeignNewsPagerAdapter(ForeignNewsFragment fragment) {
        super(fragment.getChildFragmentManager());
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the English fragment, matching the fixed count of two.
        return position == 0 ? fragment.chineseNewsFragment : fragment.englishNewsFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getIconResId(int index) {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? fragment.getActivity().getString(R.string.chinese) :
                fragment.getActivity().getString(R.string.english);
    }

    public void refreshStyles() {
        fragment.chineseNewsFragment.setStyle();
        fragment.englishNewsFragment.setStyle();
    }
}
