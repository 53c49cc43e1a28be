/*
 * Opens settings, taps the city row with real touch events, turns the province wheel one step in
 * the picker and confirms. It then checks that the row shows the new city, the picker hides, the
 * region code is saved and the temperature for the new region arrives.
 */
package com.norteren.mobile.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.SettingsActivity;
import com.norteren.mobile.news.utils.NewsSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySettingViewTest extends HomeScreens {

    @Test
    public void settingsCityRowOpensThePickerAndThePickedCityIsShownAndSaved() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        run(300);
        CitySettingView row = (CitySettingView) activity.findViewById(R.id.city_setting_view);
        TextView cityName = (TextView) row.findViewById(R.id.city_name);
        assertEquals("北京", cityName.getText().toString());

        // a finger on the city name
        int[] at = new int[2];
        // The touch lands one pixel inside the name's top-left corner in window coordinates and is
        // dispatched through the decor view, so the row's own touch handling runs.
        cityName.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        run(300);
        assertEquals(View.VISIBLE, row.pickerView.getVisibility());
        row.pickerView.provinceWheel.setCurrentItem(1, true);
        // The wheel animates to item 1; run(1000) comes before the confirm so the turn has
        // settled.
        run(1000);
        row.pickerView.findViewById(R.id.settings_btn).performClick();

        assertEquals("上海", cityName.getText().toString());
        assertEquals(View.GONE, row.pickerView.getVisibility());
        assertEquals("310000", NewsSettings.getCurrentRegionCode(activity));
        // The temperature is fetched after the choice, so waitFor polls until the saved value
        // matches.
        assertTrue(waitFor(() -> "18℃~25℃".equals(NewsSettings.currentTemperature(activity))));
    }
}
