package app.ad.config;

import android.view.ViewGroup;

/** The container an ad is loaded into. */
public class AdConfig2 {
    public ViewGroup container;
}
