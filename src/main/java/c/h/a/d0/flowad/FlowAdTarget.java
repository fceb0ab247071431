package c.h.a.d0.flowad;

import app.sdk.core.cube.Bindable;

/**
 * 广告的数据绑定
 */
public interface FlowAdTarget extends Bindable {
}
