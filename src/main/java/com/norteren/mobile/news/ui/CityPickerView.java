/*
 * A panel with two linked wheels, provinces and their cities, for choosing the current region,
 * plus a weather view and a device-location status line. Inflation loads region data, positions
 * both wheels on the code saved in NewsSettings, wires the listener classes and starts a Baidu
 * LocationClient. Attaching registers a theme receiver, applies themed images and requests a
 * location; detaching stops the client and unregisters the receiver. cityAdapter is replaced each
 * time populateCityWheel loads a province's cities.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.location.CityInfo;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class CityPickerView extends LinearLayout {

	WheelView provinceWheel;
	WheelView cityWheel;

	CityPickerWheelAdapter provinceAdapter;
	CityPickerWheelAdapter cityAdapter;

	private WeatherView weatherView;
	private ImageView locationIcon;
	private TextView locationText;
	private View settingsButton;
	private View locateButton;

	/**
	 * Each location callback from the client reaches this listener, which starts a
	 * CityLocatingTask for this view.
	 */
	private CityPickerView.MyLocationListener locationListener = new CityPickerView.MyLocationListener(
			this);

	private LocationClient locationClient;

	private BroadcastReceiver themeReceiver = new CityPickerReceiver(this);

	/**
	 * Region resolved from the saved code at inflation or in show. cancel saves it back, and
	 * confirm clears it so that a later cancel restores nothing.
	 */
	private Region currentRegion;

	CityPickerView.CityPickListener pickListener = null;

	public CityPickerView(Context context) {
		super(context);
	}

	public CityPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// 处理Back键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.provinceWheel = (WheelView) this
				.findViewById(R.id.citypicker_province);
		this.provinceWheel.setCyclic(true);

		this.cityWheel = (WheelView) this.findViewById(R.id.citypicker_city);
		// Cyclic by default; populateCityWheel later turns wrap-around off for short city lists.
		this.cityWheel.setCyclic(true);

		this.weatherView = (WeatherView) this.findViewById(R.id.weather_view);

		this.locationIcon = (ImageView) this
				.findViewById(R.id.location_status_icon);
		this.locationText = (TextView) this
				.findViewById(R.id.location_status_text);

		// Regions are loaded before any lookup by code. If the saved code does not resolve to a
		// province, the province at the wheel's current position is used for the city wheel.
		CityHelper.getRegions(this.getContext());
		this.currentRegion = CityHelper
				.getCityRegionByRegionCode(NewsSettings
						.getCurrentRegionCode(this.getContext()));
		if (this.currentRegion != null) {
			this.weatherView.checkRefresh();
		}

		String region = NewsSettings.getCurrentRegionCode(this.getContext());
		Region provinceRegion = CityHelper
				.getProvinceRegionByRegionCode(region);
		String provinceCode = (provinceRegion != null) ? provinceRegion.getCode() : null;

		ArrayList<Region> regionyArray = CityHelper.allProvinceRegions();
		int current = 0;
		int count = regionyArray.size();
		Region[] regionArray = new Region[count];
		for (int i = 0; i < count; i++) {
			regionArray[i] = regionyArray.get(i);
		}

		this.provinceAdapter = new CityPickerWheelAdapter(this,
				this.getContext(), regionArray);
		this.provinceWheel.setViewAdapter(provinceAdapter);

		this.provinceWheel
				.addScrollingListener(new CityPickerProvinceScrollListener(this));
		this.provinceWheel
				.addClickingListener(new CityPickerProvinceClickListener(this));
		// The false argument moves the wheel without animation. A null or unmatched provinceCode
		// gives -1, and the wheel keeps its initial item.
		if ((current = findRegionIndex(provinceCode, regionArray)) != -1) {
			this.provinceWheel.setCurrentItem(current, false);
		}

		if (provinceRegion == null) {
			provinceRegion = regionArray[this.provinceWheel.getCurrentItem()];
		}
		// The full saved code is passed so that the city wheel can select that city within the
		// province.
		this.populateCityWheel(region, provinceRegion);

		this.cityWheel.addScrollingListener(new CityPickerCityScrollListener(
				this));
		this.cityWheel.addClickingListener(new CityPickerCityClickListener(this));

		this.settingsButton = this.findViewById(R.id.settings_btn);
		this.locateButton = this.findViewById(R.id.citypicker_cancel);

		this.locateButton.setOnClickListener(new CityPickerCancelListener(this));
		this.settingsButton
				.setOnClickListener(new CityPickerConfirmListener(this));

		// 定位服务
		this.locationClient = new LocationClient(this.getContext()
				.getApplicationContext());
		// GPS is switched off and coordinates are requested as bd09ll. The client is started here
		// and again on each attach.
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(false);
		option.setCoorType("bd09ll");
		option.disableCache(false);
		this.locationClient.setLocOption(option);
		this.locationClient.registerLocationListener(this.locationListener);
		this.locationClient.start();
		this.requestLocation();
	}

	/**
	 * Swaps the panel background and the locate and settings images for the current theme mode's
	 * variants. Called on every attach, so the images match the theme in force at that moment.
	 */
	final void applyTheme() {
		ThemeManager mgr = ThemeManager.INSTANCE;
		View payAreaLayout = this.findViewById(R.id.pay_area_layout_long);

		// 菜单背景图片的处理
		payAreaLayout
				.setBackgroundResource(mgr
						.getResIdInCurrentMode(R.drawable.citypicker_up_background));

		// 定位图标
		ImageView locationIcon = (ImageView) this
				.findViewById(R.id.citypicker_cancel);
		locationIcon.setImageResource(mgr
				.getResIdInCurrentMode(R.drawable.city_location));

		// 设置图标
		ImageView settingsIcon = (ImageView) this
				.findViewById(R.id.settings_btn);
		settingsIcon.setImageResource(mgr
				.getResIdInCurrentMode(R.drawable.settings_button_bg));
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops location updates and drops the theme receiver registered in onAttachedToWindow, so
		// neither outlives the view's time in a window.
		this.locationClient.stop();

		this.getContext().unregisterReceiver(this.themeReceiver);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		Context context = this.getContext();
		IntentFilter filter = new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged");
		context.registerReceiver(this.themeReceiver, filter);

		this.applyTheme();

		this.locationClient.start();
		this.requestLocation();
	}

	/**
	 * currentRegion is cleared before the listener runs. CitySettingView.onCityPicked calls
	 * hidePicker, which calls cancel, and clearing first keeps cancel from writing the original
	 * region back over the choice. The reported value is the alias of the city under the city
	 * wheel.
	 */
	public void confirm() {

		this.currentRegion = null;

		if (this.pickListener != null) {
			this.pickListener.onCityPicked(((Region) this.cityAdapter
					.getData(this.cityWheel.getCurrentItem())).getAlilas());
		}

	}

	/**
	 * Writes the region captured at inflation or in show back to settings and refreshes the
	 * weather. Does nothing after confirm, or when no city resolved.
	 */
	public void cancel() {
		if (this.currentRegion != null) {
			this.saveAndRefresh(this.currentRegion);
		}
	}

	/**
	 * Selects the province whose alias equals parentAlias and reloads its cities at index 0, then
	 * selects and saves the city whose alias equals regionAlias. If no province matches, the city
	 * search runs over the already loaded cities. If no city matches, nothing is saved.
	 */
	public void pickCity(String parentAlias, String regionAlias) {
		int index = -1;
		int count = this.provinceAdapter.getItemsCount();
		for (int i = 0; i < count; i++) {
			Region cityRegion = (Region) this.provinceAdapter.getData(i);
			if (cityRegion.getAlilas().equals(parentAlias)) {
				this.provinceWheel.setCurrentItem(i);
				this.populateCityWheel(null, cityRegion);
				break;
			}
		}

		count = this.cityAdapter.getItemsCount();
		for (int i = 0; i < count; i++) {
			Region cityRegion = (Region) this.cityAdapter.getData(i);
			if (cityRegion.getAlilas().equals(regionAlias)) {
				index = i;
				this.cityWheel.setCurrentItem(index);
				this.saveAndRefresh(cityRegion);
				break;
			}
		}
	}

	public void setCityPickListener(CityPickerView.CityPickListener l) {
		this.pickListener = l;
	}

	/**
	 * Re-reads the saved code on each showing, so currentRegion follows settings changed
	 * elsewhere. The wheels move only when both the city and its province resolve, and pickCity
	 * then saves that city's code.
	 */
	public void show() {
		CityHelper.getRegions(this.getContext());
		this.currentRegion = CityHelper
				.getCityRegionByRegionCode(NewsSettings
						.getCurrentRegionCode(this.getContext()));

		CityHelper.getRegions(this.getContext());
		String region = NewsSettings.getCurrentRegionCode(this.getContext());
		Region cityRegion = CityHelper.getCityRegionByRegionCode(region);
		Region provinceRegion = CityHelper
				.getProvinceRegionByRegionCode(region);

		if (cityRegion != null) {
			this.weatherView.checkRefresh();
		}

		if ((cityRegion != null) && (provinceRegion != null)) {
			this.pickCity(provinceRegion.getAlilas(), cityRegion.getAlilas());
		}

		this.setVisibility(View.VISIBLE);
	}

	final void saveAndRefresh(Region region) {

		NewsSettings.setCurrentRegionCode(this.getContext(), region.getCode());

		this.weatherView.checkRefresh();
	}

	/**
	 * A list of fewer than five cities makes the wheel non-cyclic: three cities do not wrap, while
	 * five do. regionCode selects the matching city, and null or an unmatched code selects index
	 * 0.
	 */
	void populateCityWheel(String regionCode, Region provinceRegion) {

		Region[] regionArray = null;
		regionArray = provinceRegion.getChildren();
		if (regionArray.length < 5) {
			this.cityWheel.setCyclic(false);
		} else {
			this.cityWheel.setCyclic(true);
		}

		this.cityAdapter = new CityPickerWheelAdapter(this, this.getContext(),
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
	 * Scans every entry and keeps the last index whose code equals regionCode. Returns -1 when
	 * none matches, including when regionCode is null.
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

	/**
	 * Each state sets the icon, a theme-mode text colour, the status text and a new click listener
	 * on the text. Only SUCCESSED reads cityInfo, so the LOCATING call can pass null.
	 */
	void updateLocationState(CityLocatingState state, CityInfo cityInfo) {
		switch (state) {
		case LOCATING:
			this.locationIcon
					.setImageResource(R.drawable.location_status_normal);
			this.locationText.setTextColor(ThemeManager.INSTANCE
					.getColorInCurrentMode(R.color.detail_location_locating));
			this.locationText
					.setText(R.string.citypicker_locationstatus_locating);
			this.locationText
					.setOnClickListener(new CityPickerLayoutClickListener(this));
			break;
		case SUCCESSED:
			this.locationIcon
					.setImageResource(R.drawable.location_status_succeed);
			this.locationText.setTextColor(ThemeManager.INSTANCE
					.getColorInCurrentMode(R.color.detail_location_successed));
			this.locationText
					.setText(this.getContext().getString(
							R.string.citypicker_locationstatus_location,
							cityInfo.city));
			this.locationText
					.setOnClickListener(new CityInfoClickListener(this, cityInfo));
			break;
		case FAILED:
			this.locationIcon
					.setImageResource(R.drawable.gps_connect_failed_icon);
			this.locationText.setTextColor(ThemeManager.INSTANCE
					.getColorInCurrentMode(R.color.detail_location_failed));
			this.locationText
					.setText(R.string.citypicker_locationstatus_connectfailed);
			this.locationText
					.setOnClickListener(new CityPickerClickListener(this));
			break;
		default:
			break;
		}
	}

	/**
	 * locationClient is null before inflation, and requests go out only while the client is
	 * started; otherwise the status line is left unchanged.
	 */
	final void requestLocation() {
		if ((this.locationClient != null) && this.locationClient.isStarted()) {
			this.updateLocationState(CityLocatingState.LOCATING, null);
			this.locationClient.requestLocation();
		}
	}

    public interface CityPickListener {
    	// 城市选定后调用
    	abstract void onCityPicked(String cityName);

    	// 取消城市选定后调用
    	abstract void onCancel();
    }

    public static class MyLocationListener implements BDLocationListener {

    	final CityPickerView pickerView;

    	public MyLocationListener(CityPickerView pickerView) {
    		this.pickerView = pickerView;
    	}

    	@Override
    	public void onReceiveLocation(BDLocation location) {
    		// A fresh CityLocatingTask is created for each callback; null locations are ignored
    		// here.
    		if (location != null) {
    			CityLocatingTask locatingTask = new CityLocatingTask(this.pickerView);
    			locatingTask.execute(location);
    		}
    	}

    	@Override
    	public void onReceivePoi(BDLocation poiLocation) {
    		CityLocatingTask locatingTask = new CityLocatingTask(this.pickerView);
    		locatingTask.execute(poiLocation);
    	}
    }
}
