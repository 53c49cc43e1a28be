/*
 * Pager adapter with one page per class in fragmentClasses, titled from the matching string
 * resources. Each page is built by reflection and recorded weakly, by position, in the owning
 * fragment's fragmentRefs.
 */
package com.norteren.mobile.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norteren.mobile.news.fragments.HotWeiboListFragment;
import com.norteren.mobile.news.fragments.PeopleDailyBlogFragment;
import com.viewpagerindicator.IconPagerAdapter;

import java.lang.ref.WeakReference;

final class SpecialistPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    private final Class[] fragmentClasses = {
            HotWeiboListFragment.class, PeopleDailyBlogFragment.class
    };

    final JikeSpecialistFragment fragment;

    private final int[] titleIds = {
            R.string.specialist_weibo, R.string.specialist_blog
    };

    public SpecialistPagerAdapter(JikeSpecialistFragment f) {
        super(f.getChildFragmentManager());
        fragment = f;
    }

    @Override
    public final int getIconResId(int index) {
        return 0;
    }

    @Override
    public final Fragment getItem(int position) {
        // This local shadows the field of the same name, so the owning fragment is reached through
        // this.fragment below.
        Fragment fragment = null;
        try {
            fragment = (Fragment)fragmentClasses[position].getConstructor().newInstance();
            this.fragment.fragmentRefs.put(position, new WeakReference(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Both arrays hold two entries, so the count is 2, and taking the smaller length keeps
        // every position valid for both arrays.
        return Math.min(fragmentClasses.length, titleIds.length);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int strId = titleIds[position];
        return fragment.getActivity().getString(strId);
    }
}
