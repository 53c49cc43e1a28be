/*
 * A TextView that, from each of its three constructors, installs a BackClickListener built with
 * itself as its click listener, so layouts need no extra wiring.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BackButton extends TextView{

	public BackButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initListener();
	}

	public BackButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListener();
	}

	public BackButton(Context context) {
		super(context);
		initListener();
	}

	private void initListener(){
		this.setOnClickListener(new BackClickListener(this));
	}
	
}
