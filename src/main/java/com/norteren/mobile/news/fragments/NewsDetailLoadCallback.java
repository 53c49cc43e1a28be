/*
 * Handles the news detail response. On status 0 it parses the full news, updates the existing meta
 * from the loaded one and then reuses that same meta object. It stores the result on the fragment,
 * caches it, shows it and loads the vote counts. Any other status, a null parse or any exception
 * goes to onError. onError logs the failure, shows a warning toast for the fragment's own request
 * and arms a tap-to-retry listener on the web container.
 */
package com.norteren.mobile.news.fragments;

import android.util.Log;
import android.view.View;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.utils.FileUtils;

import org.json.JSONObject;

final class NewsDetailLoadCallback implements INetWorkingCallback {
  final NewsDetailFragment fragment;

  NewsDetailLoadCallback(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onReceivedContent(INetWorking.Request request, String content) {
    try {
      JSONObject json = new JSONObject(content);
      int status = json.getInt("status");
      if (status == 0) {
        // The whole content string is parsed again here; the JSONObject above serves only to check
        // the status.
        News loadedNews = News.fromJson(content);
        if (loadedNews != null) {
          fragment.news.getMeta().merge(loadedNews.getMeta());
          loadedNews.setMeta(fragment.news.getMeta());
          fragment.news = loadedNews;

          // The cache entry is keyed through NewsDetailFragment.cacheKey by the merged meta's id.
          String idStr = Long.toString(fragment.news.getMeta().getId());
          FileUtils.saveObjectToCache(fragment.getActivity(),
              NewsDetailFragment.cacheKey(idStr), fragment.news);

          // Display steps are skipped when titleView is null, but the news is still stored and
          // cached and loadUserActionCounts still runs.
          if (fragment.titleView != null) {
            NewsDetailFragment.hideLoading(fragment);

            NewsDetailFragment.displayNewsInfo(fragment, fragment.news);
          }

          if (fragment.hotCommentsView != null) {
            fragment.hotCommentsView.setVisibility(View.VISIBLE);
          }

          fragment.loadUserActionCounts();
        } else {
          onError(request, -1, "");
        }
      } else {
        onError(request, -1, "");
      }
    } catch (Exception e) {
      // Exceptions are logged together with the raw content and then passed to onError, which
      // sets the retry listener.
      e.printStackTrace();
      Log.d("jikenews", content);
      onError(request, -1, "");
    }
  }

  public final void onError(INetWorking.Request request, int requestId, String reseasonDesc) {
    // The analytics tag is "requestId:reason", e.g. "-1:" for the internal failures raised in
    // onReceivedContent.
    CustomEvent.logDetailError(fragment.getActivity(), String.valueOf(requestId)
        + ":" + reseasonDesc);

    // The error hint shows only for this fragment's own request (requestNews tags it with the
    // fragment).
    if (request.tag == fragment) {
      NewsDetailFragment.showWarningToast(fragment);
    }

    // Each error installs a fresh retry listener in place of any earlier one; the listener clears
    // itself before requesting again.
    fragment.webContainer.setOnClickListener(
        new NewsDetailRetryClickListener(this)
    );
  }
}
