/*
 * Click handler that opens a city picker dialog in the local news fragment's child fragment
 * manager, with that fragment receiving the picked city.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.ui.CityPickerDialogFragment;

final class LocalNewsCityClickListener implements View.OnClickListener {

    final LocalNewsFragment fragment;

    LocalNewsCityClickListener(LocalNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setOnCityPicked(fragment);
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
