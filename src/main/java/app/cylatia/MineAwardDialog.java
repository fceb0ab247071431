/*
 * Dialog built from the dialog_mine_award layout with a TextPairBinding; it registers no listeners
 * of its own. onKnowClicked dismisses it, records the task_sign_video_award_i_know event and then
 * calls onConfirm on the given callback, which may be null.
 */
package app.cylatia;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;
import app.dialog.base.BaseAppDialog;

import app.databinding2.TextPairBinding;
import app.dialog.bound.ActionCallback;

import com.alromex.youyzhuan.R;

public class MineAwardDialog extends BaseAppDialog<MineAwardDialog> {
    public TextPairBinding binding;

    public MineAwardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        View inflate = View.inflate(context, R.layout.dialog_mine_award, null);
        // The tag matches the one data binding expects on this layout's root, and bind checks it
        // before creating the binding.
        inflate.setTag("layout/dialog_mine_award_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public void initListeners() {
    }

    public void onKnowClicked(ActionCallback listener, View view) {
        dismiss();
        AppUtils.trackEvent("task_sign_video_award_i_know");
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
