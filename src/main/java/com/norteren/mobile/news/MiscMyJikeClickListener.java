/*
 * Opens MyJikeActivity with an explicit intent that has no extras, started through the fragment;
 * the fragment must be attached, since getActivity supplies the context.
 */
package com.norteren.mobile.news;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.activities.MyJikeActivity;

final class MiscMyJikeClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscMyJikeClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyJikeActivity.class);
        fragment.startActivity(intent);
    }
}
