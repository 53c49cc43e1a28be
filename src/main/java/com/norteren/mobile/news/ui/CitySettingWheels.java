/*
 * A frame layout that inflates city_setting_pane into itself and fills two wheels: all provinces,
 * and the cities of the selected province. Every constructor runs initViews, which positions both
 * wheels on the region code saved in NewsSettings. Change and scroll listener classes are attached
 * to the wheels. populateCityWheel installs a new city adapter for a given province, and
 * saveRegion writes a region's code back to settings. The OnCityChangedListener passed to the
 * setter is kept in listener.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

public class CitySettingWheels extends FrameLayout {

	WheelView provinceWheel;
	WheelView cityWheel;

	CitySettingWheelAdapter provinceAdapter;
	CitySettingWheelAdapter cityAdapter;

	CitySettingWheels.OnCityChangedListener listener;

	public void setOnCityChangedListener(CitySettingWheels.OnCityChangedListener l) {
		this.listener = l;
	}

	public CitySettingWheels(Context context) {
		super(context);
		this.initViews();
	}

	public CitySettingWheels(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews();
	}

	public CitySettingWheels(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initViews();
	}

	final void saveRegion(Region region) {
		NewsSettings.setCurrentRegionCode(this.getContext(), region.getCode());
		Log.d("jikenews", "location change to beijing in " + this.getClass().getSimpleName());
	}

	private void initViews() {
		// Passing this as root attaches the pane's views to this layout, so findViewById below can
		// reach the wheels.
		inflate(this.getContext(), R.layout.city_setting_pane, this);

		this.provinceWheel = (WheelView) this
				.findViewById(R.id.citypicker_province);
		this.provinceWheel.setCyclic(true);

		this.cityWheel = (WheelView) this.findViewById(R.id.citypicker_city);
		this.cityWheel.setCyclic(true);

		// Loads the region data before the lookups by code below.
		CityHelper.getRegions(this.getContext());

		String region = NewsSettings.getCurrentRegionCode(this.getContext());
		Region provinceRegion = CityHelper
				.getProvinceRegionByRegionCode(region);
		// If the saved code does not resolve to a province, the province at the wheel's current
		// position is used for the city wheel.
		String provinceCode = (provinceRegion != null) ? provinceRegion.getCode() : null;

		ArrayList<Region> regionyArray = CityHelper.allProvinceRegions();
		int current = 0;
		int count = regionyArray.size();
		// Copied into an array because the wheel adapters are built from arrays.
		Region[] regionArray = new Region[count];
		for (int i = 0; i < count; i++) {
			regionArray[i] = regionyArray.get(i);
		}

		this.provinceAdapter = new CitySettingWheelAdapter(this,
				this.getContext(), regionArray);
		this.provinceWheel.setViewAdapter(provinceAdapter);

		this.provinceWheel
				.addChangingListener(new CitySettingWheelChangeListener(this));
		this.provinceWheel
				.addScrollingListener(new CitySettingProvinceScrollListener(this));
		// Moves the wheel without animation. A null provinceCode gives -1, and the wheel keeps its
		// initial item.
		if ((current = findRegionIndex(provinceCode, regionArray)) != -1) {
			this.provinceWheel.setCurrentItem(current, false);
		}

		if (provinceRegion == null) {
			provinceRegion = regionArray[this.provinceWheel.getCurrentItem()];
		}
		this.populateCityWheel(region, provinceRegion);

		this.cityWheel.addScrollingListener(new CitySettingCityScrollListener(
				this));
	}

	/**
	 * Lists of fewer than five cities stop wrapping: four cities are non-cyclic and five are
	 * cyclic. A code not found among them, or a null code, selects the first city.
	 */
	void populateCityWheel(String regionCode, Region provinceRegion) {

		Region[] regionArray = null;
		regionArray = provinceRegion.getChildren();
		if (regionArray.length < 5) {
			this.cityWheel.setCyclic(false);
		} else {
			this.cityWheel.setCyclic(true);
		}

		this.cityAdapter = new CitySettingWheelAdapter(this, this.getContext(),
				regionArray);
		this.cityWheel.setViewAdapter(this.cityAdapter);

		int current = 0;

		if ((current = findRegionIndex(regionCode, regionArray)) != -1) {
			this.cityWheel.setCurrentItem(current);
		} else {
			this.cityWheel.setCurrentItem(0);
		}
	}

	/**
	 * Returns the last index whose code equals regionCode, or -1 if none does.
	 */
	private static int findRegionIndex(String regionCode, Region[] regionArray) {
		int index = -1;
		int count = regionArray.length;
		for (int i = 0; i < count; i++) {
			if (regionArray[i].getCode().equals(regionCode)) {
				index = i;
			}
		}

		return index;
	}

    public interface OnCityChangedListener {
    	abstract void onCityChanged(Region region);
    }
}
