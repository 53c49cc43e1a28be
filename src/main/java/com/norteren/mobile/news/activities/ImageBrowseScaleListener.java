/*
 * Controls whether ImageBrowseActivity's pager intercepts touches while an image is being zoomed.
 * Reaching the image's left or right edge turns interception off, a scale change sets it to
 * canScroll, and single taps are ignored.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.widget.imagezoom.ImageViewTouchBase.OnImageScaleListener;

final class ImageBrowseScaleListener implements OnImageScaleListener {

    final ImageBrowseActivity activity;

    ImageBrowseScaleListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeft() {
        this.activity.viewPager.setInterceptTouchEvent(false);
    }

    @Override
    public void onImageRight() {
        this.activity.viewPager.setInterceptTouchEvent(false);
    }

    @Override
    public void onImageScale(View v, boolean canScroll) {
        this.activity.viewPager.setInterceptTouchEvent(canScroll);
    }

    @Override
    public void onImageSingleTap() {
    }
}
