/*
 * Holds two text views under six names: tvContent and tvMessage refer to the same view as awardTv,
 * and tvConfirm and tvButton to the same view as iKnowTv. A change made through any alias
 * therefore shows on the one shared view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardTv;
    @NonNull
    public final TextView iKnowTv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvButton;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView awardTv
            , TextView iKnowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardTv = awardTv;
        this.iKnowTv = iKnowTv;
        this.tvContent = awardTv;
        this.tvMessage = awardTv;
        this.tvConfirm = iKnowTv;
        this.tvButton = iKnowTv;
    }
}
