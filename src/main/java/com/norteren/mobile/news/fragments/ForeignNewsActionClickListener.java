/*
 * Routes taps on the detail page's action bar (comment, up, down, collect, share) to the fragment
 * that owns the article. The article id, as a decimal string, is the key for the vote check, the
 * vote post and the collect toggle. Up and down ask the fragment whether a vote already exists,
 * then log an event and post. Share logs an event and opens the share screen with the whole news
 * object.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.activities.CommentListActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.R;
import com.norteren.news.wxapi.WXEntryActivity;

final class ForeignNewsActionClickListener implements View.OnClickListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsActionClickListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        // An id of 0 makes the whole tap do nothing, including the icon refresh at the end.
        long articleId = fragment.news.getMeta().getId();
        if (articleId != 0L) {
            String sessionId = Long.toString(articleId);
            switch (view.getId()) {
                case R.id.comment:
                    // The comment list opens only once the comment count view exists, so a tap
                    // before that does nothing.
                    if (fragment.commentCountView != null) {
                        CommentListActivity.startActivity(fragment.getActivity(),
                                fragment.news.getMeta(), false);
                    }
                    break;
                case R.id.up:
                    // Up and down share one guard: either vote is blocked while checkAlreadyVoted
                    // returns true for this id.
                    if (!fragment.checkAlreadyVoted(sessionId)) {
                        CustomEvent.logEV(fragment.getActivity(),
                                "detail_up_click");
                        fragment.postVote(true, sessionId);
                    }
                    break;
                case R.id.down:
                    if (!fragment.checkAlreadyVoted(sessionId)) {
                        CustomEvent.logEV(fragment.getActivity(),
                                "detail_down_click");
                        fragment.postVote(false, sessionId);
                    }
                    break;
                case R.id.collect:
                    fragment.toggleCollect(sessionId);
                    break;
                case R.id.share:
                    CustomEvent.logEV(fragment.getActivity(),
                            "detail_share_click");
                    WXEntryActivity.startShareNews(fragment.getActivity(),
                            fragment.news);
                    break;
            }

            // This runs after every branch and after unmatched view ids too, so the icons show the
            // state left by the branch's call.
            fragment.refreshActionIcons();
        }
    }
}
