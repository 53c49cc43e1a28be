/*
 * Submits a down vote for the current article only when the fragment reports no earlier vote. It
 * logs the tap first and refreshes the icons after posting.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class ForeignNewsDownVoteClickListener implements View.OnClickListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsDownVoteClickListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        // check if the user has already voted
        String sid = fragment.news != null && fragment.news.getMeta() != null ? Long
                .toString(fragment.news.getMeta().getId()) : "0";
        if (!fragment.checkAlreadyVoted(sid)) {
            CustomEvent.logEV(fragment.getActivity(), "detail_down_click");
            fragment.postVote(false, sid);
            fragment.refreshActionIcons();
        }
    }
}
