/*
 * Exercises NewsDao, UserActionDao and PictureNewsDao against Robolectric's SQLite, with
 * openDatabase resetting the JKDatabase singleton before every test. The tests cover read flags
 * kept until JKDatabase.clearCache and duplicate action inserts returning -1. They also cover the
 * stored copy of a collected article, which lives as long as any action on it, and picture and
 * article targets sharing one id without touching each other.
 */
package com.norteren.mobile.news.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.UserAction;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Read flags, collected news kept for offline reading and user actions on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Before
    public void openDatabase() throws Exception {
        // The database is a process-wide singleton; each test gets a fresh application.
        Field instance = JKDatabase.class.getDeclaredField("instance");
        // The field is private and static, so it is opened by reflection and set to null;
        // createInstance then builds a database on this test's application instead of reusing the
        // last one.
        instance.setAccessible(true);
        instance.set(null, null);
        JKDatabase.createInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void readFlagsAreKeptUntilCacheIsCleared() throws Exception {
        NewsDao dao = new NewsDao();
        dao.addReadNews(1);
        dao.addSourceReadNews(1);
        assertTrue(dao.isNewsRead(1) && dao.isNewsSourceRead(1));
        assertFalse(dao.isNewsRead(2));
        // clearCache returns true and drops the read flags too.
        assertTrue(JKDatabase.clearCache());
        assertFalse(dao.isNewsRead(1));
    }

    @Test
    public void collectedNewsIsReadableOfflineUntilUncollected() throws Exception {
        News news = News.fromJson("{\"id\":42,\"title\":\"标题\",\"time\":1700000000,\"content\":\"正文正文正文正文\","
                + "\"img\":[{\"imgOrigin\":\"http://img/o.jpg\"}]}");
        UserActionDao actions = new UserActionDao();
        assertTrue(actions.insertUserAction(2, news) > 0);
        // The first insert returns a positive row id; repeating the same action for the same news
        // returns -1.
        assertEquals(-1, actions.insertUserAction(2, news));
        actions.insertUserAction(0, news);
        assertTrue(actions.isTargetCollect("42", 1));
        assertEquals(1, actions.getAllActionsByAction(2).size());

        NewsDao newsDao = new NewsDao();
        // Inserting an action stores the full article, body and images included, so it can be read
        // back by id.
        News stored = newsDao.getNewsById(42);
        assertEquals("正文正文正文正文", stored.getBody());
        assertEquals("http://img/o.jpg", stored.getImages().get(0).getOriginUrl());
        newsDao.addReadNews(42);
        assertTrue(newsDao.getMewsMetaById("42").isRead());

        // The news stays while another action still points at it.
        actions.deleteUserAction(2, news.getMeta());
        assertNotNull(newsDao.getNewsById(42));
        UserAction up = (UserAction) actions.getAllActionsByTargetId("42").get(0);
        // Once the last action pointing at news 42 is deleted, its stored copy goes too.
        assertTrue(actions.deleteUserAction(up));
        assertNull(newsDao.getNewsById(42));
    }

    @Test
    public void pictureActionIsStoredOnce() throws Exception {
        PictureNews picture = PictureNews.fromJSON(new JSONObject("{\"docId\":5,\"title\":\"图\",\"imgs\":[{\"url\":\"u\",\"width\":2}]}"));
        UserActionDao actions = new UserActionDao();
        assertTrue(actions.insertUserAction(0, picture) > 0);
        assertEquals(-1, actions.insertUserAction(0, picture));
        // The second argument tells target kinds apart: 3 here for the picture set, 1 below for
        // the article that shares id 5.
        assertTrue(actions.isTargetUp("5", 3));
        assertEquals(2, new PictureNewsDao().getNewsById(5).getBigImage().width);
        // An article with the same id keeps its own up when the picture's is deleted.
        actions.insertUserAction(0, News.fromJson("{\"id\":5,\"title\":\"文\",\"time\":1700000000,\"content\":\"正文\"}"));
        actions.deleteUserAction(0, picture);
        // Deleting the picture's action removes the picture set but leaves the article's up action
        // in place.
        assertFalse(new PictureNewsDao().exists(5));
        assertTrue(actions.isTargetUp("5", 1));
    }
}
