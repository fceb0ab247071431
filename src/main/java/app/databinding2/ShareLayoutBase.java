/*
 * Holds four share-option LinearLayouts passed in by a binding subclass, each under a positional
 * name and under a channel name. The fields are final and assigned once.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareLayoutBase extends ViewDataBinding {

	public ShareLayoutBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout shareOne
        , LinearLayout shareTwo
        , LinearLayout shareThree
        , LinearLayout shareFour) {
		super(bindingComponent, root, localFieldCount);
        this.shareOne = shareOne;
        this.shareTwo = shareTwo;
        this.shareThree = shareThree;
        this.shareFour = shareFour;
        // Each positional view receives exactly one channel alias, so two fields reach every view.
        // The pairing does not follow the order of the positional names.
        this.shareWechat = shareTwo;
        this.shareMoments = shareFour;
        this.shareQq = shareThree;
        this.shareQzone = shareOne;
	}

    // views
    @NonNull
    public final LinearLayout shareOne;
    @NonNull
    public final LinearLayout shareTwo;
    @NonNull
    public final LinearLayout shareThree;
    @NonNull
    public final LinearLayout shareFour;
    // The same views by channel: shareTwo holds ll_share_one, shareFour ll_share_two, shareOne ll_share_four.
    @NonNull
    public final LinearLayout shareWechat;
    @NonNull
    public final LinearLayout shareMoments;
    @NonNull
    public final LinearLayout shareQq;
    @NonNull
    public final LinearLayout shareQzone;

}
