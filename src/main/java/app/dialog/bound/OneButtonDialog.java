/*
 * Dialog at 80% of the width with an optional title, optional content and one button that
 * dismisses and then calls listener.onPrimary. showDialog sets the fields before show, so bindView
 * sees them when it hides empty parts.
 */
package app.dialog.bound;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.DialogBaseBinding;
import app.core.widget.dialog.base.popup.BaseDialog;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class OneButtonDialog extends BaseDialog<OneButtonDialog> {
    public ActionCallback listener;
    public DialogBaseBinding binding;

    public String title;
    public String content;
    public String buttonText;

    public OneButtonDialog(SDBaseActivity activity) {
        super(activity);
    }

    @Override
    public View createView() {
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_one_btn, null);
        inflate.setTag("layout/dialog_one_btn_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    /**
     * Builds a dialog that cannot be cancelled with back or an outside touch, so its only way out
     * is the button. buttonText is not set here, so the layout's own button text stays.
     */
    public static OneButtonDialog showDialog(SDBaseActivity activity, String title, String content, ActionCallback listener) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.title = title;
        dialog.content = content;
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    @Override
    public void bindView() {
        if (TextUtils.isEmpty(title)) {
            // An empty title hides the title and the spacer. The spacer is also hidden when the
            // content is empty, so it shows only when both parts are present.
            binding.titleView.setVisibility(View.GONE);
            binding.spaceView.setVisibility(View.GONE);
        } else {
            binding.titleView.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            binding.contentView.setVisibility(View.GONE);
            binding.spaceView.setVisibility(View.GONE);
        } else {
            binding.contentView.setText(content);
        }
        // The button keeps its layout text unless buttonText is non-empty.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.oneView.setText(buttonText);
        }
        binding.oneView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPrimary();
        });
    }
}
