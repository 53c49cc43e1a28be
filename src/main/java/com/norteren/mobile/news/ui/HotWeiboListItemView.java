/*
 * Builds one list row for a hot topic: an index indicator, the title and count, and an optional
 * detail area. The detail area shows the topic's first status, its image and, when present, the
 * status it reposts. onFinishInflate caches the child views, gives both images one click listener,
 * attaches a network listener to a per-row receiver and applies theme colors, so setTopic must run
 * only after inflation. The receiver is registered with the context while the row is attached and
 * unregistered on detach. currentStatus records which status the detail area last displayed.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.entities.WeiboTopic;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

import java.util.ArrayList;

public class HotWeiboListItemView extends RelativeLayout {

    /**
     * Header views, written by setTopic on every call whether or not the detail area is shown.
     */
    WeiboListIndicatorView indicator;
    TextView titleView;
    TextView countView;

    /**
     * Detail-area views, written only on the expanded path of setTopic.
     */
    TextView userNameView;
    TextView timeView;
    TextView contentView;
    ViewGroup imageContainer;
    WebImageView imageView;
    RelativeLayout detailLayout;

    /**
     * Views for the reposted status. Text, image, time and count are looked up inside
     * originContainer, while originImageContainer is looked up from the whole row.
     */
    private ViewGroup originContainer;
    private TextView originTextView;
    private ViewGroup originImageContainer;
    WebImageView originImageView;
    private TextView originTimeView;
    private TextView originCountView;

    ArrayList pendingList = new ArrayList();
    /**
     * One receiver per row. Its listener is attached in onFinishInflate, and it only delivers
     * broadcasts between onAttachedToWindow and onDetachedFromWindow.
     */
    NetworkChangeBroadcastReceiver networkReceiver = new NetworkChangeBroadcastReceiver();

    /**
     * A single instance serves both imageView and originImageView, and it is built with a
     * reference to this row.
     */
    private View.OnClickListener imageClickListener = new HotWeiboImageClickListener(
            this);

    /**
     * Starts as a no-op listener, and setBrowseImageListener replaces null with a fresh no-op, so
     * callers going through that setter never leave it null.
     */
    BrowseImageListener browseListener = new BrowseImageListener();

    public HotWeiboListItemView(Context context) {
        super(context);
    }

    public HotWeiboListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotWeiboListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups need the inflated layout, which is why setTopic cannot run before this
        // method.
        indicator = (WeiboListIndicatorView) findViewById(R.id.weibo_list_indicator);
        titleView = (TextView) findViewById(R.id.news_title);
        countView = (TextView) findViewById(R.id.count);

        userNameView = (TextView) findViewById(R.id.nickname);
        timeView = (TextView) findViewById(R.id.weibo_time);
        contentView = (TextView) findViewById(R.id.content);
        imageContainer = (ViewGroup) findViewById(R.id.image_container);
        imageView = (WebImageView) findViewById(R.id.pic);

        detailLayout = (RelativeLayout) findViewById(R.id.hot_weibo_list_detail_layout);

        originContainer = (ViewGroup) findViewById(R.id.origin_container);
        originTextView = (TextView) (originContainer
                .findViewById(R.id.origin_user_and_content));
        originImageContainer = (ViewGroup) findViewById(R.id.origin_image_container);
        originImageView = (WebImageView) (originContainer
                .findViewById(R.id.origin_image));
        originTimeView = (TextView) (originContainer
                .findViewById(R.id.origin_time));
        originCountView = (TextView) (originContainer
                .findViewById(R.id.origin_count));

        imageView.setOnClickListener(imageClickListener);
        originImageView.setOnClickListener(imageClickListener);

        // The listener gets this row, so network changes reported by networkReceiver reach it once
        // the receiver is registered on attach.
        HotWeiboListNetworkListener networkListener = new HotWeiboListNetworkListener(this);
        networkReceiver.setOnNetworkChangeListener(networkListener);

        /**
         * UI theme
         */
        setBackgroundColor(ThemeManager.INSTANCE
                .getColorInCurrentMode(R.color.hot_weibo_list_item_common_bg_color));
        // Colors and drawables are read once from the current theme mode here, so a row keeps them
        // until it is inflated again.
        titleView.setTextColor(ThemeManager.INSTANCE
                .getColorInCurrentMode(R.color.hot_weibo_list_item_title_color));
        detailLayout
                .setBackgroundColor(ThemeManager.INSTANCE
                        .getColorInCurrentMode(R.color.hot_weibo_list_item_detail_layout_bg_color));

        // setTopic sets these default images again before each load, so the placeholders follow
        // later theme mode changes while the colors above do not.
        imageView.setDefaultImageResource(ThemeManager.INSTANCE
                .getResIdInCurrentMode(R.drawable.default_avatar_img));
        originImageView.setDefaultImageResource(ThemeManager.INSTANCE
                .getResIdInCurrentMode(R.drawable.default_avatar_img));

        originContainer.setBackgroundDrawable(ThemeManager.INSTANCE
                .getDrawableInCurrentMode(R.drawable.hot_weibo_item_origin_bg));
    }

    /**
     * Swaps null for a no-op listener so browseListener.onBrowse can be called without a null
     * check.
     */
    public void setBrowseImageListener(BrowseImageListener listener) {
        if (listener == null) {
            listener = new BrowseImageListener();
        }

        browseListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registration follows the window lifecycle, so a row that is off screen and detached
        // receives no network broadcasts.
        getContext().registerReceiver(networkReceiver,
                networkReceiver.getIntentFilter());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow, because the context throws when asked
        // to unregister a receiver it does not hold.
        getContext().unregisterReceiver(networkReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * Only toggles visibility; the detail content comes from setTopic.
     */
    public void showDetail(boolean show) {
        if (show) {
            detailLayout.setVisibility(VISIBLE);
        } else {
            detailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Written only when setTopic shows the detail area, so after a collapsed call it still holds
     * the previous topic's status.
     */
    WeiboStatus currentStatus;

    /**
     * The detail area appears only when expanded is true and weiboList has at least one entry; for
     * example, expanded with an empty list still hides it. On the expanded path, topic.weiboList,
     * status.user and status.img are dereferenced directly.
     */
    public void setTopic(int index, WeiboTopic topic, boolean expanded) {
        indicator.setIndex(index);
        titleView.setText(topic.title);
        countView.setText(String.format(
                getContext().getString(R.string.hot_weibo_list_item_count),
                topic.num));

        if (!expanded || topic.weiboList.size() <= 0) {
            detailLayout.setVisibility(View.GONE);
        } else {
            detailLayout.setVisibility(View.VISIBLE);

            // Only the first status of the topic is displayed.
            WeiboStatus status = topic.weiboList.get(0);
            currentStatus = status;

            userNameView.setText(status.user.uname);
            timeView.setText(TimeUtils.timePresentationForWeiboList(status.publishTime));
            contentView.setText(status.content);

            // A null or empty URL hides the image container. Otherwise the theme placeholder is
            // reapplied before loading, so a recycled row shows the current-mode default while the
            // new image arrives.
            String imageUrl = status.img.getMediumImage();
            if (imageUrl != null && !imageUrl.equals("")) {
                imageContainer.setVisibility(VISIBLE);
                imageView
                        .setDefaultImageResource(ThemeManager.INSTANCE
                                .getResIdInCurrentMode(R.drawable.default_avatar_img));
                imageView.setWebImageUrl(imageUrl);
            } else {
                imageContainer.setVisibility(GONE);
                JKLog.LOGI("No Image URL, set visibility to GONE");
            }

            /**
             * origin start
             */
            WeiboStatus origin = status.origin;
            // Hiding the block when there is no repost keeps a recycled row from showing the
            // previous row's origin.
            if (origin != null) {
                originContainer.setVisibility(View.VISIBLE);

                String originUserName = origin.user.uname;
                String originContent = origin.content;
                // Rendered as one string, e.g. "@name: content".
                originTextView.setText("@" + originUserName + ": "
                        + originContent);

                WeiboStatus.WeiboImage originImageObject = origin.img;
                String originImageUrl;
                // Unlike status.img above, origin.img may be null here. The assignment inside the
                // condition runs only when the object exists, and isEmpty treats null and ""
                // alike.
                if (originImageObject == null
                        || TextUtils
                                .isEmpty((originImageUrl = originImageObject
                                        .getMediumImage()))) {
                    originImageContainer.setVisibility(View.GONE);
                } else {
                    originImageContainer.setVisibility(View.VISIBLE);
                    originImageView
                            .setDefaultImageResource(ThemeManager.INSTANCE
                                    .getResIdInCurrentMode(R.drawable.default_avatar_img));
                    originImageView.setWebImageUrl(originImageUrl);
                }

                // The origin uses timePresentationForWeibo, while the main status uses
                // timePresentationForWeiboList. The repost and comment counts fill the format
                // string's two placeholders in that order.
                originTimeView.setText(TimeUtils.timePresentationForWeibo(origin.publishTime));
                originCountView.setText(String.format(getContext().getString(
                        R.string.weibo_count_format), origin.repost, origin.comment));
            } else {
                originContainer.setVisibility(View.GONE);
            }
            /*
             * origin end
             */
        }
    }

    /**
     * No-op base class; a caller receives image lists by subclassing it and overriding onBrowse.
     */
    public static class BrowseImageListener {

        protected void onBrowse(ArrayList list) {

        }
    }
}
