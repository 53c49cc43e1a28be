/*
 * List adapter that shows search results as news rows, backed by its own public newsList. Callers
 * fill that list and then notify the adapter. Rows are inflated from the common news item layout
 * and rebound to each item's NewsMeta.
 */
package com.norteren.mobile.news.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListItemView;

import java.util.ArrayList;

final class SearchResultAdapter extends BaseAdapter {
	final SearchActivity activity;

	SearchResultAdapter(final SearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * This is a raw list, and every element must be a NewsMeta because getItem and getView cast
	 * without checking.
	 */
	public ArrayList newsList = new ArrayList();

	@Override
	public Object getItem(final int position) {
		return getNewsMeta(position);
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	private NewsMeta getNewsMeta(final int position) {
		return (NewsMeta) newsList.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		CommonNewsListItemView view = (CommonNewsListItemView) convertView;
		// Only a new row is inflated and sized; a recycled row is reused as it is and just gets
		// new data.
		if (convertView == null) {
			// Inflating with a null parent leaves the row without layout params. That is why
			// list-row params with a fixed image height are set right after.
			view = (CommonNewsListItemView) LayoutInflater.from(activity)
					.inflate(R.layout.common_news_list_item_layout, null);
			// ***遵照ListView的API
			final int height = activity.getResources().getDimensionPixelSize(
					R.dimen.news_list_image_height);
			view.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, height));
		}
		view.setNewsMeta(getNewsMeta(position));
		return view;
	}
}
