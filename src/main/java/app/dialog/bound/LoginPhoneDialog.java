/*
 * Phone-login bottom sheet that checks the phone number and code before handing them to
 * LoginActivity, and asks for SMS codes. Every handler casts listener to LoginPhoneCallback to
 * reach its activity, and does nothing while listener is null. After an SMS request, onSmsResult
 * restores the get-code button and, on success, starts a 90-second CodeCountDownTimer on it.
 */
package app.dialog.bound;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.LoginBaseBinding;
import app.core.ui.dialog.login.LoginPhoneCallback;
import app.dialog.base.BottomSheetBase;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.ui.login.LoginActivity;
import com.alromex.youyzhuan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppInfoUtils;

public class LoginPhoneDialog extends BottomSheetBase<LoginPhoneDialog> {
    public Listener listener;
    public LoginBaseBinding binding;
    public CodeCountDownTimer countDownTimer;

    public LoginPhoneDialog(SDBaseActivity activity) {
        super(activity, null);
    }

    @Override
    public View createView() {
        // The sheet spans the full width.
        widthRatio = 1.0f;
        View inflate = View.inflate(context, R.layout.dialog_login_phone, null);
        inflate.setTag("layout/dialog_login_phone_0");
        binding = DataBindingUtil.bind(inflate);
        // Handlers are wired here, right after binding is created, which leaves bindView empty.
        initListener();
        return inflate;
    }

    private void initListener() {
        // The close icon and the alternate-login text both dismiss the activity's codeDialog, not
        // this view directly.
        binding.closeIcon.setOnClickListener(v -> {
            if (listener != null) {
                ((LoginPhoneCallback) listener).activity.codeDialog.dismiss();
            }
        });
        // Checks run in order: empty phone, phone not matching the pattern, then empty code. Each
        // failure shows a toast with its message. A valid pair calls loginWithPhone and returns
        // before the toast.
        binding.loginButton.setOnClickListener(v -> {
            if (listener != null) {
                String msg = "";
                String phone = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    msg = "请输入手机号码";
                } else {
                    Pattern pattern = Pattern.compile("");
                    Matcher matcher = pattern.matcher(phone);
                    if (!matcher.matches()) {
                        msg = "";
                    } else {
                        String code = binding.codeEdit.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            msg = "";
                        } else {
                            LoginActivity.loginWithPhone(((LoginPhoneCallback) listener).activity, phone, code);
                            return;
                        }
                    }
                }
                AppInfoUtils.showToast(msg);
            }
        });
        binding.wechatLoginText.setOnClickListener(v -> {
            if (listener != null) {
                ((LoginPhoneCallback) listener).activity.codeDialog.dismiss();
            }
        });
        // The code request needs a phone matching the pattern; otherwise a toast is shown and the
        // button stays clickable.
        binding.getCodeText.setOnClickListener(v -> {
            if (listener != null) {
                String msg = "";
                String phone = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    msg = "请输入手机号码";
                } else {
                    Pattern pattern = Pattern.compile("");
                    Matcher matcher = pattern.matcher(phone);
                    if (matcher.matches()) {
                        // Blocks repeat requests until onSmsResult makes the button clickable
                        // again.
                        binding.getCodeText.setClickable(false);
                        LoginActivity.handlePhoneCodeRequest(((LoginPhoneCallback) listener).activity, phone, 1);
                        return;
                    }
                    msg = "";
                }
                AppInfoUtils.showToast(msg);
            }
        });
    }

    @Override
    public void bindView() {

    }

    /**
     * Re-enables the get-code button either way. On success it starts a new CodeCountDownTimer,
     * which disables the text view on each tick until the 90 seconds end.
     */
    public void onSmsResult(boolean succeed) {
        if (succeed) {
            AppInfoUtils.showToast("短信发送成功");
            binding.getCodeText.setClickable(true);
            countDownTimer = new CodeCountDownTimer(binding.getCodeText);
            countDownTimer.start();
        } else {
            binding.getCodeText.setClickable(true);
        }
    }

    /**
     * Declares no methods. The handlers cast it to LoginPhoneCallback.
     */
    public interface Listener {
    }

}
