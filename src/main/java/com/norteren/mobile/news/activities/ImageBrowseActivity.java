/*
 * Shows a list of image URLs in a swipeable pager, opening at a chosen index. The static launchers
 * put a list of URL strings and the start index into the intent: the NewsImages variants convert
 * each entry to a URL first, and the UrlList variants pass strings through unchanged. onCreate
 * copies the list, closes the screen when it is empty, attaches the pager adapter and jumps to the
 * index. finish adds a slide-out transition, and a network change to type 1 makes the adapter
 * rebuild its pages.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.News.NewsImages;
import com.norteren.mobile.ui.views.CustomViewPager;
import com.norteren.mobile.widget.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;

public class ImageBrowseActivity extends BaseActivity {

    /**
     * Filled once in onCreate from the "ImageGalleryActivityImageKey" extra.
     */
    ArrayList imageUrls = new ArrayList();
    CustomViewPager viewPager = null;

    ImageViewTouchBase.OnImageScaleListener scaleListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        imageUrls.addAll(it.getStringArrayListExtra("ImageGalleryActivityImageKey"));
        // An empty list closes the screen, since there is no page to show.
        if (imageUrls == null || imageUrls.size() == 0) {
            // finish() only schedules the close; the setup below still runs on an empty list.
            finish();
        }

        // Defaults to 0, the first page, when the caller passed no index.
        int index = it.getIntExtra("ImageGalleryActivityImageIndexKey", 0);

        setContentView(R.layout.activity_image_browser);
        viewPager = (CustomViewPager) findViewById(R.id.image_pager);
        viewPager.setAdapter(new ImageBrowsePagerAdapter(this));
        scaleListener = new ImageBrowseScaleListener(this);

        // Set after the adapter is attached, so the pager already knows the page count when it
        // moves to the index.
        viewPager.setCurrentItem(index);
    }

    public static void startActivity(Activity fromActivity, ArrayList imageUrls) {
        startActivity(fromActivity, imageUrls, 0);
    }

    public static void startActivity(Fragment fragment, ArrayList imageUrls) {
        startActivity(fragment, imageUrls, 0);
    }

    /**
     * Each entry must be a NewsImages, otherwise the cast throws ClassCastException; its nearly
     * image is used, or the origin URL when that is null or empty. Example: an entry with nearly
     * image "" and an origin URL set contributes the origin URL.
     */
    public static void startActivity(Activity fromActivity, ArrayList imageUrls, int index) {
        Intent intent = new Intent(fromActivity, ImageBrowseActivity.class);
        ArrayList<String> tempImageUrls = new ArrayList<String>();
        for (int i = 0; i < imageUrls.size(); i++) {
            String image = ((NewsImages) (imageUrls.get(i))).getNearlyImage();
            if (image == null || image.isEmpty()) {
                image = ((NewsImages) (imageUrls.get(i))).getOriginUrl();
            }
            tempImageUrls.add(image);
        }
        intent.putStringArrayListExtra("ImageGalleryActivityImageKey", tempImageUrls);
        intent.putExtra("ImageGalleryActivityImageIndexKey", index);
        fromActivity.startActivity(intent);
        // The enter transition is applied to the caller after starting this screen.
        fromActivity.overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_leave);

    }

    public static void startActivity(Fragment fragment, ArrayList imageUrls, int index) {
        Intent intent = new Intent(fragment.getActivity(), ImageBrowseActivity.class);
        // Same conversion as the Activity variant, with the list pre-sized to the input length.
        ArrayList<String> tempImageUrls = new ArrayList<String>(imageUrls.size());
        for (int i = 0; i < imageUrls.size(); i++) {
            String image = ((NewsImages) (imageUrls.get(i))).getNearlyImage();
            if (image == null || image.isEmpty()) {
                image = ((NewsImages) (imageUrls.get(i))).getOriginUrl();
            }
            tempImageUrls.add(image);
        }
        intent.putStringArrayListExtra("ImageGalleryActivityImageKey", tempImageUrls);
        intent.putExtra("ImageGalleryActivityImageIndexKey", index);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_leave);
    }

    public static void startActivityWithUrlList(Activity fromActivity, ArrayList imageUrls) {
        startActivityWithUrlList(fromActivity, imageUrls, 0);
    }

    /**
     * The list goes into the intent as-is, so it has to hold URL strings already, not NewsImages.
     */
    public static void startActivityWithUrlList(Activity fromActivity, ArrayList imageUrls, int index) {
        Intent intent = new Intent(fromActivity, ImageBrowseActivity.class);
        intent.putStringArrayListExtra("ImageGalleryActivityImageKey", imageUrls);
        intent.putExtra("ImageGalleryActivityImageIndexKey", index);
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_leave);
    }

    public static void startActivityWithUrlList(Fragment fragment, ArrayList imageUrls) {
        startActivityWithUrlList(fragment, imageUrls, 0);
    }

    public static void startActivityWithUrlList(Fragment fragment, ArrayList imageUrls, int index) {
        Intent intent = new Intent(fragment.getActivity(), ImageBrowseActivity.class);
        intent.putStringArrayListExtra("ImageGalleryActivityImageKey", imageUrls);
        intent.putExtra("ImageGalleryActivityImageIndexKey", index);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_leave);
    }

    /**
     * Every close, including the one triggered by an empty list in onCreate, plays the slide-out
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.h_news_detail_slide_in, R.anim.h_news_detail_slide_out);
    }

    @Override
    public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver, int networkType) {
        super.onNetworkChanged(receiver, networkType);
        // Only type 1 triggers the refresh; the viewPager and adapter null checks cover a change
        // that arrives before onCreate has set them up.
        if (networkType == 1 && viewPager != null) {
            PagerAdapter adaper = viewPager.getAdapter();
            if (adaper != null) {
                adaper.notifyDataSetChanged();
            }
        }
    }

}
