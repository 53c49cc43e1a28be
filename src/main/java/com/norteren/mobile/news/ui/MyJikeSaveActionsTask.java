/*
 * Stores a batch of parsed user actions with their news or picture-news targets on a background
 * thread, then marks MyJike as loaded and reloads the owner's pages on the UI thread.
 */
package com.norteren.mobile.news.ui;

import android.os.AsyncTask;

import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.PictureNewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.ArrayList;

final class MyJikeSaveActionsTask extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected final Void doInBackground(Void... params) {
		final NewsDao newsDao = new NewsDao();
		final PictureNewsDao pictureNewsDao = new PictureNewsDao();
		final UserActionDao userActionDao = new UserActionDao();
		for (UserActionDataHolder holder : holders) {
			// Target type 1 is stored with its news meta and type 3 with its picture news; holders
			// of any other type are skipped.
			if (holder.getTargetType() == 1) {
				userActionDao.insertUserAction(holder.action, holder.meta, newsDao);
			} else if (holder.getTargetType() == 3) {
				userActionDao.insertUserAction(holder.action, holder.pictureNews, pictureNewsDao);
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The loaded flag is set even when no holder had a handled type; the pages then show what
		// was saved.
		NewsSettings.setMyJikeLoaded(owner.getContext());
		// The flag is set before reloadData runs, so anything it triggers already sees MyJike as
		// loaded.
		owner.reloadData();
	}

	public MyJikeSaveActionsTask(MyJikeView parent, ArrayList<UserActionDataHolder> holders) {
		super();
		owner = parent;
		this.holders = holders;
	}
	
	final MyJikeView owner;
	private ArrayList<UserActionDataHolder> holders;
}
