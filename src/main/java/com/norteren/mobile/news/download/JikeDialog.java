/*
 * A dialog styled with mydialogstyle whose progressdialog layout is set in onCreate; JikeAsyncTask
 * shows it while a task runs.
 */
package com.norteren.mobile.news.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.norteren.mobile.news.R;

public class JikeDialog extends Dialog {

	public JikeDialog(Context context) {
		super(context, R.style.mydialogstyle);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progressdialog);
	}

}
