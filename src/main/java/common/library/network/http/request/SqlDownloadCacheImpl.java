package common.library.network.http.request;

import common.library.network.http.model.RequestType;

import java.lang.reflect.Field;

/** Signature and body type of the third-party requests. */
public class SqlDownloadCacheImpl {

    /** The signature the caller put in the request's field "sign" (or "keycode"), or null. */
    public static String sign(Object request) {
        for (String name : new String[]{"sign", "keycode"}) {
            try {
                Field field = request.getClass().getField(name);
                Object value = field.get(request);
                if (value != null) {
                    return value.toString();
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // try the next name
            }
        }
        return null;
    }

    /** The third-party paths end in '?': their parameters go as a form, not as JSON. */
    public static RequestType requestType(Object request) {
        return RequestType.FORM;
    }
}
