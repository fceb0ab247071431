/*
 * Stores the views of an info row passed in by a binding subclass and exposes each kept one under
 * a second, role-based name. Every field is final and set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBase extends ViewDataBinding {

	/**
	 * Three parameters are TextViews, so swapping infoTV, osSizeTV or osTV in a call still
	 * compiles; callers must keep this order.
	 */
	public InfoRowBase(Object bindingComponent, View root, int localFieldCount
        , ImageView ivArrow
        , TextView infoTV
        , ImageView infoIV
        , RelativeLayout infoRL
        , TextView osSizeTV
        , TextView osTV) {
		super(bindingComponent, root, localFieldCount);
        this.infoTV = infoTV;
        this.infoIV = infoIV;
        this.infoRL = infoRL;
        this.osSizeTV = osSizeTV;
        this.osTV = osTV;
        // icon, subtitle, badge and valueText repeat infoIV, infoTV, osSizeTV and osTV, and root
        // is infoRL.
        this.icon = infoIV;
        this.subtitle = infoTV;
        this.badge = osSizeTV;
        this.valueText = osTV;
        this.root = infoRL;
	}

    // views
    @NonNull
    public final TextView infoTV;
    @NonNull
    public final ImageView infoIV;
    @NonNull
    public final RelativeLayout infoRL;
    @NonNull
    public final TextView osSizeTV;
    @NonNull
    public final TextView osTV;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RelativeLayout root;

}
