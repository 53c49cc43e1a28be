/*
 * Adapts a list of app entries to recommendation rows for the misc fragment, recycling row views
 * and recoloring them from the current theme on every bind.
 */
package com.norteren.mobile.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norteren.mobile.news.entities.AppInfo;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.RecommendationItemView;

import java.util.List;

final class MiscAppListAdapter extends BaseAdapter {
    final MiscFragment fragment;
    /**
     * The list is unparameterized, but getView casts each item to AppInfo, so it must hold only
     * AppInfo objects.
     */
    List items;

    public MiscAppListAdapter(MiscFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendationItemView view;

        if (convertView == null) {
            // The row is inflated with no parent, and the layout's root must be a
            // RecommendationItemView or the cast fails.
            view = (RecommendationItemView) LayoutInflater.from(fragment.getActivity()).
                    inflate(R.layout.ls_app_recommendation_item, null);
        } else {
            view = (RecommendationItemView) convertView;
        }
        view.setAppInfo((AppInfo) getItem(position));
        // Colors are set again on each bind, so recycled rows pick up a theme change made after
        // they were created.
        view.setTitleColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_misc_app_recommend_title));
        view.setDescriptionColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_misc_app_recommend_summary));
        return view;
    }
}
