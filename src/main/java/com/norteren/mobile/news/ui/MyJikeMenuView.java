/*
 * Fills the side menu's list from a string array of titles and a fixed array of three icons, and
 * handles taps through MenuItemClickListener.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.R;

public class MyJikeMenuView extends LinearLayout {

	/**
	 * Stays null until onFinishInflate loads the menu_item_title array, so nothing should read it
	 * earlier.
	 */
	String[] menuItemTitles = null;
	int[] menuItemIcons = { R.drawable.menu_settings_icon,
			R.drawable.menu_feedback_icon, R.drawable.menu_news_icon };

	private ListView menuListView = null;

	private MenuListAdapter menuAdapter = null;

	public MyJikeMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyJikeMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyJikeMenuView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		menuItemTitles = getContext().getResources().getStringArray(
				R.array.menu_item_title);
		menuListView = (ListView) findViewById(R.id.menu_listview);
		menuAdapter = new MenuListAdapter(this);
		menuListView.setAdapter(menuAdapter);
		menuListView.setOnItemClickListener(new MenuItemClickListener(this));
	}
}
