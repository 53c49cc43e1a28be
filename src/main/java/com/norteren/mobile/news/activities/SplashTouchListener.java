/*
 * Returns true for every motion event, marking each touch as consumed by the view this listener is
 * set on.
 */
package com.norteren.mobile.news.activities;

import android.view.MotionEvent;
import android.view.View;

final class SplashTouchListener implements View.OnTouchListener
{
	SplashTouchListener(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		// 拦截所有的手势事件
		return true;
	}
	
	private final SplashActivity activity;
}
