/*
 * Click listener that dismisses its dialog, whichever view was clicked.
 */
package com.norteren.mobile.ui.views;

import android.view.View;

final class JKAlertDialogDismissListener implements View.OnClickListener {

	final JKAlertDialog dialog;
	
	JKAlertDialogDismissListener(JKAlertDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
