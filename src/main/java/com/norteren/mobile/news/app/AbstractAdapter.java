package com.norteren.mobile.news.app;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list that the caller keeps: setData stores the list itself (no copy) and redraws,
 * so items the caller adds to it later show after the next notifyDataSetChanged.
 */
public abstract class AbstractAdapter extends BaseAdapter
{

    public void setData(List list)
    {
        data = list;
        notifyDataSetChanged();
    }

    public List getData()
    {
        return data;
    }

    @Override
    public int getCount()
    {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    private List data;
}
