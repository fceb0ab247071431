/*
 * Requests an ad for a flow ad holder when it is bound, using the layout id as the ad id and
 * handing the answer to a FlowAdLoadCallback.
 */
package c.h.a.d0.flowad;

import app.cube.CubeItemBinder;
import c.h.a.i.a.AdConfig2;
import sdk.util.AdLoader;
import sdk.util.AdLoaderImpl;
import sdk.util.AppContext;
import app.gamelist.GameSdkUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * 广告的数据绑定
 */
public class FlowAdPresenter extends CubeItemBinder<FlowAdTarget> {

    public FlowAdPresenter(FlowAdTarget host) {
        super(host);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {
        String id = layoutInfo.getId();
        // The cast relies on data being the FlowAdViewHolder host.
        FlowAdViewHolder target = (FlowAdViewHolder) data;

        // Without a loader, no request is made and the ad area stays collapsed.
        if (target.adLoader != null) {
            AdConfig2.AdRequestBuilder builder = AdConfig2.builder();
            builder.config.container = target.adContainer;
            // The width is the screen width in dp less 15 on each side: a 360 dp screen asks for
            // 330.
            builder.setWidth(GameSdkUtils.getScreenWidthDp(AppContext.get()) - 15 * 2);

            AdConfig2 config = builder.config;
            AdLoader adLoader = target.adLoader;

            FlowAdLoadCallback callback = new FlowAdLoadCallback(target, config);
            ((AdLoaderImpl) adLoader).load(id, callback);
        }
    }
}
