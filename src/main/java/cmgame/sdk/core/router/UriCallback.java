package cmgame.sdk.core.router;

import android.net.Uri;

import cmgame.sdk.core.card.link.CardLinkRouter;

/**
 * A registered URI handler. UriRouter calls it as a CardLinkRouter.Callback; canHandle runs handle.
 */
public abstract class UriCallback implements CardLinkRouter.Callback {
    public abstract boolean handle(Uri uri);

    @Override
    public boolean canHandle(Uri uri) {
        return handle(uri);
    }
}
