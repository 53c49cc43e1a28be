/*
 * Checks that cancelling a Volley request by its tag reports ERROR_CANCELED to the callback right
 * away and that no answer arrives afterwards. TestServer is started before each test to serve the
 * request.
 */
package com.norteren.mobile.news.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norteren.mobile.news.TestServer;
import com.norteren.mobile.news.constants.APIConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request cancelled by its tag is told so at once and never gets the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyNetworkingTest {

    /**
     * Slot 0 holds which callback ran ("content" or "error"); slot 1 holds the body text or the
     * error code.
     */
    private final Object[] result = new Object[2];

    @Before
    public void setUp() throws Exception {
        TestServer.start();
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
    public void cancelReportsCanceledAndDropsTheAnswer() throws Exception {
        VolleyNetworking networking = ((IAppService) RuntimeEnvironment.getApplication()).getNetworking();
        Object tag = new Object();
        networking.makeRequest(APIConstants.HOME_BANNER, tag, recorder());
        networking.cancel(tag);
        // The error is checked straight after cancel, with no looper idling, so the cancel
        // callback runs synchronously.
        assertEquals("error", result[0]);
        assertEquals(INetWorking.ERROR_CANCELED, result[1]);
        // Clearing slot 0 makes any later delivery visible.
        result[0] = null;
        // About a second of real time, with the main looper idled each round, gives a reply the
        // chance to be delivered before the slot is checked.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(result[0]);
    }
}
