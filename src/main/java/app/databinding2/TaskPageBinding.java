/*
 * Abstract binding that keeps the daily sign dialog's seven views as public final fields. The
 * constructor receives them in the order the subclass passes them (close image, the two lists, the
 * content, the two more texts, the title) and stores each under a longer name, e.g. ivClose
 * becomes closeButton; the root and localFieldCount go on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the daily sign dialog: a title, a text, two task grids with a "more" button
 * each, and a close button.
 */
public abstract class TaskPageBinding extends ViewDataBinding {

    public TaskPageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , RecyclerView rvFirst
        , RecyclerView rvSecond
        , TextView tvContent
        , TextView tvFirstMore
        , TextView tvSecondMore
        , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = ivClose;
        this.firstList = rvFirst;
        this.secondList = rvSecond;
        this.contentText = tvContent;
        this.firstMoreButton = tvFirstMore;
        this.secondMoreButton = tvSecondMore;
        this.titleText = tvTitle;
    }

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView firstMoreButton;
    @NonNull
    public final TextView secondMoreButton;
    @NonNull
    public final TextView titleText;

}
