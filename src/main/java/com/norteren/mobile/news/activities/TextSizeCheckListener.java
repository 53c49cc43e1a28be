package com.norteren.mobile.news.activities;

import android.widget.RadioGroup;

import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.news.R;

/**
 * Stores the text size type that matches the checked radio button.
 */
final class TextSizeCheckListener implements RadioGroup.OnCheckedChangeListener {

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The stored values are not in size order: normal is 2, huge is 1 and superhuge is 3. Any other
		// id leaves the setting unchanged.
		switch (checkedId)
		{
		case R.id.news_detail_text_normal:
			NewsSettings.setTextSizeType(activity, 2);
			break;
		case R.id.news_detail_text_huge:
			NewsSettings.setTextSizeType(activity, 1);
			break;
		case R.id.news_detail_text_superhuge:
			NewsSettings.setTextSizeType(activity, 3);
			break;
		default:
			break;
		}
	}

	TextSizeCheckListener(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}
