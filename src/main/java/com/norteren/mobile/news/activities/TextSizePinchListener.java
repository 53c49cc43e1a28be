/*
 * Changes the article text size when a pinch ends. A scale above 1.5 steps the size up, below 0.7
 * steps it down, and values from 0.7 to 1.5 do nothing. Pinch updates before the end are ignored.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.ui.views.PinchGestureRecognizer;
import com.norteren.news.R;

final class TextSizePinchListener implements PinchGestureRecognizer.OnPinchGestureRecognizeListener {

	@Override
	public void onPinchGestureEnd(PinchGestureRecognizer recognizer,
			float scale) {
		if(scale > 1.5f)
		{
			// A false result from NewsSettings leaves the size unchanged and shows a warning toast
			// instead of updating the radio check.
			if(NewsSettings.changeTextSizeBigger(activity))
			{
				activity.updateTextSizeCheck();
			}else
			{
				PicToast toast = PicToast.makeToast(activity,
						R.drawable.failicon, R.string.big_size_text_warning);
				toast.show();
			}
		}else if(scale < 0.7f)
		{
			if(NewsSettings.changeTextSizeSmaller(activity))
			{
				activity.updateTextSizeCheck();
			}else
			{
				PicToast toast = PicToast.makeToast(activity,
						R.drawable.failicon, R.string.small_size_text_warning);
				toast.show();
			}
		}
	}

	@Override
	public void onPinch(PinchGestureRecognizer recognizer, float scale) {

	}

	TextSizePinchListener(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}
