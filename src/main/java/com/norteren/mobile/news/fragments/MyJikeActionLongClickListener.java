/*
 * Opens the delete dialog for the long-pressed row. Returning true consumes the press, so no item
 * click follows it.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.widget.AdapterView;

final class MyJikeActionLongClickListener implements AdapterView.OnItemLongClickListener {

    final MyJikeSingleActionFragment fragment;

    MyJikeActionLongClickListener(MyJikeSingleActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MyJikeSingleActionFragment.showItemActionDialog(fragment, position);
        return true;
    }
}
