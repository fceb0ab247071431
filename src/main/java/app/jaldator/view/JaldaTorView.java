/*
 * Dialog that shows a popup item's picture with a close button. Tapping the picture opens the
 * item's click target, dismisses the dialog and marks the item clicked through JaldaTorManager.
 */
package app.jaldator.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.session.AdSdk;
import app.core.widget.dialog.base.popup.BaseDialog;
import app.gamelist.GameSdkUtils;
import app.jaldator.JaldaTorManager;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

public class JaldaTorView extends BaseDialog implements View.OnClickListener{

    /**
     * Set by showItem; initView and onClick dereference it, so it must be non-null before the
     * dialog is shown.
     */
    public PopItemBean popItem;

    public JaldaTorView(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_magic_dialog_activity;
    }

    public void showItem(PopItemBean item) {
        // A null item shows nothing.
        if (item == null) {
            return;
        }
        popItem = item;
        super.show();
    }

    @Override
    public void initView() {
        String pic_url = popItem.getPicture_url();
        findViewById(R.id.cmgame_sdk_dialog_close).setOnClickListener(this);
        ImageView icon = (ImageView) findViewById(R.id.cmgame_sdk_dialog_image);
        GameSdkUtils.loadImage(getContext(), pic_url, icon);
        icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cmgame_sdk_dialog_close) {
            // Closing does not mark the item clicked, so ClickedIntercept does not block it later.
            dismiss();
        } else if (id == R.id.cmgame_sdk_dialog_image) {
            final Context context = getContext();
            PopItemBean item = popItem;
            if(item != null) {
                int click_type = item.getClick_type();
                String on_click = item.getOn_click();
                // Type 1 opens on_click in the in-app web view, and type 2 hands it to
                // AdSdk.openUrl with any exception ignored. Any other value only dismisses the
                // dialog.
                if (click_type == 1) {
                    CommonWebviewActivity.start(context,on_click,0);
                } else if (click_type == 2) {
                    try {
                        AdSdk.openUrl(on_click);
                    }catch (Exception e){

                    }

                }
            }
            dismiss();

            // Recorded after dismissal for every tap on the picture, whatever the click type.
            JaldaTorManager.getInstance().markClicked(popItem.getPopups_id());
        }
    }
}
