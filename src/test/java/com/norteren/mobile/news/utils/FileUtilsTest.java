package com.norteren.mobile.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The object cache keeps lists between runs; clearing the cache empties it but keeps saved files.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void cachedObjectsSurviveUntilCacheIsCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList list = new ArrayList();
        list.add(NewsMeta.fromJson(new JSONObject("{\"id\":42,\"title\":\"标题\",\"time\":1700000000}")));
        FileUtils.saveObjectToCache(context, "HomeNewsMetaList.obj", list);
        FileUtils.saveObjectToFile(context, "WidgetNewsList.obj", list);

        ArrayList cached = (ArrayList) FileUtils.readObjectFromCache(context, "HomeNewsMetaList.obj");
        assertEquals("标题", ((NewsMeta) cached.get(0)).getTitle());
        assertTrue(FileUtils.cacheSizeInBytes(context) > 0);

        assertTrue(FileUtils.clearCache(context));
        assertNull(FileUtils.readObjectFromCache(context, "HomeNewsMetaList.obj"));
        assertEquals(0, FileUtils.cacheSizeInBytes(context));
        assertEquals(1, ((ArrayList) FileUtils.readObjectFromFile(context, "WidgetNewsList.obj")).size());
    }
}
