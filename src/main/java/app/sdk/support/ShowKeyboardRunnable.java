/*
 * Focuses the given input view and asks the input method manager to show the soft keyboard for it;
 * nothing happens if that service is unavailable.
 */
package app.sdk.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(PhoneLoginActivity activity, View codeEdit) {
        this.view = codeEdit;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus comes first because the input method shows the keyboard for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
}
