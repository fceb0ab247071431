/*
 * Receives callbacks from the WeChat SDK and turns login results into app events. On creation and
 * on each new intent it passes the launching intent to an IWXAPI, which calls back onReq or
 * onResp. A SendAuth response becomes an EventBus post with id 31: status 1 with the auth code on
 * success, -2 on user cancel, and -3 with the error code and message otherwise. Both callbacks
 * finish the activity, and the base-class layout and lifecycle hooks are left empty.
 */
package com.alromex.youyzhuan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.log.Logger;
import app.event.EventBus;

import com.app.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it and not the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.debug("resp.getType=="+resp.getType());
        Logger.debug("tag","resp=="+resp.errCode+",msg=="+resp.errStr);
        // Only login responses post an event; any other response type just finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode==0){
                SendAuth.Resp authResp=(SendAuth.Resp) resp;
                String code=authResp.code;
                EventBus.getInstance().post(31, 1, 0, code);
            }else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL){
                EventBus.getInstance().post(31, -2, resp.errCode, "");
            }else{
                // The two branches differ only in the message: a null or empty errStr is sent as
                // an empty string.
                if (!TextUtils.isEmpty(resp.errStr)){
                    EventBus.getInstance().post(31, -3, resp.errCode, resp.errStr);
                }else{
                    EventBus.getInstance().post(31, -3, resp.errCode, "");
                }
            }
        }
        finish();
    }
}
