/*
 * Displays one recommended app as an icon, name and description, with a separate click area
 * handled by RecommendationDownloadClickListener. The child views are found once after inflation,
 * so setAppInfo works only after that. The icon is loaded through Volley's NetworkImageView with
 * the image loader from VolleyNetworking, and R.drawable.appstore is used as the default image.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.entities.AppInfo;

public class RecommendationItemView extends LinearLayout {

	private NetworkImageView icon;
	private TextView titleText;
	private TextView descriptionText;
	private View clickArea;

	public RecommendationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecommendationItemView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		icon = (NetworkImageView) findViewById(R.id.avatar);
		titleText = (TextView) findViewById(R.id.title);
		descriptionText = (TextView) findViewById(R.id.desc);
		clickArea = findViewById(R.id.clickarea);
	}

	AppInfo appInfo;

	/**
	 * Stores appInfo in a field before binding; the click listener receives this view, not the
	 * AppInfo, and each call attaches a new one.
	 */
	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
		icon.setDefaultImageResId(R.drawable.appstore);
		icon.setImageUrl(appInfo.getImgUrl(), VolleyNetworking.getInstance(getContext())
				.getImgeLoader());
		titleText.setText(appInfo.getName());
		descriptionText.setText(appInfo.getDescription());
        clickArea.setOnClickListener(new RecommendationDownloadClickListener(this));
	}

	public void setTitleColor(int color) {
		titleText.setTextColor(color);
	}

	public void setDescriptionColor(int color) {
		descriptionText.setTextColor(color);
	}

}
