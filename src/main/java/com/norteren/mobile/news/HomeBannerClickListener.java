package com.norteren.mobile.news;

import android.view.View;

/**
 * Click handler that passes every click to HomeBanner.openCurrentItem for the adapter's banner.
 */
final class HomeBannerClickListener implements View.OnClickListener {

    final HomeBannerPagerAdapter holder;

    HomeBannerClickListener(HomeBannerPagerAdapter h) {
        holder = h;
    }

    @Override
    public final void onClick(View view) {
        HomeBanner.openCurrentItem(holder.banner);
    }
}
