// Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a centred title whose colour moves from normal (b) to selected (a).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import core.navigator.indicator.evaluator.ColorEvaluator;

import e.a.a.a.d.a.a.d_2;

public class ColorTransitionPagerTitleView extends TextView implements d_2 {
    public int a;
    public int b;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setSelectedColor(int color) {
        a = color;
    }

    public void setNormalColor(int color) {
        b = color;
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, b, a));
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, a, b));
    }
}
