/*
 * Holds the login page's four views, which a subclass passes in after mapping the layout. The
 * constructor forwards localFieldCount and stores each view under a new name.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the login page: the WeChat and phone login entries and the two agreement links.
 */
public abstract class LoginBinding extends ViewDataBinding {

    /**
     * The two agreement TextViews come privacy first, then user; swapping them still compiles but
     * puts each view in the other's field.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llWechatLogin
        , TextView tvPhoneLogin
        , TextView tvPrivacyAgreement
        , TextView tvUserAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.wechatLoginLayout = llWechatLogin;
        this.phoneLoginText = tvPhoneLogin;
        this.privacyAgreementText = tvPrivacyAgreement;
        this.userAgreementText = tvUserAgreement;
    }

    // views
    @NonNull
    public final LinearLayout wechatLoginLayout;
    @NonNull
    public final TextView phoneLoginText;
    @NonNull
    public final TextView privacyAgreementText;
    @NonNull
    public final TextView userAgreementText;

}
