// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: items change in place without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
