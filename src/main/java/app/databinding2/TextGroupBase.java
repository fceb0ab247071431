/*
 * Holds four TextViews and a plain View passed in by a binding subclass, each also exposed under a
 * second name. All fields are final and set once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBase extends ViewDataBinding {

	/**
	 * The plain View comes before fourthTV in the parameter list, so callers must not pass the
	 * four TextViews in a row.
	 */
	public TextGroupBase(Object bindingComponent, View root, int localFieldCount
        , TextView firstTV
        , TextView secondTV
        , TextView thirdTV
        , View view
        , TextView fourthTV) {
		super(bindingComponent, root, localFieldCount);
        this.firstTV = firstTV;
        this.secondTV = secondTV;
        this.thirdTV = thirdTV;
        this.view = view;
        this.fourthTV = fourthTV;
        this.firstText = firstTV;
        this.secondText = secondTV;
        this.thirdText = thirdTV;
        this.fourthText = fourthTV;
        // divider is the same object as view, and firstText to fourthText mirror firstTV to
        // fourthTV.
        this.divider = view;
	}

    // views
    @NonNull
    public final TextView firstTV;
    @NonNull
    public final TextView secondTV;
    @NonNull
    public final TextView thirdTV;
    @NonNull
    public final View view;
    @NonNull
    public final TextView fourthTV;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final View divider;

}
