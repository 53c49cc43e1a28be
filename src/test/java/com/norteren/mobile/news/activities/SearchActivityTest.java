/*
 * Robolectric tests of the search screen. open builds the activity and lets pending work run, and
 * search types a word and fires the keyboard's search action. Each test polls with waitFor because
 * hot words, suggestions and results arrive asynchronously. Together they cover the hot-word list
 * and its cache, live suggestions, a search with one hit and a search with none.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends HomeScreens {

    private static SearchActivity open() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        run(300);
        return activity;
    }

    /** Types the word and presses the keyboard's search key. */
    private static void search(SearchActivity activity, String word) throws Exception {
        EditText edit = activity.inputBar.getEditText();
        edit.setText(word);
        // Passing IME_ACTION_SEARCH to onEditorAction runs the field's editor listener just as the
        // keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(300);
    }

    @Test
    public void hotWordsAreShownCachedAndTappingOneSearchesIt() throws Exception {
        final SearchActivity activity = open();
        final ListView words = (ListView) activity.findViewById(R.id.wordList);
        // Eight hot words arrive and must be written to the cache file SearchHotWordList.obj.
        assertTrue(waitFor(() -> words.getAdapter().getCount() == 8));
        assertNotNull(FileUtils.readObjectFromCache(activity, "SearchHotWordList.obj"));

        // the next visit shows the cached words before any answer
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).create().get();
        // The second activity is only created, with no resume and no wait, yet it already lists 8
        // words, so they are read from the cache at creation.
        assertEquals(8, ((ListView) again.findViewById(R.id.wordList)).getAdapter().getCount());

        // Position 1 is the second hot word. Tapping it fills the input with that word and shows
        // the result list.
        words.performItemClick(null, 1, 1);
        assertEquals("地铁", activity.inputBar.getEditText().getText().toString());
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
    }

    @Test
    public void suggestionsAppearWhileTyping() throws Exception {
        final SearchActivity activity = open();
        // Setting the text alone, without the search key, shows the suggestion list. Every
        // suggestion returned must contain the typed word.
        activity.inputBar.getEditText().setText("城市");
        assertEquals(View.VISIBLE, activity.suggestionList.getVisibility());
        assertTrue(waitFor(() -> activity.suggestionAdapter.getCount() > 0));
        for (String sug : activity.suggestionAdapter.items) {
            assertTrue(sug, sug.contains("城市"));
        }
    }

    @Test
    public void searchingAWordListsMatchingNewsAndOpensOne() throws Exception {
        final SearchActivity activity = open();
        search(activity, "马拉松");
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
        // The word must match exactly one article, id 10014, so the polled data holds only that
        // one.
        assertTrue(waitFor(() -> activity.resultList.getData().size() == 1
                && ((NewsMeta) activity.resultList.getData().get(0)).getId() == 10014L));
        run(300);

        ListView rows = activity.resultList.getListView();
        // The row position skips the list's header views, so this clicks the first result.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        assertEquals(NewsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptySearchShowsTheEmptyResultView() throws Exception {
        final SearchActivity activity = open();
        search(activity, "没有这个词");
        // The empty view is set once the empty answer arrives, and the result data stays at size
        // 0.
        assertTrue(waitFor(() -> activity.resultList.getListView().getEmptyView() != null));
        assertEquals(0, activity.resultList.getData().size());
    }
}
