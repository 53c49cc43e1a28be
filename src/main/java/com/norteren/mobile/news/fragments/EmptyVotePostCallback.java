/*
 * A vote-post callback whose four outcome methods all do nothing, so a post made with it gives no
 * feedback; the stored fragment is never read.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.loader.UserActionPostLoader;

final class EmptyVotePostCallback implements UserActionPostLoader.PostCallback {
  final NewsDetailFragment fragment;

  EmptyVotePostCallback(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onSuccess(long newsId) {
  }

  public final void onRepeatError(long newsId) {
  }

  public final void onContraryRepeatError(long newsId) {
  }

  public final void onFail(long newsId) {
  }
}
