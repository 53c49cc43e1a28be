/*
 * Sends one user action on an item to the server. startLoading picks the endpoint from the action
 * code, packs the sub-type with the item type, and hands the request to PostResponseCallback,
 * which reports the outcome for this loader's id.
 */
package com.norteren.mobile.news.loader;

import android.content.Context;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.utils.Utils;

public class UserActionPostLoader extends DataLoader {
	private Context appContext = null;
	private int action = 0;
	private int type = 1;
	private int subType = 0;
	long id = 0l;

	public UserActionPostLoader(Context context, long id, int action, int type, int subType) {
		super(context);
		this.appContext = context.getApplicationContext();
		this.id = id;
		this.action = action;
		this.type = type;
		this.subType = subType;
	}

	public UserActionPostLoader(Context context, long id, int action, int type) {
		this(context, id, action, type, 0);
	}

	@Override
	public void startLoading() {
		String URL_HEAD = "http://news.example/ajax/mobile/support?mId=%s&id=%s&subType=%d&src=1241";
		int gatherType = 0;
		// Type 1 packs with 0 and type 3 packs with 1; any other type leaves gatherType at 0
		// without calling compressSubType.
		if (this.type == 1) {
			gatherType = APIConstants.compressSubType(this.subType, 0);
		} else if (this.type == 3) {
			gatherType = APIConstants.compressSubType(this.subType, 1);
		}
		// Action 0 is support, 1 is oppose, 2 is collect and 4 is cancel collect; any other code,
		// including 3, keeps the support endpoint set above.
		switch (action) {
		case 0:
			URL_HEAD = "http://news.example/ajax/mobile/support?mId=%s&id=%s&subType=%d&src=1241";
			break;
		case 1:
			URL_HEAD = "http://news.example/ajax/mobile/oppose?mId=%s&id=%s&subType=%d&src=1241";
			break;
		case 2:
			URL_HEAD = "http://news.example/ajax/mobile/collect?mId=%s&id=%s&subType=%d&src=1241";
			break;
		case 4:
			URL_HEAD = "http://news.example/ajax/mobile/cancelCollect?mId=%s&id=%s&subType=%d&src=1241";
			break;
		default:
			break;
		}
		// The id is passed as a decimal string because the format uses %s for it.
		String url = String.format(URL_HEAD, Utils.getDeviceUniqueID(appContext), Long.toString(this.id), gatherType);
		url = APIConstants.completeUrl(appContext, url);
		mNetWorking.makeRequest(url, new PostResponseCallback(this));
	}

	public static interface PostCallback extends DataCallback {
		public void onSuccess(long id);

		public void onRepeatError(long id);

		public void onContraryRepeatError(long id);

		public void onFail(long id);
	}

}
