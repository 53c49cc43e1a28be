/*
 * List adapter that renders each NewsMeta item as a CommonNewsListItemView. It reuses the recycled
 * row view when one is passed in and inflates a new one otherwise. The showRead flag is true by
 * default and can be changed with setShowRead; it is passed to every row together with that row's
 * NewsMeta.
 */
package com.norteren.mobile.news.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListItemView;
import com.norteren.news.R;

public class CommonNewsItemAdapter extends AbstractAdapter
{

    public CommonNewsItemAdapter()
    {
        showRead = true;
    }

    public void setShowRead(boolean showRead)
    {
        this.showRead = showRead;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        CommonNewsListItemView itemView;
        // The cast requires any recycled view to be one this adapter created; any other view type
        // would throw ClassCastException.
        itemView = (CommonNewsListItemView)view;
        if(itemView == null)
        {
            Context context = parent.getContext();
            itemView = (CommonNewsListItemView)LayoutInflater.from(context).inflate(R.layout.common_news_listitem, null);
            int height = context.getResources().getDimensionPixelSize(R.dimen.common_news_listitem_height);
            // -1 is MATCH_PARENT, so rows fill the list's width and take a fixed height from the
            // dimension resource.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, height);
            itemView.setLayoutParams(layoutParams);
        }
        NewsMeta newsMeta = (NewsMeta)getItem(position);
        itemView.setNewsMeta(newsMeta, showRead);
        return itemView;
    }

    private boolean showRead;
}
