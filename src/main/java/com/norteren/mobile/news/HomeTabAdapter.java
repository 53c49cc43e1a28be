/*
 * Builds the sliding menu rows from the activity's menu titles, reusing a recycled TextView when
 * one is given and otherwise inflating a new row. Each row is styled as selected when its index
 * equals currentTabIndex. The row whose tab class is RecommendedNewsFragment gets a taller height
 * and top padding; every other row gets the default height and no top padding.
 */
package com.norteren.mobile.news;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.norteren.mobile.news.app.AbstractAdapter;

final class HomeTabAdapter extends AbstractAdapter
{
	final HomeActivity activity;

	private HomeTabAdapter(HomeActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor just delegates to the private one.
	 */
	HomeTabAdapter(HomeActivity activity, byte unused)
	{
		this(activity);
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent)
	{
		TextView tabView = null;
		if (convertView != null)
		{
			tabView = (TextView)convertView;
		}
		else
		{
			tabView = (TextView)LayoutInflater.from(this.activity).inflate(R.layout.sliding_menu_listitem, null);
		}
		tabView.setText(this.activity.menuTitles[index]);
		HomeActivity.setMenuItemStyle(this.activity, tabView, this.activity.currentTabIndex == index, index);
		
		Resources res = this.activity.getResources();
		// the recommendation entry is rendered as the taller menu header
		if (HomeActivity.fragmentTabs[index].fragmentClass == RecommendedNewsFragment.class)
		{
			int height = res.getDimensionPixelSize(R.dimen.abnormal_listitem_height);
			// Layout params and padding are set on every call, recycled views included, because a
			// reused row may carry the other kind's height; width -1 is MATCH_PARENT.
			tabView.setLayoutParams(new AbsListView.LayoutParams(-1, height));
			int leftPadding = res.getDimensionPixelSize(R.dimen.listitem_compound_drawable_padding);
			int topPadding = res.getDimensionPixelSize(R.dimen.abnormal_listitem_padding_top);
			tabView.setPadding(leftPadding, topPadding, 0, 0);
		}
		else
		{
			int height = res.getDimensionPixelSize(R.dimen.default_listitem_height);
			tabView.setLayoutParams(new AbsListView.LayoutParams(-1, height));
			int leftPadding = res.getDimensionPixelSize(R.dimen.listitem_compound_drawable_padding);
			tabView.setPadding(leftPadding, 0, 0, 0);
		}
		
		return tabView;
	}
}
