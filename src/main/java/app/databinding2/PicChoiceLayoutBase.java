/*
 * Keeps the picture-choice views a binding subclass passes in: an add container, two ImageViews
 * and a RelativeLayout. The four fields are final and set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PicChoiceLayoutBase extends ViewDataBinding {

	/**
	 * Parameter order is by id name. pic1 and pic2 are both ImageViews, so a swapped pair would
	 * compile unnoticed.
	 */
	public PicChoiceLayoutBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout addLayout
        , TextView choiceTV
        , ImageView pic1
        , ImageView pic2
        , RelativeLayout pic2Layout) {
		super(bindingComponent, root, localFieldCount);
        this.addLayout = addLayout;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic2Layout = pic2Layout;
	}

    // views
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final ImageView pic1;
    @NonNull
    public final ImageView pic2;
    @NonNull
    public final RelativeLayout pic2Layout;

}
