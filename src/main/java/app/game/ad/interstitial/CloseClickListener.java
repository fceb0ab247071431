/*
 * Close-button handler for an InterstitialContainer. It hides the container while keeping its
 * layout space, then calls the owner's close, and does nothing when there is no container.
 */
package app.game.ad.interstitial;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final InterstitialContainer owner;

    public CloseClickListener(InterstitialContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.container != null) {
            owner.container.setVisibility(View.INVISIBLE);
            owner.close();
        }
    }
}
