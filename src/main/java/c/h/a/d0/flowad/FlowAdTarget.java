package c.h.a.d0.flowad;

import c.h.a.d0.Bindable;

/**
 * 广告的数据绑定
 */
public interface FlowAdTarget extends Bindable {
}
