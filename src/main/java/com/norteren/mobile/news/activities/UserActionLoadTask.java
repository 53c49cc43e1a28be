/*
 * Loads the stored user actions of one action type in the background and pairs each with its news
 * or picture item. On the UI thread it then refills the shared items list, sorts it newest first
 * and hands it to the adapter. The list, list view, icon and adapter come either from a
 * MyJikeSingleActionActivity or from explicit arguments.
 */
package com.norteren.mobile.news.activities;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ExpandableListView;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.db.PictureNewsDao;
import com.norteren.mobile.news.db.UserActionDao;
import com.norteren.mobile.news.entities.UserAction;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads all actions of the activity's (or My Jike page's) type off the UI thread and resolves each
 * to its news or picture item.
 */
public final class UserActionLoadTask extends
		AsyncTask<Void, Void, ArrayList<UserActionDataHolder>> {

	@Override
	protected ArrayList<UserActionDataHolder> doInBackground(Void... params) {
		// Every DAO is created and queried inside doInBackground, so the database reads stay off
		// the UI thread.
		UserActionDao dao = new UserActionDao();
		ArrayList<UserAction> actions = dao
				.getAllActionsByAction(actionType);

		// One holder is added per action, in DAO order, even when the item lookup returns nothing.
		ArrayList<UserActionDataHolder> data = new ArrayList<UserActionDataHolder>(
				actions.size());

		NewsDao newsDao = new NewsDao();
		PictureNewsDao picDao = new PictureNewsDao();

		for (UserAction a : actions) {
			UserActionDataHolder h = new UserActionDataHolder();
			h.action = a;

			// Target type 1 resolves through NewsDao into meta; every other type resolves through
			// PictureNewsDao into pictureNews, matching the adapter's row choice.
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
		// The shared list is cleared and refilled rather than replaced, so whoever holds the same
		// list object sees the new rows.
		items.clear();
		items.addAll(result);
		// The empty view is set only when the result is empty.
		if (items.size() == 0) {
			listView.setEmptyView(actionIcon);
		}

		// ActionTimeComparator orders by action time, largest first; for example, times 100 and
		// 200 end up as 200, 100.
		Collections.sort(items,new ActionTimeComparator());
		adapter.setData(items);
	}

	/**
	 * The five values are read from the activity when the task is built, so later changes to those
	 * activity fields do not reach this task.
	 */
	UserActionLoadTask(MyJikeSingleActionActivity activity) {
		this(activity.actionType, activity.items, activity.listView, activity.actionIcon, activity.adapter);
	}

	public UserActionLoadTask(int actionType, ArrayList items, ExpandableListView listView,
			ImageView actionIcon, UserActionListAdapter adapter) {
		super();
		this.actionType = actionType;
		this.items = items;
		this.listView = listView;
		this.actionIcon = actionIcon;
		this.adapter = adapter;
	}
	
	final int actionType;
	final ArrayList items;
	final ExpandableListView listView;
	final ImageView actionIcon;
	final UserActionListAdapter adapter;
}
