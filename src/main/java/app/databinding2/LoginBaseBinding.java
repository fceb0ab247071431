/*
 * Abstract binding base for the login layout that exposes six interactive views as final public
 * fields. Subclasses pass them in a fixed order: button, phone field, code field, close icon,
 * get-code text, then wechatLoginText. Each is stored unchanged, so a swapped argument would bind
 * the wrong view without any error.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView wechatLoginText;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, EditText phoneEdit, EditText codeEdit, ImageView closeIcon,
      TextView getCodeText, TextView wechatLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.closeIcon = closeIcon;
    this.getCodeText = getCodeText;
    this.wechatLoginText = wechatLoginText;
  }
}
