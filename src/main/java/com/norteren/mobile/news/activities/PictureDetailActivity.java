/*
 * Shows one picture news as a swipeable pager of zoomable images, with title, time, source, vote
 * counts and a bottom action bar. onCreate reads the PictureNews parcelable from the intent,
 * finishing at once when it is absent, then wires the views, starts a vote-count loader and builds
 * the show and hide runnables for the bottom bar. Votes and collects are first recorded through
 * UserActionDao with a data-changed broadcast, and are then posted with a UserActionPostLoader.
 * refreshActionIcons reads that same dao to colour the icons. setSelectionMode posts the bar
 * runnables through a Handler, and showingBars or hidingBars blocks a second post until
 * onBottomBarShown or onBottomBarHidden clears it.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseFragmentActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.db.PictureNewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.loader.UserActionCountDataLoader;
import com.norteren.mobile.news.loader.UserActionPostLoader;
import com.norteren.mobile.ui.views.CustomViewPager;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.mobile.webimage.ZoomWebImageView;
import com.norteren.mobile.widget.imagezoom.ImageViewTouchBase;

public class PictureDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
	
    /**
     * Intent extra key under which startActivity stores the news and onCreate reads it back as a
     * parcelable.
     */
    public static final String PIC_NEWS_KEY = "pic_bews";
    int position = -1;
    PictureNews news;
    
    private PictureDetailPagerAdapter pagerAdapter;
    /**
     * Built in onCreate and handed to each page fragment; a fragment recreated without one reads
     * this field from its host activity.
     */
    ImageViewTouchBase.OnImageScaleListener scaleListener;
    
    private TextView timeText;
    private TextView sourceText;
    TextView upsCount;
    TextView downsCount;
    private UserActionCountDataLoader countLoader;
    
    CustomViewPager viewPager;
    TextView imageTitle;
    TextView imageContent;
    
    private final PictureNewsDao newsDao = new PictureNewsDao();
    final UserActionDao userActionDao = new UserActionDao();
    
    private ViewGroup infoPanel;
    ViewGroup bottomBar;
    /**
     * One listener instance is shared by all four bottom-bar icons.
     */
    private View.OnClickListener actionClickListener = new PictureActionClickListener(this);
    private ImageView upIcon;
    private ImageView downIcon;
    private ImageView firstActionIcon;
    private ImageView secondActionIcon;

    TextView pageIndicator;
    
    CheckBox selectCheckBox;
    /**
     * While true, the back key leaves selection mode and restores the normal layout instead of
     * finishing the activity.
     */
    boolean selectionMode = false;
    
    /**
     * Created during construction of the activity, so it is bound to the UI thread and the bar
     * runnables run there.
     */
    private android.os.Handler handler = new Handler();
    private Runnable showBarsRunnable;
    private Runnable hideBarsRunnable;
    /**
     * In-flight flags: each is set when a bar runnable is posted, and cleared again by
     * onBottomBarShown or onBottomBarHidden.
     */
    boolean showingBars = false;
    boolean hidingBars = false;

    // Action type 0 is an up vote, 1 a down vote; target type 3 is a picture news
    void postUserAction(boolean up, String docId) {
        final int actionType = up ? 0 : 1;
        // The local record and broadcast come before the server post, so refreshActionIcons can
        // show the vote before any reply arrives.
        addUserAction(actionType, news);
        // Long.parseLong throws NumberFormatException if docId is not a decimal number; callers
        // pass the string form of news.docId.
        final UserActionPostLoader loader = new UserActionPostLoader(this, Long.parseLong(docId), actionType, 3);
        loader.setTag(news);
        loader.setCallback(new PictureVotePostCallback(this, up, actionType));
        loader.startLoading();
    }

    // Shows a toast and returns true when the picture news was already voted on
    boolean checkAlreadyVoted(String docId) {
        // Up is tested before down, so if both records exist only the up tip is shown.
        if (userActionDao.isTargetUp(docId, 3)) {
            PicToast.makeToast(this, R.drawable.unhappy_toast_face, R.string.up_repeat_tip).show();
            return true;
        }
        else if (userActionDao.isTargetDown(docId, 3)) {
            PicToast.makeToast(this, R.drawable.unhappy_toast_face, R.string.down_repeat_tip).show();
            return true;
        }
        return false;
    }

    void downloadCurrentImage() {
        // Uses the page currently shown by the pager; a null image means nothing is saved.
        final PictureNews.Image image = news.getImageAt(viewPager.getCurrentItem());
        if (image != null) {
            // Downloads the original-size URL, not the page's display size.
            new SaveImageTask(this).execute(new String[]{image.oriUrl});
        }
    }

    void deleteUserAction(int actionType, PictureNews news) {
        // Unlike addUserAction, the broadcast below is sent whatever the delete returns.
        userActionDao.deleteUserAction(actionType, news);
        final Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
        intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", actionType);
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.picture_detail);
        
        // Every later step dereferences news, so a missing extra finishes the screen and the
        // return stops setup.
        news = getIntent().<PictureNews>getParcelableExtra(PIC_NEWS_KEY);
        if (news == null) {
            finish();
            return;
        }

        viewPager = (CustomViewPager)findViewById(R.id.pictureViewPager);         

        imageTitle = (TextView)findViewById(R.id.pictureTitle);         
        infoPanel = (ViewGroup)findViewById(R.id.pictureInfoPanel);
        imageContent = (TextView)infoPanel.findViewById(R.id.pictureContent);         
        
        
        timeText = (TextView)findViewById(R.id.pictureTime);         
        sourceText = (TextView)findViewById(R.id.pictureSource);   
        
        pageIndicator = (TextView)findViewById(R.id.pageIndicator);   
        selectCheckBox = (CheckBox)findViewById(R.id.pictureSelect);
        // Stays hidden until setSelectionMode(true) makes it visible.
        selectCheckBox.setVisibility(View.GONE);
        selectCheckBox.setOnClickListener(new PictureBackClickListener(this));
        
        pageIndicator.setOnClickListener(this);
        // Counter starts at the first page, e.g. a news with 5 images shows "1/5".
        pageIndicator.setText(String.format("%d/%d", 1, news.getImagesCount()));
        
        // The text is seeded from image 0 because the pager opens on the first page; a null image
        // leaves the text views as inflated.
        PictureNews.Image image = news.getImageAt(0);
        if (image != null) {
            imageTitle.setText(image.title);
            imageContent.setText(image.content);
        }
        
        pagerAdapter = new PictureDetailPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PicturePageChangeListener(this));

        timeText.setText(news.time);
        sourceText.setText(news.source);
        scaleListener = new PictureImageScaleListener(this);
        
        bottomBar = (ViewGroup)findViewById(R.id.bottomBar);
        upsCount = (TextView)bottomBar.findViewById(R.id.textView_center_up);
        downsCount = (TextView)bottomBar.findViewById(R.id.textView_center_down);
        
        upsCount.setText(String.valueOf(news.ups));
        downsCount.setText(String.valueOf(news.downs));
        
        upIcon = (ImageView)bottomBar.findViewById(R.id.imageView_left);
        downIcon = (ImageView)bottomBar.findViewById(R.id.imageView_center);
        firstActionIcon = (ImageView)bottomBar.findViewById(R.id.imageView_right);
        secondActionIcon = (ImageView)bottomBar.findViewById(R.id.imageView_collect);
        
        upIcon.setOnClickListener(actionClickListener);
        downIcon.setOnClickListener(actionClickListener);
        firstActionIcon.setOnClickListener(actionClickListener);
        secondActionIcon.setOnClickListener(actionClickListener);
        
        viewPager.setOnLongPressedListener(new PictureTouchListener(this));
                
        // Fetches the current up and down counts for this doc as target type 3, and the callback
        // receives them.
        countLoader = new UserActionCountDataLoader(this, news.docId, 3);
        countLoader.setCallback(new PictureVoteCountCallback(this));
        countLoader.startLoading();
        
        final Animation showBarsAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // setFillBefore applies the animation's starting transform before it runs, so the bar does
        // not flash at its final place.
        showBarsAnimation.setFillBefore(true);
        showBarsAnimation.setAnimationListener(new PictureShowAnimationListener(this));
          
        showBarsRunnable = new PictureAnimationStarter(this, showBarsAnimation);
        
        final Animation hideBarsAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        hideBarsAnimation.setAnimationListener(new PictureHideAnimationListener(this));
        
        // The hide animation uses AnimationStarter, while the show animation above uses
        // PictureAnimationStarter.
        hideBarsRunnable = new AnimationStarter(this, hideBarsAnimation);
        
        // Runs last, once upIcon and downIcon are bound, so the icons reflect any vote already
        // stored.
        refreshActionIcons();
    }

    /**
     * Re-reads the dao on each call: red up icon when an up vote is stored, yellow down icon when
     * a down vote is stored, gray otherwise.
     */
    final void refreshActionIcons() {
        
        final String docId = Long.toString(news.docId);
        final int upResID = userActionDao.isTargetUp(docId, 3) ? R.drawable.icon_up_red : R.drawable.icon_up_gray;
        final int downResID = userActionDao.isTargetDown(docId, 3) ? R.drawable.icon_down_yellow : R.drawable.icon_down_gray; 
        upIcon.setImageResource(upResID);
        downIcon.setImageResource(downResID);

    }
    
    /**
     * Entering hides all text and counts and shows the checkbox; leaving restores them. Each
     * direction animates the bottom bar only when needed.
     */
    final void setSelectionMode(boolean inActionMode) {
        if (inActionMode) {
            imageTitle.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            sourceText.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
            infoPanel.setVisibility(View.GONE);
            
            upsCount.setVisibility(View.GONE);
            downsCount.setVisibility(View.GONE);
            
            selectCheckBox.setVisibility(View.VISIBLE);
            
            // A hide is posted only if the bar is visible and no hide is in flight, so repeated
            // calls queue one animation.
            if (!hidingBars && bottomBar.getVisibility() == View.VISIBLE) {
                hidingBars = true;
                handler.post(hideBarsRunnable);
            }
        }
        else {
            imageTitle.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            sourceText.setVisibility(View.VISIBLE);
            pageIndicator.setVisibility(View.VISIBLE);
            
            // The info panel's open state is kept in the indicator's selected flag, set by
            // onClick, so leaving selection mode reopens it only if the user had opened it.
            if (pageIndicator.isSelected())
                infoPanel.setVisibility(View.VISIBLE);
            else
                infoPanel.setVisibility(View.GONE);
            
            upsCount.setVisibility(View.VISIBLE);
            downsCount.setVisibility(View.VISIBLE);
            
            selectCheckBox.setVisibility(View.GONE);
            
            // Mirrors the hide case: the show runnable is posted only when the bar is gone and no
            // show is in flight.
            if (!showingBars && bottomBar.getVisibility() == View.GONE) {
                showingBars = true;
                handler.post(showBarsRunnable);
            }
        }
    }
    
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        
        case R.id.pageIndicator: {
            // Toggles the info panel and stores the new state in pageIndicator's selected flag,
            // which setSelectionMode(false) reads later.
            final boolean visible = infoPanel.getVisibility() == View.VISIBLE;
            infoPanel.setVisibility(visible ? View.GONE : View.VISIBLE);
            pageIndicator.setSelected(!visible);
            break;
        }
        
        default:
            break;
        }
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is always consumed here. In selection mode it only leaves that mode; otherwise it
        // finishes with a fade-out transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectionMode) {
                selectCheckBox.setChecked(false);
                selectionMode = false;
                setSelectionMode(false);
            }
            else {
                finish();
                overridePendingTransition(R.anim.activity_hold, R.anim.fade_out);
            }
            return true;
        }
        else
            return super.onKeyUp(keyCode, event);
    }
    
    public static final void startActivity(Activity activity, PictureNews news) {
        final Intent intent = new Intent(activity, PictureDetailActivity.class);
        // The cast picks the putExtra(String, Parcelable) overload that onCreate's
        // getParcelableExtra expects.
        intent.putExtra(PIC_NEWS_KEY, (Parcelable) news);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    final void addUserAction(int actionType, PictureNews news) {
        // A negative row id from the insert counts as failure: it is logged and no broadcast is
        // sent.
        if (userActionDao.insertUserAction(actionType, news) < 0L) {
            JKLog.LOGD("insesrt action failed:" + news.docId);
        }
        else {
            final Intent intent = new Intent("com.norteren.mobile.Broadcast.MyJikeDataChanged");
            intent.putExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", actionType);
            sendBroadcast(intent);
        }
    }

    // Collects the picture news, or uncollects it when collected, and posts 2 or 4 to the server
    void doCollectOperation() {
        // Collect is sent as type 2. Uncollect deletes the local type-2 record but sends type 4 to
        // the server.
        int actionType = 2;
        if (userActionDao.isTargetCollect(Long.toString(news.docId), 3)) {
            deleteUserAction(2, news);
            actionType = 4;
            PicToast.makeToast(this, R.drawable.smile_toast_face, R.string.uncollect_success).show();
        } else {
            addUserAction(2, news);
            PicToast.makeToast(this, R.drawable.smile_toast_face, R.string.collect_success).show();
        }
        // No callback is set, so the server result is not handled here; the toast has already been
        // shown from the local change.
        final UserActionPostLoader loader = new UserActionPostLoader(this, news.docId, actionType, 3);
        loader.setTag(news);
        loader.startLoading();
    }

    // The bar animations have ended, so a later show or hide may be posted again
    final void onBottomBarHidden() {
        hidingBars = false;
    }

    final void onBottomBarShown() {
        showingBars = false;
    }

    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkState) {
        super.onNetworkChanged(receiver, networkState);
        // State 1 makes the adapter refresh its pages. The null check covers onCreate finishing
        // early, before the adapter was created.
        if (networkState == 1 && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One pager page. The image and position go into the arguments. scaleListener is set by
     * newInstance, or taken from the host activity when the fragment is recreated.
     */
    public static class PictureFragment extends Fragment {
        
        private int position;
        private ZoomWebImageView imageView;
        private PictureNews.Image image;
        private ImageViewTouchBase.OnImageScaleListener scaleListener;
 
        /**
         * Position and listener go into fields; the image lives only in the arguments, and
         * position is stored in both.
         */
        public static PictureFragment newInstance(PictureNews.Image image, int position, 
                ImageViewTouchBase.OnImageScaleListener scaleListener) {

            final PictureFragment fragment = new PictureFragment();
            fragment.position = position;
            fragment.scaleListener = scaleListener;

            Bundle args = new Bundle();
            args.putParcelable("image_data", image);
            args.putInt("position", position);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            
            // The image is read from the arguments on every view creation, so a fragment recreated
            // by the system still gets it back.
            image = getArguments().getParcelable("image_data");
            // The stored argument wins, and the field value is only the fallback default.
            position = getArguments().getInt("position", position);
            // A fragment restored by the system has no scaleListener field, so it borrows the
            // activity's listener.
            if (scaleListener == null && getActivity() instanceof PictureDetailActivity) {
                scaleListener = ((PictureDetailActivity) getActivity()).scaleListener;
            }
            
            imageView = (ZoomWebImageView) inflater.inflate(R.layout.picture_image_view, container, false);
            // The view is tagged with its page index.
            imageView.setTag(position);
            imageView.setViewSizeType(-3);
            
            Drawable defaultDrawable = getActivity().getResources().getDrawable(R.drawable.default_bg_hori);
            imageView.setDefaultImageDrawable(defaultDrawable);
            // Loads the original-size URL, showing defaultDrawable until it arrives.
            imageView.setWebImageUrl(image.oriUrl);
            imageView.setViewSizeType(-3);
            imageView.setOnImageScaleListener(scaleListener);
            
           return imageView;
        }

    }

}
