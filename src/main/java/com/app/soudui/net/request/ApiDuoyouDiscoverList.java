/*
 * Signed, paged request for the discover list on a host separate from the other endpoints. It adds
 * a type filter to the paging fields. Callers set all query values through setInfo, including a
 * precomputed sign. sign() and getType() pass this object to SqlDownloadCacheImpl, and getHost()
 * lets a system property replace the default host.
 */
package com.app.soudui.net.request;

import common.library.network.http.annotation.Header;
import common.library.network.http.annotation.SqlDownloadCacheListener;
import common.library.network.http.model.RequestType;
import common.library.network.http.request.ApiRequest;
import common.library.network.http.request.SignedApiRequest;
import common.library.network.http.request.SqlDownloadCacheImpl;

public class ApiDuoyouDiscoverList implements ApiRequest, SignedApiRequest {

    public String media_id;
    public String user_id;
    public String device_ids;
    public String device_type;
    public String page;
    public String size;
    public String type;
    public String sign;

    /**
     * headerInfo and token have no setter, so they are assigned directly. Both carry
     * SqlDownloadCacheListener, and only headerInfo also carries Header.
     */
    @Header
    @SqlDownloadCacheListener
    public String headerInfo;


    @SqlDownloadCacheListener
    public String token;

    @Override
    public String sign() {
        return SqlDownloadCacheImpl.sign(this);
    }

    @Override
    public String getApi() {
        return "index.php/index/discover?";
    }

    /**
     * Returns the app.duoyou.host system property when it is set, otherwise the built-in default
     * host.
     */
    @Override
    public String getHost() {
        return System.getProperty("app.duoyou.host", "https://api.ads66.com/");
    }

    @Override
    public RequestType getType() {
        return SqlDownloadCacheImpl.requestType(this);
    }

    /**
     * The parameter order differs from the field order: sign comes before type. Swapping the last
     * two arguments sends each value in the other's field with no error.
     */
    public ApiDuoyouDiscoverList setInfo(String media_id, String user_id, String device_ids, String device_type, String page, String size, String sign, String type) {
        this.media_id = media_id;
        this.user_id = user_id;
        this.device_ids = device_ids;
        this.device_type = device_type;
        this.page = page;
        this.sign = sign;
        this.size = size;
        this.type = type;
        return this;
    }
}
