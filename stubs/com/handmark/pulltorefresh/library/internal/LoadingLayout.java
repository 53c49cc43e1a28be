// Stand-in for the pull-to-refresh fork's internal.LoadingLayout: the header or footer row with an
// indicator image, a spinner while refreshing, the state label and a sub-header (last update) line.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.R;

public class LoadingLayout extends LinearLayout {

	private static final int STATE_PULL = 0;
	private static final int STATE_RELEASE = 1;
	private static final int STATE_REFRESHING = 2;

	private final ImageView headerImage;
	private final ProgressBar headerProgress;
	private final TextView headerText;
	private final TextView subHeaderText;

	private CharSequence pullLabel;
	private CharSequence refreshingLabel;
	private CharSequence releaseLabel;
	private int state = STATE_PULL;

	public LoadingLayout(Context context, Mode mode, TypedArray attrs) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER);
		int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);

		// The indicator image and the spinner share one spot.
		FrameLayout indicator = new FrameLayout(context);
		headerImage = new ImageView(context);
		indicator.addView(headerImage);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		indicator.addView(headerProgress);
		addView(indicator);

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		texts.setPadding(padding, 0, 0, 0);
		headerText = new TextView(context);
		subHeaderText = new TextView(context);
		subHeaderText.setVisibility(View.GONE);
		texts.addView(headerText);
		texts.addView(subHeaderText);
		addView(texts);

		if (mode == Mode.PULL_UP_TO_REFRESH) {
			pullLabel = "上拉加载更多";
			refreshingLabel = "正在加载…";
			releaseLabel = "松开加载更多";
		} else {
			pullLabel = "下拉刷新";
			refreshingLabel = "正在刷新…";
			releaseLabel = "松开刷新";
		}

		if (attrs != null) {
			ColorStateList color = attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderTextColor);
			if (color != null) {
				headerText.setTextColor(color);
			}
			color = attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderSubTextColor);
			if (color != null) {
				subHeaderText.setTextColor(color);
			}
			// With no ptrDrawable attribute this stub leaves the indicator image empty, unlike the
			// library, which falls back to its default indicator drawable.
			Drawable drawable = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawable);
			if (drawable != null) {
				headerImage.setImageDrawable(drawable);
			}
		}
		reset();
	}

	public void reset() {
		state = STATE_PULL;
		headerText.setText(pullLabel);
		headerImage.setVisibility(View.VISIBLE);
		headerProgress.setVisibility(View.GONE);
	}

	public void pullToRefresh() {
		state = STATE_PULL;
		headerText.setText(pullLabel);
	}

	/**
	 * Here only the label changes; the library also animates the indicator image when the row
	 * switches between pull and release, which this stub leaves still.
	 */
	public void releaseToRefresh() {
		state = STATE_RELEASE;
		headerText.setText(releaseLabel);
	}

	public void refreshing() {
		state = STATE_REFRESHING;
		headerText.setText(refreshingLabel);
		headerImage.setVisibility(View.INVISIBLE);
		headerProgress.setVisibility(View.VISIBLE);
	}

	public void setSubHeaderText(CharSequence label) {
		subHeaderText.setText(label);
		subHeaderText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}

	public void setLoadingDrawable(Drawable drawable) {
		headerImage.setImageDrawable(drawable);
	}

	public void setPullLabel(CharSequence pullLabel) {
		this.pullLabel = pullLabel;
		if (state == STATE_PULL) {
			headerText.setText(pullLabel);
		}
	}

	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
		if (state == STATE_REFRESHING) {
			headerText.setText(refreshingLabel);
		}
	}

	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
		if (state == STATE_RELEASE) {
			headerText.setText(releaseLabel);
		}
	}
}
