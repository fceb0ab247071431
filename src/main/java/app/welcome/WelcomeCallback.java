/*
 * After agreement, loads header info, stores the current access token under "token" in LocalStore,
 * and then has the welcome activity load its splash ad.
 */
package app.welcome;

import app.lib.kit.http.LocalStore;
import app.common.ChannelTask;
import app.config.AppData;

import com.app.soudui.ui.welcome.WelcomeActivity;

public class WelcomeCallback implements ChannelTask.AgreementListener {
    public final WelcomeActivity activity;
    public WelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void proceedToMain() {
        AppData.initHeaderInfo();
        LocalStore.getInstance().put("token", AppData.getAccessToken());
        activity.loadSplashAd();
    }
}
