/*
 * Adapts the activity topic's weiboList to a ListView of HotWeiboDetailListItemView rows. The list
 * is read on each call, so appended weibos show after notifyDataSetChanged. Item ids are simply
 * the positions.
 */
package com.norteren.mobile.news.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.ui.HotWeiboDetailListItemView;
import com.norteren.news.R;

final class HotWeiboListAdapter extends BaseAdapter {

    final HotWeiboDetailActivity activity;

    HotWeiboListAdapter(HotWeiboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        return getWeiboStatus(position);
    }

    @Override
    public int getCount() {
        return this.activity.topic.weiboList.size();
    }

    private WeiboStatus getWeiboStatus(int position) {
        return this.activity.topic.weiboList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotWeiboDetailListItemView view = null;
        // A recycled row already carries the click listener, so only freshly inflated rows get it
        // attached; both kinds get the current status bound.
        if ((convertView != null) && (convertView instanceof HotWeiboDetailListItemView)) {
            view = (HotWeiboDetailListItemView) convertView;
        } else {
            // Inflating with a null parent means layout params declared on the XML root are not
            // applied.
            view = (HotWeiboDetailListItemView) LayoutInflater.from(this.activity).inflate(R.layout.item_hot_weibo_detail, null);
            view.setOnWeiboItemViewClickedListner(this.activity.itemClickListener);
        }
        view.setWeiboStatus(getWeiboStatus(position));
        return view;
    }
}
