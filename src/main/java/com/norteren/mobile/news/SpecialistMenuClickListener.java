/*
 * Menu button handler for the specialist screen that slides open the menu behind it; the hosting
 * activity must be a BaseSlidingActivity.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.app.BaseSlidingActivity;

final class SpecialistMenuClickListener implements View.OnClickListener {

    final JikeSpecialistFragment fragment;

    SpecialistMenuClickListener(JikeSpecialistFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        ((BaseSlidingActivity)fragment.getActivity()).showBehind();
    }

}
