/*
 * Bottom sheet with four share buttons. Each button dismisses the sheet and reports channel 0, 1,
 * 2 or 3 to listener, in button order. listener must be set before any button is pressed, because
 * the clicks call it with no null check.
 */
package app.ui.web.action;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ShareLayoutBase;
import app.dialog.base.BottomSheetBase;
import app.dialog.bound.ActionCallback;

import com.alromex.youyzhuan.R;

/**
 * 底部分享
 */
public class ShareBottomDialog extends BottomSheetBase {

    public ShareLayoutBase binding;

    public ActionCallback listener;

    public ShareBottomDialog(Context context) {
        super(context, null);
    }

    @Override
    public View createView() {
        dimAmount = 1.0F;
        View v = View.inflate(context, R.layout.dialog_share_bottom_layout, null);
        // DataBindingUtil.bind picks the generated binding by this tag, so it must follow the
        // layout name.
        v.setTag("layout/dialog_share_bottom_layout_0");
        // binding is set here, and bindListeners relies on it.
        binding = DataBindingUtil.bind(v);
        return v;
    }

    @Override
    public void bindListeners() {

        // 微信分享
        binding.shareWechat.setOnClickListener(v -> {
            dismiss();
            listener.onChannelSelected(0);
        });

        // 朋友圈分享
        binding.shareMoments.setOnClickListener(v -> {
            dismiss();
            listener.onChannelSelected(1);
        });

        // qq分享
        binding.shareQq.setOnClickListener(v -> {
            dismiss();
            listener.onChannelSelected(2);
        });

        // Fourth channel, 3, which WebShareAction turns into generateQrCode type 4.
        binding.shareQzone.setOnClickListener(v -> {
            dismiss();
            listener.onChannelSelected(3);
        });
    }

}
