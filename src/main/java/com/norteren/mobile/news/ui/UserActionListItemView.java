/*
 * A news list row that also shows a user action. setData stores the news item and the action,
 * picks a background by group position, and sets the action icon, the time and the hot label. The
 * row uses the base list item's fields and drawing hooks. After each layout it shifts the
 * inherited title offsets, and it draws its background child only while no expand or shrink is
 * running.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.MetricsUtils;
import com.norteren.mobile.news.utils.TimeUtils;

public class UserActionListItemView extends CommonNewsListItemView {

	private NewsMeta newsMeta = null;
	private UserAction userAction = null;

	private ImageView actionIcon = null;
	private View rowBackground = null;

	public UserActionListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UserActionListItemView(Context context) {
		super(context);
	}

	public UserActionListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		actionIcon = (ImageView) findViewById(R.id.action_icon);
		rowBackground = findViewById(R.id.list_item_background);
	}

	/**
	 * onFinishInflate must have run, since the background and icon fields are used here, and meta
	 * and action must be non-null.
	 */
	public void setData(boolean firstInGroup, NewsMeta meta, UserAction action) {
		newsMeta = meta;
		userAction = action;
		if (firstInGroup) {
			rowBackground.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.item_selector));
		} else {
			rowBackground.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.item_background));
		}
		// mTime is written after this base call, so its text is the action time.
		super.setNewsMeta(meta, false);
		actionIcon.setImageResource(UserAction.drawableOfAction(action.getAction()));
		mTime.setText(TimeUtils.timePresentation(action.getActionTime()));

		ImageView hotIcon = (ImageView) findViewById(R.id.top_label);

		if (meta.isIsHot()) {
			hotIcon.setVisibility(View.VISIBLE);
		} else {
			hotIcon.setVisibility(View.GONE);
		}

		// The read state picks the label image even when the label is hidden, so the image is
		// already set if the label is shown later.
		if (meta.isRead()) {
			hotIcon.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.has_read));
		} else {
			hotIcon.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.not_read));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Runs after the base layout and lowers the inherited title offsets by 10dp and 23dp,
		// converted to pixels for the screen density.
		mTitleDx -= MetricsUtils.dip2px(getContext(), 10.0F);
		mTitleDy -= MetricsUtils.dip2px(getContext(), 23.0F);
	}

	@Override
	protected boolean drawOtherChild(ListExpandHelper expandHelper, Canvas canvas, View child, long drawingTime) {
		// The background child goes through the base draw only when no expand or shrink is in
		// progress; in every other case nothing is drawn here and false is returned.
		if (child == rowBackground && !expandHelper.isExpandOrShrink()) {
			return super.superDrawChild(canvas, child, drawingTime);
		}
		return false;
	}

}
