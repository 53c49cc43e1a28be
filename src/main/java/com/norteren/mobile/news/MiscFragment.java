/*
 * Builds the personal menu page, with theme, day/night, about, feedback, follow and share rows,
 * plus a recommended-apps list under two tabs. View creation wires the rows and tabs to listener
 * classes that call back into this fragment. It then at once requests the recommended app list
 * through the host activity's networking service. A loading row stays visible until refreshAppList
 * hides it and reveals the second tab. Theme resources are reapplied on every resume and through a
 * receiver held only between onResume and onPause.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.mobile.news.activities.AboutActivity;
import com.norteren.mobile.news.activities.FollowActivity;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.manager.ThemeManager.Mode;
import com.norteren.mobile.ui.views.TitleView;
import com.umeng.fb.UMFeedbackService;

public class MiscFragment extends BaseFragment
{
	private LinearLayout rootLayout;

	private TitleView titleView;
	View recommendTab;
	View subscribeTab;
	ListView recommendList;
	private View followItem;
	private View shareItem;
	private View aboutItem;
	private View adviceItem;
	private View themeItem;
	View dayModeItem;
	View nightModeItem;
	private TextView recommendTabLabel;
	private TextView subscribeTabLabel;
	private View topDivider;
	private View middleDivider;
	private View bottomDivider;
	private View loadingView;
	private View listFooterBackground;

	/**
	 * Neither adapter is assigned in this class, so code here must treat each as possibly null.
	 */
	MiscAppListAdapter appAdapter;
	MiscAppListAdapter recommendAdapter;
	MiscAppListAdapter subscribeAdapter;

	private BroadcastReceiver themeReceiver = new MiscReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootLayout = (LinearLayout) inflater.inflate(
				R.layout.misc_center_fragment_layout, null);
		aboutItem = rootLayout.findViewById(R.id.misc_item_about);
		adviceItem = rootLayout.findViewById(R.id.misc_advice);
		followItem = rootLayout.findViewById(R.id.misc_follow);
		shareItem = rootLayout.findViewById(R.id.misc_share);
		dayModeItem = rootLayout.findViewById(R.id.misc_day_mode);
		nightModeItem = rootLayout.findViewById(R.id.misc_night_mode);
		themeItem = rootLayout.findViewById(R.id.misc_item_theme);
		topDivider = rootLayout.findViewById(R.id.divider0);
		middleDivider = rootLayout.findViewById(R.id.divider1);
		bottomDivider = rootLayout.findViewById(R.id.divider2);
		listFooterBackground = rootLayout
				.findViewById(R.id.list_item_separator);
		loadingView = rootLayout.findViewById(R.id.misc_item_loading);

		themeItem.setOnClickListener(new MiscMyJikeClickListener(this));
		dayModeItem.setOnClickListener(new MiscNightModeClickListener(this));
		nightModeItem.setOnClickListener(new MiscDayModeClickListener(this));
		// In night mode the night item replaces the day item; in any other mode the layout's
		// default visibility is kept.
		if (ThemeManager.INSTANCE.getMode() == Mode.NIGHT) {
			dayModeItem.setVisibility(View.GONE);
			nightModeItem.setVisibility(View.VISIBLE);
		}

		aboutItem.setOnClickListener(new MiscSettingsClickListener(this));
		adviceItem.setOnClickListener(new MiscPrimaryActionClickListener(this));
		shareItem.setOnClickListener(new MiscSecondaryActionClickListener(this));
		followItem.setOnClickListener(new MiscTertiaryActionClickListener(this));
		titleView = (TitleView) rootLayout.findViewById(R.id.title);
		titleView.setTitle(R.string.menu_my_jike);
		titleView.setOnTitleEventListener(new MiscBackClickListener(this));
		recommendTab = rootLayout.findViewById(R.id.recommend_tab);
		subscribeTab = rootLayout.findViewById(R.id.subscribe_tab);
		recommendTabLabel = (TextView) rootLayout
				.findViewById(R.id.recommend_label);
		subscribeTabLabel = (TextView) rootLayout
				.findViewById(R.id.subscribe_label);
		recommendTab.setOnClickListener(new MiscTabClickListener(this));
		subscribeTab.setOnClickListener(new MiscAppTabClickListener(this));
		// The recommend tab starts selected, and the subscribe tab stays invisible until
		// refreshAppList makes it visible once data arrives.
		recommendTab.setSelected(true);
		subscribeTab.setVisibility(View.INVISIBLE);
		recommendList = (ListView) rootLayout
				.findViewById(R.id.misc_main_list);
		// The request starts during view creation, so every recreation of the view fetches the
		// list again.
		getRecommendations();
		return rootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on each resume and unregistered in onPause; the two calls must stay paired or
		// the activity would unregister a receiver it does not hold.
		this.getActivity().registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	public void onPause() {
		this.getActivity().unregisterReceiver(themeReceiver);
		super.onPause();
	}

	/**
	 * Re-reads each background, selector, text colour and divider for the current mode, then
	 * notifies any existing adapter so rows already on screen redraw with the new resources.
	 */
	final void applyTheme() {
		this.rootLayout
				.setBackgroundResource(ThemeManager.INSTANCE
						.getResIdInCurrentMode(R.drawable.misc_center_bg));
		this.recommendTab.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.title_bg));
		this.subscribeTab.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.title_bg));
		this.recommendList.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.list_bg));
		this.recommendList.setSelector(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.comment_item_bg));
		this.recommendTabLabel.setTextColor(ThemeManager.INSTANCE
				.getColorStateListInCurrentMode(R.color.title_tab_color));
		this.subscribeTabLabel.setTextColor(ThemeManager.INSTANCE
				.getColorStateListInCurrentMode(R.color.title_tab_color));

		this.topDivider.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.divider_bg));
		this.middleDivider.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.divider_bg));
		this.bottomDivider.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.divider_bg));
		this.listFooterBackground.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.title_bg));

		if (recommendAdapter != null) {
			this.recommendAdapter.notifyDataSetChanged();
		}
		if (subscribeAdapter != null) {
			this.subscribeAdapter.notifyDataSetChanged();
		}
	}

	final void setLoadingVisible(boolean visible) {
		if (visible) {
			// GONE rather than INVISIBLE, so the loading row takes no space once hidden.
			this.loadingView.setVisibility(View.VISIBLE);
		} else {
			this.loadingView.setVisibility(View.GONE);
		}
	}

	void startAboutActivity() {
		startActivity(new Intent(getActivity(), AboutActivity.class));
	}

	/**
	 * 打开用户反馈页面
	 */
	void openFeedback() {
		// The page view is logged first. The feedback SDK is configured with its back button and
		// listener before it is opened, so those settings apply to the screen that opens.
		CustomEvent.logPV(getActivity(), "settings_advice");
		UMFeedbackService.setGoBackButtonVisible();
		UMFeedbackService.setFeedBackListener(new MiscFeedbackListener(this));
		UMFeedbackService.openUmengFeedbackSDK(getActivity());
	}

	void startFollowActivity() {
		startActivity(new Intent(getActivity(), FollowActivity.class));
	}

	/**
	 * The three numbered actions are fixed indirections: primary opens feedback, secondary the
	 * about screen, and tertiary the follow screen.
	 */
	void performPrimaryAction() {
		openFeedback();
	}

	void performSecondaryAction() {
		startAboutActivity();
	}

	void performTertiaryAction() {
		startFollowActivity();
	}

	/**
	 * The app list has arrived: the loading row goes away and the second tab can be chosen.
	 */
	void refreshAppList() {
		setLoadingVisible(false);
		subscribeTab.setVisibility(View.VISIBLE);
	}

	public boolean handleBackKey() {
		// Always reports the back key as not handled, leaving it to the caller's default
		// behaviour.
		return false;
	}

	/**
	 * 取得推荐列表
	 */
	public void getRecommendations() {
		// Shows the loading row, then casts the host activity to IAppService, so this fragment
		// requires an activity that implements it. The response, tagged "app", goes to
		// MiscAppDataCallback.
		setLoadingVisible(true);
		IAppService appService = (IAppService) this.getActivity();
		INetWorking netWorking = appService.getNetworking();
		String url = APIConstants.completeUrl(this.getActivity(),
				"http://api.news.example/ajax/recommend/GetApps?appid=22");
		JKLog.LOGD(url);
		netWorking.makeRequest(url, "app", new MiscAppDataCallback(this));
	}
}
