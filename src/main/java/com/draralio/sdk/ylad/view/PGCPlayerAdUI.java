/*
 * Shows pre-roll, pause and post-roll ads over the player, with one engine per slot driven by
 * player callbacks. onPlayStateChange passes each new state through the pre, pause and post
 * checks, in that order. onProgress pre-requests the post ad when under 5 seconds remain.
 * AdShowRecorder keeps per-video flags, so a pre ad is requested and a post ad pre-requested at
 * most once per video ID. While a pre or pause ad is rendered, the player is paused again on
 * resume. The pre-ad listener resumes playback when that ad ends or fails, and stores its display
 * time in PlayData.preAdShowTime. Going in or out of full screen resizes the pause and post
 * containers.
 */
package com.draralio.sdk.ylad.view;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.ui.AbsYLPlayerUI;
import com.draralio.sdk.reprotlib.body.player.PlayData;
import com.draralio.sdk.ylad.R;
import com.draralio.sdk.ylad.YLAdListener;
import com.draralio.sdk.ylad.engine.IYLAdEngine;
import com.draralio.sdk.ylad.engine.PausePlayerEngine;
import com.draralio.sdk.ylad.engine.PrePlayerEngine;
import com.draralio.sdk.ylad.engine.BaseAdEngine;
import com.draralio.sdk.ylad.entity.AdState;
import com.draralio.sdk.ylad.util.AdShowRecorder;

public class PGCPlayerAdUI extends AbsYLPlayerUI {


    /**
     * Engines are set through the setters and may stay null; every check returns early for a null
     * engine.
     */
    public IYLAdEngine preAdEngine;
    public IYLAdEngine pauseAdEngine;
    public IYLAdEngine postAdEngine;

    public ViewGroup preContainer;
    public ViewGroup pauseContainer;
    public ViewGroup postContainer;


    @Override
    public View OnCreateView(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.yl_ad_player_ui, null);
        preContainer = (ViewGroup) view.findViewById(R.id.ad_player_ui_layout);
        postContainer = (ViewGroup) view.findViewById(R.id.ad_post_container);
        pauseContainer = (ViewGroup) view.findViewById(R.id.ad_pause_ui_layout);
        // Sizes the pause container for portrait before first display; the post container keeps
        // its layout size until the first full-screen toggle.
        resetPauseAdUI(false);
        return view;
    }

    @Override
    public int getRootID() {
        return R.id.ad_player_root;
    }

    @Override
    public void onFull() {
        super.onFull();
        resetPauseAdUI(true);
        resetPostUI(true);
    }

    @Override
    public void onExitFull() {
        super.onExitFull();
        resetPauseAdUI(false);
        resetPostUI(false);
    }

    @Override
    public void onPlayStateChange(final PlayData data, PlayerState oldState, final PlayerState newState) {
        super.onPlayStateChange(data, oldState, newState);
        checkShowPreAd(data, newState);
        checkShowPauseAd(data, newState);
        checkShowPostAd(data, newState);
    }

    @Override
    public void onProgress(PlayData data) {
        super.onProgress(data);
        //剩余不足5秒时, 预请求一次后贴广告
        if (data.duration - data.pos < 5 * 1000) {
            // onProgress fires repeatedly, so the per-video flag stops a new request on every
            // tick.
            if (AdShowRecorder.getInstance().hasPostAdRequested(data.videoID)) return;
            if (postAdEngine != null) {
                postAdEngine.reset();
                // The engine is reset first so a fresh pre-request starts from a clean state. The
                // flag is only recorded when an engine exists, so an engine set later can still
                // request.
                postAdEngine.preRequest(postContainer);
                AdShowRecorder.getInstance().recordPostAdRequested(data.videoID);
            }
        }
    }


    @Override
    public void resetUI() {
        super.resetUI();
        if (preAdEngine != null) preAdEngine.reset();
        if (pauseAdEngine != null) pauseAdEngine.reset();
        if (postAdEngine != null) postAdEngine.reset();
    }


    //设置前贴片
    public void setPreAdEngine(IYLAdEngine preAdEngine) {
        this.preAdEngine = preAdEngine;
    }

    public void setPauseAdEngine(IYLAdEngine pauseAdEngine) {
        this.pauseAdEngine = pauseAdEngine;
    }

    public void setPostAdEngine(IYLAdEngine postAdEngine) {
        this.postAdEngine = postAdEngine;
    }

    //检查显示暂停广告
    private void checkShowPauseAd(final PlayData data, PlayerState newState) {
        if (pauseAdEngine == null) return;
        // Resuming while a pause ad is rendered pauses the player again, so the ad stays on top of
        // a stopped video.
        if (newState == PlayerState.RESUME
                && pauseAdEngine instanceof PausePlayerEngine
                && ((PausePlayerEngine) pauseAdEngine).getState() == AdState.RENDER_SUCCESS) {
            if (playerEngine != null && playerEngine.get() != null) playerEngine.get().pause();
        }

        // preAdEngine is cast to BaseAdEngine here. Pause ads are requested only when there is no
        // pre engine or it has reached DESTROY, so pausing during pre-roll shows no pause ad.
        if (preAdEngine != null && ((BaseAdEngine) preAdEngine).getState() != AdState.DESTROY)
            return;
        if (newState == PlayerState.PAUSE && pauseContainer != null) {
            // A pause ad that is already rendered is kept instead of being requested again.
            if (pauseAdEngine instanceof PausePlayerEngine
                    && ((PausePlayerEngine) pauseAdEngine).getState() == AdState.RENDER_SUCCESS)
                return;
            pauseAdEngine.reset();
            pauseAdEngine.request(pauseContainer);
        }
    }

    //检查显示后贴广告
    private void checkShowPostAd(final PlayData data, final PlayerState newState) {
        if (postAdEngine == null) return;
        if (newState == PlayerState.COMPLETE) {
            // SUCCESS means the pre-request has loaded, so the ad renders right away. REQUEST
            // means it is still loading, so a listener renders it on success. Any other state
            // shows nothing.
            if (postAdEngine.getState() == AdState.SUCCESS) {
                postAdEngine.renderAd();
                postContainer.setVisibility(View.VISIBLE);
            } else if (postAdEngine.getState() == AdState.REQUEST) {
                postAdEngine.setAdListener(new YLAdListener() {
                    @Override
                    public void onSuccess(String adID, int adType, String adSource, String ad_thirdID) {
                        super.onSuccess(adID, adType, adSource, ad_thirdID);
                        // The field is checked again because the callback can arrive after the
                        // engine has been replaced with null through the setter.
                        if (postAdEngine != null) {
                            postAdEngine.renderAd();
                            postContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }


    //检查显示前贴片
    private void checkShowPreAd(final PlayData data, final PlayerState newState) {
        if (preAdEngine == null) return;

        if (newState == PlayerState.RESUME || newState == PlayerState.START) {
            // While the pre ad is rendered, START or RESUME is overridden with a pause so the
            // video does not play under the ad.
            if (preAdEngine instanceof PrePlayerEngine
                    && ((PrePlayerEngine) preAdEngine).getState() == AdState.RENDER_SUCCESS) {
                if (playerEngine != null && playerEngine.get() != null) playerEngine.get().pause();
            }
        }

        //准备中, 根据该视频的记录, 决定是否请求前贴广告
        if (newState == PlayerState.PREPARING) {

            // A video whose pre ad was already recorded gets no second request; the engine is
            // destroyed instead.
            if (AdShowRecorder.getInstance().hasPreAdShown(data.videoID)) {
                preAdEngine.onDestroy();
                return;
            }

            if (playerEngine != null && playerEngine.get() != null) {
                playerEngine.get().pause();
            }

            preAdEngine.request(preContainer);
            // The flag is recorded right after the request and before any result, so an empty,
            // failed or skipped pre ad still counts as shown for this video.
            AdShowRecorder.getInstance().recordPreAdShown(data.videoID);
            preAdEngine.setAdListener(new YLAdListener() {
                @Override
                public void onSuccess(String adID, int adType, String adSource, String ad_thirdID) {
                    super.onSuccess(adID, adType, adSource, ad_thirdID);
                    // While the ad shows, preAdShowTime holds its start time. Close, time-over and
                    // skip replace it with the elapsed time: success at uptime 10000 and close at
                    // 25000 leaves 15000. Empty, error and render error set it to 0.
                    data.preAdShowTime = SystemClock.uptimeMillis();
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().pause();
                }

                @Override
                public void onAdEmpty(String adID, int adType, String adSource, String ad_thirdID) {
                    data.preAdShowTime = 0;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }

                @Override
                public void onError(String adID, int adType, String adSource, int error, String msg, String ad_thirdID) {
                    super.onError(adID, adType, adSource, error, msg, ad_thirdID);
                    data.preAdShowTime = 0;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }

                @Override
                public void onRenderError(String adID, int adType, String adSource, int error, String msg, String ad_thirdID) {
                    data.preAdShowTime = 0;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }

                @Override
                public void onClose(String adID, int adType, String adSource, String ad_thirdID) {
                    data.preAdShowTime = SystemClock.uptimeMillis() - data.preAdShowTime;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }

                @Override
                public void onTimeOver(String adID, int adType, String adSource, String ad_thirdID) {
                    data.preAdShowTime = SystemClock.uptimeMillis() - data.preAdShowTime;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }

                @Override
                public void onSkip(String adID, int adType, String adSource, String ad_thirdID) {
                    data.preAdShowTime = SystemClock.uptimeMillis() - data.preAdShowTime;
                    if (playerEngine != null && playerEngine.get() != null) playerEngine.get().resume();
                }
            });
        }
    }

    private void resetPauseAdUI(boolean isFull) {
        if (pauseContainer == null) return;
        // The parent is resized only when it is a RelativeLayout. In full screen, screen height
        // and width are swapped for a landscape box. Otherwise the box is full width at 16:9:
        // width 1080 gives height 9720 / 16 = 607 with integer division.
        if (pauseContainer.getParent() instanceof RelativeLayout) {
            RelativeLayout layout = (RelativeLayout) pauseContainer.getParent();
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            if (isFull) {
                params.width = FSScreen.getScreenHeight();
                params.height = FSScreen.getScreenWidth();
            } else {
                params.width = FSScreen.getScreenWidth();
                params.height = params.width * 9 / 16;
            }
            layout.setLayoutParams(params);
        }

        // The cast requires the pause container's layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pauseContainer.getLayoutParams();
        // The box is half the screen height in full screen and two thirds of the width otherwise.
        // Division runs before multiplication: width 1000 gives 1000 / 3 * 2 = 666, and height 666
        // * 9 / 16 = 374.
        layoutParams.width = isFull ? FSScreen.getScreenHeight() / 2 : FSScreen.getScreenWidth() / 3 * 2;
        layoutParams.height = layoutParams.width * 9 / 16;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauseContainer.setLayoutParams(layoutParams);
        pauseContainer.requestLayout();
    }

    private void resetPostUI(boolean isFull) {
        if (postContainer == null) return;
        ViewGroup.LayoutParams params = postContainer.getLayoutParams();
        // Like the pause parent, the full-screen width uses the screen height, and the height
        // follows at 16:9.
        params.width = isFull ? FSScreen.getScreenHeight() : FSScreen.getScreenWidth();
        params.height = params.width * 9 / 16;
        postContainer.setLayoutParams(params);
    }

    public static final String TAG = "YL_PGCUI_AD";
}
