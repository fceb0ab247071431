/*
 * Pager title that follows a page as it enters or leaves: it blends the text color using two color
 * fields from the parent class and scales the text between minScale and full size.
 */
package com.app.soudui.view;

import android.content.Context;

import core.navigator.indicator.evaluator.ColorEvaluator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 缩放的pager title，可以动态改变文字大小，渐变
 *
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Scale a title reaches once it has fully left; a value of 1 turns scaling off.
     */
    public float minScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        setTextColor(ColorEvaluator.evaluate(enterPercent, b, a));
        // Linear in enterPercent: 0 gives minScale and 1 gives full size. With 0.8, halfway gives
        // 0.8 + 0.2 * 0.5 = 0.9.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        setTextColor(ColorEvaluator.evaluate(leavePercent, a, b));
        // Mirror of entering: 0 keeps full size and 1 shrinks to minScale. With 0.8 and
        // leavePercent 0.25, the result is 1 - 0.2 * 0.25 = 0.95.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
