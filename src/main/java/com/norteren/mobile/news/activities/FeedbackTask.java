package com.norteren.mobile.news.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.news.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the text of the two boxes of the feedback screen. The server answers status 0 when it
 * kept the feedback; then the screen closes, otherwise it stays open for another try.
 */
final class FeedbackTask extends AsyncTask<Void, Void, Boolean> {

	final CommentsActivity activity;
	final Context context;
	final String content;
	final String contact;

	FeedbackTask(CommentsActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		content = activity.contentEditText.getText().toString();
		contact = activity.contactEditText.getText().toString();
	}

	@Override
	protected final Boolean doInBackground(Void... params) {
		try {
			String result = activity.postFeedback(content, contact);
			return Boolean.valueOf(new JSONObject(result).getInt("status") == 0);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Boolean.FALSE;
	}

	@Override
	protected final void onPostExecute(Boolean success) {
		if (success.booleanValue()) {
			Toast.makeText(context, R.string.comment_success, Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(context, R.string.comment_fail, Toast.LENGTH_SHORT).show();
		}
	}
}
