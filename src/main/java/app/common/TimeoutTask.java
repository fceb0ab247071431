package app.common;

/**
 * Ends an OAID fetch that has no result yet, with code 3.
 */
public class TimeoutTask implements Runnable {
    public final OaidFetcher fetcher;

    public TimeoutTask(OaidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        fetcher.onError(3, "OAID获取超时");
    }
}
