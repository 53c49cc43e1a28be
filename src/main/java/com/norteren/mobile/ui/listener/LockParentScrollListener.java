/*
 * Keeps an AbsListView parent from taking touch events while a ViewPager is dragged. On each
 * scroll-state change the owner's direct parent is checked: if it is an AbsListView, it is told to
 * stop intercepting on DRAGGING and to resume on IDLE. SETTLING changes nothing, so the lock holds
 * until the pager comes to rest. Subclasses must supply onPageSelected.
 */
package com.norteren.mobile.ui.listener;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.AbsListView;

/**
 * 对于ViewPager的OnPageChangeListener实现
 * 当父控件是ListView的时候，需要禁止父控件在滚动ViewPager时也滚动
 * 此时需要调用此监听器
 *
 */
public abstract class LockParentScrollListener implements OnPageChangeListener {
	
	/**
	 * Only the direct parent of this view is inspected.
	 */
	private View view = null;
	
	public LockParentScrollListener(View owner){
		view = owner;
	}
	
	/**
	 * 对于ViewPager View#setOnPageChangeListener的实现
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	/**
	 * 对于ViewPager View#setOnPageChangeListener的实现
	 * 当ViewPager发生滚动状态改变时，需要禁止或恢复父控件(ListView)拦截触屏事件
	 * 因为在ViewPager滚动的时候，父控件也会跟着发生滚动
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		//ViewPager开始发生滚动
		if(state==ViewPager.SCROLL_STATE_DRAGGING){
			if(isParentAbsListView()){
				//如果父控件是ListView并禁止其拦截事件处理
				((AbsListView)(view.getParent())).requestDisallowInterceptTouchEvent(true);
			}
			
		} else if(state==ViewPager.SCROLL_STATE_IDLE){
			//ViewPager停止滚动
			if(isParentAbsListView()){
				//将父控件ListView置为重新处理事件状态
				((AbsListView)(view.getParent())).requestDisallowInterceptTouchEvent(false);
			}
		}
	}
	
	/**
	 * 判断当前视图的父控件是否是ListView
	 * @return true 是ListView ，false 不是ListView
	 */
	private boolean isParentAbsListView(){
		// A detached owner has a null parent, which fails the instanceof test, so no request is
		// sent.
		View parent = (View) view.getParent();
		return parent instanceof AbsListView;
	}

}
