/*
 * Handles the full-article reply. On status 0 it parses the news and merges the fetched meta into
 * the fragment's existing meta. It caches the result under the id-based key, binds it when views
 * exist and then requests vote counts. Another status or a null parse shows the error toast.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.android.volley.Response;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.utils.FileUtils;

import org.json.JSONObject;

final class ForeignNewsDetailResponseListener implements Response.Listener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsDetailResponseListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            int status = json.getInt("status");
            if (status == 0) {
                News news = News.fromJson(json);
                if (news != null) {
                    // The fetched meta is merged into the old meta object, and that same object is
                    // given to the new news. One meta instance therefore survives the reload,
                    // carrying both its earlier fields and the fetched values.
                    fragment.news.getMeta().merge(news.getMeta());
                    news.setMeta(fragment.news.getMeta());
                    fragment.news = news;
                    // update news cache
                    String sessionId = Long.toString(fragment.news.getMeta().getId());
                    String cacheKey = ForeignNewsDetailFragment.makeCacheKey(sessionId);
                    // The cache is written before any view is touched, so it is saved even when
                    // the fragment has no views.
                    FileUtils.saveObjectToCache(fragment.getActivity(), cacheKey, fragment.news);
                    if (fragment.titleView != null) {
                        ForeignNewsDetailFragment.showContent(fragment);
                        fragment.bindNews(fragment.news);
                    }
                    
                    if (fragment.hotComments != null) {
                        fragment.hotComments.setVisibility(View.VISIBLE);
                    }
                    
                    // Counts are requested even without views, because their callback also stores
                    // them on the meta.
                    fragment.loadUserActionCounts();
                } else {
                    fragment.showErrorToast();
                }
            } else {
                fragment.showErrorToast();
            }
        } catch (Exception e) {
            // Any exception, not only JSON ones, is logged here, and the error toast is shown.
            JKLog.LOGE("Malformed JSON response content");
            JKLog.LOGE(e);
            fragment.showErrorToast();
        }
    }

}
