package app.common;

/**
 * Runs the channel task's permission check again after the user comes back from the settings
 * screen.
 */
public class ChannelRetry implements Runnable {
    public final ChannelTask task;

    public ChannelRetry(ChannelTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.start();
    }
}
