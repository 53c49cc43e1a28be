/*
 * Pages an item between two views: page 0 is the news row bound to the owner's newsMeta, page 1 a
 * ButtonBar labelled with the owner's tab titles. Each page is inflated anew and stored back on
 * the owner as itemView or buttonBar.
 */
package com.norteren.mobile.news.ui;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.ButtonBar;

final class NewsPagerAdapter extends PagerAdapter {

	public final int getCount() {
		return 2;
	}
	
	/**
	 * The object returned by instantiateItem is the page view itself.
	 */
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		container.removeViewAt(position);
	}
	
	/**
	 * POSITION_NONE makes the pager drop and rebuild both pages on each notifyDataSetChanged, so
	 * each one re-inflates and rebinds.
	 */
	public final int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	public final Object instantiateItem(ViewGroup container, int position) {
		final int viewId = (position == 0 ? R.layout.news_abstract_listitem
				: R.layout.button_bar);
		View v = LayoutInflater.from(owner.getContext()).inflate(viewId, null);
		if (position == 0) {
			owner.itemView = (NewsListItemView) v;
			owner.itemView.setNewsMeta(owner.newsMeta, owner.showChannel);
			// Row clicks go through NewsPagerItemClickListener, which reports them to the
			// enclosing ListView.
			owner.itemView.setOnClickListener(new NewsPagerItemClickListener(owner));
			// Backgrounds are looked up through ThemeManager for the current mode each time the
			// page is built.
			v.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_list_selector));
			v.findViewById(R.id.ivFlag).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.blue_line_and_point));
			v.findViewById(R.id.txtTitle).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.light_blue_border));
			v.findViewById(R.id.ivIcon).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_list_divider));
		} else {
			owner.buttonBar = (ButtonBar) v;
			owner.buttonBar.setButtonsCnt(NewsListItemViewPager.tabTitles.length);
			owner.buttonBar.setButtonTexts(NewsListItemViewPager.tabTitles);
		}
		container.addView(v, 0);
		return v;
	}
	
	NewsPagerAdapter(NewsListItemViewPager parent) {
		super();
		owner = parent;
	}
	final NewsListItemViewPager owner;
}
