package sdk.util;

/** A background task with a name. */
public abstract class NamedTask implements Runnable {
    public abstract String getName();
}
