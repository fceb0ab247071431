// Stand-in for the DuoYou device-id SDK's risk callback: (result code, risk status).
package com.duoyou.dyid.sdk.openapi;

public interface OnRiskCallback {
    void onRiskCallback(int code, int riskStatus);
}
