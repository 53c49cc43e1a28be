/*
 * Adapts the prediction activity's weiboList for a list view with two row kinds: placeholder
 * statuses become date header rows and real statuses become Weibo item rows. The response listener
 * inserts placeholders between statuses from different days, so statuses appear grouped under
 * dates. Header rows report disabled, so they cannot be tapped.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.ui.WeiboItemView;
import com.norteren.mobile.news.utils.TimeUtils;

final class WeiboPredictionAdapter extends BaseAdapter
{	
	WeiboPredictionAdapter(WeiboPredictionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public Object getItem(int position)
	{
		return getStatus(position);
	}

	private WeiboStatus getStatus(int position)
	{
		WeiboStatus status = (WeiboStatus) activity.weiboList.get(position);
		return status;
	}

	@Override
	public int getCount()
	{
		return activity.weiboList.size();
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Type 0 is a date header and type 1 a Weibo item. The list only recycles a convertView of
		// the same type, so each cast in getView receives the view kind it expects.
		return WeiboPredictionActivity.isPlaceholderStatus(getStatus(position)) ? 0 : 1;
	}

	@Override
	public int getViewTypeCount()
	{
		return 2;
	}
	
	@Override
	public boolean isEnabled(int position)
	{
		return !WeiboPredictionActivity.isPlaceholderStatus(getStatus(position));
	}

	/**
	 * 填充微博示例列表项。
	 * 
	 * @param position 列表项的位置。
	 * @param convertView 列表项的缓存视图。
	 * @param parent 列表项所属的列表。
	 * @return 新的（或更新过的）列表项视图。
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final int type  = getItemViewType(position);
		final View view;
		final WeiboStatus item = getStatus(position);
		if (type == 0)
		{
			TextView dateView = (TextView) convertView;
			if (dateView == null)
			{
				dateView = (TextView) activity.inflater.inflate(R.layout.view_date_title, null);
				view = dateView;
			}
			else
				view = dateView;
			
			// publishTime is in seconds and is multiplied by 1000 for milliseconds, so 1400000000
			// becomes 1400000000000.
			dateView.setText(TimeUtils.getDateString(item.publishTime * 1000));			
		}
		else
		{
			WeiboItemView weiboView = (WeiboItemView) convertView;
			if (weiboView == null)
			{
				weiboView = (WeiboItemView) activity.inflater.inflate(R.layout.view_weibo_item, null);
				view = weiboView;
			}
			else
				view = weiboView;
			// The status is rebound on every call, so a recycled item view never keeps the
			// previous row's content.
			weiboView.setWeibo(item);
		}
		return view;
	}
	
	final WeiboPredictionActivity activity;
}
