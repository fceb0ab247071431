// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd: a placeholder full-screen video ad of one slot.
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
    public final AdSlot slot;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }
}
