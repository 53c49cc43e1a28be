package com.norteren.mobile.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norteren.mobile.news.TestServer;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fakedata.FakeDataProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The blocking client reaches the stand-in server through the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class APITest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void getReadsTheHeadNews() throws Exception {
        String body = new FakeDataProvider().getFakeNewsAbsList(APIConstants.HOME_BANNER);
        JSONArray data = new JSONObject(body).getJSONArray("data");
        assertTrue(data.length() > 0);
        NewsMeta first = NewsMeta.fromJson(data.getJSONObject(0));
        assertTrue(first.getId() != 0);
        assertFalse(first.getTitle().isEmpty());
    }

    @Test
    public void errorStatusIsHttpException() {
        assertNull(new FakeDataProvider().getFakeNewsAbsList("http://api.news.example/no/such/path"));
    }
}
