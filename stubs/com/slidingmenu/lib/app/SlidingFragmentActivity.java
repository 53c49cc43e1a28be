// Stand-in for SlidingMenu's app.SlidingFragmentActivity (built on ActionBarSherlock): the content
// view and the behind view set on the activity live in one SlidingMenu that fills the window.
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {

	private SlidingMenu slidingMenu;
	private boolean menuAttached = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	/** The sliding menu becomes the window's content once either of its views is set. */
	private void attachSlidingMenu() {
		if (!menuAttached) {
			menuAttached = true;
			super.setContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		slidingMenu.setContent(view);
		attachSlidingMenu();
	}

	public void setBehindContentView(int layoutResID) {
		setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
		attachSlidingMenu();
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void showAbove() {
		slidingMenu.showAbove();
	}

	public void showBehind() {
		slidingMenu.showBehind();
	}

	public void toggle() {
		slidingMenu.toggle();
	}
}
