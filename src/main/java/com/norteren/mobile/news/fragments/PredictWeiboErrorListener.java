/*
 * Volley error listener that only ends the pull-to-refresh indicator; the current topics stay and
 * no error is shown.
 */
package com.norteren.mobile.news.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PredictWeiboErrorListener implements Response.ErrorListener {
  final PredictWeiboListFragment fragment;

  PredictWeiboErrorListener(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onErrorResponse(VolleyError error) {
    fragment.refreshView.onRefreshComplete();
  }
}
