/*
 * Runnable that builds a JaldaTorView on the given activity and shows the popup item in it;
 * showJaldaTor posts it to the main thread.
 */
package app.jaldator;

import android.app.Activity;

import app.jaldator.view.JaldaTorView;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

public class ShowDialogTask implements Runnable {

    public final Activity activity;
    public final PopItemBean popItem;

    public ShowDialogTask(JaldaTorManager manager, Activity act, PopItemBean popItem) {
        this.activity = act;
        this.popItem = popItem;
    }

    @Override
    public void run() {
        JaldaTorView mv = new JaldaTorView(activity);
        mv.showItem(this.popItem);
    }
}
