/*
 * Abstract binding base for the countdown screen. It stores the title bar, a RecyclerView, three
 * separate text views for hours, minutes and seconds, and an error view as final public fields.
 * Each field is assigned once in the constructor from the views a subclass maps.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class TimeCountdownBaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewAtyTitle titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewError errorView;

  public TimeCountdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAtyTitle titleBar, ImageView plusIcon, NestedScrollView scrollView,
      RecyclerView recyclerView, TextView hourText, TextView minuteText, TextView secondText,
      ViewError errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.errorView = errorView;
  }
}
