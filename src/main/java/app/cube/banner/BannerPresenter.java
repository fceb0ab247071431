/*
 * Binds a banner card by looking up its description in CardCache under the host's cache key and
 * the layout id. It drops banners whose target is not a valid game URI, sets the view's aspect
 * ratio from the scale text and hands the remaining banners to BannerHolder. Nothing happens when
 * the cache has no entry for the id.
 */
package app.cube.banner;

import app.cube.CubeItemBinder;
import app.gamelist.GameSdkUtils;
import app.sdk.core.gamelist.data.cache.CardCache;
import app.log.LogUtil;

import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.Iterator;
import java.util.List;

import sdk.util.SdkUtils;

public class BannerPresenter extends CubeItemBinder<BannerView> {

    public BannerDescInfo bannerInfo;

    public BannerPresenter(BannerView data) {
        super(data);
    }

    @Override
    public void bind(CubeLayoutInfo layout, int position) {
        String id = layout.getId();
        BannerDescInfo info = (BannerDescInfo) CardCache.instance.get(host.cacheKey, id);
        if (info != null) {
            List<BannerDescInfo.Data> banners = info.getData();
            if (SdkUtils.hasItems(banners)) {
                // Filters in place through the iterator, so entries are removed from the list
                // getData returns, the same list later passed to setBanners.
                for (Iterator<BannerDescInfo.Data> it = banners.iterator(); it.hasNext(); ) {
                    BannerDescInfo.Data game = it.next();
                    if (!GameSdkUtils.isValidGameUri(game.getTarget())) {
                        it.remove();
                    }
                }
            }
            this.bannerInfo = info;

            if (this.bannerInfo != null) {
                try {
                    // scale is given as "width:height"
                    String scale = this.bannerInfo.getScale();
                    // For "16:9" the split gives width 16 and height 9, so the ratio set is 16/9,
                    // about 1.78. A missing height part falls back to "0". A null scale or a
                    // non-numeric part throws, is logged, and no ratio is set in that bind.
                    String[] split = scale.split(":");
                    String widthText = split[0];
                    String heightText = "0";
                    if (split.length >= 2) {
                        heightText = split[1];
                    }
                    int width = Integer.parseInt(widthText);
                    int height = Integer.parseInt(heightText);
                    ((BannerHolder) data).bannerView.setRatio(
                            width * 1.0f / height);
                } catch (Exception e) {
                    LogUtil.AppLogger.logError("BannerCardItemPresenter",
                            "BannerCardItemPresenter#refreshScale", e);
                }
            }

            if (this.bannerInfo != null) {
                List<BannerDescInfo.Data> itemsData = this.bannerInfo.getData();

                // If filtering left nothing, setBanners receives the empty list so the view
                // does not keep the previous item's banners.
                if (itemsData != null) {
                    ((BannerHolder) data).setBanners(itemsData);
                }
            }
        }
    }

}
