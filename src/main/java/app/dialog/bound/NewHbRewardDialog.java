/*
 * Shows a reward amount and picks one of two layouts based on rewardIndex. The caller must set
 * reward and rewardIndex before showing. The layout-specific button dismisses and calls onPrimary,
 * while iknowText dismisses and calls onSecondary.
 */
package app.dialog.bound;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding2.HbUnlockBinding;
import app.core.widget.dialog.base.popup.BaseDialog;

import com.app.soudui.net.bean.NewHBRewardEntity;
import com.alromex.youyzhuan.R;

public class NewHbRewardDialog extends BaseDialog<NewHbRewardDialog> {

    public int rewardIndex;
    public NewHBRewardEntity reward;
    public HbUnlockBinding binding;
    public ActionCallback listener;

    public NewHbRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View inflate = View.inflate(context, R.layout.dialog_new_hb_reward, null);
        inflate.setTag("layout/dialog_new_hb_reward_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public void bindView() {
        binding.amountText.setText(reward.rmb);
        // A positive index shows haveFatherLayout and wires withLayout to onPrimary. Zero or below
        // shows noFatherLayout, and withLayout gets no handler.
        if (rewardIndex > 0) {
            binding.haveFatherLayout.setVisibility(View.VISIBLE);
            binding.noFatherLayout.setVisibility(View.GONE);
            binding.withLayout.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onPrimary();
                }
            });
        } else {
            binding.haveFatherLayout.setVisibility(View.GONE);
            binding.noFatherLayout.setVisibility(View.VISIBLE);
        }
        // reward.next must be non-null. If its isNull() is false the next reward name is shown;
        // otherwise the continue row is hidden. Both views are looked up by id, not through the
        // binding.
        if (!reward.next.isNull()) {
            TextView textView = findViewById(R.id.tv_unlocking_hb);
            textView.setText(reward.next.getNextHBName());
        } else {
            LinearLayout linearLayout = findViewById(R.id.ll_continue);
            linearLayout.setVisibility(View.GONE);
        }
        // Always wired, whatever rewardIndex is.
        binding.iknowText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSecondary();
            }
        });
    }
}
