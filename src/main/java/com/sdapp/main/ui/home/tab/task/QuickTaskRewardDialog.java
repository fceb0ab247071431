/*
 * Builds a confirmation dialog from a data-bound layout, showing an app icon and name with two
 * buttons whose labels can be overridden. Callers set the public fields before the dialog binds
 * its view; bindView reads them and wires each button to dismiss the dialog and then call the
 * matching callback method.
 */
package com.sdapp.main.ui.home.tab.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.core.widget.dialog.base.popup.BaseDialog;
import app.databinding2.GameDialogBinding;
import app.dialog.bound.ActionCallback;
import app.util.AppUtils;

import com.alromex.youyzhuan.R;

/**
 * Shown when the user comes back from a quick task's app before its time is up: the app, with a
 * cancel and an ok button (listener.onCancel / onConfirm).
 */
public class QuickTaskRewardDialog extends BaseDialog<QuickTaskRewardDialog> {

    public GameDialogBinding binding;
    public String iconUrl;
    public String appName;
    public String cancelText;
    public String okText;
    public ActionCallback listener;

    public QuickTaskRewardDialog(Context activity) {
        super(activity);
    }

    @Override
    public View createView() {
        widthRatio = 0.8f;
        View view = View.inflate(context, R.layout.dialog_no_compled_last_task, null);
        // The binding is kept because bindView fills it later from the public fields.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void bindView() {
        binding.titleText.setText(appName);
        AppUtils.loadRoundImage(context, iconUrl, R.drawable.icon_app_default, binding.logoImage);
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            binding.sureButton.setText(okText);
        }
        binding.sureButton.setOnClickListener(v -> {
            // Dismissing first means the callback runs with the dialog already closed; listener
            // must be non-null before a button is tapped.
            dismiss();
            listener.onConfirm();
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
