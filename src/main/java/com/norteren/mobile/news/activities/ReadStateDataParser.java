/*
 * Parses a news list reply and marks each article as read or unread using the local news database.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class ReadStateDataParser extends DefaultDataParser {

	@Override
	public final ArrayList parseRawJson(final JSONObject json)
			throws JSONException {
		// Every entry is cast to NewsMeta, so parse must produce only NewsMeta objects.
		final ArrayList articles = parse(json.getString("data"));
		// *** 读取已读状态
		final NewsDao newsDao = new NewsDao();
		for (Object o : articles) {
			NewsMeta newsMeta = (NewsMeta) o;
			// This makes one database lookup per article in the reply.
			newsMeta.setRead(newsDao.isNewsRead(newsMeta.getId()));
		}
		return articles;
	}
}
