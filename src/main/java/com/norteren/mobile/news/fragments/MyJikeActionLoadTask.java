package com.norteren.mobile.news.fragments;

import android.os.AsyncTask;

import com.norteren.mobile.news.activities.ActionTimeComparator;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.PictureNewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads the page's stored actions with their news or picture items, newest first.
 */
final class MyJikeActionLoadTask extends AsyncTask<Void, Void, ArrayList<UserActionDataHolder>> {

	final MyJikeSingleActionFragment fragment;
	private final int actionType;

	MyJikeActionLoadTask(MyJikeSingleActionFragment fragment) {
		this.fragment = fragment;
		this.actionType = fragment.actionType;
	}

	@Override
	protected ArrayList<UserActionDataHolder> doInBackground(Void... params) {
		ArrayList<UserAction> actions = new UserActionDao().getAllActionsByAction(actionType);
		ArrayList<UserActionDataHolder> data = new ArrayList<UserActionDataHolder>(actions.size());
		NewsDao newsDao = new NewsDao();
		PictureNewsDao picDao = new PictureNewsDao();
		for (UserAction a : actions) {
			UserActionDataHolder h = new UserActionDataHolder();
			h.action = a;
			if (a.getTargetType() == 1) {
				h.meta = newsDao.getMewsMetaById(a.getTargetId());
			} else {
				h.pictureNews = picDao.getNewsById(a.getTargetId());
			}
			data.add(h);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(ArrayList<UserActionDataHolder> result) {
		fragment.items.clear();
		fragment.items.addAll(result);
		if (fragment.items.size() == 0) {
			fragment.listView.setEmptyView(fragment.actionIcon);
		}
		Collections.sort(fragment.items, new ActionTimeComparator());
		fragment.adapter.setData(fragment.items);
	}
}
