/*
 * Abstract binding base for the status bar layout. The constructor forwards the root and field
 * count to ViewDataBinding and keeps one plain View as contentView.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  public StatusBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout uiContent, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
