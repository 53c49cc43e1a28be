/*
 * Opens the single-action screen with a type number chosen from the tapped menu position.
 */
package com.norteren.mobile.news;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.activities.MyJikeSingleActionActivity;

final class MyJikeMenuItemClickListener implements AdapterView.OnItemClickListener {
    final MyJikeMenuFragment fragment;

    MyJikeMenuItemClickListener(MyJikeMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = 0;
        // Positions 1 to 3 map to the same type number; position 0 and any position above 3 fall
        // back to type 0, so a fifth menu entry would also open type 0.
        switch (position) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
        }

        MyJikeSingleActionActivity.startActivity(fragment.getActivity(), type);
    }
}
