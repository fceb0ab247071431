package app.common;

import android.app.Application;

/**
 * The start-up work that may run off the main thread: reads the DuoYou device id once, so later
 * reports and the request header get it from the cache.
 */
public class SdkInitThread extends Thread {
    public final Application application;

    public SdkInitThread(Application application) {
        super("sdk-init");
        this.application = application;
    }

    @Override
    public void run() {
        DyIdHelper.getDyid(application);
    }
}
