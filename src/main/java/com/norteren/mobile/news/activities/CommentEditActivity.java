/*
 * Edits and posts a comment or a reply on a news item, and is opened for a result by the static
 * start methods, which pass the mode flag, the news and, for a reply, the comment being answered.
 * onCreate reads those extras, builds replyPrefix from the quoted comment and the news title, and
 * pre-fills that prefix in gray when replying. sendComment needs Weibo authorization, shares the
 * text to Weibo and gives the typed content to a submit listener. buildCommentUrl turns content
 * and a Weibo id into the add-comment request. The theme receiver is registered only between
 * onResume and onPause.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.ui.views.TitleView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CommentEditActivity extends BaseActivity {

	// ~~~~~~~~~~~~~~~Constants~~~~~~~~~~~~~~~~~
	private static final String sCommentOrReply = "CommentOrReply";
	/**
	 * Intent extra keys. The start methods write them and onCreate reads them back, so both sides
	 * must use these same constants.
	 */
	private static final String sCommentEditNewsDoc = "mNews";
	private static final String sCommentEditOtherComment = "CommentEditOtherComment";
	// ~~~~~~~~~~~~~~~Views~~~~~~~~~~~~~~~~~
	ImageView weiboIcon = null;
	TitleView titleView = null;
	TextView hintView = null;
	EditText commentInput = null;

	// ~~~~~~~~~~~~~~~Data~~~~~~~~~~~~~~~~~
	WeiboWrapper weiboWrapper = null;
	NewsMeta news = null;
	/**
	 * onCreate overwrites this from the intent and falls back to true when the extra is absent.
	 */
	boolean isComment = true;// Comment or Reply
	private Comment otherComment = null;
	String replyPrefix = "";
	/**
	 * Set only through markTextEdited. While it is false, buildCommentUrl treats a reply as
	 * untouched and trims the quoted tail.
	 */
	boolean textEdited = false;

	/**
	 * Registered in onResume and unregistered in onPause, so theme broadcasts reach it only while
	 * the activity is in the foreground.
	 */
	private final BroadcastReceiver themeReceiver = new CommentEditReceiver(this);

	/**
	 * Static accessor that lets the listener classes flag an edit. It always returns true.
	 */
	static boolean markTextEdited(final CommentEditActivity activity) {
		activity.textEdited = true;
		return true;
	}

	/**
	 * Empty input shows an alert, and nothing is sent. When Weibo is not authorized, this starts
	 * authorization instead of sending. The share text is the content, then replyPrefix only when
	 * isComment is true, then the news source URL. For example, "ok" in comment mode becomes "ok"
	 * + prefix + URL.
	 */
	static void sendComment(final CommentEditActivity activity) {
		final String input = activity.commentInput.getText().toString();
		if (input != null && input.length() != 0) {
			if (activity.weiboWrapper.isAuthorized()) {
				PicToast.makeToast(activity, R.drawable.toast_smile, R.string.jk_comment_sending).show();
				final String content = activity.commentInput.getText().toString();
				final String shareText = new StringBuilder().append(content)
						.append(activity.isComment ? activity.replyPrefix : "")
						.append(activity.news.getSourceUrl()).toString();
				// The listener receives the raw content, not shareText, so the prefix and the URL
				// go only into the Weibo post.
				activity.weiboWrapper.shareContent(shareText, new CommentSubmitListener(activity, content));
			} else {
				activity.authorizeWeibo();
			}
		} else {
			PicToast.makeToast(activity, R.drawable.toast_alert, R.string.jk_comment_empty).show();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_comment_edit);

		weiboWrapper = WeiboWrapper.getInstance(this);

		weiboIcon = (ImageView) findViewById(R.id.weibo_toggle);
		// An authorized account shows a checked box with no click handler. Otherwise a tap on the
		// icon goes to the edit click listener.
		if (weiboWrapper.isAuthorized()) {
			weiboIcon.setImageResource(R.drawable.check_box_selected);
		} else {
			weiboIcon.setImageResource(R.drawable.check_box_normal);
			weiboIcon.setOnClickListener(new CommentEditClickListener(this));
		}

		commentInput = (EditText) findViewById(R.id.comment_input);
		commentInput.requestFocus();
		commentInput.addTextChangedListener(new CommentEditTextWatcher(this));

		hintView = (TextView) findViewById(R.id.comment_remaining);
		titleView = (TitleView) findViewById(R.id.comment_title_view);
		titleView.setBackDrawable(R.drawable.button_back);
		titleView.setOnTitleEventListener(new CommentEditBackListener(this));
		titleView.getRightView().setBackgroundResource(R.drawable.button_send);
		titleView.getRightView().setOnClickListener(new CommentSendClickListener(this));

		final Intent intent = getIntent();
		if (intent != null) {
			isComment = intent.getBooleanExtra(sCommentOrReply, true);
			news = intent.getParcelableExtra(sCommentEditNewsDoc);

			otherComment = intent.getParcelableExtra(sCommentEditOtherComment);

			final NewsMeta tNews = news;
			final Comment tComment = otherComment;
			StringBuilder reply = new StringBuilder("//");
			if (tComment != null) {
				// Without a usable nickname the "@nick：" part is skipped, and the quote starts
				// straight with the content.
				if (tComment.user != null && tComment.user.nickName != null && tComment.user.nickName.length() > 0) {
					reply.append("@").append(tComment.user.nickName).append("：");
				}
				reply.append(tComment.content).append("//");
			}
			// Reads the title from the news extra. Each start method puts that extra.
			reply.append(getString(R.string.jk_text_reply)).append("「 ").append(tNews.getTitle()).append(" 」");

			replyPrefix = reply.toString();
			// set title and input contents
			if (isComment) {
				titleView.setTitle(R.string.jk_text_post_comment);
				commentInput.setText("");
			} else {
				titleView.setTitle(R.string.jk_text_post_reply);
				// The gray span covers the whole prefix, from 0 to its length, so the quoted text
				// stands apart from what the user types.
				final Spannable span = new SpannableString("" + replyPrefix);
				span.setSpan(new ForegroundColorSpan(Color.GRAY), "".length(), replyPrefix.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				commentInput.setText(span);
			}
		} else {
			// With no intent there is nothing to edit, so the caller gets RESULT_CANCELED.
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	public void onPause() {
		unregisterReceiver(themeReceiver);
		super.onPause();
	}

	final void applyTheme() {
		findViewById(R.id.title_bar_container).setBackgroundResource(
				ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.title_background));
		commentInput.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.title_background));
		commentInput.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.comment_input_text));
	}

	private boolean backPressed = false;

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is split across down and up. Only a down event that BaseActivity did not consume
		// arms backPressed for onKeyUp.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final boolean result = super.onKeyDown(keyCode, event);
			if (!result) {// back is pressed and base activity doesn't handle it
				backPressed = true;
			}
			return result;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && backPressed) {
			setResult(Activity.RESULT_CANCELED);
			finish();
			// Disarms the flag, so the next back press needs a fresh unhandled key-down.
			backPressed = false;
			return true;// handled here, don't let the system handles this
			// action!
		}
		return super.onKeyUp(keyCode, event);
	}

	final String buildCommentUrl(final String content, final String weiboId) {
		String cont = content;
		if (isComment) {
			if (cont.length() == 0) {
				cont = getString(R.string.jk_text_default_comment);
			}
		} else {
			if (!textEdited) {
				final int idx = cont.lastIndexOf("//");
				if (idx > 0) {
					cont = cont.substring(0, idx);
				} else {
					cont = getString(R.string.jk_text_default_comment);
				}
			}
		}

		final User user = weiboWrapper.getUser();
		final long id = news.getId();
		String c = cont;
		String nname = user.uname;
		String wname = user.nickName;
		// UTF-8 is always supported by Java, so the catch only logs. A value that was not yet
		// encoded keeps its raw text.
		try {
			c = URLEncoder.encode(cont, "utf-8");
			nname = URLEncoder.encode(nname, "utf-8");
			wname = URLEncoder.encode(wname, "utf-8");
		} catch (final UnsupportedEncodingException ex) {
			JKLog.LOGE("url encode error");
		}
		// cid is 0 when no comment is being answered.
		final long cid = otherComment != null ? otherComment.id : 0L;
		String url = String.format(
				"http://api.news.example/api/Post/AddComment?docid=%s&utype=%d&uid=%s&name=%s&nick=%s&head=%s&content=%s&weiboid=%s&cid=%d&src=1241",
				id, user.utype, user.uid, nname, wname, user.avatarUrl, c, weiboId, cid);
		url = APIConstants.completeUrl(this, url);
		Log.d("newsapp", url);
		return url;
	}

	/**
	 * A reply puts false plus the answered comment. The two comment variants put true and no
	 * comment extra.
	 */
	public static void startReplyForResult(final Activity activity, final int code, final NewsMeta news, final Comment comment) {
		final Intent intent = new Intent(activity, CommentEditActivity.class);
		intent.putExtra(sCommentOrReply, false);
		intent.putExtra(sCommentEditNewsDoc, (Parcelable) news);
		intent.putExtra(sCommentEditOtherComment, (Parcelable) comment);
		activity.startActivityForResult(intent, code);
	}

	public static void startCommentEditForResult(final Activity activity, final int code, final NewsMeta news) {
		final Intent intent = new Intent(activity, CommentEditActivity.class);
		intent.putExtra(sCommentOrReply, true);
		intent.putExtra(sCommentEditNewsDoc, (Parcelable) news);
		activity.startActivityForResult(intent, code);
	}

	/**
	 * Launches through the fragment, so the result goes to the fragment's onActivityResult.
	 */
	public static void startCommentEditForResult(final Fragment fragment,
			final int code, final NewsMeta news) {
		final Intent intent = new Intent(fragment.getActivity(), CommentEditActivity.class);
		intent.putExtra(sCommentOrReply, true);
		intent.putExtra(sCommentEditNewsDoc, (Parcelable) news);
		fragment.startActivityForResult(intent, code);
	}

	// ---------------------------------------------------------------------------------------------------------------------------------------------

	final void authorizeWeibo() {
		weiboWrapper.authorize(this, new CommentEditAuthListener(this));
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final WeiboWrapper wrapper = WeiboWrapper.getInstance(this);
		// Every result goes to the Weibo wrapper's authorization callback, whatever its
		// requestCode.
		wrapper.authorizeCallBack(requestCode, resultCode, data);
	}
}
