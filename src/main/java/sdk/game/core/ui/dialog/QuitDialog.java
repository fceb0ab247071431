/*
 * A dialog asking whether to leave a game. QuitListener declares the cancel, quit and game-click
 * callbacks for the listener field. The view is built in onCreate from a QuitNoAdDialog, which
 * receives this dialog in both of its owner roles, and is then set up with the game id given to
 * the constructor.
 */
package sdk.game.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.dialog.DialogHost;
import app.dialog.QuitDialogOwner;
import app.dialog.QuitNoAdDialog;

/** The dialog asking whether to leave a game; its content is the no-ad quit view. */
public class QuitDialog extends Dialog implements DialogHost, QuitDialogOwner {

    public interface QuitListener {
        void onCancel();

        void onQuit();

        void onGameClick(String gameId);
    }

    public QuitListener listener;
    public int typeId;
    public String gameId;
    public QuitNoAdDialog content;

    public QuitDialog(Activity activity, String gameId) {
        super(activity);
        this.gameId = gameId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // content stays null until onCreate has run.
        content = new QuitNoAdDialog(this, this);
        setContentView(content.rootView);
        // setUp runs only after setContentView, using the gameId kept from construction.
        content.setUp(gameId);
    }
}
