/*
 * Receives loaded vote counts and applies them only if they belong to the article still shown,
 * which drops replies for an article the user has left. Both counts go to the views and to the
 * meta, and then the fragment is notified.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.loader.UserActionCountDataLoader;

final class ForeignNewsUserActionCountCallback implements UserActionCountDataLoader.Callback {
    final ForeignNewsDetailFragment fragment;
    
    ForeignNewsUserActionCountCallback(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onDataComplete(long sessionId, int up, int down,
            int favorite) {
        if (fragment.isCurrentNews(sessionId)) {
            // Only upCountView is checked, and downCountView is used under the same condition.
            if (fragment.upCountView != null) {
                fragment.upCountView.setText(Integer.toString(up));
                fragment.downCountView.setText(Integer.toString(down));                
            }
            
            // The counts are stored on the news even without the count views
            fragment.news.getMeta().setUps(up);
            fragment.news.getMeta().setDowns(down);
            
            ForeignNewsDetailFragment.onUserActionCountsLoaded(fragment);
        }
    }

}
