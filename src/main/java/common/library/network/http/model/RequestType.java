package common.library.network.http.model;

/** Body type a request asks for. */
public enum RequestType {
    FORM, JSON
}
