/*
 * Handles the Tencent weibo button. Without Umeng authorization for Tencent, it starts OAuth and
 * hands off to TencentOauthListener. When authorized, it logs "tencent_weibo" and opens
 * ShareEditActivity with target SHARE_TO_TENCENT. News and picture news supply a title, a content
 * URL and the id; a weibo status supplies its trimmed text, url, wid and image url.
 */
package com.norteren.news.wxapi;

import android.view.View;

import com.norteren.mobile.news.activities.ShareEditActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.R;
import com.umeng.api.sns.UMSnsService;
import com.umeng.api.sns.UMSnsService.SHARE_TO;

final class TencentWeiboClickListener implements View.OnClickListener {
    final WXEntryActivity activity;
    TencentWeiboClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!UMSnsService.isAuthorized(activity, SHARE_TO.TENC)) {
            // Passing this object lets the OAuth listener reach the activity when authorization
            // completes; nothing more happens here until then.
            UMSnsService.oauthTenc(activity, new TencentOauthListener(this));
        } else {
            CustomEvent.logShare(activity, "tencent_weibo");
            // Type 0 returns after the event is logged; unmatched nonzero types open the editor
            // with empty fields.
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
                // With shareTo fixed to SHARE_TO_TENCENT, the condition holds, so long status text
                // is always trimmed here.
                final int shareTo = WXEntryActivity.SHARE_TO_TENCENT;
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
            ShareEditActivity.editShareContent(activity, id, activity.shareContentType, title, sharedText, url, imageUrl, WXEntryActivity.SHARE_TO_TENCENT);
        }
    }
}
