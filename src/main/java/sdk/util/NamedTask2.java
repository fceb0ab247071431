package sdk.util;

/** A background task named at creation. */
public abstract class NamedTask2 implements Runnable {
    public final String name;

    public NamedTask2(String name) {
        this.name = name;
    }
}
