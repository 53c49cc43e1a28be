/*
 * Turns a channel list JSON response into news items whose read flag comes from the local news
 * database.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class ChannelListDataParser extends DefaultDataParser
{
	@Override
	public ArrayList parseRawJson(JSONObject json) throws JSONException
	{
		String items = json.getString("data");
		ArrayList<NewsMeta> news = parse(items);
		NewsDao newsDao = new NewsDao();
        // Each item costs one isNewsRead lookup by its id; an empty list is returned unchanged.
        for (NewsMeta newsMeta : news)
            newsMeta.setRead(newsDao.isNewsRead(newsMeta.getId()));
		return news;
	}

}
