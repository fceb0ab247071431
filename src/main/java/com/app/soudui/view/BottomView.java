/*
 * Blank spacer inflated from a layout, whose height can be set in dp; setHeight returns the view
 * so the call can be chained after construction.
 */
package com.app.soudui.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import com.alromex.youyzhuan.R;

public class BottomView extends RelativeLayout {
    public BottomView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_bottom_space, this);
    }

    public BottomView setHeight(int height) {
        // Converts the dp argument to pixels before writing it into the root view's layout params.
        findViewById(com.umeng.R.id.root).getLayoutParams().height = AppUtils.dpToPx(height);
        return this;
    }
}
