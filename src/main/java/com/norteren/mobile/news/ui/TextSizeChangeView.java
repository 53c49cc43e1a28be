/*
 * Offers three text size choices that share one click listener. saveTextSizeType maps a clicked
 * view to a stored type (1 small, 2 medium, 3 large), and viewForSizeType maps a stored type back
 * to a view. The helpers compare against the fields that onFinishInflate fills, so they only work
 * after inflation.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.utils.NewsSettings;

public class TextSizeChangeView extends LinearLayout {

	private TextView contentView = null;
	TextView smallSizeView = null;
	TextView mediumSizeView = null;
	TextView largeSizeView = null;

	static void saveTextSizeType(TextSizeChangeView view, View clicked) {
		// Any view other than small or large maps to 2. For example, the medium view gives 2 and
		// stays 2, while the large view gives 2 here and then becomes 3.
		int sizeType = clicked == view.smallSizeView ? 1 : 2;
		sizeType = clicked == view.largeSizeView ? 3 : sizeType;
		NewsSettings.setTextSizeType(view.getContext(), sizeType);
	}

	/**
	 * Logs nothing for a view that is not one of the three.
	 */
	static void logTextSizeChange(TextSizeChangeView view, View clicked) {
		if (clicked == view.smallSizeView) {
			CustomEvent.logFontChange(view.getContext(), "small");
		} else if (clicked == view.mediumSizeView) {
			CustomEvent.logFontChange(view.getContext(), "medium");
		} else if (clicked == view.largeSizeView) {
			CustomEvent.logFontChange(view.getContext(), "large");
		}
	}

	public TextSizeChangeView(Context context) {
		super(context);
	}

	public TextSizeChangeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TextSizeChangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		contentView = (TextView) findViewById(R.id.text_size_text);
		smallSizeView = (TextView) findViewById(R.id.small);
		mediumSizeView = (TextView) findViewById(R.id.medium);
		largeSizeView = (TextView) findViewById(R.id.large);

		OnClickListener sizeChangeListener = new TextSizeClickListener(this);
		smallSizeView.setOnClickListener(sizeChangeListener);
		mediumSizeView.setOnClickListener(sizeChangeListener);
		largeSizeView.setOnClickListener(sizeChangeListener);
		// Only marks the stored choice as selected; the other two keep the state the layout gave
		// them.
		viewForSizeType(NewsSettings.getTextSizeType(getContext())).setSelected(true);
	}

	public void setText(String text) {
		contentView.setText(text);
	}

	final TextView viewForSizeType(int sizeType) {
		TextView v = null;
		switch (sizeType) {
		case 3:
			v = largeSizeView;
			break;
		case 2:
			v = mediumSizeView;
			break;
		case 1:
			v = smallSizeView;
			break;
		// Unknown stored values such as 0 or 4 fall back to the medium view, the same value
		// saveTextSizeType gives any view other than small or large.
		default:
			v = mediumSizeView;
			break;
		}
		return v;
	}
}
