/*
 * Supplies a ViewPager with one zoomable web image for each URL in ImageBrowseActivity's
 * imageUrls. Each page is a new ZoomWebImageView that is added to the container and removed on
 * destroy, with the view itself as the page key. The shared scale listener lets the zoom state
 * decide whether the pager may swipe.
 */
package com.norteren.mobile.news.activities;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.LayoutParams;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.webimage.ZoomWebImageView;
import com.norteren.news.R;

final class ImageBrowsePagerAdapter extends PagerAdapter {

    final ImageBrowseActivity activity;

    ImageBrowsePagerAdapter(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        ZoomWebImageView imageView = new ZoomWebImageView(context);
        imageView.setOnImageScaleListener(this.activity.scaleListener);

        LayoutParams params = new LayoutParams();
        // -1 is MATCH_PARENT, so each image fills the pager in both directions.
        params.width = -1;
        params.height = -1;
        imageView.setLayoutParams(params);

        imageView.setDefaultImageResource(R.drawable.sliding_image_menu);
        imageView.setViewSizeType(-3);
        String url = (String) this.activity.imageUrls.get(position);
        imageView.setForceDownload(true);
        imageView.setWebImageUrl(url);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
