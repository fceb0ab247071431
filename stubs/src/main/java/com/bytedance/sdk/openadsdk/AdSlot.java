// Stand-in for the Pangle ad SDK's AdSlot and its Builder: what an ad request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * Holds what an ad request asks for, set through the Builder, whose build hands back its one slot,
 * so setters called after build still change it.
 */
public class AdSlot {
    public String codeId;
    public String userId;
    public int adCount = 1;
    public int orientation;
    public float expressWidth;
    public float expressHeight;
    public boolean supportDeepLink;
    public int imageWidth;
    public int imageHeight;
    public int nativeAdType;

    public static class Builder {
        final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setNativeAdType(int type) {
            slot.nativeAdType = type;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
