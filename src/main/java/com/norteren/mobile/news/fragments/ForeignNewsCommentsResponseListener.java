/*
 * Reads the hot-comments reply for the shown article and puts it into the news object and then the
 * comment views. Status 0 carries a data array that becomes the comment list. Status 2 stores an
 * empty list. Any other status changes nothing.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.android.volley.Response;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.Comment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class ForeignNewsCommentsResponseListener implements Response.Listener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsCommentsResponseListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the request was built to return a JSON object.
        JSONObject json = (JSONObject) response;
        try {
            int status = json.getInt("status");
            if (status == 0) {
                ArrayList<Comment> comments = Comment.fromJsonArray(json
                        .getJSONArray("data"));
                fragment.news.setHotComments(comments);
                // optInt gives 0 when "num" is missing, so a reply without it shows a count of 0.
                fragment.news.mCommentNum = json.optInt("num");
                // The news is updated even after the views are gone; the views, including
                // commentCountView, are filled only while hotComments exists.
                if (fragment.hotComments != null) {
                    fragment.hotComments.setVisibility(View.VISIBLE);
                    fragment.hotComments.setComments(fragment,
                            fragment.news);
                    fragment.commentCountView.setText(Integer
                            .toString(fragment.news.mCommentNum));
                    ForeignNewsDetailFragment.showContent(fragment);
                }
            } else if (status == 2) {
                // there is no comment for the given news
                fragment.news.setHotComments(new ArrayList<Comment>());
                fragment.news.mCommentNum = json.optInt("num");
                if (fragment.hotComments != null) {
                    fragment.hotComments.setVisibility(View.VISIBLE);
                    ForeignNewsDetailFragment.showContent(fragment);
                    fragment.hotComments.setComments(fragment,
                            fragment.news);
                    fragment.commentCountView.setText(Integer
                            .toString(fragment.news.mCommentNum));
                }
            }
        } catch (JSONException e) {
            // A missing "status" or "data" ends here, with only a log entry and no change to the
            // views.
            JKLog.LOGE(e);
        }        
    }
}
