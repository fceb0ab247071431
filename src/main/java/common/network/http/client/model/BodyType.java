package common.network.http.client.model;

/** Body type a server takes. */
public enum BodyType {
    FORM, JSON
}
