/*
 * Builds the menu rows from view.menuItemTitles and view.menuItemIcons by the same index. The
 * title array sets the row count, so the icon array must be at least as long.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row per menu title, its icon above it.
 */
final class MenuListAdapter extends BaseAdapter {
	final MyJikeMenuView view;

	MenuListAdapter(MyJikeMenuView view) {
		this.view = view;
	}

	@Override
	public int getCount() {
		return view.menuItemTitles.length;
	}

	@Override
	public Object getItem(int position) {
		return view.menuItemTitles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as a TextView, and only a missing one is created.
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(parent.getContext());
		}
		text.setText(view.menuItemTitles[position]);
		// The icon is placed in the top slot, above the title.
		text.setCompoundDrawablesWithIntrinsicBounds(0, view.menuItemIcons[position], 0, 0);
		return text;
	}
}
