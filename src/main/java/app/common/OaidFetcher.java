/*
 * The finished flag makes the first outcome final. Both ends clear every pending message on the
 * main-thread handler, so a timeout posted there is dropped, and then call the callback once.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Listener given to MdidSdkHelper.InitSdk. The first result wins: ids, an error code, or the
 * timeout; later ones are ignored.
 */
public class OaidFetcher implements IIdentifierListener {

    public interface OaidCallback {
        void onOaidReceived(String oaid, String vaid, String aaid);

        void clearOaid(int code, String message);
    }

    public final OaidCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean finished;

    public OaidFetcher(OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (finished) {
            return;
        }
        // An unsupported device or a missing supplier goes through onError with code 0, which also
        // sets finished.
        if (!isSupport || supplier == null) {
            onError(0, "设备不支持获取OAID");
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        callback.onOaidReceived(supplier.getOAID(), supplier.getVAID(), supplier.getAAID());
    }

    /**
     * Public so the timeout can end the fetch with its own code.
     */
    public void onError(int code, String message) {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        callback.clearOaid(code, message);
    }
}
