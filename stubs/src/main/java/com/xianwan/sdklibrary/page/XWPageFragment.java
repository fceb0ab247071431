// Stand-in for the XianWan offer-wall SDK's page fragment: a plain panel in the configured colours naming the list and the user.
package com.xianwan.sdklibrary.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xianwan.sdklibrary.helper.XWADPageConfig;

public class XWPageFragment extends Fragment {
    public XWADPageConfig config;

    public static XWPageFragment newInstance(XWADPageConfig config) {
        XWPageFragment fragment = new XWPageFragment();
        fragment.config = config;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setText((config.pageType == 1 ? "闲玩最近玩过" : "闲玩任务列表") + " (用户 " + config.userId + ")");
        view.setBackgroundColor(Color.parseColor(config.actionBarBgColor != null ? config.actionBarBgColor : "#FFFFFF"));
        view.setTextColor(Color.parseColor(config.actionBarTitleColor != null ? config.actionBarTitleColor : "#000000"));
        return view;
    }
}
