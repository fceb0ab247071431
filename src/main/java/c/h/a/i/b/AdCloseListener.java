package c.h.a.i.b;

/** Told when the user closes an ad. */
public interface AdCloseListener {
    void onAdClosed();
}
