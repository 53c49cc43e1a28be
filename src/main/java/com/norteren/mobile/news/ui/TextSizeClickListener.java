package com.norteren.mobile.news.ui;

import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.utils.NewsSettings;

final class TextSizeClickListener implements View.OnClickListener {
    final TextSizeChangeView sizeChangeView;

    TextSizeClickListener(TextSizeChangeView textsizechangeview) {
        sizeChangeView = textsizechangeview;
    }

    /**
     * The byte argument is never read.
     */
    TextSizeClickListener(TextSizeChangeView textsizechangeview, byte b) {
        this(textsizechangeview);
    }

    @Override
    public final void onClick(View v) {
        // Clicking the size that is already stored does nothing.
        TextView textview = sizeChangeView.viewForSizeType(NewsSettings.getTextSizeType(v.getContext()));
        if (v != textview) {
            TextView textview1 = (TextView) v;
            // Selects the clicked view and clears the other two, so exactly one size stays
            // selected. The size is saved before the clearing and logged after it.
            textview1.setSelected(true);
            TextSizeChangeView.saveTextSizeType(sizeChangeView, textview1);
            if (sizeChangeView.smallSizeView != textview1) {
                sizeChangeView.smallSizeView.setSelected(false);
            }
            if (sizeChangeView.mediumSizeView != textview1) {
                sizeChangeView.mediumSizeView.setSelected(false);
            }
            if (sizeChangeView.largeSizeView != textview1) {
                sizeChangeView.largeSizeView.setSelected(false);
            }
            TextSizeChangeView.logTextSizeChange(sizeChangeView, textview1);
        }
    }
}
