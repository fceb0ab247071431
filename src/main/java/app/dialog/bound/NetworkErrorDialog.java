/*
 * Network-error dialog at 80% of the width with one button. The button calls listener.onPrimary
 * but does not dismiss the dialog, so closing it is up to the listener or the user.
 */
package app.dialog.bound;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.DialogBaseBinding2;
import app.core.widget.dialog.base.popup.BaseDialog;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class NetworkErrorDialog extends BaseDialog<NetworkErrorDialog> {
    public ActionCallback listener;
    public DialogBaseBinding2 binding;

    public NetworkErrorDialog(SDBaseActivity activity) {
        super(activity);
    }

    @Override
    public View createView() {
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_network_error, null);
        inflate.setTag("layout/dialog_network_error_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public void bindView() {
        // With no listener set, the button does nothing.
        binding.dialogBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimary();
            }
        });
    }
}
