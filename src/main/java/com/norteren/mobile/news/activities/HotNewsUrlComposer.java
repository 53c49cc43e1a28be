/*
 * Builds the hot-news request URL for CommonNewsListView from the requested count and the
 * activity's full channel parameter list, then passes it through APIConstants.completeUrl.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;

final class HotNewsUrlComposer implements UrlComposer {

    final HotNewsActivity activity;

    HotNewsUrlComposer(HotNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String composeUrlByNum(int sp, int num) {
        String url = "http://api.example/ajax/news/HotSpotNews?nu=%d&channel=%s&src=1241";
        url = String.format(url, num, NewsChannel.getAllChannelParams(this.activity, false));
        return APIConstants.completeUrl(this.activity, url);
    }
}
