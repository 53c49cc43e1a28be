/*
 * Shows news items in a pull-to-refresh list grouped under pinned section headers, paging the data
 * from a JSON service. requestData(true) asks for index 0 and requestData(false) asks for
 * nextIndex. The URL comes from a UrlComposer if one is set, otherwise from a format string, and
 * the request goes through VolleyNetworking tagged with this view. Responses pass through
 * parseResponse, which hands status 0 payloads to the DataParser and reports empty or failed loads
 * to the DataListener. The data and sections lists are shared with the adapter and saved and
 * restored through a Bundle. Detaching cancels tagged requests and unregisters the read-status
 * receiver.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.ListView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.handmark.pulltorefresh.library.PinnedHeaderListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedListView;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.adapters.SectionedNewsBaseAdapter;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import java.util.List;

public class CommonNewsPinnedListView extends PullToRefreshPinnedListView implements ListExpandHelper.ExpandAnimListener{

	
	/**
	 * Created bound to this view; setDefaultAdapter or setAdapter gives it the shared data list
	 * before it is installed.
	 */
	SectionedNewsBaseAdapter adapter = new NewsSectionedAdapter(this);
	/**
	 * Final, so setData clears and refills this one instance rather than swapping in another list.
	 */
	final ArrayList data = new ArrayList();
	final ArrayList<SectionInfo> sections = new ArrayList<SectionInfo>();
	/**
	 * Offset for the next load-more request, recomputed by updateNextIndex each time setData
	 * replaces the contents.
	 */
	private long nextIndex = 0;
	int pageCount =20;
	/**
	 * Receives the index and then pageCount as its two arguments. For example, index 40 and
	 * pageCount 20 fill the first placeholder with 40 and the second with 20.
	 */
	private String dataUrlFormat = null;
	private CommonNewsPinnedListView.UrlComposer urlComposer = null;
	
	CommonNewsPinnedListView.DataListener dataListener = null;
	CommonNewsPinnedListView.EventListener eventListener = null;
	
	/**
	 * When true, changeMode adds or removes the pull-up direction depending on whether more data
	 * exists.
	 */
	boolean autoChangeMode = false;
	private boolean autoLoadEnabled = true;
	private boolean showNetWorkTip = true;
	
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver;
	private CommonNewsPinnedListView.DataParser dataParser; 
	
	String parentPageName;
	boolean cacheEnabled = true;
	boolean needSort = true;
	
	/**
	 * Bundle keys are prefixed with the class name, which keeps them apart from other entries in
	 * the same bundle.
	 */
	private static final String SECTION_KEY = CommonNewsPinnedListView.class.getName()+".mSection";
	private static final String DATA_KEY = CommonNewsPinnedListView.class.getName()+ ".mData";
	
	// Removes the items of the given list whose ids are already in the loaded data
	final void removeDuplicates(ArrayList list)
	{
		// With nothing loaded yet there is nothing to match against, so the list is left
		// unchanged.
		if(this.data != null && this.data.size() != 0)
		{
			int size = this.data.size();
			for(int i = 0; i < list.size(); i++)
			{
				// Both lists are cast to NewsMeta, so every item must be one. Each incoming id is
				// compared against all loaded ids.
				long id = ((NewsMeta)list.get(i)).getId();
				boolean found = false;
				for(int j = 0; j < size; j++)
				{
					if(id == ((NewsMeta)this.data.get(j)).getId())
					{
						found = true;
						break;
					}
				}
				if(found)
				{
					// Removal shifts later items left, so i steps back to recheck the item that
					// moved into this slot.
					list.remove(i);
					i--;
				}
			}
		}
	}
	
	// Turns pull-up loading on or off depending on whether more data can be loaded
	final void changeMode(boolean scrollToTop, boolean hasMore)
	{
		if(this.autoChangeMode)
		{
			PullToRefreshBase.Mode mode = this.getMode();
			// With no more data, pull-up is dropped: BOTH becomes pull-down only, and pull-up only
			// becomes DISABLED. With more data, pull-up is added to whatever mode is set.
			// Nothing changes unless autoChangeMode is on.
			if(!hasMore)
			{
				if(mode == PullToRefreshBase.Mode.BOTH)
					this.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
				else if(mode == PullToRefreshBase.Mode.PULL_UP_TO_REFRESH)
					this.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			else if(mode != PullToRefreshBase.Mode.BOTH && mode != PullToRefreshBase.Mode.PULL_UP_TO_REFRESH)
			{
				if(mode == PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
					this.setMode(PullToRefreshBase.Mode.BOTH);
				else
					this.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
			}
			// The scroll to the top only happens inside the autoChangeMode guard.
			if(scrollToTop)
				((PinnedHeaderListView)this.getRefreshableView()).setSelection(0);
		}
	}
	
	/**
	 * The two constructors that take a parser use it as given, and the other two install
	 * DefaultDataParser. All four register this view for expand-animation callbacks.
	 */
	public CommonNewsPinnedListView(Context context, CommonNewsPinnedListView.DataParser dataParser) {
		super(context);
		this.dataParser = dataParser;
		this.registExpandAnimListener(this);
	}
	public CommonNewsPinnedListView(Context context, AttributeSet attrs, CommonNewsPinnedListView.DataParser parser) 
	{
		super(context, attrs);
		this.dataParser = parser;
		this.registExpandAnimListener(this);
	}
	public CommonNewsPinnedListView(Context context) {
		super(context);
		dataParser = new CommonNewsPinnedListView.DefaultDataParser();
		this.registExpandAnimListener(this);
	}
	public CommonNewsPinnedListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		dataParser = new CommonNewsPinnedListView.DefaultDataParser();
		this.registExpandAnimListener(this);
	}

	public void setDataListener(CommonNewsPinnedListView.DataListener dataListener)
	{
		this.dataListener = dataListener;
	}
	public void setEventListener(CommonNewsPinnedListView.EventListener eventListener)
	{
		this.eventListener = eventListener;
	}
	public void setShowNetWorkTip(boolean showNetWorkTip){
		this.showNetWorkTip = showNetWorkTip;
	}
	public void setUrlComposer(CommonNewsPinnedListView.UrlComposer composer)
	{
		this.urlComposer = composer;
	}
	public void setAutoChangeMode(boolean autoChangeMode){
		this.autoChangeMode = autoChangeMode;
	}
	public void setNewsReadStatusChangeBroadcastReceiver(NewsReadStatusChangeBroadcastReceiver receiver){
		this.readStatusReceiver = receiver;
	}
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// onFinishInflate runs only for views inflated from a layout, so a view built in code gets
		// no refresh listener here.
		this.setOnRefreshListener(new CommonNewsPinnedRefreshListener(this));
	}
	public void setDefaultOnItemClickListener(Activity parent){
        this.setOnItemClickListener(new CommonNewsPinnedItemClickListener(this,parent));

	}
	public void setDefaultOnItemClickListener(Fragment parent){
		this.setOnItemClickListener(new CommonNewsPinnedItemClickListener(this,parent));
	}
	   
	public void setNeedSort(boolean needSort){
		this.needSort = needSort;
	}
	public void setParentPageName(String name){
		this.parentPageName = name;
	}
	public void setDefaultAdapter()
	{
		adapter.setData(data);
		this.setAdapter(adapter);
	}
	
	public void startLoadData()
	{
		// One of the two URL sources must be set, because requestData has no other way to build
		// the request URL.
		if(this.dataUrlFormat == null&&this.urlComposer == null)
			throw new RuntimeException("Should call setDataUrlFormat or setUrlComposer first before loadingData");
		// Shows the refreshing indicator before page index 0 is requested.
		this.setRefreshing();
		this.requestData(true);
	}
	
	public void startLoadIfNoData()
	{

		// Loads only when the shared list is empty, so an existing list is neither reloaded nor
		// cleared.
		ArrayList mData = this.getData();
		if(mData == null || mData.size() == 0)
			startLoadData();
	}
	final void requestData(final boolean refresh)
	{
		// A refresh restarts at index 0, while load-more continues from nextIndex. A composer
		// takes precedence over the format string.
		final VolleyNetworking instance = VolleyNetworking.getInstance(this.getContext());
		long index;
		if(refresh)
			index = 0;
		else
			index = this.nextIndex;
		String mUrl = null;
		if(urlComposer!=null)
		{
			mUrl = urlComposer.composeUrlByIndex(index, pageCount);
		}
		else
			mUrl = String.format(dataUrlFormat, index,pageCount);
		JsonObjectRequest request = new JsonObjectRequest(mUrl,null,(com.android.volley.Response.Listener) new CommonNewsPinnedResponseListener(this,refresh,mUrl),new CommonNewsPinnedErrorListener(this,refresh));
		// The tag matches the one passed to cancel in onDetachedFromWindow, so detaching drops
		// requests still pending for this view.
		request.setTag(this);
		instance.makeRequest(request);

	}
	/**
	 * Status 0 returns whatever the parser produces. Status 1 ends the refresh and reports
	 * onDataEmpty. Any other status, or a JSON error such as a missing status key, ends the
	 * refresh and reports onDataError. These non-zero and error paths all return a new empty list.
	 */
	final ArrayList parseResponse(boolean refresh,String url,JSONObject response)
	{
		// A value of -1 is never compared, because a missing key throws before the status checks
		// run.
		int status = -1;
		try {
			status = response.getInt("status");
			if(status == 0)
			{
				return this.dataParser.parseRawJson(response);

			}
			else if(status == 1)
			{
				this.onRefreshComplete();
				if(dataListener!=null){
					dataListener.onDataEmpty(this, refresh);
				}
			}
			else
				this.handleError(refresh);
		} catch (JSONException e) {
			JKLog.LOGD("JsonParseError: url:"+url+"exception:"+e.toString());
			this.handleError(refresh);
		}
		return new ArrayList();
	}
	
	private void handleError(boolean refresh)
	{
		this.onRefreshComplete();
		if(dataListener!=null)
			dataListener.onDataError(this, refresh);
	}
	
	public void setPageCount(int pageCount)
	{
		this.pageCount = pageCount;
	}
	public void setDataUrlFormat(String urlFormat,int pageCount)
	{
		this.pageCount = pageCount;
		this.dataUrlFormat = urlFormat;
	}
	public void setDataUrlFormat(String urlFormat)
	{
		this.dataUrlFormat = urlFormat;
	}
	public void setDataParser(CommonNewsPinnedListView.DataParser parser){
		this.dataParser = parser;
	}
	public ListView getListView()
	{
		return (ListView)getRefreshableView();
	}
	
	/**
	 * Hands the shared list to the new adapter before it is installed, so the adapter starts with
	 * the current contents.
	 */
	public void setAdapter(SectionedNewsBaseAdapter adapter)
	{
		this.adapter = adapter;
		this.adapter.setData(this.data);
		super.setAdapter(adapter);
	}
	public AbstractAdapter getAdapter()
	{
		return this.adapter;
	}
	/**
	 * A null argument is ignored and the current items stay. Otherwise the contents are replaced
	 * and nextIndex is recomputed. For example, 40 items with no composer give nextIndex 40. The
	 * adapter is then notified.
	 */
	public void setData(ArrayList data)
	{
		if(data!=null)
		{
			this.data.clear();
			this.data.addAll(data);
			this.updateNextIndex();
			if(this.getAdapter()!=null)
			this.getAdapter().notifyDataSetChanged();
		}
	}
	public ArrayList getData()
	{
		return data;
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The receiver is registered only while the view is attached, and onDetachedFromWindow
		// unregisters it under the same null check.
		if(readStatusReceiver!=null)
			this.getContext().registerReceiver(readStatusReceiver, new IntentFilter("com.norteren.mobile.Broadcast.NewsStatusChanged"));
	}
	@Override
	protected void onDetachedFromWindow() 
	{
		if(readStatusReceiver!=null)
			this.getContext().unregisterReceiver(readStatusReceiver);

		VolleyNetworking.getInstance(this.getContext()).cancel(this);
		super.onDetachedFromWindow();
	}
	
	
	public void top(){
		final ListView lv=(ListView)this.getRefreshableView();
		lv.setSelection(0);
		// Jumps to the first row, then runs CommonNewsPinnedLoadTask 500 ms later on the list's
		// message queue.
		lv.postDelayed(new CommonNewsPinnedLoadTask(this),500);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only request code 1024 with a non-null result is handled. The position taken from
		// NewsActivity is converted into a list row, and that row is shrunk.
		if(requestCode == 1024 && data!= null)
		{
			int pos = NewsActivity.obtainResultPos(data);
			
			int sectionIndex = adapter.getSectionForPosition(pos);
			SectionInfo section = sections.get(sectionIndex);
			
			// Moves forward while the current section ends before pos, so the loop stops at the
			// section containing it.
			while(section.startIndex+section.count<pos)
			{
				section = sections.get(++sectionIndex);
			}
			
			// Each section up to and including this one adds a header row, hence sectionIndex + 1,
			// plus the list's own header views. For example, pos 5 in section 1 with 2 header
			// views gives 5 + 2 + 2 = 9.
			int index = pos + sectionIndex + 1;
			index+=((PinnedHeaderListView)getRefreshableView()).getHeaderViewsCount();
			shrink(index);
		}
	}
	@Override
	public void onExpandEnd(ListExpandHelper helper) {
		
	}
	@Override
	public void onShrinkEnd(ListExpandHelper helper) {		
	}
	
	@Override
	public void onExpandStart(ListExpandHelper helper) {
	}
	
	@Override
	public void onShrinkStart(ListExpandHelper helper) {
	}
	public void loadMoreData() {
		
		this.requestData(false);
		
	}
	final void updateNextIndex()
	{
		
		// The composer derives the index from the whole loaded list. Without a composer, the count
		// of loaded items serves as the offset.
		if(this.urlComposer!=null)
			this.nextIndex = this.urlComposer.getNextIndex(this.data);
		else 
			this.nextIndex = data.size();
	}
	public void retainState(Bundle bundle)
	{
		// Both lists are written as parcelable lists, so their elements must be Parcelable for the
		// bundle to be written.
		bundle.putParcelableArrayList(DATA_KEY, this.data);
		bundle.putParcelableArrayList(SECTION_KEY,this.sections);
		
	}
	public void recoverState(Bundle bundle)
	{
		// A null bundle leaves everything as is. Sections are appended to the existing list, while
		// data goes through setData so that nextIndex and the adapter update too.
		if(bundle!=null)
		{
			ArrayList mData = bundle.getParcelableArrayList(DATA_KEY);
			ArrayList mSection = bundle.getParcelableArrayList(SECTION_KEY);
			this.sections.addAll(mSection);
			this.setData(mData);
		}
	}

    /**
     * In every callback, refresh tells whether the request started from index 0 or continued from
     * nextIndex.
     */
    public interface DataListener 
    	{
    		public void onDataError(CommonNewsPinnedListView view,boolean refresh) ;
    		public void onDataEmpty(CommonNewsPinnedListView view,boolean refresh);
    		public void onDataComplete(CommonNewsPinnedListView view,boolean refresh);
    	}

    /**
     * parseRawJson reads the "data" field as a string and passes it to parse, so subclasses only
     * decide how that string becomes items.
     */
    public static abstract class DataParser
    	{
    		public ArrayList parseRawJson(JSONObject json) throws JSONException{

    			return parse(json.getString("data"));
    		}
    		public abstract ArrayList parse(String json)throws JSONException;

    		public NewsMeta parseNewsMeta(JSONObject json){
    			return NewsMeta.fromJson(json);
    		}

    	}

    /**
     * Parses the string as a JSON array and turns each element into a NewsMeta. Null results are
     * logged and skipped, so the result can be shorter than the array.
     */
    public static class DefaultDataParser extends CommonNewsPinnedListView.DataParser{

    		@Override
    		public ArrayList parse(String jsonString) throws JSONException {
    			JSONArray jArray = new JSONArray(jsonString);
    			ArrayList results = new ArrayList();
    			int length = jArray.length();
    			for( int i=0;i<length;i++)
    			{
    				NewsMeta meta = parseNewsMeta(jArray.getJSONObject(i));

    				if(meta != null)
    					results.add(meta);
    				else
    					JKLog.LOGE("JsonParseError: "+jsonString);
    			}
    			return results;
    		}

    	}

    public interface EventListener
    	{
    		public void onPullUp(CommonNewsPinnedListView view);
    		public void onPullDown(CommonNewsPinnedListView view); 
    		public void onItemClick(CommonNewsPinnedListView view,int position);
    	}

    /**
     * composeUrlByIndex gets the same index and page count a format string would. getNextIndex
     * receives the full loaded list each time setData runs.
     */
    public interface UrlComposer
    	{
    		String composeUrlByIndex(long index,int pageCount);
    		long getNextIndex(List data);
    	}
}
