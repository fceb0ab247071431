package app.sdk.core.cube;

/** A view that a cube binder fills. */
public interface Bindable {
}
