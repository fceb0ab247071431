package common.library.network.http.request;

/** A third-party request that carries its own signature; its raw response body goes to the callback. */
public interface SignedApiRequest {

    String sign();
}
