/*
 * Abstract binding base for the short content layout. The constructor passes the component, root
 * and field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShortContentBaseBinding extends ViewDataBinding {

  public ShortContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout shortContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
