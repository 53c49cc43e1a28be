package com.norteren.mobile.news.fragments;

import com.handmark.pulltorefresh.library.ListExpandHelper;

/**
 * The zoom from a tapped list row into the article. The lists call makeAnimate with the row's
 * screenshot and bounds before they open the detail screen without its own transition; the
 * detail screens of this version play no such animation, so there is nothing to run.
 */
public class NewsDetailExpandView {

  public static void makeAnimate(ListExpandHelper.ExpandAnimParam param) {
  }
}
