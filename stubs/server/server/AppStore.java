// Test helper: the app's HTTP settings (what SDApplication sets up) pointed at the API stand-in, for tests
// that run with a plain Application.
package server;

import app.lib.kit.http.LocalStore;
import app.lib.kit.http.strategy.DefaultHttpStrategy;

import com.app.soudui.net.RequestHandler;
import com.app.soudui.net.server.SDReqServer;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

public class AppStore {

    /** Installs and returns a LocalStore whose server is the stand-in's /api/ on this port. */
    public static LocalStore pointAt(int port) {
        LocalStore store = new LocalStore(new OkHttpClient());
        store.server = new SDReqServer().setHost("http://127.0.0.1:" + port + "/api/");
        store.handler = new RequestHandler(RuntimeEnvironment.getApplication());
        store.strategy = new DefaultHttpStrategy();
        LocalStore.instance = store;
        return store;
    }
}
