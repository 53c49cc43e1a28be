/*
 * Long-pressing a row opens the item action dialog for that position; returning true consumes the
 * event, so no regular click follows.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.AdapterView;

final class MyJikeItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final MyJikeSingleActionActivity activity;

    MyJikeItemLongClickListener(MyJikeSingleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
        MyJikeSingleActionActivity.showItemActionDialog(this.activity, position);
        return true;
    }
}
