/*
 * Adds a SpacingDecoration to the dialog's recommended-game list, sized in whole pixels from a
 * dimension resource; the dialog's recyclerView must be assigned before run.
 */
package app.dialog;

import sdk.util.SpacingDecoration;

import com.cmcm.cmgame.R;

public class RecGameSpacingTask implements Runnable {

  public final QuitNoAdDialog quitDialog;

  public RecGameSpacingTask(QuitNoAdDialog quitDialog) {
    this.quitDialog = quitDialog;
  }

  @Override
  public void run() {
    final int spacing = quitDialog.getResources().getDimensionPixelOffset(
        R.dimen.cmgame_sdk_dialog_game_quit_none_ad_rec_game_width);
    quitDialog.recyclerView.addItemDecoration(new SpacingDecoration(spacing));
  }
}
