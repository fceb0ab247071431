/*
 * Abstract binding base for the tips dialog layout that exposes its confirm button, icon image and
 * tips text as final public fields. Subclasses must pass them in that order, and each is stored as
 * given.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TipsDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipsText;

  public TipsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconImage, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.tipsText = tipsText;
  }
}
