/*
 * Turns a finished pinch gesture into a text-size step through NewsSettings. It refreshes the
 * activity's size selection on success and shows a limit toast when the size cannot change.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.ui.views.PinchGestureRecognizer;
import com.norteren.mobile.ui.views.PinchGestureRecognizer.OnPinchGestureRecognizeListener;
import com.norteren.news.R;

final class ForeignNewsPinchListener
    implements OnPinchGestureRecognizeListener
{
    final ForeignNewsActivity activity;

    ForeignNewsPinchListener(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    @Override
	public void onPinchGestureEnd(PinchGestureRecognizer recognizer, float scale)
    {
        // Only strong pinches act. Scale 1.8 grows the text, 0.5 shrinks it, and anything from 0.7
        // to 1.5, such as 1.2, does nothing.
        if (scale > 1.5F)
        {
            // A false result means the size is already at its largest, so the selection is left
            // alone and a toast explains why.
            boolean bigger = NewsSettings.changeTextSizeBigger(activity);
            if (bigger)
            {
            	activity.updateTextSizeSelection();
            } else
            {
                PicToast limitToast = PicToast.makeToast(activity, R.drawable.unhappy_toast_face, R.string.text_size_already_largest);
                limitToast.show();
            }
        } else
        if (scale < 0.7F)
        {
            // A false result means the size is already at its smallest; the toast replaces the
            // selection refresh.
            boolean smaller = NewsSettings.changeTextSizeSmaller(activity);
            if (smaller)
            {
            	activity.updateTextSizeSelection();
            } else
            {
                PicToast limitToast = PicToast.makeToast(activity, R.drawable.unhappy_toast_face, R.string.text_size_already_smallest);
                limitToast.show();
            }
        }
    }

    /**
     * Intermediate pinch updates are ignored, so the text size changes at most one step per
     * gesture.
     */
    @Override
	public void onPinch(PinchGestureRecognizer recognizer, float scale)
    {
    }
}
