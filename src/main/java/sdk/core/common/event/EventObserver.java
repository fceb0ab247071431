package sdk.core.common.event;

import app.core.common.event.ActivityCallback;

/** The event listener under another name. */
public interface EventObserver extends ActivityCallback {
}
