/*
 * Signed, paged request for a recently played ad list on a host separate from the main API. It is
 * built with one chaining setter per field instead of a single setInfo. It carries the same fields
 * as ApiXianWanTaskList plus an adtype filter. sign() and getType() pass this object to
 * SqlDownloadCacheImpl, and getHost() can be redirected with a system property.
 */
package com.app.soudui.net.request;

import common.library.network.http.annotation.Header;
import common.library.network.http.annotation.SqlDownloadCacheListener;
import common.library.network.http.model.RequestType;
import common.library.network.http.request.ApiRequest;
import common.library.network.http.request.SignedApiRequest;
import common.library.network.http.request.SqlDownloadCacheImpl;

public class ApiXianWanRecentlyPlaykList implements ApiRequest, SignedApiRequest {

    public String appid;
    public int xwversion;
    public String ptype;
    public String deviceid;
    public String msaoaid;
    public String androidosv;
    /**
     * xwversion, page and pagesize are ints, so an unset value defaults to 0 rather than null,
     * unlike the string fields.
     */
    public int page;
    public int pagesize;
    public String keycode;
    public String appsign;
    public String adtype;
    /**
     * headerInfo and token have no setter here and must be assigned directly. Both carry
     * SqlDownloadCacheListener, and headerInfo also carries Header.
     */
    @Header
    @SqlDownloadCacheListener
    public String headerInfo;


    @SqlDownloadCacheListener
    public String token;

    /**
     * Delegates the signature to SqlDownloadCacheImpl with this whole object, and keeps it apart
     * from the appsign field, which the caller sets.
     */
    @Override
    public String sign() {
        return SqlDownloadCacheImpl.sign(this);
    }

    public ApiXianWanRecentlyPlaykList setAdtype(String adtype) {
        this.adtype = adtype;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setAndroidosv(String androidosv) {
        this.androidosv = androidosv;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setAppsign(String appsign) {
        this.appsign = appsign;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setDeviceid(String deviceid) {
        this.deviceid = deviceid;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setKeycode(String keycode) {
        this.keycode = keycode;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setMsaoaid(String msaoaid) {
        this.msaoaid = msaoaid;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setPage(int page) {
        this.page = page;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setPtype(String ptype) {
        this.ptype = ptype;
        return this;
    }

    public ApiXianWanRecentlyPlaykList setXwversion(int xwversion) {
        this.xwversion = xwversion;
        return this;
    }

    @Override
    public String getApi() {
        // The trailing question mark is part of the returned path string.
        return "adwall/api/myActionAdList?";
    }

    @Override
    public String getHost() {
        // Returns the app.xianwan.host system property when it is set, otherwise the built-in
        // default host.
        return System.getProperty("app.xianwan.host", "https://h5.17xianwan.com/");
    }

    @Override
    public RequestType getType() {
        return SqlDownloadCacheImpl.requestType(this);
    }
}
