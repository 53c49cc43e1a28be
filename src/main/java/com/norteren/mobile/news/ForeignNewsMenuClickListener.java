/*
 * Click handler that slides open the menu behind the foreign news screen; the hosting activity
 * must be a HomeActivity for the cast to succeed.
 */
package com.norteren.mobile.news;

import android.view.View;

final class ForeignNewsMenuClickListener implements View.OnClickListener {
    final ForeignNewsFragment fragment;

    ForeignNewsMenuClickListener(ForeignNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity)fragment.getActivity()).showBehind();
    }
}
