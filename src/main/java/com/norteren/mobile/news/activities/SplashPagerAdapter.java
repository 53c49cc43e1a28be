/*
 * Supplies the four splash guide pages: positions 0 to 2 are full-screen images from the
 * activity's imageIds, and the last is inflated with a channel grid and a home button. The home
 * button is stored on the activity so grid taps can enable it once any channel is subscribed, and
 * clicking it goes home.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsChannel;

final class SplashPagerAdapter extends PagerAdapter
{
	SplashPagerAdapter(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public int getCount()
	{
		return GUIDE_IMAGE_COUNT;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the page view itself as the key object, so an identity
		// comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		final ViewPager.LayoutParams params = new ViewPager.LayoutParams();
		params.width = ViewPager.LayoutParams.MATCH_PARENT;
		params.height = ViewPager.LayoutParams.MATCH_PARENT;
		
		final View view;
		// Positions below 3 are image pages, so imageIds needs at least three entries; position 3
		// builds the channel instruction page.
		if (position < 3)
		{
			ImageView iv = new ImageView(container.getContext());
			view = iv;
			iv.setLayoutParams(params);
			
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setImageResource(activity.imageIds[position]);
		}
		else
		{
			view = View.inflate(container.getContext(), R.layout.splash_instruction_caidian_page, null);
			GridView gridView = (GridView) view.findViewById(R.id.caidian_instruction_grid);
			gridView.setAdapter(new InstructionChannelAdapter(activity));
			
			activity.view = view.findViewById(R.id.caidian_home_button);
			activity.view.setEnabled(NewsChannel.isSomeChannelSubscribed(container.getContext()));
			activity.view.setOnClickListener(new SplashPagerClickListener(this));
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View)object);
	}
	
	private static final int GUIDE_IMAGE_COUNT = 4 ;
	
	final SplashActivity activity;
}
