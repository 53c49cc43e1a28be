/*
 * List adapter that reads straight from the fragment's topics list, so the fragment must call
 * notifyDataSetChanged after changing that list. Each row shows one topic together with its rank,
 * counted from one.
 */
package com.norteren.mobile.news.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.ui.PredictWeiboItemView;
import com.norteren.news.R;

final class PredictWeiboAdapter extends BaseAdapter {
  final PredictWeiboListFragment fragment;

  PredictWeiboAdapter(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final Object getItem(int position) {
    return getTopic(position);
  }

  /**
   * The count is read live from fragment.topics on every call.
   */
  public final int getCount() {
    return fragment.topics.size();
  }

  public final WeiboTopic getTopic(int position) {
    return fragment.topics.get(position);
  }

  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  public final long getItemId(int position) {
    return 0;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused as it is; only a null convertView inflates a new row, and no parent
    // is passed to inflate.
    PredictWeiboItemView itemView = (PredictWeiboItemView) convertView;
    if (itemView == null) {
      itemView = (PredictWeiboItemView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.predict_weibo_listitem, null);
    }

    WeiboTopic weiboTopic = getTopic(position);

    // Position 0 is shown as rank 1, position 9 as rank 10.
    itemView.setIndex(position + 1);
    itemView.setWeiboTopic(weiboTopic);

    return itemView;
  }
}
