package com.app.dialog.tipdialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The dark rounded box of a tip dialog; its children (a loading view, a text) stack in the centre.
 */
public class QMUITipDialogView extends LinearLayout {

    public QMUITipDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        setPadding(pad, pad, pad, pad);
        setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6000000);
        background.setCornerRadius(12 * density);
        setBackground(background);
    }
}
