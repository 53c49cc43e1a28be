package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;

/**
 * Implemented by hosts that react to a new region chosen on the wheels.
 */
public interface CitySettingWheels$OnCityChangedListener {
	abstract void onCityChanged(Region region);
}
