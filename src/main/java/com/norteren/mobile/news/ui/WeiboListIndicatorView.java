/*
 * Ranking badge for the weibo list. setIndex picks a numbered drawable for ranks 1 to 20 and a
 * background color by rank. The top three ranks each get their own color, and every other rank
 * shares one. Colors come from the current theme, and in night mode the drawable is drawn at half
 * alpha. The image child is found in onFinishInflate, so setIndex must come after inflation.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.manager.ThemeManager.Mode;

public class WeiboListIndicatorView extends FrameLayout {

	/**
	 * Highest accepted rank; it matches the 20 entries in indicatorDrawables.
	 */
	public static final int INDEX_MAX = 20;
	
	/**
	 * Ordered so that entry n-1 is the drawable for rank n.
	 */
	private final int[] indicatorDrawables = new int[] {
		R.drawable.weibo_ranking_num_1,
		R.drawable.weibo_ranking_num_2,
		R.drawable.weibo_ranking_num_3,
		R.drawable.weibo_ranking_num_4,
		R.drawable.weibo_ranking_num_5,
		R.drawable.weibo_ranking_num_6,
		R.drawable.weibo_ranking_num_7,
		R.drawable.weibo_ranking_num_8,
		R.drawable.weibo_ranking_num_9,
		R.drawable.weibo_ranking_num_10,
		R.drawable.weibo_ranking_num_11,
		R.drawable.weibo_ranking_num_12,
		R.drawable.weibo_ranking_num_13,
		R.drawable.weibo_ranking_num_14,
		R.drawable.weibo_ranking_num_15,
		R.drawable.weibo_ranking_num_16,
		R.drawable.weibo_ranking_num_17,
		R.drawable.weibo_ranking_num_18,
		R.drawable.weibo_ranking_num_19,
		R.drawable.weibo_ranking_num_20
	};
	private View indicatorView;
	
	public WeiboListIndicatorView(Context context) {
		super(context);
	}

	public WeiboListIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WeiboListIndicatorView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		indicatorView = findViewById(R.id.ranking_image);
	}
	
	public void setIndex(int index) {
		// Ranks are 1-based. Zero, negatives and anything above 20 throw before any view changes.
		if(index>INDEX_MAX||index<=0)
			throw new IndexOutOfBoundsException();
		
		// Example: rank 1 reads entry 0, weibo_ranking_num_1.
		Drawable bg = getContext().getResources().getDrawable(indicatorDrawables[index-1]);
		if(ThemeManager.INSTANCE.getMode()==Mode.NIGHT)
			bg.mutate().setAlpha(128);
		
		int color;
		
		switch(index) {
		case 1:
			color = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.weibo_list_indicator_background_first);
			break;
		case 2:
			color = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.weibo_list_indicator_background_second);
			break;
		case 3:
			color = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.weibo_list_indicator_background_third);
			break;
		default:
			color = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.weibo_list_indicator_background_remains);
			break;
		}
		
		setBackgroundColor(color);
		indicatorView.setBackgroundDrawable(bg);
	}
}
