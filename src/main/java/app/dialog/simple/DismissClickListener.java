/*
 * A click listener that only dismisses the TimeDialog it was given.
 */
package app.dialog.simple;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final TimeDialog dialog;

    public DismissClickListener(TimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
