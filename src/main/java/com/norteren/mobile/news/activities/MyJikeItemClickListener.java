/*
 * Opens the target of a tapped saved-action row in MyJikeSingleActionActivity. News targets open a
 * single-page news activity for a result with an expand animation, and any other type opens the
 * picture detail page.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.fragments.NewsDetailExpandView;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

final class MyJikeItemClickListener implements AdapterView.OnItemClickListener {

    final MyJikeSingleActionActivity activity;

    MyJikeItemClickListener(MyJikeSingleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserActionDataHolder holder = (UserActionDataHolder) this.activity.items.get(position);

        int type = holder.getTargetType();
        // target type 1 opens the news detail page
        if (type == 1) {
            // expandedPosition records on the activity which row was opened; the animation
            // parameters are read from that same row in the list view.
            this.activity.expandedPosition = position;
            NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(this.activity.listView, position));
            NewsActivity.startSinglePageActivityForResult(this.activity, holder.meta,
                    this.activity.pageName, false, 0);
            // A page view is logged only for news targets, not for pictures.
            CustomEvent.logDetailPV(this.activity, this.activity.pageName);
        } else {
            PictureDetailActivity.startActivity(this.activity, holder.pictureNews);
        }
    }
}
