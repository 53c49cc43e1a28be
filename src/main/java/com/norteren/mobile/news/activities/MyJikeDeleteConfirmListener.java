/*
 * Handles the choice made in the delete dialog for one item of MyJikeSingleActionActivity. On
 * button index 0 it deletes the item's user action from the database. Only if that succeeds does
 * it remove the item from the list, refresh the adapter, broadcast the change and show a success
 * toast; a failed delete shows a notice and leaves the list intact.
 */
package com.norteren.mobile.news.activities;

import android.content.DialogInterface;

import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class MyJikeDeleteConfirmListener implements DialogInterface.OnClickListener {

    final MyJikeSingleActionActivity activity;
    /**
     * Captured when the dialog is built, so it must still index the same item when the user
     * answers.
     */
    final int position;

    MyJikeDeleteConfirmListener(MyJikeSingleActionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                UserActionDataHolder holder = (UserActionDataHolder) this.activity.items.get(position);

                UserActionDao dao = new UserActionDao();
                if (dao.deleteUserAction(holder.action)) {
                    this.activity.items.remove(position);
                    this.activity.adapter.notifyDataSetChanged();
                    MyJikeSingleActionActivity.broadcastDataChanged(this.activity);
                    PicToast.makeToast(this.activity, R.drawable.toast_success,
                            R.string.toast_notice_delete_single_action_success).show();
                } else {
                    PicToast.makeToast(this.activity, R.drawable.toast_notice,
                            R.string.toast_notice_delete_single_action_failed).show();
                }
                break;
            // Any other button index closes without changes.
            default:
        }
    }
}
