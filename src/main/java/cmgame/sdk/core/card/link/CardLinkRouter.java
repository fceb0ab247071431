package cmgame.sdk.core.card.link;

import android.net.Uri;

/** Links from a card (cfaction URIs) to the card that acts on them. */
public class CardLinkRouter {
    public interface Callback {
        boolean canHandle(Uri uri);
    }
}
