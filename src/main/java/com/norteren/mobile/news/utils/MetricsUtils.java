package com.norteren.mobile.news.utils;

import android.content.Context;

/**
 * Screen size and density conversions.
 */
public class MetricsUtils {

	/**
	 * Rounds to the nearest pixel, e.g. 8dip at density 1.5 gives 12px.
	 */
	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
