/*
 * Builds the settings screen from an inflated layout: onFinishInflate looks up each row, seeds the
 * toggles from stored settings, attaches click listeners and fills the cache size label. While
 * attached, the view keeps a receiver registered for the theme-changed broadcast.
 * onAttachedToWindow restyles the rows through ThemeManager and starts an update check. applyTheme
 * reads the fields that onFinishInflate fills, so it must not run before inflation finishes. The
 * package-private static helpers take the view as an argument and act through its activity field.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.AccountBindingActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.ui.views.TitleView;
import com.norteren.mobile.webimage.WebImageHelper;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.text.DecimalFormat;

public class SettingsView extends LinearLayout {

	private View rootView = null;
	/**
	 * Host activity, taken from the view's context in init; the static helpers use it to log
	 * events and to start screens.
	 */
	Activity activity = null;
	private TitleView titleView = null;
	private TextView accountBindingView = null;
	private View textSizeRow = null;
	private TextView pushToggleView = null;
	private TextView imageLoadToggleView = null;
	private View clearCacheRow = null;
	private TextView cacheSizeView = null;
	private View aboutRow = null;
	TextView versionLabel = null;
	TextView checkUpdateView = null;
	private TextView aboutView = null;
	View separatorView = null;
	private CitySettingView citySettingView = null;

	/**
	 * Response handed to the update dialog by showUpdateDialog; it stays null until something
	 * assigns it.
	 */
	UpdateResponse updateResponse = null;

	/**
	 * Logs the tap first, then starts the account binding screen on top of the host activity.
	 */
	static void openAccountBinding(SettingsView view) {
		CustomEvent.logEV(view.activity, "setting_account_binding");
		Intent intent = new Intent(view.activity, AccountBindingActivity.class);
		view.activity.startActivity(intent);
	}

	static void clearCache(SettingsView view) {
		// Starts the clearing task with an empty argument array and then logs the event; the label
		// in cacheSizeView is not refreshed here.
		new ClearCacheTask(view).execute(new Void[0]);
		CustomEvent.logEV(view.activity, "settings_clear_cache");
	}

	static void showUpdateDialog(SettingsView view) {
		CustomEvent.logEV(view.activity, "settings_update");
		// Passes the stored response as it is, so the dialog receives null if no update response
		// has been stored yet.
		UmengUpdateAgent.showUpdateDialog(view.activity, view.updateResponse);
	}

	public SettingsView(Context context) {
		super(context);
		init();
	}

	public SettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// The cast requires the view to be created with an Activity context; a context that is not
		// an Activity instance, such as the application context, throws ClassCastException here.
		activity = (Activity) getContext();
		// Logs a page view each time a SettingsView is constructed, whichever constructor is used.
		CustomEvent.logPV(activity, "settings");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		rootView = findViewById(R.id.root_layout);
		citySettingView = (CitySettingView) findViewById(R.id.city_setting_view);
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle(R.string.action_settings);
		titleView.setOnTitleEventListener(new SettingsTitleEventListener(this));

		accountBindingView = (TextView) findViewById(R.id.account_binding);
		accountBindingView.setOnClickListener(new SettingsCacheClickListener(this));
		textSizeRow = findViewById(R.id.text_size_layout);
		pushToggleView = (TextView) findViewById(R.id.push_toggle);
		// The push toggle's selected state mirrors the stored push flag.
		pushToggleView.setSelected(NewsSettings.isPushEnable(activity));
		pushToggleView.setOnClickListener(new PushToggleClickListener(this));
		imageLoadToggleView = (TextView) findViewById(R.id.image_load_toggle);
		// Selected here means 2G image loading is off, because the stored flag is negated before
		// it drives the selected state.
		imageLoadToggleView.setSelected(!NewsSettings.isImageLoadIn2GEnable(activity));
		imageLoadToggleView.setOnClickListener(new ImageLoad2gToggleClickListener(this));
		clearCacheRow = findViewById(R.id.clear_cache_row);
		clearCacheRow.setOnClickListener(new SettingsOptionClickListener(this));
		cacheSizeView = (TextView) findViewById(R.id.cache_size);
		// Fills the cache label once at inflation; a later change to the cache shows only after
		// another call to updateCacheSize.
		updateCacheSize();

		aboutRow = findViewById(R.id.about_row);
		aboutView = (TextView) findViewById(R.id.about);
		versionLabel = (TextView) findViewById(R.id.version_label);
		checkUpdateView = (TextView) findViewById(R.id.check_update);
		checkUpdateView.setOnClickListener(new SettingsActionClickListener(this));
		separatorView = findViewById(R.id.separator);
	}

	/**
	 * Each block reads the padding first and writes it back after setBackgroundResource, because
	 * setting a background can replace the view's padding with the drawable's own padding. Themed
	 * icons go through setCompoundDrawables, which uses each drawable's bounds as they are, so
	 * every new drawable copies the bounds of the one it replaces. The layout must therefore
	 * already give these views a left icon, and a right icon wherever index 2 is read, or
	 * getBounds throws NullPointerException.
	 */
	final void applyTheme() {
		rootView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.background_card));
		{
			int left = accountBindingView.getPaddingLeft();
			int top = accountBindingView.getPaddingTop();
			int right = accountBindingView.getPaddingRight();
			int bottom = accountBindingView.getPaddingBottom();
			accountBindingView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.text_size_selector));
			accountBindingView.setPadding(left, top, right, bottom);
			accountBindingView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d1 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.auth_info);
			Drawable d2 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.arrow);
			// Index 0 is the left drawable and index 2 the right one; the call below clears top
			// and bottom.
			Drawable[] ds = accountBindingView.getCompoundDrawables();
			d1.setBounds(ds[0].getBounds());
			d2.setBounds(ds[2].getBounds());
			accountBindingView.setCompoundDrawables(d1, null, d2, null);
		}
		{
			int left = textSizeRow.getPaddingLeft();
			int top = textSizeRow.getPaddingTop();
			int right = textSizeRow.getPaddingRight();
			int bottom = textSizeRow.getPaddingBottom();
			textSizeRow.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.settings_item_selector));
			textSizeRow.setPadding(left, top, right, bottom);
			TextView tv = (TextView) textSizeRow.findViewById(R.id.text_size_text);
			tv.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.text_size);
			d.setBounds(tv.getCompoundDrawables()[0].getBounds());
			tv.setCompoundDrawables(d, null, null, null);
		}
		{
			int left = citySettingView.getPaddingLeft();
			int top = citySettingView.getPaddingTop();
			int right = citySettingView.getPaddingRight();
			int bottom = citySettingView.getPaddingBottom();
			citySettingView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.text_size_background_primary));
			citySettingView.setPadding(left, top, right, bottom);
			TextView tv = (TextView) citySettingView.findViewById(R.id.title);
			tv.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			TextView v = (TextView) citySettingView.findViewById(R.id.city_view);
			{
				Drawable d = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.city_setting);
				d.setBounds(tv.getCompoundDrawables()[0].getBounds());
				tv.setCompoundDrawables(d, null, null, null);
			}
			{
				// Only the right arrow is set on city_view; passing null for the left slot removes
				// any left drawable it had.
				Drawable d = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.arrow);
				d.setBounds(v.getCompoundDrawables()[2].getBounds());
				v.setCompoundDrawables(null, null, d, null);
			}
		}
		{
			int left = pushToggleView.getPaddingLeft();
			int top = pushToggleView.getPaddingTop();
			int right = pushToggleView.getPaddingRight();
			int bottom = pushToggleView.getPaddingBottom();
			pushToggleView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.text_size_background_primary));
			pushToggleView.setPadding(left, top, right, bottom);
			pushToggleView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d1 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.notice);
			Drawable d2 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.toggle_selector);
			Drawable[] ds = pushToggleView.getCompoundDrawables();
			d1.setBounds(ds[0].getBounds());
			d2.setBounds(ds[2].getBounds());
			pushToggleView.setCompoundDrawables(d1, null, d2, null);
		}
		{
			int left = imageLoadToggleView.getPaddingLeft();
			int top = imageLoadToggleView.getPaddingTop();
			int right = imageLoadToggleView.getPaddingRight();
			int bottom = imageLoadToggleView.getPaddingBottom();
			imageLoadToggleView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.text_size_background_primary));
			imageLoadToggleView.setPadding(left, top, right, bottom);
			imageLoadToggleView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d1 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.no_image);
			Drawable d2 = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.toggle_selector);
			Drawable[] ds = imageLoadToggleView.getCompoundDrawables();
			d1.setBounds(ds[0].getBounds());
			d2.setBounds(ds[2].getBounds());
			imageLoadToggleView.setCompoundDrawables(d1, null, d2, null);
		}
		{
			int left = clearCacheRow.getPaddingLeft();
			int top = clearCacheRow.getPaddingTop();
			int right = clearCacheRow.getPaddingRight();
			int bottom = clearCacheRow.getPaddingBottom();
			clearCacheRow.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.settings_item_background));
			clearCacheRow.setPadding(left, top, right, bottom);
			TextView tv = (TextView) clearCacheRow.findViewById(R.id.clear_cache_text);
			tv.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.cache);
			d.setBounds(tv.getCompoundDrawables()[0].getBounds());
			tv.setCompoundDrawables(d, null, null, null);
		}
		{
			int left = aboutRow.getPaddingLeft();
			int top = aboutRow.getPaddingTop();
			int right = aboutRow.getPaddingRight();
			int bottom = aboutRow.getPaddingBottom();
			aboutRow.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.text_size_selector));
			aboutRow.setPadding(left, top, right, bottom);
			aboutView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dark));
			Drawable d = ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.about);
			d.setBounds(aboutView.getCompoundDrawables()[0].getBounds());
			aboutView.setCompoundDrawables(d, null, null, null);
		}
	}

	/**
	 * Created during field initialization, before init runs. It is registered in
	 * onAttachedToWindow and unregistered in onDetachedFromWindow; unregistering a receiver that
	 * was never registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver themeReceiver = new SettingsReceiver(this);

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getContext().unregisterReceiver(themeReceiver);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The receiver matches only this action string, so a broadcast must use the same string to
		// reach it.
		getContext().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		// Applied on every attach, so a theme change made while the view was detached takes effect
		// when it is attached again.
		applyTheme();
		// Configures the update agent before calling update: checks run on any network, no dialog
		// pops up automatically, and the listener receives the response.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new SettingsUpdateResponseListener(this));
		UmengUpdateAgent.update(activity);
	}

	/**
	 * Delegates entirely to the city setting view and returns its answer unchanged.
	 */
	public boolean handleBackKey() {
		return citySettingView.handleBackKey();
	}

	final void updateCacheSize() {
		// Adds the file cache size and the image cache size in bytes. It then divides by 1024 with
		// integer division, dropping any part of a kilobyte, and by 1024.0 to get megabytes. For
		// example, 5,767,168 bytes gives 5632 and then 5.5, shown as 5.50MB.
		double size = (FileUtils.cacheSizeInBytes(getContext()) + WebImageHelper.cacheSize()) / 1024L / 1024.0;
		// The pattern always prints exactly two decimals, so an empty cache shows as 0.00MB.
		DecimalFormat df = new DecimalFormat("0.00");
		cacheSizeView.setText(df.format(size) + "MB");
	}
}
