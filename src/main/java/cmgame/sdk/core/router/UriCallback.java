package cmgame.sdk.core.router;

/**
 * Marker interface with no methods. UriRouter casts its entries to CardLinkRouter.Callback.
 */
public interface UriCallback {
}
