/*
 * Award notice dialog that shows message in the dialog_daily_sign_award layout at 0.8 width ratio.
 * Like the other dialogs here, message has to be assigned before createContentView runs. The
 * confirm and close buttons both dismiss first, then report onConfirm or onClose to a listener if
 * one is present.
 */
package app.cylatia;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AwardDialogBinding2;
import app.dialog.base.BaseAppDialog;
import app.dialog.bound.ActionCallback;

import com.alromex.youyzhuan.R;

public class SignAwardDialog extends BaseAppDialog<SignAwardDialog> {
    public String message;
    public ActionCallback listener;
    public AwardDialogBinding2 binding;

    public SignAwardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_daily_sign_award, null);
        // Data binding looks up the root's tag to match this layout, so the tag and the layout
        // name must stay in step.
        inflate.setTag("layout/dialog_daily_sign_award_0");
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
