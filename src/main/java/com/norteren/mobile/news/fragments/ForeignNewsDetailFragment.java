/*
 * Shows one news article on a detail screen: title, time, source, a lead image or a fallback
 * colour block, the indented body, hot comments and a bottom action bar. When arguments are
 * present, onCreate takes the article from them and prefers a complete copy from the local
 * database or file cache; without one it fetches the full text over the network, and it requests
 * vote counts and comments either way. onCreateView looks up the views, binds whatever is known
 * and registers preference, network and theme receivers, which onDestroyView releases. Request and
 * loader results come back through listener classes that call the package-level and static helpers
 * here. The scroll callbacks slide the bottom bar in and out.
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
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.activities.OrignalWebActivity;
import com.norteren.mobile.news.app.BaseFragmentActivity;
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
import com.norteren.mobile.news.utils.NewsUtil;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.CustomisedScrollView;
import com.norteren.mobile.ui.views.CustomisedScrollView.ScrollViewListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.WebImageView;

import java.util.ArrayList;

public class ForeignNewsDetailFragment extends Fragment implements ScrollViewListener {
	
	protected int getLayoutResource() {	
		return R.layout.foreign_news_details_fragment;
	}
	
	/**
	 * Both tables hold six entries. bindNews takes the article id modulo the length of
	 * FALLBACK_COLORS and uses the result to index FALLBACK_COLOR_RES_IDS, so the two arrays must
	 * stay the same length.
	 */
	private static final int[] FALLBACK_COLORS = {0xffffb018, 0xff75ce39, 0xff1fb477, 0xff00c5c3, 0xff00c9f4, 0xff8558d9};
	private static final int[] FALLBACK_COLOR_RES_IDS = {R.color.foreign_news_title_background_1,
														R.color.foreign_news_title_background_2,
														R.color.foreign_news_title_background_3,
														R.color.foreign_news_title_background_4,
														R.color.foreign_news_title_background_5,
														R.color.foreign_news_title_background_6};
	
	/**
	 * Key under which the parcelled News travels: newInstance writes it to the arguments, onCreate
	 * reads it back, and onSaveInstanceState stores the current news under it.
	 */
	public final static String NEWS_KEY = "com.norteren.mobile.news.NewsDetailFragment.NewsKey";
	
	// 请求代码为10的为编辑评论跳转的代码
	public final static int REQUEST_CODE_COMMENT_EDIT = 10;
	
	/**
	 * The article on screen. onCreate may replace it with a complete cached copy, and the loaders,
	 * binders and action handlers all read it, so it must be non-null before onCreateView binds
	 * it.
	 */
	News news = null;
	private Activity activity = null;
	HotCommentsView hotComments = null;
	
	private NetworkChangeBroadcastReceiver networkReceiver = null;
	
	private Handler handler = new Handler();
	/**
	 * These flags are true while a show or hide animation of the bottom bar is running. They are
	 * set before the runnable is posted and cleared by onShowAnimationFinished or
	 * onHideAnimationFinished, which keeps a second animation from starting on top of the first.
	 */
	boolean showingBar = false;
	boolean hidingBar = false;
	private ViewGroup rootView;
	private View originalButton;
	TextView bodyView;
	TextView titleView;
	private TextView timeView;
	private TextView sourceView;
	private RelativeLayout imageContainer;
	private WebImageView imageView;
	private BroadcastReceiver themeReceiver = new ThemeChangedReceiver(this);
	
	/**
	 * Wraps the meta in an otherwise empty News. The body arrives later, either from the cache or
	 * from loadDetail.
	 */
	public static ForeignNewsDetailFragment newInstance(NewsMeta newsMeta) {
		ForeignNewsDetailFragment fragment = new ForeignNewsDetailFragment();
		
		News news = new News();
		news.setMeta(newsMeta);
		Bundle args = new Bundle();
		args.putParcelable(NEWS_KEY, news);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	public ForeignNewsDetailFragment() {
	}
	
	NewsDao newsDao = new NewsDao();
	UserActionDao userActionDao = new UserActionDao();

	/**
	 * Views do not exist yet at this point, so anything bound here shows up only after
	 * onCreateView binds again.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arg = getArguments();
		final Activity ac = getActivity();

        News cachedNews = null;
		if (arg != null) {
			news = arg.getParcelable(NEWS_KEY);
			NewsMeta meta = news.getMeta();
			long docId = meta.getId();
			// The source-read flag is taken from the database rather than the argument, so on a
			// revisit the original button already shows as selected.
			meta.setSourceRead(newsDao.isNewsSourceRead(docId));

			String docIdStr = Long.toString(docId);
			String cacheKey = makeCacheKey(docIdStr);
			
			// Articles marked collected for document type 1 are read back from the database; all
			// others come from the file cache under the key from makeCacheKey.
			if(userActionDao.isTargetCollect(docIdStr, 1)) {
				cachedNews  = newsDao.getNewsById(Long.parseLong(docIdStr));
			} else {
				cachedNews = (News) FileUtils.readObjectFromCache(ac, cacheKey);
			}
			
			// titleView is still null in onCreate, so this call returns at once.
			if(news != null && news.getMeta() != null) {
				bindNews(news);
			}
			
			// A complete cached copy replaces the argument but keeps the source-read flag just
			// read from the database, and then only the counts and comments are fetched. Otherwise
			// the full text is requested as well.
			if (cachedNews != null && cachedNews.isComplete()) {
				news = cachedNews;
				news.getMeta().setSourceRead(meta.isSourceRead());
				loadUserActionCounts();
				loadComments();
			} else {
				loadDetail();
				loadUserActionCounts();
				loadComments();
			}
		}

		// Both bar animations are built once here and wrapped in runnables that the scroll and tap
		// callbacks post. Their listeners clear showingBar and hidingBar when the animations end.
		Animation anim = AnimationUtils.loadAnimation(ac,
				R.anim.present_in);
		anim.setFillBefore(true);
		anim.setAnimationListener(new ForeignNewsShowAnimationListener(this));

		showBarRunnable = new ForeignNewsShowAnimationStarter(this, anim);

		Animation animation = AnimationUtils.loadAnimation(ac,
				R.anim.present_out);
		animation.setAnimationListener(new ForeignNewsHideAnimationListener(this));
		hideBarRunnable = new ForeignNewsHideAnimationStarter(this, animation);
	}
	
	private void showLoading() {
		if (hotComments != null) {
			hotComments.showLoading();
		}
	}

	/**
	 * Requests the full article as JSON, passing this fragment to the response and error
	 * listeners. Tagging the request with the fragment lets onDestroyView cancel it. Nothing is
	 * sent when getUrl returns null, and the cast uses the activity field, so this must run while
	 * the fragment is attached.
	 */
	@SuppressLint("DefaultLocale")
	final void loadDetail() {
		showLoading();

		String url = getUrl(news.getMeta());

		if (url != null) {
			JKLog.LOGD(String.format("Get news details for %d, URL: %s",
					news.getMeta().getId(), url));

			ForeignNewsDetailResponseListener requestEC = new ForeignNewsDetailResponseListener(
					this);
			ForeignNewsDetailErrorListener requestEE = new ForeignNewsDetailErrorListener(this);
			JsonObjectRequest request = new JsonObjectRequest(url, null,
					requestEC, requestEE);
			request.setTag(this);
			((BaseFragmentActivity) activity).getNetworking().makeRequest(request);
		}

	}

	/**
	 * A nonzero id selects the docid form; otherwise a source URL, URI-encoded, selects the url
	 * form; with neither, it logs an error and returns null. The values filled in are read from
	 * the news field, so callers pass news.getMeta().
	 */
	public String getUrl(NewsMeta meta) {

		String url = null;

		if (meta.getId() != 0) {
			url = "http://api.newsapp.example/api/SemiRealGet/FullContent?docid=%s";
			url = APIConstants.completeUrl(getActivity(),
					String.format(url, this.news.getMeta().getId()));
		} else if (news.getMeta().getSourceUrl() != null) {
			url = "http://api.newsapp.example/api/SemiRealGet/FullContent?url=%s";
			url = APIConstants.completeUrl(getActivity(),
					String.format(url, Uri.encode(news.getMeta().getSourceUrl())));
		} else {
			JKLog.LOGE("Cannot make url because neither docid nor url is set");
		}

		return url;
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
	 * Meta fields are taken from the parameter, while the images and body are taken from the news
	 * field.
	 */
	final void bindNews(News viewedNews) {
		if (titleView == null) {
			return;
		}
		
		NewsMeta meta = viewedNews.getMeta();

		titleView.setText(meta.getTitle());
		// A publish time of zero or less hides the time view but keeps its space, because it is
		// set INVISIBLE rather than GONE.
		if (meta.getPublishTime() > 0) {
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(TimeUtils.timePresentation(meta.getPublishTime()));
		} else {
			timeView.setVisibility(View.INVISIBLE);
		}
		sourceView.setText(meta.getSource());
		
		// 首先查找body中的图片，没有的话使用封面图广图
		String contentImageUrl = null;
		// The image is chosen in this order: the first body image, then the large cover, then the
		// small cover. An empty string counts as missing at each step.
		if (!news.isBodyImageEmpty()) {
			NewsImages images = news.getImages().get(0);
			contentImageUrl = images.getNearlyImage();
		}
		if (contentImageUrl == null || contentImageUrl.length() == 0) {
			contentImageUrl = meta.getLargePicutureUrl();
		}
		if (contentImageUrl == null || contentImageUrl.length() == 0) {
			contentImageUrl = meta.getSmallPictureUrl();
		}
		if (contentImageUrl != null && contentImageUrl.length() != 0) {
			// The container gets half-transparent black behind the image. The picture click
			// listener is attached only when the article has a non-empty image list.
			imageContainer.setBackgroundColor(0x80000000);
			imageView.setWebImageUrl(contentImageUrl);
			
			ArrayList<NewsImages> images = news.getImages();
			if (images != null && images.size() > 0) {
				imageView.setOnClickListener(new ForeignPictureClickListener(this, images));
			}
		} else {
			// 使用fallback图片
			int colorIdx = (int)(news.getMeta().getId() % FALLBACK_COLORS.length);
			// Java's remainder keeps the sign of the dividend. For id 14 the index is 14 % 6 = 2;
			// for id -7 it is -1, which the correction below turns into 5.
			if (colorIdx < 0) {
				colorIdx += FALLBACK_COLORS.length;
			}
			imageView.setBackgroundColor(ThemeManager.INSTANCE.getColorInCurrentMode(FALLBACK_COLOR_RES_IDS[colorIdx]));
		}
		originalButton.setSelected(viewedNews.getMeta().isSourceRead());
		// Counts and hot comments are bound only once a body exists, and clearing the compound
		// drawables stops the loading spinner set in onCreateView.
		if (!viewedNews.isBodyEmpty()) {
			bodyView.setText(NewsUtil.addIndentString(news.getBody()));
			// clear the spinning animation
			bodyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			
			upCountView.setText(Integer.toString(meta.getUps()));
			downCountView.setText(Integer.toString(meta.getDowns()));
			commentCountView.setText(Integer.toString(news.mCommentNum));
			
			hotComments.setComments(this, news);
		}
		
		refreshActionIcons();
	}

	final void refreshActionIcons() {
			// Each of up, down and collect shows its "on" icon when the user-action table holds
			// that action for this id with type 1, and its "off" icon otherwise.
			int upIconResId = R.drawable.action_up_off;
			int downIconResId = R.drawable.action_down_off;
			int collectIconResId = R.drawable.action_collect_off;
			String topicId = Long.toString(news.getMeta().getId());
			
			if(userActionDao.isTargetUp(topicId, 1)){
				upIconResId = R.drawable.action_up_on;
			} 
			if(userActionDao.isTargetDown(topicId, 1)) {
				downIconResId = R.drawable.action_down_on;
			} 
			if (userActionDao.isTargetCollect(topicId, 1)) {
				collectIconResId = R.drawable.action_collect_on;
			}
			
			upButton.setImageResource(upIconResId);
			downButton.setImageResource(downIconResId);
			collectButton.setImageResource(collectIconResId);
	}
	
	// 缓存新闻的键
	static String makeCacheKey(final String docId) {
		// For docId "42" this gives "NormalNews_42". onCreate reads the file cache under this key.
		String cacheKey = "NormalNews_" + docId;
		return cacheKey;
	}

	/**
	 * Bottom action bar and its controls. The count views only become vote and comment buttons
	 * after onUserActionCountsLoaded runs.
	 */
	ViewGroup bottomBar;
	private ImageView shareButton;
	private ImageView upButton;
	private ImageView downButton;
	private ImageView collectButton;
	private ImageView commentButton;
	TextView upCountView;
	TextView downCountView;
	TextView commentCountView;

	private Runnable showBarRunnable;
	private Runnable hideBarRunnable;

	private View.OnClickListener actionClickListener = new ForeignNewsActionClickListener(this);
	private ForeignNewsTextSizeChangeListener preferenceListener = new ForeignNewsTextSizeChangeListener(this);

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saves the current news, which may be the complete cached copy, under the same key the
		// arguments use.
		outState.putParcelable(NEWS_KEY, news);
	}

	/**
	 * Looks up every view, wires the scroll listener and action buttons, binds the current news
	 * and registers the receivers that onDestroyView unregisters.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(getLayoutResource(),
				null);
		
		this.rootView = rootView;
		
		CustomisedScrollView scrollView = (CustomisedScrollView) rootView.findViewById(R.id.scrollView);
		scrollView.setScrollViewListener(this);
		
		titleView = (TextView) rootView.findViewById(R.id.title);
		timeView = (TextView) rootView.findViewById(R.id.time);
		sourceView = (TextView) rootView.findViewById(R.id.source);
		imageContainer = (RelativeLayout) rootView.findViewById(R.id.imageContainer);
		imageView = (WebImageView) rootView.findViewById(R.id.image);
		
		bodyView = (TextView) rootView.findViewById(R.id.body);
		bodyView.setTextColor(getActivity().getResources().getColor(R.color.news_body_color));
		// The text size comes from the saved setting in pixels, so the unit must be
		// COMPLEX_UNIT_PX and not sp.
		bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				NewsSettings.getCurrentTextSizeInPixel(getActivity()));
		
		// 设置旋转动画
		bodyView.setText("");
		// The loading drawable sits below the empty body until bindNews finds a body and clears
		// it.
		bodyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					getResources().getDrawable(R.drawable.news_loading));
		
		originalButton = (TextView) rootView.findViewById(R.id.original);
		originalButton.setOnClickListener(new ForeignOriginalClickListener(this));

		// 加入热门评论栏
		hotComments = (HotCommentsView) rootView.findViewById(R.id.hotComments);
		
		// 用户各种操作栏处理
		bottomBar = (ViewGroup) rootView.findViewById(R.id.bottomBar);
		upCountView = (TextView) bottomBar.findViewById(R.id.upCount);
		downCountView = (TextView) bottomBar.findViewById(R.id.downCount);
		commentCountView = (TextView) bottomBar.findViewById(R.id.commentCount);
		shareButton = (ImageView) bottomBar.findViewById(R.id.share);
		upButton = (ImageView) bottomBar.findViewById(R.id.up);
		downButton = (ImageView) bottomBar.findViewById(R.id.down);
		collectButton = (ImageView) bottomBar.findViewById(R.id.collect);
		commentButton = (ImageView) bottomBar.findViewById(R.id.comment);
		shareButton.setOnClickListener(actionClickListener);
		upButton.setOnClickListener(actionClickListener);
		downButton.setOnClickListener(actionClickListener);
		collectButton.setOnClickListener(actionClickListener);
		commentButton.setOnClickListener(actionClickListener);

		// This is the first bind that reaches the views; for a cached article it fills the whole
		// page at once.
		bindNews(news);

		// The preference listener, the network receiver and the theme receiver are each registered
		// here and must be released in onDestroyView, in step with this method.
		NewsSettings.registPreferenceChangeListener(getActivity(), preferenceListener);
		
		networkReceiver = new NetworkChangeBroadcastReceiver();
		networkReceiver.setOnNetworkChangeListener(new ForeignNewsNetworkRefreshListener(this));
		getActivity().registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
		
		// 主题切换用的广播接收器
		getActivity().registerReceiver(themeReceiver, 
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
		return rootView;
	}
	
	/**
	 * Pulls colours and backgrounds for the current mode from ThemeManager. It touches the views,
	 * so it must run after onCreateView.
	 */
	final void applyTheme() {
		rootView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.news_detail_background));
		sourceView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.news_detail_source));
		bodyView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.news_detail_text));
		originalButton.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.large_gray_btn_bg));
		bottomBar.setBackgroundColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.actions_bar_bg));
	}

	/**
	 * Does nothing without meta. Otherwise it marks the button and the meta as read and, for a
	 * nonzero id, persists the flag. The original page opens only when a source URL exists, yet
	 * the read mark is set even without one.
	 */
	public void openOrignal() {
		if (news == null || news.getMeta() == null) {
			return;
		}
		CustomEvent.logEV(activity, "origin_news_click");
		originalButton.setSelected(true);
		
		long docId = news.getMeta().getId();
		NewsDao newsDao = new NewsDao();
		if (docId != 0) {
			newsDao.addSourceReadNews(news.getMeta().getId());
		}
		news.getMeta().setSourceRead(true);
		String url = news.getMeta().getSourceUrl();
		if (url != null) {
			// The source URL is URI-encoded and sent with the app version name and a fixed type
			// through the jump page, and completeUrl finishes the address.
			String source_url_format = "http://www.newsapp.example/jump.html?url=%s&ver=%s&type=%s";
			url = APIConstants.completeUrl(getActivity(), 
					String.format(source_url_format, Uri.encode(url), Utils.getVersionName(getActivity()), "NewsApp"));
			OrignalWebActivity.startActivity(getActivity(), url, true);
		}
	}
	
	/**
	 * Releases what onCreateView registered, then cancels every request tagged with this fragment
	 * so that no late response binds to views that are gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		getActivity().unregisterReceiver(networkReceiver);
		getActivity().unregisterReceiver(themeReceiver);
		
		NewsSettings.unregistPreferenceChangeListener(getActivity(), preferenceListener);
		// 取消本页发出的所有请求
		((BaseFragmentActivity) getActivity()).getNetworking().cancel(this);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A successful comment edit (code 10) reloads the hot comments and opens the full comment
		// list. Request code 1 only reloads the comments.
		if (requestCode == REQUEST_CODE_COMMENT_EDIT) {
			if (resultCode == Activity.RESULT_OK) {
				// 提交评论成功，重新获取评论列表
				loadComments();
				CommentListActivity.startActivity(getActivity(), news.getMeta(), true);
			}
		} else if (requestCode == 1) {
			loadComments();
		}
	}
	
	/**
	 * The channel id is looked up from the meta's channel name, and the document type is 1, as in
	 * the other user-action calls here.
	 */
	final void loadUserActionCounts() {
		long docId = news.getMeta().getId();
		int docType = 1;
		int cateId = NewsChannel.getChannelByName(news.getMeta().getChannel()).getId();
		
		UserActionCountDataLoader loader = new UserActionCountDataLoader(getActivity(), docId, docType, cateId);
		loader.setCallback(new ForeignNewsUserActionCountCallback(this));
		loader.startLoading();
	}
	
	/**
	 * Returns false, so the back key is never consumed here.
	 */
	public boolean handleBackKey() {
		return false;
	}

	public void cancel() {
	}

	// the detail or the comments have arrived: stop the loading indicator
	static void showContent(ForeignNewsDetailFragment fragment) {
		// Hides the loading state in the hot comments view, if it exists.
		if (fragment.hotComments != null) {
			fragment.hotComments.hideLoading();
		}
	}

	// the counts are in: the count views become the vote and comment buttons
	static void onUserActionCountsLoaded(ForeignNewsDetailFragment fragment) {
		// The callback can arrive after the fragment has left its activity; the check skips
		// binding then, since bindVoteButtons needs resources.
		if (fragment.getActivity() != null) {
			fragment.bindVoteButtons();
			fragment.bindCommentCountButton();
		}
	}

	static void onShowAnimationFinished(ForeignNewsDetailFragment fragment) {
		// Clearing the flag lets the next scroll or tap start another bar animation.
		fragment.showingBar = false;
	}

	static void onHideAnimationFinished(ForeignNewsDetailFragment fragment) {
		fragment.hidingBar = false;
	}

	static void logRepeatVote() {
		JKLog.LOGD("The server already holds a vote of this user for the news");
	}

	/**
	 * The same blue marks the chosen vote. highlightDown below uses it for the down count.
	 */
	final void highlightUp() {
		if (upCountView != null) {
			upCountView.setTextColor(Color.rgb(0x32, 0xa1, 0xf3));
		}
	}

	final void highlightDown() {
		if (downCountView != null) {
			downCountView.setTextColor(Color.rgb(0x32, 0xa1, 0xf3));
		}
	}
	
	private void loadComments() {
		// Shows the loading state first; showContent clears it when a response listener calls it.
		showLoading();
		
		String format =  APIConstants.completeUrl(getActivity(),
				"http://api.newsapp.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=3&src=1241");

		// The three fixed integers fill nu, pn and doctype, in that order.
		String url = String.format(format, news.getMeta().getId(), 3,
				1, 3);
		
		if(news.getMeta().getId() == 0){
			JKLog.LOGD("docid==0!");
		}
		// The topic id is appended only when it is positive.
		if (news.getMeta().getTopicId() > 0) {
			url += "&topicid=" + news.getMeta().getTopicId();
		}
		JKLog.LOGD("url:" + url);
		
		ForeignNewsCommentsResponseListener requestEC = new ForeignNewsCommentsResponseListener(this);
		ForeignNewsCommentsErrorListener requestEE = new ForeignNewsCommentsErrorListener(this);
		JsonObjectRequest request = new JsonObjectRequest(url, null,
				requestEC, requestEE);
		// Tagging with this fragment puts the request in the set that onDestroyView cancels.
		request.setTag(this);

		((BaseFragmentActivity) getActivity()).getNetworking().makeRequest(request);
	}
	
	final void recordUserAction(int actionType, News news) {
		
		// A negative id from the insert means failure, which is only logged. On success a
		// broadcast carrying the action type tells listeners that user data changed.
		long id = userActionDao.insertUserAction(actionType, news);
		if(id < 0) {
			JKLog.LOGD("insesrt action failed:" + news.getMeta().getId());
		} else {
			
			// 发消息 让我的集刷新
			Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
			intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType",actionType);
			getActivity().sendBroadcast(intent);
		}
	}
	
	/**
	 * 取消操作
	 * @param actionType
	 * @param news
	 */
	final void removeUserAction(int actionType, News news) {
		
		// The delete result is not checked, so the change broadcast is sent every time.
		userActionDao.deleteUserAction(actionType, news.getMeta());
		// 发消息 让我的集刷新
		Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
		intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType",actionType);
		getActivity().sendBroadcast(intent);
	}
	
	// 顶（0）或踩（1），记录到本地并提交
	final void postVote(boolean up, String docId) {
		// The vote is stored locally before it is posted. The callback receives the direction, the
		// action type and the loader, and the loader is tagged with the news it concerns.
		int actionType;
		if (up) {
			actionType = 0;
		} else {
			actionType = 1;
		}
		recordUserAction(actionType, news);
		// parseLong throws on a non-numeric id, so callers pass the decimal string of the meta id.
		long docIdValue = Long.parseLong(docId);
		int cateId = NewsChannel.getChannelByName(news.getMeta().getChannel()).getId();
		UserActionPostLoader loader = new UserActionPostLoader(getActivity(), docIdValue, actionType, 1, cateId);
		loader.setTag(news);
		loader.setCallback(new ForeignNewsVotePostCallback(this, up, actionType, loader));
		loader.startLoading();
	}
	
	final boolean isCurrentNews(long docId) {
		// Lets callbacks tell whether a result still belongs to the article on screen.
		return news != null && news.getMeta() != null && news.getMeta().getId() == docId;
	}
	
	// 已经顶过或踩过时提示并返回true
	final boolean checkAlreadyVoted(String docId) {
		// The up check runs first, so if both were stored, the up toast wins.
		boolean voted = true;
		if (userActionDao.isTargetUp(docId, 1)) {
			PicToast.makeToast(getActivity(), R.drawable.unhappy_toast_face, R.string.up_repeat_tip).show();
		} else if (userActionDao.isTargetDown(docId, 1)) {
			PicToast.makeToast(getActivity(), R.drawable.unhappy_toast_face, R.string.down_repeat_tip).show();
		} else {
			voted = false;
		}
		return voted;
	}
	
	// 已收藏则取消收藏，否则收藏，并提交
	final void toggleCollect(String docId) {
		// The local table is updated first and decides the direction. Collecting records action 2
		// and posts 2; uncollecting deletes action 2 and posts 4.
		int actionType = 2;
		if (userActionDao.isTargetCollect(docId, 1)) {
			CustomEvent.logEV(getActivity(), "detail_uncollect_click");
			removeUserAction(2, news);
			actionType = 4;
			PicToast.makeToast(getActivity(), R.drawable.smile_toast_face, R.string.uncollect_success).show();
		} else {
			CustomEvent.logEV(getActivity(), "detail_collect_click");
			recordUserAction(2, news);
			PicToast.makeToast(getActivity(), R.drawable.smile_toast_face, R.string.collect_success).show();
		}
		long docIdValue = Long.parseLong(docId);
		int cateId = NewsChannel.getChannelByName(news.getMeta().getChannel()).getId();
		UserActionPostLoader loader = new UserActionPostLoader(getActivity(), docIdValue, actionType, 1, cateId);
		loader.setTag(news);
		loader.setCallback(new ForeignNewsEmptyPostCallback(this));
		loader.startLoading();
	}
	
	/**
	 * Runs only with a nonzero id. It relies on both count views already having a left compound
	 * drawable, whose bounds the new drawables copy so their size stays the same. The counts reset
	 * to grey and become click targets, and any stored vote is highlighted.
	 */
	final void bindVoteButtons() {
		if (upCountView != null && news != null && news.getMeta() != null
				&& news.getMeta().getId() != 0) {
			String docId = Long.toString(news.getMeta().getId());
			UserActionDao dao = new UserActionDao();
			Drawable upDrawable = getResources().getDrawable(R.drawable.up_enable);
			upDrawable.setBounds(upCountView.getCompoundDrawables()[0].getBounds());
			upCountView.setCompoundDrawables(upDrawable, null, null, null);
			Drawable downDrawable = getResources().getDrawable(R.drawable.down_enable);
			downDrawable.setBounds(downCountView.getCompoundDrawables()[0].getBounds());
			downCountView.setCompoundDrawables(downDrawable, null, null, null);
			upCountView.setTextColor(Color.rgb(191, 191, 191));
			downCountView.setTextColor(Color.rgb(191, 191, 191));
			upCountView.setOnClickListener(new ForeignNewsUpVoteClickListener(this));
			downCountView.setOnClickListener(new ForeignNewsDownVoteClickListener(this));
			if (dao.isTargetUp(docId, 1)) {
				highlightUp();
			} else if (dao.isTargetDown(docId, 1)) {
				highlightDown();
			}
		}
	}
	
	final void bindCommentCountButton() {
		// Makes the comment count open the comments once the counts have loaded.
		if (commentCountView != null) {
			commentCountView.setOnClickListener(new ForeignNewsCommentButtonClickListener(this));
		}
	}
	
	final void showErrorToast() {
		// Skipped when detached, since the toast needs the activity.
		if (getActivity() != null) {
			PicToast.makeToast(getActivity(), R.drawable.unhappy_toast_face, R.string.network_error_click_to_reload).show();
		}
	}
	
	/**
	 * Decides the bar's visibility on each scroll step. Reaching the bottom always shows the bar;
	 * otherwise steps under 4 pixels are ignored, scrolling down hides it and scrolling up or
	 * resting at the top shows it.
	 */
	@Override
	public void onScrollStateChanged(CustomisedScrollView scrollView, int x,
			int y, int oldx, int oldy) {

		int diff = y - oldy;
		
		View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
		// d is how far the bottom of the content lies below the bottom of the viewport. With a
		// child bottom of 2000, padding 0, height 800 and y 1200, d is 0, which means the bottom
		// has been reached.
		int d = view.getBottom() - view.getPaddingBottom() - (scrollView.getHeight() + y);

		if (d <= 0) {
			// scroll to the bottom. show the bar no matter what.
			if (hidingBar || (!showingBar && bottomBar.getVisibility() == View.GONE)) {
				// A hide in progress is cancelled by clearing its animation, and the show is
				// started even though that animation never ended.
				hidingBar = false;
				bottomBar.clearAnimation();
				showingBar = true;
				handler.post(showBarRunnable);
			}

			return;
		}

		// Jitter under 4 pixels leaves the bar as it is.
		if (Math.abs(diff) < 4) {
			return;
		}

		// y > 0 with a non-negative diff means the view has moved down into the content; y = 0
		// always falls through to showing the bar.
		if (y > 0 && diff >= 0) {
			// hide the bar.
			if (!hidingBar && bottomBar.getVisibility() == View.VISIBLE) {
				hidingBar = true;
				handler.post(hideBarRunnable);
			}
		} else {
			// show the bar.
			if (!showingBar && bottomBar.getVisibility() == View.GONE) {
				showingBar = true;
				handler.post(showBarRunnable);
			}
		}
	
	}

	/**
	 * A tap beyond the content toggles the bar, but only while no animation is running, so a tap
	 * mid-animation is ignored.
	 */
	@Override
	public void onOverClick(CustomisedScrollView scrollView) {
		if (showingBar || hidingBar) {
			return;
		}
		
		if (bottomBar.getVisibility() == View.VISIBLE) {
			handler.post(hideBarRunnable);
		} else {
			handler.post(showBarRunnable);
		}
	}
	
	@Override
	public void onOverLongClick(CustomisedScrollView scrollView) {	
	}
}
