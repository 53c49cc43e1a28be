/*
 * Handles the server's answer to one up or down vote and keeps the local vote record, the counts,
 * the icons and the toasts in line with it. The type codes here are 0 for up and 1 for down. On
 * success, only the article still shown is updated. A repeat or contrary-repeat reply sets the
 * local record to the vote the server holds, and a failure drops it.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.loader.UserActionPostLoader;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class ForeignNewsVotePostCallback implements UserActionPostLoader.PostCallback {
    final ForeignNewsDetailFragment fragment;
    final boolean isUp;
    final int type;
    final UserActionPostLoader loader;

    ForeignNewsVotePostCallback(ForeignNewsDetailFragment detailFragment, boolean up, int Type,
            UserActionPostLoader loaderInstance) {
        fragment = detailFragment;
        isUp = up;
        type = Type;
        loader = loaderInstance;
    }

    @Override
    public final void onSuccess(long sessionId) {
        // A reply for an article no longer shown is ignored, so its count is not added to another
        // article's meta.
        if (fragment.isCurrentNews(sessionId)) {
            int iconId = isUp ? R.string.up_success
                    : R.string.down_success;

            if (isUp) {
                fragment.highlightUp();
            } else {
                fragment.highlightDown();
            }

            if (isUp) {
                // The count is raised locally rather than fetched again; for example, 5 ups become
                // 6 in the meta and in the view.
                int ups = fragment.news.getMeta().getUps() + 1;
                fragment.news.getMeta().setUps(ups);
                if (fragment.upCountView != null) {
                    fragment.upCountView.setText(Integer.toString(ups));
                }
            } else {
                int downs = fragment.news.getMeta().getDowns() + 1;
                fragment.news.getMeta().setDowns(downs);
                if (fragment.downCountView != null) {
                    fragment.downCountView.setText(Integer.toString(downs));
                }
            }

            PicToast.makeToast(fragment.getActivity(), R.drawable.smile_toast_face, iconId).show();                
        }
    }

    @Override
    public final void onRepeatError(long sessionId) {
        ForeignNewsDetailFragment.logRepeatVote();
        // The server already holds this same vote, so it is recorded locally for the news in the
        // loader's tag, which may not be the news now shown.
        fragment.recordUserAction(type, (News) loader.getTag());
        int toastMsgId = isUp ? R.string.up_repeat_tip : R.string.down_repeat_tip;
        // getActivity returns null once the fragment is detached, so the toast is skipped then.
        if (fragment.getActivity() != null) {
            PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgId)
            .show();
        }
    }

    @Override
    public final void onFail(long sessionId) {
        // A failure removes the local action for this vote, using 0 for up and 1 for down.
        int preType = isUp ? 0 : 1;
        fragment.removeUserAction(preType, (News) loader.getTag());
        int toastMsgId = isUp ? R.string.up_failed : R.string.down_failed;

        if (fragment.getActivity() != null) {
            PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgId).show();
        }

        fragment.refreshActionIcons();
    }

    @Override
    public final void onContraryRepeatError(long sessionId) {
        ForeignNewsDetailFragment.logRepeatVote();
        int preType = isUp ? 0 : 1;
        // This local type hides the field and holds the opposite code. For example, a contrary
        // reply to an up vote deletes code 0, records code 1 and shows the down tip.
        int type = isUp ? 1 : 0;
        News news = (News) loader.getTag();
        fragment.userActionDao.deleteUserAction(preType, news.getMeta());
        fragment.recordUserAction(type, news);
        int toastMsgId = isUp ? R.string.down_repeat_tip : R.string.up_repeat_tip;
        if (fragment.getActivity() != null) {
            PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgId).show();
        }

        fragment.refreshActionIcons();
    }
}
