/*
 * Builds a toast whose only view is a TextView, with the icon drawn as its top compound drawable.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toast: a centered dark box with an icon above the text.
 */
public class PicToast extends Toast {

	public PicToast(Context context) {
		super(context);
	}

	public static PicToast makeToast(Context context, int iconRes, int textRes) {
		Drawable icon = context.getResources().getDrawable(iconRes);
		// Resource-based toasts always use the short duration.
		return makeToast(context, icon, context.getString(textRes), Toast.LENGTH_SHORT);
	}

	/**
	 * A null icon shows the text alone.
	 */
	public static PicToast makeToast(Context context, Drawable icon, String text, int duration) {
		PicToast toast = new PicToast(context);
		TextView view = new TextView(context);
		// Padding is 16dp, truncated to pixels: at density 1.5 it is 24px, and the gap between
		// icon and text is 12px.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		view.setCompoundDrawablePadding(padding / 2);
		view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		view.setGravity(Gravity.CENTER);
		// Partly transparent black, drawn behind the padding as well as the text.
		view.setBackgroundColor(0xcc000000);
		view.setTextColor(Color.WHITE);
		view.setText(text);
		toast.setView(view);
		// Centered on screen with no offset, whatever the default toast position is.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(duration);
		return toast;
	}
}
