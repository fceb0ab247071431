// Stand-in for the game SDK's reward header: one entry per reward item, a tap opens its target.
package com.cmcm.cmgame.common.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;

import java.util.List;

import app.gamelist.GameSdkUtils;
import app.sdk.core.cube.CardContext;

public class CmGameHeaderView extends LinearLayout {
    public CardContext cubeContext;
    public String templateId;

    public CmGameHeaderView(Context context) {
        super(context);
    }

    public CmGameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCubeContext(CardContext context) { this.cubeContext = context; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }

    public void setRewardData(List<RewardCardDescInfo.Data> data) {
        removeAllViews();
        for (final RewardCardDescInfo.Data item : data) {
            TextView text = new TextView(getContext());
            text.setText(item.getName());
            text.setPadding(16, 16, 16, 16);
            text.setOnClickListener(v -> GameSdkUtils.handleUriString(getContext(), item.getTarget()));
            addView(text);
        }
    }
}
