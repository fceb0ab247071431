/*
 * show stores the app name, label, icon and callback, then displays the dialog. createView
 * inflates the layout and keeps its binding; bindView reads that binding, so it depends on
 * createView having run first. Each button dismisses the dialog before calling the callback.
 */
package app.task.sign;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.core.widget.dialog.base.popup.BaseDialog;
import app.databinding2.GameDialogBinding;
import app.dialog.bound.ActionCallback;
import app.util.AppUtils;

import com.alromex.youyzhuan.R;

/**
 * Asks what to do about the task in progress when another one is tapped: confirm gives it up (and
 * takes the tapped one), cancel opens it.
 */
public class OngoingTaskDialog extends BaseDialog<OngoingTaskDialog> {

    public GameDialogBinding binding;
    public String appName;
    public String label;
    public String icon;
    public ActionCallback listener;

    public OngoingTaskDialog(Context activity) {
        super(activity);
    }

    /**
     * listener is called without a null check, so it must not be null.
     */
    public static OngoingTaskDialog show(Context activity, String appName, String label, String icon, ActionCallback listener) {
        OngoingTaskDialog dialog = new OngoingTaskDialog(activity);
        dialog.appName = appName;
        dialog.label = label;
        dialog.icon = icon;
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    @Override
    public View createView() {
        // Sets the inherited widthRatio before the view is built.
        widthRatio = 0.8f;
        View view = View.inflate(context, R.layout.dialog_no_compled_last_task, null);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void bindView() {
        binding.titleText.setText(appName);
        binding.contentText.setText(label);
        AppUtils.loadRoundImage(context, icon, R.drawable.icon_app_default, binding.logoImage);
        binding.sureButton.setOnClickListener(v -> {
            // Dismissing first removes the dialog before the callback runs, since that callback
            // may start requests or open another screen.
            dismiss();
            listener.onConfirm();
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
