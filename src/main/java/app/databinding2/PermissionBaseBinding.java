/*
 * Holds the permissionPhone and permissionSdcard rows and one text view of a permission screen as
 * public final fields. The constructor receives six views but keeps three: the two RelativeLayout
 * rows, and agreeTv, which it exposes as titleView. The three images are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout permissionPhoneLayout;
    @NonNull
    public final RelativeLayout permissionSdcardLayout;
    @NonNull
    public final TextView titleView;

    public PermissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeTv
        , ImageView image1
        , ImageView image2
        , ImageView iv
        , RelativeLayout permissionPhone
        , RelativeLayout permissionSdcard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionPhoneLayout = permissionPhone;
        this.permissionSdcardLayout = permissionSdcard;
        this.titleView = agreeTv;
    }
}
