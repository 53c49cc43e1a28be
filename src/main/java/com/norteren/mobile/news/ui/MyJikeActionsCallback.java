/*
 * Parses a server list of user actions and turns support, oppose and collect entries on news or
 * picture news into UserActionDataHolder objects. These are appended to the owner's itemList and
 * then handed to MyJikeSaveActionsTask for storage. Any exception is logged, and nothing from that
 * response is added, because the list is only appended after the loop.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class MyJikeActionsCallback implements INetWorkingCallback {
	public final void onReceivedContent(Request request, String content) {
		try {
			final JSONObject jsonObject = new JSONObject(content);
			final int status = jsonObject.getInt("status");
			if (status == 0) {
				final JSONArray items = jsonObject.getJSONObject("data").getJSONArray("items");
				final int cnt = items.length();
				final ArrayList<UserActionDataHolder> saveList = new ArrayList<UserActionDataHolder>();
				for (int i = 0; i < cnt; i++) {
					final JSONObject itemObject = items.getJSONObject(i);
					final String type = itemObject.getString("type");
					if (type.equals("topic")) {
						continue;
					}
					final UserActionDataHolder holder = new UserActionDataHolder();
					final int subType = APIConstants.getSubType(itemObject.getInt("subType"));
					final UserAction action = new UserAction();
					String actionType = itemObject.getString("actionType");
					// optLong gives 0 when actionTime is missing, leaving the time unset;
					// otherwise it is divided by 1000, e.g. 1500000 becomes 1500.
					final long i64ActionTime = itemObject.optLong("actionTime");
					if (i64ActionTime != 0) {
						action.setActionTime(i64ActionTime / 1000);
					}
					// Action codes are support 0, oppose 1 and collect 2; any other actionType
					// drops the item.
					if (actionType.equals("support")) {
						action.setAction(0);
					} else if (actionType.equals("oppose")) {
						action.setAction(1);
					} else if (actionType.equals("collect")) {
						action.setAction(2);
					} else {
						continue;
					}
					// Sub-type 0 is news (target type 1, id from the meta) and 1 is picture news
					// (target type 3, id from docId); any other sub-type drops the item.
					if (subType == 0) {
						holder.meta = NewsMeta.fromJson(itemObject);
						action.setTargetId(Long.toString(holder.meta.getId()));
						action.setTargetType(1);
					} else if (subType == 1) {
						holder.pictureNews = PictureNews.fromJSON(itemObject, true);
						action.setTargetId(Long.toString(holder.pictureNews.docId));
						action.setTargetType(3);
					} else {
						continue;
					}
					holder.action = action;
					saveList.add(holder);
				}
				owner.itemList.addAll(saveList);
				// The save task starts only when at least one item was kept.
				if (saveList.size() > 0) {
					new MyJikeSaveActionsTask(owner, saveList).execute();
				}
			}
		} catch (Exception e) {
			JKLog.LOGE(e);
		}
		
	}
	
	/**
	 * Errors are ignored, so the list stays as it was.
	 */
	public final void onError(Request request, int errorCode, String message) {
		
	}
	
	MyJikeActionsCallback(MyJikeView parent) {
		owner = parent;
	}
	
	final MyJikeView owner;
}
