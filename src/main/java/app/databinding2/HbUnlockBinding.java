/*
 * Abstract binding holder for an unlock layout. It keeps three layouts and two text views in final
 * fields and drops the other four views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HbUnlockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout haveFatherLayout;
    @NonNull
    public final LinearLayout noFatherLayout;
    @NonNull
    public final LinearLayout withLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView iknowText;
    /**
     * ll, llContinue, tv1 and tvUnlockingHb are accepted but not stored. The order of all nine
     * view parameters must still match the subclass casts.
     */
    public HbUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, LinearLayout llContinue, LinearLayout llHaveFather, LinearLayout llNoFather, LinearLayout llWith, TextView tv1, TextView tvAmount, TextView tvIknow, TextView tvUnlockingHb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveFatherLayout = llHaveFather;
        this.noFatherLayout = llNoFather;
        this.withLayout = llWith;
        this.amountText = tvAmount;
        this.iknowText = tvIknow;
    }
}
