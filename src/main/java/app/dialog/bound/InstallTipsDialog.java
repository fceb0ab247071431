/*
 * Shows an install-guide dialog at 80% of the width. It picks a guide image from the device brand,
 * shows a tip with one highlighted phrase, and on confirm dismisses itself before calling
 * listener.onPrimary.
 */
package app.dialog.bound;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;
import app.databinding2.TipsDialogBaseBinding;
import app.core.widget.dialog.base.popup.BaseDialog;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class InstallTipsDialog extends BaseDialog<InstallTipsDialog> {
    public ActionCallback listener;
    public TipsDialogBaseBinding binding;

    public InstallTipsDialog(SDBaseActivity activity) {
        super(activity);
    }

    @Override
    public View createView() {
        // Set in createView before the layout is inflated.
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_install_tips, null);
        inflate.setTag("layout/dialog_install_tips_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public void bindView() {
        String brand = Build.BRAND;
        // When Build.BRAND is empty, no guide image is loaded at all, and the tip text and button
        // are still set up.
        if (!TextUtils.isEmpty(brand)) {
            // Maps the brand to a group: 0, 1 or 2 for the listed names and -1 for anything else.
            // String switch cases match exactly and are case-sensitive, so several spellings are
            // listed for a group.
            int type = -1;
            switch (brand) {
                case "vivo":
                    type = 0;
                    break;
                case "xiaomi":
                case "Redmi":
                    type = 1;
                    break;
                case "HUAWEI":
                case "Huawei":
                case "HONOR":
                    type = 2;
                    break;
            }
            // Any brand left at -1 falls to the default branch's image.
            switch (type) {
                case 0:
                    AppUtils.loadResourceImage(getContext(), R.drawable.install_vivo, binding.iconImage);
                    break;
                case 1:
                    AppUtils.loadResourceImage(getContext(), R.drawable.install_xiaomi, binding.iconImage);
                    break;
                case 2:
                    AppUtils.loadResourceImage(getContext(), R.drawable.install_huawei, binding.iconImage);
                    break;
                default:
                    // every other brand gets the OPPO guide image
                    AppUtils.loadResourceImage(getContext(), R.drawable.install_oppo, binding.iconImage);
                    break;
            }
        }
        // TextView.setTextSize with a single float uses scaled pixels, so this is 14sp.
        binding.tipsText.setTextSize(14);
        // The font tag is rendered by Html.fromHtml to colour the button name in the tip.
        binding.tipsText.setText(Html.fromHtml("如按照过程中出现以上提示，必须点击上图<font color='#FE6D02'>【继续安装】</font>才能完成任务"));
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPrimary();
        });
    }
}
