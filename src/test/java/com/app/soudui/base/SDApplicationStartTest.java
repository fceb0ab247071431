/*
 * Checks the application's start-up together with one request it prepares. No application override
 * is given in @Config, so Robolectric creates the app's own application, and its start-up has
 * already stored a device id and the channel when the test runs. checkChannel turns the
 * asynchronous callback into a return value by polling while draining the main looper. The test
 * calls it twice against the server started once for the class: first for a normal answer, then
 * after setting the server's failChannel flag. The After method clears the static toast fields so
 * later test classes don't inherit them.
 */
package com.app.soudui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.common.net.exception.ResultException;
import com.app.soudui.net.bean.ChannelBean;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiCheckChannel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.config.AppData;
import app.http.HttpCallback;
import app.util.AppInfoUtils;
import server.ApiServer;

/** The application's start: device ids, channel and HTTP setup, then the channel check against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SDApplicationStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and pointHosts aims the app's hosts at the port
        // that start returns.
        ApiServer.pointHosts(ApiServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    static Object checkChannel() throws InterruptedException {
        // Holds either the data or the exception; null means no answer yet, which is the condition
        // the wait loop tests.
        AtomicReference<Object> result = new AtomicReference<>();
        // The channel sent is the one start-up stored in AppData, and the test later reads it back
        // from the server's log.
        AppInfoUtils.newRequest(null).api(new ApiCheckChannel().setChannel(AppData.channel)).request(new HttpCallback(null) {
            @Override
            public void onSucceed(Object data) {
                result.set(data);
            }

            @Override
            public void onFail(Exception e) {
                result.set(e);
            }
        });
        // Waits at most 250 rounds of 20 ms, about 5 s, and idles the main looper each round so
        // callbacks posted there can run; on timeout the method returns null.
        for (int i = 0; i < 250 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void startSetsTheDeviceIdAndChannelAndTheChannelCheckReachesTheServer() throws Exception {
        assertFalse(AppData.oaid.isEmpty());
        assertEquals("guanfang", AppData.channel);

        HttpData data = (HttpData) checkChannel();
        // A normal answer carries an empty url in the channel data.
        assertEquals("", ((ChannelBean) data.data).url);
        // get(0) is the first request the server logged at this path, which is the first check
        // made above.
        assertEquals("guanfang", ApiServer.received("/api/android_channel/index").get(0).params.get("channel"));

        // With the flag set, the next check fails, and the error comes back through onFail as a
        // ResultException carrying the message asserted below.
        ApiServer.failChannel = true;
        Object error = checkChannel();
        assertTrue(error instanceof ResultException);
        assertEquals("网络异常，请稍后重试", ((ResultException) error).getMessage());
    }

    /** SDApplication keeps its toast set-up in statics; the tests after this one run with a plain Application. */
    @org.junit.After
    public void clearToastSetup() {
        app.util.AppInfoUtils.toast = null;
        app.util.AppInfoUtils.toastStrategy = null;
        app.util.AppInfoUtils.toastInterceptor = null;
    }
}
