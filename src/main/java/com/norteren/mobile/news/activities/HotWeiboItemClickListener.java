/*
 * Dispatches clicks inside a hot weibo list item by view id. Image views either start their
 * download or open the image browser, the comment count opens the comment list for the activity's
 * topic, and the repost count starts sharing through WXEntryActivity. Clicks on any other id do
 * nothing.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.entities.WeiboStatus;
import com.norteren.mobile.news.ui.HotWeiboDetailListItemView.OnWeiboItemViewClickedListner;
import com.norteren.mobile.webimage.WebImageView;
import com.norteren.news.R;
import com.norteren.news.wxapi.WXEntryActivity;

import java.util.ArrayList;

final class HotWeiboItemClickListener implements OnWeiboItemViewClickedListner {

    final HotWeiboDetailActivity activity;

    HotWeiboItemClickListener(HotWeiboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view, WeiboStatus weiboStatus) {
        WeiboStatus statusToShow;
        switch (view.getId()) {
            case R.id.weibo_image:
            case R.id.weibo_origin_image:
                // A view with an image id that is not a WebImageView is ignored.
                if (view instanceof WebImageView) {
                    WebImageView imageView = (WebImageView) view;
                    // first tap loads the image, later taps open the browser
                    if (imageView.isImageAutoDownload()) {
                        // The origin image belongs to the reposted status, so its URL comes from
                        // weiboStatus.origin, while the plain image uses the clicked status
                        // itself. Only the largest image URL is passed to the browser, so it opens
                        // with a single page.
                        statusToShow = (view.getId() == R.id.weibo_origin_image) ? weiboStatus.origin : weiboStatus;
                        ArrayList imageUrls = new ArrayList();
                        imageUrls.add(statusToShow.img.getLargestImage());
                        ImageBrowseActivity.startActivityWithUrlList(this.activity, imageUrls);
                    } else {
                        imageView.setImageAutoDownload(true);
                        imageView.startFetchImage();
                    }
                }
                break;
            case R.id.weibo_comment_count:
                // The topic's tid is passed along with the status, so the comment list is scoped
                // to the topic currently shown.
                CommentListActivity.startActivity(this.activity, weiboStatus, this.activity.topic.tid);
                break;
            case R.id.weibo_repost_count:
                WXEntryActivity.startShareWeibo(this.activity, weiboStatus);
                break;
        }
    }
}
