/*
 * Shows one news item: its header fields, an HTML body in a WebView built from a theme-colored
 * template, vote and collect actions, hot comments, and a bottom toolbar that slides in and out as
 * the page scrolls. newInstance puts a News holding only its meta into the arguments. onCreate
 * unpacks it, uses a complete copy from the database or file cache when one exists, and otherwise
 * requests it; it then loads action counts and comments. onCreateView binds the views and
 * registers receivers that onDestroyView unregisters, then calls applyTheme before showNewsInfo,
 * since renderBody needs the template. Package-level static helpers give the separate listener and
 * callback classes access to fragment state.
 */
package com.norteren.mobile.news.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.mobile.http.NetworkUtil;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.activities.OrignalWebActivity;
import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.News.NewsImages;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.loader.UserActionCountDataLoader;
import com.norteren.mobile.news.loader.UserActionPostLoader;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.HotCommentsView;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.CustomisedScrollView;
import com.norteren.mobile.ui.views.CustomisedScrollView.ScrollViewListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.ImageFileFetcher;
import com.norteren.mobile.webimage.ImageFileFetcher.OnFileDownloadListener;

import java.util.ArrayList;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;
import com.norteren.mobile.news.activities.ImageBrowseActivity;

/**
 * the news detail fragment <br>
 * users can create this fragment by calling {@link #newInstance(NewsMeta)}
 */
public class NewsDetailFragment extends Fragment implements CustomisedScrollView.ScrollViewListener,
		ImageFileFetcher.OnFileDownloadListener {

	/**
	 * Key for the News parcel, used both in the arguments built by newInstance and in
	 * onSaveInstanceState.
	 */
	public static final String NEWS_KEY = "com.norteren.mobile.news.NewsDetailFragment.NewsKey";
	/**
	 * Request code matched in onActivityResult; a RESULT_OK for it reloads comments and opens the
	 * comment list.
	 */
	public static final int REQUEST_CODE_COMMENT_EDIT = 10;

	/**
	 * Layout inflated by onCreateView; every id looked up there is cast and used without a null
	 * check, so the layout must contain each one.
	 */
	protected int getLayoutResource() {
		return R.layout.news_detail_fragment;
	}

	private ViewGroup rootView;

	/**
	 * Starts as the meta-only copy from the arguments and is replaced in onCreate by a complete
	 * cached copy when one exists; most methods read its meta and assume it is set.
	 */
	News news = null;
	/**
	 * Set in onAttach and cleared in onDetach; renderBody, openOrignal and the JavaScript bridge
	 * read it instead of calling getActivity.
	 */
	Activity activity = null;
	HotCommentsView hotCommentsView = null;

	private NetworkChangeBroadcastReceiver networkReceiver = null;

	// the html template with the current theme colors applied
	private String htmlTemplate = null;

	/**
	 * Bound to the looper of the thread that constructs the fragment; the toolbar runnables are
	 * posted through it.
	 */
	private Handler handler = new Handler();
	/**
	 * Stays true from posting the show runnable until clearShowingBar resets it, so scroll events
	 * don't post the same animation twice; hidingBar works the same way for hiding.
	 */
	boolean showingBar = false;
	boolean hidingBar = false;
	private Runnable showBarRunnable;
	private Runnable hideBarRunnable;

	// message view
	TextView titleView, upButton, downButton, commentButton;
	private TextView timeView, sourceView, channelView;
	ViewGroup webContainer;
	private TextView sourceButton;

	// bottom bar
	ViewGroup bottomBar;
	private ImageView backIcon, upIcon, downIcon, collectIcon, moreIcon;

	// for receiving theme changes
	private BroadcastReceiver themeReceiver = new ThemeChangeReceiver(this);

	// dao
	NewsDao newsDao = new NewsDao();
	UserActionDao userActionDao = new UserActionDao();

	// receiving preference changes
	private TextSizeChangeListener preferenceListener = new TextSizeChangeListener(this);

	/**
	 * The WebView that currently holds the body; renderBody reuses or replaces it, and onSucceed
	 * injects images into it.
	 */
	private WebView webView = null;

	private View.OnClickListener actionClickListener = new ActionClickListener(this);

	// record a user action for the given news
	static void addUserAction(NewsDetailFragment fragment, int actionType, News news) {
		fragment.recordUserAction(actionType, news);
	}

	// record an up or down vote locally and post it to the server
	static void postVote(NewsDetailFragment fragment, boolean up, String docid) {
		// Action type 0 marks an up vote and 1 a down vote; the same value is both stored locally
		// and posted.
		int actionType;
		if (up) {
			actionType = 0;
		} else {
			actionType = 1;
		}
		// The vote is stored before the post starts, so warnIfVoted and updateActionIcons see it
		// whatever the request returns.
		fragment.recordUserAction(actionType, fragment.news);
		long id = Long.parseLong(docid);
		// The channel id is looked up from the meta's channel name; every loader in this class
		// sends it together with the docid.
		int channelId = NewsChannel.getChannelByName(fragment.news.getMeta().getChannel()).getId();
		UserActionPostLoader loader = new UserActionPostLoader(fragment.getActivity(), id, actionType, 1,
				channelId);
		loader.setTag(fragment.news);
		// VoteResultCallback gets the up flag and action type so it can update the matching
		// button.
		loader.setCallback(new VoteResultCallback(fragment, up, actionType, loader));
		loader.startLoading();
	}

	// whether the fragment currently shows the news with the given id
	static boolean isCurrentNews(NewsDetailFragment fragment, long id) {
		return fragment.news != null && fragment.news.getMeta() != null && fragment.news.getMeta().getId() == id;
	}

	// show a hint and return true when the news has already been voted
	static boolean warnIfVoted(NewsDetailFragment fragment, String docid) {
		// Starts true and is cleared only when neither an up nor a down vote is stored; up is
		// checked first, so its tip is the one shown if both are stored.
		boolean voted = true;
		if (fragment.userActionDao.isTargetUp(docid, 1)) {
			PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, R.string.up_repeat_tip).show();
		} else if (fragment.userActionDao.isTargetDown(docid, 1)) {
			PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, R.string.down_repeat_tip).show();
		} else {
			voted = false;
		}
		return voted;
	}

	static void displayNewsInfo(NewsDetailFragment fragment, News news) {
		fragment.showNewsInfo(news);
	}

	// collect or uncollect the news and post the change to the server
	static void toggleCollect(NewsDetailFragment fragment, String docid) {
		// Collecting stores and posts type 2; uncollecting deletes the stored type-2 action and
		// posts type 4 instead.
		int actionType = 2;
		if (fragment.userActionDao.isTargetCollect(docid, 1)) {
			CustomEvent.logEV(fragment.getActivity(), "detail_uncollect_click");
			fragment.removeUserAction(2, fragment.news);
			actionType = 4;
			PicToast.makeToast(fragment.getActivity(), R.drawable.smile_toast_face, R.string.uncollect_success).show();
		} else {
			CustomEvent.logEV(fragment.getActivity(), "detail_collect_click");
			fragment.recordUserAction(2, fragment.news);
			PicToast.makeToast(fragment.getActivity(), R.drawable.smile_toast_face, R.string.collect_success).show();
		}
		long id = Long.parseLong(docid);
		int channelId = NewsChannel.getChannelByName(fragment.news.getMeta().getChannel()).getId();
		UserActionPostLoader loader = new UserActionPostLoader(fragment.getActivity(), id, actionType, 1,
				channelId);
		loader.setTag(fragment.news);
		loader.setCallback(new EmptyVotePostCallback(fragment));
		loader.startLoading();
	}

	// render the body into a new web view
	static void reloadBody(NewsDetailFragment fragment, News news) {
		// Passing true makes renderBody build a fresh WebView rather than reuse the current one.
		fragment.renderBody(news, true);
	}

	/**
	 * Resets the flag set when the show runnable was posted, so a later scroll may post it again;
	 * always returns false.
	 */
	static boolean clearShowingBar(NewsDetailFragment fragment) {
		fragment.showingBar = false;
		return false;
	}

	/**
	 * Resets the flag set when the hide runnable was posted, so a later scroll may post it again;
	 * always returns false.
	 */
	static boolean clearHidingBar(NewsDetailFragment fragment) {
		fragment.hidingBar = false;
		return false;
	}

	// reset the vote buttons and apply the stored vote state
	static void initVoteButtons(NewsDetailFragment fragment) {
		// Needs bound buttons and a non-zero id; in any other case the buttons keep their state
		// from the layout.
		if (fragment.upButton != null && fragment.news != null && fragment.news.getMeta() != null
				&& fragment.news.getMeta().getId() != 0) {
			String docid = Long.toString(fragment.news.getMeta().getId());
			UserActionDao dao = new UserActionDao();
			Drawable upDrawable = fragment.getResources().getDrawable(R.drawable.up_enable);
			// Copies the bounds of the button's current left compound drawable, so the layout must
			// give both buttons one or index 0 is null.
			upDrawable.setBounds(fragment.upButton.getCompoundDrawables()[0].getBounds());
			fragment.upButton.setCompoundDrawables(upDrawable, null, null, null);
			Drawable downDrawable = fragment.getResources().getDrawable(R.drawable.down_enable);
			downDrawable.setBounds(fragment.downButton.getCompoundDrawables()[0].getBounds());
			fragment.downButton.setCompoundDrawables(downDrawable, null, null, null);
			// Grey is the unvoted color; markUpVoted and markDownVoted later turn one of the
			// buttons blue.
			fragment.upButton.setTextColor(Color.rgb(191, 191, 191));
			fragment.downButton.setTextColor(Color.rgb(191, 191, 191));
			// Listeners are installed before the stored vote is checked, because marking a vote
			// removes both of them again.
			fragment.upButton.setOnClickListener(new NewsDetailUpClickListener(fragment));
			fragment.downButton.setOnClickListener(new NewsDetailDownClickListener(fragment));
			if (dao.isTargetUp(docid, 1)) {
				fragment.markUpVoted();
			} else if (dao.isTargetDown(docid, 1)) {
				fragment.markDownVoted();
			}
		}
	}

	static void initCommentButton(NewsDetailFragment fragment) {
		if (fragment.commentButton != null) {
			fragment.commentButton.setOnClickListener(new NewsDetailCommentsClickListener(fragment));
		}
	}

	static void showWarningToast(NewsDetailFragment fragment) {
		if (fragment.getActivity() != null) {
			PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, R.string.network_error_click_to_reload).show();
		}
	}

	/**
	 * creates a new instance of {@link NewsDetailFragment} for the given news meta
	 */
	public static NewsDetailFragment newInstance(NewsMeta meta) {
		// Only the meta goes into the arguments; body, images and counts are filled in by onCreate
		// from the cache or the network.
		NewsDetailFragment f = new NewsDetailFragment();
		News news = new News();
		news.setMeta(meta);

		Bundle b = new Bundle();
		b.putParcelable(NEWS_KEY, news);
		f.setArguments(b);
		return f;
	}

	static String cacheKey(String id) {
		// Example: id "12345" gives "NormalNews_12345", the file cache key that onCreate reads.
		return "NormalNews_" + id;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getArguments();
		FragmentActivity context = getActivity();
		// Without arguments nothing is loaded and news stays null.
		if (b != null) {
			news = b.getParcelable(NEWS_KEY);
			NewsMeta meta = news.getMeta();
			final long id = meta.getId();
			// Read state comes from the database on every creation and is copied onto any cached
			// copy below, so it takes precedence over the stored value.
			meta.setSourceRead(newsDao.isNewsSourceRead(id));

			String docid = Long.toString(id);
			String cacheKey = cacheKey(docid);
			// try to read news from local store
			News tempNews;
			// Collected news are read from the database and all others from the file cache; either
			// copy is used only if isComplete returns true.
			if (userActionDao.isTargetCollect(docid, 1)) {
				tempNews = newsDao.getNewsById(Long.parseLong(docid));
			} else {
				tempNews = (News) FileUtils.readObjectFromCache(context, cacheKey);
			}

			// show the basic news info immediately
			if (news != null && news.getMeta() != null) {
				// showNewsInfo touches views only once titleView is bound, which happens later in
				// onCreateView.
				showNewsInfo(news);
			}
			// load the news from cache if possible
			if (tempNews != null && tempNews.isComplete()) {
				news = tempNews;
				news.getMeta().setSourceRead(meta.isSourceRead());

				// load the user action counts
				loadUserActionCounts();

				// load comments
				requestComments();
			} else {
				// load news and comments
				requestNews();
				// Counts and comments are requested in both branches; only the body fetch depends
				// on whether the cache held a complete copy.
				loadUserActionCounts();
				requestComments();
			}
		}

		// toolbar animations
		int animResId = R.anim.present_in;
		// The show and hide animations are loaded once and reused by their runnables, whose
		// listeners reset showingBar and hidingBar.
		Animation showBarAnimation = AnimationUtils.loadAnimation(context, animResId);
		showBarAnimation.setAnimationListener(new ToolbarShowAnimationListener(this));
		showBarRunnable = new ToolbarShowRunnable(this, showBarAnimation);
		animResId = R.anim.present_out;
		Animation hideBarAnimation = AnimationUtils.loadAnimation(context, animResId);
		hideBarAnimation.setAnimationListener(new ToolbarHideAnimationListener(this));
		hideBarRunnable = new ToolbarHideRunnable(this, hideBarAnimation);
	}

	// according to current theme, apply proper colors and styles to views
	final void applyTheme() {
		// Needs bound views, so it can only run after onCreateView has looked them up.
		int pageColor = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.news_detail_background);
		rootView.setBackgroundColor(pageColor);
		sourceView.setTextColor(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.news_detail_source));
		titleView.setTextColor(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.news_detail_text));
		sourceButton.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.large_gray_btn_bg));
		bottomBar.setBackgroundColor(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.actions_bar_bg));
		// The template is reread from assets on every call, so the three color placeholders are
		// filled afresh for the current theme; renderBody later fills {body}.
		htmlTemplate = Utils.readFileFromAssert(getActivity(), "news_detail_template.html");
		htmlTemplate = htmlTemplate.replace("{color}", toColorString(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.news_detail_text)));
		htmlTemplate = htmlTemplate.replace("{bg_color}", toColorString(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.news_detail_background)));
		htmlTemplate = htmlTemplate.replace("{img_bg_color}", toColorString(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.news_detail_img_background)));
		// false reuses the existing WebView, so a theme change reloads the page in place; nothing
		// happens while the body is empty.
		renderBody(news, false);
	}

	private static String toColorString(int color) {
		// Masks off the alpha byte and pads to six hex digits: 0xFF336699 gives "#336699" and
		// 0xFF000ABC gives "#000ABC".
		return String.format("#%06X", (0xFFFFFF & color));
	}

	// load the user action counts
	final void loadUserActionCounts() {
		long docid = news.getMeta().getId();
		int type = NewsChannel.getChannelByName(news.getMeta().getChannel()).getId();
		UserActionCountDataLoader actionCountLoad = new UserActionCountDataLoader(getActivity(),
				docid, 1, type);
		actionCountLoad.setCallback(new UserActionCountCallback(this));
		// The result goes to UserActionCountCallback, which receives this fragment.
		actionCountLoad.startLoading();
	}

	private void showLoading() {
		if (hotCommentsView != null) {
			hotCommentsView.showLoading();
		}
	}

	static void hideLoading(NewsDetailFragment fragment) {
		if (fragment.hotCommentsView != null) {
			fragment.hotCommentsView.hideLoading();
		}
	}

	// request the news detail
	final void requestNews() {
		// The docid is preferred; the source URL is the fallback and is percent-encoded before it
		// goes into the query.
		showLoading();
		INetWorking networking = ((IAppService) getActivity()).getNetworking();
		String url = null;
		if (news.getMeta().getId() != 0) {
			url = APIConstants.completeUrl(
					getActivity(),
					String.format("http://ms.news.example/api/SemiRealGet/FullContent?docid=%s&html=1",
							news.getMeta().getId()));
		} else if (news.getMeta().getSourceUrl() != null) {
			url = APIConstants.completeUrl(getActivity(),
					String.format("http://ms.news.example/api/SemiRealGet/FullContent?url=%s&html=1",
							Uri.encode(news.getMeta().getSourceUrl())));
		} else {
			JKLog.LOGE("cannot request the news, because neither docid nor Url is set");
			// With neither a docid nor a URL there is nothing to request, so the hosting activity
			// is closed.
			getActivity().finish();
			return;
		}

		JKLog.LOGD(url);
		// The fragment is passed as the second argument, the same object onStop hands to cancel.
		networking.makeRequest(url, this, new NewsDetailLoadCallback(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	/**
	 * Cancels requests made with this fragment as the second argument of makeRequest, before the
	 * fragment stops.
	 */
	@Override
	public void onStop() {
		((IAppService) getActivity()).getNetworking().cancel(this);
		super.onStop();
	}

	// show the news info in the views
	private void showNewsInfo(News news) {
		if (titleView != null) {
			NewsMeta meta = news.getMeta();
			titleView.setText(meta.getTitle());

			// A publish time of 0 or less hides the time; INVISIBLE keeps its space, so the header
			// line does not shift.
			if (meta.getPublishTime() > 0) {
				timeView.setVisibility(View.VISIBLE);
				timeView.setText(TimeUtils.timeToNow(meta.getPublishTime()));
			} else {
				timeView.setVisibility(View.INVISIBLE);
			}

			sourceView.setText(meta.getSource());
			String ch = meta.getChannel();
			if (ch != null && ch.length() > 0) {
				channelView.setVisibility(View.VISIBLE);
				channelView.setText(meta.getChannel());
			} else {
				channelView.setVisibility(View.INVISIBLE);
			}

			// Counts and hot comments are filled only once a body exists; the comment count and
			// comments come from the news field, not from the argument.
			if (!news.isBodyEmpty()) {
				renderBody(news, true);
				upButton.setText(Integer.toString(meta.getUps()));
				downButton.setText(Integer.toString(meta.getDowns()));
				commentButton.setText(Integer.toString(this.news.mCommentNum));
				hotCommentsView.setComments(this, this.news);
			}

			news.isMultiPage();
			// Multi-page news label the button for the next page, matching openOrignal, which then
			// opens getNextPage.
			sourceButton.setText(news.isMultiPage() ? R.string.origin_news_next_page : R.string.origin_news_button);

			// The selected state shows whether the original page has already been opened.
			sourceButton.setSelected(news.getMeta().isSourceRead());
			updateActionIcons();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	// add body to web view
	private void renderBody(News news, boolean isWifi) {

		// Returns early while the body is empty, for example before the network reply for an
		// uncached item arrives.
		if (news == null || news.isBodyEmpty()) {
			return;
		}

		// Images load when the setting allows them on mobile data or when the device is on Wi-Fi;
		// the same flag picks the parsed body variant and decides whether the fetcher is started
		// below.
		boolean isImageLoadIn2GEnable = NewsSettings.isImageLoadIn2GEnable(activity)
				|| NetworkUtil.isWifi(activity);
		String htmlBody = news.getParsedBody(isImageLoadIn2GEnable);

		// htmlTemplate must already be set by applyTheme, so a render can only fill in a body
		// after onCreateView has run.
		String html = htmlTemplate;
		html = html.replace("{body}", htmlBody);

		boolean createWebView = true;
		WebView nwebView = webView;
		// Despite its name, isWifi only controls reuse: false with a WebView already in the
		// container reuses it, while true or no current view builds a new one.
		if (nwebView != null && webContainer.getChildCount() > 0 && !isWifi) {
			createWebView = false;
		}

		if (createWebView) {
			webContainer.removeAllViews();
			nwebView = new WebView(getActivity());
			ViewGroup.LayoutParams wp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			// set web view property
			WebSettings webSettings = nwebView.getSettings();
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setSupportZoom(false);
			webSettings.setLightTouchEnabled(true);
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			int pixel = NewsSettings.getCurrentTextSizeInPixel(getActivity());
			// The default font size follows the user's text-size preference, converted from pixels
			// to sp.
			webSettings.setDefaultFontSize((int) Utils.pixelsToSp(getActivity(), pixel));

			// Exposes WebAppInterface to the page's JavaScript under the name Android.
			nwebView.addJavascriptInterface(new NewsDetailFragment.WebAppInterface(this, activity), "Android");
			// turn off edge effect for web view
			nwebView.setVerticalFadingEdgeEnabled(false);
			nwebView.setVerticalScrollBarEnabled(false);
			nwebView.setVerticalScrollbarOverlay(true);

			webContainer.addView(nwebView, wp);
		}
		nwebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView = nwebView;

		// load images through ImageFileFetcher
		if (isImageLoadIn2GEnable) {
			ArrayList<News.NewsImages> newsImagesList = news.getImages();
			for (News.NewsImages newsImages : newsImagesList) {
				// Each image is requested by its getNearlyImage value, and onSucceed matches the
				// download key against that same value.
				ImageFileFetcher.get(activity.getApplicationContext()).loadImage(
						newsImages.getNearlyImage(), this);
			}
		}

		webContainer.setBackgroundDrawable(null);
	}

	// update the state of user action icons
	final void updateActionIcons() {
		// Each of the three icons is set on or off by its own stored action, so a vote and a
		// collect can both show at once.
		final String docid = Long.toString(news.getMeta().getId());
		int updateDrawable = R.drawable.action_up_off;
		if (userActionDao.isTargetUp(docid, 1)) {
			updateDrawable = R.drawable.action_up_on;
		}
		int downDrawable = R.drawable.action_down_off;
		if (userActionDao.isTargetDown(docid, 1)) {
			downDrawable = R.drawable.action_down_on;
		}
		int favoriteDrawable = R.drawable.action_collect_off;
		if (userActionDao.isTargetCollect(docid, 1)) {
			favoriteDrawable = R.drawable.action_collect_on;
		}
		upIcon.setImageResource(updateDrawable);
		downIcon.setImageResource(downDrawable);
		collectIcon.setImageResource(favoriteDrawable);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(NEWS_KEY, this.news);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root element's layout attributes are not applied
		// from the XML.
		ViewGroup root = (ViewGroup) inflater.inflate(getLayoutResource(), null);
		rootView = root;

		CustomisedScrollView scrollView = (CustomisedScrollView) root.findViewById(R.id.news_content_scroll_view);
		// Scroll and over-click events from this view drive the bottom bar.
		scrollView.setScrollViewListener(this);

		bottomBar = (ViewGroup) root.findViewById(R.id.news_content_bottom_bar);

		// load basic views
		titleView = (TextView) root.findViewById(R.id.news_title);
		timeView = (TextView) root.findViewById(R.id.news_time);
		sourceView = (TextView) root.findViewById(R.id.news_source);
		channelView = (TextView) root.findViewById(R.id.news_channel);
		webContainer = (ViewGroup) root.findViewById(R.id.news_webviews_container);

		sourceButton = (TextView) root.findViewById(R.id.news_source_button);
		sourceButton.setOnClickListener(new NewsDetailOriginalClickListener(this));

		// action buttons
		upButton = (TextView) root.findViewById(R.id.up_button);
		downButton = (TextView) root.findViewById(R.id.down_button);
		commentButton = (TextView) root.findViewById(R.id.comment_button);
		// initVoteButtons only wires listeners when onCreate has already set news with a non-zero
		// id.
		initVoteButtons(this);
		initCommentButton(this);

		// hot comments
		hotCommentsView = (HotCommentsView) root.findViewById(R.id.hot_comments);

		// bottom bar views
		ViewGroup bottomView = bottomBar;
		backIcon = (ImageView) bottomView.findViewById(R.id.back_button);
		upIcon = (ImageView) bottomView.findViewById(R.id.up_icon);
		downIcon = (ImageView) bottomView.findViewById(R.id.down_icon);
		collectIcon = (ImageView) bottomView.findViewById(R.id.collect_icon);
		moreIcon = (ImageView) bottomView.findViewById(R.id.more_button);

		backIcon.setOnClickListener(actionClickListener);
		upIcon.setOnClickListener(actionClickListener);
		downIcon.setOnClickListener(actionClickListener);
		collectIcon.setOnClickListener(actionClickListener);
		moreIcon.setOnClickListener(actionClickListener);


		// These three registrations are undone in onDestroyView, so each time the view is created
		// they are registered again.
		NewsSettings.registPreferenceChangeListener(getActivity(), preferenceListener);

		// network
		networkReceiver = new NetworkChangeBroadcastReceiver();
		networkReceiver.setOnNetworkChangeListener(new NewsDetailNetworkChangeListener(this));
		getActivity().registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
		getActivity().registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));

		// applyTheme must come before showNewsInfo because it sets the htmlTemplate that
		// renderBody fills.
		applyTheme();
		showNewsInfo(news);

		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(networkReceiver);
		getActivity().unregisterReceiver(themeReceiver);
		NewsSettings.unregistPreferenceChangeListener(getActivity(), preferenceListener);

	}

	/**
	 * open the original page of news
	 */
	public void openOrignal() {
		// The news is marked read before anything is opened, even when no URL is found.
		if (news == null || news.getMeta() == null) {
			return;
		}
		CustomEvent.logEV(activity, "origin_news_click");

		sourceButton.setSelected(true);

		long id = news.getMeta().getId();
		NewsDao newsDao = new NewsDao();
		// A zero id is not saved to the database, but the in-memory flag is still set.
		if (id != 0) {
			newsDao.addSourceReadNews(news.getMeta().getId());
		}
		news.getMeta().setSourceRead(true);
		String url = news.isMultiPage() ? news.getNextPage() : news.getMeta().getSourceUrl();
		if (url != null) {
			// The target URL is percent-encoded into a jump page together with the app's version
			// name.
			String viewUrl = String.format(
					"http://www.news.example/jump.html?url=%s&ver=%s&type=%s", Uri.encode(url),
					Utils.getVersionName(getActivity()), "NewsReader");
			viewUrl = APIConstants.completeUrl(getActivity(), viewUrl);
			OrignalWebActivity.startActivity(activity, viewUrl, true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_COMMENT_EDIT) {
			if (resultCode == Activity.RESULT_OK) {
				requestComments();
				CommentListActivity.startActivity(getActivity(), news.getMeta(), true);
			}
		} else if (requestCode == 1) {
			requestComments();
		}
	}

	// update the ui for up-voted situation
	final void markUpVoted() {
		// Blue marks the chosen vote, and both listeners are then removed so these buttons can't
		// send a second vote.
		if (upButton != null) {
			upButton.setTextColor(Color.rgb(50, 161, 243));
		}
		disableVoteClicks();
	}

	// update the ui for down-voted situation
	final void markDownVoted() {
		if (downButton != null) {
			downButton.setTextColor(Color.rgb(50, 161, 243));
		}
		disableVoteClicks();
	}

	final void disableVoteClicks() {
		// Only upButton is checked; both buttons are bound together in onCreateView.
		if (upButton != null) {
			upButton.setOnClickListener(null);
			downButton.setOnClickListener(null);
		}
	}

	private void requestComments() {
		showLoading();
		// The four placeholders are filled by String.format after completeUrl runs, so whatever
		// completeUrl adds must contain no format specifiers.
		String url = "http://ms.news.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=3&src=1241";
		url = APIConstants.completeUrl(getActivity(), url);
		INetWorking networking = ((IAppService) getActivity()).getNetworking();
		int nu = 3;
		int pn = 1;
		int doctype = 3;
		// Example: id 12345 fills the query as docid=12345&nu=3&pn=1&doctype=3.
		url = String.format(url, news.getMeta().getId(), nu, pn, doctype);
		if (news.getMeta().getId() == 0) {
			JKLog.LOGD("docid==0!");
		}
		// A positive topic id is appended; zero or a negative value leaves it out.
		if (news.getMeta().getTopicId() > 0) {
			url += "&topicid=" + news.getMeta().getTopicId();
		}
		JKLog.LOGD("url:" + url);
		networking.makeRequest(url, new CommentsResponseCallback(this));
	}

	// record a new user action for the news
	private void recordUserAction(int actionType, News news) {
		// A negative row id is treated as failure and only logged; on success a broadcast carrying
		// the action type is sent.
		long id = userActionDao.insertUserAction(actionType, news);
		if (id < 0) {
			JKLog.LOGD("insesrt action failed:" + news.getMeta().getId());
		} else {
			Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
			intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", actionType);
			getActivity().sendBroadcast(intent);
		}
	}

	// remove an user action for news
	final void removeUserAction(int actionType, News news) {
		// Does nothing once detached; in that case the database delete is skipped as well.
		if (getActivity() != null) {
			userActionDao.deleteUserAction(actionType, news.getMeta());
			Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
			intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", actionType);
			getActivity().sendBroadcast(intent);
		}
	}

	public void cancel() {
	}

	@Override
	public void onSucceed(Object key, String filePath) {
		// handle event of downloading the required image
		if (webView != null) {
			ArrayList<News.NewsImages> newsImagesList = news.getImages();
			for (News.NewsImages newsImages : newsImagesList) {
				if (key.equals(newsImages.getNearlyImage())) {
					final String js = String.format("setImage('%s', 'file://%s')", ImageFileFetcher
							.getFileKey(newsImages.getOriginUrl()), filePath);
					webView.loadUrl("javascript:" + js);
				}
			}
		}
	}

	@Override
	public void onError(Object key) {
	}

	// handle web view scrolling issues
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && webView != null) {
			// nudge the web view's scroll position and reset it
			webView.scrollBy(0, 1);
			webView.scrollTo(0, 0);
		}
	}

	@Override
	public void onScrollStateChanged(CustomisedScrollView scrollView, int l, int t, int oldl,
			int oldt) {
		final int result = t - oldt;
		// Example: last child bottom 2000, padding 0, view height 800, t 1200 gives 2000 - 0 -
		// 2000 = 0, which counts as the bottom.
		View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
		// the scroll view has reached its bottom
		boolean isAtBottom = lastChild.getBottom() - lastChild.getPaddingBottom()
				- (scrollView.getHeight() + t) <= 0;
		if (isAtBottom) {
			// At the bottom the bar is always shown: a running hide is cancelled by clearing its
			// animation, or a hidden bar is shown if no show is already pending.
			if (hidingBar || !showingBar && bottomBar.getVisibility() == View.GONE) {
				hidingBar = false;
				bottomBar.clearAnimation();
				showingBar = true;
				handler.post(showBarRunnable);
			}
		} else if (Math.abs(result) >= 4) {
			// At the top or when scrolling up the bar is shown, and when scrolling down it is
			// hidden; each happens only from the opposite visible state.
			if (t <= 0 || result < 0) {
				if (!showingBar && bottomBar.getVisibility() == View.GONE) {
					showingBar = true;
					handler.post(showBarRunnable);
				}
			} else {
				if (!hidingBar && bottomBar.getVisibility() == View.VISIBLE) {
					hidingBar = true;
					handler.post(hideBarRunnable);
				}
			}
		}
	}

	@Override
	public void onOverClick(CustomisedScrollView scrollView) {
		webContainer.bringChildToFront(webView);
		// Taps are ignored while an animation is pending; a visible bar is hidden only when the
		// view is not at its bottom, consistent with onScrollStateChanged keeping it shown there.
		if (!showingBar && !hidingBar) {
			if (bottomBar.getVisibility() == View.VISIBLE) {
				View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
				if (lastChild.getBottom() - lastChild.getPaddingBottom()
						- (scrollView.getHeight() + scrollView.getScrollY()) > 0) {
					handler.post(hideBarRunnable);
				}
			} else {
				handler.post(showBarRunnable);
			}
		}
	}

	@Override
	public void onOverLongClick(CustomisedScrollView scrollView) {
		if (webView != null) {
			WebView target = webView;
			// Below API 10, text selection is started through reflection, trying selectText, then
			// emulateShiftHeld, then a synthetic shift key-down; newer versions do nothing here.
			if (Build.VERSION.SDK_INT < 10) {
				try {
					WebView.class.getMethod("selectText").invoke(target);
				} catch (final Exception ignored) {
					try {
						WebView.class.getMethod("emulateShiftHeld").invoke(target);
					} catch (final Exception exception) {
						// fallback
						KeyEvent shiftPressEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
								KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
						shiftPressEvent.dispatch(target);
					}
				}
			}
		}
	}

    /**
     * Bridge whose annotated methods the page's JavaScript calls through the name Android; each
     * one reads state from the fragment it was built with.
     */
    public static class WebAppInterface {

    	final NewsDetailFragment fragment;
    	Context context;

    	WebAppInterface(NewsDetailFragment fragment,
    			Context context) {
    		this.fragment = fragment;
    		this.context = context;
    	}

    	@JavascriptInterface
    	public void toast(String message) {
    		Toast.makeText(this.fragment.activity, message, Toast.LENGTH_SHORT).show();
    	}

    	@JavascriptInterface
    	public void loadImage(String url) {
    		// Downloads report to the fragment's onSucceed, which injects the file into the page.
    		ImageFileFetcher.get(this.fragment.activity).loadImage(url, this.fragment);
    	}

    	@JavascriptInterface
    	public void showImage(String imageKey) {
    		News news = this.fragment.news;
    		final ArrayList<News.NewsImages> images = news.getImages();
    		// pos counts the images before the first one whose origin-URL file key equals
    		// imageKey; with three images and a match on the second, pos is 1.
    		int pos = 0;
    		for (News.NewsImages img : images) {
    			if (ImageFileFetcher.getFileKey(img.getOriginUrl()).equals(imageKey)) {
    				break;
    			} else {
    				pos++;
    			}
    		}
    		// fall back to the first image when no key matches
    		if (pos >= images.size()) {
    			pos = 0;
    		}
    		// The browser receives the full image list and starts at pos.
    		ImageBrowseActivity.startActivity(fragment.getActivity(),
    				fragment.news.getImages(), pos);

    		CustomEvent.logEV(fragment.getActivity(), "detail_picture_click");
    	}
    }
}
