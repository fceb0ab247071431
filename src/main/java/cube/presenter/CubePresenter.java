/*
 * Fetches the cube layout list for a scene, drops ad-feed entries when ads should not show,
 * reports the list and hands it to a CubeView. reportEvent starts the request and routes success
 * to loadLayouts and errors to finishLoading. loadLayouts splits the list into the first five
 * entries, posted at once, and the rest, posted 500 ms later. The view field is shared with
 * FinishTask, and every view call is posted through a Handler on the main Looper.
 */
package cube.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.cube.layout.CubeModel;
import app.session.AdSdk;
import data.report.CubeReporter;
import membership.MembershipManager;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 方块页面的逻辑层（Presenter）
 */
public class CubePresenter {
    public CubeView view;
    public Handler mainHandler;

    public CubePresenter(CubeView view) {
        // Bound to the main Looper, so runnables posted from the layout callbacks reach the view
        // on the main thread regardless of the calling thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.view = view;
    }

    public void reportEvent(final String scene) {
        CubeModel.requestLayout(scene, new CubeModel.LayoutListener() {
            @Override
            public void onLayout(List<CubeLayoutInfo> cubeLayouts) {
                loadLayouts(scene, cubeLayouts);
            }

            @Override
            public void onLayoutError() {
                finishLoading();
            }
        });
    }

    public final void loadLayouts(String scene, List<CubeLayoutInfo> cubeLayouts) {
        // 如果方块组件列表为空，则不进行任何数据上报，直接结束加载动画
        if (SdkUtils.isEmpty(cubeLayouts)) {
            finishLoading();
            return;
        }
        // Removal goes through the list's own iterator, so the list passed in is edited in place
        // and the same object is returned.
        cubeLayouts = filterAdIfNotNeed(cubeLayouts);
        // 数据上报
        CubeReporter.reportLayouts(0, 0, scene, cubeLayouts, null);
        // 判断持有的 view 是否为空，如果为空，不进行任何方块的加载
        if (view == null) {
            return;
        }
        final List<CubeLayoutInfo> firstLayouts = new ArrayList<>();
        final List<CubeLayoutInfo> secondLayouts = new ArrayList<>();
        // Example: 8 layouts put indices 0–4 in firstLayouts and 5–7 in secondLayouts. With 3
        // layouts secondLayouts stays empty, and appendLayouts still runs with an empty list.
        for (int i = 0; i < cubeLayouts.size(); i++) {
            if (i < 5) {
                firstLayouts.add(cubeLayouts.get(i));
            } else {
                secondLayouts.add(cubeLayouts.get(i));
            }
        }
        // 先展示前部分的方块，然后延时展示后部分的方块
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.setupLayout(firstLayouts);
            }
        });
        // Runs 500 ms after the first batch is posted, as a separate append. view is read when
        // each runnable runs, not when it is posted.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.appendLayouts(secondLayouts);
            }
        }, 500);
    }

    /**
     * 如果不需要广告，则过滤广告 layout
     * @param cubeLayouts 原始的 layout 数据
     * @return 返回过滤完成的数据集合
     */
    private List<CubeLayoutInfo> filterAdIfNotNeed(List<CubeLayoutInfo> cubeLayouts) {
        if (cubeLayouts == null || cubeLayouts.size() == 0) {
            return cubeLayouts;
        }
        MemberInfoRes info = MembershipManager.getMemberInfo();
        boolean filter = true;
        // For a member whose isVip is true, this block is skipped and filter stays true, so ad
        // entries are removed.
        if (info == null || !info.isVip()) {
            // The remote switch defaults to true when absent. When it is off, ad entries are
            // filtered.
            boolean gameListAdSwitch = (Boolean) SdkUtils.getAdConfigValue("", "game_list_ad_switch", true, boolean.class);
            if (!gameListAdSwitch) {
                filter = true;
                Log.d("CubeViewPresenter", "refreshGameListAd gameListAdSwitch is false");
            } else if (TextUtils.isEmpty(AdSdk.appConfig.gameConfig.infoFlowFeedId)
                    && TextUtils.isEmpty(AdSdk.appConfig.gameConfig.templateFeedId)) {
                filter = true;
                Log.d("CubeViewPresenter", "refreshGameListAd gameListFeedId all is empty");
            } else {
                // Ad entries are kept only when the switch is on and at least one of the two feed
                // ids is non-empty.
                filter = false;
            }
        }

        if (filter) {
            Iterator<CubeLayoutInfo> it = cubeLayouts.iterator();
            while (it.hasNext()) {
                // Matches on the exact view string "flow_ad". getView() must be non-null for every
                // entry, or equals throws.
                if (it.next().getView().equals("flow_ad")) {
                    it.remove();
                }
            }
        }
        return cubeLayouts;
    }

    /**
     * 标记当前已经结束 loading，在主线程中执行
     */
    public final void finishLoading() {
        // With no view there is nothing to end, so no task is posted.
        if (view != null) {
            mainHandler.post(new FinishTask(this));
        }
    }

}
