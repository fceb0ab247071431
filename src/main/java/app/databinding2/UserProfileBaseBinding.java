/*
 * Abstract binding base for a user profile screen that holds twenty-two views and nested bindings
 * as final public fields. Eight are bindings of included layouts: four InfoRowBase rows and four
 * NewsItemBinding actions. Each of these is registered with setContainedBinding right after
 * assignment, which ties it to this binding as its container. The rest are plain views: three
 * icons, an avatar, a container, seven text views, an error view and a divider.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewError;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final InfoRowBase followItem;

  @NonNull
  public final InfoRowBase fansItem;

  @NonNull
  public final InfoRowBase likeItem;

  @NonNull
  public final InfoRowBase postItem;

  @NonNull
  public final NewsItemBinding shareAction;

  @NonNull
  public final NewsItemBinding editAction;

  @NonNull
  public final NewsItemBinding messageAction;

  @NonNull
  public final NewsItemBinding settingsAction;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView joinDateText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ViewError errorView;

  @NonNull
  public final View divider;

  public UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoRowBase followItem, InfoRowBase fansItem, InfoRowBase likeItem, InfoRowBase postItem,
      NewsItemBinding shareAction, NewsItemBinding editAction, NewsItemBinding messageAction,
      NewsItemBinding settingsAction, ImageView vipIcon, ImageView genderIcon, ImageView levelIcon,
      CircularImageView avatarImage, LinearLayout infoContainer, TextView nameText, TextView idText,
      TextView bioText, TextView locationText, TextView joinDateText, TextView scoreText,
      TextView rankText, ViewError errorView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followItem = followItem;
    // setContainedBinding runs after the field is set, so it receives the included binding just
    // assigned. The link makes a rebind requested by that included binding go through this binding
    // rather than run on its own.
    setContainedBinding(this.followItem);
    this.fansItem = fansItem;
    setContainedBinding(this.fansItem);
    this.likeItem = likeItem;
    setContainedBinding(this.likeItem);
    this.postItem = postItem;
    setContainedBinding(this.postItem);
    this.shareAction = shareAction;
    setContainedBinding(this.shareAction);
    this.editAction = editAction;
    setContainedBinding(this.editAction);
    this.messageAction = messageAction;
    setContainedBinding(this.messageAction);
    this.settingsAction = settingsAction;
    setContainedBinding(this.settingsAction);
    // From here on the arguments are plain views with no nested binding, so each is only stored.
    // The order of assignment does not matter for these fields.
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.avatarImage = avatarImage;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.idText = idText;
    this.bioText = bioText;
    this.locationText = locationText;
    this.joinDateText = joinDateText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.errorView = errorView;
    this.divider = divider;
  }
}
