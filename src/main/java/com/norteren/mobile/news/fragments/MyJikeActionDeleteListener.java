/*
 * Runs the delete choice of the long-press dialog. It deletes the entry's stored action through
 * UserActionDao. On success it removes the row, notifies other pages with a data-change broadcast
 * and shows a success toast. A failed delete shows a notice toast and keeps the row.
 */
package com.norteren.mobile.news.fragments;

import android.content.DialogInterface;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;
import com.norteren.mobile.ui.views.PicToast;

/**
 * The delete choice of the item dialog: removes the stored action, then the row.
 */
final class MyJikeActionDeleteListener implements DialogInterface.OnClickListener {

    final MyJikeSingleActionFragment fragment;
    /**
     * Captured when the dialog opens; the entry is looked up by this index only after the choice
     * is made.
     */
    final int position;

    MyJikeActionDeleteListener(MyJikeSingleActionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the dialog's only item, delete.
        if (which == 0) {
            UserActionDataHolder holder = (UserActionDataHolder) fragment.items.get(position);
            if (new UserActionDao().deleteUserAction(holder.action)) {
                // The row is removed only after the stored action is deleted, so the list and the
                // store stay in step.
                fragment.items.remove(position);
                fragment.adapter.notifyDataSetChanged();
                MyJikeSingleActionFragment.broadcastDataChanged(fragment);
                PicToast.makeToast(fragment.getActivity(), R.drawable.toast_success,
                        R.string.toast_notice_delete_single_action_success).show();
            } else {
                PicToast.makeToast(fragment.getActivity(), R.drawable.toast_notice,
                        R.string.toast_notice_delete_single_action_failed).show();
            }
        }
    }
}
