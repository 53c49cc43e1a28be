/*
 * Title bar listener for local news whose back button slides open the menu behind the screen; the
 * activity must be a BaseSlidingActivity.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.ui.views.TitleView;

final class LocalNewsTitleListener implements TitleView.OnTitleEventListener {

    final LocalNewsFragment fragment;

    LocalNewsTitleListener(LocalNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onBackClick() {
        ((BaseSlidingActivity)fragment.getActivity()).showBehind();
    }

}
