package app.ui.floatwin;

/** Told when the floating window is hidden. */
public interface FloatStateListener {
    void onHidden();
}
