/*
 * Supplies the home news list with one NewsListItemView per NewsMeta, inflating a cell only when
 * the list offers no view to reuse and otherwise rebinding the recycled one.
 */
package com.norteren.mobile.news.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.NewsListItemView;

public class HomeNewsItemAdapter extends AbstractAdapter {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		NewsListItemView view = (NewsListItemView) convertView;
		if (view == null) {
			Context context = parent.getContext();

			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without a parent, so the layout's own params are lost; the AbsListView
			// params below give every new cell full width and the fixed height from
			// home_news_cell_pic_height.
			view = (NewsListItemView) inflater
					.inflate(R.layout.cell_news, null);

			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					context.getResources().getDimensionPixelSize(
							R.dimen.home_news_cell_pic_height));
			view.setLayoutParams(lp);

		}
		NewsMeta meta = (NewsMeta) getItem(position);
		view.setNewsMeta(meta);
		return view;
	}

}
