// Stand-in for the UMeng feedback SDK's feedback screen. A plain form built in code: the feedback
// text, a contact field and send buttons, with the view ids the app's FeedBackListener looks up
// (fb_*, found by name in the app's resources). Each feedback sent is kept, with the remarks set
// through UMFeedbackService.setRemarkMap, in the SharedPreferences "umeng_feedback".
package com.umeng.fb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends Activity implements View.OnClickListener {

	static final String PREFS_NAME = "umeng_feedback";
	static final String KEY_FEEDBACKS = "feedbacks";
	static final String KEY_REMARKS = "remarks";

	private EditText contentEdit;
	private TextView sentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);

		if (UMFeedbackService.goBackButtonVisible) {
			Button back = new Button(this);
			back.setText("返回");
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			root.addView(back);
		}
		sentView = new TextView(this);
		sentView.setId(idOf("fb_reply_content"));
		root.addView(sentView);

		contentEdit = new EditText(this);
		contentEdit.setId(idOf("fb_sendFeedback_content"));
		contentEdit.setHint("意见反馈");
		contentEdit.setMinLines(4);
		root.addView(contentEdit);

		Button sendButton = new Button(this);
		sendButton.setId(idOf("fb_sendFeedback_sendBtn"));
		sendButton.setText("发送");
		sendButton.setOnClickListener(this);
		root.addView(sendButton);

		LinearLayout bottom = new LinearLayout(this);
		bottom.setId(idOf("fb_bottom_root"));
		EditText contactEdit = new EditText(this);
		contactEdit.setId(idOf("fb_reply"));
		contactEdit.setHint("联系方式");
		bottom.addView(contactEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		TextView send = new TextView(this);
		send.setId(idOf("fb_send"));
		send.setText("发送");
		send.setOnClickListener(this);
		bottom.addView(send);
		root.addView(bottom);
		setContentView(root);

		if (UMFeedbackService.feedBackListener != null) {
			UMFeedbackService.feedBackListener.onResetFB(this, new HashMap<String, String>(), savedRemarks());
		}
	}

	private int idOf(String name) {
		return getResources().getIdentifier(name, "id", getPackageName());
	}

	/**
	 * The remarks kept with the last feedback, or null before the first one.
	 */
	private Map<String, String> savedRemarks() {
		String saved = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString(KEY_REMARKS, null);
		if (saved == null) {
			return null;
		}
		Map<String, String> remarks = new HashMap<String, String>();
		try {
			JSONObject json = new JSONObject(saved);
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				remarks.put(key, json.optString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return remarks;
	}

	/**
	 * An empty feedback is not sent. Otherwise the listener sees the screen first, so the remarks
	 * it sets are kept with this feedback.
	 */
	@Override
	public void onClick(View v) {
		String content = contentEdit.getText().toString().trim();
		if (content.length() == 0) {
			return;
		}
		if (UMFeedbackService.feedBackListener != null) {
			UMFeedbackService.feedBackListener.onSubmitFB(this);
		}
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		try {
			JSONArray feedbacks = new JSONArray(prefs.getString(KEY_FEEDBACKS, "[]"));
			JSONObject remarks = new JSONObject();
			if (UMFeedbackService.remarkMap != null) {
				remarks = new JSONObject(UMFeedbackService.remarkMap);
			}
			JSONObject feedback = new JSONObject();
			feedback.put("content", content);
			feedback.put("remarks", remarks);
			feedback.put("time", System.currentTimeMillis());
			feedbacks.put(feedback);
			prefs.edit().putString(KEY_FEEDBACKS, feedbacks.toString()).putString(KEY_REMARKS, remarks.toString()).commit();
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		sentView.setText(content);
		contentEdit.setText("");
	}
}
