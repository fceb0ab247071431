/*
 * Pairs a loaded ad with the config and source info it was requested with. Subclasses supply load,
 * show and getView for their ad type. listener and status are left open for callers to set.
 */
package app.ad.core;

import android.app.Activity;
import android.view.View;

import app.ad.config.AdConfig;
import app.ad.config.AdConfig2;
import app.ad.info.AdInfo;
import app.ad.listener.AdListener;

/** A loaded ad of type T: loaded into a config with a listener, shown, and destroyed. */
public abstract class AdResult<T> {
    public final T ad;
    public final AdConfig config;
    public final AdInfo info;
    public AdListener listener;
    public byte status;

    public AdResult(T ad, AdConfig config, AdInfo info) {
        this.ad = ad;
        this.config = config;
        this.info = info;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public abstract void load(Activity activity, AdConfig2 config, AdListener adListener);

    public abstract void show(Activity activity);

    public abstract View getView();

    /**
     * Subclasses that can tell readiness override this; the base always answers false.
     */
    public boolean isReady() {
        return false;
    }

    public void destroy() {
    }
}
