/*
 * Confirm-or-close dialog that shows message in the dialog_daily_sign_ad layout. message is read
 * only once, in createContentView, so it must be set before the view is built. Each button
 * dismisses the dialog and then calls onConfirm or onClose on the listener when one is set.
 */
package app.cylatia;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AwardDialogBase;
import app.dialog.base.BaseAppDialog;
import app.dialog.bound.ActionCallback;

import com.alromex.youyzhuan.R;

public class SignAdDialog extends BaseAppDialog<SignAdDialog> {
    public ActionCallback listener;
    public String message;
    public AwardDialogBase binding;

    public SignAdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_daily_sign_ad, null);
        // The tag must match the layout name data binding expects on this root, or bind cannot
        // produce the binding.
        inflate.setTag("layout/dialog_daily_sign_ad_0");
        binding = DataBindingUtil.bind(inflate);
        binding.messageText.setText(message);
        return inflate;
    }

    @Override
    public void initListeners() {
        binding.confirmButton.setOnClickListener(v -> {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onConfirm();
            }
        });
        binding.closeButton.setOnClickListener(v -> {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onClose();
            }
        });
    }
}
