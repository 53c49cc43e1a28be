/*
 * Shows the comments of either a news item (sourceType 3) or a Weibo status (sourceType 4) in two
 * pull-to-refresh expandable lists. applyDisplayMode makes one visible and hides the other.
 * onCreate reads the extras and finishes at once when neither source is given. Otherwise it wires
 * the views and listeners and calls applyDisplayMode, which picks a list and calls loadComments.
 * loadComments builds a paged request and passes the chosen adapter and list to
 * CommentListCallback. Posting goes through submitComment, an optional Weibo share, sendComment
 * and then buildCommentUrl, and AddCommentCallback receives the locally built comment. The static
 * helpers take the activity as an argument and act directly on its fields.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.BlockEventFrameLayout;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.ui.views.TitleView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists comments for a news item or a Weibo status, by time (mode 0) or by hot (mode 1). An input
 * bar posts comments and replies.
 */
public class CommentListActivity extends BaseActivity {

	/**
	 * Extra keys shared by the two startActivity overloads and onCreate.
	 */
	private static final String sId = "News";
	private static final String sWeibo = "Weibo";
	private static final String sWeiboTopic = "WeiboTopic";
	private static final String sForceByTime = "FoceByTime";
	/**
	 * Page size, sent as the nu parameter of every list request.
	 */
	private static final int sCommentCountLimit = 20;

	// ~~~~~~~~~~~~~~~Views~~~~~~~~~~~~~~~~~
	ImageView weiboToggle = null;
	EditText commentInput;

	// ~~~~~~~~~~~~~~~Data~~~~~~~~~~~~~~~~~
	WeiboWrapper weiboWrapper = null;
	NewsMeta news;
	private WeiboStatus weiboStatus;
	private long weiboTopicId;
	/**
	 * When true, applyDisplayMode ignores the saved setting and uses mode 0.
	 */
	boolean forceByTime = false;

	private PullToRefreshExpandableListView hotList = null;
	private PullToRefreshExpandableListView timeList = null;
	CommentExpandableAdapter hotCommentAdapter;
	CommentExpandableAdapter timeCommentAdapter;
	/**
	 * hotComments backs hotList, shown in mode 0. timeComments backs timeList, shown in mode 1.
	 * Both are changed in place, so each change needs notifyDataSetChanged on its adapter.
	 */
	final ArrayList hotComments = new ArrayList();
	final ArrayList timeComments = new ArrayList();
	Comment replyTarget = null;
	boolean sending = false;
	/**
	 * Starts as 3, the news path. onCreate switches it to 4 when a Weibo status is given, and that
	 * holds even if a news extra is also present.
	 */
	private int sourceType = 3;
	BlockEventFrameLayout blockLayout;
	private View inputBar;
	private View bottomBar;
	private TextView loadMoreView;
	private TitleView titleView;
	private final BroadcastReceiver themeReceiver = new CommentListReceiver(this);
	int listOffset;

	/**
	 * Static access to the private loadComments for the listener classes.
	 */
	static void requestComments(final CommentListActivity activity, final int mode, final boolean reset) {
		activity.loadComments(mode, reset);
	}

	static void focusInput(final CommentListActivity activity) {
		activity.commentInput.requestFocus();
		// Focuses the input at once and posts a runnable after 200 ms.
		activity.commentInput.postDelayed(new ShowInputRunnable(activity), 200L);
	}

	static void submitComment(final CommentListActivity activity, final Comment comment) {
		final String content = activity.commentInput.getText().toString();
		if (TextUtils.isEmpty(content)) {
			PicToast.makeToast(activity, R.drawable.toast_alert, R.string.jk_comment_empty).show();
		} else {
			// The field starts as null and onCreate never sets it, so it is fetched here on first
			// use.
			if (activity.weiboWrapper == null) {
				activity.weiboWrapper = WeiboWrapper.getInstance(activity);
			}
			if (activity.weiboWrapper.isAuthorized() && activity.weiboToggle.isSelected()) {
				PicToast.makeToast(activity, R.drawable.toast_smile, R.string.jk_comment_sending).show();
				final String shareText = content
						+ (comment != null ? "//@" + comment.getUserNickName() + ":" + comment.content : "")
						+ (activity.news != null ? activity.news.getSourceUrl() : "");
				activity.weiboWrapper.shareContent(shareText, new WeiboShareListener(activity, content, comment));
			} else {
				activity.sendComment(content, null, comment);
			}
		}
	}

	/**
	 * The new comment goes to the front of both lists, so it shows first in either mode. The input
	 * is then cleared.
	 */
	static void addLocalComment(final CommentListActivity activity, final Comment comment) {
		activity.hotComments.add(0, comment);
		activity.timeComments.add(0, comment);
		activity.hotCommentAdapter.notifyDataSetChanged();
		activity.timeCommentAdapter.notifyDataSetChanged();
		activity.commentInput.setText("");
		activity.commentInput.postDelayed(new InputResetRunnable(activity), 200L);
	}

	/**
	 * "input_method" is the input method service name. The soft keyboard is hidden for the window
	 * of the view that currently has focus.
	 */
	static void hideKeyboard(final CommentListActivity activity) {
		((InputMethodManager) activity.getSystemService("input_method"))
				.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	}

	/**
	 * Reloads the visible list from page 1.
	 */
	static void refreshComments(final CommentListActivity activity) {
		activity.applyDisplayMode();
	}

	static void authorizeWeibo(final CommentListActivity activity) {
		activity.weiboWrapper.authorize(activity, new CommentLoginListener(activity));
	}

	/**
	 * Clears the override, so the next applyDisplayMode uses the saved setting. It always returns
	 * false.
	 */
	static boolean clearForceByTime(final CommentListActivity activity) {
		activity.forceByTime = false;
		return false;
	}

	/**
	 * A refresh that finds no comments empties both lists.
	 */
	static void onEmpty(final CommentListActivity activity) {
		activity.hotComments.clear();
		activity.timeComments.clear();
		activity.hotCommentAdapter.notifyDataSetChanged();
		activity.timeCommentAdapter.notifyDataSetChanged();
	}

	static void showLoadFailedToast(final CommentListActivity activity) {
		PicToast.makeToast(activity, R.drawable.toast_alert, R.string.network_error).show();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		if (intent != null) {
			news = intent.getParcelableExtra(sId);
			weiboStatus = intent.getParcelableExtra(sWeibo);
			weiboTopicId = intent.getLongExtra(sWeiboTopic, 0);
			forceByTime = intent.getBooleanExtra(sForceByTime, false);
		}
		// Returns before setContentView, so no view is looked up or wired when there is nothing to
		// show.
		if (news == null && weiboStatus == null) {
			finish();
			return;
		}
		if (weiboStatus != null) {
			sourceType = 4;
		}

		setContentView(R.layout.activity_comment_list);
		blockLayout = (BlockEventFrameLayout) findViewById(R.id.block_layout);
		blockLayout.setOnClickListener(new RetryClickListener(this));

		// Read once, in pixels, from the group margin dimension.
		listOffset = getResources().getDimensionPixelOffset(R.dimen.comment_list_group_margin);

		titleView = (TitleView) findViewById(R.id.comment_title_view);
		inputBar = findViewById(R.id.comment_input_view);
		bottomBar = findViewById(R.id.comment_bottom_view);
		commentInput = (EditText) findViewById(R.id.comment_input);
		weiboToggle = (ImageView) findViewById(R.id.weibo_toggle);
		loadMoreView = (TextView) findViewById(R.id.comment_load_more);
		weiboToggle.setOnClickListener(new WeiboToggleClickListener(this));

		final View bottomSpace = findViewById(R.id.bottom_space);
		final View container = findViewById(R.id.container);
		container.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, container, bottomSpace));

		loadMoreView.setOnClickListener(new ReplyClickListener(this));

		timeList = (PullToRefreshExpandableListView) findViewById(R.id.comment_list_time);
		hotList = (PullToRefreshExpandableListView) findViewById(R.id.comment_list_hot);

		// A cache color hint of 0 is transparent, which suits the themed list backgrounds.
		timeList.getRefreshableView().setCacheColorHint(0);
		hotList.getRefreshableView().setCacheColorHint(0);

		timeList.getRefreshableView().setGroupIndicator(getResources().getDrawable(
				R.drawable.list_selector_notindicator));
		hotList.getRefreshableView().setGroupIndicator(getResources().getDrawable(
				R.drawable.list_selector_notindicator));

		timeList.getRefreshableView().setOnGroupClickListener(new CommentGroupClickBlocker(this));
		hotList.getRefreshableView().setOnGroupClickListener(new ReplyGroupClickBlocker(this));

		// Each adapter wraps the list object it is given, not a copy. That is why the static
		// helpers mutate hotComments and timeComments and then notify.
		hotCommentAdapter = new CommentExpandableAdapter(this, hotComments, hotList.getRefreshableView());
		timeCommentAdapter = new CommentExpandableAdapter(this, timeComments, timeList.getRefreshableView());
		timeList.getRefreshableView().setAdapter(timeCommentAdapter);
		hotList.getRefreshableView().setAdapter(hotCommentAdapter);
		timeList.setOnRefreshListener(new CommentListPullRefreshListener(this));
		hotList.setOnRefreshListener(new CommentListLoadRefreshListener(this));

		// The first load of the screen.
		applyDisplayMode();
	}

	// ---------------------------------------------------------------------------------------------------------------------------------------------

	final void sendComment(final String comment, final String weiboId, final Comment reply) {
		// Checks for empty input again, because this method can be reached without submitComment's
		// check.
		if (comment == null || comment.length() == 0) {
			PicToast.makeToast(this, R.drawable.toast_alert, R.string.jk_comment_empty).show();
			return;
		}
		PicToast.makeToast(this, R.drawable.toast_smile, R.string.jk_comment_sending).show();
		CustomEvent.logCommentCreate(this, reply == null ? "comment" : "reply");
		final INetWorking networking = getNetworking();
		// A non-null weiboId means the share succeeded, so the comment uses the Weibo user.
		// Otherwise it uses a local anonymous user named by the default-username string and keyed
		// by the device ID.
		boolean bindWeibo = weiboId != null;
		// build comment here
		User user = new User();
		if (bindWeibo) {
			user = weiboWrapper.getUser();
		} else {
			user.utype = 10;
			user.uname = user.nickName = getString(R.string.jk_text_default_username);
			user.avatarUrl = "";
			user.uid = Utils.getDeviceUniqueID(this);
		}

		final Comment cmt = new Comment();
		cmt.content = comment;
		// Id 0 and the current time mark a locally built comment that has not yet come back from
		// the server.
		cmt.id = 0;
		cmt.publishTime = System.currentTimeMillis();
		cmt.user = user;
		// The chain starts with the direct target, followed by that target's own replied comments.
		// Replying to C2, which answered C1, gives [C2, C1], and buildCommentUrl sends C2's id as
		// cid.
		if (reply != null) {
			final ArrayList<Comment> rs = new ArrayList<Comment>();
			rs.add(reply);
			if (reply.repliedComments != null) {
				rs.addAll(reply.repliedComments);
			}
			cmt.repliedComments = rs;
		}

		networking.makeRequest(buildCommentUrl(cmt, weiboId), new AddCommentCallback(this, cmt));
	}

	private String buildCommentUrl(final Comment comment, final String weiboId) {
		String url;
		String docId;
		// docId is the news id on the news path and the status wid on the Weibo path.
		if (sourceType == 3) {
			docId = String.valueOf(news.getId());
		} else {
			docId = weiboStatus.wid;
		}
		String c = null;
		String nname = null;
		String wname = null;
		String vhead = null;

		final User user = comment.user;
		// UTF-8 is always supported by Java. The content and both names are URL-encoded, but the
		// avatar URL is passed as it is.
		try {
			c = URLEncoder.encode(comment.content, "utf-8");
			nname = URLEncoder.encode(user.uname, "utf-8");
			wname = URLEncoder.encode(user.nickName, "utf-8");
			vhead = user.avatarUrl;
		} catch (final UnsupportedEncodingException ex) {
			JKLog.LOGE("url encode error");
		}
		long cid = 0;
		final List<Comment> reply = comment.repliedComments;
		// A top-level comment has no chain and sends cid 0.
		if (reply != null && reply.size() > 0) {
			cid = reply.get(0).id;
		}
		// The two endpoints take the same fields, and the Weibo one also carries weiboTopicId as
		// topicid.
		if (sourceType == 3) {
			url = APIConstants.completeUrl(this, String.format(
					"http://api.news.example/api/Post/AddComment?docid=%s&utype=%d&uid=%s&name=%s&nick=%s&head=%s&content=%s&weiboid=%s&cid=%d&src=1241",
					docId, user.utype, user.uid, nname, wname, vhead, c, weiboId, cid));
		} else {
			url = APIConstants.completeUrl(this, String.format(
					"http://api.news.example/api/Post/AddWeiboComment?topicid=%d&docid=%s&utype=%d&uid=%s&name=%s&nick=%s&head=%s&content=%s&weiboid=%s&cid=%d&src=1241",
					weiboTopicId, docId, user.utype, user.uid, nname, wname, vhead, c,
					weiboId, cid));
		}
		Log.d("newsapp", url);
		return url;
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

	// ---------------------------------------------------------------------------------------------------------------------------------------------

	final void applyTheme() {
		hotList.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.title_background));
		hotList.getRefreshableView().setChildDivider(getResources().getDrawable(
				R.drawable.comment_root_divider));
		hotList.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.comment_divider));
		hotList.getRefreshableView().setSelector(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.list_selector_background));
		// ListView.setDivider resets the divider height to the drawable's own height, so the 1 px
		// height must be set after it.
		hotList.getRefreshableView().setDividerHeight(1);

		timeList.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.title_background));
		timeList.getRefreshableView().setChildDivider(getResources().getDrawable(
				R.drawable.comment_root_divider));
		timeList.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.comment_divider));
		timeList.getRefreshableView().setSelector(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.list_selector_background));
		timeList.getRefreshableView().setDividerHeight(1);

		loadMoreView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.comment_reply));
		inputBar.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bottom_bar_background));
		bottomBar.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bottom_navigation_bar_background));
		commentInput.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.comment_input_background));
	}

	// ---------------------------------------------------------------------------------------------------------------------------------------------

	final void applyDisplayMode() {
		// forceByTime overrides the saved setting with mode 0 (by time). Any mode other than 0
		// shows timeList, which holds the hot (sort=3) comments.
		int mode = NewsSettings.getCommentListDisplayMode(this);
		if (forceByTime) {
			mode = 0;
		}
		switch (mode) {
		case 0:
			timeList.setVisibility(View.GONE);
			hotList.setVisibility(View.VISIBLE);
			titleView.getRightView().setBackgroundResource(R.drawable.button_comment_filter);
			titleView.getRightView().setOnClickListener(new ExpandedModeClickListener(this));
			titleView.setTitle(R.string.jk_text_comment_list_time);
			hotList.setRefreshing();
			loadComments(mode, true);
			break;
		default:
			timeList.setVisibility(View.VISIBLE);
			hotList.setVisibility(View.GONE);
			titleView.getRightView().setBackgroundResource(R.drawable.button_comment_timeline);
			titleView.setTitle(R.string.jk_text_comment_list_hot);
			titleView.getRightView().setOnClickListener(new FlatModeClickListener(this));
			timeList.setRefreshing();
			loadComments(mode, true);
			break;
		}

	}

	// ---------------------------------------------------------------------------------------------------------------------------------------------
	private int pageNumber = 1;

	/**
	 * A reset or an empty target list requests page 1. Otherwise the page number is incremented
	 * and the last loaded comment's publishTime is added as time. For example, with 20 comments
	 * loaded and pageNumber 1, this asks for pn=2 with time set to comment 20's publishTime.
	 */
	private void loadComments(final int mode, final boolean reset) {
		String url = null;
		if (sourceType == 3) {
			String urlTemplate;
			if (mode == 1) {
				urlTemplate = "http://api.news.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=3&src=1241";
			} else {
				urlTemplate = "http://api.news.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=2&src=1241";
			}
			urlTemplate = APIConstants.completeUrl(this, urlTemplate);
			// For modes 0 and 1 this is the same list that backs the adapter chosen further below,
			// so the time cursor comes from the list that will be extended.
			final ArrayList list = (mode == 1 ? timeComments : hotComments);
			long time = 0;
			String docId = String.valueOf(news.getId());
			if (reset || list.size() <= 0) {
				pageNumber = 1;
				// doctype receives sourceType, which is always 3 on this path.
				url = String.format(urlTemplate, docId, sCommentCountLimit, pageNumber, sourceType);
			} else {
				time = ((Comment) list.get(list.size() - 1)).publishTime;
				url = String.format(urlTemplate, docId, sCommentCountLimit, ++pageNumber, sourceType) + "&time=" + time;
			}
			// append the topic id when the news has one
			if (news.getTopicId() > 0) {
				url += "&topicid=" + news.getTopicId();
			}
		} else {
			String urlTemplate;
			if (mode == 1) {
				urlTemplate = "http://api.news.example/ajax/weibo/WeiboComment?topicid=%d&docid=%s&nu=%d&pn=%d&sort=3&src=1241";
			} else {
				urlTemplate = "http://api.news.example/ajax/weibo/WeiboComment?topicid=%d&docid=%s&nu=%d&pn=%d&sort=2&src=1241";
			}
			urlTemplate = APIConstants.completeUrl(this, urlTemplate);
			final ArrayList list = (mode == 1 ? timeComments : hotComments);
			long time = 0;
			// The Weibo path pages the same way, keyed by the status wid and weiboTopicId.
			String docId = weiboStatus.wid;
			if (reset || list.size() <= 0) {
				pageNumber = 1;
				url = String.format(urlTemplate, weiboTopicId, docId, sCommentCountLimit, pageNumber);
			} else {
				time = ((Comment) list.get(list.size() - 1)).publishTime;
				url = String.format(urlTemplate, weiboTopicId, docId, sCommentCountLimit, ++pageNumber) + "&time=" + time;
			}
		}

		final PullToRefreshExpandableListView commentList = mode == 0 ? hotList : timeList;
		final CommentExpandableAdapter adapter = mode == 0 ? hotCommentAdapter
				: timeCommentAdapter;

		final INetWorking networking = getNetworking();
		// The callback receives the mode, the reset flag and the matching adapter and list, so it
		// can update the view that was refreshing.
		networking.makeRequest(url, new CommentListCallback(this, mode, reset, adapter, commentList));
	}

	// ---------------------------------------------------------------------------------------------------------------------------------------------

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 with RESULT_OK forces time mode and reloads page 1 of hotList.
		switch (requestCode) {
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				// force current time mode and reload data
				forceByTime = true;
				applyDisplayMode();
				hotList.setRefreshing();
				loadComments(0, true);
			}
			break;
		default:
			// Any other result goes to the Weibo wrapper's authorization callback.
			final WeiboWrapper wrapper = WeiboWrapper.getInstance(this);
			wrapper.authorizeCallBack(requestCode, resultCode, data);
			break;
		}
	}

	public static void startActivity(final Activity activity, final NewsMeta news,
			final boolean flagForceTime) {
		final Intent intent = new Intent(activity, CommentListActivity.class);
		intent.putExtra(sId, (Parcelable) news);
		intent.putExtra(sForceByTime, flagForceTime);
		activity.startActivity(intent);
	}

	/**
	 * Weibo comments always open with forceByTime set to true. The news overload leaves that
	 * choice to the caller.
	 */
	public static void startActivity(final Activity activity, final WeiboStatus weibo,
			final long weiboTopic) {
		final Intent intent = new Intent(activity, CommentListActivity.class);
		intent.putExtra(sWeibo, (Parcelable) weibo);
		intent.putExtra(sForceByTime, true);
		intent.putExtra(sWeiboTopic, weiboTopic);
		activity.startActivity(intent);
	}

}
