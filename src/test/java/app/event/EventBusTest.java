/*
 * Registers one ActivityCallback with EventManager, then posts through EventDispatcher, EventBus
 * and EventCenter. It records each delivery as what/arg1/obj to check which posts reach the
 * callback, and in what order.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

import app.core.common.event.ActivityCallback;
import sdk.core.common.event.EventManager;

/** An event posted under one of the bus's names reaches a listener registered under another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    @Test
    public void eventPostedUnderOneNameReachesListenerRegisteredUnderAnother() {
        List<String> got = new ArrayList<>();
        ActivityCallback observer = new ActivityCallback() {
            @Override
            public void handleEvent(int what, int arg1, int arg2, Object obj) {
                got.add(what + "/" + arg1 + "/" + obj);
            }
        };
        EventManager.getInstance().register(observer);
        // Only `what` is given here; the callback receives arg1 as 0 and obj as null, giving
        // "20/0/null".
        EventDispatcher.getInstance().post(20);
        EventBus.getDefault().post(7, 1, 0, "list");
        EventManager.getInstance().unregister(observer);
        // This is sent after unregister, so 8 must not appear in the list.
        EventCenter.getInstance().send(8);

        assertEquals(List.of("20/0/null", "7/1/list"), got);
    }
}
