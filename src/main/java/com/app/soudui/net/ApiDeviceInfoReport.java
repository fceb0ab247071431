/*
 * Request object for the device report: getApi gives its path, and twenty-one public String
 * fields, each with a chained setter, carry the values. Nothing here checks or derives a value;
 * the caller fills every field, sign included.
 */
package com.app.soudui.net;

import common.library.network.http.request.ApiRequest;

/**
 * Device report sent once the main screen loads: device, app and id fields, signed with
 * SignUtils.signParams over the same fields (sameflag aside).
 */
public class ApiDeviceInfoReport implements ApiRequest {

    /**
     * Every field is a String, numbers such as versioncode or installtime included, so callers
     * convert values first; an unset field stays null.
     */
    public String token;
    public String utdid;
    public String device_type;
    public String ppi;
    public String boottime;
    public String sim;
    public String network;
    public String installtime;
    public String osversion;
    public String phonemodel;
    public String os;
    public String packagename;
    public String appname;
    public String versioncode;
    public String versionname;
    public String channel;
    public String mac;
    public String androidid;
    public String device_ids;
    /**
     * Stored as given, like the other fields; no method in this class computes it from the rest.
     */
    public String sign;
    public String sameflag;

    @Override
    public String getApi() {
        // This path has no entry in RequestHandler.DATA_TYPES, so when the answer is an envelope
        // and the callback declares no data type, data is converted by its JSON shape.
        return "android_home/device_info_upload";
    }

    /**
     * Each setter stores its argument unchecked, null included, and returns this, so a whole
     * report can be filled in one chained expression.
     */
    public ApiDeviceInfoReport setToken(String token) {
        this.token = token;
        return this;
    }

    public ApiDeviceInfoReport setUtdid(String utdid) {
        this.utdid = utdid;
        return this;
    }

    public ApiDeviceInfoReport setDevice_type(String device_type) {
        this.device_type = device_type;
        return this;
    }

    public ApiDeviceInfoReport setPpi(String ppi) {
        this.ppi = ppi;
        return this;
    }

    public ApiDeviceInfoReport setBoottime(String boottime) {
        this.boottime = boottime;
        return this;
    }

    public ApiDeviceInfoReport setSim(String sim) {
        this.sim = sim;
        return this;
    }

    public ApiDeviceInfoReport setNetwork(String network) {
        this.network = network;
        return this;
    }

    public ApiDeviceInfoReport setInstalltime(String installtime) {
        this.installtime = installtime;
        return this;
    }

    public ApiDeviceInfoReport setOsversion(String osversion) {
        this.osversion = osversion;
        return this;
    }

    public ApiDeviceInfoReport setPhonemodel(String phonemodel) {
        this.phonemodel = phonemodel;
        return this;
    }

    public ApiDeviceInfoReport setOs(String os) {
        this.os = os;
        return this;
    }

    public ApiDeviceInfoReport setPackagename(String packagename) {
        this.packagename = packagename;
        return this;
    }

    public ApiDeviceInfoReport setAppname(String appname) {
        this.appname = appname;
        return this;
    }

    public ApiDeviceInfoReport setVersioncode(String versioncode) {
        this.versioncode = versioncode;
        return this;
    }

    public ApiDeviceInfoReport setVersionname(String versionname) {
        this.versionname = versionname;
        return this;
    }

    public ApiDeviceInfoReport setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ApiDeviceInfoReport setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApiDeviceInfoReport setAndroidid(String androidid) {
        this.androidid = androidid;
        return this;
    }

    public ApiDeviceInfoReport setDevice_ids(String device_ids) {
        this.device_ids = device_ids;
        return this;
    }

    public ApiDeviceInfoReport setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public ApiDeviceInfoReport setSameflag(String sameflag) {
        this.sameflag = sameflag;
        return this;
    }
}
