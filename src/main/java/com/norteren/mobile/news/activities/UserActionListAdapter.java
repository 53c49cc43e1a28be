/*
 * A list adapter that renders each UserActionDataHolder with one of two row views. Target type 1
 * uses the common news item fed from meta; any other type uses the read-picture item fed from
 * pictureNews. getItemViewType makes this choice, and because the list recycles views by type, the
 * convertView casts in getView match.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.ui.CommonNewsListItemView;
import com.norteren.mobile.news.ui.MyJikeSingleActionReadPictureListItemView;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;
import com.norteren.news.R;

public final class UserActionListAdapter extends AbstractAdapter {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The type is read first so that a recycled convertView, which always comes from the same
		// type, can be cast to that row class.
		int viewType = getItemViewType(position);
		UserActionDataHolder meta = (UserActionDataHolder) getItem(position);
		RelativeLayout temp;
		if (viewType == 0) { 
			CommonNewsListItemView view = (CommonNewsListItemView) convertView;
			// 重用 convertView
			if (convertView == null) {
				view = (CommonNewsListItemView) View.inflate(
						parent.getContext(),
						R.layout.home_page_list_item, null);
				
				// The fixed row height comes from a dimension resource and is set only when the
				// row is inflated; recycled rows keep their params.
				int listItemHeight = parent.getResources().getDimensionPixelSize(R.dimen.home_list_item_with_pic_height);
				
				AbsListView.LayoutParams listItemParams = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, listItemHeight);
				
				view.setLayoutParams(listItemParams);
			}
			view.setNewsMeta(meta.meta, false);
			temp = view;
		} else {
			MyJikeSingleActionReadPictureListItemView view = (MyJikeSingleActionReadPictureListItemView) convertView;
			if (view == null) {
				view = (MyJikeSingleActionReadPictureListItemView) View.inflate(
						parent.getContext(),
						R.layout.my_jike_single_action_read_picture_list_item,
						null);
				
				// Picture rows use their own height dimension, separate from news rows.
				int listItemHeight = parent.getResources().getDimensionPixelSize(R.dimen.picture_home_list_item_with_pic_height);
				
				AbsListView.LayoutParams listItemParams = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, listItemHeight);
				view.setLayoutParams(listItemParams);
			}
			view.setData(meta.pictureNews);
			temp = view;
		}
		
		return temp;
	}

	@Override
	public int getViewTypeCount() {
		// 两种类型的 View， 普通新闻和图集新闻
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Reads from getData() by position, so every data entry must be a UserActionDataHolder;
		// any target type other than 1, including 0, maps to the picture row.
		UserActionDataHolder item = (UserActionDataHolder) getData().get(
				position);
		if (item.getTargetType() == 1) {
			return 0;
		} else {
			return 1;
		}
	}

	public UserActionListAdapter() {
	};
	
}
