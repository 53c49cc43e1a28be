// Stand-in for SlidingMenu's app.SlidingActivity: a plain Activity whose window holds a SlidingMenu.
// The app only asks it to show the menu (SlidingTextViewFlingListener).
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

public class SlidingActivity extends Activity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		super.setContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void showBehind() {
		slidingMenu.showBehind();
	}
}
