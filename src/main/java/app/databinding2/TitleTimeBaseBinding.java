/*
 * Abstract binding base for a screen with a title, time and content, holding a title bar, a
 * LinearLayout container, title, time and content text views, and an error view as final public
 * fields. The constructor takes contentText before rootContainer and timeText before titleText.
 * Subclasses must match that order rather than layout order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class TitleTimeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewAtyTitle titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewError errorView;

  public TitleTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAtyTitle titleBar, TextView contentText, LinearLayout rootContainer, TextView timeText,
      TextView titleText, ViewError errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.rootContainer = rootContainer;
    this.timeText = timeText;
    this.titleText = titleText;
    this.errorView = errorView;
  }
}
