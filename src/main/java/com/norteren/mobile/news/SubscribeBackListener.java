/*
 * Answers the title bar's back click by calling showBehind on the host activity, which must be a
 * BaseSlidingActivity or the cast fails.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.ui.views.TitleView;

final class SubscribeBackListener implements TitleView.OnTitleEventListener {
    final SubscribeFragment fragment;

    SubscribeBackListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        ((BaseSlidingActivity) fragment.getActivity()).showBehind();
    }
}
