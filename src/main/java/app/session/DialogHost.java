package app.session;

import android.app.Activity;

import app.jaldator.JaldaTorManager;

import com.cmcm.cmgame.magicdialog.bean.PopConfig;

/** The screen that fetchPopConfig shows its scene "1" popup on. */
public class DialogHost implements JaldaTorManager.ResultCallback<PopConfig> {

    public final Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }
}
