/*
 * Holds one flow ad slot: a contentLayout that stays collapsed until an ad arrives, with an
 * adContainer for the ad view. bind sets the presenter as host and binds FlowAdPresenter to
 * request the ad. It also adds adStateListener to CubeListenerHub, and onRecycle removes it again.
 */
package c.h.a.d0.flowad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.cube.CubeItemBinder;
import app.sdk.core.cube.CardContext;
import sdk.util.AdLoader;
import cube.presenter.CubeListenerHub;
import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * 广告ViewHolder
 */
public class FlowAdViewHolder extends BaseLayoutHolder implements FlowAdTarget {

    public final AdLoader adLoader;
    public ViewGroup contentLayout;
    public FrameLayout adContainer;

    public boolean adShown;

    public FlowAdViewHolder(@NonNull View itemView, AdLoader adLoader) {
        super(itemView);
        this.adLoader = adLoader;
        contentLayout = itemView.findViewById(R.id.cmgame_sdk_content_layout);
        adContainer = itemView.findViewById(R.id.cmgame_sdk_ad_container);
        hideAdContainer();
    }

    @Override
    public CubeItemBinder createContent() {
        return new FlowAdPresenter(this);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, CardContext presenter, int position) {
        // The host is assigned first so it is in place when the binder runs.
        content.host = presenter;
        content.bind(layoutInfo, position);

        CubeListenerHub.Holder.instance.addListener(adStateListener);
    }

    @Override
    public void onRecycle() {
        CubeListenerHub.Holder.instance.removeListener(adStateListener);
    }

    public static void onAdClosed(FlowAdViewHolder holder) {
        holder.hideAdContainer();
    }

    /**
     * Collapses the slot to zero width and height as well as GONE, so it takes no space;
     * FlowAdLoadCallback restores MATCH_PARENT by WRAP_CONTENT. The method is final, so the
     * constructor's call cannot reach a subclass override.
     */
    public final void hideAdContainer() {
        ViewGroup.LayoutParams contentLayoutLP = contentLayout.getLayoutParams();
        contentLayoutLP.height = 0;
        contentLayoutLP.width = 0;
        contentLayout.setVisibility(View.GONE);
        contentLayout.setLayoutParams(contentLayoutLP);
    }

    public CubeListenerHub.Listener adStateListener = new CubeListenerHub.Listener() {
    };

}
