/*
 * Click listener that forwards any click to the foreign news detail fragment's openOrignal method,
 * whatever view was clicked.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

final class ForeignOriginalClickListener implements View.OnClickListener {
  final ForeignNewsDetailFragment fragment;

  ForeignOriginalClickListener(ForeignNewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    fragment.openOrignal();
  }
}
