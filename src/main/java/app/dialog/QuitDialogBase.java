/*
 * Shared base for quit-dialog bodies: it inflates the no-ad quit layout, looks up views and
 * resources, and runs the cancel path. The host is cast to Android's Dialog for its context and to
 * QuitDialog for dismissal, listener and report fields, so the object passed in must be both.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import c.h.a.report.GameExitReport;
import sdk.game.core.ui.dialog.QuitDialog;

import com.cmcm.cmgame.R;

public abstract class QuitDialogBase {
    public DialogHost host;
    public QuitDialogOwner owner;
    public final View rootView;

    public QuitDialogBase(@NonNull DialogHost host, @NonNull QuitDialogOwner owner) {
        this.host = host;
        this.owner = owner;
        // Inflated with a null parent, so the layout's root params are ignored. The host must
        // already be set because getContext reads it.
        rootView =
                LayoutInflater.from(getContext()).inflate(
                        R.layout.cmgame_sdk_dialog_game_quit_none_ad, null);
    }

    /**
     * Dismisses first, then calls onCancel, then reports code 4 with the dialog's type id and game
     * id; the report is sent even when no listener is set.
     */
    public void cancelAndReport() {
        QuitDialog quitDialog = (QuitDialog) host;
        quitDialog.dismiss();
        QuitDialog.QuitListener listener = quitDialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        // The (byte) cast keeps only the low 8 bits of typeId.
        new GameExitReport().report((byte) 4, (byte) quitDialog.typeId, quitDialog.gameId, (byte) 1);
    }

    public Context getContext() {
        return ((Dialog) host).getContext();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public Resources getResources() {
        return getContext().getResources();
    }
}
