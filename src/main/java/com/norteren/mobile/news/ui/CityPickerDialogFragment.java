/*
 * Shows a CityPickerView as a dialog anchored at the bottom centre of the screen, with no title,
 * the full-screen flag set, no dimming and a transparent background. The picker receives a
 * dialog-specific listener.
 */
package com.norteren.mobile.news.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.norteren.mobile.news.R;

public class CityPickerDialogFragment extends DialogFragment {
	private CityPickerView pickerView;
	CityPickerView.CityPickListener pickListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		Window window = getDialog().getWindow();
		// requestFeature must run before the dialog gets its content, and onCreateView comes
		// before that point.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(wlp);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// Inflating with a null parent ignores the layout parameters of the layout's root.
		this.pickerView = (CityPickerView) inflater.inflate(
				R.layout.window_citypicker, null);
		this.pickerView.setCityPickListener(new CityPickerDialogListener(this));
		return this.pickerView;
	}

	/**
	 * The listener is kept in the package-visible pickListener field rather than handed to the
	 * picker, which gets CityPickerDialogListener instead.
	 */
	public void setOnCityPicked(CityPickerView.CityPickListener listener) {
		this.pickListener = listener;
	}

}
