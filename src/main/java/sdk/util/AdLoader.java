package sdk.util;

/** Loads the feed ad of a card. */
public interface AdLoader {
    interface AdLoadCallback {
        void onAdLoaded(c.h.a.i.e.AdResult<?> result);
    }
}
