/*
 * Puts a loaded ad into a FlowAdViewHolder. It shows the result with a close listener that hides
 * the holder's ad area, moves the ad view into the holder's container, and opens contentLayout
 * back up, undoing FlowAdViewHolder.hideAdContainer.
 */
package c.h.a.d0.flowad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.h.a.i.a.AdConfig2;
import c.h.a.i.b.AdCloseListener;
import c.h.a.i.e.AdResult;
import sdk.util.AdLoader;

/**
 * 广告回调，
 */
public class FlowAdLoadCallback implements AdLoader.AdLoadCallback {

    public final FlowAdViewHolder holder;
    public final AdConfig2 adRequest;

    @Override
    public void onAdLoaded(AdResult<?> result) {
        // 点击关闭，回收广告位置。
        result.show((Activity) holder.adContainer.getContext(), adRequest, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                FlowAdViewHolder.onAdClosed(holder);
            }
        });

        View adView = result.getView();
        // With no view, nothing is placed and contentLayout keeps its current size and visibility.
        if (adView == null) {
            return;
        }

        // A view can have only one parent; adding it while it is still attached would make addView
        // throw.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        FrameLayout adContainer = holder.adContainer;
        adContainer.removeAllViews();
        adContainer.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup.LayoutParams contentLayoutLP = holder.contentLayout.getLayoutParams();
        contentLayoutLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentLayoutLP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.contentLayout.setLayoutParams(contentLayoutLP);
    }

    public FlowAdLoadCallback(FlowAdViewHolder holder, AdConfig2 adRequest) {
        this.holder = holder;
        this.adRequest = adRequest;
    }
}
