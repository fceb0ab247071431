/*
 * Closes the helper's dialog and then calls onConfirm on the callback. The callback must actually
 * be a CoinAwardCallback, or the cast throws; helper.dialog must be set before a click.
 */
package app.dialog.bound;

import android.view.View;

import app.core.ui.dialog.award.CoinAwardCallback;

public class ConfirmClickListener implements View.OnClickListener {

    public final CountdownHelper helper;
    public final CountdownHelper.Callback2 callback;

    public ConfirmClickListener(CountdownHelper helper, CountdownHelper.Callback2 callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        helper.dialog.dismiss();
        ((CoinAwardCallback) callback).onConfirm();
    }

}
