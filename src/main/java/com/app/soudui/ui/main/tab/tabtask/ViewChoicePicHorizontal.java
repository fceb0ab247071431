/*
 * Shows one sample picture from the task detail in a full-width slot. A tap asks ChoicePicActivity
 * to pick a picture for this slot's position. Once a file is chosen, setChoicePath stores its
 * path, hides rootLayout and shows the file in imageTwo, and getChoicePicPath hands the path back.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;
import app.config.AppData;
import app.databinding2.ListItemBaseBinding;

import c.f.a.b_2;
import c.f.a.h_2;
import c.f.a.i_2;

import com.app.soudui.net.bean.TaskDetailData;
import com.alromex.youyzhuan.R;

import java.io.File;

public class ViewChoicePicHorizontal extends LinearLayout {
    public ListItemBaseBinding binding;
    public int itemWidth;
    public int itemHeight;
    public String choicePath;
    public int position;

    public void setChoicePath(String path) {
        this.choicePath=path;
        binding.rootLayout.setVisibility(GONE);

        i_2 requestManager = b_2.b(getContext());
        File file = new File(path);
        h_2 requestBuilder = requestManager.b();
        requestBuilder.F = file;
        requestBuilder.L = true;
        requestBuilder.a(binding.imageTwo);
    }

    public String getChoicePicPath() {
        return choicePath;
    }

    public ViewChoicePicHorizontal(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.view_choicepic_horizontal, this);
        view.setTag("layout/view_choicepic_horizontal_0");
        binding=DataBindingUtil.bind(view);
        // Width is the screen minus 32dp. Height is width / screenHeight * screenWidth: on a
        // 1080x1920 screen where 32dp is 96 px, width 984 gives 984 / 1920 * 1080 = 553.5, cut to
        // 553.
        itemWidth = AppData.screenWidth - AppUtils.dpToPx(32.0F);
        double ratio = itemWidth*1.0d / AppData.screenHeight*AppData.screenWidth ;
        itemHeight = (int) ratio;
        // Fast repeat taps are ignored. The context must be a ChoicePicActivity, or the cast
        // throws.
        binding.containerLayout.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) {
                return;
            }
            ((ChoicePicActivity) context).startPicking(position);
        });
    }

    /**
     * The index is kept for the click handler, and both the image and its container take the
     * computed height.
     */
    public void setData(TaskDetailData.PicsBean bean, int index) {
        this.position=index;
        binding.imageOne.getLayoutParams().height=itemHeight;
        binding.containerLayout.getLayoutParams().height=itemHeight;
        AppUtils.loadImageView(binding.imageOne, bean.pic, binding.imageOne);
    }
}
