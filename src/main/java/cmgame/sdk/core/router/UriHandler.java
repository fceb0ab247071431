/*
 * Contract for a host-specific URI action: canHandle validates a URI, handle carries it out.
 */
package cmgame.sdk.core.router;

import android.content.Context;
import android.net.Uri;

public interface UriHandler {

    void handle(Context context, Uri uri);

    boolean canHandle(Uri uri);

}
