/*
 * Pages through foreign news with one detail fragment per NewsMeta, plus a trailing loading page
 * at index newsList.size(). loadMore builds a paged URL from the activity's intent and hands a
 * Volley request to the activity's networking. ForeignNewsResponseListener or
 * ForeignNewsErrorListener then update newsList, fragmentRefs and the refreshing and loading
 * flags, reading and writing these fields directly. fragmentRefs holds one WeakReference per news
 * entry and is kept index-aligned with newsList, so detail fragments are cached but can be
 * collected and rebuilt on demand.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fragments.ForeignNewsDetailFragment;
import com.norteren.mobile.news.ui.CommonNewsListView.DataParser;
import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class ForeignNewsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A single instance is returned for the extra last page on every getItem call.
     */
    private final ForeignNewsActivity.ForeignNewsLoadingFragment loadingFragment;
    final ForeignNewsActivity activity;

    final DataParser dataParser;
    /**
     * Has the same length as newsList; each slot is a WeakReference to that position's detail
     * fragment and starts out empty.
     */
    final ArrayList fragmentRefs;
    ArrayList newsList;

    /**
     * refreshing tells the response listener to replace the list rather than append to it; loading
     * guards loadMore against overlapping requests.
     */
    boolean refreshing;
    boolean loading;

    public ForeignNewsPagerAdapter(ForeignNewsActivity activity, FragmentManager fm, ArrayList newsList) {
        super(fm);
        this.fragmentRefs = new ArrayList();
        this.newsList = new ArrayList();
        this.loadingFragment = ForeignNewsActivity.ForeignNewsLoadingFragment.newInstance();
        this.refreshing = false;
        this.loading = false;
        this.dataParser = new DefaultDataParser();
        this.activity = activity;
        // A null list becomes empty, so getCount returns 1 and only the loading page shows.
        if (newsList != null) {
            this.newsList = newsList;
        } else {
            this.newsList = new ArrayList();
        }

        for (int i = 0; i < this.newsList.size(); i++) {
            fragmentRefs.add(new WeakReference<Fragment>(null));
        }
    }

    public NewsMeta getNewsMeta(int index) {
        if ((index < this.newsList.size()) && (index >= 0)) {
            return (NewsMeta) this.newsList.get(index);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // position == fragmentRefs.size() is accepted because it is the loading page; a larger or
        // negative position returns null.
        if ((position <= this.fragmentRefs.size()) && (position >= 0)) {
            // the page after the last news shows the loading fragment
            if (position == this.fragmentRefs.size()) {
                fragment = this.loadingFragment;
            } else {
                WeakReference fragRef = (WeakReference) this.fragmentRefs.get(position);
                if (fragRef != null) {
                    fragment = (ForeignNewsDetailFragment) fragRef.get();
                }
                // Either the slot was never filled or its fragment was garbage-collected, so a new
                // one is built from the matching news and cached weakly.
                if (fragment == null) {
                    fragment = ForeignNewsDetailFragment.newInstance((NewsMeta) this.newsList.get(position));
                    this.fragmentRefs.set(position, new WeakReference(fragment));
                }
            }
        }
        return fragment;
    }

    public WeakReference getFragmentRef(int position) {
        if ((position < this.fragmentRefs.size()) && (position >= 0)) {
            return (WeakReference) this.fragmentRefs.get(position);
        }
        return null;
    }


    @Override
    public int getCount() {
        // The extra 1 is the loading page; for example, 20 news give 21 pages, with page 20 as the
        // loader.
        return this.newsList.size() + 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so appended or replaced
        // news appear instead of stale fragments.
        return PagerAdapter.POSITION_NONE;
    }


    public synchronized void loadMore() {
        int from = this.newsList.size();

        // A second call while a request is pending is dropped; the flag is cleared only by the
        // response or error listener.
        if (this.loading) {
            JKLog.LOGD("Loading foreign news already in progress");
            return;
        }
        this.loading = true;

        String urlTmp = this.activity.getIntent().getStringExtra("com.norteren.mobile.news.ForeignNewsActivity.LOAD_URL");
        // The intent's URL is a format template filled with the current news count and then 20;
        // for example, with 40 news loaded the arguments are 40 and 20.
        String url = String.format(urlTmp, from, 20);
        url = APIConstants.completeUrl(this.activity, url);
        ForeignNewsErrorListener errorListener = new ForeignNewsErrorListener(this);
        ForeignNewsResponseListener responseListener = new ForeignNewsResponseListener(this);

        JsonObjectRequest request = new JsonObjectRequest(url, null, responseListener, errorListener);

        this.activity.getNetworking().makeRequest(request);
    }

    /**
     * Stores the list as a parcelable extra on the activity's intent; the response listener calls
     * this after each successful merge.
     */
    protected void saveListState(ArrayList list) {
        this.activity.intent.putParcelableArrayListExtra("com.norteren.mobile.news.ForeignNewsActivity.LIST", list);
    }
}
