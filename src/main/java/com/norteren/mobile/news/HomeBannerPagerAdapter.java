/*
 * Pager adapter that shows the home banner's news list as an endlessly repeating carousel of web
 * images. Once the list exists, the page count is Integer.MAX_VALUE, and each position maps back
 * to a list item by taking it modulo the list size. Each page view is inflated on demand and used
 * as its own key object, then removed from the container when the pager destroys it.
 */
package com.norteren.mobile.news;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.webimage.WebImageView;

final class HomeBannerPagerAdapter extends PagerAdapter {

	final HomeBanner banner;

	private HomeBannerPagerAdapter(HomeBanner banner) {
		super();
		this.banner = banner;
	}

	HomeBannerPagerAdapter(HomeBanner banner, byte b) {
		this(banner);
	}

	@Override
	public final int getCount() {
		// Before the list has been set there are no pages at all, so the pager shows nothing
		// rather than touching a null list.
		if (banner.newsList == null) {
			return 0;
		}
		return Integer.MAX_VALUE;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(this.banner.getContext()).inflate(
				R.layout.ad_fragment_layout, null);
		WebImageView imageView = (WebImageView) view.findViewById(R.id.image);
		imageView.setDefaultImageResource(R.drawable.light);
		imageView.setOnClickListener(new HomeBannerClickListener(this));
		imageView.setViewSizeType(-3);
		// Position 7 with a three-item list shows item 1 (7 % 3), so scrolling in either direction
		// keeps cycling through the same items.
		imageView
				.setWebImageUrl(((NewsMeta) banner.newsList.get(position
						% banner.newsList.size())).getSmallPictureUrl());
		container.addView(view, 0);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
