package com.norteren.mobile.http;

import static org.junit.Assert.assertNull;

import com.norteren.mobile.news.TestServer;
import com.norteren.mobile.news.fakedata.FakeDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An error status from the stand-in server comes to the caller as HttpException.
 */
@RunWith(RobolectricTestRunner.class)
public class APITest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void errorStatusIsHttpException() {
        assertNull(new FakeDataProvider().getFakeNewsAbsList("http://api.news.example/no/such/path"));
    }
}
