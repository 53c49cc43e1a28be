/*
 * Lets the user edit share text before posting a document. editShareContent packs the document id,
 * type, title, content, link, image URL and target into an intent, and onCreate reads them back,
 * pre-fills the editor and wires the share and close buttons. The static shareTo methods send the
 * edited text, which buildShareText ends with a jump link. The Sina path goes through
 * WeiboWrapper, while Tencent and Renren run a ShareAsyncTask off the main thread. A theme-change
 * receiver is registered only while the activity is resumed.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;
import com.norteren.news.wxapi.WXEntryActivity;
import com.umeng.api.sns.UMSNSException;
import com.umeng.api.sns.UMSnsService;
import com.umeng.api.sns.UMSnsService.RETURN_STATUS;
import com.umeng.api.sns.UMSnsService.SHARE_TO;

public class ShareEditActivity extends BaseActivity {
	String docId;
	int docType;
    private String title;
    private String content;
    private String url;
    String imageUrl;
    int shareTo;
	private Intent intent;
	private EditText contentEdit;
	private Button shareButton;
	private Button cancelButton;
	
	private final BroadcastReceiver themeReceiver = new ShareEditReceiver(this);

	static void shareToSinaWeibo(ShareEditActivity activity) {
		Toast.makeText(activity, R.string.sharing_with_weixin, Toast.LENGTH_LONG).show();
		WeiboWrapper wrapper = WeiboWrapper.getInstance(activity);
		// documents of type 3 share their own image, others a printable page of the document
		String imageUrl;
		if (activity.docType == 3) {
			imageUrl = activity.imageUrl;
		} else {
			imageUrl = APIConstants.completeUrl(activity,
					String.format("http://ms.newsapp.example/ajax/news/PrintDoc?docid=%s&src=1241", activity.docId));
			JKLog.LOGD(imageUrl);
		}
		ShareResultListener listener = new ShareResultListener(activity);
		// A null image URL, possible when a type-3 document came without an image_url extra, falls
		// back to a text-only post.
		if (imageUrl == null) {
			wrapper.shareContent(activity.buildShareText("sina_weibo"), listener);
		} else {
			wrapper.shareLongContent(activity.buildShareText("sina_weibo"), imageUrl, listener);
		}
	}

	static void shareToTencentWeibo(ShareEditActivity activity) {
		// Task code 1 maps to SHARE_TO.TENC in doInBackground; the Renren path below passes 2 for
		// SHARE_TO.RENR.
		activity.new ShareAsyncTask(activity.buildShareText("tencent_weibo")).execute(1);
	}

	static void shareToRenren(ShareEditActivity activity) {
		activity.new ShareAsyncTask(activity.buildShareText("Renren")).execute(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_edit);
		
		intent = getIntent();
		docId = intent.getStringExtra("docid");
		// Missing extras default to type 1 and target -1. Absent string extras are null, which
		// buildDefaultShareContent tolerates.
		docType = intent.getIntExtra("doctype", 1);
		title = intent.getStringExtra("share_title");
		content = intent.getStringExtra("share_content");
		url = intent.getStringExtra("share_url");
		imageUrl = intent.getStringExtra("image_url");
		shareTo = intent.getIntExtra("share_to", -1);		
		contentEdit = (EditText) findViewById(R.id.share_content);
		shareButton = (Button) findViewById(R.id.right_button);
		cancelButton = (Button) findViewById(R.id.close);
		contentEdit.setText(buildDefaultShareContent(title, content));
		shareButton.setOnClickListener(new ShareTargetClickListener(this));
		cancelButton.setOnClickListener(new ShareEditCloseListener(this));
	}

	/**
	 * Starts from the share_prefix string, then adds the title in 【】 brackets and then the
	 * content, skipping either one when null or empty. With title A and content B the result is
	 * prefix + 【A】B.
	 */
	private String buildDefaultShareContent(String title, String content){
		final StringBuilder sb = new StringBuilder(getResources().getString(R.string.share_prefix));
		if (!TextUtils.isEmpty(title)) {
			sb.append("【").append(title).append("】");
		}
		if (!TextUtils.isEmpty(content)) {
			sb.append(content);
		}
		return sb.toString();
	}
	
	final void applyTheme(){
		findViewById(R.id.my_titlebar).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.title_bar_mine_light));
		contentEdit.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.creditcard_border));
		contentEdit.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.text_body));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause keeps the pair balanced; unregistering a
		// receiver that is not registered throws IllegalArgumentException.
		registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		// Applied on every resume so that a theme change made while this screen was paused is
		// picked up.
		applyTheme();
	}
	
	@Override
	public void onPause() {
		unregisterReceiver(themeReceiver);
		super.onPause();
	}
	
	/**
	 * Appends a space and a jump link built from the URI-encoded share url, the app version and
	 * shareTypeName, passed through APIConstants.completeUrl. The text is read from the editor at
	 * call time, so the user's edits are what gets shared.
	 */
	final String buildShareText(String shareTypeName) {
		String commonUrl = APIConstants
				.completeUrl(
						this,
						String.format(
								"http://news.newsapp.example/jump.html?url=%s&ver=%s&type=%s",
								Uri.encode(url),
								WXEntryActivity.composeVersion(this), shareTypeName));
		
		String content = contentEdit.getText().toString() + " " + commonUrl;
		return content;
	}
	/**
	 * The extra keys must match those read in onCreate; postTo travels as share_to.
	 */
	public static void editShareContent(Activity activity, String docId, int docType,
			String title, String content, String url, String imageUrl, int postTo){
		Intent intent = new Intent(activity,ShareEditActivity.class);
		intent.putExtra("docid", docId);
		intent.putExtra("doctype", docType);
		intent.putExtra("share_title", title);
		intent.putExtra("share_content", content);
		intent.putExtra("share_url", url);
		intent.putExtra("image_url", imageUrl);
		intent.putExtra("share_to", postTo);
		activity.startActivity(intent);
	}	
	
	public class ShareAsyncTask extends AsyncTask<Integer,Void,Boolean>{

		private final String shareText;

		public ShareAsyncTask(String shareText) {
			this.shareText = shareText;
		}
		
		@Override
		protected Boolean doInBackground(Integer... params) {
			SHARE_TO to = SHARE_TO.SINA;
			// Codes 0, 1 and 2 pick the target; any other code keeps the SINA default.
			switch (params[0]) {
			case 0:
				to = SHARE_TO.SINA;
				break;
			case 1:
				to = SHARE_TO.TENC;
				break;
			case 2:
				to = SHARE_TO.RENR;
				break;
			}
			try {
				// Succeeds only when the service reports UPDATED. Any exception, checked or not,
				// becomes false, so onPostExecute always receives a result.
				return UMSnsService.update(ShareEditActivity.this, to, shareText, null) == RETURN_STATUS.UPDATED;
			} catch (UMSNSException e) {
				return false;
			} catch (Exception e) {
				return false;
			}
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Toast.makeText(ShareEditActivity.this,R.string.sharing_with_weixin,Toast.LENGTH_LONG).show();
		}
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// On success the editor closes; on failure it stays open so the text can be sent
			// again.
			if(result){
				PicToast.makeToast(ShareEditActivity.this,R.drawable.ic_toast_ok,R.string.share_succeeded).show();
				ShareEditActivity.this.finish();
			}else{
				PicToast.makeToast(ShareEditActivity.this,R.drawable.ic_toast_ok,R.string.share_failed).show();
			}
		}
	}
}
