package app.game.ad.interstitial;

import android.view.ViewGroup;

/**
 * The view that holds a shown interstitial; close() takes it off the screen.
 */
public class InterstitialContainer {
    public ViewGroup container;

    public InterstitialContainer(ViewGroup container) {
        this.container = container;
    }

    public void close() {
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
