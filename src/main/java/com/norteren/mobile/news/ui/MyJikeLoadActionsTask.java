/*
 * Rebuilds the owner's item list from stored user actions on a background thread, attaching each
 * action's news or picture-news target, then hands the result to the view on the UI thread.
 */
package com.norteren.mobile.news.ui;

import android.os.AsyncTask;

import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.PictureNewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.ArrayList;

final class MyJikeLoadActionsTask extends AsyncTask<Void, Void, ArrayList<UserActionDataHolder>> {
	
	@Override
	protected final ArrayList<UserActionDataHolder> doInBackground(Void... params) {
		final UserActionDao userActionDao = new UserActionDao();
		final ArrayList<UserAction> actions = userActionDao.getAllActions();
		final ArrayList<UserActionDataHolder> holders = new ArrayList<UserActionDataHolder>(actions.size());
		final NewsDao newsDao = new NewsDao();
		final PictureNewsDao pictureNewsDao = new PictureNewsDao();
		for (UserAction action : actions) {
			final UserActionDataHolder holder = new UserActionDataHolder();
			holder.action = action;
			final int targetType = action.getTargetType();
			// Target type 1 loads news meta and 3 loads picture news by id; any other type keeps
			// the action with both targets null.
			if (targetType == 1) {
				holder.meta = newsDao.getMewsMetaById(action.getTargetId());
			} else if (targetType == 3) {
				holder.pictureNews = pictureNewsDao.getNewsById(action.getTargetId());
			}
			holders.add(holder);
		}
		return holders;
	}
	
	@Override
	protected final void onPostExecute(ArrayList<UserActionDataHolder> result) {
		// The owner's list is replaced, not merged.
		owner.itemList = result;
		// The empty state appears only when nothing is stored and the loaded flag is not yet set.
		if (owner.itemList.size() == 0) {
			if (!NewsSettings.isMyJikeLoaded(owner.getContext())) {
				MyJikeView.showEmptyState(owner);
			}
		}
	}
	
	MyJikeLoadActionsTask(MyJikeView parent) {
		super();
		owner = parent;
	}
	
	final MyJikeView owner;
}
