/*
 * Shows one picture-news item: title in the themed normal title color, publish time, source and up
 * to three images. Child views are cached in onFinishInflate, and setData fills them and stores
 * the item in news.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class MyJikeSingleActionReadPictureListItemView extends RelativeLayout {

    private PictureNews news;

    private TextView titleView;
    private TextView timeView;
    private TextView sourceView;

    /**
     * Three fixed slots, filled in order from the item's images.
     */
    private WebImageView[] imageViews = new WebImageView[3];

    public MyJikeSingleActionReadPictureListItemView(Context context) {
        super(context);
    }

    public MyJikeSingleActionReadPictureListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJikeSingleActionReadPictureListItemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(R.id.news_title);
        timeView = (TextView) findViewById(R.id.time);
        sourceView = (TextView) findViewById(R.id.source);

        imageViews[0] = (WebImageView) findViewById(R.id.picture_news_big_image_1);
        imageViews[1] = (WebImageView) findViewById(R.id.picture_news_big_image_2);
        imageViews[2] = (WebImageView) findViewById(R.id.picture_news_big_image_3);
    }

    /**
     * A null picture leaves every view untouched, so a reused row keeps showing its previous item.
     * The title color is read from ThemeManager on every call, so it follows the current mode.
     */
    public void setData(PictureNews picture) {
        if (picture != null) {
            news = picture;

            titleView.setText(news.title);
            titleView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(
                    R.color.jk_news_list_item_normal_title_color));
            timeView.setText(TimeUtils.timePresentation(news.realTime));
            sourceView.setText(news.source);

            // For example, count 2 shows slots 0 and 1 with images 0 and 1 and hides slot 2.
            // getImageAt is called only for visible slots.
            int count = news.getImagesCount();
            for (int i = 0; i < 3; i++) {
                if (i < count) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    imageViews[i].setWebImageUrl(news.getImageAt(i).url);
                } else {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
        }
    }
}
