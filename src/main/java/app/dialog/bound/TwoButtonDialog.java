/*
 * A bottom-sheet dialog with a title, a message and two buttons. The static show helper makes it
 * non-cancelable, assigns the title, message and listener, and shows it. bindContent then hides
 * empty parts, renders the message as HTML when it looks like markup, and wires each button to
 * dismiss the dialog and call the listener.
 */
package app.dialog.bound;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TextGroupBase;
import app.dialog.base.BottomSheetBase;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class TwoButtonDialog extends BottomSheetBase<TwoButtonDialog> {

    public TextGroupBase binding;

    /**
     * The title and message are set before show(); an empty value hides its text view together
     * with the divider.
     */
    public String title;

    public String message;

    public ActionCallback listener;

    /**
     * Button labels are optional; when they are empty the texts from the layout stay. The show
     * helper does not set them.
     */
    public String leftButtonText;

    public String rightButtonText;

    public TwoButtonDialog(SDBaseActivity activity) {
        super(activity);
    }

    /**
     * Because of the two cancel flags, back presses and outside taps cannot close the dialog, so
     * it ends only through a button.
     */
    public static TwoButtonDialog show(SDBaseActivity activity, String title, String message, ActionCallback
            listener) {
        TwoButtonDialog dialog = new TwoButtonDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.title = title;
        dialog.message = message;
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    @Override
    public View onCreateView() {
        dimAmount = 0.8f;
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        view.setTag("layout/dialog_two_btn_0");
        binding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void bindContent() {
        if (TextUtils.isEmpty(title)) {
            binding.fourthText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.fourthText.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            binding.firstText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            // A message counts as HTML if it contains one of the marker substrings or is wrapped
            // in angle brackets; "<b>Note</b>" qualifies under the second rule, while "Note" is
            // shown as plain text.
            boolean isHtml = false;
            if (!TextUtils.isEmpty(message)) {
                if (message.contains("") || message.contains("") ||
                        message.contains("<html>")) {
                    isHtml = true;
                } else if (message.startsWith("<") && message.endsWith(">")) {
                    isHtml = true;
                }
            }
            binding.firstText.setText(isHtml ? Html.fromHtml(message) : message);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            binding.secondText.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            binding.thirdText.setText(rightButtonText);
        }
        // Each button dismisses the dialog before calling the listener, so the listener runs with
        // the dialog already closing; a null listener only dismisses.
        binding.secondText.setOnClickListener(
                view -> {
                    this.dismiss();
                    if (listener != null) {
                        listener.onNegative();
                    }
                });
        binding.thirdText.setOnClickListener(
                view -> {
                    this.dismiss();
                    if (listener != null) {
                        listener.onPositive();
                    }
                });
    }

}
