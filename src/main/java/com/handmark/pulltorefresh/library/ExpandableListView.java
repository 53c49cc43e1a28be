/*
 * A ListView that hands its drawing and its expand, shrink and listener calls to one owned
 * ListExpandHelper, which animates rows apart around a position. dispatchDraw lets the helper draw
 * the children while it is expanded or animating, and uses normal list drawing otherwise.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandableListView extends ListView {

	/**
	 * Created with this list at field initialization, before any constructor body runs, and
	 * returned as the same instance by getExpandHelper.
	 */
	private ListExpandHelper expandHelper = new ListExpandHelper(this);
	public ExpandableListView(Context context) {
		super(context);
	}
	public ExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	protected void dispatchDraw(Canvas canvas)
	{
		// True means the helper has already drawn every child with its offset, so calling super as
		// well would draw each row twice.
		if (!expandHelper.dispatchDraw(canvas)) {
			super.dispatchDraw(canvas);
		}
	}
	
	public void expand(int index)
	{
		expandHelper.expand(index);
	}
	
	public void expand(int index, int top, int bottom)
	{
		expandHelper.expand(index, top, bottom);
	}
	
	public void expand(int index, boolean withStatusBar)
	{
		expandHelper.expand(index, withStatusBar);
	}
	
	public void shrink(int index, boolean withStatusBar)
	{
		expandHelper.shrink(index, withStatusBar);
	}
	public void shrink(int index)
	{
		expandHelper.shrink(index);
	}
	
	public void shrink(int index, int top, int bottom)
	{
		expandHelper.shrink(index, top, bottom);
	}
	
	public void registExpandAnimListener(ListExpandHelper.ExpandAnimListener listener)
	{
		expandHelper.registExpandAnimListener(listener);
	}
	
	public void unregistExpandAnimListener(ListExpandHelper.ExpandAnimListener listener)
	{
		expandHelper.unregistExpandAnimListener(listener);
	}
	
	public ListExpandHelper getExpandHelper()
	{
		return expandHelper;
	}
	
}
