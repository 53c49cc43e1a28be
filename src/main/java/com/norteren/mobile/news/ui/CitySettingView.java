/*
 * Shows the current city's alias and, when the picker area is tapped, toggles a CityPickerView
 * laid over the root view, acting as that picker's CityPickListener. The picker is inflated once;
 * later openings call show so that it re-reads the saved region. Every hide also calls the
 * picker's cancel, which restores the region captured at showing unless confirm has cleared it.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

public class CitySettingView extends LinearLayout implements CityPickerView.CityPickListener {
	private View pickerArea;
	private TextView cityNameText;
	CityPickerView pickerView;

	public CitySettingView(Context context) {
		super(context);
	}

	public CitySettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		cityNameText = (TextView) this.findViewById(R.id.city_name);
		CityHelper.getRegions(this.getContext());
		Region currentRegion = CityHelper.getCityRegionByRegionCode(NewsSettings.getCurrentRegionCode(this
				.getContext()));
		// The label keeps its layout text when the saved code resolves to no city.
		if (currentRegion != null) {
			this.cityNameText.setText(currentRegion.getAlilas());
		}

		this.pickerArea = this.findViewById(R.id.picker_area);
		this.pickerArea.setOnClickListener(new CitySettingClickListener(this));
	}

	// 城市选择器可见时隐藏，否则创建或显示
	final void togglePicker() {
		if (this.pickerView != null && this.pickerView.getVisibility() == View.VISIBLE) {
			this.hidePicker();
		} else {
			CustomEvent.logLocator(this.getContext(), this.getClass().getName());
			if (this.pickerView == null) {
				// A freshly inflated picker positions its wheels during its own inflation, so show
				// is needed only on later openings. The root view is cast to ViewGroup so that
				// addView can be called on it.
				this.pickerView = (CityPickerView) LayoutInflater.from(this.getContext()).inflate(
						R.layout.window_citypicker, null);
				this.pickerView.setCityPickListener(this);
				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				((ViewGroup) this.getRootView()).addView(this.pickerView, params);
			} else {
				this.pickerView.show();
			}
		}
	}

	/**
	 * Returns true only when the picker was visible and is now gone, which lets handleBackKey
	 * report whether Back was consumed.
	 */
	final boolean hidePicker() {
		boolean ret = false;
		if (this.pickerView != null) {
			if (this.pickerView.getVisibility() == View.VISIBLE) {
				ret = true;
				this.pickerView.setVisibility(View.GONE);
			}
			this.pickerView.cancel();
		}
		return ret;
	}

	@Override
	public void onCityPicked(String cityName) {
		this.cityNameText.setText(cityName);
		this.hidePicker();
	}

	public boolean handleBackKey() {
		return this.hidePicker();
	}

	@Override
	public void onCancel() {
		this.hidePicker();
	}
}
