/*
 * Click listener for one recommended-game row. It forwards its stored game id to the delegate's
 * handler, read at click time, and does nothing when none is set.
 */
package app.dialog;

import android.view.View;

public class GameItemClickListener implements View.OnClickListener {
  public final QuitNoAdDialog.GameItemDelegate delegate;
  public final String gameId;

  public GameItemClickListener(QuitNoAdDialog.GameItemDelegate delegate, String gameId) {
    this.delegate = delegate;
    this.gameId = gameId;
  }

  @Override
  public void onClick(View v) {
    if (delegate.listener != null) {
      delegate.listener.onItemClicked(gameId);
    }
  }
}
