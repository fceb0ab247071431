package c.h.a.i.e;

import android.app.Activity;
import android.view.View;

import c.h.a.i.a.AdConfig2;
import c.h.a.i.b.AdCloseListener;

/** A loaded feed ad: shown into a config, with its view. */
public abstract class AdResult<T> {
    public final T ad;

    public AdResult(T ad) {
        this.ad = ad;
    }

    public abstract void show(Activity activity, AdConfig2 config, AdCloseListener listener);

    public abstract View getView();
}
