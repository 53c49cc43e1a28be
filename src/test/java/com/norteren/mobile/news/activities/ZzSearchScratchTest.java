package com.norteren.mobile.news.activities;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.norteren.mobile.news.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TEMPORARY scratch (local helper); deleted before the report. */
@RunWith(RobolectricTestRunner.class)
public class ZzSearchScratchTest extends HomeScreens {
    @Test
    public void s() throws Exception {
        final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        run(300);
        final ListView lv0 = activity.resultList.getListView();
        System.out.println("STEP0 " + lv0.getVisibility() + " empty=" + lv0.getEmptyView());
        EditText edit = activity.inputBar.getEditText();
        edit.setText("马拉松");
        System.out.println("STEP1 " + lv0.getVisibility());
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        System.out.println("STEP2 " + lv0.getVisibility());
        waitFor(() -> activity.resultList.getData().size() == 1);
        System.out.println("STEP3 " + lv0.getVisibility());
        run(500);
        ListView rows = activity.resultList.getListView();
        System.out.println("VIS " + activity.resultList.getVisibility() + " h=" + activity.resultList.getHeight() + " lvh=" + rows.getHeight()
            + " children=" + rows.getChildCount() + " hdr=" + rows.getHeaderViewsCount() + " count=" + rows.getCount()
            + " sugVis=" + activity.suggestionList.getVisibility() + " emptyVis=" + activity.emptyView.getVisibility()
            + " empty=" + rows.getEmptyView() + " adapter=" + rows.getAdapter() + " req=" + activity.resultList.isLayoutRequested() + " lvvis=" + rows.getVisibility());
        for (int i = 0; i < activity.resultList.getChildCount(); i++) { android.view.View c = activity.resultList.getChildAt(i); System.out.println("CHILD " + c + " h=" + c.getHeight() + " vis=" + c.getVisibility()); }
        android.view.ViewGroup holder = (android.view.ViewGroup) rows.getParent();
        for (int i = 0; i < holder.getChildCount(); i++) { android.view.View c = holder.getChildAt(i); System.out.println("HCHILD " + c + " h=" + c.getHeight() + " vis=" + c.getVisibility()); }
    }
}
