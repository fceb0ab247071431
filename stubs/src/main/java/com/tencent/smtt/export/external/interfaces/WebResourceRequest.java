// Stand-in for the X5 WebResourceRequest: Android's request with a header map that callers may add to.
package com.tencent.smtt.export.external.interfaces;

import java.util.HashMap;
import java.util.Map;

public class WebResourceRequest {
    private final Map<String, String> headers;

    public WebResourceRequest(android.webkit.WebResourceRequest request) {
        headers = request.getRequestHeaders() == null ? new HashMap<>() : new HashMap<>(request.getRequestHeaders());
    }

    public Map<String, String> getRequestHeaders() {
        return headers;
    }
}
