/*
 * Click listener that opens the image browser with the image list fixed at construction, then logs
 * a detail_picture_click analytics event.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.activities.ImageBrowseActivity;
import com.norteren.mobile.news.constants.CustomEvent;

import java.util.ArrayList;

final class ForeignPictureClickListener implements View.OnClickListener {
  final ForeignNewsDetailFragment fragment;
  final ArrayList images;

  ForeignPictureClickListener(ForeignNewsDetailFragment fragment,
      ArrayList images) {
    this.fragment = fragment;
    this.images = images;
  }

  public final void onClick(View v) {
    // The activity is read from the fragment at click time, not when the listener is built.
    ImageBrowseActivity.startActivity(fragment.getActivity(), images);
    CustomEvent.logEV(fragment.getActivity(), "detail_picture_click");
  }
}
