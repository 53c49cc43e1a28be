package com.norteren.mobile.news.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The entities parse the back end's reply shapes and come back whole through their parcel creators.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityParsingTest {

    private static final String META = "{\"id\":42,\"title\":\"标题\",\"time\":1700000000,\"source\":\"源\","
            + "\"channel\":\"国内\",\"url\":\"http://news.example/a\",\"topicid\":7,\"ups\":3,\"downs\":1,\"isHot\":true";

    @Test
    public void newsMetaFromListItemAndDetailReply() throws Exception {
        NewsMeta meta = NewsMeta.fromJson(new JSONObject(META + ",\"img\":\"http://img/s.jpg\"}"));
        assertEquals(42L, meta.getId());
        assertEquals(1700000000L, meta.getPublishTime());
        assertEquals("国内", meta.getChannel());
        assertEquals(7L, meta.getTopicId());
        assertEquals("http://img/s.jpg", meta.getSmallPictureUrl());
        assertTrue(meta.isIsHot());
        // In the detail reply "img" is the body image array; the small picture comes from imgSmall.
        News news = News.fromJson(META + ",\"imgSmall\":\"http://img/s.jpg\",\"content\":\"正文正文正文正文\","
                + "\"img\":[{\"imgOrigin\":\"http://img/o.jpg\",\"width\":10,\"height\":5}]}");
        assertEquals("http://img/s.jpg", news.getMeta().getSmallPictureUrl());
        assertTrue(news.isComplete());
        meta.setRead(true);
        NewsMeta loaded = news.getMeta();
        loaded.setUps(9);
        meta.merge(loaded);
        assertEquals(9, meta.getUps());
        assertTrue(meta.isRead());
        // An item without id is dropped from a list.
        ArrayList list = NewsMeta.fromJsonArray("[" + META + "}, {\"title\":\"x\",\"time\":1}]");
        assertEquals(1, list.size());
    }

    @Test
    public void pictureNewsFromListAndUserActionItems() throws Exception {
        String item = "{\"docId\":5,\"title\":\"图\",\"realTime\":1700000000,\"time\":\"10:00\",\"ups\":2";
        PictureNews news = PictureNews.fromJSON(new JSONObject(item + ",\"imgs\":[{\"url\":\"u0\",\"oriUrl\":\"o0\","
                + "\"width\":200,\"height\":100},{\"url\":\"u1\"}]}"));
        assertEquals(2, news.getImagesCount());
        assertEquals("o0", news.getBigImage().oriUrl);
        assertEquals(200, PictureNews.parsImages(news.getImagesJSON())[0].width);
        try {
            PictureNews.fromJSON(new JSONObject(item + "}"));
            fail("a list item needs its images");
        } catch (JSONException expected) {
        }
        PictureNews action = PictureNews.fromJSON(new JSONObject(item + "}"), true);
        assertEquals(5L, action.docId);
        assertNull(action.getBigImage());
    }

    @Test
    public void weiboTopicFromReply() throws Exception {
        String user = "\"user\":{\"uid\":\"u1\",\"uname\":\"name\",\"nickName\":\"nick\",\"avatarUrl\":\"a\",\"utype\":1}";
        String status = "{\"wid\":\"w1\",\"content\":\"c\",\"publishTime\":1700000000,\"repost\":4,\"comment\":2," + user
                + ",\"img\":{\"small\":\"s\"},\"origin\":{\"wid\":\"w0\"," + user + ",\"img\":{\"small\":\"s0\",\"large\":\"l0\"}}}";
        WeiboTopic topic = WeiboTopic.fromJson(new JSONObject("{\"tid\":3,\"title\":\"t\",\"num\":9,\"weiboList\":["
                + status + "],\"repostTrend\":[{\"time\":1,\"count\":2}],\"commentTrend\":[{\"time\":1,\"count\":5}]}"));
        WeiboStatus weibo = topic.weiboList.get(0);
        assertEquals("name", weibo.user.uname);
        assertEquals("s", weibo.img.getMediumImage());
        assertEquals("l0", weibo.origin.img.getLargestImage());
        assertEquals(5, topic.commentTrend.get(0).count);
        // A weibo without its user makes the topic unusable.
        assertNull(WeiboTopic.fromJson(new JSONObject("{\"tid\":3,\"weiboList\":[{\"wid\":\"w\",\"img\":{}}]}")));
    }

    @Test
    public void weatherNeedsTemperatureAndText() throws Exception {
        assertEquals("晴", Weather.fromJson(new JSONObject("{\"tem\":\"18℃\",\"wea\":\"晴\"}")).wea);
        try {
            Weather.fromJson(new JSONObject("{\"tem\":\"18℃\"}"));
            fail("weather text is required");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void parcelCreatorsReadWhatTheEntitiesWrite() throws Exception {
        NewsMeta meta = NewsMeta.fromJson(new JSONObject(META + ",\"img\":\"s\",\"imgLarge\":\"l\"}"));
        meta.setSourceRead(true);
        NewsMeta metaCopy = roundTrip(meta, NewsMeta.CREATOR);
        assertEquals(42L, metaCopy.getId());
        assertEquals("l", metaCopy.getLargePicutureUrl());
        assertEquals(1, metaCopy.getDowns());
        assertTrue(metaCopy.isIsHot() && metaCopy.isSourceRead());

        SpecialTopic topic = SpecialTopic.fromJson(new JSONObject("{\"id\":\"t1\",\"title\":\"专题\",\"cover\":\"c\","
                + "\"newsCount\":1,\"news\":[" + META + "}]}"));
        SpecialTopic topicCopy = roundTrip(topic, SpecialTopic.CREATOR);
        assertEquals("c", topicCopy.getImage());
        assertEquals(42L, ((NewsMeta) topicCopy.getFreshNews().get(0)).getId());

        PictureNews picture = PictureNews.fromJSON(new JSONObject("{\"docId\":5,\"source\":\"s\",\"imgs\":[{\"url\":\"u\",\"height\":3}]}"));
        PictureNews pictureCopy = roundTrip(picture, PictureNews.CREATOR);
        assertEquals("s", pictureCopy.source);
        assertEquals(3, pictureCopy.getImageAt(0).height);

        WeiboTopic weiboTopic = WeiboTopic.fromJson(new JSONObject("{\"tid\":3,\"weiboList\":[{\"wid\":\"w\",\"user\":{\"uname\":\"n\"},"
                + "\"img\":{\"middle\":\"m\"},\"origin\":{\"wid\":\"o\",\"user\":{},\"img\":{}}}],\"repostTrend\":[{\"time\":8,\"count\":1}]}"));
        WeiboTopic weiboCopy = roundTrip(weiboTopic, WeiboTopic.CREATOR);
        assertEquals("n", weiboCopy.weiboList.get(0).user.uname);
        assertEquals("m", weiboCopy.weiboList.get(0).getImageUrl());
        assertEquals("o", weiboCopy.weiboList.get(0).origin.wid);
        assertEquals(8L, weiboCopy.repostTrend.get(0).time);
    }

    private static <T> T roundTrip(Parcelable item, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = (T) creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
