/*
 * A pull-to-refresh list that fetches news in pages of JSON through the shared Volley queue, turns
 * each reply into a list of items with a pluggable DataParser, and keeps those items in one list
 * that is shared with whatever adapter is set. A URL format or a UrlComposer must be set before
 * startLoadData, and requestPage builds each page's URL from the offset and page size. requestPage
 * hands the reply to response and error listener objects, and parseResponse reports an empty or
 * failed page to the DataListener. While the view is attached, an optional read-status receiver is
 * registered, and on detach every request tagged with this view is cancelled.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ListView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.adapters.CommonNewsItemAdapter;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonNewsListView extends PullToRefreshListView implements
		ExpandAnimListener {
	AbstractAdapter adapter = new CommonNewsItemAdapter();
	/**
	 * This list object is never replaced: setData and every adapter use this same instance, so
	 * changing its contents is what the adapter sees.
	 */
	final ArrayList data = new ArrayList();

	private String dataUrlFormat = null;
	private UrlComposer urlComposer = null;
	/**
	 * Offset of the next page when more is loaded; setData resets it to the list size.
	 */
	int loadedCount = 0;
	int pageSize = 20;
	String parentPageName;

	public interface DataListener {
		void onDataComplete(CommonNewsListView listView, boolean isFirstRequest);
		void onDataError(CommonNewsListView listView, boolean isFirstRequest);
		void onDataEmpty(CommonNewsListView listView, boolean isFirstRequest);
	}
	
	public interface UrlComposer {
		String composeUrlByNum(int offset, int num);
	}

	public interface EventListener {
		void onItemClick(CommonNewsListView listView, int position);
		void onPullUp(CommonNewsListView listView);
		void onPullDown(CommonNewsListView listView);
	}

	/**
	 * parseRawJson reads the "data" field as a string and passes it to parse, so subclasses only
	 * deal with the payload text.
	 */
	public static abstract class DataParser {
		public ArrayList parseRawJson(JSONObject json) throws JSONException {
			String content = json.getString("data");
			return parse(content);
		}
		public abstract ArrayList parse(String text) throws JSONException;
		public NewsMeta parseNewsMeta(JSONObject json) {
			return NewsMeta.fromJson(json);
		}
	}

	public static class DefaultDataParser extends DataParser {
		@Override
		public ArrayList parse(String text) throws JSONException {
			JSONArray array = new JSONArray(text);
			ArrayList result = new ArrayList();
			int len = array.length();
			for (int i = 0; i < len; i++) {
				JSONObject json = array.getJSONObject(i);
				NewsMeta info = parseNewsMeta(json);
				
				if (info != null) {
					result.add(info);
				} else {
					JKLog.LOGE("JsonParseError: " + text);
				}
			}
			return result;
		}
	}

	DataListener dataListener = null;
	EventListener eventListener = null;
	private DataParser dataParser;
	/**
	 * updateMode does nothing unless this is turned on.
	 */
	boolean autoChangeMode = false;
	private boolean autoLoadEnabled = true;
	private boolean showNetWorkTip = true;
	boolean enabledFlag = true;
	//广播接收器
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver;

	/**
	 * 从新加载的数据中去掉已经存在的新闻
	 */
	void removeDuplicates(ArrayList list) {
		// Only list is changed; data is just read, so its size is read once. Stepping i back after
		// a removal stops the next element from being skipped. For example, data ids {1,2} and
		// list ids {2,3,2} leave list {3}. Items are compared only against data, not against each
		// other, and every item must be a NewsMeta.
		if (data != null && data.size() != 0) {
			int size = data.size();
			for (int i = 0; i < list.size(); i++) {
				long id = ((NewsMeta) list.get(i)).getId();
				boolean duplicated = false;
				for (int j = 0; j < size; j++) {
					if (id == ((NewsMeta) data.get(j)).getId()) {
						duplicated = true;
						break;
					}
				}
				if (duplicated) {
					list.remove(i);
					i--;
				}
			}
		}
	}

	/**
	 * 根据是否还有更多数据切换上拉模式
	 */
	void updateMode(boolean scrollToTop, boolean hasMore) {
		if (autoChangeMode) {
			Mode mode = getMode();
			// With no more pages, pull-up is removed: BOTH keeps only pull-down, pull-down-only
			// stays as it is, and any other mode becomes DISABLED.
			if (!hasMore) {
				if (mode == Mode.BOTH) {
					setMode(Mode.PULL_DOWN_TO_REFRESH);
				} else if (mode != Mode.PULL_DOWN_TO_REFRESH) {
					setMode(Mode.DISABLED);
				}
			} else if (mode != Mode.BOTH && mode != Mode.PULL_UP_TO_REFRESH) {
				if (mode == Mode.PULL_DOWN_TO_REFRESH) {
					setMode(Mode.BOTH);
				} else {
					setMode(Mode.PULL_UP_TO_REFRESH);
				}
			}
			if (scrollToTop) {
				getRefreshableView().setSelection(0);
			}
		}
	}

	/**
	 * Constructors that take no parser use DefaultDataParser. Each one registers this view for
	 * expand and shrink callbacks.
	 */
	public CommonNewsListView(Context context, DataParser dataParser) {
		super(context);
		this.dataParser = dataParser;
		registExpandAnimListener(this);
	}
	
	public CommonNewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dataParser = new DefaultDataParser();
		registExpandAnimListener(this);
	}

	
	public CommonNewsListView(Context context, AttributeSet attrs,
			DataParser dataParser) {
		super(context, attrs);
		this.dataParser = dataParser;
		registExpandAnimListener(this);
	}

	public CommonNewsListView(Context context) {
		super(context);
		dataParser = new DefaultDataParser();
		registExpandAnimListener(this);
	}

	public void setDataListener(DataListener dataListener) {
		this.dataListener = dataListener;
	}

	public void setEventListener(EventListener eventListener) {
		this.eventListener = eventListener;
	}
	
	public void setShowNetWorkTip(boolean showNetWorkTip) {
		this.showNetWorkTip = showNetWorkTip;
	}
	
	public void setUrlComposer(UrlComposer urlComposer) {
		this.urlComposer = urlComposer;
	}

	public void setNewsReadStatusChangeBroadcastReceiver(NewsReadStatusChangeBroadcastReceiver readStatusReceiver) {
		this.readStatusReceiver = readStatusReceiver;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only XML inflation reaches this method, so only inflated views get these refresh and
		// item-click listeners here.
		this.setOnRefreshListener(new CommonNewsListRefreshListener(this));
		this.setOnItemClickListener(new CommonNewsListItemClickListener(this));
	}

	public void setAutoChangeMode(boolean autoChangeMode) {
		this.autoChangeMode = autoChangeMode;
	}

	public void setParentPageName(String pageName) {
		this.parentPageName = pageName;
	}

	public void setDefaultAdapter() {
		setAdapter(adapter);
		adapter.setData(data);
	}
	
	/**
	 * 从第一页开始加载数据，如果只想在没有数据时加载，
	 * 可以使用startLoadIfNoData
	 */
	public void startLoadData() {
		// Precondition: a URL source is needed, or the page URL cannot be built.
		if (dataUrlFormat == null && urlComposer == null) {
			throw new RuntimeException("Should call setDataUrlFormat or setUrlComposer first before loadingData");
		}
		setRefreshing();
		requestPage(true);
	}
	
	/**
	 * 如果还没有加载数据，则加载数据
	 */
	public void startLoadIfNoData() {
		ArrayList data = getData();
		if (data == null || data.size() == 0) {
			startLoadData();
		}
	}
	
	/**
	 * 加载一页数据
	 */
	void requestPage(final boolean clearData) {
		VolleyNetworking networking = VolleyNetworking.getInstance(getContext());
		int offset = 0;
		// A full reload starts at offset 0, while loading more starts at loadedCount. For example,
		// with 40 loaded and a page size of 20, the URL gets (40, 20).
		if (!clearData) {
			offset = loadedCount;
		}
		String url;
		// The composer takes priority over the format string, which gets the offset and the page
		// size as its two arguments, in that order.
		if (urlComposer != null) {
			url = urlComposer.composeUrlByNum(offset, pageSize);
		} else {
			url = String.format(dataUrlFormat, offset, pageSize);
		}
		CommonNewsListResponseListener responseListener = new CommonNewsListResponseListener(this, clearData, url);
		CommonNewsListErrorListener errorListener = new CommonNewsListErrorListener(this, clearData);
		JsonObjectRequest request = new JsonObjectRequest(url, null, (com.android.volley.Response.Listener) responseListener, errorListener);
		// The tag lets onDetachedFromWindow cancel this view's requests in flight.
		request.setTag(this);
		networking.makeRequest(request);
	}

	/**
	 * 解析服务器数据
	 * @return ArrayList of NewsMeta
	 */
	@SuppressWarnings("rawtypes")
	ArrayList parseResponse(boolean isRefreshData, String url, JSONObject json) {
		try {
			// Status 0 returns the parsed page, 1 reports an empty result, and anything else,
			// including a missing status or bad JSON, reports an error. Every path except status 0
			// ends the refresh here and returns an empty list.
			int status = json.getInt("status");
			if (status == 0) {
				ArrayList pageData = dataParser.parseRawJson(json);
				return pageData;
			} else {
				if (status == 1) {
					onRefreshComplete();
					//加载数据结束
					if (dataListener != null) {
						dataListener.onDataEmpty(this, isRefreshData);
					}
				} else {
					handleLoadError(isRefreshData);
				}
			}
		} catch (JSONException e) {
			JKLog.LOGD("JsonParseError: url:" + url + "exception:" + e.toString());
			//加载数据错误
			handleLoadError(isRefreshData);
		}
		return new ArrayList();
	}
	
	private void handleLoadError(boolean isRefreshData) {
		onRefreshComplete();
		//加载数据错误
		if (dataListener != null) {
			dataListener.onDataError(this, isRefreshData);
		}
	}

	public void setPageCount(int pageCount) {
		this.pageSize = pageCount;
	}

	/**
	 * Sets the page size along with the format, unlike the one-argument overload.
	 */
	public void setDataUrlFormat(String url, int pageCount) {
		this.pageSize = pageCount;
		this.dataUrlFormat = url;
	}
	
	public void setDataUrlFormat(String url) {
		this.dataUrlFormat = url;
	}

	public void setDataParser(DataParser dataParser) {
		this.dataParser = dataParser;
	}
	
	public ListView getListView() {
		return getRefreshableView();
	}

	/**
	 * 设置Adapter，会同时设置Data
	 */
	public void setAdapter(AbstractAdapter adapter) {
		// The shared list is given to the adapter before it is attached to the list view.
		this.adapter = adapter;
		this.adapter.setData(data);
		super.setAdapter(adapter);
	}

	public AbstractAdapter getAdapter() {
		return this.adapter;
	}

	/**
	 * 设置数据
	 */
	public void setData(ArrayList data) {
		// Copies into the existing list instead of replacing it, so adapters keep their reference.
		this.data.clear();
		this.data.addAll(data);
		
		this.loadedCount = this.data.size();
		if (this.getAdapter() != null) {
			this.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * 获取数据
	 */
	public ArrayList getData() {
		return data;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (readStatusReceiver != null) {
			//注册广播接收器
			getContext().registerReceiver(readStatusReceiver, new IntentFilter("com.norteren.mobile.Broadcast.NewsStatusChanged"));
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		if (readStatusReceiver != null) {
			getContext().unregisterReceiver(readStatusReceiver);
		}
		// Drops any request still in flight for this view, since requestPage tags each one with
		// it.
		VolleyNetworking.getInstance(getContext()).cancel(this);
		super.onDetachedFromWindow();
	}

	public void top() {
		ListView listView = getRefreshableView();
		listView.setSelection(0);
		// Jumps to the first row and then, 500 ms later, runs a load task on the list's message
		// queue.
		listView.postDelayed(new CommonNewsListLoadTask(this), 500);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results for request code 1024 with result data are handled. The position is shifted
		// by the header count because list positions include headers, so a returned position of 3
		// with one header shrinks row 4.
		if (requestCode == 1024 
				&& data != null) {
			int pos = NewsActivity.obtainResultPos(data);
			shrink(pos + getRefreshableView().getHeaderViewsCount());
		} 
	}
	
	//implements ExpandAnimListener
	@Override
	public void onExpandEnd(ListExpandHelper slExpandHelper) {
	}


	/**
	 * The four expand and shrink callbacks do nothing; they exist only because the constructors
	 * register this view as the listener.
	 */
	@Override
	public void onExpandStart(ListExpandHelper slExpandHelper) {
	}


	@Override
	public void onShrinkEnd(ListExpandHelper slExpandHelper) {
	}

	@Override
	public void onShrinkStart(ListExpandHelper slExpandHelper) {
	}
	
	public void retainState(Bundle bundle) {
		// Saved under "mData", the key that recoverState reads back.
		bundle.putParcelableArrayList("mData", this.getData());
	}
	
	public void recoverState(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		// A null bundle or a missing key leaves the current list as it is; otherwise setData also
		// resets loadedCount to the restored size.
		ArrayList data = bundle.getParcelableArrayList("mData");
		if (data != null) {
			//马上显示老数据
			setData(data);
		}
	}
}
