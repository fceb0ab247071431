/*
 * One labelled text field for a task input: setData uses the input's title as the label and builds
 * a hint from it, which getTip returns for callers. getInput returns the trimmed text, so input
 * made only of spaces comes back empty.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding2.LabelEditBaseBinding;

import com.app.soudui.net.bean.TaskDetailData;
import com.alromex.youyzhuan.R;

public class ViewChoicePicInput extends RelativeLayout {
    public LabelEditBaseBinding binding;
    public String tip;

    public ViewChoicePicInput(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.view_choice_pic_input, this);
        view.setTag("layout/view_choice_pic_input_0");
        binding=DataBindingUtil.bind(view);
    }

    public String getInput() {
        return binding.editView.getText().toString().trim();
    }

    public void setData(TaskDetailData.InputsBean input) {
        binding.labelView.setText(input.title);
        // The title is put into the prompt format, so a title "QQ" gives the hint "请输入QQ".
        tip=String.format("请输入%s",input.title);
        binding.editView.setHint(tip);
    }

    public String getTip() {
        return tip;
    }
}
