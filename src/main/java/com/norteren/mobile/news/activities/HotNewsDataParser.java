/*
 * Parses a hot-news response by running its data string through the inherited parse, then marks
 * each NewsMeta as read or unread using NewsDao's record of read news ids. It makes one DAO lookup
 * per item on the calling thread.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class HotNewsDataParser extends DefaultDataParser {

    @Override
    public ArrayList parseRawJson(JSONObject rawJson) throws JSONException {
        ArrayList<NewsMeta> list = this.parse(rawJson.getString("data"));

        // mark news the user has already read
        NewsDao dao = new NewsDao();
        for (NewsMeta meta : list) {
            meta.setRead(dao.isNewsRead(meta.getId()));
        }
        return list;
    }
}
