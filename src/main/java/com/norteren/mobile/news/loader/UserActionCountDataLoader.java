/*
 * Requests the support, oppose and collect totals for one item. startLoading builds the count URL
 * from the device id, the item id and a packed sub-type. CountResponseCallback then reads the
 * reply and calls this loader's Callback with the same id.
 */
package com.norteren.mobile.news.loader;

import android.content.Context;
import android.util.Log;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.utils.Utils;

public class UserActionCountDataLoader extends DataLoader {
	long id;
	private int actionType;
	private Context appContext;
	private int subType = 0;

	public UserActionCountDataLoader(Context context, long id, int actionType, int subType) {
		super(context);
		this.appContext = context.getApplicationContext();
		this.id = id;
		this.actionType = actionType;
		this.subType = subType;
	}

	public UserActionCountDataLoader(Context context, long id, int actionType) {
		this(context, id, actionType, 0);
	}

	@Override
	public void startLoading() {
		// 入参数据转换
		int newsType = 0;
		// Action type 1 maps to news type 0 and type 3 maps to 1; any other value also yields 0,
		// so only type 3 passes 1 to compressSubType.
		if (this.actionType == 1) {
			newsType = 0;
		} else if (this.actionType == 3) {
			newsType = 1;
		}
		int gatherType = APIConstants.compressSubType(this.subType, newsType);
		// 请求URL
		String URL_HEAD = "http://news.example/ajax/mobile/count?mId=%s&id=%s&subType=%d&src=1241";
		String url = String.format(URL_HEAD, Utils.getDeviceUniqueID(appContext), this.id, gatherType);
		url = APIConstants.completeUrl(appContext, url);
		Log.d("newsapp", url);
		mNetWorking.makeRequest(url, new CountResponseCallback(this));
	}

	public static interface Callback extends DataCallback {
		public void onDataComplete(long id, int support, int oppose, int collect);
	}

}
