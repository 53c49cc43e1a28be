package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.utils.NewsSettings;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** TEMPORARY scratch harness (local helper); deleted before the report. */
@RunWith(RobolectricTestRunner.class)
public class ZzLocScratchTest extends HomeScreens {
    public static class Host extends BaseSlidingActivity {
        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            f.setId(R.id.content);
            setContentView(f);
            setBehindContentView(new FrameLayout(this));
        }
    }

    static LocalNewsFragment host(Class<? extends android.support.v4.app.Fragment> c) throws Exception {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        android.support.v4.app.Fragment fr = c.newInstance();
        h.getSupportFragmentManager().beginTransaction().add(R.id.content, fr).commit();
        run(300);
        return fr instanceof LocalNewsFragment ? (LocalNewsFragment) fr : null;
    }

    static java.util.Set<Long> ids(java.util.List<?> news) {
        java.util.Set<Long> ids = new java.util.HashSet<Long>();
        for (Object n : news) ids.add(((com.norteren.mobile.news.entities.NewsMeta) n).getId());
        return ids;
    }

    @Test
    public void local() throws Exception {
        final LocalNewsFragment fragment = host(LocalNewsFragment.class);
        assertTrue(waitFor(() -> ids(fragment.newsList.getData()).size() == 3));
        System.out.println("IDS " + ids(fragment.newsList.getData()));
        System.setProperty("baidu.location", "39.9,116.4");
        fragment.getView().findViewById(R.id.title_text).performClick();
        run(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.citypicker_province)).setCurrentItem(1, true);
        run(1000);
        System.out.println("REGION " + NewsSettings.getCurrentRegionCode(fragment.getActivity()));
        final TextView status = (TextView) picker.findViewById(R.id.location_status_text);
        waitFor(() -> status.getText().toString().contains("北京"));
        System.out.println("STATUS " + status.getText() + " TEMP " + NewsSettings.currentTemperature(fragment.getActivity()));
        picker.findViewById(R.id.settings_btn).performClick();
        waitFor(() -> ids(fragment.newsList.getData()).contains(10004L));
        System.out.println("IDS " + ids(fragment.newsList.getData()));
    }

    @Test
    public void rec() throws Exception {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        final RecommendedNewsFragment fr = new RecommendedNewsFragment();
        h.getSupportFragmentManager().beginTransaction().add(R.id.content, fr).commit();
        run(300);
        assertTrue(waitFor(() -> fr.newsList.getData().size() > 0));
        android.widget.ListView rows = fr.newsList.getListView();
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        System.out.println("STARTED " + org.robolectric.Shadows.shadowOf(h).getNextStartedActivity());
        android.widget.ListView rows2 = null;
    }

    @Test
    public void localOpen() throws Exception {
        final LocalNewsFragment fragment = host(LocalNewsFragment.class);
        assertTrue(waitFor(() -> ids(fragment.newsList.getData()).size() == 3));
        com.norteren.mobile.news.adapters.SectionedNewsBaseAdapter adapter = (com.norteren.mobile.news.adapters.SectionedNewsBaseAdapter) fragment.newsList.getAdapter();
        System.out.println("SECTIONS " + adapter.getSectionCount() + " count " + adapter.getCount() + " hdr0 " + adapter.isSectionHeader(0));
        android.widget.ListView rows = fragment.newsList.getListView();
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        System.out.println("STARTED " + started + " " + ids(started.getParcelableArrayListExtra(com.norteren.mobile.news.activities.NewsActivity.NEWS_LIST_KEY)));
    }
}
