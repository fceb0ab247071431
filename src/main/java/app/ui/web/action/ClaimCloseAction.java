/*
 * Dialog action that posts event 8 on the EventBus when closed, the same event AdAwardClaimer
 * posts when no award dialog appears.
 */
package app.ui.web.action;

import app.dialog.bound.ActionCallback;
import app.event.EventBus;
import app.http.HttpCallback;

public class ClaimCloseAction extends ActionCallback {
    public ClaimCloseAction(HttpCallback action) {
    }

    /**
     * 关闭时发送事件 8
     */
    @Override
    public void onClose() {
        EventBus.getInstance().post(8);
    }
}
