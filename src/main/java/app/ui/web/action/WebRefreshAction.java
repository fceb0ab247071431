/*
 * Dialog action whose cancel choice calls logout on the WebJsApi's activity; no other choice is
 * overridden.
 */
package app.ui.web.action;

import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.web.WebJsApi;

/**
 * 取消时交给页面处理
 */
public class WebRefreshAction extends ActionCallback {

    public final WebJsApi api;

    public WebRefreshAction(WebJsApi api) {
        this.api = api;
    }

    @Override
    public void onCancel() {
        api.activity.logout();
    }

}
