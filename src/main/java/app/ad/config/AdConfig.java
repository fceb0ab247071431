package app.ad.config;

import android.view.ViewGroup;

/** The container an ad was requested for. */
public class AdConfig {
    public ViewGroup container;
}
