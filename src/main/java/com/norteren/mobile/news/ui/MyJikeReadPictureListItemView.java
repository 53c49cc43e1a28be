/*
 * Shows one picture-news entry from the user's action history: title, the time of the action, an
 * icon for the action kind, up to three images, and a divider. onFinishInflate caches the child
 * views, then setData fills them on each bind and keeps picture and action in fields.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class MyJikeReadPictureListItemView extends RelativeLayout {

    /**
     * Three fixed slots. Images beyond the third are never shown.
     */
    private WebImageView[] imageViews = new WebImageView[3];
    private View divider;
    private PictureNews picture;
    private UserAction action;
    private TextView titleView;
    private TextView timeView;
    private ImageView actionIcon;

    public MyJikeReadPictureListItemView(Context context) {
        super(context);
    }

    public MyJikeReadPictureListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJikeReadPictureListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(R.id.news_title);
        timeView = (TextView) findViewById(R.id.time);
        actionIcon = (ImageView) findViewById(R.id.action_icon);

        divider = findViewById(R.id.news_divider);

        imageViews[0] = (WebImageView) findViewById(R.id.picture_news_big_image_1);
        imageViews[1] = (WebImageView) findViewById(R.id.picture_news_big_image_2);
        imageViews[2] = (WebImageView) findViewById(R.id.picture_news_big_image_3);
    }

    /**
     * Both picture and action are dereferenced at once, so neither may be null. The time shown is
     * the action's time, not the news item's.
     */
    public void setData(boolean first, PictureNews picture, UserAction action) {
        this.picture = picture;
        this.action = action;

        titleView.setText(picture.title);
        timeView.setText(TimeUtils.timePresentation(action.getActionTime()));
        actionIcon.setImageResource(UserAction.drawableOfAction(action.getAction()));

        int count = picture.getImagesCount();
        // Slot i is shown only while i < count. For example, count 1 shows slot 0 and sets slots 1
        // and 2 to GONE, which also clears slots left visible by a previous bind.
        for (int i = 0; i < 3; i++) {
            if (i < count) {
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setWebImageUrl(picture.getImageAt(i).url);
            } else {
                imageViews[i].setVisibility(View.GONE);
            }
        }

        // The first row gets the header divider and every other row the plain separator. Both
        // branches set a background, so a reused row never keeps the wrong one.
        if (first) {
            divider.setBackgroundResource(R.drawable.news_list_header_divider);
        } else {
            divider.setBackgroundResource(R.drawable.news_sep);
        }
    }
}
