/*
 * Turns the weibo status list of a PredictWeiboItemView into rows that each show the posting
 * user's avatar, with the row at selectedIndex marked as selected. The list and the selection are
 * read from the item view on every call, so changes to them appear once the adapter is notified.
 */
package com.norteren.mobile.news.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.webimage.WebImageView;

final class PredictWeiboAdapter extends BaseAdapter {

    final PredictWeiboItemView itemView;

    private PredictWeiboAdapter(PredictWeiboItemView itemView) {
        this.itemView = itemView;
    }

    PredictWeiboAdapter(PredictWeiboItemView itemView, byte b) {
        this(itemView);
    }

    public final int getCount() {
        // A null list counts as empty, so no rows are drawn until a list is set.
        return itemView.weiboList != null ? itemView.weiboList.size() : 0;
    }

    public final Object getItem(int position) {
        return getWeiboStatus(position);
    }

    public final long getItemId(int position) {
        // Every item reports id 0.
        return 0L;
    }

    private WeiboStatus getWeiboStatus(int position) {
        return (WeiboStatus)itemView.weiboList.get(position);
    }

    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.weibo_user_listitem, null);
            WebImageView thumbView = (WebImageView) view.findViewById(R.id.view_ns_predict_weibo_thumb);
            // The tag holds the avatar WebImageView itself rather than a holder object.
            view.setTag(thumbView);          
        }
        view.setSelected(itemView.selectedIndex == position);
        WeiboStatus status = getWeiboStatus(position);
        WebImageView thumbView = (WebImageView) view.getTag();
        // The default avatar is looked up for the current theme mode on every bind, so recycled
        // rows follow a mode change.
        thumbView.setDefaultImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.comment_default_avatar));
        User user = status.user;
        String avatarUrl = user.avatarUrl;
        if (!TextUtils.isEmpty(avatarUrl))
            thumbView.setWebImageUrl(avatarUrl);
        return view;
    }
}
