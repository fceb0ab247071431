/*
 * Receives system UI visibility changes without acting on them; the builder argument is not
 * stored.
 */
package app.ui.floatwin;

import android.view.View;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public SystemUiListener(FloatWindowManager.FloatWindowBuilder builder) {
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
    }
}
