/*
 * Receives the outcome of the WeiboWrapper authorization started by WeiboClickListener. Success
 * repeats the click listener's authorized path: it logs "weibo" and opens ShareEditActivity for
 * SHARE_TO_SINA with the activity's content as it is at callback time. Failure shows a toast
 * chosen by the reason code and then clears the wrapper's authorization.
 */
package com.norteren.news.wxapi;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.activities.ShareEditActivity;
import com.norteren.mobile.news.sns.AuthListener;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class WeiboShareAuthListener implements AuthListener {
    final WeiboClickListener clickListener;
    final WeiboWrapper wrapper;
    WeiboShareAuthListener(WeiboClickListener clickListener, WeiboWrapper wrapper) {
        this.clickListener = clickListener;
        this.wrapper = wrapper;
    }
    @Override
    public final void onSuccess(User u) {
        final WeiboClickListener outer = clickListener;
        final WXEntryActivity activity = outer.activity;
        CustomEvent.logShare(activity, "weibo");
        // Type 0 returns after logging; other unmatched types open the editor with empty fields.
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
            // shareTo is SHARE_TO_SINA, so this condition always holds and long text is always
            // trimmed.
            final int shareTo = WXEntryActivity.SHARE_TO_SINA;
            if (shareTo == WXEntryActivity.SHARE_TO_TENCENT || shareTo == WXEntryActivity.SHARE_TO_SINA) {
                final String prefix = activity.getResources().getString(R.string.recommend_prefix);
                // Example: a 6-character prefix gives maxLen 114; a 150-character status becomes
                // its first 113 characters plus "…". The prefix must be under 120 characters to
                // keep the substring end non-negative.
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
    }

    @Override
    public final void onFail(int reason) {
        final WeiboClickListener outer = clickListener;
        final WXEntryActivity activity = outer.activity;
        // Reason 4 gets the generic unknown-error toast; every other reason gets the auth-failure
        // toast.
        if (reason != 4) {
            PicToast.makeToast(activity, R.drawable.toast_fail, R.string.share_weibo_auth_fail).show();
        } else {
            PicToast.makeToast(activity, R.drawable.toast_fail, R.string.unknown_error).show();
        }
        // Clears the authorization in every failure case, so the next click starts authorization
        // again.
        wrapper.unAuthorize();
    }

}
