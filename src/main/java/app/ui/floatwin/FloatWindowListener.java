package app.ui.floatwin;

/** Told where the floating window moves to and when it goes. */
public interface FloatWindowListener {
    void onMoveAnimEnd();

    void onPositionUpdate(int x, int y);

    void onDismiss();
}
