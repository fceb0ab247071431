package app.ui.floatwin;

/** A custom show/hide animation of a floating window (the builder's default has none). */
public interface FloatAnimator {
}
