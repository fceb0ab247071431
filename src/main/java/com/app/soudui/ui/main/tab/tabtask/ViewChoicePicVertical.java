/*
 * Shows one sample picture from the task detail in a half-width slot, two to a row. A tap asks
 * ChoicePicActivity to pick a picture for this slot's position. setChoicePath stores the chosen
 * path, hides addLayout and shows the file in pic2, and getChoicePicPath returns that path.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;
import app.config.AppData;
import app.databinding2.PicChoiceLayoutBase;

import c.f.a.b_2;
import c.f.a.h_2;
import c.f.a.i_2;

import com.app.soudui.net.bean.TaskDetailData;
import com.alromex.youyzhuan.R;

import java.io.File;

public class ViewChoicePicVertical extends LinearLayout {
    public PicChoiceLayoutBase binding;
    public int itemWidth;
    public int itemHeight;
    public String choicePath;
    public int position;

    public void setChoicePath(String path) {
        this.choicePath=path;
        binding.addLayout.setVisibility(GONE);

        i_2 requestManager = b_2.b(getContext());
        File file = new File(path);
        h_2 requestBuilder = requestManager.b();
        requestBuilder.F = file;
        requestBuilder.L = true;
        requestBuilder.a(binding.pic2);
    }

    public String getChoicePicPath() {
        return choicePath;
    }

    public ViewChoicePicVertical(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.view_choicepic_vertical, this);
        view.setTag("layout/view_choicepic_vertical_0");
        binding=DataBindingUtil.bind(view);
        // Two columns share the screen width minus 48dp, and the height keeps the screen's aspect
        // ratio: on 1080x1920 with 48dp as 144 px, (1080 - 144) / 2 = 468, and 468 / 1080 * 1920 =
        // 832.
        itemWidth = (AppData.screenWidth - AppUtils.dpToPx(48.0F)) / 2;
        double ratio = itemWidth*1.0d / AppData.screenWidth * AppData.screenHeight;
        itemHeight = (int) ratio;
        // Fast repeat taps are ignored. The context must be a ChoicePicActivity, or the cast
        // throws.
        binding.pic2Layout.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) {
                return;
            }
            ((ChoicePicActivity) context).startPicking(position);
        });
    }

    /**
     * The index is kept for the click handler, and pic1 and the tap area take the computed height.
     */
    public void setData(TaskDetailData.PicsBean bean, int index) {
        this.position=index;
        binding.pic1.getLayoutParams().height=itemHeight;
        binding.pic2Layout.getLayoutParams().height=itemHeight;
        AppUtils.loadImageView(binding.pic1, bean.pic, binding.pic1);
    }
}
