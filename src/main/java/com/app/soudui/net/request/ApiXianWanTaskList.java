/*
 * Signed, paged request for the quick-earn ad list on a separately configurable host. Each field
 * has its own chaining setter, so callers can set only the values they need. sign() and getType()
 * pass this object to SqlDownloadCacheImpl, and getHost() reads a system property with a default.
 */
package com.app.soudui.net.request;

import common.library.network.http.annotation.Header;
import common.library.network.http.annotation.SqlDownloadCacheListener;
import common.library.network.http.model.RequestType;
import common.library.network.http.request.ApiRequest;
import common.library.network.http.request.SignedApiRequest;
import common.library.network.http.request.SqlDownloadCacheImpl;

public class ApiXianWanTaskList implements ApiRequest, SignedApiRequest {

    public String appid;
    public int xwversion;
    public String ptype;
    public String deviceid;
    public String msaoaid;
    public String androidosv;
    /**
     * page, pagesize and xwversion are ints, so any of them left unset is sent as 0 rather than
     * left out as a null string would be.
     */
    public int page;
    public int pagesize;
    public String keycode;
    public String appsign;
    /**
     * headerInfo and token have no setter and must be assigned directly. Both carry
     * SqlDownloadCacheListener, and headerInfo also carries Header.
     */
    @Header
    @SqlDownloadCacheListener
    public String headerInfo;


    @SqlDownloadCacheListener
    public String token;


    /**
     * Returns whatever SqlDownloadCacheImpl computes from this object; appsign is a separate field
     * that the caller sets.
     */
    @Override
    public String sign() {
        return SqlDownloadCacheImpl.sign(this);
    }

    public ApiXianWanTaskList setAndroidosv(String androidosv) {
        this.androidosv = androidosv;
        return this;
    }

    public ApiXianWanTaskList setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public ApiXianWanTaskList setAppsign(String appsign) {
        this.appsign = appsign;
        return this;
    }

    public ApiXianWanTaskList setDeviceid(String deviceid) {
        this.deviceid = deviceid;
        return this;
    }

    public ApiXianWanTaskList setKeycode(String keycode) {
        this.keycode = keycode;
        return this;
    }

    public ApiXianWanTaskList setMsaoaid(String msaoaid) {
        this.msaoaid = msaoaid;
        return this;
    }

    public ApiXianWanTaskList setPage(int page) {
        this.page = page;
        return this;
    }

    public ApiXianWanTaskList setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    public ApiXianWanTaskList setPtype(String ptype) {
        this.ptype = ptype;
        return this;
    }

    public ApiXianWanTaskList setXwversion(int xwversion) {
        this.xwversion = xwversion;
        return this;
    }

    @Override
    public String getApi() {
        // The trailing question mark is part of the returned path string.
        return "adwall/api/quickEarnList?";
    }

    @Override
    public String getHost() {
        // Uses the app.xianwan.host system property when it is set, otherwise the default host.
        return System.getProperty("app.xianwan.host", "https://h5.17xianwan.com/");
    }

    @Override
    public RequestType getType() {
        return SqlDownloadCacheImpl.requestType(this);
    }
}
