/*
 * Handles taps on the small, medium and large text-size options of a TextSizeChangeView, then
 * saves and logs the newly chosen size.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.utils.NewsSettings;

final class TextSizeClickListener implements View.OnClickListener {
    final TextSizeChangeView sizeChangeView;

    TextSizeClickListener(TextSizeChangeView sizeChangeView) {
        this.sizeChangeView = sizeChangeView;
    }

    TextSizeClickListener(TextSizeChangeView sizeChangeView, byte b) {
        this(sizeChangeView);
    }

    @Override
    public final void onClick(View v) {
        // The view for the saved size type is looked up on each click. Tapping the view that is
        // already chosen does nothing, so the save and the log are not repeated.
        TextView selectedView = sizeChangeView.viewForSizeType(NewsSettings.getTextSizeType(v.getContext()));
        if (v != selectedView) {
            // The listener works only on TextViews; any other view fails this cast.
            TextView clickedView = (TextView) v;
            // Selects the clicked view and clears the other two, so exactly one size stays
            // selected. The size is saved before the clearing and logged after it.
            clickedView.setSelected(true);
            TextSizeChangeView.saveTextSizeType(sizeChangeView, clickedView);
            if (sizeChangeView.smallSizeView != clickedView) {
                sizeChangeView.smallSizeView.setSelected(false);
            }
            if (sizeChangeView.mediumSizeView != clickedView) {
                sizeChangeView.mediumSizeView.setSelected(false);
            }
            if (sizeChangeView.largeSizeView != clickedView) {
                sizeChangeView.largeSizeView.setSelected(false);
            }
            TextSizeChangeView.logTextSizeChange(sizeChangeView, clickedView);
        }
    }
}
