/*
 * Click handler for button bar children: selects the clicked child, deselects the rest, and
 * notifies the bar's listener.
 */
package com.norteren.mobile.ui.views;

import android.view.View;

final class ButtonBarClickListener implements View.OnClickListener {

	final ButtonBar bar;
	final int count;
	
	ButtonBarClickListener(ButtonBar bar, int count) {
		this.bar = bar;
		this.count = count;
	}

	@Override
	public final void onClick(View v) {
		int position = -1;
		
		for (int i = 0; i < count; i++) {
			View view = bar.getChildAt(i);
			if (view == v) {
				position = i;

				// Selection is reported only when it changes; the click below is reported every
				// time, with position -1 if v lies beyond the first count children.
				if (!v.isSelected()) {
					v.setSelected(true);
					if (bar.buttonBarListener != null) {
						bar.buttonBarListener.onItemSelect(bar, i);
					}
				}
			} else {
				view.setSelected(false);
			}
		}
		
		if (bar.buttonBarListener != null) {
			bar.buttonBarListener.onItemClick(bar, position);
		}
	}
}
