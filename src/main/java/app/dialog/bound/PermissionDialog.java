/*
 * A bottom sheet that explains permission requests. It shows a phone section, a storage section or
 * both, depending on setPermissionState. A tap on the title view calls the listener's onAction.
 */
package app.dialog.bound;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.PermissionBaseBinding;
import app.dialog.base.BottomSheetBase;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class PermissionDialog extends BottomSheetBase<PermissionDialog> {
    public ActionCallback listener;

    public PermissionBaseBinding binding;

    public PermissionDialog(SDBaseActivity activity) {
        super(activity);
    }

    @Override
    public void bindContent() {
    }

    @Override
    public View onCreateView() {
        dimAmount = 0.8f;
        View view = View.inflate(context, R.layout.dialog_permission, null);
        view.setTag("layout/dialog_permission_0");
        binding = DataBindingUtil.bind(view);
        // listener must be set before the title is tapped, since it is called without a null
        // check.
        binding.titleView.setOnClickListener(v -> {
            listener.onAction();
        });
        return view;
    }

    /**
     * binding exists only after onCreateView has run, so call this after the sheet's view is
     * created. Type 1 shows the phone section, 2 the storage section, 3 both; any other value
     * leaves the current visibility.
     */
    public void setPermissionState(int permissionType) {
        if (permissionType == 1) {
            binding.permissionPhoneLayout.setVisibility(View.VISIBLE);
            binding.permissionSdcardLayout.setVisibility(View.GONE);
        } else if (permissionType == 2) {
            binding.permissionPhoneLayout.setVisibility(View.GONE);
            binding.permissionSdcardLayout.setVisibility(View.VISIBLE);
        } else if (permissionType == 3) {
            binding.permissionPhoneLayout.setVisibility(View.VISIBLE);
            binding.permissionSdcardLayout.setVisibility(View.VISIBLE);
        }
    }
}
