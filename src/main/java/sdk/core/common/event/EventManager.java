package sdk.core.common.event;

import app.event.EventBus;

/** The event bus under another name. */
public class EventManager extends EventBus {
}
