/*
 * List adapter that shows the search screen's hot words as single-line text rows, reading them
 * live from the activity's hotWords list. The count treats a null list as empty, so the list can
 * be bound before any words arrive. Whatever fills hotWords must call notifyDataSetChanged
 * afterwards. Rows are plain TextViews built in code and reused when the list passes one back.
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
import com.norteren.mobile.news.entities.HotWord;

final class HotWordAdapter extends BaseAdapter {
	final SearchActivity activity;

	HotWordAdapter(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.hotWords == null ? 0 : activity.hotWords.size();
	}

	@Override
	public final Object getItem(final int position) {
		// Unlike getCount, this does not guard against null; the list only asks for positions
		// below the count, which is zero while hotWords is null.
		return activity.hotWords.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view,
			final ViewGroup parent) {
		TextView textView = (TextView) view;
		// Styling is applied only when a new row is built; a recycled row keeps its styling and
		// only gets new text.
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
			// A list row needs AbsListView.LayoutParams; this row fills the width at a fixed
			// height taken from a dimension resource.
			textView.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, height));
		}
		textView.setText(activity.hotWords.get(position).getWord());
		textView.setText(activity.hotWords.get(position).getWord());
		return textView;
	}
}
