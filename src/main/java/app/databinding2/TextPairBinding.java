package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing two text views. Subclasses pass them award first, then the confirm text.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardTv;
    @NonNull
    public final TextView iKnowTv;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView awardTv
            , TextView iKnowTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardTv = awardTv;
        this.iKnowTv = iKnowTv;
    }
}
