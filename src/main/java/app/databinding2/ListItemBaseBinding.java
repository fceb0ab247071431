/*
 * Holds views of a list item layout as public final fields: an outer LinearLayout exposed as
 * rootLayout, a RelativeLayout exposed as containerLayout, and two images. The constructor maps
 * its parameters onto differently named fields (container to rootLayout, rl to containerLayout)
 * and does not store desc.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final LinearLayout rootLayout;

    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView desc
        , ImageView iv1
        , ImageView iv2
        , RelativeLayout rl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.imageOne = iv1;
        this.imageTwo = iv2;
        this.containerLayout = rl;
    }
}
