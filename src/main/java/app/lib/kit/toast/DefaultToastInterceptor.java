package app.lib.kit.toast;

import android.text.TextUtils;

/** Decides which texts are not shown: empty ones. */
public class DefaultToastInterceptor {

    public boolean intercept(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
