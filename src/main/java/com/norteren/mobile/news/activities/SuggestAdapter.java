/*
 * List adapter that shows search suggestions from its own items list as styled text rows. The
 * response and error listeners replace or clear items and then call notifyDataSetChanged. Rows use
 * the same color, size and padding resources as the hot word rows.
 */
package com.norteren.mobile.news.activities;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norteren.mobile.news.R;

import java.util.ArrayList;

final class SuggestAdapter extends BaseAdapter {
	final SearchActivity activity;

	SuggestAdapter(final SearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * The field is public and final: callers change the contents but never swap the list itself,
	 * so the adapter always reads the same object.
	 */
	public final ArrayList<String> items = new ArrayList<String>();

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(final int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view,
			final ViewGroup parent) {
		TextView textView = (TextView) view;
		// Styling and sizing happen only when a new TextView is built; a recycled row just gets
		// its new text.
		if (textView == null) {
			final Context context = parent.getContext();
			final Resources resources = context.getResources();
			textView = new TextView(context);
			textView.setTextColor(context.getResources().getColor(
					R.color.hotword_text));
			textView
					.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							resources
									.getDimensionPixelSize(R.dimen.hotword_child_font_size));
			textView
					.setPadding(
							resources
									.getDimensionPixelSize(R.dimen.hotword_child_padding),
							0, 0, 0);
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			final int height = context.getResources().getDimensionPixelSize(
					R.dimen.hotword_child_height);
			// A list row needs AbsListView.LayoutParams; this row spans the width at a fixed
			// height from a dimension resource.
			textView.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, height));
		}
		textView.setText(items.get(position));
		return textView;
	}
}
