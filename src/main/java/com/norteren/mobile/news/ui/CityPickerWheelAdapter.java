/*
 * Renders Region arrays for the province and city wheels of a CityPickerView, labelling each row
 * with the region's getAlilas value. One class serves both wheels. getItem compares this instance
 * with the picker's provinceAdapter to decide which wheel's current item to highlight. The
 * picker's provinceAdapter field must therefore point at this instance for province rows to
 * highlight, and any other instance is treated as the city adapter.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Region;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

final class CityPickerWheelAdapter extends ArrayWheelAdapter {

	final CityPickerView cityPickerView;

	public CityPickerWheelAdapter(CityPickerView cityPickerView, Context context, Region[] datas) {
		super(context, datas);
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final CharSequence getItemText(int index) {
		return ((Region[]) items)[index].getAlilas();
	}

	@Override
	public final View getItem(int index, View convertView, ViewGroup parent) {
		int currentItem;
		TextView view = (TextView) super.getItem(index, convertView, parent);
		// highlight the item selected on the wheel this adapter belongs to
		if (this == cityPickerView.provinceAdapter)
			currentItem = this.cityPickerView.provinceWheel.getCurrentItem();
		else
			currentItem = this.cityPickerView.cityWheel.getCurrentItem();

		Resources resources = getContext().getResources();
		// The row at the wheel's current item is red and the others use a colour state list. With
		// current item 2, only index 2 is red.
		if (index == currentItem)
			view.setTextColor(resources.getColor(R.color.theme_red));
		else
			view.setTextColor(resources.getColorStateList(R.color.weather_city));
		// Sizes are raw pixels: rows are 72 px high and the centred text is 28 px.
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 72));
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28.0F);
		
		return view;
	}

	@Override
	public final View getEmptyItem(View convertView, ViewGroup parent) {
		// Empty rows from the base adapter have their text cleared, so no label shows there.
		View temp = super.getEmptyItem(convertView, parent);
		if ((temp != null) && ((temp instanceof TextView)))
			((TextView) temp).setText("");
		return temp;
	}
}
