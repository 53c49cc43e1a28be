/*
 * Search screen that switches one layout among an empty view, a suggestion list and a result list,
 * with a hot word list alongside. requestSuggestions cancels requests tagged with this activity
 * and then sends a suggestion request for suggestionQuery. search stores the query, clears old
 * results, hides the keyboard and starts resultList, which builds page URLs through
 * composeUrlByNum from that query. Hot words come from a cache file in onCreate and are fetched
 * again in onResume when missing or stale.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.HotWord;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.ui.views.InputBar;

import java.util.List;

public class SearchActivity extends BaseActivity implements CommonNewsListView.UrlComposer {
    
  
    View emptyView = null;
    ListView suggestionList = null;
    final SuggestAdapter suggestionAdapter = new SuggestAdapter(this);
    
    private SearchActivityRef historyAdapter = new SearchActivityRef(this); 
    SearchResultAdapter resultAdapter = new SearchResultAdapter(this);
    
    CommonNewsListView resultList = null;
    private ListView hotWordList = null;
    
    List<HotWord> hotWords = null;
    InputBar inputBar = null;
    
    final HotWordAdapter hotWordAdapter = new HotWordAdapter(this);
    
    /**
     * Text sent in the next suggestion request, URL-encoded; it starts empty.
     */
    String suggestionQuery = "";
    
    /**
     * Keyword read by composeUrlByNum, so it must be set before the result list loads.
     */
    String query;

    private final BroadcastReceiver themeReceiver = new SearchReceiver(this);
    
    void search(String keyword) {
        // The query is stored first because startLoadData below builds its URLs from it.
        query = keyword;
        final EditText editText = inputBar.getEditText();
        editText.setText(keyword);
        // Puts the cursor after the keyword text.
        editText.setSelection(keyword.length());
        resultList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        suggestionList.setVisibility(View.GONE);
        // Clears the old results and notifies the adapter, so previous hits do not show while the
        // new search loads.
        resultAdapter.newsList.clear();
        resultAdapter.notifyDataSetChanged();
        ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        resultList.startLoadData();
    }

    void setResultEmptyView() {
        // Inflated with no parent and set as the result list's empty view.
        resultList.getRefreshableView().setEmptyView(getLayoutInflater().inflate(R.layout.search_result_empty_view, null));
    }

    void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        suggestionList.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);
    }

    void requestSuggestions() {
        emptyView.setVisibility(View.GONE);
        suggestionList.setVisibility(View.VISIBLE);
        resultList.setVisibility(View.GONE);
        // Only the latest suggestion request is kept
        getNetworking().cancel(this);
        final String url = APIConstants.completeUrl(this,
                String.format("http://ms.example/ajax/index/SearchSug?q=%s&src=1241", Uri.encode(suggestionQuery)));
        // The error listener keeps the URL, and the response listener is given the error listener.
        final SuggestErrorListener errorListener = new SuggestErrorListener(this, url);
        final SuggestResponseListener responseListener = new SuggestResponseListener(this, errorListener);
        JKLog.LOGI(String.format("Start request for sug, url=%s", url));
        final JsonObjectRequest request = new JsonObjectRequest(url, null, responseListener, errorListener);
        // The tag is what cancel(this) matches, so the next call drops this request if it is still
        // pending.
        request.setTag(this);
        getNetworking().makeRequest(request);
    }

    void saveHotWordTimestamp() {
        // Same prefs file and key that onResume reads; commit writes synchronously.
        getSharedPreferences("default", MODE_PRIVATE).edit()
                .putLong("com.norteren.mobile.news.lastHotwordTimeStamp", System.currentTimeMillis()).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying data shrinks the list. The header count is added to the returned
        // position, e.g. 3 with one header shrinks row 4.
        if (data != null) {
            final int pos = NewsActivity.obtainResultPos(data);
            resultList.shrink(pos + resultList.getRefreshableView().getHeaderViewsCount());
        }
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        hotWordList = (ListView)findViewById(R.id.wordList);
        hotWordList.setAdapter(hotWordAdapter);
        hotWordList.setOnItemClickListener(new HotWordItemClickListener(this));
        
        suggestionList = (ListView)findViewById(R.id.suggestionList);
        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setOnItemClickListener(new SuggestItemClickListener(this));
         
        inputBar = (InputBar)findViewById(R.id.searchBar);
        
        resultList = (CommonNewsListView)findViewById(R.id.list); 
        
        resultList.setAutoChangeMode(true);
        resultList.setDefaultAdapter();
        // The result list asks this activity for page URLs through composeUrlByNum.
        resultList.setUrlComposer(this);
        resultList.setDataParser(new SearchDataParser(this));
        resultList.setDataListener(new SearchDataListener(this));
        resultList.setEventListener(new SearchEventListener(this));
        emptyView = findViewById(R.id.emptyLayout);
       
        inputBar.setOnFocusChangeListener(new SearchFocusListener(this));       
        inputBar.setInputBarListener(new SearchInputBarListener(this));
        
        // A null result leaves hotWords null, which makes onResume fetch from the network.
        hotWords = (List)FileUtils.readObjectFromCache(this, "SearchHotWordList.obj");
        if (hotWords != null)
            hotWordAdapter.notifyDataSetChanged();
        
    }

    @Override
    public void onResume() {

        super.onResume();

        registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        
        applyTheme();
        
        final SharedPreferences prefs = getSharedPreferences("default", MODE_PRIVATE);
        final long lastTimestamp = prefs.getLong("com.norteren.mobile.news.lastHotwordTimeStamp", 0);
        // Fetches when no words are loaded or at least 1000 ms have passed since the stored time.
        // The default of 0 makes a first run always fetch; e.g. cached words saved 500 ms earlier
        // skip the fetch.
        if (hotWords == null || System.currentTimeMillis() - lastTimestamp >= 1000l) {

            final String url = "http://news.example/ajax/index/hotWord?sn=0&nu=20&src=1241";
            // HotWordCallback receives the response.
            getNetworking().makeRequest(APIConstants.completeUrl(this, url), new HotWordCallback(this));
        }
            
    }
    
    final void applyTheme() {
        findViewById(R.id.searchLayout).setBackgroundResource(
                ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.top_bg_color));
    }

    @Override
    public void onPause() {
        unregisterReceiver(themeReceiver);
        super.onPause();
    }
    
    @Override
    public String composeUrlByNum(int sortOrder, int num) {
        // sortOrder and num fill the two numeric placeholders, and the query is URL-encoded with
        // Uri.encode.
        final String url = "http://news.example/ajax/index/search?chooseImg=1&q=%s&sn=%d&nu=%d&src=1241";
        return APIConstants.completeUrl(this, String.format(url, Uri.encode(query), sortOrder, num));
    }

}
