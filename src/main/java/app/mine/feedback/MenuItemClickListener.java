/*
 * Handles a choice in the bottom dialog shown by FeedbackDetailActivity, which starts either the
 * camera or the album picker.
 */
package app.mine.feedback;

import android.view.View;
import android.widget.AdapterView;

import core.sdk.dialog.menu.listener.ItemClickListener;
import app.core.dialog.sheet.widget.BottomDialog;

import com.app.soudui.ui.main.tab.feedback.FeedbackDetailActivity;

public class MenuItemClickListener implements ItemClickListener {
    public final FeedbackDetailActivity activity;
    public final BottomDialog dialog;

    public MenuItemClickListener(FeedbackDetailActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Dismisses the dialog before starting the chosen action. Position 0 takes a photo, and
        // every other position opens the album.
        dialog.dismiss();
        if (position == 0) {
            FeedbackDetailActivity.onTakePhoto(activity);
        } else {
            FeedbackDetailActivity.onPickAlbum(activity);
        }
    }
}
