/*
 * A bottom sheet for the extra coin award, with a 0.8 dim. It inflates its layout and binds it so
 * that callers can reach the views through binding once onCreateView has run.
 */
package app.award.coin;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ExtraAwardBaseBinding;
import app.dialog.base.BottomSheetBase;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class ExtraCoinDialog extends BottomSheetBase<ExtraCoinDialog> {

    public ExtraAwardBaseBinding binding;

    public ExtraCoinDialog(SDBaseActivity activity) {
        super(activity);
    }

    @Override
    public void bindContent() {
    }

    @Override
    public View onCreateView() {
        dimAmount = 0.8f;
        View view = View.inflate(context, R.layout.dialog_extral_add_coin, null);
        // The tag names the layout so DataBindingUtil.bind can match the view to its generated
        // binding class.
        view.setTag("layout/dialog_extral_add_coin_0");
        binding = DataBindingUtil.bind(view);
        return view;
    }
}
