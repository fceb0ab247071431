package app.dialog.bound;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.dialog.base.BottomSheetBase;
import app.util.AppInfoUtils;
import app.util.AppUtils;
import app.widget.TouchableSpan;

import com.app.dialog.textview.QMUISpanTouchFixTextView;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.ui.web.WebviewActivity;
import com.alromex.youyzhuan.R;

/**
 * A bottom sheet that asks the user to accept the service agreement and privacy policy.
 * onCreateView builds the message with two tappable spans, and each span opens the matching
 * agreement page in WebviewActivity. bindContent connects the agree and decline texts to the
 * listener, which decides what happens next, since neither text dismisses the sheet.
 */
public class UserAgreementDialog extends BottomSheetBase<UserAgreementDialog> {
    public SDBaseActivity activity;

    public TextView notAgreeTv;
    public TextView agreeTv;

    public ActionCallback listener;

    public UserAgreementDialog(SDBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * notAgreeTv and agreeTv are assigned in onCreateView, so that must have run before this
     * method.
     */
    @Override
    public void bindContent() {
        notAgreeTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNegative();
            }
        });
        agreeTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPositive();
            }
        });
    }

    @Override
    public View onCreateView() {
        dimAmount = 0.8f;
        View view = View.inflate(context, R.layout.dialog_user_agreement, null);
        QMUISpanTouchFixTextView contentTv = view.findViewById(R.id.dialog_content);
        notAgreeTv = view.findViewById(R.id.not_agree_tv);
        agreeTv = view.findViewById(R.id.agree_tv);
        SpannableString agreementText = new SpannableString("亲爱的用户，感谢您信任并使用游亿赚，我们依据相关法律制定了《游亿赚用户服务协议》和《游亿赚用户隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款。");
        TouchableSpan userVipClickableSpan =
                new TouchableSpan(Color.parseColor(""), Color.parseColor(""),
                        AppUtils.getColorCompat(com.draralio.sdk.R.color.white), activity.getResources().getColor(R.color.gray_D3D3D3)) {
                    @Override
                    public void onSpanClick(View view) {
                        Bundle bundle = new Bundle();
                        // The relative path carries the agreement type and the app name looked up
                        // from the package name, for example
                        // "home/agreement?type=2&app_name=<name>", and toAbsoluteUrl completes it.
                        bundle.putString("url",
                                AppUtils.toAbsoluteUrl(String.format("home/agreement?type=%s&app_name=%s",
                                        2, AppInfoUtils.getAppInfo(activity.getPackageName()).appName)));

                        bundle.putString("title", "");
                        AppUtils.startActivityWithBundle(activity, WebviewActivity.class, bundle);
                    }
                };
        // The span covers a fixed range of character offsets in the text above, so changing the
        // text requires moving both ranges.
        agreementText.setSpan(userVipClickableSpan, 29, 40, Spanned.SPAN_MARK_MARK);

        TouchableSpan userRuleClickableSpan = new TouchableSpan(Color.parseColor(""),
                Color.parseColor(""),
                AppUtils.getColorCompat(com.draralio.sdk.R.color.white),
                AppUtils.getColorCompat(R.color.gray_D3D3D3)) {
            @Override
            public void onSpanClick(View widget) {
                Bundle bundle = new Bundle();
                // This link uses type 1, the other span uses type 2; otherwise the two open the
                // same WebviewActivity page the same way.
                bundle.putString("url", AppUtils.toAbsoluteUrl(String.format("home/agreement?type=%s&app_name=%s", 1,
                        AppInfoUtils.getAppInfo(activity.getPackageName()).appName)));
                bundle.putString("title", "");
                AppUtils.startActivityWithBundle(activity, WebviewActivity.class, bundle);
            }
        };
        agreementText.setSpan(userRuleClickableSpan, 41, 52, Spanned.SPAN_MARK_MARK);
        // Touch handling for the spans is set on the text view before the spannable text is
        // assigned.
        contentTv.setMovementMethodDefault();
        contentTv.setText(agreementText);
        contentTv.setNeedForceEventToParent(true);
        return view;
    }
}
