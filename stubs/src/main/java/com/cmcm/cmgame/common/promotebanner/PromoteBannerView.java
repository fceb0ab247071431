// Stand-in for the game SDK's banner: shows the first banner image; a tap opens its target.
package com.cmcm.cmgame.common.promotebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cmcm.cmgame.common.view.RatioFrameLayout;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;

import java.util.List;

import app.gamelist.GameSdkUtils;
import app.sdk.core.cube.CardContext;

public class PromoteBannerView extends RatioFrameLayout {
    public CardContext cubeContext;
    public List<BannerDescInfo.Data> data;
    public final ImageView imageView;

    public PromoteBannerView(Context context) {
        this(context, null);
    }

    public PromoteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFF3F7FBF);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCubeContext(CardContext context) { this.cubeContext = context; }

    public void setBannerData(List<BannerDescInfo.Data> data) {
        this.data = data;
        if (data == null || data.isEmpty()) {
            return;
        }
        final BannerDescInfo.Data first = data.get(0);
        GameSdkUtils.loadImage(getContext(), first.getImage(), imageView);
        imageView.setOnClickListener(v -> GameSdkUtils.handleUriString(getContext(), first.getTarget()));
    }
}
