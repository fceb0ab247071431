/*
 * Abstract binding base that holds the single text view of the extra award layout as a final
 * field, set once by a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExtraAwardBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraAwardTv;

  public ExtraAwardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extraAwardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraAwardTv = extraAwardTv;
  }
}
