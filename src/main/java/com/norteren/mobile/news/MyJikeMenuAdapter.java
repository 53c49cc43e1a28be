/*
 * Builds the MyJike menu as centered text rows, one for each entry in the fragment's title array,
 * with the icon at the same index drawn above the text.
 */
package com.norteren.mobile.news;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class MyJikeMenuAdapter extends BaseAdapter {
    final MyJikeMenuFragment fragment;

    public MyJikeMenuAdapter(MyJikeMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The icon array is read at the same positions, so it must be at least as long as the
        // title array.
        return fragment.menuTitles.length;
    }

    @Override
    public Object getItem(int position) {
        return fragment.menuTitles[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a click listener can rely on either one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            // New rows are styled once here; recycled rows keep this size, gravity and padding,
            // and only their text, icon and color are set on each bind.
            view = new TextView(parent.getContext());
            view.setTextColor(0xffd2ecff);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            view.setGravity(Gravity.CENTER);
            int padding = parent.getContext().getResources().getDimensionPixelSize(
                    R.dimen.my_jike_menu_item_padding_size);
            view.setPadding(0, padding, 0, padding);
        }
        view.setText(fragment.menuTitles[position]);
        view.setCompoundDrawablesWithIntrinsicBounds(0, fragment.menuIcons[position], 0, 0);
        // This color state list replaces the fixed color given at creation, so the row's color
        // follows the resource's states.
        view.setTextColor(fragment.getResources().getColorStateList(R.color.my_jike_menu_item));
        return view;
    }
}
