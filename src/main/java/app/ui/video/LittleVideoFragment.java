/*
 * Embeds the SDK short-video fragment and ties its playback to the CoinManager reward timer.
 * initView adds the child, shows the floating coin and registers a player callback. When a video
 * starts, the callback stores its id on the CoinManager singleton and sends an ApiVideoIsWatch
 * request, whose result VideoStatusCallback handles. Pause, complete and error pause the timer,
 * and resume restarts it. onLoadingChanged and onProgressChanged forward visibility to the child
 * and show the coin or start the countdown. The activity captured in onAttach is handed to
 * VideoStatusCallback.
 */
package app.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.base.LazyLoadFragment;

import app.databinding2.ShortContentBaseBinding;

import app.award.coin.CoinManager;
import app.award.coin.VideoStatusCallback;

import app.util.AppInfoUtils;

import app.log.Logger;
import app.net.request.HttpRequest;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.request.video.ApiVideoIsWatch;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;
import com.alromex.youyzhuan.R;

public class LittleVideoFragment extends LazyLoadFragment {
    /**
     * The log tag for the player-callback messages.
     */
    public static final String TAG = LittleVideoFragment.class.getSimpleName();
    public ShortContentBaseBinding binding;
    /**
     * Null until initView runs, which is why every forwarding method checks it first.
     */
    public YLLittleVideoFragment videoFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yl_little_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate3(Bundle savedInstanceState) {

    }

    @Override
    public void onLoadingChanged(int loadingState) {
        // Reports the child as visible. The floating coin is then shown only while the fragment
        // has an activity.
        if (videoFragment != null) {
            this.videoFragment.onHiddenChanged(false);
        }
        Logger.log(getActivity() == null ? "55555 getActivity()  is null" : "66666 getActivity()  is not null");
        if (getActivity() != null)
            CoinManager.getInstance().showFloatingCoin(getActivity());
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Reports the child as hidden, and starts the CoinManager countdown only while an activity
        // is attached.
        if (videoFragment != null) {
            this.videoFragment.onHiddenChanged(true);
        }
        if(getActivity() != null)
            CoinManager.getInstance().startCountdown();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView inflates the layout through data binding.
        return 0;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        videoFragment = YLLittleVideoFragment.newInstance();
        // replace removes any fragment already in short_content before it adds the new child.
        getChildFragmentManager().beginTransaction().replace(R.id.short_content, videoFragment).commitAllowingStateLoss();
        Logger.log(getActivity() == null ? "11111 getActivity()  is null" : "22222 getActivity()  is not null");
        CoinManager.getInstance().showFloatingCoin(getActivity());

        // The callback is registered on the SDK's shared player config, not on this fragment's
        // child. It therefore receives playback events from that config.
        YLPlayerConfig.config().registerPlayerCallBack(new OnPlayerCallBack() {
            @Override
            public void onStart(String s, String videoId, String s2) {
                Log.i(TAG, "[onStart] s = " + s + " videoId = " + videoId + " s2 = " + s2);
                // The video id is stored on the singleton before the request, so CoinManager can
                // read it when the watch-status response arrives.
                CoinManager.getInstance().videoId = videoId;
                CoinManager coinManager = CoinManager.getInstance();
                // The request is tied to CoinManager's activity cast to LifecycleOwner, while the
                // callback receives the activity captured in onAttach.
                HttpRequest request = AppInfoUtils.newRequest((LifecycleOwner) coinManager.activity);
                request.api(new ApiVideoIsWatch().setInfo(videoId, "baoqu"));
                request.request(new VideoStatusCallback(coinManager, null, activity));
            }

            @Override
            public void onPause(String s, String s1, String s2) {
                Log.i(TAG, "[onPause] s = " + s + " s1 = " + s1 + " s2 = " + s2);
                CoinManager.getInstance().pauseTimer();
            }

            @Override
            public void onResume(String s, String s1, String s2) {
                Log.i(TAG, "[onResume] s = " + s + " s1 = " + s1 + " s2 = " + s2);
                // Resumes only when a timer already exists. The pause paths call pauseTimer
                // without this check.
                if (CoinManager.getInstance().timer != null) CoinManager.getInstance().timer.resume();
            }

            @Override
            public void onComplete(String s, String s1, String s2) {
                Log.i(TAG, "[onComplete] s = " + s + " s1 = " + s1 + " s2 = " + s2);
                CoinManager.getInstance().pauseTimer();
            }

            @Override
            public void onError(String s, String s1, String s2) {
                Log.i(TAG, "[onError] s = " + s + " s1 = " + s1 + " s2 = " + s2);
                CoinManager.getInstance().pauseTimer();
            }

            @Override
            public void onStop(String s, String s1, String s2) {
                // Stop, loop, stuck-start and stuck-end events are only logged and do not touch
                // the timer.
                Log.i(TAG, "[onStop] s = " + s + " s1 = " + s1 + " s2 = " + s2);
            }

            @Override
            public void onLoopComplete(String s, String s1, String s2, int i) {
                Log.i(TAG, "[onLoopComplete] s = " + s + " s1 = " + s1 + " s2 = " + s2 + "  i  =" + i);
            }

            @Override
            public void onStuckStart(String s, String s1, String s2) {
                Log.i(TAG, "[onStuckStart] s = " + s + " s1 = " + s1 + " s2 = " + s2);
            }

            @Override
            public void onStuckEnd(String s, String s1, String s2) {
                Log.i(TAG, "[onStuckEnd] s = " + s + " s1 = " + s1 + " s2 = " + s2);
            }
        });
    }

    /**
     * Set in onAttach. The cast there throws if the host activity is not an SDBaseActivity.
     */
    public SDBaseActivity activity;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.log("aty onAttach");
        activity = (SDBaseActivity)context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state so the embedded player follows this fragment's visibility.
        if (videoFragment != null) {
            this.videoFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("FragmentYLLittleVideo onResume");
    }
}
