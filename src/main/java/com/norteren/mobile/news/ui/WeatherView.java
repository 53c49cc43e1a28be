/*
 * Shows the city name and the temperature for the user's current region. onFinishInflate resolves
 * the region, falling back to a fixed default code when the stored one is not found. It then shows
 * the stored weather and requests new data if the last update is more than an hour old. The view
 * registers a preferences listener when attached; on detach it removes the listener and calls the
 * networking cancel with this view. saveWeather stores the time stamp, temperature and code that
 * isRefreshDue and onFinishInflate read.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.WeatherHelper;

/**
 * 根据现有用户的地域信息输出天气数据。必须直接放在xml里面。
 */
public class WeatherView extends LinearLayout {

	TextView cityView = null;
	private TextView temperatureView = null;
	/**
	 * Kept in a field so the instance registered on attach is the same one unregistered on detach.
	 */
	private WeatherCityChangeListener preferenceListener = new WeatherCityChangeListener(this);

	static void saveWeather(WeatherView view, String temperature, String weatherCode) {
		Context context = view.getContext();
		// The time stamp is written first; isRefreshDue measures the hour from it.
		NewsSettings.setLastWeatherTimeStamp(context);
		NewsSettings.setTemperature(context, temperature);
		NewsSettings.setWeatherCode(context, weatherCode);
	}

	public WeatherView(Context context) {
		super(context);
	}

	public WeatherView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void registerPreferenceListener() {
		SharedPreferences sp = getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
		sp.registerOnSharedPreferenceChangeListener(preferenceListener);
	}

	private boolean isRefreshDue() {
		// True when more than 3,600,000 ms, one hour, have passed since the stored stamp. A stamp
		// 30 minutes old gives 1,800,000 and no refresh; one 61 minutes old gives 3,660,000 and a
		// refresh.
		return System.currentTimeMillis() - NewsSettings.lastWeatherTimeStamp(getContext()) > 60 * 60 * 1000;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		cityView = (TextView) findViewById(R.id.city_view);
		temperatureView = (TextView) findViewById(R.id.temperature_view);
		final Context context = getContext();
		// getRegions is called before the lookup and its return value is not used.
		CityHelper.getRegions(context);
		Region region = CityHelper.getCityRegionByRegionCode(NewsSettings.getCurrentRegionCode(context));
		if (region == null) {
			// A stored code with no matching region is replaced in settings by the fixed default
			// before that region is looked up.
			NewsSettings.setCurrentRegionCode(context, "110000");
			Log.d("newsreader", "location change to beijing in " + getClass().getSimpleName());
			region = CityHelper.getCityRegionByRegionCode("110000");
		}
		cityView.setText(region.getAlilas());
		// Stored values are shown at once, before any network request returns.
		setWeather(NewsSettings.currentTemperature(context), NewsSettings.currentWeatherCode(context));
		if (isRefreshDue()) {
			refresh();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		registerPreferenceListener();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		SharedPreferences sp = getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
		sp.unregisterOnSharedPreferenceChangeListener(preferenceListener);

		// Passes the same object that refresh sets as the request tag.
		VolleyNetworking.getInstance(getContext()).cancel(this);
	}

	public void setWeather(String temp, String code) {
		temperatureView.setText(temp);
		int iconId = WeatherHelper.getWeatherIcon(code);
		// The icon is sized from its intrinsic bounds, and the zeros leave no drawable on the top,
		// right or bottom.
		temperatureView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
	}

	public void checkRefresh() {
		if (isRefreshDue()) {
			refresh();
		}
	}

	public void refresh() {
		Context context = getContext();
		CityHelper.getRegions(context);
		Region region = CityHelper.getCityRegionByRegionCode(NewsSettings.getCurrentRegionCode(context));
		// Uses the local news code when the region enables it, otherwise the city id; that value
		// fills the id query parameter.
		final String cityId = region.isLocalNewsCodeEnable() ? region.getLocalNewsCode() : region.getCityId();
		String url = String.format("http://api.example/ajax/index/weather?id=%s&src=1241", cityId);
		url = APIConstants.completeUrl(getContext(), url);
		JsonObjectRequest request = new JsonObjectRequest(url, null, new WeatherResponseListener(this), new WeatherErrorListener(this));
		// The tag lets onDetachedFromWindow match this request by passing the view to cancel.
		request.setTag(this);
		VolleyNetworking.getInstance(getContext()).makeRequest(request);
	}
}
