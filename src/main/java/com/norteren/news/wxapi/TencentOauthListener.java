/*
 * Continues a Tencent weibo share after Umeng OAuth. On error it shows the auth-failed toast. On
 * success it repeats TencentWeiboClickListener's authorized path: it logs "tencent_weibo" and
 * opens ShareEditActivity for SHARE_TO_TENCENT. The activity is reached through the click listener
 * that started OAuth, so the content is read when the callback runs.
 */
package com.norteren.news.wxapi;

import android.os.Bundle;

import com.norteren.mobile.news.activities.ShareEditActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;
import com.umeng.api.sns.UMSNSException;
import com.umeng.api.sns.UMSnsService.OauthCallbackListener;
import com.umeng.api.sns.UMSnsService.SHARE_TO;

final class TencentOauthListener implements OauthCallbackListener {
    final TencentWeiboClickListener clickListener;
    TencentOauthListener(TencentWeiboClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onError(UMSNSException e, SHARE_TO shareTo) {
        // Every error gets the same toast regardless of the exception; nothing is shared.
        PicToast.makeToast(clickListener.activity, R.drawable.toast_fail, R.string.share_weibo_auth_fail).show();
    }

    @Override
    public final void onComplete(Bundle bundle, SHARE_TO shareTo) {
        final TencentWeiboClickListener outer = clickListener;
        final WXEntryActivity activity = outer.activity;

        CustomEvent.logShare(activity, "tencent_weibo");
        // Type 0 returns after logging; other unmatched types open the editor with empty strings
        // and a null image url.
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
            // shareTarget is fixed to SHARE_TO_TENCENT, so the condition always holds and long
            // status text is always trimmed on this path.
            final int shareTarget = WXEntryActivity.SHARE_TO_TENCENT;
            if (shareTarget == WXEntryActivity.SHARE_TO_TENCENT || shareTarget == WXEntryActivity.SHARE_TO_SINA) {
                final String prefix = activity.getResources().getString(R.string.recommend_prefix);
                // Reserves the prefix length and 20 more characters out of 140. Example: a
                // 6-character prefix gives maxLen 114, and a 150-character status becomes its
                // first 113 characters plus an ellipsis. The prefix must be under 120 characters,
                // or substring receives a negative end and throws.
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
