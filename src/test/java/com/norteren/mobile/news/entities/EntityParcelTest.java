/*
 * Writes entities into a Parcel and reads them back through their CREATOR fields via roundTrip,
 * checking that nested data survives. The entities are a news meta, a special topic holding a
 * meta, a picture set with an image, and a topic with a status, its user, image, original and
 * repost trend. A Comment is checked the same way through toJson and fromJson.
 */
package com.norteren.mobile.news.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The entities come back whole through their parcel creators, and a comment through its JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    /**
     * META leaves the object open so each caller appends its own fields and the closing brace.
     */
    private static final String META = "{\"id\":42,\"title\":\"标题\",\"time\":1700000000,\"source\":\"源\","
            + "\"channel\":\"国内\",\"url\":\"http://news.example/a\",\"topicid\":7,\"ups\":3,\"downs\":1,\"isHot\":true";

    @Test
    public void parcelCreatorsReadWhatTheEntitiesWrite() throws Exception {
        NewsMeta meta = NewsMeta.fromJson(new JSONObject(META + ",\"img\":\"s\",\"imgLarge\":\"l\"}"));
        // The source-read flag is not in the JSON, so it is set here to prove the parcel carries
        // it too.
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

    @Test
    public void commentReadsBackTheUserItsJsonWrites() {
        Comment comment = Comment.fromJson("{\"cid\":9,\"content\":\"c\",\"userinfo\":{\"nickName\":\"n\",\"utype\":10}}");
        Comment copy = Comment.fromJson(comment.toJson());
        assertEquals("n", copy.getUserNickName());
        assertEquals(10, copy.user.utype);
    }

    private static <T> T roundTrip(Parcelable item, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before the creator reads;
        // without this the creator would start past the data.
        parcel.setDataPosition(0);
        // The creator is raw, so the result is cast unchecked to whatever type the caller assigns
        // it to.
        T copy = (T) creator.createFromParcel(parcel);
        // The copy is complete before recycle returns the parcel to the pool.
        parcel.recycle();
        return copy;
    }
}
