/*
 * Builds its view in createView(), which BaseDialog calls once, when the dialog is first created.
 * Message, texts, textAlign and closeable must therefore be set before that point. Only the two
 * button listeners are looked up at tap time.
 */
package app.core.widget.dialog.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.widget.dialog.base.popup.BaseDialog;
import app.core.widget.dialog.listener.DialogClickListener;

/**
 * A message with two buttons, built in code. textAlign 2 centres the message; closeable lets back
 * and outside touches close it. The listeners are read when a button is tapped, so they may be set
 * after show().
 */
public class MessageDialog extends BaseDialog<MessageDialog> {

    public int style;
    /**
     * Read once, in createView(); changing it after the dialog is built has no effect.
     */
    public boolean closeable = true;
    public int textAlign;
    public String message;
    public String leftText;
    public String rightText;
    public DialogClickListener leftListener;
    public DialogClickListener rightListener;

    public MessageDialog(Activity activity) {
        super(activity);
        // The dialog is 80% of the screen width, so 864 px on a 1080 px screen.
        widthRatio = 0.8f;
    }

    public void setButtonTexts(String left, String right) {
        leftText = left;
        rightText = right;
    }

    public void setListeners(DialogClickListener left, DialogClickListener right) {
        leftListener = left;
        rightListener = right;
    }

    @Override
    public View createView() {
        // Back-press and outside-touch closing follow the same flag.
        setCancelable(closeable);
        setCanceledOnTouchOutside(closeable);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is 16 dp in pixels, for example 44 px at density 2.75.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        TextView messageView = new TextView(context);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setTextColor(0xFF333333);
        // Any value other than 2 aligns the text to the start.
        messageView.setGravity(textAlign == 2 ? Gravity.CENTER : Gravity.START);
        messageView.setText(message);
        root.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves, whatever the
        // text lengths.
        buttons.addView(button(leftText, 0xFF999999, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(rightText, 0xFFFE6D02, false), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView button(String text, int color, boolean left) {
        TextView view = new TextView(context);
        // 12 dp of padding, so 33 px at density 2.75.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setText(text);
        view.setOnClickListener(v -> {
            // The left flag picks the field at tap time, so a listener set or replaced after
            // show() is the one called.
            DialogClickListener listener = left ? leftListener : rightListener;
            if (listener != null) {
                listener.onClick();
            }
        });
        return view;
    }
}
