package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an entry of the top row: an icon, a label and a badge; root is the item itself.
 */
public abstract class NewsItemBinding extends ViewDataBinding {

    public NewsItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvBadge
        , ImageView ivIcon
        , LinearLayout rootLL
        , TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.badge = tvBadge;
        this.icon = ivIcon;
        this.root = rootLL;
        this.label = tvLabel;
    }

    // views
    @NonNull
    public final TextView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView label;

}
