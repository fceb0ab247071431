/*
 * Receives OAID results and writes the OAID to AppData.oaid and to the two imported SDK APIs; the
 * vaid and aaid values are dropped.
 */
package app.base;

import app.common.OaidFetcher;
import app.config.AppData;

import com.app.soudui.base.SDApplication;
import com.duoyou.dyid.sdk.openapi.DyIdApi;
import com.duoyou.task.openapi.DyAdApi;

public class OaidHelper implements OaidFetcher.OaidCallback {

    public final SDApplication application;

    public OaidHelper(SDApplication application) {
        this.application = application;
    }

    @Override
    public void onOaidReceived(String oaid, String vaid, String aaid) {
        AppData.oaid = oaid;
        DyIdApi.getApi().setOAID(application, oaid);
        DyAdApi.getDyAdApi().putOAID(application, oaid);
    }

    @Override
    public void clearOaid(int code, String message) {
        // The code and message are ignored. The empty value goes only to the ad API, so the id API
        // keeps any OAID it was given earlier.
        AppData.oaid = "";
        DyAdApi.getDyAdApi().putOAID(application, "");
    }

}
