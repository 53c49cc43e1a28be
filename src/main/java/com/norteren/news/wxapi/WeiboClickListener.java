/*
 * Shares to Sina weibo through WeiboWrapper's own authorization instead of Umeng's. The wrapper's
 * result returns through WXEntryActivity.onActivityResult, which forwards it to authorizeCallBack.
 * The authorized path logs "weibo" and opens ShareEditActivity with target SHARE_TO_SINA, using
 * the same field extraction as the other SNS listeners.
 */
package com.norteren.news.wxapi;

import android.view.View;

import com.norteren.mobile.news.activities.ShareEditActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.news.R;

/**
 * Sina weibo button. If authorized, it opens the share editor at once. Otherwise it authorizes
 * first, and WeiboShareAuthListener repeats the same steps.
 */
final class WeiboClickListener implements View.OnClickListener {
    /**
     * Gives both this listener and WeiboShareAuthListener access to the content fields and
     * shareContentType.
     */
    final WXEntryActivity activity;
    WeiboClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The wrapper is looked up on every click, and the same instance is passed to the auth
        // listener so it can unauthorize on failure.
        final WeiboWrapper wrapper = WeiboWrapper.getInstance(activity);
        if (wrapper.isAuthorized()) {
            CustomEvent.logShare(activity, "weibo");
            // Type 0 returns after logging; unmatched nonzero types open the editor with empty
            // strings and a null image url.
            if (activity.shareContentType == 0) {
                return;
            }
            
            String title = "";
            String sharedText = "";
            String url = "";
            String id = "";
            String imageUrl = null;
            if (activity.shareContentType == WXEntryActivity.SHARE_CONTENT_TYPE_NEWS) {
                title = activity.news.getMeta().getTitle();
                url = String.format("http://news.example/content/%d.html", activity.news.getMeta().getId());
                id = String.valueOf(activity.news.getMeta().getId());
            } else if (activity.shareContentType == WXEntryActivity.SHARE_CONTENT_TYPE_PICTURE_NEWS) {
                title = activity.pictureNews.title;
                url = String.format("http://news.example/content/%d.html", activity.pictureNews.docId);
                id = String.valueOf(activity.pictureNews.docId);
            } else if (activity.shareContentType == WXEntryActivity.SHARE_CONTENT_TYPE_WEIBO) {
                sharedText = activity.weiboStatus.content;
                // With shareTo fixed to SHARE_TO_SINA (0), the condition always holds, so long
                // status text is trimmed on this path.
                final int shareTo = WXEntryActivity.SHARE_TO_SINA;
                if (shareTo == WXEntryActivity.SHARE_TO_TENCENT || shareTo == WXEntryActivity.SHARE_TO_SINA) {
                    final String prefix = activity.getResources().getString(R.string.recommend_prefix);
                    // Example: a 6-character prefix gives maxLen 114; a 150-character status
                    // becomes 113 characters plus "…". A prefix of 120 or more characters makes
                    // the substring end negative.
                    int maxLen = 140 - prefix.length() - 20;
                    if (activity.weiboStatus.content.length() > maxLen) {
                        sharedText = activity.weiboStatus.content.substring(0, maxLen - 1) + "…";
                    }
                }
                url = activity.weiboStatus.url;
                id = activity.weiboStatus.wid;
                imageUrl = activity.weiboStatus.getImageUrl();
            }
            ShareEditActivity.editShareContent(activity, id, activity.shareContentType, title, sharedText, url, imageUrl, WXEntryActivity.SHARE_TO_SINA);
        } else {
            // Nothing is shared until WeiboShareAuthListener.onSuccess runs.
            wrapper.authorize(activity, new WeiboShareAuthListener(this, wrapper));
        }
    }
}
