// Stand-in for the video SDK's ad listener: every callback does nothing unless overridden.
package com.draralio.sdk.ylad;

public class YLAdListener {
    public void onSuccess(String adID, int adType, String adSource, String thirdID) {
    }

    public void onAdEmpty(String adID, int adType, String adSource, String thirdID) {
    }

    public void onError(String adID, int adType, String adSource, int error, String msg, String thirdID) {
    }

    public void onRenderError(String adID, int adType, String adSource, int error, String msg, String thirdID) {
    }

    public void onClose(String adID, int adType, String adSource, String thirdID) {
    }

    public void onTimeOver(String adID, int adType, String adSource, String thirdID) {
    }

    public void onSkip(String adID, int adType, String adSource, String thirdID) {
    }
}
