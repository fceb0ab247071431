/*
 * Sends requests through the app's HTTP layer to an in-process HttpServer and checks what reaches
 * the callbacks. setUp starts the server on a free port, then installs a fresh LocalStore as the
 * shared instance, aimed at that port and carrying a token parameter and a headerInfo value. The
 * server's handler records the last body and headerInfo header. It answers a success envelope for
 * /android_notice/index and a code 500 envelope for every other path. recorder stores the
 * callback's data or exception along with the thread it ran on, and await polls until a result
 * exists. The tests cover a success, a failure code and a destroyed lifecycle owner.
 */
package com.app.soudui.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.net.exception.ResultException;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiMsgData;
import com.app.soudui.net.request.ApiMsgDetail;
import com.app.soudui.net.server.SDReqServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.http.HttpCallback;
import app.lib.kit.http.LocalStore;
import app.lib.kit.http.strategy.DefaultHttpStrategy;
import app.util.AppInfoUtils;
import okhttp3.OkHttpClient;

/** A first-commit request class sent through the builder to a local server and back to its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestFlowTest {

    HttpServer server;
    /**
     * These are written on the server's thread and read on the test thread, hence the atomic
     * references; each keeps only the latest value.
     */
    final AtomicReference<String> body = new AtomicReference<>();
    final AtomicReference<String> header = new AtomicReference<>();
    final AtomicReference<Object> result = new AtomicReference<>();
    final AtomicReference<Thread> thread = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            header.set(exchange.getRequestHeaders().getFirst("headerInfo"));
            String path = exchange.getRequestURI().getPath();
            // Only this path gets code 200; the test reads back the list item's title and
            // cpl_type.supermoney, which the server sends as the string "3".
            String answer = path.equals("/android_notice/index")
                    ? "{\"code\":200,\"message\":\"ok\",\"data\":{\"list\":[{\"id\":7,\"title\":\"hi\"}]},\"cpl_type\":{\"supermoney\":\"3\"}}"
                    : "{\"code\":500,\"message\":\"no such notice\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The exact byte count is given as the content length, matching what is written next.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        LocalStore store = new LocalStore(new OkHttpClient());
        // The host is built from the port the server actually got, which is known only after
        // start().
        store.server = new SDReqServer().setHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        store.handler = new RequestHandler(RuntimeEnvironment.getApplication());
        store.strategy = new DefaultHttpStrategy();
        store.addParam("token", "tok1");
        // The token added with addParam travels in the JSON body, while the value put under
        // headerInfo comes back as a request header of that name; the success test checks both.
        store.put("headerInfo", "hdr1");
        // Replacing the shared instance before each test gives every test a store aimed at its own
        // fresh server.
        LocalStore.instance = store;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    void await() throws InterruptedException {
        // Polls up to 250 rounds of 20 ms, about 5 s, draining the main looper each round because
        // the callbacks are asserted to run on the main thread; on timeout it returns quietly and
        // leaves result null.
        for (int i = 0; i < 250 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    HttpCallback recorder() {
        return new HttpCallback(null) {
            @Override
            public void onSucceed(Object data) {
                // The thread is recorded so the tests can assert that delivery happened on the
                // main looper's thread.
                thread.set(Thread.currentThread());
                result.set(data);
            }

            @Override
            public void onFail(Exception e) {
                thread.set(Thread.currentThread());
                result.set(e);
            }
        };
    }

    @Test
    public void successReachesTheCallbackOnTheMainThreadWithTheParsedEnvelope() throws Exception {
        // The first argument of setData is sent as page, as the body check below shows.
        AppInfoUtils.http(null).api(new ApiMsgData().setData("1", "10")).request(recorder());
        await();

        HttpData data = (HttpData) result.get();
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals("ok", data.message);
        // The string "3" from the server arrives as the int 3.
        assertEquals(3, data.cpl_type.supermoney);
        assertEquals("hi", ((com.app.soudui.net.bean.MsgListData) data.data).list.get(0).title);
        // One JSON body holds both the request's own fields and the store's token parameter.
        JSONObject sent = new JSONObject(body.get());
        assertEquals("1", sent.getString("page"));
        assertEquals("tok1", sent.getString("token"));
        assertEquals("hdr1", header.get());
    }

    @Test
    public void failureCodeReachesTheErrorHookAsResultExceptionWithTheServerMessage() throws Exception {
        // createApiCall is a second entry point that builds the same kind of call; ApiMsgDetail
        // goes to a path other than the success one, so the server answers code 500.
        AppInfoUtils.createApiCall(null).setRequest(new ApiMsgDetail().setData("9")).execute(recorder());
        await();

        ResultException e = (ResultException) result.get();
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals("no such notice", e.getMessage());
        // The exception carries the parsed envelope as its data, so the server message can be read
        // either from the exception or from the envelope.
        assertEquals("no such notice", ((HttpData) e.getData()).message);
    }

    @Test
    public void callbackIsSkippedOnceTheOwnerIsDestroyed() throws Exception {
        // A minimal Lifecycle that is already DESTROYED and ignores observers, so only a state
        // check can hold back the callback.
        Lifecycle destroyed = new Lifecycle() {
            @Override
            public void addObserver(LifecycleObserver observer) {
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
            }

            @Override
            public State getCurrentState() {
                return State.DESTROYED;
            }
        };
        LifecycleOwner owner = () -> destroyed;
        AppInfoUtils.newRequest(owner).api(new ApiMsgData().setData("1", "10")).request(recorder());
        // Waits up to 1 s for the server to see the request, which proves it was sent; the extra
        // 200 ms and the idle give any callback time to be posted and run before the test checks
        // that none was.
        for (int i = 0; i < 50 && body.get() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(body.get() != null);
        assertNull(result.get());
    }
}
