/*
 * Title bar that, once inflated from XML, binds three child TextViews for the back, title and
 * right slots, and forwards text and drawables to them. The back view gets a click listener built
 * with this view, and eventListener holds the OnTitleEventListener set by callers.
 */
package com.norteren.mobile.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;

public class TitleView extends RelativeLayout {

	private TextView backView = null;
	private TextView rightView = null;
	private TextView titleView = null;
	// Listener
	OnTitleEventListener eventListener = null;

	public TitleView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}

	public TitleView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public TitleView(Context context) {
		super(context);
	}

	/**
	 * The ids must exist among the inflated children, since the back view is used right here and
	 * every setter reads these fields, which are null before inflation.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.backView = (TextView) this.findViewById(R.id.title_back);
		this.titleView = (TextView) this.findViewById(R.id.title_text);
		this.rightView = (TextView) this.findViewById(R.id.title_right);

		this.backView
				.setOnClickListener(new TitleBackClickListener(
						this));
	}

	public void setOnTitleEventListener(OnTitleEventListener listener) {
		this.eventListener = listener;
	}

	public TextView getRightView() {
		return this.rightView;
	}

	public void setTitleText(String title) {
		this.titleView.setText(title);
	}

	public void setTitle(int res) {
		this.titleView.setText(res);
	}

	public void setAccessory(Drawable draw) {
		this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, draw,
				null);
	}

	public void setBackText(String text) {
		this.backView.setText(text);
	}

	public void setBack(int res) {
		this.backView.setText(res);
	}

	public void setBackDrawable(int resId) {
		this.backView.setBackgroundResource(resId);
	}

	/**
	 * View.setBackground needs API level 16; the annotation only silences lint's check for it.
	 */
	@SuppressLint("NewApi")
	public void setBackDrawable(Drawable draw) {
		this.backView.setBackground(draw);
	}

	public TextView getTitle() {
		return this.titleView;
	}

	/**
	 * Callback type stored in eventListener; its single method is for the back action.
	 */
	public interface OnTitleEventListener {
		/**
		 * 回退响应
		 */
		public void onBackClick();
	}
}
