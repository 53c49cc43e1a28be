/*
 * A post callback that ignores every outcome. Success, repeat, contrary repeat and failure all
 * return without touching the fragment, so a post made with it gives no toast, count change or
 * icon refresh.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.loader.UserActionPostLoader;

final class ForeignNewsEmptyPostCallback implements UserActionPostLoader.PostCallback {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsEmptyPostCallback(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onSuccess(long sessionId) {
    }

    @Override
    public final void onRepeatError(long sessionId) {
    }

    @Override
    public final void onContraryRepeatError(long sessionId) {
    }

    @Override
    public final void onFail(long sessionId) {
    }
}
