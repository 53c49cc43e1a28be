/*
 * Shows a swipeable pager of news detail pages for one or more news items passed in the launching
 * intent, and returns the position the user ended on. onCreate reads either a single item or a
 * list with a start position, builds the pager and marks the shown item read, which stores it,
 * broadcasts the change and sends a feed request. Helper classes such as the page-change,
 * back-click and text-size listeners are each handed this activity. onResume registers receivers,
 * schedules first-run hints and creates the pinch recognizer that dispatchTouchEvent consults
 * first; onPause undoes them. Static start helpers write the extras that onCreate reads.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.norteren.mobile.http.NetworkUtil;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseFragmentActivity;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.fragments.NewsDetailFragment;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.manager.ThemeManager.Mode;
import com.norteren.mobile.news.ui.PageFirstInstructionWindow;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.SmartBarUtils;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.ui.views.PinchGestureRecognizer;
import com.norteren.mobile.webimage.WebImageHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsActivity extends BaseFragmentActivity {

    /**
     * Intent extra keys; onCreate reads the first six, and the start helpers write all of them
     * except NEWS_SINGLE_KEY. NEWS_RESULT_POS instead carries the result set by finishWithResult
     * and read by obtainResultPos.
     */
    public static final String NEWS_ALLOW_SWIPE = "com.norteren.mobile.news.NewsActivity.AllowSwipe";
    public static final String NEWS_LIST_POSITION = "com.norteren.mobile.news.NewsActivity.Position";
    public static final String NEWS_ANIMATE_ZOOMORNOT = "com.norteren.mobile.news.NewsActivity.AllowAnimate";
    public static final String NEWS_LIST_KEY = "com.norteren.mobile.news.NewsActivity.AbsKey";
    public static final String NEWS_SINGLE_KEY = "com.norteren.mobile.news.NewsActivity.NewsSingleKey";
    public static final String NEWS_LIST_FROM = "com.norteren.mobile.news.NewsActivity.ListFrom";
    public static final String NEWS_RESULT_POS = "com.norteren.mobile.news.NewsActivity.NewsResultPos";
    List<NewsMeta> newsList;
    /**
     * Index into newsList of the page being shown; it comes from the intent and is handed back as
     * the result.
     */
    int currentPos = 0;
    private ViewPager viewPager;
    private NewsDetailPagerAdapter pagerAdapter = null;
    /**
     * Keyed by pager position. The weak references let fragments be collected while still in the
     * map.
     */
    final HashMap<Integer, WeakReference<NewsDetailFragment>> fragmentRefs = new HashMap<Integer, WeakReference<NewsDetailFragment>>();
    private boolean allowAnimate = true;
    PageFirstInstructionWindow firstInstructionWindow = null;
    private PinchGestureRecognizer pinchRecognizer = null;
    /**
     * Non-null only between an onResume that registered it and the following onPause.
     */
    private BroadcastReceiver networkReceiver = null;
    boolean allowSwipe; // 是否显示滑屏提示
    /**
     * Loaded from settings in onCreate and cleared after the 2G/3G warning is shown, so the
     * warning appears at most once.
     */
    private boolean popupEnabled = true;
    private String listFrom;
    private final BroadcastReceiver themeReceiver = new NewsRefreshReceiver(this);

    /**
     * Static, so it outlives this activity instance; nothing here resets it. Once set,
     * markCurrentRead appends a city id to the feed request.
     */
    private static boolean localNewsFlag = false;

    public static void setLocalNewsFlag() {
        localNewsFlag = true;
    }

    /**
     * Always sets the in-memory read flag and logs a page view. Only items with a non-zero id are
     * also stored as read, broadcast to other screens and reported to the server.
     */
    final void markCurrentRead() {
        int position = currentPos;
        final NewsMeta news = newsList.get(position);
        news.setRead(true);
        long id = news.getId();
        CustomEvent.logDetailPV(this, listFrom, news.getChannel());
        if (id != 0) {
            new NewsDao().addReadNews(id);
            Intent intent = new Intent("com.norteren.mobile.Broadcast.NewsStatusChanged");
            intent.putExtra("com.norteren.mobile.Broadcast.NewsReadStatusChangedNewsId", id);
            sendBroadcast(intent);
            String url_str;

            // The topic id is added only when it is positive; otherwise the request carries the
            // document id and device id alone.
            if (news.getTopicId() > 0) {
	        url_str = String.format("http://api.newsfeed.example/api/post/InfoFeed?docid=%d&udid=%s&topicid=%d&ostype=android&src=1241",
		    id, Utils.getDeviceUniqueID(this), news.getTopicId());
            } else {
	        url_str = String.format("http://api.newsfeed.example/api/post/InfoFeed?docid=%d&udid=%s&ostype=android&src=1241",
	    	    id, Utils.getDeviceUniqueID(this));
            }
			
            url_str = APIConstants.completeUrl(this, url_str);
            Log.d("jikenews", url_str);
            if (localNewsFlag) {
                Region region = CityHelper.getCityRegionByRegionCode(NewsSettings.getCurrentRegionCode(NewsActivity.this));
                // If the stored region code resolves to no region, the fallback code is saved back
                // to settings so later lookups also succeed.
                if (region == null) {
                    NewsSettings.setCurrentRegionCode(NewsActivity.this, "110000");
                    Log.d("jikenews", "location change to beijing in " + this.getClass().getSimpleName());
                    region = CityHelper.getCityRegionByRegionCode("110000");
                }
                String cityIdParamString;
                // A region that enables a local-news code sends that code; any other region sends
                // its city id.
                if (region.isLocalNewsCodeEnable()) {
                    cityIdParamString = region.getLocalNewsCode();
                } else {
                    cityIdParamString = region.getCityId();
                }
                url_str += "&cityid=" + cityIdParamString;
            }
            // The response is handled by NewsNetCallback, which is given this activity.
            getNetworking().makeRequest(url_str, new NewsNetCallback(this));
        }
    }

    private RadioGroup textSizeGroup;
    private ViewGroup container;

    /**
     * Does anything only on smart-bar devices, where onCreate set container. The colour is looked
     * up in the theme's current mode, so onResume calls this to pick up a mode change.
     */
    final void applyBackgroundColor() {

        if (container != null) {
            int colorlevel = ThemeManager.INSTANCE.getColorInCurrentMode(R.color.text_second_color);
            container.setBackgroundColor(colorlevel);
        }

    }

    /**
     * Maps the stored text-size type to a radio button: 1 checks huge, 3 checks super-huge, and
     * any other value checks normal.
     */
    final void updateTextSizeCheck() {
        if (textSizeGroup != null) {
            int textSize = NewsSettings.getTextSizeType(this);
            switch (textSize) {
            case 1:
                textSizeGroup.check(R.id.news_detail_text_huge);
                break;
            case 3:
                textSizeGroup.check(R.id.news_detail_text_superhuge);
                break;
            default:
                textSizeGroup.check(R.id.news_detail_text_normal);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_activity);
        // On smart-bar devices the action bar folds into the bar and the text-size panel is wired
        // up. Elsewhere the support action bar is hidden and container and textSizeGroup stay
        // null, which is why the methods using them check for null.
        if (SmartBarUtils.hasSmartBar()) {
            SmartBarUtils.setActionBarViewCollapsable(getActionBar(), true);
            getActionBar().setDisplayOptions(0);
            container = (ViewGroup) this.findViewById(R.id.news_detail_textsize_container);
            textSizeGroup = (RadioGroup) container.findViewById(R.id.news_detail_textsize_setting);
            updateTextSizeCheck();
            // Registered after the initial check, so restoring the saved size does not fire the
            // listener.
            textSizeGroup.setOnCheckedChangeListener(new TextSizeCheckListener(this));
        } else {
            this.getSupportActionBar().hide();

        }
        Intent intent = getIntent();
        final NewsMeta rootNewsMeta = intent.getParcelableExtra(NEWS_SINGLE_KEY);
        // Single-item mode: swiping is off and currentPos stays 0.
        if (rootNewsMeta != null) {
            this.allowSwipe = false;
            this.newsList = new ArrayList();
            this.newsList.add(rootNewsMeta);
        } else {
            this.allowSwipe = intent.getBooleanExtra(NEWS_ALLOW_SWIPE, true);
            currentPos = intent.getIntExtra(NEWS_LIST_POSITION, 0);
            newsList = intent.getParcelableArrayListExtra(NEWS_LIST_KEY);
            // Turns the swipe hint off when there are fewer than two items, even if the extra
            // asked for it.
            if (newsList == null || newsList.size() < 2) {
                this.allowSwipe = false;
            }
            allowAnimate = intent.getBooleanExtra(NEWS_ANIMATE_ZOOMORNOT, allowAnimate);
            // Fails fast when the list is missing or the position is not below its size; for
            // example, position 3 in a three-item list throws.
            if (newsList == null || newsList.size() <= currentPos) {
                throw new RuntimeException("NewsActivity received invalid arguments when created");
            }
        }

        listFrom = intent.getStringExtra(NEWS_LIST_FROM);
        if (listFrom == null) {
            listFrom = "other";
        }
        // UI init
        viewPager = (ViewPager) findViewById(R.id.news_pager);
        pagerAdapter = new NewsDetailPagerAdapter(this, this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The page is set before the page-change listener is attached, so this first jump never
        // reaches NewsPageChangeListener; markCurrentRead records the first page directly instead.
        viewPager.setCurrentItem(currentPos, false);
        markCurrentRead();
        popupEnabled = NewsSettings.getShouldPopup2G3GDownLoadImage(this);
        viewPager.setOnPageChangeListener(new NewsPageChangeListener(this));
        this.findViewById(R.id.news_back_btn).setOnClickListener(new NewsBackClickListener(this));
        showNetworkWarning();
    }

    // 2G 或 3G 首次弹窗
    final void showNetworkWarning() {
        // Warns only when 2G image loading is off, the device is on 2G/3G and no warning has been
        // shown yet. The large picture URL is used if non-empty, otherwise the small one. The
        // toast appears only if that image is not yet cached, and the setting is then turned off
        // permanently.
        if (!NewsSettings.isImageLoadIn2GEnable(this) && NetworkUtil.is2GOr3GNetwork(this)) {
            if (popupEnabled) {
                int position = this.currentPos;
                NewsMeta news = newsList.get(position);
                String largePicUrl = news.getLargePicutureUrl();
                if (largePicUrl == null || largePicUrl.length() == 0) {
                    largePicUrl = news.getSmallPictureUrl();
                }
                if (largePicUrl != null) {
                    Bitmap bmp = WebImageHelper.getBitmapFromCache(largePicUrl);
                    if (bmp == null) {
                        PicToast.makeToast(this, null, getString(R.string.network_warning_3g), 1).show();
                        NewsSettings.disablePopup2G3GDownLoadImage(this);
                        popupEnabled = false;
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only smart-bar devices get this menu; on other devices the action bar is hidden.
        if (SmartBarUtils.hasSmartBar()) {
            this.getSupportMenuInflater().inflate(R.menu.newsdetial_menu, menu);
            MenuItem item = menu.findItem(R.id.menu_theme);
            ThemeManager tmanager = ThemeManager.INSTANCE;
            // The icon shows the mode a tap switches to: the day icon while in night mode, and the
            // night icon otherwise.
            item.setIcon((tmanager.getMode() == com.norteren.mobile.news.manager.ThemeManager.Mode.NIGHT) ? R.drawable.ab_title_btn_day : R.drawable.ab_title_btn_night);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean res = false;
        switch (item.getItemId()) {
        case R.id.menu_original:
            CustomEvent.logMenuAction(this, "menu_orignal");
            // Finds the fragment for the pager's current position and opens its original article.
            final WeakReference wr = (WeakReference) fragmentRefs.get(viewPager.getCurrentItem());
            if (wr != null) {
                ((NewsDetailFragment) wr.get()).openOrignal();
            }
            res = true;
            break;
        case R.id.menu_theme:
            CustomEvent.logMenuAction(this, "menu_night");
            ThemeManager tmanager = ThemeManager.INSTANCE;
            // Flips between night and normal mode and swaps the icon to match the new mode.
            if (tmanager.getMode() == com.norteren.mobile.news.manager.ThemeManager.Mode.NIGHT) {
                tmanager.setMode(Mode.NORMAL);
                item.setIcon(R.drawable.ab_title_btn_night);
            } else {
                tmanager.setMode(Mode.NIGHT);
                item.setIcon(R.drawable.ab_title_btn_day);
            }
            res = true;
            break;
        case R.id.menu_fontsize:
            CustomEvent.logMenuAction(this, "menu_font");
            // Shows or hides the text-size panel. This item comes from the smart-bar menu, the
            // only case where container is set.
            if (container.getVisibility() == View.VISIBLE) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
            res = true;
            break;
        default:
            res = super.onOptionsItemSelected(item);
            break;
        }
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pinch recognizer sees each touch first, and a gesture it consumes never reaches the
        // pager. It is null between onPause and onResume.
        if (pinchRecognizer != null && pinchRecognizer.onEvent(ev) == true) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns currentPos to the caller. When animation is on, the zoom-out transition mirrors the
     * zoom-in used by the start helpers; otherwise the transition is disabled.
     */
    public final void finishWithResult() {
        Intent ret = new Intent();
        ret.putExtra(NEWS_RESULT_POS, currentPos);
        setResult(Activity.RESULT_OK, ret);
        finish();
        if (allowAnimate) {
            overridePendingTransition(R.anim.hold, R.anim.zoom_out);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Runs only on the first detail run, when the current item has a non-empty large or small
     * picture URL and swiping is allowed. The hint is posted on the pager after the given delay.
     */
    final void showFirstRunHint(long delay) {
        if (NewsSettings.isDetailFirstRun(this)) {
            NewsMeta highlight = newsList.get(currentPos);
            String largePicUrl = highlight.getLargePicutureUrl();
            boolean hasPic = largePicUrl != null && largePicUrl.length() > 0;
            if (!hasPic) {
                // try small
                String smallPicURL = highlight.getSmallPictureUrl();
                hasPic = smallPicURL != null && smallPicURL.length() > 0;
            }
            if (hasPic && allowSwipe)
                viewPager.postDelayed(new DetailFirstRunTipTask(this), delay);
        }
    }

    // the guide that follows the comment guide once it is dismissed: the detail hint, which
    // onResume skips while the comment guide is due
    final void startShareToWeixinGuide() {
        showFirstRunHint(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same condition as showNetworkWarning, so the download-update receiver exists
        // only while images are held back on a slow network.
        if (!NewsSettings.isImageLoadIn2GEnable(this) && NetworkUtil.is2GOr3GNetwork(NewsActivity.this)) {
            networkReceiver = new EmptyNewsReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("update_download");
            NewsActivity.this.registerReceiver(networkReceiver, filter);
        }
        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        applyBackgroundColor();
        // Either guide is posted 1000 ms after resume; the comment guide takes priority while it
        // is still due.
        if (NewsSettings.isDetailCommentFirstRun(this)) {
            viewPager.postDelayed(new CommentFirstRunTipTask(this), 1000);
        } else {
            showFirstRunHint(1000);
        }
        // A fresh recognizer is built on each resume because onPause drops the previous one.
        pinchRecognizer = new PinchGestureRecognizer(this);
        pinchRecognizer.setPinchGestureRecognizeListener(new TextSizePinchListener(this));
    }

    @Override
    public void onPause() {
        // Dismisses the hint window so it does not outlive the visible activity, then undoes each
        // registration from onResume. themeReceiver is registered on every resume, so it is
        // unregistered here without a check.
        if (firstInstructionWindow != null) {
            firstInstructionWindow.dismiss();
            firstInstructionWindow = null;
        }
        if (networkReceiver != null) {
            NewsActivity.this.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        unregisterReceiver(themeReceiver);
        pinchRecognizer = null;
        super.onPause();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and always consumed: it first closes an open hint window, and
        // only a later press finishes with a result.
        boolean res = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            res = true;
            if (firstInstructionWindow != null) {
                firstInstructionWindow.dismiss();
                firstInstructionWindow = null;
            } else {
                finishWithResult();
            }
            break;
        default:
            res = super.onKeyUp(keyCode, event);
            break;
        }
        return res;
    }

    /**
     * The single-page helpers wrap the item in a one-element list at position 0 and use the list
     * extras, not NEWS_SINGLE_KEY. onCreate then turns swiping off because the list has fewer than
     * two items.
     */
    public static final void startSinglePageActivity(Activity activity, NewsMeta newsMeta, String listFrom) {
        startSinglePageActivity(activity, newsMeta, listFrom, true);
    }
    
    public static final void startSinglePageActivityForResult(Activity activity, NewsMeta newsMeta, String listFrom, boolean animate, int requestCode) {
        final ArrayList newsList = new ArrayList();
        newsList.add(newsMeta);
        startActivityForResult(activity, 0, newsList, listFrom, animate, requestCode);
    }

    public static final void startSinglePageActivity(Activity activity, NewsMeta newsMeta, String listFrom, boolean animate) {
        final ArrayList newsList = new ArrayList();
        newsList.add(newsMeta);
        startActivity(activity, 0, newsList, listFrom, animate);
    }

    public static final void startActivity(Activity activity, int position, ArrayList newsList, String listFrom) {
        startActivity(activity, position, newsList, listFrom, true);
    }

    /**
     * Starts the detail screen and sets the caller's transition: zoom-in when animated, or no
     * transition.
     */
    public static final void startActivity(Activity activity, int position, ArrayList newsList, String listFrom, boolean animate) {
        Intent intent = createIntent(activity, position, newsList, listFrom, animate);
        activity.startActivity(intent);
        if (animate) {
            activity.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
        } else {
            activity.overridePendingTransition(0, 0);
        }
    }

    private static Intent createIntent(Activity activity, int position, ArrayList newsList, String listFrom, boolean animate) {
        Intent intent = new Intent(activity, NewsActivity.class);
        // True for any non-empty list; onCreate still turns swiping off below two items.
        intent.putExtra(NEWS_ALLOW_SWIPE, newsList.size() > 0 ? true : false);
        intent.putExtra(NEWS_LIST_POSITION, position);
        intent.putExtra(NEWS_ANIMATE_ZOOMORNOT, animate);
        intent.putParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY, newsList);
        intent.putExtra(NEWS_LIST_FROM, listFrom);
        return intent;
    }

    public static final void startActivityForResult(Activity activity, int position, ArrayList newsList, String listFrom, boolean animate, int requestCode) {
        Intent intent = createIntent(activity, position, newsList, listFrom, animate);
        activity.startActivityForResult(intent, requestCode);
        if (animate) {
            activity.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
        } else {
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Sets the same extras as createIntent, including NEWS_LIST_FROM, for a start from a
     * fragment.
     */
    public static final void startActivityForResult(Fragment activity, int position, ArrayList newsList, String listFrom, boolean animate, int requestCode) {
        // Started through the fragment so the result is delivered to that fragment's
        // onActivityResult.
        Intent intent = new Intent(activity.getActivity(), NewsActivity.class);
        intent.putExtra(NEWS_ALLOW_SWIPE, newsList.size() > 0);
        intent.putExtra(NEWS_LIST_POSITION, position);
        intent.putExtra(NEWS_ANIMATE_ZOOMORNOT, animate);
        intent.putParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY, newsList);
        intent.putExtra(NEWS_LIST_FROM, listFrom);
        activity.startActivityForResult(intent, requestCode);
        if (animate) {
            activity.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.hold);
        } else {
            activity.getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns 0 when the result has no position extra.
     */
    public static int obtainResultPos(Intent intent) {
        int ret = intent.getIntExtra(NewsActivity.NEWS_RESULT_POS, 0);
        return ret;
    }
}
