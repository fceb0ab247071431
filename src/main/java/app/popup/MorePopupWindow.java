/*
 * Shows an overflow menu with refresh, feedback, phone login and exit entries, forwards each tap
 * to an optional MoreMenuListener, then dismisses. The login text entry appears only when phone
 * login is enabled, and reads as logged in when a masked mobile number is stored in preferences.
 * Dismissal normally slides the content out sideways over 200 ms with a DismissAnimatorListener
 * attached; setting dismissImmediately skips the animation.
 */
package app.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import c.h.a.report.AccountReport;
import sdk.util.AppContext;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.R;

public class MorePopupWindow extends PopupWindow implements View.OnClickListener {

  public static interface MoreMenuListener {

    void refresh();

    void feedback();

    void phone();

    void exit();
  }

  public int menuHeight;
  public int menuWidth;
  public MoreMenuListener listener;
  /**
   * Any value other than 1 or 2 animates translationX from 0 to 0, so the content does not move.
   */
  public int anchorSide;
  public boolean dismissImmediately;

  public MorePopupWindow(Context context) {
    View contentView = LayoutInflater.from(context)
        .inflate(R.layout.cmgame_sdk_popup_window_more_list, null);
    setContentView(contentView);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    TextView phoneTv = (TextView) contentView.findViewById(R.id.cmgame_sdk_item_login_tv);
    if (AppContext.isPhoneLoginEnabled()) {
      phoneTv.setVisibility(View.VISIBLE);
      phoneTv.setText(
          TextUtils.isEmpty(SdkUtils.getPrefString("key_masked_mobile", ""))
              ? R.string.cmgame_sdk_item_login
              : R.string.cmgame_sdk_item_logged
      );
      phoneTv.setOnClickListener(this);
    } else {
      phoneTv.setVisibility(View.GONE);
    }

    contentView.findViewById(R.id.cmgame_sdk_item_login).setOnClickListener(this);
    contentView.findViewById(R.id.cmgame_sdk_item_refresh).setOnClickListener(this);
    contentView.findViewById(R.id.cmgame_sdk_item_feedback).setOnClickListener(this);
    contentView.findViewById(R.id.cmgame_sdk_item_exit).setOnClickListener(this);
    setOutsideTouchable(true);
    // Animation style 0 removes the window's own transition, leaving the slide in dismiss as the
    // exit animation.
    setAnimationStyle(0);
  }

  @Override
  public void dismiss() {
    if (dismissImmediately) {
      super.dismiss();
      return;
    }
    View contentView = getContentView();
    // slide out towards the side the menu is anchored to (2 = left, 1 = right)
    ObjectAnimator outAnim = ObjectAnimator.ofFloat(contentView,
        "translationX",
        0f, anchorSide == 2
            ? -contentView.getMeasuredWidth()
            : (anchorSide == 1 ? contentView.getMeasuredWidth() :
                0));
    outAnim.setDuration(200);
    outAnim.addListener(new DismissAnimatorListener(this));
    outAnim.setInterpolator(new AccelerateInterpolator());
    outAnim.start();
  }

  @Override
  public void onClick(View v) {
    int vId = v.getId();
    if (R.id.cmgame_sdk_item_refresh == vId) {
      if (listener != null) {
        listener.refresh();
      }
    } else if (R.id.cmgame_sdk_item_feedback == vId) {
      if (listener != null) {
        listener.feedback();
      }
    } else if (R.id.cmgame_sdk_item_login == vId || R.id.cmgame_sdk_item_login_tv == vId) {
      new AccountReport().report(
          "右上角反馈入口", 2, "", "");
      if (listener != null) {
        listener.phone();
      }
    } else if (R.id.cmgame_sdk_item_exit == vId) {
      if (listener != null) {
        listener.exit();
      }
    }
    // Every tap dismisses, including ids that match no branch.
    dismiss();
  }

}
