/*
 * Serves a pinned, sectioned news list from its CommonNewsPinnedListView: sections come from the
 * view's sections list and items from its flat data list. Each section gives a date for its
 * header, a start index into data and an item count, so one section's items are consecutive in
 * data.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.adapters.SectionedNewsBaseAdapter;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.TimeUtils;

final class NewsSectionedAdapter extends SectionedNewsBaseAdapter {
	private boolean showThumbnail = true;
	
	/**
	 * Section headers are not clickable; only item rows are enabled.
	 */
	@Override
	public final boolean isEnabled(int position) {
		return !isSectionHeader(position);
	}

	@Override
	public final View getSectionHeaderView(int section, View convertView,
	        ViewGroup parent) {
		if (convertView == null) {
			Context context = parent.getContext();
			convertView = LayoutInflater.from(
			        context).inflate(
			        R.layout.news_pinned_title_view, parent,
			        false);
		}
		// Colours are set on every bind, recycled or not, so headers follow the current theme
		// mode.
		final TextView txtTitle = (TextView) convertView
		        .findViewById(R.id.txtHeader);
		txtTitle.setTextColor(ThemeManager.INSTANCE
			.getColorInCurrentMode(R.color.pinned_text));
		txtTitle.setBackgroundColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.pinned_text_bg));
		// Header text is the section's date relative to now, as formatted by TimeUtils.
		txtTitle.setText(TimeUtils.getDateFromNow(
			pinnedListView.sections.get(section).date));
		return convertView;
	}

	@Override
	public final int getSectionCount() {
		return pinnedListView.sections.size();
	}

	@Override
	public final int getCountForSection(int section) {
		return pinnedListView.sections.get(section).count;
	}

	@Override
	public final View getItemView(int section, int position,
	        View convertView, ViewGroup parent) {
		CommonNewsListItemView container = (CommonNewsListItemView) convertView;
		if (container == null) {
			Context context = parent.getContext();
			container = (CommonNewsListItemView) LayoutInflater
			        .from(context).inflate(
			        R.layout.common_news_listitem, null, false);
			// Only newly inflated rows get the fixed row height; recycled rows keep theirs.
			final int height = context.getResources()
			        .getDimensionPixelSize(
			        R.dimen.common_news_listitem_height);
			final AbsListView.LayoutParams layParam = new AbsListView.LayoutParams(
			        AbsListView.LayoutParams.MATCH_PARENT, height);
			container.setLayoutParams(layParam);
		}
		// Thumbnails are always shown, since showThumbnail is never changed in this class.
		container.setNewsMeta((NewsMeta) getItem(section, position), showThumbnail, true);
		return container;
	}

	@Override
	public final Object getItem(int section, int position) {
		// The index is startIndex plus the position within the section, e.g. startIndex 5 and
		// position 2 read data item 7.
		return pinnedListView.data
		        .get(pinnedListView.sections.get(section).startIndex
		                + position);
	}

	@Override
	public final long getItemId(int section, int position) {
		// Every item reports id 0.
		return 0;
	}

	NewsSectionedAdapter(CommonNewsPinnedListView parent) {
		super();
		pinnedListView = parent;
	}
	
	final CommonNewsPinnedListView pinnedListView;
}
