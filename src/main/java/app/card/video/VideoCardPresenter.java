/*
 * Binds a video card group from cache. It looks up the VideoCardInfo under the host's cache key
 * and the layout id, then passes the parsed ratio and the items to the group's adapter. It also
 * shows the card name as the group title.
 */
package app.card.video;

import android.view.View;

import app.log.LogUtil;
import app.sdk.core.gamelist.data.cache.CardCache;
import app.cube.CubeItemBinder;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class VideoCardPresenter extends CubeItemBinder<VideoCardView> {

    public VideoCardPresenter(VideoCardView data) {
        super(data);
    }

    @Override
    public void bindInfo(CubeLayoutInfo info, int position) {
        String id = host.cacheKey;
        VideoCardInfo cardInfo = (VideoCardInfo) CardCache.Holder.INSTANCE.get(id, info.getId());
        // When nothing is cached, the holder is left as it was.
        if (cardInfo != null) {
            try {
                // "16:9" yields 16 and 9. A missing height becomes 0, which updateRatio ignores,
                // and a bad or null scale is only logged. data is cast to VideoGroupHolder, so any
                // other implementation would throw.
                String[] p = cardInfo.scale.split(":");
                String w = p[0];
                String h = "0";
                if (p.length >= 2) {
                    h = p[1];
                }
                int widthScale = Integer.parseInt(w);
                int heightScale = Integer.parseInt(h);
                ((VideoGroupHolder) data).adapter.updateRatio(widthScale, heightScale);
            } catch (Exception e) {
                LogUtil.AppLogger.logError("VideoGroupPresenter",
                        "BannerCardItemPresenter#refreshScale", e);
            }
            ((VideoGroupHolder) data).adapter.setItems(cardInfo.items);
            VideoGroupHolder holder = (VideoGroupHolder) data;
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(cardInfo.name);
        }
    }
}
