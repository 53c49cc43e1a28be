/*
 * Jumps the hot Weibo list to position 0 without smooth scrolling. When the list has headers, that
 * position is the first header row.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

final class HotWeiboScrollToTopClickListener implements View.OnClickListener {
    final HotWeiboListFragment fragment;

    HotWeiboScrollToTopClickListener(HotWeiboListFragment hotWeiboFragment) {
        fragment = hotWeiboFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refreshView.getRefreshableView().setSelection(0);            
    }

}
