package app.event;

/** The event bus under another name. */
public class EventCenter extends EventBus {
}
