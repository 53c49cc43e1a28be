/*
 * Renders Region arrays for the province and city wheels of a CitySettingWheels, labelling rows
 * with getAlilas. Both wheels share this class. Each getItem call checks whether this instance is
 * the owner's provinceAdapter to choose which wheel's current item to highlight, so any other
 * instance is treated as the city adapter.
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

final class CitySettingWheelAdapter extends ArrayWheelAdapter {

	final CitySettingWheels citySettingWheels;

	public CitySettingWheelAdapter(CitySettingWheels citySettingWheels,Context context, Region[] datas) {
		super(context, datas);
		this.citySettingWheels = citySettingWheels;
	}

	@Override
	public final CharSequence getItemText(int index) {
		Region[] region = (Region[]) this.items;
		return region[index].getAlilas();
	}

	@Override
	public final View getItem(int index, View convertView, ViewGroup parent) {
		int currentItem;
		TextView textView = (TextView) super.getItem(index, convertView, parent);
		if (this == citySettingWheels.provinceAdapter)
			currentItem = this.citySettingWheels.provinceWheel.getCurrentItem();
		else
			currentItem = this.citySettingWheels.cityWheel.getCurrentItem();

		Resources resources = getContext().getResources();

		// The highlight follows the wheel's current item at the moment the row is built. With
		// current item 3, only index 3 is red.
		if (index == currentItem)
			textView.setTextColor(resources.getColor(R.color.theme_red));
		else
			textView.setTextColor(resources.getColorStateList(R.color.weather_city));

		// Rows are 72 px high and the centred text is 28 px.
		textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 72));
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28.0F);

		return textView;
	}

	@Override
	public final View getEmptyItem(View convertView, ViewGroup parent) {
		// Empty rows returned by the base adapter have their text blanked, so they show no label.
		TextView textView = (TextView) super.getEmptyItem(convertView, parent);
		if ((textView != null) && ((textView instanceof TextView)))
			textView.setText("");

		return textView;
	}

}
