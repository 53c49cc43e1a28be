package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class ForeignNewsUpVoteClickListener implements View.OnClickListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsUpVoteClickListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        // check if the user has already voted
        if (fragment.news != null && fragment.news.getMeta() != null) {
            long articleId = fragment.news.getMeta().getId();
            // The vote is submitted only when checkAlreadyVoted returns false for this article id;
            // nothing happens without news or meta.
            if (!fragment.checkAlreadyVoted(Long.toString(articleId))) {
                CustomEvent.logEV(fragment.getActivity(), "detail_up_click");
                fragment.postVote(true, Long.toString(articleId));
                // Icons are refreshed right after submitting the vote.
                fragment.refreshActionIcons();
            }
        }
    }
}
