package app.event;

/** The event bus under another name. */
public class EventDispatcher extends EventBus {
}
