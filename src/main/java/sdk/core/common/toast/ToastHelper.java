package sdk.core.common.toast;

import app.toast.ToastUtils;

/** The toast helper under another name. */
public class ToastHelper extends ToastUtils {
}
