/*
 * Contract the presenter drives: setupLayout takes the first batch, appendLayouts the delayed
 * remainder, and the loading pair closes a load.
 */
package cube.presenter;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

/**
 * 方块页面的 View 层接口，方法都是在主线程中触发
 */
public interface CubeView {

    void showLoading();

    void hideLoading();

    void setupLayout(List<CubeLayoutInfo> cubeLayouts);

    /**
     * 追加方块到页面中，传入的 cubes 可能为空
     */
    void appendLayouts(List<CubeLayoutInfo> cubeLayouts);
}
