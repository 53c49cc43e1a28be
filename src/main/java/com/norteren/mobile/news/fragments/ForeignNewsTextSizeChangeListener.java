/*
 * Resizes the article body when the text-size preference changes. It ignores every other key and
 * does nothing once the body view is gone.
 */
package com.norteren.mobile.news.fragments;

import android.content.SharedPreferences;
import android.util.TypedValue;

import com.norteren.mobile.news.utils.NewsSettings;

final class ForeignNewsTextSizeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsTextSizeChangeListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key.equals("com.norteren.mobile.news.textsizetype") && fragment.bodyView != null) {
            // COMPLEX_UNIT_PX makes the view take the settings value as raw pixels, so the view
            // applies no further density scaling.
            fragment.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    NewsSettings.getCurrentTextSizeInPixel(fragment.getActivity()));
        }
    }
}
