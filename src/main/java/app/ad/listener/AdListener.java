package app.ad.listener;

/** Told what happens to a loaded ad. */
public interface AdListener {
    void onAdClosed();

    void onAdClicked();

    void onAdShow();

    void onReady(boolean ready);

    void onAdError();
}
