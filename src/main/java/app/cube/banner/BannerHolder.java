/*
 * Item view holder for a banner card. It finds the PromoteBannerView in the item layout and
 * supplies a BannerPresenter as its binder. That presenter later pushes a banner list into the
 * view, and the view is hidden when the list is empty.
 */
package app.cube.banner;

import android.view.View;

import androidx.annotation.NonNull;

import app.cube.CubeItemBinder;
import app.sdk.core.cube.CardContext;

import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.promotebanner.PromoteBannerView;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;

import java.util.List;

import sdk.util.SdkUtils;

public class BannerHolder extends BaseLayoutHolder implements BannerView {

    public PromoteBannerView bannerView;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);

        bannerView = itemView.findViewById(R.id.banner_view);
    }

    @Override
    public CubeItemBinder createContent() {
        return new BannerPresenter(this);
    }

    /**
     * Fills and shows the banner view only when the list has items; otherwise it is hidden with
     * GONE so it takes no space. The card context comes from the holder's content, which must be a
     * BannerPresenter or the cast fails.
     */
    public void setBanners(List<BannerDescInfo.Data> banners) {
        if (SdkUtils.hasItems(banners)) {
            bannerView.setVisibility(View.VISIBLE);
            CardContext host = ((BannerPresenter) content).host;
            bannerView.setCubeContext(host);
            bannerView.setBannerData(banners);
        } else {
            bannerView.setVisibility(View.GONE);
        }
        
    }
}
