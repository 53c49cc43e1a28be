package com.norteren.mobile.news.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norteren.mobile.news.TestServer;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.loader.UserActionCountDataLoader;
import com.norteren.mobile.news.loader.UserActionPostLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Requests through the app's VolleyNetworking reach the stand-in server through the proxy
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyNetworkingTest {

    private final Object[] result = new Object[2];

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private INetWorkingCallback recorder() {
        return new INetWorkingCallback() {
            public void onReceivedContent(INetWorking.Request request, String s) {
                result[0] = "content";
                result[1] = s;
            }

            public void onError(INetWorking.Request request, int code, String s) {
                result[0] = "error";
                result[1] = code;
            }
        };
    }

    @Test
    public void voteThenCountThroughTheLoaders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an id no other test votes on: the stand-in server keeps votes for the whole run
        long id = 987654321L;
        UserActionPostLoader.PostCallback voteResult = new UserActionPostLoader.PostCallback() {
            public void onSuccess(long id) {
                result[0] = "success";
            }

            public void onRepeatError(long id) {
                result[0] = "repeat";
            }

            public void onContraryRepeatError(long id) {
                result[0] = "contrary";
            }

            public void onFail(long id) {
                result[0] = "fail";
            }
        };
        UserActionPostLoader support = new UserActionPostLoader(app, id, 0, 1);
        support.setCallback(voteResult);
        support.startLoading();
        awaitResult();
        assertEquals("success", result[0]);

        result[0] = null;
        UserActionPostLoader oppose = new UserActionPostLoader(app, id, 1, 1);
        oppose.setCallback(voteResult);
        oppose.startLoading();
        awaitResult();
        assertEquals("contrary", result[0]);

        result[0] = null;
        UserActionCountDataLoader count = new UserActionCountDataLoader(app, id, 1);
        count.setCallback(new UserActionCountDataLoader.Callback() {
            public void onDataComplete(long id, int support, int oppose, int collect) {
                result[0] = support + "/" + oppose + "/" + collect;
            }
        });
        count.startLoading();
        awaitResult();
        assertEquals("1/0/0", result[0]);
    }

    @Test
    public void unknownPathComesAsUnknownError() throws Exception {
        VolleyNetworking.getInstance(RuntimeEnvironment.getApplication()).makeRequest("http://api.news.example/no/such/path", recorder());
        awaitResult();
        assertEquals("error", result[0]);
        assertEquals(INetWorking.ERROR_CODE_UNKNOWN, result[1]);
    }

    @Test
    public void cancelReportsCanceledAndDropsTheAnswer() throws Exception {
        VolleyNetworking networking = ((IAppService) RuntimeEnvironment.getApplication()).getNetworking();
        Object tag = new Object();
        networking.makeRequest(APIConstants.HOME_BANNER, tag, recorder());
        networking.cancel(tag);
        assertEquals("error", result[0]);
        assertEquals(INetWorking.ERROR_CANCELED, result[1]);
        result[0] = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(result[0]);
    }
}
